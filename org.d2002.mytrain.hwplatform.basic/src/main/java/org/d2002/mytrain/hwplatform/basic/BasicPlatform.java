/*
 * Simulates the hardware platform without real devices: output, halt and input requests only print
 * to the console, input reads always report false, and the serial and the connected USB id list
 * are fixed values. Wi-Fi scanning parses a bundled text resource named scan.txt into network
 * records, grouping each run of attribute lines under the BSS line before it. A read error drops
 * the last entry, and any other failure raises an error notification instead of propagating.
 */
package org.d2002.mytrain.hwplatform.basic;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.d2002.mytrain.core.alarm.AlarmManager2;
import org.d2002.mytrain.core.manager.platform.AbstractHWPlatform;
import org.d2002.mytrain.core.manager.platform.EHWPlatformInput;
import org.d2002.mytrain.core.manager.platform.EHWPlatformOutput;
import org.d2002.mytrain.core.manager.platform.IHWPlatform;
import org.d2002.swt.job.JobAnyWhere;
import org.eclipse.jface.action.Action;
import org.hexapixel.swt.widget.notifier.NotificationType;

public class BasicPlatform extends AbstractHWPlatform {

    /**
     * Signals readiness during construction, so the platform is usable as soon as it exists.
     */
    public BasicPlatform() {
	notifyReady();
	System.out.println("BASIC PLATFORM > Initialize");
    }

    @Override
    protected void haltImpl(boolean reboot) {
	System.out.println("BASIC PLATFORM > SHUTING DOWN .......");
    }

    @Override
    protected void turnOutputImpl(EHWPlatformOutput led, boolean ON) {
	System.out.println("BASIC PLATFORM > TURN LED " + led + " " + (ON ? "on" : "off"));
    }

    @Override
    protected void blinkOutputImpl(EHWPlatformOutput led, long periode) {
	System.out.println("BASIC PLATFORM > BLINK LED " + led + " at " + periode);
    }

    @Override
    protected boolean getInputStateImpl(EHWPlatformInput button) {
	System.out.println("BASIC PLATFORM > GET BUTTON STATE " + button + " = false");
	return false;
    }

    @Override
    public int buildUSBDeviceIPRelay(int port,String usbDeviceId) throws Exception {
	if (usbDeviceId.equals("usb-SPROG_DCC_SPROG_IIv3_DCC_Programmer-if00")) {
	    return 0;
	}
	if (usbDeviceId.equals("MySIG")) {
	    return 0;
	}
	if (usbDeviceId.equals("usb-SPROG_DCC_Bachrus_._MTS_DCC_Speedo_Interface-if00")) {
	    return 0;
	}
	return 2;
    }

    @Override
    public String getSerial() {
        return "0000000000020020";
    }

    @Override
    public String[] getConnectedUSBDeviceIds() {
        return new String[]{"usb-SPROG_DCC_SPROG_<GENENERIC>"};
    }

    // signal quality in percent, indexed by the negated signal level in dBm
    private static final int[] dbmToPercent =
	{
								   100,100,100,100,100,100,
								   100,100,100,100,100, 100,100,100,
								   100,100,100,100,100, 100,99,99,
								   99,98,98,98,97,97, 96,96,95,95,
								   94,93,93,92,91,90, 90,89,88,87,
								   86,85,84,83,82,81, 80,79,78,76,
								   75,74,73,71,70,69, 67,66,64,63,
								   61,60,58,56,55,53, 51,50,48,46,
								   44,42,40,38,36,34, 32,30,28,26,
								   24,22,20,17,15,13, 10,8,6,3,1,1,1,1,1,1,1,1
	};

    @Override
    public List<IHWPlatform.WiFiNetwork> scanNetworks() {
	List<IHWPlatform.WiFiNetwork> networks=new ArrayList<>();

	try {
	    BufferedReader br= new BufferedReader(new InputStreamReader(this.getClass().getResource("scan.txt").openStream()));
	    // Absorbs any attributes read before the first BSS line; this initial record is never
	    // added to the list.
	    IHWPlatform.WiFiNetwork network= new IHWPlatform.WiFiNetwork();
	    DecimalFormat f = (DecimalFormat) NumberFormat.getInstance();
	    DecimalFormatSymbols symbols = f.getDecimalFormatSymbols();
	    symbols.getDecimalSeparator();

	    String line=null;
	    try {
		while ((line=br.readLine())!=null) {
		    System.out.println(line);
		    // Indented attribute lines split with an empty first token, so their key sits in
		    // temp[1], while the unindented BSS line has its key in temp[0].
		    String[] temp=line.split("\\s+");
		    if (temp.length<=1)
			continue;
		    if (temp[0].startsWith("BSS")) {
			network= new IHWPlatform.WiFiNetwork();
			networks.add(network);
			// Keeps the first 17 characters, the length of a colon-separated MAC address.
			network.BSSID=temp[1].substring(0, 17);
		    } else if (temp[1].startsWith("freq")) {
			network.channel=Integer.valueOf(temp[2]);
			// Converts a 2.4 GHz frequency in MHz to a channel number, e.g. 2437 gives
			// (2437-2407)/5 = 6.
			network.channel=(network.channel-2407)/5;
		    } else if (temp[1].startsWith("signal")) {
			network.qualityDB=Float.valueOf(temp[2]).intValue();
			// A level such as -65.00 truncates to -65 and reads entry 65; a value outside the
			// table's index range throws, and the outer handler reports it.
			network.qualityPercent=dbmToPercent[-network.qualityDB];
		    } else if (temp[1].startsWith("WPA"))
			network.Encryption="WPA";
		    else if (temp[1].startsWith("WEP"))
			network.Encryption="WEP";
		    else if (temp[1].startsWith("SSID"))
			network.SSID=temp[2];
		}
	    } catch (IOException e) {
		e.printStackTrace();
		// The entry being read when the error occurred is incomplete.
		if (!networks.isEmpty())
		    networks.remove(networks.size() - 1);
	    } finally {
		br.close();
	    }
	} catch(Exception e) {
	    // Any failure ends up here, including a missing resource; the networks parsed so far are
	    // still returned.
	    AlarmManager2.getInstance().displayNotification("Analyse Réseau Wifi", "Erreur durant l'analyse", NotificationType.ERROR,new Action[]{JobAnyWhere.createActionOpenActionStatus("Erreur durant l'analyse",Activator.logger.createERRORStatus(e))});
	}
	return networks;
    }

}
