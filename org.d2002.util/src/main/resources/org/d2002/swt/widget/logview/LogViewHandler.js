// Type handler of d2002.LogView: a scrollable div filling the composite, one line per log (markup, as
// the callers format it, e.g. <font color=...>).
rap.registerTypeHandler("d2002.LogView", {
	factory : function(properties) {
		var root = document.createElement("div");
		root.style.cssText = "position:absolute;left:0;top:0;width:100%;height:100%;overflow:auto;box-sizing:border-box;"
				+ "padding:2px;font:12px monospace;white-space:pre-wrap;";
		rap.getObject(properties.parent).append(root);
		return {
			raproot : root,
			autoScroll : true,
			setSize : function() {
			},
			setAutoScroll : function(autoScroll) {
				this.autoScroll = autoScroll;
			},
			setBackground : function(background) {
				root.style.background = background;
			},
			addLogs : function(params) {
				params.logs.forEach(function(log) {
					var line = document.createElement("div");
					line.innerHTML = log;
					root.appendChild(line);
				});
				if (this.autoScroll)
					root.scrollTop = root.scrollHeight;
			},
			clearLogs : function() {
				root.innerHTML = "";
			},
			destroy : function() {
				if (root.parentNode)
					root.parentNode.removeChild(root);
			}
		};
	},
	destructor : "destroy",
	properties : ["size", "autoScroll", "background"],
	methods : ["addLogs", "clearLogs"]
});
