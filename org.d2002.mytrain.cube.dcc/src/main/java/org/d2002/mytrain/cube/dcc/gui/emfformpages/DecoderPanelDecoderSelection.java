/*
 * A four-button LCD panel that pages through the decoder list and sets the clicked decoder as the
 * model of the handler's binder. notifyShow reloads the list from CommandStationManager, then
 * installs a canvas script on the side LCD that draws one square per page and fills the current
 * one. Mouse wheel and joystick move firstDecoder by whole pages. updateLabels then refreshes
 * names, button data, selection and the script's page argument. A listener on this panel's binder
 * re-runs updateLabels whenever its value changes.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.binder.IBinder;
import org.d2002.mytrain.core.emf.ewidget.binder.IBinderAdpater;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderPanelSteelButtonAndLCD;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.IDecoderPanel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelLCDText;
import org.d2002.util.misc.Misc;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class DecoderPanelDecoderSelection extends DecoderPanelSteelButtonAndLCD<Decoder> implements IDecoderPanel {

	private SteelLCDText steelLCDText;

	/**
	 * Create the composite.
	 */
	public DecoderPanelDecoderSelection(Composite parent, int style) {
		super(parent, style, 4, 250, 1.55, SWT.LEFT, SWT.CENTER, 12);
		createContents();
		this.addBinders();
	}

	/**
	 * Create contents of the composite.
	 */
	private void createContents() {

		steelLCDText = new SteelLCDText(cmpChildren, SWT.NONE);
		GridData gd_steelLCDText = new GridData(SWT.LEFT, SWT.FILL, false, true, 1, 1);
		// A narrow column that holds only the page-indicator drawing.
		gd_steelLCDText.widthHint = 32;
		steelLCDText.setLayoutData(gd_steelLCDText);


		lcdButtons.setButtonSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				SteelButton button = (SteelButton) e.widget;
				Decoder decoder = (Decoder) lcdButtons.getButtonData(button);
				// Empty slots carry null data, so clicking them is ignored.
				if (decoder != null) {
					try {
						getHandler().getBinder().setModel(decoder);
					} catch (Exception e2) {
						Activator.logger.openErrorBox(e2);
					}
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
	}

	private void addBinders() {
		getBinder().addListener(new IBinderAdpater<Decoder>() {
			@Override
			public void notifyValueChanged(IBinder<Decoder> binder, Decoder oldValue, Decoder newValue) {
				updateLabels();
			}
		});
	}

	/**
	 * Replaced on each notifyShow; until then it is empty.
	 */
	private List<Decoder> decoderList = new ArrayList<Decoder>();
	private int lastDetail = 3;

	@Override
	public void notifyMouseWheelEvent(int delta) {
		firstDecoder -= lcdButtons.getButtonCount() * delta;
		if (firstDecoder < 0) firstDecoder = 0;
		// With 10 decoders and 4 buttons, overshooting clamps to 9-9%4 = 8. With an empty list,
		// Java gives -1-(-1) = 0.
		if (firstDecoder >= decoderList.size()) firstDecoder = decoderList.size()-1-(decoderList.size()-1)%lcdButtons.getButtonCount();
		updateLabels();	
	}

	@Override
	public boolean notifyJoystickChange(SelectionEvent event) {
		if (event.y < -750 && event.detail == 4 && this.lastDetail == 3) {
			firstDecoder -= lcdButtons.getButtonCount();
			// Paging back from the first page wraps to the start of the last page, and paging
			// forward past the end wraps to 0.
			if (firstDecoder < 0) firstDecoder = decoderList.size()-1-(decoderList.size()-1)%lcdButtons.getButtonCount();
			updateLabels();
		}
		if (event.y > 750 && event.detail == 4 && this.lastDetail == 3) {
			firstDecoder += lcdButtons.getButtonCount();
			if (firstDecoder >= decoderList.size()) firstDecoder = 0;
			updateLabels();
		}
		// Remembering the detail makes one stick push page once, on the change from 3 to 4.
		this.lastDetail  = event.detail;
		return true;
	}

	private int firstDecoder;

	@Override
	public void notifyShow() {
		this.decoderList = CommandStationManager.getInstance().getDecoderList(true);
		String script;
		// The loop bound is the last page index, so 10 decoders with 4 buttons draw squares 0 to
		// 2, spaced 10 pixels apart; args[0] selects the square to fill.
		script = "for (i = 0; i <= "+((decoderList.size()-1) / lcdButtons.getButtonCount())+"; i++) mainCtx.strokeRect(9.5,12.5+i*10,7,7);";
		script += "mainCtx.fillRect(9,12+args[0]*10,8,8);";
		// The initial argument is the current page, firstDecoder divided by the button count.
		steelLCDText.setScript(script, new Object[] {
				this.firstDecoder/lcdButtons.getButtonCount()
		});
		updateLabels();
	}

	@Override
	public void notifyHide() {
	}

	private void updateLabels() {
		// Buttons are forced into toggle mode so the selected state can mark the bound decoder.
		for (SteelButton button : lcdButtons.getButtonList()) 
			if (!button.isToggle()) 
				button.setToggle(true);
		for(int i = 0 ; i < this.lcdButtons.getButtonCount(); i++) {
			int decoderIndex = this.firstDecoder+i;
			if (decoderIndex >= decoderList.size()) {
				lcdButtons.getLabelList().get(i).setText("");
				lcdButtons.setButtonData(i,null);
				lcdButtons.getButtonList().get(i).setSelected(false);
			}else {
				lcdButtons.getLabelList().get(i).setText(Misc.Nz(decoderList.get(decoderIndex).getName(), "sans nom"));
				lcdButtons.setButtonData(i,decoderList.get(decoderIndex));
				// Highlights the button whose decoder equals the binder's current value; empty
				// slots are deselected above.
				lcdButtons.getButtonList().get(i).setSelected(decoderList.get(decoderIndex).equals(getBinder().getEValue()));
			}
			// Sends the current page index to the indicator script so the filled square follows
			// paging.
			steelLCDText.setScriptArgs(new Object[] {
					this.firstDecoder/lcdButtons.getButtonCount()
			});
		}
	}
}
