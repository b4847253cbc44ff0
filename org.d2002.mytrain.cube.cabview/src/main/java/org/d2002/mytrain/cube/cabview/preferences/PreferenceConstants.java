package org.d2002.mytrain.cube.cabview.preferences;

import org.d2002.mytrain.cube.cabview.Activator;

public class PreferenceConstants
{
	/**
	 * Durée du cycle d'analyse en ms.
	 */
	final static String P_CABVIEW_CYCLE_LENGTH = "cycleLength";
	/**
	 * Nombre de cycles entre deux rafraichissements GUI.
	 */
	final static String P_CABVIEW_GUIUPDATE_CYCLECOUNT = "GUIUpdateCycleCount";
	/**
	 * Eteindre automatiquement les fanaux si le train est à l'arrêt.
	 */
	final static String P_CABVIEW_TURNOFFLIGHTONSTOP = "turnOffLightOnStop";
	
	
	/**
	 * Temps de base entre deux cycles d'analyse en ms.
	 * 
	 * @return La valeur par défaut ou la valeur donné par l'utilisateur.
	 */
	public static int getCycleLength()
	{
		// Returns 0 when neither a value nor a default has been stored for this key.
		return Activator.getDefault().getPreferenceStore().getInt(P_CABVIEW_CYCLE_LENGTH);
	}
	
	
	/**
	 * Nombre de cycles entre deux mises à jours de l'affichage du cockpit.
	 * 
	 * @return La valeur par défaut ou la valeur donné par l'utilisateur.
	 */
	public static int getGUIUpdateCycleCount()
	{
		return Activator.getDefault().getPreferenceStore().getInt(P_CABVIEW_GUIUPDATE_CYCLECOUNT);
	}
	
	
	/**
	 * Eteindre automatiquement les fanaux si le train est à l'arrêt.
	 * 
	 * @return La valeur par défaut ou la valeur donné par l'utilisateur.
	 */
	public static boolean isTurnOffLightOnStop()
	{
		// Returns false when neither a value nor a default has been stored for this key.
		return Activator.getDefault().getPreferenceStore().getBoolean(P_CABVIEW_TURNOFFLIGHTONSTOP);
	}
}
