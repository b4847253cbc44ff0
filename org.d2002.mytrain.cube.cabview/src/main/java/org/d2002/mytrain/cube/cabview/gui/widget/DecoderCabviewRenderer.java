/*
 * Shows a decoder's cab view in a 640x480 reference frame that is scaled to fit the available
 * space while keeping its aspect ratio, with a graphical controller in a second column on the
 * right. A clip composite holds the documentation plate, the info plate with its LCD label, the
 * cab view renderer and the camera renderer, all laid out in reference coordinates at first and
 * then resized in pixels. Resize events end in computeClipCompositeBounds, which recomputes the
 * scaled frame and then the camera bounds. Decoder bindings drive the seat height, the visibility
 * of the info and documentation plates, and the LCD text.
 */
package org.d2002.mytrain.cube.cabview.gui.widget;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMonoFeature;
import org.d2002.mytrain.core.emf.ewidget.binder.BindingFeature;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.core.manager.model.contributor.BindingContributor;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.EViewerExternalResource;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.DecoderCabviewContributor;
import org.d2002.mytrain.cube.camera.gui.widget.CameraContributorRenderer;
import org.d2002.mytrain.cube.camera.model.Camera.DecoderCameraContributor;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.steelseries4rap.EnumSteelBackgroundColor;
import org.d2002.swt.widget.steelseries4rap.SteelLCD;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.d2002.swt.widget.steelseries4rap.SteelPlate;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.SWTResourceManager;

public class DecoderCabviewRenderer extends EObjectBindedComposite<Decoder>  {
	/**
	 * Logical design size: the form attachments use these units, and every scale ratio divides the
	 * current pixel size by it.
	 */
	private static final Point referenceSize=new Point(640,480);
	private Composite clipComposite;
	/**
	 * Kept as a field so computeClipCompositeBounds2 can change the width and height hints on this
	 * grid data.
	 */
	private GridData gd_clipComposite;
	private Composite cabviewComposite;
	private SteelPlate infoPlate;
	private SteelPlate documentationComposite;
	private EViewerExternalResource documentation;
	private CameraContributorRenderer cameraRenderer;
	private CabviewRenderer cabviewRenderer;
	private SteelFlatCabviewGraphicalController cabviewController;
	private BinderMonoFeature<Decoder,DecoderCabviewContributor> decoderContributorBinder;
	private BinderMonoFeature<Decoder,DecoderCameraContributor> cameraContributorBinder;
	/**
	 * Reused and mutated in place; its width and height are copied from cabviewBound, and its y is
	 * the negated seat height.
	 */
	private Rectangle cameraBound=new Rectangle(0,0,referenceSize.x,referenceSize.y);
	/**
	 * Holds the last computed scaled frame: offset inside cabviewComposite plus scaled size, which
	 * computeCameraBounds reads.
	 */
	private Rectangle cabviewBound=new Rectangle(0,0,referenceSize.x,referenceSize.y);
	/**
	 * Bound to the seat height feature and clamped to 0..120 before use; it shifts the camera view
	 * up by this many pixels.
	 */
	private int seatHeight=0;
	private SteelLCD steelLCD;
	private SteelLCDLabel steelLCDLabel;

	/**
	 * Widgets are created before the binders because the binder callbacks touch infoPlate,
	 * documentationComposite and steelLCDLabel. The first bounds pass can run before a size is
	 * assigned, and the resize listeners repeat it once layout gives real sizes.
	 */
	public DecoderCabviewRenderer(Composite parent, int style) {
		super(parent, style);
		createContents();
		addFeatureBinder();
		computeClipCompositeBounds();
		// Resizing the clip composite also leads to computeClipCompositeBounds, through
		// computeCabviewBounds.
		clipComposite.addControlListener(new ControlListener(){
			@Override
			public void controlResized(ControlEvent e) {
				computeCabviewBounds();
			} 
			@Override
			public void controlMoved(ControlEvent e) {
			}
		});
		// Main trigger: when the area available to the view changes, the scaled frame is
		// recomputed.
		cabviewComposite.addControlListener(new ControlListener(){
			@Override
			public void controlResized(ControlEvent e) {
				computeClipCompositeBounds();
			} 
			@Override
			public void controlMoved(ControlEvent e) {
			}
		});
		
	}
	@SuppressWarnings("unchecked")
	private void createContents() {
		// Two columns: the scalable view area takes the spare space on the left, and the
		// controller takes its own width on the right.
		setLayout(new GridLayout(2, false));
		cabviewComposite = new Composite(this, SWT.NONE);
		cabviewComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		cabviewComposite.setLayout(new GridLayout(1, false));
		// Centred in its cell; its FormLayout lets all four children overlap inside the same
		// frame.
		clipComposite = new Composite(cabviewComposite, SWT.NONE);
		clipComposite.setLayout(new FormLayout());
		gd_clipComposite=new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1);
		clipComposite.setLayoutData(gd_clipComposite);
		documentationComposite = new SteelPlate(clipComposite, SWT.NONE);
		FormData fd_documentationComposite = new FormData();
		// Inset 10 units on each side of the reference frame, so it spans 10..630 horizontally and
		// 10..470 vertically.
		fd_documentationComposite.bottom = new FormAttachment(0, 10+referenceSize.y-20);
		fd_documentationComposite.right = new FormAttachment(0, 10+referenceSize.x-20);
		fd_documentationComposite.top = new FormAttachment(0, 10);
		fd_documentationComposite.left = new FormAttachment(0, 10);
		documentationComposite.setLayoutData(fd_documentationComposite);
		documentationComposite.setVisible(false);
		documentationComposite.setLayout(new GridLayout(1, false));
		documentationComposite.setBackgroundColor(EnumSteelBackgroundColor.BRUSHED_STAINLESS);
		documentation = new EViewerExternalResource(documentationComposite, SWT.NONE);
		documentation.setLayout(new GridLayout(1, false));
		documentation.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// The documentation shown is reached by following the contributor's cabview feature and
		// then that cabview's documentation feature.
		documentation.getBinder().setBinding(
				new BindingContributor<Decoder, DecoderCabviewContributor>(){}
					.link(new BindingFeature(CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__CABVIEW))
					.link(new BindingFeature(CabviewPackage.Literals.CABVIEW__DOCUMENTATION))
		);
		infoPlate = new SteelPlate(clipComposite, SWT.NONE);
		FormData fd_infoPlate = new FormData();
		// Top third of the frame: 10 + 480/3 = 170, with the same 10..630 horizontal span as the
		// documentation plate.
		fd_infoPlate.bottom = new FormAttachment(0, 10+referenceSize.y/3);
		fd_infoPlate.right = new FormAttachment(0, referenceSize.x-10);
		fd_infoPlate.top = new FormAttachment(0, 10);
		fd_infoPlate.left = new FormAttachment(0, 10);
		infoPlate.setLayoutData(fd_infoPlate);
		infoPlate.setBackgroundColor(EnumSteelBackgroundColor.BRUSHED_STAINLESS);
		infoPlate.setVisible(false);
		infoPlate.setLayout(new GridLayout(1, false));
		
		steelLCD = new SteelLCD(infoPlate, SWT.NONE);
		steelLCD.setLayout(new GridLayout(1, false));
		steelLCD.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		steelLCDLabel = new SteelLCDLabel(steelLCD, SWT.NONE);
		steelLCDLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		steelLCDLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		steelLCDLabel.setAlign(SWT.LEFT);
		steelLCDLabel.setVerticalAlign(SWT.TOP);
		steelLCDLabel.setBorder(0.0);
		// The cab view renderer fills the whole reference frame at first;
		// computeClipCompositeBounds later gives it the scaled size.
		cabviewRenderer = new CabviewRenderer(clipComposite,SWT.NONE);
		FormData fd_cabviewRenderer = new FormData();
		fd_cabviewRenderer.bottom = new FormAttachment(0, referenceSize.y);
		fd_cabviewRenderer.right = new FormAttachment(0, referenceSize.x);
		fd_cabviewRenderer.top = new FormAttachment(0);
		fd_cabviewRenderer.left = new FormAttachment(0);
		cabviewRenderer.setLayoutData(fd_cabviewRenderer);
		cabviewRenderer.getBinder().setBinding(
				new BindingContributor<Decoder, DecoderCabviewContributor>(){}
		);
		// The camera renderer covers the same frame as the cab view; its real bounds come from
		// computeCameraBounds.
		cameraRenderer = new CameraContributorRenderer(clipComposite,SWT.NONE);
		FormData fd_cameraRenderer = new FormData();
		fd_cameraRenderer.bottom = new FormAttachment(0,referenceSize.y);
		fd_cameraRenderer.right = new FormAttachment(0, referenceSize.x);
		fd_cameraRenderer.top = new FormAttachment(0);
		fd_cameraRenderer.left = new FormAttachment(0);
		cameraRenderer.setLayoutData(fd_cameraRenderer);
		cameraRenderer.getBinder().setBinding(
				new BindingContributor<Decoder, DecoderCameraContributor>(){}
		);
		// A direct child of this composite rather than of the clip composite, so it is not part of
		// the scaled frame.
		cabviewController = new SteelFlatCabviewGraphicalController(this, SWT.NONE);
		cabviewController.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 1));
		cabviewController.getBinder().setBinding(
				new BindingContributor<Decoder, DecoderCabviewContributor>(){}
		);
	}
	
	private void addFeatureBinder(){
		// The value is clamped before it is stored: for example, 150 becomes 120 and -5 becomes 0.
		// Then the camera bounds are recomputed so the shift applies at once.
		new BinderMonoFeature<Decoder, Integer>(getBinder()){
			@Override
			protected void notifyValueChangedGUI(Integer value) {
				// seat height is kept within 0..120
				if (value>120)value=120;
				if (value<0)value=0;
				seatHeight=value;
				computeCameraBounds();
			}
		}.setBinding(
				 new BindingContributor<Decoder, DecoderCabviewContributor>(){}
					.link(new BindingFeature(CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__SEAT_HEIGHT))
		);
		
		// The display-info flag shows or hides the info plate with its LCD.
		new BinderMonoFeature<Decoder, Boolean>(getBinder()){
			@Override
			protected void notifyValueChangedGUI(Boolean value) {
				infoPlate.setVisible(value);
			}
		}.setBinding(
				 new BindingContributor<Decoder, DecoderCabviewContributor>(){}
					.link(new BindingFeature(CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__DISPLAY_INFO))
		);
		// The info-debug string is pushed into the LCD label; here the watched feature is also
		// passed to the binder as an explicit array.
		new BinderMonoFeature<Decoder, String>(getBinder(),new EStructuralFeature[]{CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__INFO_DEBUG}){
			@Override
			protected void notifyValueChangedGUI(String value) {
				steelLCDLabel.setText(value);
			}
		}.setBinding(
				new BindingContributor<Decoder, DecoderCabviewContributor>() {}
				.link(new BindingFeature(CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__INFO_DEBUG))
		);
		// The display-doc flag shows or hides the documentation plate.
		new BinderMonoFeature<Decoder, Boolean>(getBinder()){
			@Override
			protected void notifyValueChangedGUI(Boolean value){
				documentationComposite.setVisible(value);
			}
		}.setBinding(
				 new BindingContributor<Decoder, DecoderCabviewContributor>() {}
					.link(new BindingFeature(CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__DISPLAY_DOC))
		);
	}
	
	/**
	 * Fits the reference frame into cabviewComposite and centres it. For example, at 800x480 the
	 * ratios are 1.25 and 1.0, so the ratio is 1.0, the frame is 640x480 and the offsets are
	 * (80,0). The info plate then becomes 10,10,620,160 and the documentation plate 10,10,620,460.
	 */
	private void computeClipCompositeBounds() {
		
		int width=cabviewComposite.getSize().x;
		int height=cabviewComposite.getSize().y;
		double xRatio=1.*width/referenceSize.x;
		double yRatio=1.*height/referenceSize.y;
		// Using the smaller ratio keeps the 4:3 aspect and makes the whole frame fit in both
		// directions.
		double ratio=Math.min(xRatio,yRatio);
		int correctedWidth=(int)Math.floor(referenceSize.x*ratio);
		int correctedHeight=(int)Math.floor(referenceSize.y*ratio);
		System.out.println("Size="+cabviewComposite.getSize()+" xRatio="+xRatio+" yRatio="+yRatio+" ratio="+ratio+" correctedWidth="+correctedWidth+" correctedHeight="+correctedHeight);
		// Integer division centres the frame; an odd leftover pixel goes to the right or bottom.
		int xOffset=(width-correctedWidth)/2;
		int yOffset=(height-correctedHeight)/2;
		cabviewBound.x=xOffset;
		cabviewBound.y=yOffset;
		cabviewBound.width=correctedWidth;
		cabviewBound.height=correctedHeight;
		clipComposite.setBounds(cabviewBound);
		// Children are placed relative to the clip composite's origin, so the renderer starts at
		// 0,0 even though the clip composite itself is offset.
		cabviewRenderer.setBounds(new Rectangle(0,0,cabviewBound.width,cabviewBound.height));
		infoPlate.setBounds(10, 10,correctedWidth-20,correctedHeight/3);
		documentationComposite.setBounds(10, 10,correctedWidth-20,correctedHeight-20);
		// This runs last because computeCameraBounds copies the cabviewBound size that was just
		// updated.
		computeCameraBounds();
	}
	/**
	 * Delegates to computeClipCompositeBounds, so a clip composite resize also rescales the whole
	 * frame.
	 */
	private void computeCabviewBounds(){
		computeClipCompositeBounds();
	}
	
	/**
	 * Uses the same scaling, but only sets the grid data size hints, leaving GridLayout to size
	 * and centre the clip composite on its next layout.
	 */
	private void computeClipCompositeBounds2(){
		int width=cabviewComposite.getSize().x;
		int height=cabviewComposite.getSize().y;
		double xRatio=1.*width/referenceSize.x;
		double yRatio=1.*height/referenceSize.y;
		double ratio=Math.min(xRatio,yRatio);
		int correctedWidth=(int)Math.floor(referenceSize.x*ratio);
		int correctedHeight=(int)Math.floor(referenceSize.y*ratio);
		gd_clipComposite.widthHint=correctedWidth;
		gd_clipComposite.heightHint=correctedHeight;
	}
	/**
	 * Scales inside the clip composite's own size and offsets the renderer and overlays within it,
	 * instead of moving the clip composite itself.
	 */
	private void computeCabviewBounds2() {
		
		int width=clipComposite.getSize().x;
		int height=clipComposite.getSize().y;
		double xRatio=1.*width/referenceSize.x;
		double yRatio=1.*height/referenceSize.y;
		double ratio=Math.min(xRatio,yRatio);
		int correctedWidth=(int)Math.floor(referenceSize.x*ratio);
		int correctedHeight=(int)Math.floor(referenceSize.y*ratio);
		int xOffset=(width-correctedWidth)/2;
		int yOffset=(height-correctedHeight)/2;
		cabviewBound.x=xOffset;
		cabviewBound.y=yOffset;
		cabviewBound.width=correctedWidth;
		cabviewBound.height=correctedHeight;
		cabviewRenderer.setBounds(cabviewBound);
		infoPlate.setBounds(xOffset+10, yOffset+10,correctedWidth-20,correctedHeight/3);
		documentationComposite.setBounds(xOffset+10, yOffset+10,correctedWidth-20,correctedHeight-20);
		computeCameraBounds();
	}
	// the camera view is shifted up by the seat height
	private void computeCameraBounds() {
		// The camera takes the scaled frame size, and its y is the seat height in pixels, not
		// scaled by the ratio. With a seat height of 40, y is -40: the camera's top 40 pixels fall
		// above the clip area and the bottom 40 pixels of the frame are left uncovered by it.
		cameraBound.x=0;
		cameraBound.y=-seatHeight;
		cameraBound.width=cabviewBound.width;
		cameraBound.height=cabviewBound.height; 
		cameraRenderer.setBounds(cameraBound);
	}
}
