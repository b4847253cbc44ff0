/*
 * Drives an XpressNet command station through a MyNet device by sending text commands such as
 * "XN.ON" or "XN.CVR;D;1" and reading the JSON replies that arrive in notifyApplicationMessage.
 * Replies update the model's connection flag, power status and description, and they also release
 * semaphores that callers block on. sendXnCommand serializes commands with commandStationIdle and
 * waits on commandCompleted, while CV reads wait on cvRead for the value or error that the handler
 * stores in the lastCV fields. Activation must first see the device reach CONNECTED, then query
 * power status with XN.PWR, then the description with XN.VER; power switching is refused until
 * activation has completed and the station reports a connection.
 */
package org.d2002.mytrain.cube.myxn.controller;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.d2002.messagemanager.messages.MessageException;
import org.d2002.mytrain.core.model.MyTrain.MyNetDeviceStatus;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.core.mynet.IMyNetDeviceController;
import org.d2002.mytrain.core.mynet.MyNetDeviceHandler;
import org.d2002.mytrain.core.mynet.MyNetManager;
import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.controller.exception.CVNotSupportedDCCException;
import org.d2002.mytrain.cube.dcc.controller.exception.NoDecoderOnProgrammingTrackDCCException;
import org.d2002.mytrain.cube.dcc.controller.exception.OperationNotSupportedDCCException;
import org.d2002.mytrain.cube.dcc.controller.util.DccAddress;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.preferences.PreferenceConstants;
import org.d2002.mytrain.cube.myxn.Activator;
import org.d2002.mytrain.cube.myxn.model.myxn.CommandStationMyXN;
import org.d2002.mytrain.cube.myxn.model.myxn.MyXNPackage;
import org.d2002.swt.util.ComposedStatus;
import org.d2002.util.misc.Misc;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.rap.json.JsonObject;

public class CommandStationMyXNController extends AbstractCommandStationController<CommandStationMyXN> implements IMyNetDeviceController<CommandStationMyXN> {

	/**
	 * Milliseconds sendXnCommand waits both for the idle permit and for the reply; the
	 * feature-change spies use twice this value, 10000 ms, so the model change has time to follow
	 * the reply.
	 */
	public static final int SHORTOPERATION_TIMEOUT=5000;
	/**
	 * Milliseconds readCV waits on cvRead for a CV value or an error, after the command itself has
	 * already been acknowledged.
	 */
	public static final int SERVICEOPERATION_TIMEOUT=30000;
	
	/**
	 * Cached by getMyNetDeviceHandler and replaced whenever MyNetManager returns a different
	 * handler for this model.
	 */
	private MyNetDeviceHandler device=null;

	/**
	 * Single permit taken by sendXnCommand for the whole send-and-wait, so only one XN command is
	 * in flight; every release is guarded so the count never exceeds one.
	 */
	private Semaphore commandStationIdle=new Semaphore(1,false);
	
	/**
	 * Starts empty, is drained before each send and gets one permit when a reply arrives, so a
	 * late reply to an earlier command cannot satisfy the wait for the next one.
	 */
	private Semaphore commandCompleted=new Semaphore(0,false);
	/**
	 * Gets one permit when a CV value or a nonzero command result arrives; readCV drains it before
	 * sending so only the answer to its own request counts.
	 */
	private Semaphore cvRead=new Semaphore(0,false);
	/**
	 * Text of the command in flight, quoted in the error raised when another command cannot get
	 * the idle permit.
	 */
	private String lastCmd;
	/**
	 * Result code of the last reply; sendXnCommand treats a value above zero as failure and throws
	 * lastCmdResStr as the message.
	 */
	private int lastCmdRes;
	private String lastCmdResStr;
	/**
	 * The three lastCV fields are written by notifyApplicationMessage and read by readCV after it
	 * acquires cvRead; readCV resets them to zero before each request.
	 */
	private int lastCVValue;
	private int lastCVNumber;
	private int lastCVError;
	
	public CommandStationMyXNController(CommandStationMyXN model) {
		super(model);
		
		// updateXnDescription later waits for this feature to change when the XN.VER reply sets
		// the real description.
		model.setXnDescription("inconnue");
					
	}
	
	public IStatus connectDevice(IProgressMonitor monitor,MyNetDeviceHandler handler, String urls[])
	{
		// Only traces; the XpressNet connection flag is set later, from the state replies in
		// notifyApplicationMessage.
		trace("Connexion du module MyXN");

		return Status.OK_STATUS;
		
	}
	
	public IStatus disconnectDevice(IProgressMonitor monitor,MyNetDeviceHandler handler)
	{
		trace("Déconnexion du module MyXN");
		// Same steps as lostConnectionDevice: the station is marked unconnected and deactivated,
		// and listeners are told.
		getModel().setXnConnected(false);
		getModel().setXnStatus(CommandStationStatus.DEACTIVATED);
		commandStationStatusChanged(CommandStationStatus.DEACTIVATED);

		return Status.OK_STATUS;		
	}

	public IStatus lostConnectionDevice(IProgressMonitor monitor,MyNetDeviceHandler handler)
	{
		trace("Perte de la connexion du module MyXN");
	
		getModel().setXnConnected(false);
		getModel().setXnStatus(CommandStationStatus.DEACTIVATED);
		commandStationStatusChanged(CommandStationStatus.DEACTIVATED);
		
		return Status.OK_STATUS;		
	}

	
	
	private MyNetDeviceHandler getMyNetDeviceHandler()
	{
			
		// On the first call, this blocks, polling once a second with no upper limit, until
		// MyNetManager reports it is initialized.
		if(device==null)
		{

			while(!MyNetManager.getInstance().isInitialized())
			{
				Misc.waitTimeout(1000);
			}
			
			device=MyNetManager.getInstance().getHandler(getModel());
		}
		else
		{
			// On later calls, the manager is asked again on every call, and the cache is replaced
			// if the handler it returns differs from the cached one.
			if(!device.equals(MyNetManager.getInstance().getHandler(getModel())))
			{
				System.err.println("OUPS device has changed");
				device=MyNetManager.getInstance().getHandler(getModel());
			}
		}
		
		return device;
	}
	
	
	
	@Override
	protected IStatus activateImpl(IProgressMonitor monitor) {
		
		ComposedStatus res=new ComposedStatus("Activation centrale XpressNet");
		
		// Every early return below resets the status to DEACTIVATED, so a failed activation never
		// stays in ACTIVATING.
		commandStationStatusChanged(CommandStationStatus.ACTIVATING);

		// On attend la connexion du module
		SemaphoreFFC sema=spyFeatureChange(60000, MyTrainPackage.Literals.MY_NET_DEVICE__DEVICE_STATUS);

		try {
			
			// The spy is armed before wakeUp so a status change fired during wake-up is not
			// missed; each wait allows up to 60000 ms.
			getMyNetDeviceHandler().wakeUp();
			
		} catch (Exception ex) {
			
			ex.printStackTrace();
			res.add(Activator.logger.createERRORStatus(ex));
			commandStationStatusChanged(CommandStationStatus.DEACTIVATED);
			return res;
		}
						
		monitor.subTask("En attente de connexion du module MyXN "+getModel().getDeviceID()+" ("+getModel().getDeviceStatus()+")");
		System.out.println("Check for module connexion = CONNECTED [current="+getModel().getDeviceStatus()+"]"); 
		while (!getModel().getDeviceStatus().equals(MyNetDeviceStatus.CONNECTED))
		{
				if (!waitForFeatureChange(sema))
				{
					res.add(Activator.logger.createERRORStatus("Aucune connexion de la part du module"));
					commandStationStatusChanged(CommandStationStatus.DEACTIVATED);
					return res;
				}
				monitor.subTask("En attente de connexion du module MyXN "+getModel().getDeviceID()+" ("+getModel().getDeviceStatus()+")");				
				System.out.println("Module connexion changed to ["+getModel().getDeviceStatus()+"]");
				// The spy is re-armed after each change that is not CONNECTED, so the loop keeps
				// waiting through intermediate states until CONNECTED arrives or a wait times out.
				if (!getModel().getDeviceStatus().equals(MyNetDeviceStatus.CONNECTED))
				{
					registerFeatureChange(sema);
				}
		}
		
		unregisterFeatureChange(sema);		
		
		
		
		// On interroge la centrale XpressNet pour sont état courant
		res.add(updateXnStatus(monitor));
		// The state reply to XN.PWR forwards the XpressNet status through
		// commandStationStatusChanged while the model is not DEACTIVATED; any error here or in the
		// description step ends activation.
		if (!res.isOK())
		{
			commandStationStatusChanged(CommandStationStatus.DEACTIVATED);
			return res;
		}		

		// On demande la description de la centrale	
		res.add(updateXnDescription(monitor));
		if (!res.isOK())
		{
			commandStationStatusChanged(CommandStationStatus.DEACTIVATED);
			return res;
		}
		

		
		return res;
	}

	
	protected IStatus deactivateImpl(IProgressMonitor monitor) {
		// The result of powering off is not checked, so deactivation completes even when the
		// station is already unreachable.
		powerSwitchImpl(monitor, false);
		commandStationStatusChanged(CommandStationStatus.DEACTIVATED);
		return Status.OK_STATUS;
	}
	

	@Override
	protected IStatus powerSwitchImpl(IProgressMonitor monitor, boolean turnOn) {
		
		ComposedStatus res=new ComposedStatus(turnOn?"Mise sous tension":"Mise hors tension");
		
		IProgressMonitor mon=monitor;
		if (mon==null) mon=new NullProgressMonitor();
		
		// These checks run in order: not activated, still activating, then no XpressNet
		// connection; each adds an error and sends nothing.
		if (getModel().getStatus().equals(CommandStationStatus.DEACTIVATED))
		{
			res.add(Activator.logger.createERRORStatus("Centrale non activée"));
			return res;
		}
		
		if (getModel().getStatus().equals(CommandStationStatus.ACTIVATING))
		{
			res.add(Activator.logger.createERRORStatus("Centrale en cours d'activcation"));
			return res;
		}

		if (!getModel().isXnConnected())
		{
			res.add(Activator.logger.createERRORStatus("Pas de connexion entre le module MyXN et la centrale XpressNet"));
			return res;
		}
		
		// Mise sous tension
		if (turnOn)
		{
			
		    // The spy is armed before XN.ON is sent; the command is acknowledged within 5000 ms,
		    // then the loop waits up to 10000 ms per change until the status is POWER_ON.
		    SemaphoreFFC sema=spyFeatureChange(SHORTOPERATION_TIMEOUT*2, MyXNPackage.Literals.COMMAND_STATION_MY_XN__XN_STATUS);
			try {
				sendXnCommand("XN.ON",SHORTOPERATION_TIMEOUT);
			} catch (Exception ex) {
				res.add(Activator.logger.createERRORStatus(ex));
				return res;
			}

			mon.subTask("En attente de la mise sous tension de la centrale XpressNet");
			System.out.println("Check for XpressNet power ON [current="+getModel().getXnStatus()+"]"); 
			while (!getModel().getXnStatus().equals(CommandStationStatus.POWER_ON))
			{
					if (!waitForFeatureChange(sema))
					{
						res.add(Activator.logger.createERRORStatus("Pas de réponse lors de la mise sous tension de la centrale XpressNet"));
						return res;
					}
					System.out.println("XpressNet status changed to ["+getModel().getXnStatus()+"]");
					if (!getModel().getXnStatus().equals(CommandStationStatus.POWER_ON))
					{
						registerFeatureChange(sema);
					}
			}
			
			unregisterFeatureChange(sema);		
			
		}
		
		// Mise hors tension
		else
		{
			
			// Mirrors the power-on branch with XN.OFF, waiting until the status reads POWER_OFF.
			SemaphoreFFC sema=spyFeatureChange(SHORTOPERATION_TIMEOUT*2, MyXNPackage.Literals.COMMAND_STATION_MY_XN__XN_STATUS);
			try {
				sendXnCommand("XN.OFF",SHORTOPERATION_TIMEOUT);
			} catch (Exception ex) {
				res.add(Activator.logger.createERRORStatus(ex));
				return res;
			}
			
			mon.subTask("En attente de la mise hors tension de la centrale XpressNet");
			System.out.println("Check for XpressNet power OFF [current="+getModel().getXnStatus()+"]"); 
			while (!getModel().getXnStatus().equals(CommandStationStatus.POWER_OFF))
			{
					if (!waitForFeatureChange(sema))
					{
						res.add(Activator.logger.createERRORStatus("Pas de réponse lors de la mise hors tension de la centrale XpressNet"));
						return res;
					}
					System.out.println("XpressNet status changed to ["+getModel().getXnStatus()+"]");
					
					if (!getModel().getXnStatus().equals(CommandStationStatus.POWER_OFF))
					{
						registerFeatureChange(sema);
					}
			}
			
			unregisterFeatureChange(sema);		
			
			
		}
		

		return res;
		
	}

	@Override
	public int setFunctionState(DccAddress address, int state, int mask) {

		new ComposedStatus("setFunctionState  @="+address+", state=0x" + Integer.toHexString(state)+", mask=0x"+Integer.toHexString(mask));
		
		// Only multi-function addresses are accepted; others raise an Error rather than a checked
		// exception.
		if(!checkMultiFunctionAddress(address)) {					
			throw new Error("Adresse non valide pour une centrale XpressNet [@="+address+"]");
		}

		// mask bits out of F-12 range
		mask = mask & 0x1FFF;
		
		// Both mask and state are written in binary: address 3, mask 0x5 and state 0x1 send
		// "XN.FCT;3;101;1". A mask of zero after masking sends nothing and returns 0. Only the
		// mask is limited to 13 bits; the state is sent as given.
		if(mask > 0) {
			// Network function level 1 command
			try {
				sendXnCommand(String.format("XN.FCT;%d;%s;%s", address.getAddress(), Integer.toBinaryString(mask), Integer.toBinaryString(state)),SHORTOPERATION_TIMEOUT);

			} catch (Exception ex) {
				throw new Error(ex);
			}

		}
		return mask;
	}

	@Override
	public void setSpeedAndDirection(DccAddress address, int speed, DccDirection direction) {
		
		new ComposedStatus("setSpeedAndDirection  @="+address+", dir="+direction+", speed="+speed);
		
		if(!checkMultiFunctionAddress(address)) {					
			throw new Error("Adresse non valide pour une centrale XpressNet [@="+address+"]");
		}

		// La commande est envoyée deux fois
		for (int i=0; i<2;i++)
		{
			// Network speed level 1 command
			try {
				// Address 3, direction NORMAL and speed 10 give "XN.SPEED;3;N;10;28"; any
				// direction other than NORMAL sends "R". A failure on either send is rethrown as
				// an Error.
				sendXnCommand(String.format("XN.SPEED;%d;%s;%d;28", address.getAddress(),direction.equals(DccDirection.NORMAL)?"N":"R",speed),SHORTOPERATION_TIMEOUT);
			} catch (Exception ex) {
				throw new Error(ex);
			}

		}
		
		return;
	}

	
	
	@Override
	public int readCV(DccAddress address, int cvNumber,IProgressMonitor monitor) throws CVNotSupportedDCCException, NoDecoderOnProgrammingTrackDCCException, OperationNotSupportedDCCException, MessageException {

		// Only the programming track, with a null address, is supported; a main-track read updates
		// the monitor and then throws OperationNotSupportedDCCException.
		if (address==null)
		{
			monitor.subTask("Lecture CV "+cvNumber+" decoder sur voie de service");
			
			// Hors mode service, une première lecture de la CV1 est faite
			if (!CommandStationManager.getInstance().getActiveCommandStation().getStatus().equals(CommandStationStatus.SERVICE)) {					
				lastCVNumber=0;lastCVValue=0;lastCVError=0;

				try {
					// Draining before the send means a permit left by an earlier reply cannot end
					// this wait early; sendXnCommand waits for the acknowledgement, and then
					// cvRead waits up to 30000 ms for the result.
					System.out.println("DRAIN1");cvRead.drainPermits();
					sendXnCommand(String.format("XN.CVR;D;1"),SHORTOPERATION_TIMEOUT);					
					if (!cvRead.tryAcquire(SERVICEOPERATION_TIMEOUT, TimeUnit.MILLISECONDS))
					{
						throw new MessageException("Temps d'éxecution dépassé");						
					}
				} catch (MessageException ex) {
					throw ex;
				} catch (Exception ex)
				{
					throw new MessageException(ex);
				}
				
				System.out.println(">>CV"+lastCVNumber+"="+lastCVValue+" error="+lastCVError+" ("+cvNumber+")");


				throwCVException(lastCVError);
			}

			// The fields are reset so that a zero lastCVError after the wait means the value came
			// from a cv reply.
			lastCVNumber=0;lastCVValue=0;lastCVError=0;
			
			try {
				cvRead.drainPermits();System.out.println("DRAIN2");
				sendXnCommand(String.format("XN.CVR;D;%d",cvNumber),SHORTOPERATION_TIMEOUT);
				if (!cvRead.tryAcquire(SERVICEOPERATION_TIMEOUT, TimeUnit.MILLISECONDS))
				{
					throw new MessageException("Temps d'éxecution dépassé");						
				}
			} catch (MessageException ex) {
				throw ex;
			} catch (Exception ex)
			{
				throw new MessageException(ex);
			}

			System.out.println(">>CV"+lastCVNumber+"="+lastCVValue+" error="+lastCVError+" ("+cvNumber+")");
			
			// A nonzero error throws before the value is returned; on success, lastCVValue holds
			// the value from the cv reply.
			throwCVException(lastCVError);
			return lastCVValue;

		}
		else
		{
			monitor.subTask("Lecture CV "+cvNumber+" decoder sur voie de principale (@="+address+")");
			throw new OperationNotSupportedDCCException();		
		}
	}

	private void throwCVException(int lastCVError) throws MessageException, NoDecoderOnProgrammingTrackDCCException {
		// Zero or negative codes pass silently; 18, 19, 31 and 130 map to the messages and
		// exceptions below, and any other positive code gives a generic message with its number.
		if (lastCVError>0)
		{
			switch (lastCVError)
			{
			case 18:throw new MessageException("Court circuit sur la voie de service");
			case 19:throw new NoDecoderOnProgrammingTrackDCCException();
			case 31:throw new MessageException("Centrale occupé en mode service");
			case 130:throw new OperationNotSupportedDCCException();
			default:throw new MessageException("Erreur d'éxécution numéro "+lastCVError);
			}
		}
	}

	@Override
	public int writeCV(DccAddress address, int cvNumber, int cvValue, boolean readback, IProgressMonitor monitor) throws  CVNotSupportedDCCException, NoDecoderOnProgrammingTrackDCCException, OperationNotSupportedDCCException, MessageException {
		
		new ComposedStatus("writeCV  @="+address+", cv="+cvNumber+", val="+cvValue);
		
		// For the programming track, one XN.CVW command is sent; with readback, the code waits one
		// second and then returns what readCV reads, which outside SERVICE state includes the
		// extra CV1 read.
		if(address == null) {
			monitor.subTask("Ecriture CV "+cvNumber+" decoder "+address+" sur voie de service");
			try {
				
				
				sendXnCommand(String.format("XN.CVW;D;%d;%d",cvNumber,cvValue),SHORTOPERATION_TIMEOUT);
				
			} catch (Exception ex) {
				throw new MessageException(ex);
			}

			if(readback) {
				Misc.waitTimeout(1000);
				return readCV(address, cvNumber,monitor);
			}
			
		} else {
			
			monitor.subTask("Ecriture CV "+cvNumber+" decoder "+address+" sur voie de principale (@="+address+")");
			
			if(!checkMultiFunctionAddress(address)) {					
				throw new Error("Adresse non valide pour une centrale XpressNet [@="+address+"]");
			}

			// Écriture répétée selon le nombre défini dans les préférences
			for(int i = 0; i < PreferenceConstants.getPomWritingCount(); i++) {
				try {
					if (i!=0) Misc.waitTimeout(100);
					sendXnCommand(String.format("XN.CVP;%d;%d;%d",address.getAddress(),cvNumber,cvValue),SHORTOPERATION_TIMEOUT);
				} catch (Exception ex) {
					throw new MessageException(ex);
				}
			}			
			
		}

		return cvValue;
	}

	@Override
	public void setAccessoryFunctionState(DccAddress address, int function, boolean set) throws OperationNotSupportedDCCException {
		

		// Accessory commands always throw for this station.
		throw new OperationNotSupportedDCCException();
	}

	
	@Override
	public void notifyApplicationMessage(String message[])
	{
		trace("XN< "+Misc.join(" ", message));	
		
		try {
		
		// Only "updateJSONProperty" messages are read, with the JSON in message[1]. One object may
		// carry several of the keys below, and each is handled in turn; any exception is printed
		// and swallowed so a malformed reply does not reach the sender.
		if (message[0].equals("updateJSONProperty"))
		{
			JsonObject json=JsonObject.readFrom(message[1]);

			
			if (json.get("state")!=null)
			{
				trace("Alimentation: "+json.get("stateStr").asString());
				// State 1 means POWER_ON and 4 means SERVICE; 2, 3 and 5 keep the connection with
				// POWER_OFF, and 0 also clears the connection flag. Other values change nothing in
				// the model, but they still complete the pending command below.
				switch (json.get("state").asInt())
				{
				case 0: getModel().setXnConnected(false);
						getModel().setXnStatus(CommandStationStatus.POWER_OFF);
						if (!getModel().getStatus().equals(CommandStationStatus.DEACTIVATED))
						{
							commandStationStatusChanged(getModel().getXnStatus());
						}
						break;
				case 1: getModel().setXnConnected(true);
						getModel().setXnStatus(CommandStationStatus.POWER_ON);
						break;
				case 2: getModel().setXnConnected(true);
						getModel().setXnStatus(CommandStationStatus.POWER_OFF);
						break;
				case 3: getModel().setXnConnected(true);
						getModel().setXnStatus(CommandStationStatus.POWER_OFF);
						break;
				case 4: getModel().setXnConnected(true);
						getModel().setXnStatus(CommandStationStatus.SERVICE);
						break;
				case 5: getModel().setXnConnected(true);
						getModel().setXnStatus(CommandStationStatus.POWER_OFF);
						break;
				}

				// A state message acknowledges any pending XN.PWR, XN.ON or XN.OFF with a success
				// result.
				notifyCommandCompleted();

				if (!getModel().getStatus().equals(CommandStationStatus.DEACTIVATED))
				{
					commandStationStatusChanged(getModel().getXnStatus());
				}				
			} 
			
			// Both keys are needed; cs "A" with ver "2.0" sets the description "A v2.0", which
			// ends the wait in updateXnDescription.
			if (json.get("cs")!=null && json.get("ver")!=null )
			{
				
				notifyCommandCompleted();
				
				trace("Centrale "+json.get("cs").asString()+" v"+json.get("ver").asString());
				
				getModel().setXnDescription(json.get("cs").asString()+" v"+json.get("ver").asString());
			}

			if (json.get("cmd")!=null)
			{
				// Unlike notifyCommandCompleted, this keeps the reply's own result code. A nonzero
				// code is also copied to lastCVError and releases cvRead, so a failed CV read ends
				// at once instead of after 30 s.
				lastCmdRes=json.get("res").asInt();
				lastCmdResStr = json.get("resStr").asString();
				
				if (commandCompleted.availablePermits()==0) commandCompleted.release();
				if (lastCmdRes!=0) {
					if (cvRead.availablePermits()==0){lastCVError=json.get("res").asInt();System.out.println("RELEASE on CMD "+lastCmdResStr);cvRead.release();}
				}
			}
			
			
			if (json.get("cv")!=null)
			{
	
				// Marks the command completed, which resets the result to success, then stores the
				// value and releases a waiting readCV.
				notifyCommandCompleted();

				lastCVNumber=json.get("cv").asInt();
				lastCVValue=json.get("val").asInt();
				lastCVError=0;
				System.out.println("CV"+lastCVNumber+"="+lastCVValue);
				
				if (cvRead.availablePermits()==0){System.out.println("RELEASE on CV "+lastCVNumber);cvRead.release();}

			}
			

		}
		
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}

	public void sendXnCommand(String msg, long delay) throws Exception
	{
		trace("XN>"+msg);

		// The same delay bounds the wait for the idle permit and the wait for the reply; with a
		// delay of 0, the acquire does not block and no reply is awaited.
		if (!commandStationIdle.tryAcquire(delay, TimeUnit.MILLISECONDS))
		{
			throw new Exception("Impossible d'éxecuter ["+msg+"], autre command en cours d'éxecution ["+lastCmd+"]");
		}
		lastCmd=msg;
		
		// Clears any permit left by an earlier late reply before this command is sent.
		commandCompleted.drainPermits();		

		try {
			getMyNetDeviceHandler().sendApplicationMessage(new String[]{msg});
		} catch (Exception ex) {
			// Every exit path, normal or failing, gives back the idle permit; a failed send must
			// release it or later commands would time out.
			notifyCommandStationIdle();
			throw ex;
		}
		
		if (delay>0)
		{
			if (!commandCompleted.tryAcquire(delay, TimeUnit.MILLISECONDS)) 
			{
				notifyCommandStationIdle();
				throw new MessageException("Temps d'éxecution dépassé");
			}
			System.out.println(lastCmd+" res="+lastCmdRes+" ["+lastCmdResStr+"]");
			// Only positive results count as failure; zero, set by notifyCommandCompleted, or a
			// negative code lets the command succeed.
			if (lastCmdRes>0) 
			{
				notifyCommandStationIdle();
				throw new Exception(lastCmdResStr);
			}
		}
		
		notifyCommandStationIdle();
	}

	private void notifyCommandStationIdle() {
		// The guard keeps the permit count at most one, so a second release cannot let two
		// commands run at once.
		if (commandStationIdle.availablePermits()==0) commandStationIdle.release();
	}

	private void notifyCommandCompleted() {
		// Used for replies that carry no result code, so sendXnCommand reads them as success.
		lastCmdRes=0;
		lastCmdResStr="OK";
		
		if (commandCompleted.availablePermits()==0) commandCompleted.release();
	}

	private IStatus updateXnDescription(IProgressMonitor monitor) {
		
		IProgressMonitor mon=monitor;
		if (mon==null) mon=new NullProgressMonitor();
		
	    // The spy is armed before XN.VER is sent; unlike the loops elsewhere, a single change of
	    // the description, within 10000 ms, is accepted.
	    SemaphoreFFC sema=spyFeatureChange(SHORTOPERATION_TIMEOUT*2, MyXNPackage.Literals.COMMAND_STATION_MY_XN__XN_DESCRIPTION);
		
		try {
			sendXnCommand("XN.VER",SHORTOPERATION_TIMEOUT);
		} catch (Exception ex) {
			return Activator.logger.createERRORStatus(ex);
		}

		mon.subTask("Lecture de la description de la centrale XpressNet");
		System.out.println("Check for XpressNet description [current="+getModel().getXnDescription()+"]");
		
		if (!waitForFeatureChange(sema))
		{
			return Activator.logger.createERRORStatus("Impossible de lire la description de la centrale XpressNet");
		}
		System.out.println("XpressNet description changed to ["+getModel().getXnDescription()+"]");

		return Activator.logger.createOKStatus("Lecture de la description de la centrale XpressNet: "+getModel().getXnDescription());
	}
	
	private IStatus updateXnStatus(IProgressMonitor monitor) {

		IProgressMonitor mon=monitor;
		if (mon==null) mon=new NullProgressMonitor();
		
		// Attente du changement de l'état de la centrale
		
	    SemaphoreFFC sema=spyFeatureChange(SHORTOPERATION_TIMEOUT*2, MyXNPackage.Literals.COMMAND_STATION_MY_XN__XN_STATUS);
		
		try {
			sendXnCommand("XN.PWR",SHORTOPERATION_TIMEOUT);
		} catch (Exception ex) {
			return Activator.logger.createERRORStatus(ex);
		}
		
		System.out.println("Wait for XpressNet Status ["+getModel().getXnStatus()+"]");
		
		mon.subTask("Lecture de l'état de la centrale XpressNet");
		if (!waitForFeatureChange(sema))
		{
			return Activator.logger.createERRORStatus("Impossible de lire l'état de la centrale XpressNet");
		}
		System.out.println("XpressNet status changed to ["+getModel().getXnStatus()+"]");

		return Activator.logger.createOKStatus("Lecture de l'état de la centrale XpressNet: "+getModel().getXnStatus());
	}
	
	
	public void trace(String msg)
	{
		System.out.println(msg);
		
		// Each trace line also goes to listeners as a CommandStationMyXNTraceEvent, besides
		// standard output.
		notifyEEvent(new CommandStationMyXNTraceEvent(msg));
	}

	
	/**
	 * Check if the address type is multifunction
	 */
	private boolean checkMultiFunctionAddress(DccAddress address) {
	    // MF7 passes only below 100, and MF14 passes only from 100 to 9999; so MF7 150 and MF14 50
	    // are both rejected, and BA9 or EA11 never pass.
	    switch (address.getType()) {
	    case MF7: if(address.getAddress() < 100) return true; else return false;
	    case MF14: if(address.getAddress() >= 100  && address.getAddress() < 10000) return true; else return false;
	    case BA9: return false;
	    case EA11: return false;
	    default: return false;
	    }
	}
	
	/**
	 * Get address LSB 
	 */
	private int getAddressLSB(DccAddress address) {
	    switch (address.getType()) {
	    // MF14 1234, which is 0x4D2, gives 0xD2 = 210; MF7 keeps the low seven bits.
	    case MF7: return address.getAddress() & 0x7F;
	    case MF14: return address.getAddress() & 0xFF;
	    case BA9: throw new Error("Invalid address type");
	    case EA11: throw new Error("Invalid address type");
	    default: throw new Error("Invalid address type");
	    }
	}
	
	/**
	 * Get address MSB 
	 */
	private int getAddressMSB(DccAddress address) {
	    switch (address.getType()) {
	    case MF7: return 0;
	    // MF14 1234 gives 192 + (1234 >> 8) = 192 + 4 = 196; MF7 always gives 0.
	    case MF14: return 192 + ((address.getAddress() >> 8) & 0xFF);
	    case BA9: throw new Error("Invalid address type");
	    case EA11: throw new Error("Invalid address type");
	    default: throw new Error("Invalid address type");
	    }
	}
	
	/**
	 * 0b0LLLLLLLL = always forward
	 */
	private int decodeSpeed(int nmraValue) {
		// Bit 4 holds the extra half step: 0x02 gives (2*2-3)+0 = 1, 0x12 gives 2, and 0x1F gives
		// (15*2-3)+1 = 28. Values 0x00 and 0x10 mean stop, 0x01 and 0x11 emergency stop, and
		// anything outside 0x02..0x1F returns -2.
		if ((nmraValue == 0x01) || (nmraValue == 0x11)) { // emergency stop
			return -1;
		}
		if ((nmraValue == 0x00) || (nmraValue == 0x10)) { // stop
			return 0;
		}
		if ((nmraValue < 0x02) || (nmraValue > 0x1F)) { // wrong value
			return -2;
		}
		return (((nmraValue & 0x0f) * 2) - 3) + (((nmraValue & 0x10) == 0x10) ? 1 : 0);
	}
	
	/**
	 * 0b0LLLLLLLL = always forward
	 */
	private int encodeSpeed(int numericValue) {
		int dccValue;
		if (numericValue <= -1) { // emergency stop
			dccValue = 0x1;
		} else if (numericValue == 0) { // stop
			dccValue = 0x0;
		} else if (numericValue > 28) {
			dccValue = 28;
		} else {
			// Inverse of decodeSpeed: 1 gives (2>>1)+1 = 0x02, 2 gives (3>>1)+1 plus 0x10 = 0x12,
			// and 28 gives 15 + 0x10 = 0x1F.
			dccValue = (numericValue + 1) >> 1; // divide by 2 (shift right 1 bit)
			dccValue += 1; // 001: stop
			if ((numericValue & 1) != 1) { dccValue += 0x10; } // 1: +1speed 0: +0speed
		}
		return dccValue;
	}

}
