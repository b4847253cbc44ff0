/*
 * A four-button LCD panel for choosing the active command station and then driving it. The
 * csChoice flag picks the mode. In choice mode, updateState pages the station list from
 * CommandStationManager onto the buttons starting at firstCS, and a click makes that station
 * active and binds it. Otherwise the buttons carry action tokens chosen from the bound station's
 * status. A click then runs a controller action, asks before "halt", or goes back to choice mode
 * on "ccs". Binder changes, notifyShow, the mouse wheel and the joystick all finish in
 * updateState, which keeps labels and button data in step.
 */
package org.d2002.mytrain.cube.dcc.gui.emfformpages;

import java.util.List;

import org.d2002.mytrain.core.emf.ewidget.binder.BinderMultiFeature;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.platform.EHWPlatformShutdownReason;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderPanelSteelButtonAndLCD;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.IDecoderPanel;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.swt.widget.steelseries4rap.SteelButton;
import org.d2002.swt.widget.steelseries4rap.SteelLCDLabel;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class DecoderPanelCommandStation extends DecoderPanelSteelButtonAndLCD<CommandStation> implements IDecoderPanel {

	private SteelLCDLabel steelLCDText;
	/**
	 * Create the composite.
	 */
	public DecoderPanelCommandStation(Composite parent, int style) {
		super(parent, style,4,128,1.55,SWT.LEFT , SWT.CENTER,12);
		// The binder starts with no station; notifyShow later binds the manager's active station.
		getBinder().setModel(null);
		createContents();
	}

	/**
	 * Create contents of the composite.
	 */
	private void createContents() {
		steelLCDText = new SteelLCDLabel(cmpChildren, SWT.NONE);
		GridData gd_steelLCDText = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		steelLCDText.setLayoutData(gd_steelLCDText);

		// Button data is a CommandStation in choice mode and a String token otherwise, so
		// updateState must rewrite the data whenever csChoice changes or the casts below fail.
		lcdButtons.setButtonSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try{
					SteelButton button = (SteelButton) e.widget;
					// Only a press that leaves the button selected acts.
					if (button.isSelected() == true) {
						if (csChoice) {
							CommandStation cs = (CommandStation) lcdButtons.getButtonData(button);
							// Slots past the end of the station list carry null data, so clicking
							// them does nothing.
							if (cs == null) return;
							CommandStationManager.getInstance().setActiveCommandStation(cs);
							getBinder().setModel(cs);
							// Leaving choice mode resets paging so the next choice starts on the
							// first page.
							csChoice = false;
							firstCS = 0;
							updateState();
						} else {
							String action = (String) lcdButtons.getButtonData(button);
							if (action != null) {
								if (action.equals("halt")) {
									// Shutdown runs only after the user confirms the question
									// dialog.
									if (MessageDialog.openQuestion(getShell(), "Eteindre MyCube", "Eteindre MyCube")) {
										HWPlatformManager.getInstance().shutdown(EHWPlatformShutdownReason.UserMenu);
										MessageDialog.openWarning(getShell(), "Eteindre MyCube", "Shuting down ...");
									}
								} else if (action.equals("ccs")) {
									csChoice = true;
									updateState();
								} else {
									// Any other token is looked up as an action on the active
									// station's controller; if that lookup fails, the exception
									// reaches the catch below and is shown in an error box.
									CommandStationManager.getInstance().getActiveCommandStationController().getAction(action).run();
								}
							}
						}
					}
				}catch (Exception exc) {
					Activator.logger.openErrorBox(exc);
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		// Placeholder labels; the next updateState replaces them from the bound station's status.
		lcdButtons.setActionLabels(new String[] {"Demarrer", "Mise sous tension", "Mise hors tension"});
		// Any feature change on the bound station, such as its status, re-runs updateState so the
		// buttons match the new state.
		new BinderMultiFeature<CommandStation>(getBinder()) {
			@Override
			protected void notifyValueChangedGUI(EStructuralFeature feature) {
				updateState();

			}
		};
	}

	@Override
	public void notifyShow() {
		getBinder().setModel(CommandStationManager.getInstance().getActiveCommandStation());
		updateState();
	}

	@Override
	public void notifyHide() {

	}

	@Override
	public void notifyMouseWheelEvent(int delta) {
		// A positive delta moves back whole pages. With 4 buttons and 10 stations, delta -3 from 4
		// gives 16, which is clamped to 9-9%4 = 8, the start of the last page.
		firstCS -= lcdButtons.getButtonCount() * delta;
		if (firstCS < 0) firstCS = 0;
		if (firstCS >= CommandStationManager.getInstance().getCommandStationList().size()) 
			firstCS = CommandStationManager.getInstance().getCommandStationList().size()-1-(CommandStationManager.getInstance().getCommandStationList().size()-1)%lcdButtons.getButtonCount();

		updateState();

	}


	/**
	 * True while the buttons list stations instead of actions.
	 */
	private boolean csChoice = false;
	/**
	 * Joystick detail from the previous event; paging fires only on a change from 3 to 4, so one
	 * push moves one page.
	 */
	private int lastDetail = 3;
	@Override
	public boolean notifyJoystickChange(SelectionEvent event) {
		// Pushing up pages back, wrapping from the first page to the start of the last page.
		if (event.y < -750 && event.detail == 4 && this.lastDetail == 3) {
			firstCS -= lcdButtons.getButtonCount();
			if (firstCS < 0) firstCS = CommandStationManager.getInstance().getCommandStationList().size()-1-(CommandStationManager.getInstance().getCommandStationList().size()-1)%lcdButtons.getButtonCount();
			updateState();
		}
		if (event.y > 750 && event.detail == 4 && this.lastDetail == 3) {
			firstCS += lcdButtons.getButtonCount();
			// Paging forward past the end wraps to the first page.
			if (firstCS >= CommandStationManager.getInstance().getCommandStationList().size()) firstCS = 0;
			updateState();
		}
		this.lastDetail  = event.detail;
		return true;
	}

	/**
	 * Index of the station shown on the first button, moved in whole pages.
	 */
	private int firstCS = 0;
	private void updateState() {
		if (csChoice) {
			List<CommandStation> list = CommandStationManager.getInstance().getCommandStationList();

			// Button i shows station firstCS+i; slots past the list end get blank text and null
			// data.
			for(int i = 0 ; i < this.lcdButtons.getButtonCount(); i++) {
				int indexCS = i+firstCS;
				if (indexCS >= list.size()) {
					lcdButtons.getLabelList().get(i).setText("");
					lcdButtons.setButtonData(i,null);
				}else {
					lcdButtons.getLabelList().get(i).setText(ModelManager.getInstance().getLabelProvider().getText(list.get(indexCS)));
					lcdButtons.setButtonData(i,list.get(indexCS));
				}

			}
			steelLCDText.setBorder(1.55);
			steelLCDText.setAlign(SWT.CENTER);
			steelLCDText.setVerticalAlign(SWT.CENTER);
			steelLCDText.setText("Veuillez selectionnez un centrale.");
		} else {
			CommandStation cs = getBinder().getEValue();
			// With no active station, only the fourth button acts, offering the "ccs" switch.
			if (cs == null) {
				lcdButtons.setActionLabels(new String[] {"", "", "", "Changer de centrale"});
				lcdButtons.setButtonData(new Object[] {null, null, null, "ccs"});
				steelLCDText.setBorder(1.55);
				steelLCDText.setAlign(SWT.CENTER);
				steelLCDText.setVerticalAlign(SWT.CENTER);
				steelLCDText.setText("/!\\ Pas de centrale active");
			} else {
				// The status picks labels and data slot by slot, so label i and data i belong to
				// the same button.
				switch(cs.getStatus()) {
				case DEACTIVATED :
					lcdButtons.setActionLabels(new String[] {"Demarrer", "", "Eteindre MYCUBE", "Changer de centrale"});
					lcdButtons.setButtonData(new Object[] {AbstractCommandStationController.ACTION_ACTIVATE, null, "halt", "ccs"});
					break;
				case POWER_OFF :
					lcdButtons.setActionLabels(new String[] {"Mise en tension", "Programmation CV", "Eteindre", "Changer de centrale"});
					lcdButtons.setButtonData(new Object[] {AbstractCommandStationController.ACTION_POWERON, AbstractCommandStationController.ACTION_DETECTDECODER, AbstractCommandStationController.ACTION_DEACTIVATE, "ccs"});
					break;
				case POWER_ON : 
					lcdButtons.setActionLabels(new String[] {"Mise hors tension", "", "", "Changer de centrale"});
					lcdButtons.setButtonData(new Object[] {AbstractCommandStationController.ACTION_POWEROFF, null, null, "ccs" });
					break;
				case OVERLOAD : 
					lcdButtons.setActionLabels(new String[] {"Acquittement", "", "", "Changer de centrale"});
					// Acknowledging an overload sends the power-off action.
					lcdButtons.setButtonData(new Object[] {AbstractCommandStationController.ACTION_POWEROFF, null, null, "ccs" });
					break;
				case SERVICE : 
					lcdButtons.setActionLabels(new String[] {"Annuler programmation", "", "", ""});
					lcdButtons.setButtonData(new Object[] {AbstractCommandStationController.ACTION_POWEROFF, null, null, null });
					break;
				case ACTIVATING : 
					lcdButtons.setActionLabels(new String[] {"", "", "", ""});
					lcdButtons.setButtonData(new Object[] {});
					break;
				}
				// The detail view drops the border and aligns top-left for the multi-line markup.
				steelLCDText.setBorder(0);
				steelLCDText.setAlign(SWT.LEFT);
				steelLCDText.setVerticalAlign(SWT.TOP);
				// Shows name, status and the decoder on the programming track, or "aucun" when
				// there is none.
				steelLCDText.setText(String.format("<b>Centrale : </b>%s<br/><b>Etat : </b>%s<br/><b>Decoder sur voie de service : </b>%s<br/>",
						cs.getName(),
						cs.getStatus(),
						cs.getDecoderOnProgrammingTrack() == null?"aucun":cs.getDecoderOnProgrammingTrack().getName()
						));
			}
		}

	}

}
