// Common client base of the d2002 custom widgets: one object per RAP remote object, its root div
// "raproot" lies under the composite's RAP children and fills it.
var d2002CW = {
	base : {
		setSize : function(size) {
			this.size = size;
			this.redraw();
		},
		setEnabledMouseWheel : function(enabled) {
			this.enabledMouseWheel = enabled;
		},
		setDraggable : function(draggable) {
			this.draggable = draggable;
			this.redraw();
		},
		width : function() {
			return (this.size && this.size.width) || this.raproot.offsetWidth;
		},
		height : function() {
			return (this.size && this.size.height) || this.raproot.offsetHeight;
		},
		redraw : function() {
			var self = this;
			if (!this.pending) {
				this.pending = true;
				setTimeout(function() {
					self.pending = false;
					if (!self.destroyed) {
						self.attach();
						self.draw();
					}
				}, 0);
			}
		},
		// Puts raproot first in the composite (under its children), clears the composite's theme
		// background (the widget draws its own or is transparent) and listens to the wheel there.
		attach : function() {
			var node = this.raproot.parentNode, self = this;
			if (!node || this.attached)
				return;
			this.attached = true;
			node.style.background = "none";
			if (node.firstChild !== this.raproot)
				node.insertBefore(this.raproot, node.firstChild);
			node.addEventListener("wheel", function(e) {
				if (self.enabledMouseWheel && !self.destroyed) {
					e.preventDefault();
					self.wheel(e.deltaY < 0 ? 1 : -1);
				}
			}, {passive : false});
		},
		wheel : function(detail) {
			this.notify("mousewheel", {detail : detail});
		},
		draw : function() {
		},
		canvas : function() {
			if (!this.cnv) {
				this.cnv = document.createElement("canvas");
				this.cnv.style.position = "absolute";
				this.raproot.appendChild(this.cnv);
			}
			this.cnv.width = Math.max(1, this.width());
			this.cnv.height = Math.max(1, this.height());
			return this.cnv.getContext("2d");
		},
		notify : function(event, properties) {
			rap.getRemoteObject(this).notify(event, properties);
		},
		destroy : function() {
			this.destroyed = true;
			if (this.raproot.parentNode)
				this.raproot.parentNode.removeChild(this.raproot);
		}
	},

	// Registers the type handler of "type"; proto holds the setters of "properties" and draw().
	define : function(type, proto, properties, events, methods) {
		var Widget = function(props) {
			this.parent = rap.getObject(props.parent);
			this.raproot = document.createElement("div");
			var s = this.raproot.style;
			s.position = "absolute";
			s.left = s.top = "0px";
			s.width = s.height = "100%";
			s.boxSizing = "border-box";
			this.parent.append(this.raproot);
			if (this.init)
				this.init();
			this.redraw();
		};
		Widget.prototype = Object.assign(Object.create(d2002CW.base), proto);
		rap.registerTypeHandler(type, {
			factory : function(props) {
				return new Widget(props);
			},
			destructor : "destroy",
			properties : ["size", "enabledMouseWheel", "draggable"].concat(properties),
			events : events || [],
			methods : methods || []
		});
	},

	// Adds a setter per name: stores the value and redraws.
	setters : function(proto, names) {
		names.forEach(function(name) {
			proto["set" + name.charAt(0).toUpperCase() + name.substring(1)] = function(value) {
				this[name] = value;
				this.redraw();
			};
		});
		return proto;
	}
};
