/*
 * Builds an SWT form panel that edits the physics settings of an EngineDefinition: a wrapped intro
 * text, then eight rows pairing a bold right-aligned label with a narrow numeric text field. Each
 * field is an ETextDouble or ETextInteger constructed with the CabviewPackage feature literal it
 * edits, and the EObjectBindedComposite superclass is typed on EngineDefinition. Every widget is
 * adapted to a FormToolkit so the panel matches the forms look, and that toolkit lives exactly as
 * long as the composite. All construction happens once, from the constructor, in the order the
 * rows appear on screen.
 */
package org.d2002.mytrain.cube.cabview.gui.widget;

import org.d2002.mytrain.core.emf.ewidget.ETextDouble;
import org.d2002.mytrain.core.emf.ewidget.ETextInteger;
import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.EngineDefinition;
import org.d2002.util.misc.FontHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class EngineDefinitionComposite extends EObjectBindedComposite<EngineDefinition> {
	/**
	 * Created from Display.getCurrent(), so the composite must be built on the UI thread; on any
	 * other thread there is no current display to give the toolkit.
	 */
	private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
	private Label lblGammaTraction;
	private Text txtGammaTraction;
	private Label lblGammaTrainBrake;
	private Text txtGammaTrainBrake;
	private Label lblGammaEngineBrake;
	private Text txtGammaEngineBrake;
	private Label lblGammaDynamicBrake;
	private Text txtGammaDynamicBrake;
	private Label lblGammaFrictionBrake;
	private Text txtGammaFrictionBrake;
	private Label lblGammaEmergencyBrake;
	private Text txtGammaEmergencyBrake;
	private Label lblFrictionEffort;
	private Text txtFrictionEffort;
	private Label lblStopingDelay;
	private Text txtStopingDelay;
	private Label lblMaxSpeed;
	private Text txtMaxSpeed;
	private Label lblIntro;

	/**
	 * The superclass constructor runs first, so the composite exists before createContents adds
	 * children and listeners to it.
	 */
	public EngineDefinitionComposite(final Composite parent, final int style) {
		super(parent, style);
		createContents();
	}

	private void createContents() {
		// The toolkit is created per instance, and it is released here when this composite is
		// disposed, so its lifetime follows the panel.
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(final DisposeEvent e) {
				toolkit.dispose();
			}
		});
		toolkit.adapt(this);
		// Two columns, filled row by row in creation order: each label must be created right
		// before its text field, or the pairs shift into the wrong cells.
		setLayout(new GridLayout(2, false));
		lblIntro = new Label(this, SWT.WRAP);
		// Spans both columns so the intro occupies a full row and the first label/field pair
		// starts on the next row.
		lblIntro.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 2, 1));
		toolkit.adapt(lblIntro, true, true);
		lblIntro.setText("Le moteur de simulation actuellement implementé \r\nest une version ultra simplifiée de la physique Newtoniène. \r\nUn version plus evolué basé sur le simulateur MSTS \r\ndevrait voir le jours dans le future.");
		// Each row repeats one pattern: a right-aligned label with its toolkit adaptation, text
		// and bold font, then the bound field with a GridData width hint of 64 pixels.
		lblGammaTraction = new Label(this, SWT.NONE);
		lblGammaTraction.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblGammaTraction, true, true);
		lblGammaTraction.setText("Force Traction (m/s²): ");
		FontHelper.modifyFont(lblGammaTraction, SWT.BOLD, null, null, null);
		// Passing the feature literal into the field's constructor is what ties this text to the
		// model value, so changing the literal changes which attribute the row edits.
		txtGammaTraction = new ETextDouble(this, SWT.BORDER, CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_TRACTION);
		final GridData gd_txtGammaTraction = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		// Width hint keeps the field narrow; SWT.FILL still lets it grow to the column width set
		// by wider rows.
		gd_txtGammaTraction.widthHint = 64;
		txtGammaTraction.setLayoutData(gd_txtGammaTraction);
		toolkit.adapt(txtGammaTraction, true, true);
		lblGammaTrainBrake = new Label(this, SWT.NONE);
		lblGammaTrainBrake.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblGammaTrainBrake, true, true);
		lblGammaTrainBrake.setText("Force Freinage Train (m/s²): ");
		FontHelper.modifyFont(lblGammaTrainBrake, SWT.BOLD, null, null, null);
		txtGammaTrainBrake = new ETextDouble(this, SWT.BORDER, CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE);
		final GridData gd_txtGammaTrainBrake = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtGammaTrainBrake.widthHint = 64;
		txtGammaTrainBrake.setLayoutData(gd_txtGammaTrainBrake);
		toolkit.adapt(txtGammaTrainBrake, true, true);
		lblGammaEngineBrake = new Label(this, SWT.NONE);
		lblGammaEngineBrake.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblGammaEngineBrake, true, true);
		lblGammaEngineBrake.setText("Force Freinage Locomotive (m/s²): ");
		FontHelper.modifyFont(lblGammaEngineBrake, SWT.BOLD, null, null, null);
		txtGammaEngineBrake = new ETextDouble(this, SWT.BORDER, CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_ENGINEBRAKE);
		final GridData gd_txtGammaEngineBrake = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtGammaEngineBrake.widthHint = 64;
		txtGammaEngineBrake.setLayoutData(gd_txtGammaEngineBrake);
		toolkit.adapt(txtGammaEngineBrake, true, true);
		lblGammaDynamicBrake = new Label(this, SWT.NONE);
		lblGammaDynamicBrake.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblGammaDynamicBrake, true, true);
		lblGammaDynamicBrake.setText("Force Freinage Dynamique (m/s²): ");
		FontHelper.modifyFont(lblGammaDynamicBrake, SWT.BOLD, null, null, null);
		txtGammaDynamicBrake = new ETextDouble(this, SWT.BORDER, CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE);
		final GridData gd_txtGammaDynamicBrake = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtGammaDynamicBrake.widthHint = 64;
		txtGammaDynamicBrake.setLayoutData(gd_txtGammaDynamicBrake);
		toolkit.adapt(txtGammaDynamicBrake, true, true);
		lblGammaFrictionBrake = new Label(this, SWT.NONE);
		lblGammaFrictionBrake.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblGammaFrictionBrake, true, true);
		lblGammaFrictionBrake.setText("Force Freinage Friction (m/s²): ");
		FontHelper.modifyFont(lblGammaFrictionBrake, SWT.BOLD, null, null, null);
		txtGammaFrictionBrake = new ETextDouble(this, SWT.BORDER, CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE);
		final GridData gd_txtGammaFrictionBrake = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtGammaFrictionBrake.widthHint = 64;
		txtGammaFrictionBrake.setLayoutData(gd_txtGammaFrictionBrake);
		toolkit.adapt(txtGammaFrictionBrake, true, true);
		lblGammaEmergencyBrake = new Label(this, SWT.NONE);
		lblGammaEmergencyBrake.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblGammaEmergencyBrake, true, true);
		lblGammaEmergencyBrake.setText("Force Freinage d'urgence (m/s²): ");
		FontHelper.modifyFont(lblGammaEmergencyBrake, SWT.BOLD, null, null, null);
		txtGammaEmergencyBrake = new ETextDouble(this, SWT.BORDER, CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE);
		final GridData gd_txtGammaEmergencyBrake = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtGammaEmergencyBrake.widthHint = 64;
		txtGammaEmergencyBrake.setLayoutData(gd_txtGammaEmergencyBrake);
		toolkit.adapt(txtGammaEmergencyBrake, true, true);
		// Same row pattern as the gamma rows above, labelled as a resistance force, and also
		// edited as a double.
		lblFrictionEffort = new Label(this, SWT.NONE);
		lblFrictionEffort.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblFrictionEffort, true, true);
		lblFrictionEffort.setText("Force de resistance (m/s²): ");
		FontHelper.modifyFont(lblFrictionEffort, SWT.BOLD, null, null, null);
		txtFrictionEffort = new ETextDouble(this, SWT.BORDER, CabviewPackage.Literals.ENGINE_DEFINITION__EFFORT_FRICTION);
		final GridData gd_txtFrictionEffort = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtFrictionEffort.widthHint = 64;
		txtFrictionEffort.setLayoutData(gd_txtFrictionEffort);
		toolkit.adapt(txtFrictionEffort, true, true);
		// Created before the stopping-delay row, so max speed is shown above it even though the
		// fields are declared the other way round.
		lblMaxSpeed = new Label(this, SWT.NONE);
		lblMaxSpeed.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblMaxSpeed, true, true);
		lblMaxSpeed.setText("Vitesse maximum (km/h): ");
		FontHelper.modifyFont(lblMaxSpeed, SWT.BOLD, null, null, null);
		txtMaxSpeed = new ETextDouble(this, SWT.BORDER, CabviewPackage.Literals.ENGINE_DEFINITION__MAX_ENGINE_SPEED);
		final GridData gd_txtMaxSpeed = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtMaxSpeed.widthHint = 64;
		txtMaxSpeed.setLayoutData(gd_txtMaxSpeed);
		toolkit.adapt(txtMaxSpeed, true, true);
		lblStopingDelay = new Label(this, SWT.NONE);
		lblStopingDelay.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		toolkit.adapt(lblStopingDelay, true, true);
		lblStopingDelay.setText("Delai d'extinction des moteurs (s): ");
		FontHelper.modifyFont(lblStopingDelay, SWT.BOLD, null, null, null);
		// Only this field is an ETextInteger, matching a whole number of seconds; all the others
		// edit doubles.
		txtStopingDelay = new ETextInteger(this, SWT.BORDER, CabviewPackage.Literals.ENGINE_DEFINITION__STOPPING_DELAY);
		final GridData gd_txtStopingDelay = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtStopingDelay.widthHint = 64;
		txtStopingDelay.setLayoutData(gd_txtStopingDelay);
		toolkit.adapt(txtStopingDelay, true, true);
	}
}
