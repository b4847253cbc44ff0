/*
 * Throttle panel that pages through the decoder's functions a few at a time, on a row of toggle
 * buttons labelled F n beside an LCD that shows the visible range. firstFunction is the only page
 * state. The mouse wheel moves it by whole pages, and updateLcd then rebuilds from it the labels,
 * the function number stored as each button's data, and the toggle states. A button press reads
 * that stored number and flips the matching bit of functionState. Both binder hooks and notifyShow
 * call updateLcd, so the buttons follow the model.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMultiFeature;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinderAdpater;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderPanelSteelButtonAndLCD;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.IDecoderPanel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.preferences.PreferenceConstants;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Function toggles F0..F(max-1), a page of buttons at a time; a press flips bit i of functionState.
 */
public class DecoderPanelFunction extends DecoderPanelSteelButtonAndLCD<Decoder> implements IDecoderPanel {

	private SteelLCDLabel lcdText;
	/**
	 * Function number shown on the first button; notifyMouseWheelEvent moves it only in whole
	 * pages, and it never goes below 0.
	 */
	private int firstFunction = 0;

	public DecoderPanelFunction(Composite parent, int style) {
		super(parent, style, PreferenceConstants.getVisibleFunctionCount(), 128, 1.55, SWT.LEFT, SWT.CENTER, 12);
		lcdText = new SteelLCDLabel(cmpChildren, SWT.NONE);
		lcdText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// In toggle mode, isSelected in the press handler gives the function's new on/off state.
		for (SteelButton button : lcdButtons.getButtonList()) button.setToggle(true);
		lcdButtons.setButtonSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				SteelButton button = (SteelButton) e.widget;
				Integer function = (Integer) lcdButtons.getButtonData(button);
				Decoder d = getBinder().getEValue();
				// Null data means the slot is past the last function, or no decoder was bound at
				// the last updateLcd. In either case, or when no decoder is bound now, the press
				// is undone so the button does not stay lit.
				if (function == null || d == null) {
					button.setSelected(false);
					return;
				}
				// Same bit arithmetic as the form page: function 3 maps to mask 8.
				int bit = 1 << function;
				d.setFunctionState(button.isSelected() ? d.getFunctionState() | bit : d.getFunctionState() & ~bit);
			}
		});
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
		int count = PreferenceConstants.getMaxFunctionCount();
		for (int i = 0; i < lcdButtons.getButtonCount(); i++) {
			int function = firstFunction + i;
			boolean valid = function < count && d != null;
			lcdButtons.getLabelList().get(i).setText(function < count ? "F" + function : "");
			// Stores the function number that the press handler reads back, or null for an empty
			// slot.
			lcdButtons.setButtonData(i, valid ? function : null);
			lcdButtons.getButtonList().get(i).setSelected(valid && (d.getFunctionState() & (1 << function)) != 0);
		}
		// Range text: with firstFunction 24, eight buttons and 29 functions, the upper bound is
		// min(29, 32) - 1 = 28, shown as F24 - F28.
		lcdText.setText(String.format("<b>Fonctions</b><br/>F%d - F%d", firstFunction, Math.min(count, firstFunction + lcdButtons.getButtonCount()) - 1));
	}

	@Override
	public void notifyMouseWheelEvent(int delta) {
		// Math.max keeps the page size at least 1, so the modulo below never divides by zero.
		int page = Math.max(1, lcdButtons.getButtonCount());
		int count = PreferenceConstants.getMaxFunctionCount();
		// A positive delta pages backward: with eight buttons, firstFunction 16 and delta 1 gives
		// 8, and delta -1 gives 24.
		firstFunction -= page * delta;
		// Going past the end snaps to the start of the last page: with 29 functions and a page of
		// 8, 28 - 28 % 8 = 24.
		if (firstFunction >= count) firstFunction = count - 1 - (count - 1) % page;
		if (firstFunction < 0) firstFunction = 0;
		updateLcd();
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
