/*
 * Keeps one shared manager that lists decoders and command stations from the model's object
 * containers, tracks which command station is active, and sends "notifyCommandStationChange"
 * events to registered listeners. The constructor queues three runnables on platform life-cycle
 * states. At core-ready it loads or creates the properties item in the system container. At
 * window-ready it watches the active station's status, fires an event and runs autoStart. At
 * shutdown it powers off and deactivates the active station. The active controller is cached in a
 * field and its model is written to preferences, which are read back when the cache is empty.
 */
package org.d2002.mytrain.cube.dcc.controller.commandstation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerVisitor;
import org.d2002.mytrain.core.manager.platform.EHWPlatformLifeCyleState;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationManagerProperties;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationStatus;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.CommandStationNMRA;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.nmra.NmraFactory;
import org.d2002.mytrain.cube.dcc.preferences.PreferenceConstants;
import org.d2002.swt.job.IJobRunnableWithException;
import org.d2002.swt.job.JobAnyWhere;
import org.d2002.swt.util.ComposedStatus;
import org.d2002.util.misc.PersistentEventNotifier;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * The Cube Command Station Manager is a singleton
 * managet the listener of command station event
 * manage the connection to active command station
 *  
 * @see ICommandStationListener
 */
public class CommandStationManager extends PersistentEventNotifier<ICommandStationListener>{

	/**
	 * Decoders flagged transient, filled only by addDecoderToDatabase and appended by
	 * getDecoderList(true) after the container items.
	 */
	private List<Decoder> transientDecoderList = new ArrayList<Decoder>();

	/**
	 * only one entry to access that singleton
	 */
	public static CommandStationManager getInstance(){
		// The constructor also assigns instance itself, before it registers its life-cycle
		// runnables.
		if(instance==null)instance=new CommandStationManager();
		return instance;
	}
	private static CommandStationManager instance;
	
	//properties of the command station manager, kept in the system object container
	private CommandStationManagerProperties properties;
	
	//listen to change on command station status
	private AdapterImpl adapter = new AdapterImpl(){
		// Only status changes produce an event; other features, or a notification without a
		// feature, are ignored. The event carries the active station as looked up at notify time.
		public synchronized void notifyChanged(Notification notification) {
			if(notification.getFeature()!=null && notification.getFeature().equals(Cube_dccPackage.Literals.COMMAND_STATION__STATUS)){
				notifyEvent("notifyCommandStationChange", new Object[]{getActiveCommandStation()});
			}
		}
	};
	/**
	 * Cached controller of the active station; null until it is set or resolved from preferences
	 * by getActiveCommandStationController.
	 */
	private AbstractCommandStationController<?> activeCommandStationController;

	/**
	 * on start up
	 * access resources for the properties
	 * if non create them
	 */
	private CommandStationManager() {
		instance = this;
		HWPlatformManager.addRunnableOnLifeCycleChange2(EHWPlatformLifeCyleState.PLATFORM_CORE_READY, new Runnable(){
			public void run() {
				// If several properties items exist, the last one iterated wins.
				for(IdentifiableItem item :  ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getSystemObjectContainer().getModel().getItems()){
					if(item instanceof CommandStationManagerProperties){
						properties= (CommandStationManagerProperties)item;
					}
						
				}
				if(properties==null){
					properties = Cube_dccFactory.eINSTANCE.createCommandStationManagerProperties();
					if(PreferenceConstants.getActiveCommandStation()!=null) 
						properties.setActiveCommandStation(PreferenceConstants.getActiveCommandStation());
					else
						properties.setActiveCommandStation(getCommandStationList().get(0));
					ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getSystemObjectContainer().getModel().getItems().add(properties);
					ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getSystemObjectContainer().save(new NullProgressMonitor(),false);
				}
			}			
		});
		HWPlatformManager.addRunnableOnLifeCycleChange2(EHWPlatformLifeCyleState.APPLICATIONWINDOW_READY, new Runnable(){
			public void run() {
				// getActiveCommandStation falls back to the first listed station, so a model is
				// returned here even when no controller is cached yet.
				getActiveCommandStation().eAdapters().add(adapter);
				notifyEvent("notifyCommandStationChange", new Object[]{getActiveCommandStation()});
				// autoStart runs after the event, so listeners already know the active station
				// when a confirmation may appear.
				CommandStationManager.getInstance().autoStart();
			}			
		});		
		HWPlatformManager.addRunnableOnLifeCycleChange2(EHWPlatformLifeCyleState.SHUTINGDOWN, 0,new Runnable(){
			public void run() {
				System.out.println("Shuting down command station");
				AbstractCommandStationController<?> cs =  CommandStationManager.getInstance().getActiveCommandStationController();				
				// A missing or deactivated station needs nothing. POWER_ON and SERVICE each switch
				// power off before deactivation; any other status is deactivated directly.
				if(cs!=null && !(cs.getModel().getStatus().equals(CommandStationStatus.DEACTIVATED))){
					if(cs.getModel().getStatus().equals(CommandStationStatus.POWER_ON)){
						System.out.println("Turn power on to off");
						cs.powerSwitch(new NullProgressMonitor(), false);		
					}
					if(cs.getModel().getStatus().equals(CommandStationStatus.SERVICE)){
						System.out.println("Turn power service to off");
						cs.powerSwitch(new NullProgressMonitor(), false);		
					}
					System.out.println("Deactivate command station");
					cs.deactivate(new NullProgressMonitor());		
				}
			}			
		});		
	}
	/**
	 * @param includeTranscient : if true includes decoders that have attribute transient set to true
	 */
	public List<Decoder>getDecoderList(boolean includeTranscient){
		final List<Decoder> decoderList= new ArrayList<Decoder>();
		// Collects every Decoder item from the containers visited under the name "Decoder"; other
		// item types are skipped.
		ModelManager.getInstance().getResourceManager().getObjectContainerManager2().visit("Decoder", new IObjectContainerVisitor(){
			public void visit(IObjectContainerController container,
					IdentifiableItem item) {
				if(item instanceof Decoder){
					decoderList.add((Decoder)item);
				}
			}
		});
		if(includeTranscient){
			decoderList.addAll(transientDecoderList);
		}
		// This check runs after the transient decoders are appended, so a transient default decoder
		// at address "03" is registered only when no decoder exists at all. Lists without the
		// transient decoders never register one.
		if(includeTranscient && decoderList.size()==0){
			// Registering it through addDecoderToDatabase puts it in transientDecoderList, so
			// later calls with true find it and create no second default.
			Decoder firstDecoder =  Cube_dccFactory.eINSTANCE.createDecoder();
			firstDecoder.setTranscient(true);
			firstDecoder.setAddress("03");
			firstDecoder.setName("Premier decodeur");
			getInstance().addDecoderToDatabase(firstDecoder);			
			decoderList.add(firstDecoder);
			DecoderController controller = (DecoderController) FactoryManager.getInstance().getController(firstDecoder, true);
		}
		return decoderList;
	}
	public List<Decoder>getSortedDecoderList(boolean includeTranscient){
		List<Decoder> decoderList = getDecoderList(includeTranscient);
		// A decoder without a last-use date gets the current time. This avoids a null in compare
		// and sorts it first, and it changes the model itself.
		for(Decoder dec:decoderList)
			if(dec.getLastHandlerUse()==null)dec.setLastHandlerUse(new Date());
		Collections.sort(decoderList, new Comparator<Decoder>(){
			public int compare(Decoder o1, Decoder o2) {
				// Arguments are reversed for descending order, so a decoder used today sorts
				// before one used yesterday.
				return o2.getLastHandlerUse().compareTo(o1.getLastHandlerUse());
			}			
		});
		return decoderList;		
	}
	public List<Decoder> getTransientDecoders() {
		// Returns a copy, so callers cannot change which decoders the manager holds.
		return new ArrayList<Decoder>(transientDecoderList);
	}
	public Decoder getDecoderID(String ID) {
		// Searches transient decoders too, returning the first id match or null. Because it passes
		// true, it may create the default decoder when none exist.
		for(Decoder decoder : getDecoderList(true))
			if(decoder.getId().equals(ID))
				return decoder;
		return null;
	}
	public List<Decoder> getDecoderByAddress(String address) {
		List<Decoder> list = new ArrayList<Decoder>();		
		for(Decoder decoder : getDecoderList(true)){
			// Calling equals on the argument means a decoder with a null address never matches,
			// while a null argument throws.
			if(address.equals(decoder.getAddress()))
				list.add(decoder);
		}
		return list;
	}
	public List<Decoder> getDecoderByUserID(int userID) {
		List<Decoder> list = new ArrayList<Decoder>();		
		// Passes false, so transient decoders are never returned here.
		for(Decoder decoder : getDecoderList(false))
			if(decoder.getUserID()==userID)
				list.add(decoder);
		return list;
	}
	public int getNewUserID() {
		// Starts at 0, which isUserIDExist always reports as taken, so at least one random draw in
		// 0..64999 happens, repeated until the value is free.
		int newUserID = 0;
		List<Decoder> sortedList = new ArrayList<Decoder>(getDecoderList(false));
		Collections.sort(sortedList, new Comparator<Decoder>(){
			public int compare(Decoder o1, Decoder o2) {
				// Ascending userID order is required by the early exit in isUserIDExist.
				return o1.getUserID()-o2.getUserID();
			}			
		});
		while(isUserIDExist(newUserID,sortedList)){
			newUserID = (int) (Math.random()*65000);
		}
		System.out.println("uid="+newUserID);
		return newUserID;
	}
	private boolean isUserIDExist(int userID, List<Decoder> sortedList) {
		if(userID==0)return true; //Special : 0 is reserved and can be shared between all decoder
		for(Decoder decoder:sortedList){
			if(decoder.getUserID()==userID) return true;
			// The list is ascending, so a larger ID ends the search. Example: IDs 5, 9, 12 and a
			// query of 7 give no match at 5, then 9 > 7 returns false.
			if(decoder.getUserID()>userID) return false;
		}
		return false;
	}
	public List<CommandStation> getCommandStationList() {
		final List<CommandStation> list = new ArrayList<CommandStation>();
		ModelManager.getInstance().getResourceManager().getObjectContainerManager2().visit("CommandStation", new IObjectContainerVisitor(){
			public void visit(IObjectContainerController container,IdentifiableItem item) {
				if(item instanceof CommandStation){
					list.add((CommandStation)item);
				}
			}
		});
		// With no station anywhere, an NMRA station with delay 2000 is added to the
		// "CommandStation" container, so the returned list is never empty. It is not saved here.
		if(list.size()==0){
			CommandStationNMRA first =  NmraFactory.eINSTANCE.createCommandStationNMRA();
			first.setDelay(2000);
			first.setName("Démonstrateur");
			IObjectContainerController oc =ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName("CommandStation");
			oc.getModel().getItems().add(first);
			list.add(first);
		}
		return list;
	}
	/**
	 * allow to switch between different command station in configuration
	 * @param monitor
	 * @param commandStation
	 */
	public void activateCommandStation(IProgressMonitor monitor, CommandStation commandStation) {
		// The status returned by the other overload is discarded.
		activateCommandStation(monitor,(AbstractCommandStationController<?>)FactoryManager.getInstance().getController(commandStation, true));
	}
	public IStatus activateCommandStation(IProgressMonitor monitor, AbstractCommandStationController<?> commandStationController) {
		// The previous station is deactivated first unless it is already deactivated; the same
		// monitor is passed to both steps.
		if(activeCommandStationController!=null && !(activeCommandStationController.getModel().getStatus().equals(CommandStationStatus.DEACTIVATED)))
			//If a command station is already activated
			activeCommandStationController.deactivate(monitor);
		setActiveCommandStation(commandStationController.getModel());
		// setActiveCommandStation ignores a station that is already active, so this activates
		// whichever controller is cached afterwards, and the result comes from activate.
		return getActiveCommandStationController().activate(monitor);
	}
	/**
	 * get the active command station controller
	 */
	public AbstractCommandStationController<?> getActiveCommandStationController() {
		// Resolves lazily from preferences. If none is stored, the field stays null and the next
		// call tries again.
		if(activeCommandStationController==null){
			CommandStation model = PreferenceConstants.getActiveCommandStation();
			if(model!=null){
				activeCommandStationController = (AbstractCommandStationController<?>)FactoryManager.getInstance().getController(model, true);
			}				
		}
		return activeCommandStationController;
	}
	/**
	 * get the active command station model
	 * it is stored in preferenceStore
	 */
	public CommandStation getActiveCommandStation() {
		if(getActiveCommandStationController()!=null) return getActiveCommandStationController().getModel();
		else{
			// Storing the first station in preferences lets the next
			// getActiveCommandStationController call resolve a controller for it.
			PreferenceConstants.setActiveCommandStation(getCommandStationList().get(0));				
			return getCommandStationList().get(0);				
		}
	}
	/**
	 * set active command station
	 * a notification event is fired
	 * if command station was not already active
	 * @param commandStation
	 */
	public void setActiveCommandStation(CommandStation commandStation) {
		// Skips null and the already active station, so the adapter is never added twice and no
		// redundant event is sent. The adapter is moved from the old station to the new one before
		// listeners are told.
		if(commandStation!=null && !commandStation.equals(getActiveCommandStation())){
			getActiveCommandStation().eAdapters().remove(adapter);
			activeCommandStationController = (AbstractCommandStationController<?>)FactoryManager.getInstance().getController(commandStation, true);
			PreferenceConstants.setActiveCommandStation(commandStation);
			getActiveCommandStation().eAdapters().add(adapter);
			
			notifyEvent("notifyCommandStationChange", new Object[]{getActiveCommandStation()});
		}
	}
	/**
	 * get the command station controller
	 * @param commandStation
	 */
	public ICommandStationController<?> getController(CommandStation commandStation) {
		// Same factory lookup as for decoders, cast to the command station interface.
		return (ICommandStationController<?>) FactoryManager.getInstance().getController(commandStation, true);
	}
	public DecoderController getController(Decoder decoder) {
		return (DecoderController) FactoryManager.getInstance().getController(decoder, true);
	}
	/**
	 * if the decoder is transient then it is added to the transientDecoderList
	 * else added to open object container
	 * @param decoder
	 */
	public void addDecoderToDatabase(Decoder decoder) {
		// Transient decoders go into both the in-memory list and the transient container, with no
		// duplicate check, so adding one twice lists it twice.
		if(decoder.isTranscient()){
			transientDecoderList.add(decoder);
			ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getTranscientObjectContainer().getModel().getItems().add(decoder);
		}else{
			IObjectContainerController oc = ModelManager.getInstance().getResourceManager().getObjectContainerManager2().getObjectContainerByName("Decoder");
			// A persistent decoder needs a container named "Decoder"; the assertion fails
			// otherwise.
			Assert.isNotNull(oc);
			// A decoder that already has a container is left where it is.
			if(decoder.eContainer()==null){
				oc.getModel().getItems().add(decoder);				
			}			
		}
	}

	public void autoStart() {
		System.out.println("Command station autostart");
		// When the active station already has the preferred auto-start status, nothing happens.
		final CommandStationStatus status =getInstance().getActiveCommandStation().getStatus();
		final CommandStationStatus target= PreferenceConstants.getAutoStartCommandStationStatus();
		if(!status.equals(target)){
			// The work runs as a job and waits for the user to confirm before changing anything.
			JobAnyWhere.runAsJob("Activation de la centrale", new IJobRunnableWithException(){
				public IStatus run(IProgressMonitor monitor) throws Exception {
					ComposedStatus res = new ComposedStatus("Activation automatique de la centrale");
					if(JobAnyWhere.openConfirm(monitor, "Activation de la centrale", "Voulez-vous activer la %s", new Object[]{ModelManager.getInstance().getLabelProvider().getText(CommandStationManager.getInstance().getActiveCommandStation())})){
						// Status is read again inside the job because time has passed since the
						// check above. Example: target POWER_ON and status DEACTIVATED leads to
						// activation, and if that leaves POWER_OFF, power is switched on. Only
						// POWER_ON triggers the power step.
						if(CommandStationManager.getInstance().getActiveCommandStation().getStatus().equals(CommandStationStatus.DEACTIVATED))
							res.add(CommandStationManager.getInstance().activateCommandStation(monitor, CommandStationManager.getInstance().getActiveCommandStationController()));
						if(CommandStationManager.getInstance().getActiveCommandStation().getStatus().equals(CommandStationStatus.POWER_OFF) && target.equals(CommandStationStatus.POWER_ON))
							res.add(CommandStationManager.getInstance().getActiveCommandStationController().powerSwitch(monitor, true));
						JobAnyWhere.openActionStatus(monitor,"Activation Automatique",res, false);
					}
										
					// Returns OK whatever happened; each step's outcome is shown through
					// openActionStatus.
					return Status.OK_STATUS;
				}	
			
			});
		}
		
	}
	/**
	 * A null status means "any active controller". The method is false when no controller
	 * resolves.
	 */
	public boolean isActiveCommandStation(CommandStationStatus status) {
		AbstractCommandStationController<?> ctrl = getActiveCommandStationController();
		if(ctrl==null) return false;
		else if(status==null) return true;
		else return ctrl.getModel().getStatus().equals(status);
		
	}
	/**
	 * True only while the active station's status is POWER_ON.
	 */
	public boolean isActiveCommandReadyForMain() {
		return isActiveCommandStation(CommandStationStatus.POWER_ON);
	}
	/**
	 * True only while the active station's status is SERVICE.
	 */
	public boolean isActiveCommandReadyForService() {
		return isActiveCommandStation(CommandStationStatus.SERVICE);
	}
}
