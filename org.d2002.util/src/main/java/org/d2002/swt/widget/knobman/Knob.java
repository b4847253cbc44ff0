/*
 * Wraps a client-side knob script as an SWT control. The constructor registers the scripts,
 * creates the remote widget and subscribes to selection and mouseup notifications. Each setter
 * checks the widget, caches its value in a field and passes it to set under a fixed key, with
 * enums sent as ordinals, so the getters answer from the cache. Notifications come back through
 * handleNotify, which updates the cached selection and refires them as SWT Selection or MouseUp
 * events. The addText methods build one accumulated canvas script in contextScript and resend the
 * whole script after each addition.
 */
package org.d2002.swt.widget.knobman;

import org.d2002.swt.customwidget.CustomWidget;
import org.d2002.swt.widget.common.d2002CW;
import org.eclipse.rap.json.JsonObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TypedListener;
import org.eclipse.wb.swt.ResourceManager;
import org.eclipse.wb.swt.SWTResourceManager;

public class Knob extends CustomWidget {

    /**
     * These enums are sent as ordinals by setGestureDirection, setGestureMode and
     * setNotificationPolicy, so reordering or inserting constants changes the numbers the
     * receiving script sees.
     */
    public  enum  GestureDirection {X_POSITIVE, X_NEGATIVE , Y_POSITIVE, Y_NEGATIVE }
    public  enum  GestureMode      {NORMAL, INTEGRATION, TOGGLE, PRESS}
    public  enum  NotificationPolicy  {ON_CHANGE,ON_RELEASE}

    /**
     * Sentinel for springPosition meaning no spring-back; -1 lies outside the 0 to positionCount-1
     * range that addTextC clamps positions into.
     */
    public static final int NO_SPRING   = -1;

    public static final Image KNOB_SWITCH56  = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/switch56.png");
    public static final Image KNOB_SWITCH32  = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/switch32.png");
    public static final Image KNOB_WHITE64   = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/knob64.png");
    public static final Image KNOB_WHITE32   = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/knob32.png");
    public static final Image KNOB_SILVERINDOCATOR64 = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/silverIndicator64.png");
    public static final Image KNOB_BLACK64   = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/knobBlack64.png");
    public static final Image KNOB_ROUNDBUTTON96_BLUE = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/RoundButtonBlue.png");
    public static final Image KNOB_ROUNDBUTTON96_GREEN = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/RoundButtonGreen.png");
    public static final Image KNOB_ROUNDBUTTON96_RED = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/RoundButtonRed.png");
    public static final Image KNOB_ROUNDBUTTON96_WHITE = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/RoundButtonWhite.png");
    public static final Image KNOB_ROUNDBUTTON96_GRAY = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/RoundButtonGray.png");
    public static final Image KNOB_ROUNDBUTTON96_YELLOW = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/RoundButtonYellow.png");
    public static final Image KNOB_ROUNDBUTTON96_ORANGE = ResourceManager.getPluginImage("org.d2002.util","/resources/knob/RoundButtonOrange.png");


    /**
     * Event names used both to subscribe in the constructor and to dispatch in handleNotify, so
     * the two uses must stay identical.
     */
    private static final String SELECTION = "selection";
    private static final String MOUSEUP = "mouseup";

	/**
	 * Holds the last value reported by the remote side or given to setSelection; getSelection
	 * reads only this field.
	 */
	private int selection= 0;
	private Image image;
    private int gestureSize = 200;
    private GestureMode      gestureMode      = GestureMode.NORMAL;
    private GestureDirection gestureDirection = GestureDirection.X_POSITIVE;
    private int positionCount = 100;          // number of different positions
    private int springPosition=NO_SPRING;     // position to reset to after input gesture has been completed
    private Point knobPosition = new Point(0,0);
    private double knobRatio = 1.0d;          // images sub-area to show
    private double knobRotation = 0;          // optional rotation
    private boolean invertedImageOrder=false; // put the last image in back of stacking
    /**
     * Accumulated canvas statements; grows with each addText call until clearContext empties it.
     */
    private String contextScript = "";
    private NotificationPolicy notificationPolicy = NotificationPolicy.ON_CHANGE;
    private boolean enabledMouseWheel = false;

	/**
	 * Registers the shared library and the two knob scripts, then creates the remote widget, then
	 * subscribes to events; each later resize calls changeRemoteSize.
	 */
	public Knob(Composite parent, int style) {
		super(parent, style, Knob.class);
        super.setForeground(SWTResourceManager.getColor(5,137,200));

        this.setMinSize(64,64);
        registerLibrary(d2002CW.class, true);
        registerResource("knobman.js", false);
        registerResource("knobmanHandler.js", false);
        createCustomWidget();
        listen(SELECTION, true);
        listen(MOUSEUP, true);
        this.addControlListener(new ControlListener() {
        @Override
        public void controlMoved(ControlEvent e) {        }
        @Override
            public void controlResized(ControlEvent e) {
                changeRemoteSize();
            }
        });
	}

    @Override public void handleSet(JsonObject properties) {

    }
    @Override
    public void handleNotify(String event, JsonObject properties) {
    	// Ignores notifications once disposed, so no listener runs on a dead widget.
    	if (isDisposed()) return;
    	if (event.equals(SELECTION)) {
    		// The selection is cached before notifying, so listeners that call getSelection see
    		// the new value; the full properties object rides along in event.data.
    		selection = properties.get(SELECTION).asInt();
            Event newEvent= new Event();
            newEvent.widget=this;
            newEvent.type= SWT.Selection;
            newEvent.display = this.getDisplay();
            newEvent.data=properties;
            super.notifyListeners(SWT.Selection,newEvent);
    	}
        // MouseUp is refired with the raw properties in data and leaves the cached selection
        // untouched.
        if (event.equals(MOUSEUP)) {
            Event newEvent= new Event();
            newEvent.widget=this;
            newEvent.type= SWT.MouseUp;
            newEvent.display = this.getDisplay();
            newEvent.data=properties;
            super.notifyListeners(SWT.MouseUp,newEvent);
        }
    }

    public int getSelection(){
        return selection;
    }

    public void setSelection(int selection){
        checkWidget();
    	// Only stores and sends the value; in this class Selection events are raised only from
    	// handleNotify, so no listener fires here.
    	this.selection=selection;
    	set(SELECTION, this.selection);
    }

    public NotificationPolicy getNotificationPolicy(){
        return notificationPolicy;
    }
    public void setNotificationPolicy(NotificationPolicy notificationPolicy){
        checkWidget();
        this.notificationPolicy=notificationPolicy;
        set("notificationPolicy", this.notificationPolicy.ordinal());
    }

    public Image getImage() {
        return image;
    }

    /**
     * The image must not be null, because its internalImage is dereferenced. Its resource name is
     * prefixed with rwt-resources/ to form the src path, and imageCount is sent together with it
     * in one object.
     */
    public void setImage(Image image, int imageCount) {
        checkWidget();
        this.image = image;
        JsonObject codedValue = new JsonObject();
        codedValue.add("imageCount", imageCount);
        codedValue.add("src", "rwt-resources/"+image.internalImage.getResourceName());
        set("src", codedValue);
    }

    public void setImage(Image image) {
        setImage(image,-1);
    }

    public int getGestureSize() {
        return gestureSize;
    }

    public void setGestureSize(int gestureSize) {
        checkWidget();
        // Stores the magnitude, so -200 and 200 give the same gesture size; direction is set
        // separately through setGestureDirection.
        this.gestureSize = Math.abs(gestureSize);
        set("gestureSize", this.gestureSize);
    }

    public int getPositionCount(){
        return positionCount;
    }

    /**
     * set number of knob positions. Default= 100 positions
     * @param stepCount
     */
    public void setPositionCount(int stepCount) {
        checkWidget();
        // addTextC reads this value to clamp positions and scale angles, so set it before adding
        // position-based text.
        this.positionCount = stepCount;
        set("positionCount", this.positionCount);
    }

    public int getSpringPosition() {
        return springPosition;
    }

    /**
     * If set, the knob will 'spring back' to that position, if a gesture has been completed. Set
     * NO_SPRING for conventional knobs
     * @param springPosition
     */
    public void setSpringPosition(int springPosition) {
        checkWidget();
        this.springPosition=springPosition;
        set("springPosition", this.springPosition);
    }

    public Point getKnobPosition() {
        return knobPosition;
    }

    /**
     * For PRESS &amp; TOGGLE Gesture.
     * Added up to knob position for current selection
     * @param knobPosition
     */
    public void setKnobPosition(Point knobPosition) {
        checkWidget();
        // The Point is kept by reference, and getKnobPosition returns that same object. Changing
        // its fields afterwards changes what the getter shows but sends nothing; call this setter
        // again to resend.
        this.knobPosition = knobPosition;
        JsonObject config = new JsonObject();
        config.add("x", knobPosition.x);
        config.add("y", knobPosition.y);
        set("knobPosition", config);
    }

    public double getKnobRatio() {
        return knobRatio;
    }

    /**
     * specifies which portion of the Image is shown as the knob image (width of shown portion/total width)
     * @param knobRatio
     */
    public void setKnobRatio(double knobRatio) {
        checkWidget();
        this.knobRatio = knobRatio;
        set("knobRatio", this.knobRatio);
    }

    public double getKnobRotation() {
        return knobRotation;
    }

    public void setKnobRotation(double knobRotation) {
        checkWidget();
        this.knobRotation = knobRotation;
        set("knobRotation", this.knobRotation);
    }

    public boolean isInvertedImageOrder() {
        return invertedImageOrder;
    }

    public void setInvertedImageOrder(boolean invertedImageOrder) {
        checkWidget();
        this.invertedImageOrder = invertedImageOrder;
        set("invertedImageOrder", this.invertedImageOrder);
    }

    public GestureMode getGestureMode() {
        return gestureMode;
    }

    public void setGestureMode(GestureMode gestureMode) {
        checkWidget();
        this.gestureMode=gestureMode;
        set("gestureMode", this.gestureMode.ordinal());
    }

    public GestureDirection getGestureDirection() {
        return gestureDirection;
    }

    public void setGestureDirection(GestureDirection gestureDirection) {
        checkWidget();
        this.gestureDirection=gestureDirection;
        set("gestureDirection", this.gestureDirection.ordinal());
    }

    public boolean isEnabledMouseWheel() {
        return enabledMouseWheel;
    }

    public void setEnabledMouseWheel(boolean enabledMouseWheel) {
        checkWidget();
        this.enabledMouseWheel = enabledMouseWheel;
        set("enabledMouseWheel", this.enabledMouseWheel);
    }

    public void clearContext(){
        checkWidget();
        // Sends the empty script, so later addText calls start from scratch.
        contextScript="";
        set("contextScript", contextScript);
    }

    // escapes text so it stays inside a double-quoted script string literal
    private static String escapeScriptText(String text) {
        // A null text passes through, and String.format then writes the four letters null into the
        // script.
        if (text == null) return null;
        // Backslashes are doubled first; done later, they would also double the backslashes just
        // added before quotes and line breaks. Example: 1\2 becomes 1\\2, and say "ok" becomes say
        // \"ok\".
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    public void addText(int x, int y, String text, int systemColor, String fontName,int fontSize, int fontStyle) {
        this.addText(x, y, text, SWTResourceManager.getColor(systemColor),fontName,fontSize,fontStyle);
    }
    /**
     * Appends fill colour, font, a middle baseline, centre alignment and fillText, so x and y mark
     * the centre of the text. It sends the whole accumulated script each time, not just this
     * addition.
     */
    public void addText(int x, int y, String text, Color color, String fontName,int fontSize, int fontStyle) {
        Font font = ResourceManager.getFont(fontName,fontSize,fontStyle);
        contextScript += String.format("context.fillStyle =\"%s\";", getCssColor(color));
        contextScript += String.format("context.font = \"%s\";", getCssFont(font));
        contextScript += String.format("context.textBaseline = \"middle\";");
        contextScript += String.format("context.textAlign = \"center\";");
        contextScript += String.format("context.fillText(\"%s\",%d,%d);",escapeScriptText(text),x,y);
        set("contextScript", contextScript);
    }
    /**
     * Centres text on a circle of the given radius around x,y, with the angle in radians measured
     * anticlockwise from the positive x axis. The sine is negated because screen y grows downward.
     * Example: radius 10, angle π/2 and centre 32,32 give a cosine term that truncates to 0 and a
     * sine term of -10, so the text lands at 32,22, above the centre.
     */
    public void addTextA(int radius, double angle, int x, int y, String text, Color color, String fontName,int fontSize, int fontStyle) {
        Font font = ResourceManager.getFont(fontName,fontSize,fontStyle);
        contextScript += String.format("context.fillStyle =\"%s\";", getCssColor(color));
        contextScript += String.format("context.font = \"%s\";", getCssFont(font));
        contextScript += String.format("context.textBaseline = \"middle\";");
        contextScript += String.format("context.textAlign = \"center\";");
        contextScript += String.format("context.fillText(\"%s\",%d,%d);",escapeScriptText(text),
                (int) (Math.cos(angle)*radius)+x,
                (int) (-Math.sin(angle)*radius)+y
                );
        set("contextScript", contextScript);
    }
    /**
     * Positions sweep clockwise from 1.25π at the lower left by -1.5π to -0.25π at the lower
     * right, a 270-degree dial with its gap at the bottom.
     */
    static final double STARTANGLE= Math.PI*1.25d;
    static final double RANGEANGLE= Math.PI*-1.5d;
    /**
     * Clamps position to 0..positionCount-1, then maps it linearly onto the sweep. With 100
     * positions, 0 gives 1.25π, 99 gives -0.25π, and 50 gives about 0.49π, just right of the top.
     * A position of -5 is treated as 0 and 150 as 99.
     */
    public void addTextC(int radius, int position, int x, int y, String text, Color color, String fontName,int fontSize, int fontStyle) {
        double posCount = positionCount;
        if (position <0 ) position = 0;
        if (position>=positionCount) position=positionCount-1;
        // Double arithmetic avoids integer division, which would map every position except the
        // last to the start angle.
        double positionD = position;
        double angle = STARTANGLE + RANGEANGLE*(positionD/(posCount-1));
        addTextA(radius,angle,x,y,text,color,fontName,fontSize,fontStyle);
    }



    /**
     * One TypedListener is registered for both Selection and DefaultSelection; handleNotify raises
     * Selection but never DefaultSelection, so remote input reaches only widgetSelected.
     */
    public void addSelectionListener(SelectionListener listener) {
        checkWidget();
        if (listener == null) SWT.error(SWT.ERROR_NULL_ARGUMENT);
        TypedListener typedListener = new TypedListener (listener);
        this.addListener (SWT.Selection,typedListener);
        this.addListener (SWT.DefaultSelection,typedListener);
    }
    public void removeSelectionListener(SelectionListener listener) {
        checkWidget ();
        if (listener == null) SWT.error (SWT.ERROR_NULL_ARGUMENT);
        // Passes the listener itself; SWT matches it against the TypedListener wrapper registered
        // in addSelectionListener.
        this.removeListener(SWT.Selection,listener);
        this.removeListener (SWT.DefaultSelection, listener);
    }

    /**
     * Configure Knob as a binary switch widget
     * @param spring Whether the switch should be spring loaded (return to position 0 after use)
     * @param activeRaised Whether the active position of the switch should have the knob bulge upwards from background
     */
    public void configureAsSwitch(boolean spring, boolean activeRaised) {
        // Goes through the public setters, so each value is both cached and sent and checkWidget
        // runs in each. Gesture direction and image stacking both follow activeRaised, and spring
        // true makes the knob return to position 0.
        this.setImage(KNOB_SWITCH56);
        this.setPositionCount(2);
        this.setGestureSize(16);
        this.setGestureDirection((activeRaised) ? Knob.GestureDirection.Y_NEGATIVE : Knob.GestureDirection.Y_POSITIVE);
        this.setSpringPosition((spring) ? 0 : Knob.NO_SPRING);
        this.setInvertedImageOrder(activeRaised);
    }


}
