// Handlers of the steel widgets, drawing with steelseries (steelseries4rap.js).
var steel4rap = {
	// Brushed textures have dark placeholder gradients in steelseries: drawn as plain stainless.
	background : function(name) {
		var c = steelseries.BackgroundColor;
		return c[/^BRUSHED/.test(name) ? "STAINLESS" : name];
	},
	gradient : function(name) {
		var c = steel4rap.background(name);
		return c && "linear-gradient(" + c.gradientStart.getRgbaColor() + " 0%," + c.gradientFraction.getRgbaColor() + " 40%,"
				+ c.gradientStop.getRgbaColor() + " 100%)";
	},
	lcd : function(name) {
		return steelseries.LcdColor[name] || steelseries.LcdColor.STANDARD;
	},
	// Draws a DisplaySingle in the widget's canvas (inset by "inset" px); returns its context.
	display : function(widget, inset, params) {
		widget.canvas();
		var c = widget.cnv, w = widget.width() - 2 * inset, h = widget.height() - 2 * inset;
		c.style.left = c.style.top = inset + "px";
		c.style.borderRadius = (widget.borderRound || 0) + "px";
		if (widget.lcd)
			widget.lcd.setScrolling(false);
		params.width = Math.max(1, w);
		params.height = Math.max(1, h);
		params.lcdColor = steel4rap.lcd(widget.lcdColor);
		params.digitalFont = !!widget.digitalFont;
		widget.lcd = new steelseries.DisplaySingle(c, params);
		return c.getContext("2d");
	}
};

d2002CW.define("d2002.SteelButton", d2002CW.setters({
	selection : false,
	foreground : "rgb(5,137,200)",
	backgroundColor : "ANTHRACITE",
	font : "12px Arial",
	text : "",
	init : function() {
		var self = this;
		this.raproot.addEventListener("pointerdown", function(e) {
			self.raproot.setPointerCapture(e.pointerId);
			if (self.fullScreen) {
				if (!document.fullscreenElement)
					document.documentElement.requestFullscreen().catch(function() {});
				else
					document.exitFullscreen();
			}
			self.select(self.toggle ? !self.selection : true);
		});
		this.raproot.addEventListener("pointerup", function(e) {
			if (!self.toggle && self.selection)
				self.select(false);
		});
	},
	select : function(selection) {
		this.selection = selection;
		this.redraw();
		this.notify("selection", {selection : selection});
	},
	draw : function() {
		var ctx = this.canvas(), w = this.width(), h = this.height(), r = Math.min(w, h) * 0.15;
		var c = steel4rap.background(this.backgroundColor) || steelseries.BackgroundColor.ANTHRACITE;
		var grad = ctx.createLinearGradient(0, 0, 0, h);
		grad.addColorStop(0, c.gradientStart.getRgbaColor());
		grad.addColorStop(0.4, c.gradientFraction.getRgbaColor());
		grad.addColorStop(1, c.gradientStop.getRgbaColor());
		ctx.beginPath();
		ctx.roundRect(1.5, 1.5, w - 3, h - 3, r);
		ctx.fillStyle = grad;
		ctx.fill();
		ctx.lineWidth = this.selection ? 3 : 1;
		ctx.strokeStyle = this.selection ? this.foreground : "rgba(0,0,0,0.6)";
		ctx.stroke();
		ctx.fillStyle = this.foreground;
		ctx.font = this.font;
		ctx.textAlign = "center";
		ctx.textBaseline = "middle";
		ctx.fillText(this.text, w / 2, h / 2);
	}
}, ["selection", "toggle", "foreground", "backgroundColor", "font", "text", "fullScreen"]),
		["selection", "toggle", "foreground", "backgroundColor", "font", "text", "fullScreen"], ["selection"]);

d2002CW.define("d2002.SteelLCD", d2002CW.setters({
	lcdColor : "STANDARD",
	draw : function() {
		var numeric = this.value !== undefined;
		steel4rap.display(this, 0, {valuesNumeric : numeric, value : numeric ? this.value : ""});
	}
}, ["lcdColor", "value", "digitalFont"]), ["lcdColor", "value", "digitalFont"], ["mousewheel"]);

d2002CW.define("d2002.SteelLCDText", d2002CW.setters({
	lcdColor : "STANDARD",
	value : {format : -1, value : ""},
	borderSize : 0,
	borderRound : 4,
	setValue : function(value) {
		this.value = value;
		this.args = value.args || [];
		this.redraw();
	},
	setScriptArgs : function(args) {
		this.args = args;
		this.redraw();
	},
	draw : function() {
		var v = this.value, format = v.format;
		var ctx = steel4rap.display(this, this.borderSize, {valuesNumeric : format >= 0, lcdDecimals : Math.max(0, format),
				value : format === -2 ? "" : v.value, alwaysScroll : !!this.scrolling, autoScroll : !!this.autoScrolling});
		if (format === -2) {
			ctx.save();
			ctx.fillStyle = ctx.strokeStyle = steel4rap.lcd(this.lcdColor).textColor;
			new Function("mainCtx", "args", v.value)(ctx, this.args);
			ctx.restore();
		}
	}
}, ["lcdColor", "digitalFont", "borderSize", "borderRound", "scrolling", "autoScrolling"]),
		["lcdColor", "digitalFont", "borderSize", "borderRound", "scrolling", "autoScrolling", "value", "scriptArgs"]);

d2002CW.define("d2002.SteelSelector", d2002CW.setters({
	items : [],
	selection : -1,
	init : function() {
		var s = this.raproot.style;
		s.overflowX = "auto";
		s.overflowY = "hidden";
		s.whiteSpace = "nowrap";
		s.color = steel4rap.lcd("STANDARD").textColor;
		s.font = "12px Arial";
	},
	draw : function() {
		var self = this, root = this.raproot, h = this.height();
		root.innerHTML = "";
		this.items.forEach(function(item, index) {
			var cell = document.createElement("div"), img = document.createElement("img"), name = document.createElement("div");
			cell.style.cssText = "display:inline-block;vertical-align:top;text-align:center;margin:0 4px;padding:2px;cursor:pointer;border-radius:4px;"
					+ (index === self.selection ? "background:rgba(5,137,200,0.35);" : "");
			img.src = item.imageURL;
			img.draggable = false;
			img.style.height = Math.max(8, h - 24) + "px";
			name.textContent = item.name;
			cell.appendChild(img);
			cell.appendChild(name);
			cell.addEventListener("click", function() {
				self.selection = index;
				self.redraw();
				self.notify("selection", {index : index});
			});
			if (self.draggable) {
				cell.draggable = true;
				cell.addEventListener("dragstart", function(e) {
					e.dataTransfer.setData("text/plain", item.id);
				});
			}
			root.appendChild(cell);
		});
	}
}, ["items", "selection"]), ["items", "selection"], ["selection", "mousewheel"]);

d2002CW.define("d2002.SteelPlate", d2002CW.setters({
	draw : function() {
		var node = this.raproot.parentNode, zoom = this.zoom;
		this.raproot.style.background = steel4rap.gradient(this.backgroundColor) || "none";
		if (node && zoom) {
			node.style.transformOrigin = "0 0";
			node.style.transform = "translate(" + zoom.offset.x + "px," + zoom.offset.y + "px) scale(" + zoom.ratio + ")";
		}
	}
}, ["backgroundColor", "zoom"]), ["backgroundColor", "zoom"]);

d2002CW.define("d2002.SteelLCDLabel", d2002CW.setters({
	text : "",
	align : "left",
	verticalAlign : "top",
	border : 0,
	init : function() {
		this.inner = document.createElement("div");
		this.inner.style.width = "100%";
		this.raproot.style.display = "flex";
		this.raproot.appendChild(this.inner);
	},
	draw : function() {
		var s = this.raproot.style, lcd = steel4rap.lcd("STANDARD");
		this.inner.innerHTML = this.text;
		this.inner.style.textAlign = this.align;
		s.alignItems = {top : "flex-start", center : "center", bottom : "flex-end"}[this.verticalAlign];
		s.padding = this.border + "em";
		s.font = this.font || "";
		s.color = this.inverted ? lcd.gradientStartColor : lcd.textColor;
		s.background = this.inverted ? lcd.textColor : "transparent";
	}
}, ["text", "align", "verticalAlign", "border", "inverted", "font"]), ["text", "align", "verticalAlign", "border", "inverted", "font"]);
