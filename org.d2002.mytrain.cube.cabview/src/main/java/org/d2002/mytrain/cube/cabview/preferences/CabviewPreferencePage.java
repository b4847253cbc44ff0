/*
 * Builds the cabview preference page, whose field editors read and write the plugin preference
 * store under the keys that the PreferenceConstants getters read back.
 */
package org.d2002.mytrain.cube.cabview.preferences;

import org.d2002.mytrain.cube.cabview.Activator;
import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/*
 * Contients les préférences de l'utilisateur.
 */
public class CabviewPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage
{
	public final static String ID = "org.d2002.mytrain.core.preferences.CabviewPreferencePage";

	
	/**
	 * Constructeur
	 */
	public CabviewPreferencePage()
	{
		// GRID layout places each field editor's label and control in aligned grid columns.
		super(FieldEditorPreferencePage.GRID);
		// The field editors load and save values in this store, the same one the
		// PreferenceConstants getters query.
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
		setDescription("Information concernant la fonction CABVIEW");
	}
	
	
	/**
	 * Création des champs de saisie
	 */
	@Override
	public void createFieldEditors()
	{
		// IntegerFieldEditor accepts only whole numbers, by default from 0 up.
		addField(new IntegerFieldEditor(PreferenceConstants.P_CABVIEW_CYCLE_LENGTH, "Durée du cycle de simulation (ms):", getFieldEditorParent()));
		addField(new IntegerFieldEditor(PreferenceConstants.P_CABVIEW_GUIUPDATE_CYCLECOUNT, "Nombre de cycles entre deux mises à jour de l'affichage:", getFieldEditorParent()));
		// SEPARATE_LABEL puts the label in its own cell to the left of the checkbox.
		addField(new BooleanFieldEditor(PreferenceConstants.P_CABVIEW_TURNOFFLIGHTONSTOP, "Eteindre les fanaux automatiquement:", BooleanFieldEditor.SEPARATE_LABEL, getFieldEditorParent()));
	}
	
	
	/**
	 * Nothing to prepare here because the constructor already set the store.
	 */
	@Override
	public void init(IWorkbench workbench)
	{
	}
}
