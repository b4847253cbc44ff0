/*
 * Keeps a contributor's stimulus list matched to the controls of its cab view, and offers an
 * action that opens the cab view page in the browser. Two EMF adapters drive the rebuild. One, on
 * the contributor, fires when its cabview reference is set; the other, on the current cab view,
 * fires on changes to its control list. Each rebuild moves the second adapter through observe to
 * whatever cab view is then referenced. The constructor attaches the owner adapter and rebuilds
 * once; dispose detaches both adapters before the superclass dispose.
 */
package org.d2002.mytrain.cube.cabview.controller;

import java.net.URL;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.d2002.mytrain.core.manager.model.contributor.AbstractContributorController;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewFactory;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewStimulus;
import org.d2002.mytrain.cube.cabview.model.Cabview.Control;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlType;
import org.d2002.mytrain.cube.cabview.model.Cabview.DecoderCabviewContributor;
import org.d2002.mytrain.cube.cabview.model.Cabview.Dial;
import org.d2002.mytrain.cube.cabview.model.Cabview.Gauge;
import org.d2002.mytrain.cube.cabview.model.Cabview.Range;
import org.d2002.mytrain.cube.cabview.model.Cabview.Value;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.action.ActionProvider;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.action.Action;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;

/**
 * Opens the cab view of the decoder and keeps the contributor's stimuli in step with its cab view:
 * one stimulus per control type.
 */
public class DecoderCabviewContributorController extends AbstractContributorController<DecoderCabviewContributor> {

	public static final String ACTION_OPENCABVIEW = ActionProvider.createId(DecoderCabviewContributorController.class, "openCabview");

	/**
	 * The cab view that currently carries cabviewAdapter; it changes only through observe, which
	 * detaches the adapter from the previous cab view first.
	 */
	private Cabview observedCabview;

	private final Adapter cabviewAdapter = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification n) {
			// Only changes to the control list trigger a rebuild; other cab view changes leave the
			// stimuli as they are.
			if (n.getFeature() == CabviewPackage.Literals.CABVIEW__CONTROL) {
				rebuildStimuli();
			}
		}
	};

	private final Adapter ownerAdapter = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification n) {
			// Also fires when the reference is set to null, and that rebuild removes every
			// stimulus.
			if (n.getFeature() == CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__CABVIEW && n.getEventType() == Notification.SET) {
				rebuildStimuli();
			}
		}
	};

	public DecoderCabviewContributorController(DecoderCabviewContributor model) {
		super(model);
		model.eAdapters().add(ownerAdapter);
		// The adapter is attached before the first rebuild, so a cab view set later is caught; the
		// first rebuild also starts observing the cab view already present.
		rebuildStimuli();
	}

	@Override
	protected void makeActions() {
		Action open = new Action("Vue cabine") {
			@Override
			public void run() {
				// The contributor's container is cast to Decoder, whose id goes into the URL.
				Decoder decoder = (Decoder) getModel().eContainer();
				try {
					String uri = RWT.getRequest().getRequestURI();
					// Drops the last path segment: e.g. "/app/dcc" becomes "/app", and the path
					// opened is "/app/cabview?id=ID-1" for decoder id ID-1.
					uri = uri.substring(0, uri.lastIndexOf("/"));
					URL url = new URL(RWT.getRequest().getScheme(), RWT.getRequest().getServerName(), RWT.getRequest().getServerPort(),
							uri + "/cabview?id=" + decoder.getId());
					// A URI without a slash makes substring throw, which ends in the error box
					// like any other failure.
					RWT.getClient().getService(UrlLauncher.class).openURL(url.toString());
				} catch (Exception e) {
					org.d2002.util.rap.Activator.logger.openErrorBox(e);
				}
			}
		};
		addAction(open, ACTION_OPENCABVIEW);
	}

	@Override
	protected void dispose() {
		// observe(null) takes the adapter off the cab view; the null check covers a controller
		// whose model is already gone.
		observe(null);
		if (getModel() != null) {
			getModel().eAdapters().remove(ownerAdapter);
		}
		super.dispose();
	}

	private void observe(Cabview cabview) {
		if (cabview != observedCabview) {
			if (observedCabview != null) observedCabview.eAdapters().remove(cabviewAdapter);
			observedCabview = cabview;
			if (cabview != null) cabview.eAdapters().add(cabviewAdapter);
		}
	}

	/**
	 * One stimulus per distinct control type (NONE excepted), set up from the first control of
	 * that type; existing stimuli keep their value (clamped into the new range).
	 */
	public synchronized void rebuildStimuli() {
		DecoderCabviewContributor owner = getModel();
		if (owner == null) return;
		Cabview cabview = owner.getCabview();
		// Moves the control-list adapter to the cab view referenced now, before the lists are
		// compared.
		observe(cabview);
		// Snapshot of the stimuli's string form, compared at the end, so that a rebuild which
		// changes nothing leaves the modification date alone.
		String before = owner.getStimuli().toString();
		// Insertion order follows the controls, so new stimuli are appended in the order their
		// types first appear.
		Map<ControlType, Control> firsts = new LinkedHashMap<ControlType, Control>();
		if (cabview != null) {
			for (Control c : cabview.getControl()) {
				if (c.getType() != ControlType.NONE && !firsts.containsKey(c.getType())) firsts.put(c.getType(), c);
			}
		}
		Map<ControlType, CabviewStimulus> kept = new LinkedHashMap<ControlType, CabviewStimulus>();
		for (Iterator<CabviewStimulus> it = owner.getStimuli().iterator(); it.hasNext();) {
			CabviewStimulus s = it.next();
			// Drops stimuli whose type has no control left, and any second stimulus of a type
			// already kept: e.g. stimuli of types A, A, B with controls of type A only leave the
			// first A.
			if (!firsts.containsKey(s.getType()) || kept.containsKey(s.getType())) it.remove();
			else kept.put(s.getType(), s);
		}
		for (Map.Entry<ControlType, Control> e : firsts.entrySet()) {
			Control c = e.getValue();
			double min = 0, max = 1;
			// Range precedence: the scale range of a Dial or Gauge, otherwise the span of the
			// control's values, otherwise 0 to 1.
			Range range = c instanceof Dial ? ((Dial) c).getScaleRange() : c instanceof Gauge ? ((Gauge) c).getScaleRange() : null;
			if (range != null) {
				min = range.getMin();
				max = range.getMax();
			} else if (!c.getValue().isEmpty()) {
				// Seeded so that the first value becomes both min and max; e.g. values 0, 5, 2
				// give 0 to 5.
				min = Double.MAX_VALUE;
				max = -Double.MAX_VALUE;
				for (Value v : c.getValue()) {
					min = Math.min(min, v.getValue());
					max = Math.max(max, v.getValue());
				}
			}
			// The number of values when there are at least two, else the frame total when it is at
			// least two, else 101; e.g. one value and 8 frames give 8.
			int positionCount = c.getValue().size() >= 2 ? c.getValue().size() : c.getFrame() != null && c.getFrame().getTotal() >= 2 ? c.getFrame().getTotal() : 101;
			CabviewStimulus s = kept.get(e.getKey());
			if (s == null) {
				s = CabviewFactory.eINSTANCE.createCabviewStimulus();
				s.setType(e.getKey());
				s.setValue(min);
				owner.getStimuli().add(s);
			} else {
				// Clamps whichever bound is larger: e.g. min 10, max 0 and value 12 give 10; value
				// -3 gives 0.
				s.setValue(Math.max(Math.min(s.getValue(), Math.max(min, max)), Math.min(min, max)));
			}
			s.setUnit(c.getUnit());
			s.setStyle(c.getStyle());
			// The control stores mouseControl as a number; only 1 turns it on.
			s.setMouseControl(c.getMouseControl() == 1);
			s.setUsed(true);
			s.setMin(min);
			s.setMax(max);
			s.setPositionCount(positionCount);
		}
		if (!before.equals(owner.getStimuli().toString())) {
			owner.setModificationDate(new Date());
		}
	}

}
