/*
 * Throttle for the decoder held by the binder. It has an LCD line with name, address, speed and
 * direction, a 29-step speed knob, STOP and SENS buttons, and two buttons that cycle a stack of
 * panels supplied through the control factory. User input writes straight to the bound Decoder,
 * and the model comes back through refresh, which is called by the binder's feature hook, by a
 * decoder swap and by the constructor. Construction order matters: createContents creates
 * panelStack, buildPanels fills it, and only then is the first panel shown. All panel changes go
 * through showPanel, so the outgoing IDecoderPanel gets notifyHide and the incoming one gets
 * notifyShow.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import java.util.Arrays;
import java.util.Date;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMultiFeature;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.UWLInceptionCompositeManager;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.knobman.Knob;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelLCD;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * Throttle of one decoder: LCD, speed knob (0..28), direction, stop, and a stack of panels cycled by
 * "<" and ">".
 */
public abstract class AbstractDecoderHandlerSteel extends EObjectBindedComposite<Decoder> {

	/**
	 * Null until createContents runs; refresh returns early while it is null.
	 */
	private SteelLCDLabel lcdText;
	private Knob speedKnob;
	private Composite panelStack;
	/**
	 * Its topControl is the panel on view; cycle finds that panel's index among panelStack's
	 * children.
	 */
	private StackLayout stackLayout;

	public AbstractDecoderHandlerSteel(Composite parent, int style) {
		super(parent, style);
		createContents();
		buildPanels();
		Control[] panels = panelStack.getChildren();
		// An empty stack is allowed; the throttle then shows no panel, and the arrow buttons do
		// nothing.
		if (panels.length > 0) showPanel(panels[0]);
		new BinderMultiFeature<Decoder>(getBinder()) {
			@Override
			protected void notifyValueChangedGUI(EStructuralFeature feature) {
				refresh();
			}
		};
		refresh();
	}

	private void createContents() {
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 4;
		layout.marginHeight = 4;
		setLayout(layout);

		SteelLCD lcd = new SteelLCD(this, SWT.NONE);
		lcd.setLayout(new GridLayout(1, false));
		GridData gdLcd = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gdLcd.widthHint = 470;
		gdLcd.heightHint = 64;
		lcd.setLayoutData(gdLcd);
		lcdText = new SteelLCDLabel(lcd, SWT.NONE);
		lcdText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		lcdText.setAlign(SWT.LEFT);
		lcdText.setVerticalAlign(SWT.TOP);

		speedKnob = new Knob(this, SWT.NONE);
		GridData gdKnob = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gdKnob.widthHint = 200;
		gdKnob.heightHint = 200;
		speedKnob.setLayoutData(gdKnob);
		speedKnob.setImage(Knob.KNOB_SILVERINDOCATOR64);
		// 29 positions give knob selections 0 to 28, and the selection listener passes that value
		// to setSpeed.
		speedKnob.setPositionCount(29);
		speedKnob.setKnobRatio(1.75);
		speedKnob.setKnobPosition(new org.eclipse.swt.graphics.Point(0, 14));
		speedKnob.addText(0, -84, "VITESSE", SWTResourceManager.getColor(SWT.COLOR_WHITE), "Arial", 12, SWT.BOLD);
		speedKnob.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Decoder decoder = getBinder().getEValue();
				// The knob position is used directly as the speed step; nothing happens when no
				// decoder is bound.
				if (decoder != null) decoder.setSpeed(speedKnob.getSelection());
			}
		});

		Composite buttons = new Composite(this, SWT.NONE);
		buttons.setLayout(new GridLayout(2, true));
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		button(buttons, "STOP", new Runnable() {
			@Override
			public void run() {
				Decoder d = getBinder().getEValue();
				if (d != null) d.setSpeed(0);
			}
		});
		button(buttons, "SENS", new Runnable() {
			@Override
			public void run() {
				Decoder d = getBinder().getEValue();
				// The ternary switches between the two DccDirection values.
				if (d != null) d.setDirection(d.getDirection() == DccDirection.NORMAL ? DccDirection.REVERSE : DccDirection.NORMAL);
			}
		});
		button(buttons, "<", new Runnable() {
			@Override
			public void run() {
				cycle(-1);
			}
		});
		button(buttons, ">", new Runnable() {
			@Override
			public void run() {
				cycle(1);
			}
		});

		panelStack = new Composite(this, SWT.NONE);
		stackLayout = new StackLayout();
		panelStack.setLayout(stackLayout);
		panelStack.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
	}

	private void button(Composite parent, String text, final Runnable action) {
		SteelButton button = new SteelButton(parent, SWT.NONE);
		button.setText(text);
		GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd.widthHint = 96;
		gd.heightHint = 48;
		button.setLayoutData(gd);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Runs the action only when the event leaves the button in the selected state.
				if (((SteelButton) e.widget).isSelected()) action.run();
			}
		});
	}

	protected Composite getPanelStack() {
		return panelStack;
	}

	/**
	 * Fills the panel stack with the panels every control factory gives for UWL_DECODERPANEL.
	 */
	protected void buildPanels() {
		FactoryManager.getInstance().createSWTControl(Activator.UWL_DECODERPANEL, null, new UWLInceptionCompositeManager(panelStack));
	}

	private void cycle(int delta) {
		Control[] panels = panelStack.getChildren();
		if (panels.length == 0) return;
		// indexOf gives -1 when topControl is not a child, for example when it is null; with delta
		// 1 the formula below then lands on panel 0.
		int index = Arrays.asList(panels).indexOf(stackLayout.topControl);
		// Adding panels.length keeps the sum non-negative before the modulo: with 3 panels at
		// index 0, delta -1 gives (0 - 1 + 3) % 3 = 2, wrapping to the last panel.
		showPanel(panels[(index + delta + panels.length) % panels.length]);
	}

	private void showPanel(Control panel) {
		// The outgoing panel is told first, and only while it is still alive.
		if (stackLayout.topControl instanceof IDecoderPanel && !stackLayout.topControl.isDisposed())
			((IDecoderPanel) stackLayout.topControl).notifyHide();
		stackLayout.topControl = panel;
		// StackLayout swaps the visible child only on layout, so without this call the new panel
		// would not appear.
		panelStack.layout();
		if (panel instanceof IDecoderPanel) ((IDecoderPanel) panel).notifyShow();
	}

	@Override
	protected void updateAfterBindedValueChanged(Decoder decoder) {
		if (decoder != null) {
			// Switching to a decoder marks it as just used and asks the command-station manager
			// for its controller before the display is redrawn.
			decoder.setLastHandlerUse(new Date());
			CommandStationManager.getInstance().getController(decoder);
		}
		refresh();
	}

	private void refresh() {
		// Returns early while disposed, or before createContents has created the label.
		if (isDisposed() || lcdText == null) return;
		Decoder d = getBinder().getEValue();
		if (d == null) {
			lcdText.setText("<b>Aucun d\u00e9codeur</b>");
			return;
		}
		lcdText.setText(String.format("<b>%s</b> @%s<br/>Vitesse : %d &nbsp; Sens : %s", d.getName(), d.getAddress(), d.getSpeed(),
				d.getDirection() == DccDirection.REVERSE ? "Arri\u00e8re" : "Avant"));
		// The knob is set only when it differs, so a speed change that started at the knob does
		// not set it again.
		if (speedKnob.getSelection() != d.getSpeed()) speedKnob.setSelection(d.getSpeed());
	}
}
