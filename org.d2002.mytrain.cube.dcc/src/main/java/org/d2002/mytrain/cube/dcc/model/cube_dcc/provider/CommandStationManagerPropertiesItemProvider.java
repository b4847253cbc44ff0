package org.d2002.mytrain.cube.dcc.model.cube_dcc.provider;

import java.util.Collection;
import java.util.List;

import org.d2002.mytrain.core.model.MyTrain.provider.IdentifiableItemItemProvider;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationManagerProperties;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * This is the item provider adapter for a
 * {@link org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationManagerProperties} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class CommandStationManagerPropertiesItemProvider extends IdentifiableItemItemProvider
{
    /**
     * This constructs an instance from a factory and a notifier.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public CommandStationManagerPropertiesItemProvider(AdapterFactory adapterFactory)
    {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
    {
        if (itemPropertyDescriptors == null)
        {
            super.getPropertyDescriptors(object);

            addActiveCommandStationPropertyDescriptor(object);
            addLastUsedDecoderPropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Active Command Station feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    protected void addActiveCommandStationPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_CommandStationManagerProperties_activeCommandStation_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_CommandStationManagerProperties_activeCommandStation_feature", "_UI_CommandStationManagerProperties_type"),
                Cube_dccPackage.Literals.COMMAND_STATION_MANAGER_PROPERTIES__ACTIVE_COMMAND_STATION, true, false, true, null, null, null));
    }

    /**
     * This adds a property descriptor for the Last Used Decoder feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    protected void addLastUsedDecoderPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(), getResourceLocator(),
                getString("_UI_CommandStationManagerProperties_lastUsedDecoder_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_CommandStationManagerProperties_lastUsedDecoder_feature", "_UI_CommandStationManagerProperties_type"),
                Cube_dccPackage.Literals.COMMAND_STATION_MANAGER_PROPERTIES__LAST_USED_DECODER, true, false, true, null, null, null));
    }

    /**
     * This returns CommandStationManagerProperties.gif.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object getImage(Object object)
    {
        return overlayImage(object, getResourceLocator().getImage("full/obj16/CommandStationManagerProperties"));
    }

    /**
     * This returns the label text for the adapted class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public String getText(Object object)
    {
        CommandStationManagerProperties commandStationManagerProperties = (CommandStationManagerProperties) object;
        String label = commandStationManagerProperties.getId();
        return label == null || label.length() == 0 ? getString("_UI_CommandStationManagerProperties_type") :
            getString("_UI_CommandStationManagerProperties_type") + " " + label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to update any cached
     * children before passing the notification on to the superclass.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification)
    {
        updateChildren(notification);
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
     * that can be created under this object.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
    {
        super.collectNewChildDescriptors(newChildDescriptors, object);
    }

}
