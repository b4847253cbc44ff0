/*
 * Factory for Decoder model objects. It adds the three editor form pages and creates a
 * DecoderController per model. It contributes actions, panels or a wizard button depending on
 * which UWL asks. It also defines the foldered "cube/Decoders" object container.
 * createGraphicalControl checks each UWL case with a separate if, so one call can add items for
 * more than one case.
 */
package org.d2002.mytrain.cube.dcc.factory;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.emf.actionbarcontributor.MyTrainMenuManager;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.UWL;
import org.d2002.mytrain.core.manager.factory.UWLInceptionManager;
import org.d2002.mytrain.core.manager.model.objectcontainer2.FolderedObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerController;
import org.d2002.mytrain.core.manager.model.objectcontainer2.IObjectContainerFactory;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.ObjectFolder;
import org.d2002.mytrain.core.newwizard.NewWizardSelectorButton;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.controller.decoder.IDecoderFactory;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderConfigurationVariableFormPage;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderFormPage;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderFunctionFormPage;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelCommandStation;
import org.d2002.mytrain.cube.dcc.gui.emfformpages.DecoderPanelFunction;
import org.d2002.mytrain.cube.dcc.gui.ewidget.handler.DecoderPanelTest;
import org.d2002.mytrain.cube.dcc.gui.wizard.decoder.DecoderWizard;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.swt.util.SWTHelper;
import org.d2002.util.misc.MapList;
import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.ResourceManager;

/**
 * Classe Factory pour la classe Decoder
 */

public class DecoderFactory implements IObjectContainerFactory, IDecoderFactory<Decoder, DecoderController> {

	/**
	 * Id of the decoder object container created in createObjectContainers.
	 */
	public static final String OBJECT_CONTAINER_ID = "Decoder";

	/**
	 * Only Decoder is supported; the raw Class array is why the unchecked warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	public List<Class<Decoder>> getClassSupported(){
		return Arrays.asList(new Class[] {Decoder.class});
	}
	

	@Override
	public void contributeToEMFObjectEditor(Decoder model, EMFObjectEditor parent) throws Exception{
		DecoderFormPage frm1 = new DecoderFormPage(parent, "", "Decodeur");
		frm1.getBinder().setModel(model);
		parent.addPage(frm1);

		DecoderConfigurationVariableFormPage frm3 = new DecoderConfigurationVariableFormPage(parent, "", "Variabes");
		frm3.getBinder().setModel(model);
		parent.addPage(frm3);

		DecoderFunctionFormPage frm4 = new DecoderFunctionFormPage(parent, "", "Fonctions");
		frm4.getBinder().setModel(model);
		parent.addPage(frm4);
		
	}

	@Override
	public DecoderController createController(Decoder model) throws Exception{
		return new DecoderController(model);
	}
	
	@Override
	public void createGraphicalControl(UWL uwl, Decoder model, UWLInceptionManager manager) {
		if(uwl.isContribution()){
			// Gets the controller through FactoryManager rather than building one here; the
			// assertion fails when none is returned.
			DecoderController controller = (DecoderController) FactoryManager.getInstance().getController(model, true);
			Assert.isNotNull(controller);
			
			manager.addAfter(controller.getAction(DecoderController.ACTION_OPENHANDLER), "edit");
			
			// Submenu that groups the programming-mode and CV read/write actions, placed after the
			// "edit" anchor.
			MyTrainMenuManager menu = new MyTrainMenuManager("R\u00e9glage des Variables (CV)");
			menu.setImageDescriptor(ResourceManager.getPluginImageDescriptor("org.d2002.mytrain.cube.dcc", "/icons/dcc/CVS32.PNG"));
			manager.addAfter(menu, "edit");
			
			menu.add(controller.getAction(DecoderController.ACTION_ENTERPROGRAMMINGMODE));
			menu.add(controller.getAction(DecoderController.ACTION_EXITPROGRAMMINGMODE));
			menu.add(controller.getAction(DecoderController.ACTION_READALLCV));
			menu.add(controller.getAction(DecoderController.ACTION_READCV));
			menu.add(controller.getAction(DecoderController.ACTION_WRITECV));

			manager.addAfter(controller.getAction(DecoderController.ACTION_RESETSPEEDTABLECV), "edit");	
			manager.addAfter(controller.getAction(DecoderController.ACTION_EXPORT), "edit");	
			
		}
		// The decoder panel receives function, command station and test panels, appended in that
		// order and parented to the manager's parent cast to a Composite.
		if(Activator.UWL_DECODERPANEL.equals(uwl)) {
			manager.addLast(new DecoderPanelFunction((Composite)manager.getParent(), SWT.NONE));
			manager.addLast(new DecoderPanelCommandStation((Composite)manager.getParent(), SWT.NONE));
			manager.addLast(new DecoderPanelTest((Composite)manager.getParent(), SWT.NONE));
		}
		// Form action bar: the open-handler action comes first, followed by the programming and CV
		// actions.
		if(Activator.UWL_DECODERFORM_ACTION.equals(uwl)) {
			DecoderController controller = (DecoderController) FactoryManager.getInstance().getController(model, true);
			manager.addFirst(controller.getAction(DecoderController.ACTION_OPENHANDLER));
			
			manager.addLast(controller.getAction(DecoderController.ACTION_ENTERPROGRAMMINGMODE));
			manager.addLast(controller.getAction(DecoderController.ACTION_EXITPROGRAMMINGMODE));
			manager.addLast(controller.getAction(DecoderController.ACTION_WRITECV));
			manager.addLast(controller.getAction(DecoderController.ACTION_READALLCV));
			manager.addLast(controller.getAction(DecoderController.ACTION_READCV));
		}
		
		/**
		 * WIZARD SELECTOR
		 * Activator: 	org.d2002.mytrain.core
		 * UWL: 	UWL_WIZARD
		 */
		if(org.d2002.mytrain.core.Activator.UWL_WIZARD.equals(uwl)) {
			NewWizardSelectorButton button = new NewWizardSelectorButton((Composite)manager.getParent(), SWT.NONE, "Nouveau decodeur", "org.d2002.mytrain.cube.dcc", "/resources/ocimages/DECODER32.PNG");
			manager.addLast(button);
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The current button and shell cursors are saved so they can be restored after
					// the wizard closes; both are switched to the wait cursor meanwhile.
					Cursor cursorB = button.getCursor();
					Cursor cursorS = button.getShell().getCursor(); 
					button.setCursor(button.getShell().getDisplay().getSystemCursor(SWT.CURSOR_WAIT));
					button.getShell().setCursor(button.getShell().getDisplay().getSystemCursor(SWT.CURSOR_WAIT));
					// The wizard runs inside the runnable, and the saved cursors are restored at
					// its end whether or not a decoder was created.
					SWTHelper.runInsideGUI(1, button, new Runnable(){
							public void run(){
								// A null result from the wizard stores nothing and opens nothing.
								Decoder decoder = DecoderWizard.newDecoder();
								if(decoder !=null){
									CommandStationManager.getInstance().addDecoderToDatabase(decoder);
									DecoderController controller = (DecoderController) FactoryManager.getInstance().getController(decoder, true);
									// When no editor can be opened, the decoder's handler is
									// opened instead; otherwise an editor opens on the
									// controller's model.
									if (EMFObjectEditor.canOpenEditor()== false) {
										controller.getAction(DecoderController.ACTION_OPENHANDLER).run();
									}else{
										EMFObjectEditor.openEditor(controller.getModel());
									}
								}
								button.getShell().setCursor(cursorS);
								button.setCursor(cursorB);
							}
					});
				}
			});
		}
	}

	@Override
	public List<IObjectContainerController> createObjectContainers() {
		// Container stored under "cube/Decoders" with the DECODER32 icon; acceptItem limits its
		// content to Decoder objects.
		FolderedObjectContainerController oc = new FolderedObjectContainerController("cube/Decoders", OBJECT_CONTAINER_ID, "Decodeurs DCC", 
				ResourceManager.getPluginImageDescriptor("org.d2002.mytrain.cube.dcc", "resources/ocimages/DECODER32.PNG")){
			
			public boolean acceptItem(ObjectFolder folder, EObject item){
				return item instanceof Decoder;
			}
			
			@Override
			protected void migrateItem(MapList<String, IdentifiableItem> map, IdentifiableItem item) {
				migrateItem(map, "",item);
			}
			
			// Decoders are stored under the current path, and a Folder adds a separator plus its
			// name before recursing into its items. Any other item is dropped. Example: a decoder
			// inside folder A, which sits inside top-level folder B, gets the path "/B/A" on a
			// system using "/".
			private void migrateItem(MapList<String, IdentifiableItem> map, String path, IdentifiableItem item) {
				if(item instanceof Decoder) {
					map.putItem(path,  item);
				}else if(item instanceof Folder) {
					for(IdentifiableItem subitem: ((Folder)item).getItems())
						migrateItem(map, path+File.separator+((Folder)item).getName(), subitem);
				}
			}
		}; 
		// Sub folders are allowed inside the container, matching the folder paths produced by
		// migration.
		oc.setAcceptSubFolder(true);
		return Arrays.asList(new IObjectContainerController[]{oc});
	}
	
}
