// Knob drawing (image strip + context script + pointer) and gestures.
var knobman = d2002CW.setters({
	selection : 0,
	positionCount : 100,
	gestureSize : 200,
	gestureMode : 0, // NORMAL, INTEGRATION, TOGGLE, PRESS
	gestureDirection : 0, // X_POSITIVE, X_NEGATIVE, Y_POSITIVE, Y_NEGATIVE
	springPosition : -1,
	knobPosition : {x : 0, y : 0},
	knobRatio : 1,
	invertedImageOrder : false,
	notificationPolicy : 0, // ON_CHANGE, ON_RELEASE
	contextScript : "",

	setSrc : function(src) {
		var self = this;
		this.src = src;
		this.image = new Image();
		this.image.onload = function() {
			self.redraw();
		};
		this.image.src = src.src;
	},

	init : function() {
		var self = this, root = this.raproot;
		root.style.touchAction = "none";
		root.addEventListener("pointerdown", function(e) {
			root.setPointerCapture(e.pointerId);
			self.press(e);
		});
		root.addEventListener("pointermove", function(e) {
			if (self.start)
				self.move(e);
		});
		root.addEventListener("pointerup", function(e) {
			if (self.start)
				self.release();
		});
		root.addEventListener("pointercancel", function(e) {
			if (self.start)
				self.release();
		});
	},

	wheel : function(detail) {
		this.change(this.selection + detail, true);
	},

	// Sets the position (clamped), redraws, notifies when asked and changed.
	change : function(position, notify) {
		position = Math.max(0, Math.min(this.positionCount - 1, Math.round(position)));
		if (position !== this.selection) {
			this.selection = position;
			this.redraw();
			if (notify)
				this.notify("selection", {selection : position});
		}
	},

	press : function(e) {
		this.start = {x : e.clientX, y : e.clientY, selection : this.selection};
		if (this.gestureMode === 3)
			this.change(this.positionCount - 1, true);
		else if (this.gestureMode === 2)
			this.change(this.selection > 0 ? 0 : this.positionCount - 1, true);
	},

	move : function(e) {
		if (this.gestureMode > 1)
			return;
		var d = [e.clientX - this.start.x, this.start.x - e.clientX, e.clientY - this.start.y, this.start.y - e.clientY][this.gestureDirection];
		this.change(this.start.selection + d * (this.positionCount - 1) / (this.gestureSize || 1), this.notificationPolicy === 0);
	},

	release : function() {
		var started = this.start.selection;
		this.start = null;
		if (this.gestureMode === 3)
			this.change(0, true);
		else if (this.gestureMode < 2 && this.springPosition >= 0)
			this.change(this.springPosition, true);
		if (this.gestureMode < 2 && this.notificationPolicy === 1 && this.selection !== started)
			this.notify("selection", {selection : this.selection});
		this.notify("mouseup", {});
	},

	draw : function() {
		var context = this.canvas(), w = this.width(), h = this.height();
		var size = Math.min(w, h) / (this.knobRatio || 1);
		var cx = w / 2 + this.knobPosition.x, cy = h / 2 + this.knobPosition.y;
		var last = Math.max(1, this.positionCount - 1), img = this.image;
		if (img && img.complete && img.width > 0) {
			var frames = this.src.imageCount > 0 ? this.src.imageCount : Math.max(1, Math.round(img.height / img.width));
			var frame = Math.round(this.selection * (frames - 1) / last);
			if (this.invertedImageOrder)
				frame = frames - 1 - frame;
			var fh = img.height / frames;
			context.drawImage(img, 0, frame * fh, img.width, fh, cx - size / 2, cy - size / 2, size, size);
		}
		// Thin outline and position pointer (the shipped strips are blank placeholders).
		context.strokeStyle = "rgba(200,200,200,0.8)";
		context.fillStyle = "rgba(5,137,200,0.5)";
		context.lineWidth = 1;
		context.beginPath();
		context.arc(cx, cy, size / 2 - 1, 0, 2 * Math.PI);
		if (this.gestureMode > 1 && this.selection > 0)
			context.fill();
		context.stroke();
		if (this.gestureMode < 2) {
			var angle = Math.PI * 1.25 - Math.PI * 1.5 * this.selection / last;
			context.beginPath();
			context.moveTo(cx, cy);
			context.lineTo(cx + Math.cos(angle) * (size / 2 - 2), cy - Math.sin(angle) * (size / 2 - 2));
			context.lineWidth = 2;
			context.stroke();
		}
		if (this.contextScript) {
			context.save();
			context.translate(w / 2, h / 2);
			new Function("context", this.contextScript)(context);
			context.restore();
		}
	}
}, ["selection", "positionCount", "gestureSize", "gestureMode", "gestureDirection", "springPosition", "knobPosition",
		"knobRatio", "knobRotation", "invertedImageOrder", "notificationPolicy", "contextScript"]);
