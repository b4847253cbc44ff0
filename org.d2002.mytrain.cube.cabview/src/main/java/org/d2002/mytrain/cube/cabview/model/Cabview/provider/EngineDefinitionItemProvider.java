/*
 * Describes how an EngineDefinition model object is shown and edited in EMF viewers and property
 * sheets. getPropertyDescriptors builds a list of editable descriptors for nine features once, and
 * each feature is added by its own helper. The helpers take their localized names from
 * getResourceLocator. getText and getImage supply the tree label and icon. notifyChanged turns a
 * change to any of the nine features into a label refresh for listening viewers. The adapter
 * factory passed in must be both a ComposeableAdapterFactory and an IChildCreationExtender,
 * because the helpers and getResourceLocator cast it to each.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.provider;

import java.util.Collection;
import java.util.List;

import org.d2002.mytrain.cube.cabview.model.Cabview.CabviewPackage;
import org.d2002.mytrain.cube.cabview.model.Cabview.EngineDefinition;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IChildCreationExtender;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a
 * {@link org.d2002.mytrain.cube.cabview.model.Cabview.EngineDefinition} object.
 */
public class EngineDefinitionItemProvider extends ItemProviderAdapter
		implements IEditingDomainItemProvider, IStructuredItemContentProvider,
		ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public EngineDefinitionItemProvider(AdapterFactory adapterFactory) {
		// The superclass keeps the factory as adapterFactory, and the casts later in this class
		// depend on its runtime type.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is cached in the inherited field, so it is built only on the first
		// call. On later calls the object passed in is ignored, and every EngineDefinition served
		// by this provider gets the same list.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the empty list that the add helpers below append to;
			// calling them before it would find no list.
			super.getPropertyDescriptors(object);

			// The order of these calls sets the order of the descriptors in the returned list.
			addGammaTractionPropertyDescriptor(object);
			addGammaTrainBrakePropertyDescriptor(object);
			addGammaEnginebrakePropertyDescriptor(object);
			addGammaFrictionBrakePropertyDescriptor(object);
			addGammaDynamicBrakePropertyDescriptor(object);
			addGammaEmergencyBrakePropertyDescriptor(object);
			addMaxEngineSpeedPropertyDescriptor(object);
			addEffortFrictionPropertyDescriptor(object);
			addStoppingDelayPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Gamma Traction feature.
	 */
	protected void addGammaTractionPropertyDescriptor(Object object) {
		// The arguments after the feature mark the property as settable, single-line and with
		// unsorted choices, and give it a real-number icon, no category and no filter flags. The
		// description is the _UI_PropertyDescriptor_description pattern filled with the resolved
		// feature name and type name. The root adapter factory is passed so that lookups for
		// property values span the whole composed factory.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(), getResourceLocator(),
				getString("_UI_EngineDefinition_gammaTraction_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_EngineDefinition_gammaTraction_feature",
						"_UI_EngineDefinition_type"),
				CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_TRACTION,
				true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Gamma Train Brake feature.
	 */
	protected void addGammaTrainBrakePropertyDescriptor(Object object) {
		// Built the same way as the gamma traction descriptor, but bound to the gamma train brake
		// feature.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_EngineDefinition_gammaTrainBrake_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_EngineDefinition_gammaTrainBrake_feature",
						"_UI_EngineDefinition_type"),
				CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE,
				true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Gamma Enginebrake feature.
	 */
	protected void addGammaEnginebrakePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_EngineDefinition_gammaEnginebrake_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_EngineDefinition_gammaEnginebrake_feature",
						"_UI_EngineDefinition_type"),
				CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_ENGINEBRAKE,
				true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Gamma Friction Brake feature.
	 */
	protected void addGammaFrictionBrakePropertyDescriptor(Object object) {
		// Built the same way as the gamma traction descriptor, but bound to the gamma friction
		// brake feature.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_EngineDefinition_gammaFrictionBrake_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_EngineDefinition_gammaFrictionBrake_feature",
						"_UI_EngineDefinition_type"),
				CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE,
				true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Gamma Dynamic Brake feature.
	 */
	protected void addGammaDynamicBrakePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_EngineDefinition_gammaDynamicBrake_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_EngineDefinition_gammaDynamicBrake_feature",
						"_UI_EngineDefinition_type"),
				CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE,
				true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Gamma Emergency Brake feature.
	 */
	protected void addGammaEmergencyBrakePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_EngineDefinition_gammaEmergencyBrake_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_EngineDefinition_gammaEmergencyBrake_feature",
						"_UI_EngineDefinition_type"),
				CabviewPackage.Literals.ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE,
				true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Max Engine Speed feature.
	 */
	protected void addMaxEngineSpeedPropertyDescriptor(Object object) {
		// Built the same way as the gamma traction descriptor, but bound to the max engine speed
		// feature.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_EngineDefinition_maxEngineSpeed_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_EngineDefinition_maxEngineSpeed_feature",
						"_UI_EngineDefinition_type"),
				CabviewPackage.Literals.ENGINE_DEFINITION__MAX_ENGINE_SPEED,
				true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Effort Friction feature.
	 */
	protected void addEffortFrictionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_EngineDefinition_effortFriction_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_EngineDefinition_effortFriction_feature",
						"_UI_EngineDefinition_type"),
				CabviewPackage.Literals.ENGINE_DEFINITION__EFFORT_FRICTION,
				true, false, false, ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				null, null));
	}

	/**
	 * This adds a property descriptor for the Stopping Delay feature.
	 */
	protected void addStoppingDelayPropertyDescriptor(Object object) {
		// Of the nine descriptors, only this one uses the integral-value icon instead of the
		// real-value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_EngineDefinition_stoppingDelay_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_EngineDefinition_stoppingDelay_feature",
						"_UI_EngineDefinition_type"),
				CabviewPackage.Literals.ENGINE_DEFINITION__STOPPING_DELAY,
				true, false, false,
				ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the EngineDefinition icon.
	 */
	@Override
	public Object getImage(Object object) {
		// The icon key is resolved by the factory's resource locator, and the inherited overlay
		// step may decorate the image before it is returned.
		return overlayImage(object,
				getResourceLocator().getImage("full/obj16/EngineDefinition"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The cast throws ClassCastException if the provider is asked about an object that is not
		// an EngineDefinition.
		EngineDefinition engineDefinition = (EngineDefinition) object;
		// The label is the localized type name, a space and the gamma traction value as a string,
		// so in a tree only that one feature tells engines apart. Because gamma traction is among
		// the cases in notifyChanged, the label is refreshed when it changes.
		return getString("_UI_EngineDefinition_type")
				+ " " + engineDefinition.getGammaTraction();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Runs first for every notification, so any cached children are updated before viewers are
		// told about the change.
		updateChildren(notification);

		// Asking for the feature ID relative to EngineDefinition maps the notification's feature
		// onto the CabviewPackage constants used in the cases.
		switch (notification.getFeatureID(EngineDefinition.class)) {
		case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRACTION:
		case CabviewPackage.ENGINE_DEFINITION__GAMMA_TRAIN_BRAKE:
		case CabviewPackage.ENGINE_DEFINITION__GAMMA_ENGINEBRAKE:
		case CabviewPackage.ENGINE_DEFINITION__GAMMA_FRICTION_BRAKE:
		case CabviewPackage.ENGINE_DEFINITION__GAMMA_DYNAMIC_BRAKE:
		case CabviewPackage.ENGINE_DEFINITION__GAMMA_EMERGENCY_BRAKE:
		case CabviewPackage.ENGINE_DEFINITION__MAX_ENGINE_SPEED:
		case CabviewPackage.ENGINE_DEFINITION__EFFORT_FRICTION:
		case CabviewPackage.ENGINE_DEFINITION__STOPPING_DELAY:
			// The viewer notification requests a label update only, with no content refresh, for
			// the object that sent the change.
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), false, true));
			// Returning here keeps these nine features out of the inherited handling below.
			return;
		}
		// Notifications for any feature not listed above go to the inherited handling instead.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		// Only the inherited descriptors are collected; nothing here adds a child type for
		// EngineDefinition.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	public ResourceLocator getResourceLocator() {
		// Property names, descriptions and icons all come from this locator, so the factory must
		// implement IChildCreationExtender or the cast throws.
		return ((IChildCreationExtender) adapterFactory).getResourceLocator();
	}

}
