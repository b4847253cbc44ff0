package org.d2002.mytrain.cube.dcc.preferences;

import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;

/**
 * Constant definitions for plug-in preferences
 */
public class PreferenceConstants {

	/** the model element 'CommandStation' of the active DCC connection */
	static final String P_ACTIVECOMMANDSTATION = "activeCommandStation";
	
	// max number of functions of a decoder
	static final String P_MAXFUNCTIONCOUNT = "maxDecoderFunctionCount";

	// visible number of functions of a decoder
	static final String P_VISIBLEFUNCTIONCOUNT = "visibleDecoderFunctionCount";
	
	// the decoders shown in the Multithrottle View
	static final String P_MULTITHROTTLEEDECODERLIST = "multiThrottleDecoderList";
	
	// Specifies how many times a PoM write command is send to the command station.
	static final String P_POMWRITINGCOUNT = "pomWritingCount";

	/**
	 * Specifies the status the CommandStation shall have when MyTrain starts.
	 */
	static final String P_COMMANDSTATION_AUTOSTART = "autoStartCommandStation";

	public static void setActiveCommandStation(CommandStation commandStation) {
		// Stored under the same key that getActiveCommandStation reads back as a CommandStation.
		Activator.getDefault().getPreferenceStore().setValue(P_ACTIVECOMMANDSTATION, commandStation);
	}

	@SuppressWarnings("deprecation")
	public static CommandStation getActiveCommandStation() {
		try {
			// The cast sits inside the try, so a stored object of another class also yields null
			// instead of propagating a ClassCastException.
			return (CommandStation) 
				Activator.getDefault().getPreferenceStore().getEObject(P_ACTIVECOMMANDSTATION, CommandStation.class);
		} catch (Throwable e) {
			// Any failure while reading the stored value ends here, so callers must treat null as
			// "no active command station" rather than expect an exception.
			return null;
		}
	}

	/**
	 * @return the number of maximum supported decoder functions. 
	 */
	public static int getMaxFunctionCount () {
		return Activator.getDefault().getPreferenceStore().getInt(P_MAXFUNCTIONCOUNT);
	}

	/**
	 * @return the number of visible decoder functions.
	 */
	public static int getVisibleFunctionCount () {
		return Activator.getDefault().getPreferenceStore().getInt(P_VISIBLEFUNCTIONCOUNT);
	}
	
	/**
	 * @return How many times will a PoM write command be send to the command station.
	 */
	public static int getPomWritingCount () {
		return Activator.getDefault().getPreferenceStore().getInt(P_POMWRITINGCOUNT);
	}

	/**
	 * @return The status the command station shall have when MyTrain starts.
	 */
	public static CommandStationStatus getAutoStartCommandStationStatus () {
		// The preference holds the status by its name, which CommandStationStatus.getByName maps
		// back to the enum value.
		return CommandStationStatus.getByName(Activator.getDefault().getPreferenceStore().getString(P_COMMANDSTATION_AUTOSTART));
	}
}
