/*
 * Static helpers for cab view data that share only the category constant: one builds a resource
 * category path from a fixed prefix and the cab view's CVF name, one tells whether a control style
 * springs back, and one maps control types to short French display labels, falling back to the
 * enum's own text for unlisted types.
 */
package org.d2002.mytrain.cube.cabview;

import java.io.File;

import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlStyle;
import org.d2002.mytrain.cube.cabview.model.Cabview.ControlType;

public class CabviewHelper {

    /**
     * First path segment of every category built by getCabviewExternalResourceCategory.
     */
    public static final String CABVIEW_RESOURCECATEGORY = "Cabview";
    
    /**
     * Joins the prefix and the CVF name with the platform separator, e.g. a name "x.cvf" gives
     * "Cabview/x.cvf" on Unix and "Cabview\x.cvf" on Windows; a null cabview throws
     * NullPointerException.
     */
    public static String getCabviewExternalResourceCategory(Cabview cabview) {
        StringBuilder sb = new StringBuilder();
        sb.append (CABVIEW_RESOURCECATEGORY).append(File.separator).append(cabview.getCVFName());
        return sb.toString();
    }

    /**
     * True only for SPRUNG, PRESSED and WHILE_PRESSED, false for every other style; equals is
     * called on the argument, so a null style throws NullPointerException.
     */
    public static boolean isSprung(ControlStyle ctrlStyle) {
        if (ctrlStyle.equals(ControlStyle.SPRUNG) || ctrlStyle.equals(ControlStyle.PRESSED) || ctrlStyle.equals(ControlStyle.WHILE_PRESSED)) {
            return true;
        }
        return false;
    }

    /**
     * Several types share one label, e.g. AMMETER and AMMETER_ABS both give "COURRANT", and a
     * "(A)" suffix marks the display twin of a control, as THROTTLE gives "TRACTION" and
     * THROTTLE_DISPLAY gives "TRACTION (A)"; switching on a null type throws NullPointerException.
     */
    public static String translate(ControlType type) {
        switch (type) {
            case ACCELEROMETER :
                return "ACCEL";
            case AMMETER :
                return "COURRANT";
            case AMMETER_ABS :
                return "COURRANT";
            case ASPECT_DISPLAY :
                return "AFF SIGNAL";
            case BRAKE_CYL :
                return "PRESS CYL";
            case CAB_RADIO :
                return "RADIO";
            case CLOCK :
                return "HORLOGE";
            case CP_HANDLE :
                return "TRAC/FREIN";
            case CPH_DISPLAY :
                return "TRAC/FREIN (A)";
            case DIRECTION :
                return "DIRECTION";
            case DIRECTION_DISPLAY :
                return "DIRECTION (A)";
            case DOORS_DISPLAY :
                return "PORTES";
            case DYNAMIC_BRAKE :
                return "FREINS DYN";
            case DYNAMIC_BRAKE_DISPLAY :
                return "FREINS DYN (A)";
            case EMERGENCY_BRAKE :
                return "F. U.";
            case ENGINE_BRAKE :
                return "FREIN LOCO";
            case EQ_RES :
                return "EQ_RES";
            case FRONT_HLIGHT :
                return "FANAUX";
            case FRICTION_BRAKE :
                return "FEIN PARK";
            case FRICTION_BRAKING :
                return "FEIN PARK (A)";
            case FUEL_GAUGE :
                return "FUEL";
            case GEARS :
                return "RAPPORT";
            case HORN :
                return "AVERTISSEUR";
            case LINE_VOLTAGE :
                return "TENSION";
            case LOAD_METER :
                return "CHARGE";
            case MAIN_RES :
                return "MAIN_RES";
            case OVERSPEED :
                return "SURVITESSE";
            case PANTO_DISPLAY :
                return "PANTO (A)";
            // These five cases fall through to one return, so every pantograph variant shows the
            // same label.
            case PANTOGRAPH :
            case PANTOGRAPH2 :
            case PANTOGRAPHS_4 :
            case PANTOGRAPHS_4C :
            case PANTOGRAPHS_5 :
                return "PANTO";
            case PENALTY_APP :
                return "TRIP";
            case RESET :
                return "VACMA";
            case RPM :
                return "REGIME MOT";
            case SANDERS :
                return "SABLAGE";
            case SANDING :
                return "SABLAGE (A)";
            case SPEEDLIM_DISPLAY :
                return "V. MAX (A)";
            case SPEEDLIMIT :
                return "V. MAX";
            case SPEEDOMETER :
                return "VITESSE";
            case THROTTLE :
                return "TRACTION";
            case THROTTLE_DISPLAY :
                return "TRACTION (A)";
            case TRACTION_BRAKING :
                return "FREIN TRAC.";
            case TRAIN_BRAKE :
                return "FREIN TRAIN";
            case VACUUM_RESERVOIR_PRESSURE :
                return "FREIN RESERVOIR";
            case WHEELSLIP :
                return "PATINAGE";
            case WIPERS :
                return "ESS. GLACES";
            case BRAKE_PIPE :
                return "PRESS CG";
        }
        // Any type without a case leaves the switch and is shown by its enum name, so a new
        // constant needs no change here unless it wants its own label.
        return type.toString();
    }
}
