/*
 * Stack panel whose LCD prints the bound decoder's address, speed, direction and functionState in
 * binary, with no action buttons. updateLcd rebuilds the text when the decoder is swapped, when
 * the binder reports any feature change and when the panel is shown. It only reads the model and
 * never writes to it.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMultiFeature;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinderAdpater;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Read-only view of what the throttle sends: address, speed, direction and function bits.
 */
public class DecoderPanelTest extends DecoderPanelSteelButtonAndLCD<Decoder> implements IDecoderPanel {

	private SteelLCDLabel lcdText;

	public DecoderPanelTest(Composite parent, int style) {
		super(parent, style);
		lcdText = new SteelLCDLabel(cmpChildren, SWT.NONE);
		lcdText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		lcdText.setAlign(SWT.LEFT);
		lcdText.setVerticalAlign(SWT.TOP);
		lcdButtons.setActionLabels(new String[] {});
		// This hook covers a different decoder being bound; the BinderMultiFeature below covers
		// changes to the current decoder's features.
		getBinder().addListener(new IBinderAdpater<Decoder>() {
			@Override
			public void notifyValueChanged(IBinder<Decoder> binder, Decoder oldValue, Decoder newValue) {
				updateLcd();
			}
		});
		new BinderMultiFeature<Decoder>(getBinder()) {
			@Override
			protected void notifyValueChangedGUI(EStructuralFeature feature) {
				updateLcd();
			}
		};
	}

	private void updateLcd() {
		if (isDisposed()) return;
		Decoder d = getBinder().getEValue();
		// Functions appear as a binary number with bit 0 on the right and leading zeros dropped,
		// so F0 and F2 on shows 101. With no decoder, the LCD is empty.
		lcdText.setText(d == null ? "" : String.format("<b>Adresse : </b>%s<br/><b>Vitesse : </b>%d<br/><b>Sens : </b>%s<br/><b>Fonctions : </b>%s",
				d.getAddress(), d.getSpeed(), d.getDirection(), Integer.toBinaryString(d.getFunctionState())));
	}

	@Override
	public void notifyShow() {
		updateLcd();
	}

	@Override
	public void notifyHide() {
	}

	@Override
	public boolean notifyJoystickChange(SelectionEvent e) {
		return false;
	}
}
