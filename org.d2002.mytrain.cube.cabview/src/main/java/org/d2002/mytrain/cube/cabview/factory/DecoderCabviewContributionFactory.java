/*
 * Attaches the cab-view feature to DCC decoders as a contribution. For a decoder it creates a
 * DecoderCabviewContributor model object and that contributor's controller, and it adds a "Vue
 * Cabine" editor page bound to the contributor. It also places controls at three UI locations.
 * Every method that works from a decoder finds its contributor through
 * ContributionHelper.getContributorByClass, so it needs the contributor already attached to that
 * decoder.
 */
package org.d2002.mytrain.cube.cabview.factory;

import java.util.Arrays;
import java.util.List;

import org.d2002.mytrain.core.editors.EMFObjectEditor;
import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.emf.ewidget.widget.EReferenceSelectionPanel;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.factory.IController;
import org.d2002.mytrain.core.manager.factory.ISWTControlFactory;
import org.d2002.mytrain.core.manager.factory.UWL;
import org.d2002.mytrain.core.manager.factory.UWLInceptionManager;
import org.d2002.mytrain.core.manager.model.contributor.ContributionHelper;
import org.d2002.mytrain.core.manager.model.contributor.IContributionFactory;
import org.d2002.mytrain.cube.cabview.controller.DecoderCabviewContributorController;
import org.d2002.mytrain.cube.cabview.gui.contribution.DecoderCabviewContributorFormPage;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewFactory;
import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.DecoderCabviewContributor;
import org.d2002.mytrain.cube.dcc.Activator;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class DecoderCabviewContributionFactory implements IContributionFactory<Decoder, DecoderController, DecoderCabviewContributor, DecoderCabviewContributorController>,
		ISWTControlFactory<Decoder>, IEMFObjectEditorViewFactory<Decoder> {

	public List<Class<Decoder>> getClassSupported() {
		return Arrays.asList(Decoder.class);
	}

	/**
	 * The decoder argument is not used; each call returns a fresh, empty contributor.
	 */
	public DecoderCabviewContributor createContributor(Decoder cem) {
		return CabviewFactory.eINSTANCE.createDecoderCabviewContributor();
	}

	public DecoderCabviewContributorController createContributorController(DecoderCabviewContributor contributor) throws Exception {
		return new DecoderCabviewContributorController(contributor);
	}

	public void contributeToEMFObjectEditor(Decoder model, EMFObjectEditor parent) throws Exception {
		final DecoderCabviewContributorFormPage frm1 = new DecoderCabviewContributorFormPage(parent, "", "Vue Cabine");
		// The page edits the decoder's contributor, not the decoder itself.
		frm1.getBinder().setModel(ContributionHelper.getContributorByClass(model, DecoderCabviewContributor.class));
		parent.addPage(frm1);
	}

	public void createGraphicalControl(UWL location, Decoder model, UWLInceptionManager manager) {
		// The three location checks are independent ifs, so a location matching more than one of
		// them receives each matching contribution.
		if (location.isContribution()) {
			IController c = FactoryManager.getInstance().getController(ContributionHelper.getContributorByClass(model, DecoderCabviewContributor.class), true);

			DecoderCabviewContributorController controller = (DecoderCabviewContributorController) c;
			Assert.isNotNull(controller);

			manager.addAfter(controller.getAction(DecoderCabviewContributorController.ACTION_OPENCABVIEW), "edit");
		}
		// On the decoder form's action bar, "open cab view" is placed right after the decoder's
		// open-handler action; unlike the branch above, no null assertion guards the controller.
		if (Activator.UWL_DECODERFORM_ACTION.equals(location)) {
			IController c = FactoryManager.getInstance().getController(ContributionHelper.getContributorByClass(model, DecoderCabviewContributor.class), true);

			DecoderCabviewContributorController controller = (DecoderCabviewContributorController) c;

			manager.addAfter(controller.getAction(DecoderCabviewContributorController.ACTION_OPENCABVIEW), DecoderController.ACTION_OPENHANDLER);
		}
		if (Activator.UWL_DECODERFORM_CONFIGURATION.equals(location)) {
			// The panel, labelled "Type de cabine : ", edits the contributor's cabview reference;
			// the manager's parent is cast to Composite to host it.
			EReferenceSelectionPanel<DecoderCabviewContributor> panel = new EReferenceSelectionPanel<DecoderCabviewContributor>((Composite) manager.getParent(), SWT.NONE, "Type de cabine : ",
					CabviewPackage.Literals.CABVIEW_STIMULI_OWNER__CABVIEW, ContributionHelper.getContributorByClass(model, DecoderCabviewContributor.class)) {

			};

			// Appended after the configuration controls already in place.
			manager.addLast(panel);
		}
	}
}
