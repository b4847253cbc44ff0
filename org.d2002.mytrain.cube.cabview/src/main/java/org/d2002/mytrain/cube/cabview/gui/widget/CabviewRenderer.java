/*
 * Composite with a transparent canvas that paints a contributor's cab view, scaled to the client
 * area. The background image is drawn cut to the cab bounds, then each positioned control
 * according to the value of the stimulus sharing its type. Two content adapters feed one queued
 * asyncExec redraw: changes under the contributor only repaint, while changes under the cab view
 * also mark the image cache stale. Images are loaded lazily per resource id and cached, failures
 * included, until the cab view changes or the widget is disposed. setOwner and syncCabview keep
 * each adapter on one object at most.
 */
package org.d2002.mytrain.cube.cabview.gui.widget;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.FileResourceHandle;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.mytrain.cube.cabview.model.Cabview.Control;
import org.d2002.mytrain.cube.cabview.model.Cabview.DecoderCabviewContributor;
import org.d2002.mytrain.cube.cabview.model.Cabview.Dial;
import org.d2002.mytrain.cube.cabview.model.Cabview.DigitalClock;
import org.d2002.mytrain.cube.cabview.model.Cabview.Direction;
import org.d2002.mytrain.cube.cabview.model.Cabview.Gauge;
import org.d2002.mytrain.cube.cabview.model.Cabview.ImageBound;
import org.d2002.mytrain.cube.cabview.model.Cabview.Orientation;
import org.d2002.mytrain.cube.cabview.model.Cabview.Range;
import org.d2002.mytrain.cube.cabview.model.Cabview.Value;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.RGBA;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * Draws the cab view of a contributor: cab image, then each control in the state given by the
 * stimulus of its type. Control positions are in the 640x480 cab space.
 */
public class CabviewRenderer extends EObjectBindedComposite<DecoderCabviewContributor> {

	private Canvas canvas;
	private DecoderCabviewContributor owner;
	private Cabview cabview;
	/**
	 * Keyed by resource id; a null entry records a failed load, so it is not retried on every
	 * paint.
	 */
	private Map<String, Image> images;
	/**
	 * Both flags are touched only inside synchronized blocks, since adapter callbacks and the
	 * queued runnable share them.
	 */
	private boolean redrawPending;
	private boolean imagesStale;
	private EContentAdapter ownerAdapter;
	private EContentAdapter cabviewAdapter;

	public CabviewRenderer(Composite parent, int style) {
		super(parent, style);
		setLayout(new FillLayout());
		images = new HashMap<String, Image>();
		ownerAdapter = new EContentAdapter() {
			@Override
			public void notifyChanged(Notification n) {
				super.notifyChanged(n);
				scheduleRedraw();
			}
		};
		cabviewAdapter = new EContentAdapter() {
			@Override
			public void notifyChanged(Notification n) {
				super.notifyChanged(n);
				synchronized (CabviewRenderer.this) {
					// Any change inside the cab view, even to one control, invalidates every
					// cached image; they are reloaded on the next paint.
					imagesStale = true;
				}
				scheduleRedraw();
			}
		};
		canvas = new Canvas(this, SWT.NONE);
		// transparent, so the camera layer below shows through the cab image's windows
		Color transparent = new Color(getDisplay(), new RGBA(0, 0, 0, 0));
		setBackground(transparent);
		canvas.setBackground(transparent);
		canvas.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				paint(e.gc);
			}
		});
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// Detaches both adapters and disposes the cached images when the widget goes away.
				setOwner(null);
				clearImages();
			}
		});
		// Picks up a contributor that is already bound when the widget is created.
		setOwner(getBinder().getEValue());
	}

	@Override
	protected void updateAfterBindedValueChanged(DecoderCabviewContributor value) {
		// Skipped until the constructor has created the canvas; the constructor then calls
		// setOwner itself.
		if (canvas != null) {
			setOwner(value);
			canvas.redraw();
		}
	}

	private void setOwner(DecoderCabviewContributor value) {
		if (owner != value) {
			if (owner != null) owner.eAdapters().remove(ownerAdapter);
			owner = value;
			if (owner != null) owner.eAdapters().add(ownerAdapter);
		}
		// Runs even when the owner is unchanged, since the owner's cabview reference may have
		// changed.
		syncCabview();
	}

	private void syncCabview() {
		Cabview next = owner == null ? null : owner.getCabview();
		if (next != cabview) {
			if (cabview != null) cabview.eAdapters().remove(cabviewAdapter);
			cabview = next;
			if (cabview != null) cabview.eAdapters().add(cabviewAdapter);
			// The cached images belong to the previous cab view, so they are disposed on a switch.
			clearImages();
		}
	}

	private synchronized void scheduleRedraw() {
		// e.g. ten notifications before the display runs give a single redraw.
		if (redrawPending || isDisposed()) return;
		redrawPending = true;
		getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				synchronized (CabviewRenderer.this) {
					redrawPending = false;
					// Stale images are disposed here on the display thread, where paint created
					// them.
					if (imagesStale) clearImages();
				}
				if (!isDisposed()) {
					// Catches a new cab view reference that arrived through the owner adapter.
					syncCabview();
					canvas.redraw();
				}
			}
		});
	}

	private void clearImages() {
		imagesStale = false;
		for (Image i : images.values()) {
			if (i != null) i.dispose();
		}
		images.clear();
	}

	private Image image(FileResourceDescriptor d) {
		if (d == null) return null;
		// containsKey rather than get, so a cached null is returned without another load attempt.
		if (!images.containsKey(d.getId())) {
			Image img = null;
			try {
				Object h = ModelManager.getInstance().getResourceManager().getExternalResourceManager().getExternalResourceHandleByID(d.getId());
				if (h instanceof FileResourceHandle) {
					// Only file-backed handles give an image; any other handle caches null.
					img = new Image(getDisplay(), ((FileResourceHandle) h).getServerSideFile().getPath());
				}
			} catch (Exception e) {
				org.d2002.util.rap.Activator.logger.error("Image de cabine illisible " + d.getId(), e);
			}
			images.put(d.getId(), img);
		}
		return images.get(d.getId());
	}

	private void paint(GC gc) {
		Cabview cv = cabview;
		if (cv == null) return;
		Rectangle area = canvas.getClientArea();
		// Scale from the 640x480 cab space to pixels; e.g. a 1280x960 canvas gives sx = sy = 2.
		double sx = area.width / 640.0, sy = area.height / 480.0;
		Image bg = image(cv.getACEFile());
		if (bg != null) {
			Rectangle ib = bg.getBounds();
			ImageBound b = cv.getBound();
			if (b == null) {
				gc.drawImage(bg, 0, 0, ib.width, ib.height, 0, 0, area.width, area.height);
			} else {
				// Shrinks the source rectangle when the image is smaller than the bounds, never
				// enlarges it; e.g. bounds 0,0,640,480 on a 320x240 image give s = 0.5 and source
				// 0,0,320,240.
				double s = Math.min(1, Math.min(ib.width / (double) (b.getX() + b.getWidth()), ib.height / (double) (b.getY() + b.getHeight())));
				gc.drawImage(bg, (int) (b.getX() * s), (int) (b.getY() * s), (int) (b.getWidth() * s), (int) (b.getHeight() * s), 0, 0, area.width, area.height);
			}
		}
		for (Control c : cv.getControl()) {
			ImageBound p = c.getPosition();
			if (p == null) continue;
			Rectangle dst = new Rectangle((int) (p.getX() * sx), (int) (p.getY() * sy), (int) (p.getWidth() * sx), (int) (p.getHeight() * sy));
			CabviewStimulus st = stimulus(c);
			// A control without a stimulus of its type shows its lowest value.
			double v = st != null ? st.getValue() : lowest(c);
			Image img = image(c.getACEFile());
			if (c instanceof DigitalClock) {
				// Shows the JVM's current time, whatever the stimulus value.
				gc.drawText(new SimpleDateFormat("HH:mm:ss").format(new Date()), dst.x, dst.y, true);
			} else if (img != null && c instanceof Dial) {
				drawDial(gc, (Dial) c, img, dst, v, sy);
			} else if (img != null && c instanceof Gauge) {
				drawGauge(gc, (Gauge) c, img, dst, v, sx, sy);
			} else if (img != null) {
				drawFrame(gc, c, img, dst, v);
			}
			// A border is drawn when the contributor asks for all borders or when this control's
			// stimulus asks for its own.
			if (owner.isDisplayBorder() || (st != null && st.isDisplayBorder())) {
				gc.drawRectangle(dst);
			}
		}
	}

	private CabviewStimulus stimulus(Control c) {
		for (CabviewStimulus s : owner.getStimuli()) {
			// The first stimulus of the same type wins.
			if (s.getType() == c.getType()) return s;
		}
		return null;
	}

	private static Range scaleRange(Control c) {
		return c instanceof Dial ? ((Dial) c).getScaleRange() : c instanceof Gauge ? ((Gauge) c).getScaleRange() : null;
	}

	private static double lowest(Control c) {
		Range r = scaleRange(c);
		if (r != null) return r.getMin();
		double min = 0;
		for (int i = 0; i < c.getValue().size(); i++) {
			// The minimum of the values, or 0 when the control has none.
			min = i == 0 ? c.getValue().get(i).getValue() : Math.min(min, c.getValue().get(i).getValue());
		}
		return min;
	}

	private static double fraction(Control c, double v) {
		Range r = scaleRange(c);
		// A missing or empty range maps every value to 0; otherwise the value is clamped to 0..1,
		// e.g. range 0 to 200 and value 50 give 0.25.
		if (r == null || r.getMax() == r.getMin()) return 0;
		return Math.max(0, Math.min(1, (v - r.getMin()) / (r.getMax() - r.getMin())));
	}

	private void drawFrame(GC gc, Control c, Image img, Rectangle dst, double v) {
		int cols = c.getFrame() != null ? Math.max(1, c.getFrame().getColumn()) : 1;
		Rectangle ib = img.getBounds();
		ImageBound size = c.getImageSize();
		int w0 = size != null && size.getWidth() > 0 ? size.getWidth() : ib.width / cols;
		int h0 = size != null && size.getHeight() > 0 ? size.getHeight() : ib.height;
		// Rescales the declared frame size to the real image; e.g. frames declared 64 wide in 4
		// columns on a 512-wide image give s = 2 and frames 128 wide.
		double s = ib.width / (double) (w0 * cols);
		int frame = 0;
		double best = Double.MAX_VALUE;
		// Picks the frame of the value nearest v, with the earlier value winning a tie; with no
		// values, frame 0.
		for (Value value : c.getValue()) {
			double d = Math.abs(value.getValue() - v);
			if (d < best) {
				best = d;
				frame = value.getFrame();
			}
		}
		int iw = (int) (w0 * s), ih = (int) (h0 * s);
		// Frames are numbered row by row: e.g. frame 5 with 4 columns is column 1 of row 1.
		gc.drawImage(img, (frame % cols) * iw, (frame / cols) * ih, iw, ih, dst.x, dst.y, dst.width, dst.height);
	}

	private void drawDial(GC gc, Dial dial, Image img, Rectangle dst, double v, double sy) {
		Range pos = dial.getScalePos();
		double from = pos == null ? 0 : pos.getMin(), to = pos == null ? 0 : pos.getMax();
		// Unwraps a sweep that crosses 0 degrees: e.g. 300 to 60 becomes 300 to 420, a 120-degree
		// sweep.
		if (to < from) to += 360;
		double angle = (to - from) * fraction(dial, v);
		// e.g. fraction 0.25 of 120 is 30, giving 330 from a start of 300, or 270 when NEGATIVE.
		angle = dial.getDirection() == Direction.NEGATIVE ? from - angle : from + angle;
		// The pivot is the control's horizontal centre, at the pivot offset from its top scaled by
		// sy.
		float cx = dst.x + dst.width / 2f, cy = (float) (dst.y + dial.getPivot() * sy);
		Transform t = new Transform(getDisplay());
		t.translate(cx, cy);
		t.rotate((float) angle);
		// Translate, rotate and translate back turn the image about the pivot rather than the
		// canvas origin.
		t.translate(-cx, -cy);
		gc.setTransform(t);
		Rectangle ib = img.getBounds();
		gc.drawImage(img, 0, 0, ib.width, ib.height, dst.x, dst.y, dst.width, dst.height);
		// The transform is reset before being disposed, so later controls are drawn unrotated.
		gc.setTransform(null);
		t.dispose();
	}

	private void drawGauge(GC gc, Gauge gauge, Image img, Rectangle dst, double v, double sx, double sy) {
		ImageBound a = gauge.getArea();
		// The gauge area is relative to the control's position and scaled the same way.
		Rectangle r = a == null ? new Rectangle(dst.x, dst.y, dst.width, dst.height)
				: new Rectangle(dst.x + (int) (a.getX() * sx), dst.y + (int) (a.getY() * sy), (int) (a.getWidth() * sx), (int) (a.getHeight() * sy));
		double f = fraction(gauge, v);
		boolean negative = gauge.getDirection() == Direction.NEGATIVE;
		Rectangle clip;
		if (gauge.getOrientation() == Orientation.VERTICAL) {
			// e.g. height 100 at fraction 0.3 gives a 30-pixel clip at the bottom, or at the top
			// when NEGATIVE; horizontal gauges fill from the left, or from the right when
			// NEGATIVE.
			int h = (int) (r.height * f);
			clip = new Rectangle(r.x, negative ? r.y : r.y + r.height - h, r.width, h);
		} else {
			int w = (int) (r.width * f);
			clip = new Rectangle(negative ? r.x + r.width - w : r.x, r.y, w, r.height);
		}
		gc.setClipping(clip);
		Rectangle ib = img.getBounds();
		// The whole image is stretched over the area, and the clip shows only the filled part.
		gc.drawImage(img, 0, 0, ib.width, ib.height, r.x, r.y, r.width, r.height);
		// Clipping is reset so the following controls are drawn in full.
		gc.setClipping((Rectangle) null);
	}

}
