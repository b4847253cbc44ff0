/*
 * Keeps a process-wide registry of the factories declared on the org.d2002.mytrain.core.factory
 * extension point, orders them by walking bundles from the core bundle, and answers queries for
 * factories by interface and supported model class. The same registry maps each model object to
 * its controller, creating one on demand through the single matching IControllerFactory and, for
 * contributed items, reconciling their contributors and the contributors' controllers. It also
 * drives SWT control, menu and toolbar creation by letting every matching ISWTControlFactory add
 * to a manager. createInstance must run once before getInstance is used.
 */
package org.d2002.mytrain.core.manager.factory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.d2002.crossplatform.CrossPlatformHelper;
import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.core.manager.model.contributor.AbstractContributorController;
import org.d2002.mytrain.core.manager.model.contributor.ContributionHelper;
import org.d2002.mytrain.core.manager.model.contributor.IContributionFactory;
import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.util.misc.MapList;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.BasicEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.action.IContributionManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.osgi.framework.Bundle;

public class FactoryManager {

	/**
	 * Factories in bundle-walk order; every instance-side query reads this list and keeps its
	 * order.
	 */
	private List<IFactory> factoryList;
	
	/**
	 * Model to controller, filled by getController and by contributeToContributedItem.
	 */
	private Map<EObject, Object> mvcMap;

	private static FactoryManager instance;

	/**
	 * The constructor stores itself in instance, so only the first call builds the manager; a
	 * second call prints an error and a stack trace, keeps the existing manager and does not
	 * throw.
	 */
	public static void createInstance() {
		if (instance == null) {
			new FactoryManager();
		} else {
			System.out.flush();
			System.err.flush();
			System.out.println("*************************************************************");
			System.out.println("*                                                           *");
			System.out.println("*           CRITICAL ERROR SERVER STOPPED !                 *");
			System.out.println("*                                                           *");
			System.out.println("*************************************************************");
			System.out.println("FACTORY MANAGER creation requested twice");
			new Exception("FACTORY MANAGER created in").printStackTrace();
		}
	}

	/**
	 * Prints an error and a stack trace, then returns null, if createInstance has not run yet.
	 */
	public static FactoryManager getInstance() {
		if (instance == null) {
			System.out.flush();
			System.err.flush();
			System.out.println("*************************************************************");
			System.out.println("*                                                           *");
			System.out.println("*           CRITICAL ERROR SERVER STOPPED !                 *");
			System.out.println("*                                                           *");
			System.out.println("*************************************************************");
			System.out.println("FACTORY MANAGER not yet created");
			new Exception("FACTORY MANAGER requested in").printStackTrace();
		}
		return instance;
	}

	private FactoryManager() {
		super();
		instance = this;
		
		Activator.logger.debug(0, ">>>>>>>>>>> LOADING FACTORIES <<<<<<<<<<");
		
		factoryList = new ArrayList<IFactory>();

		// Groups factories by the namespace of their declaration, which is the contributing
		// bundle's symbolic name, so they can be ordered per bundle.
		MapList<String, IFactory> factoryMap = new MapList<String, IFactory>();
		
		// build internal list of all type
		for (IConfigurationElement configElement : Platform
				.getExtensionRegistry().getConfigurationElementsFor(
						"org.d2002.mytrain.core.factory")) {
			try {
				// A declaration whose class cannot be instantiated, or is not an IFactory, is
				// logged and skipped, so the other factories still load.
				IFactory factory = (IFactory) configElement
						.createExecutableExtension("factory");
				factoryMap.putItem(configElement.getNamespaceIdentifier(), factory);
			} catch (Exception e) {
				Activator.logger.error("Unable to build MVC factory", e);
			}
		}
		
		// sort
		System.out.println("SORTING FACTORIES");
		// Only factories of bundles reached from the core bundle end up in factoryList; if the
		// core bundle is not found, the list stays empty.
		sortFactoryList(factoryMap, Platform.getBundle("org.d2002.mytrain.core"));
		
		// print
		for (IFactory factory : this.factoryList) {
			Activator.logger.debug(0, "    - " + factory.getClass().getCanonicalName());
		}

		// MVC
		mvcMap = new HashMap<EObject, Object>();
	}
	
	/**
	 * Depth-first walk over CrossPlatformHelper.getProvidedBundle: a bundle's factories are
	 * appended when it is reached, and removeAll moves them to the end when it is reached again.
	 * Example: core gives A then B, and A gives B; visits core, A, B, B yield core, A, B, with B's
	 * factories present once.
	 */
	private void sortFactoryList(MapList<String, IFactory> factoryMap, Bundle bundle) {
		if (bundle == null) {
			return;
		}
		if (factoryMap.containsKey(bundle.getSymbolicName())) {
			factoryList.removeAll(factoryMap.get(bundle.getSymbolicName()));
			factoryList.addAll(factoryMap.get(bundle.getSymbolicName()));
		}
		for (Bundle providedBundle : CrossPlatformHelper.getProvidedBundle(bundle)) {
			sortFactoryList(factoryMap, providedBundle);
		}
	}

	/**
	 * Returns a new array in bundle-walk order.
	 */
	public IFactory[] getFactories() {
		return factoryList.toArray(new IFactory[] {});
	}

	public <I extends IFactory> List<I> getFactoriesByFactoryInterface(
			Class<I> factoryInterface) {
		List<I> factoryList = new ArrayList<I>();
		for (IFactory factory : this.factoryList) {
			if (factoryInterface.isInstance(factory)) {
				factoryList.add(factoryInterface.cast(factory));
			}
		}
		return factoryList;
	}

	/**
	 * Does not use the singleton: builds new factory instances from the registry on each call, in
	 * registry order, and keeps declarations from any bundle, not only those reached by the bundle
	 * walk.
	 */
	public static <I extends IFactory> List<I> getFactoriesByFactoryInterfaceStatic(
			Class<I> factoryInterface) {
		List<I> factoryList = new ArrayList<I>();
		for (IConfigurationElement configElement : Platform
				.getExtensionRegistry().getConfigurationElementsFor(
						"org.d2002.mytrain.core.factory")) {
			try {
				IFactory factory = (IFactory) configElement.createExecutableExtension("factory");
				if (factoryInterface.isInstance(factory)) {
					factoryList.add(factoryInterface.cast(factory));
				}
			} catch (Exception e) {
				Activator.logger.error("Unable to build MVC factory", e);
			}
		}
		return factoryList;
	}

	/**
	 * Picks IFactoryClassSupport factories, optionally narrowed to factoryInterface, that support
	 * requestedClass, in bundle-walk order without duplicates. A factory with an empty supported
	 * list is always accepted, and so is every factory when requestedClass is null.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public <I extends IFactoryClassSupport> List<I> getFactories(Class<I> factoryInterface,
			Class requestedClass) {
		List<I> factoryList = new ArrayList<I>();
		for (IFactoryClassSupport factory : getFactoriesByFactoryInterface(IFactoryClassSupport.class)) {
			if (factoryInterface != null
					&& !factoryInterface.isInstance(factory)) {
				// check right factory interface if asked
				continue;
			}
			List<Class> supportedClassList = factory.getClassSupported();
			if (supportedClassList.size() == 0 || requestedClass == null) {
				// no class restriction or no class requested: accepted
				I fact = (I) factory;
				if (!factoryList.contains(fact)) {
					factoryList.add(fact);
				}
				continue;
			}
			// An EMF implementation class is replaced by the last EObject interface it directly
			// implements, e.g. a FooImpl implementing Foo becomes Foo, so matching below is done
			// against the interface; the replacement carries over to the following factories.
			if (BasicEObjectImpl.class.isAssignableFrom(requestedClass)) {
				for (Class itf : requestedClass.getInterfaces()) {
					if (EObject.class.isAssignableFrom(itf)) {
						requestedClass = itf;
					}
				}
			}
			// Still an implementation class means none of its direct interfaces extends EObject;
			// this is only logged, and matching goes on with the class.
			if (BasicEObjectImpl.class.isAssignableFrom(requestedClass)) {
				Activator.logger.warn("Invalid class for factory support %s",
						requestedClass.getCanonicalName());
			}
			// An exact match always counts; a supertype match counts only if the factory does not
			// implement IFactoryClassSupportNotForExtendedClass. The first matching supported
			// class is enough.
			for (Class supportedClass : supportedClassList) {
				// check this class match, or is super class of model's class
				if (supportedClass.equals(requestedClass)
						|| (supportedClass.isAssignableFrom(requestedClass)
								&& !(factory instanceof IFactoryClassSupportNotForExtendedClass))) {
					// super class doesn't work if IFactoryClassSupportNotForExtendedClass
					I fact = (I) factory;
					if (!factoryList.contains(fact)) {
						factoryList.add(fact);
					}
					break;
				}
			}
		}
		return factoryList;
	}

	///////////////////////////////////////////////////////////////////////////
	//			MVC
	///////////////////////////////////////////////////////////////////////////
	/**
	 * @param model model to lookup controller for
	 * @param createIfNotExisting create if not built yet, false if just a looking is ok.
	 */
	@SuppressWarnings("unchecked")
	public <C> C getController(EObject model, boolean createIfNotExisting) {
		return getController(model, createIfNotExisting, false);
	}
	
	/**
	 * Returns the stored controller or, when none is stored and createIfNotExisting is set, builds
	 * one. Zero matching controller factories logs an error unless allowNoController is set; two
	 * or more log an error and build nothing; a build failure is logged. The result, possibly
	 * null, then goes through the map step below.
	 */
	@SuppressWarnings("unchecked")
	public <C> C getController(EObject model, boolean createIfNotExisting, boolean allowNoController) {
		C controller = null;
		if (model == null) {
			return null;
		}
		if (mvcMap.get(model) != null) {
			controller = (C) mvcMap.get(model);
		}
		if (controller == null && createIfNotExisting) {
			List<IControllerFactory> controllerFactoryList = getFactories(
					IControllerFactory.class, model.getClass());
			if (controllerFactoryList.size() == 0) {
				if (!allowNoController) {
					Activator.logger.error("NO controller factory for model "
							+ model.getClass().getCanonicalName());
				}
			} else if (controllerFactoryList.size() > 1) {
				Activator.logger.error("Too many controller factory for model "
						+ model.getClass().getCanonicalName());
			} else {
				try {
					Activator.logger.debug(0, "FactoryManager>>" + " Create controller for " + model);
					controller = (C) controllerFactoryList.get(0).createController(model);
					Assert.isTrue(!(controller instanceof AbstractContributorController));
					Activator.logger.debug(0, "FactoryManager>>" + " Assign controller for " + controller + " to model " + model);
				} catch (Exception e) {
					Activator.logger.error("Unable to build controller for model " + model.getClass().getCanonicalName() ,
							e);
				}
			}
			// Null is stored too and reads as absent, so a later call retries creation. A controller
			// stored meanwhile by another thread is kept, so a model never gets two.
			synchronized (mvcMap) {
				if (mvcMap.get(model) != null) {
					controller = (C) mvcMap.get(model);
				} else {
					mvcMap.put(model, controller);
				}
			}
			// Runs on each creation attempt, even when no controller was built, so the item's
			// contributors are reconciled with the current contribution factories before their own
			// controllers are looked up or created with the same flags.
			if (model instanceof ContributedItem) {
				ContributedItem contributedItem = (ContributedItem) model;
				contributeToContributedItem(contributedItem);
				// re-use same booleans
				for (ContributorItem contributorItem : contributedItem.getContributor()) {
					getController(contributorItem, createIfNotExisting, allowNoController);
				}
			}
		}
		return controller;
	}

	public EObject getModel(IController controller) {
		return controller.getModel();
	}

	///////////////////////////////////////////////////////////////////////////
	//			GUI
	///////////////////////////////////////////////////////////////////////////
	public <M extends EObject, I extends ISWTControlFactory<M>> List<Object> createSWTControl(
			UWL location, M model,
			UWLInceptionManager manager) {
		List<Object> result = new ArrayList<Object>();
		List<Object> existing = new ArrayList<Object>();
		// Children present before the factories run are remembered so that only the ones they add
		// are returned.
		existing.addAll(Arrays.asList(manager.getChildren()));
		Class modelClazz = null;
		if (model != null) {
			// A null model leaves modelClazz null, which makes getFactories accept every
			// ISWTControlFactory.
			modelClazz = model.getClass();
		}
		manager.prepare();
		for (ISWTControlFactory<M> factory : getFactories(ISWTControlFactory.class, modelClazz)) {
			try {
				// A failing factory is logged and reported through the manager; the remaining
				// factories still run and complete is still called.
				factory.createGraphicalControl(location, model, manager);
			} catch (Exception e) {
				Activator.logger.error(e);
				manager.addErrorMessage(e.toString(), e);
			}
		}
		manager.complete();
		result.addAll(Arrays.asList(manager.getChildren()));
		result.removeAll(existing);
		return result;
	}

	public <M extends EObject, I extends ISWTControlFactory<M>> List<Object> contributeToToolBarManager(
			UWL location, M model, IToolBarManager manager) {
		return contributeToContributionManager(location, model, manager);
	}

	public <M extends EObject, I extends ISWTControlFactory<M>> List<Object> contributeToMenuManager(
			UWL location, M model, IMenuManager manager) {
		return contributeToContributionManager(location, model, manager);
	}

	private <M extends EObject, I extends ISWTControlFactory<M>> List<Object> contributeToContributionManager(
			UWL location, M model, IContributionManager manager) {
		// Wraps the JFace manager so menus and toolbars go through the same createSWTControl path.
		UWLInceptionContributionManager inception = new UWLInceptionContributionManager(
				manager);
		List<Object> result = new ArrayList<Object>();
		// contributed item is considered as top level one if not, it will be redirected to root
		result.addAll(createSWTControl(location, ContributionHelper.getTopLevelContributedItem(model), inception));
		return result;
	}
	
	///////////////////////////////////////////////////////////////////////////
	//			Contribution Factory
	///////////////////////////////////////////////////////////////////////////
	public void contributeToContributedItem(ContributedItem contributedItem) {
		// Reconciles the item's contributors with the contribution factories matching its class.
		// Each factory's new contributor is matched by contributionID to an existing one, which is
		// kept in its place, or else is added. Existing contributors that no factory produced are
		// deleted, and each contributor without a controller gets one from its factory.
		System.out.println("FactoryManager>>" + " Contributing to " + ModelManager.getInstance().getLabelProvider().getText(contributedItem));
		// map all existing contribution
		Map<String, ContributorItem> map = new HashMap<String, ContributorItem>();
		for (ContributorItem contributorItem : contributedItem.getContributor()) {
			map.put(contributorItem.getContributionID(), contributorItem);
		}
		// loop around available factory
		for (IContributionFactory factory : getInstance()
				.getFactories(IContributionFactory.class,
						contributedItem.getClass())) {
			ContributorItem contributor = factory.createContributor(contributedItem);
			if (contributor.getContributionID() == null) {
				// Without an explicit ID the EClass name is used, so two contributors of the same
				// EClass share an ID and count as one.
				contributor.setContributionID(contributor.eClass().getName());
			}
			if (map.containsKey(contributor.getContributionID())) {
				System.out.println("   - " + contributor.getContributionID() + " already existing");
				// already existing
				contributor = map.remove(contributor.getContributionID());
			} else {
				System.out.println("   - " + contributor.getContributionID() + " added");
				contributedItem.getContributor().add(contributor);
			}
			// Lookup only; with createIfNotExisting false, getController neither creates a
			// controller nor runs the contribution step.
			if (getController(contributor, false) == null) {
				try {
					Activator.logger.debug(0, "FactoryManager>>" + " Create controller for " + contributor);
					IController controller = factory.createContributorController(contributor);
					// Stored directly, so contributor controllers bypass the
					// single-controller-factory selection of getController.
					mvcMap.put(contributor, controller);
				} catch (Exception e) {
					Activator.logger.error("Unable to build controller for model "
							+ contributor.getClass().getCanonicalName() , e);
				}
			}
		}
		// delete contributions no longer provided by any factory
		for (ContributorItem contributorItem : map.values()) {
			System.out.println("   - " + contributorItem.getContributionID() + " deleted");
			// EcoreUtil.delete removes the contributor from the item's contributor list and clears
			// references to it.
			EcoreUtil.delete(contributorItem);
		}
	}

}
