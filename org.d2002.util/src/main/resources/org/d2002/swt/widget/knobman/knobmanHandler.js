d2002CW.define("d2002.Knob", knobman, ["src", "selection", "positionCount", "gestureSize", "gestureMode", "gestureDirection",
		"springPosition", "knobPosition", "knobRatio", "knobRotation", "invertedImageOrder", "notificationPolicy",
		"contextScript"], ["selection", "mouseup"]);
