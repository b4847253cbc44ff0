package org.d2002.mytrain.cube.dcc.model.cube_dcc.provider;

import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.d2002.mytrain.core.manager.model.externalresourcecontainer.ExternalResourceHelper;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.FileResourceType;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.wb.swt.ResourceManager;

/**
 * This is the item provider adapter for a
 * {@link org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder} object. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * @generated
 */
public class DecoderItemProvider extends FolderItemItemProvider
{
    /**
     * This constructs an instance from a factory and a notifier. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public DecoderItemProvider(AdapterFactory adapterFactory)
    {
        super(adapterFactory);
    }

    /**
     * This returns the property descriptors for the adapted class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
    {
        if (itemPropertyDescriptors == null)
        {
            super.getPropertyDescriptors(object);

            addContributorPropertyDescriptor(object);
            addAddressPropertyDescriptor(object);
            addSpeedPropertyDescriptor(object);
            addDirectionPropertyDescriptor(object);
            addFunctionStatePropertyDescriptor(object);
            addImagePropertyDescriptor(object);
            addProgrammingCommandStationPropertyDescriptor(object);
            addUserIDPropertyDescriptor(object);
            addProgrammedAddressPropertyDescriptor(object);
            addAccelerationPropertyDescriptor(object);
            addDecelerationPropertyDescriptor(object);
            addVstartPropertyDescriptor(object);
            addVmidPropertyDescriptor(object);
            addVhighPropertyDescriptor(object);
            addManufacturerVersionPropertyDescriptor(object);
            addManufacturerIDPropertyDescriptor(object);
            addDcEnabledPropertyDescriptor(object);
            addInvertedDirectionPropertyDescriptor(object);
            addBidirEnabledPropertyDescriptor(object);
            addSpeedTableEnabledPropertyDescriptor(object);
            addKphPropertyDescriptor(object);
            addLastModifiedCVPropertyDescriptor(object);
            addTranscientPropertyDescriptor(object);
            addLastHandlerUsePropertyDescriptor(object);
        }
        return itemPropertyDescriptors;
    }

    /**
     * This adds a property descriptor for the Contributor feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addContributorPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_ContributedItem_contributor_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_ContributedItem_contributor_feature", "_UI_ContributedItem_type"),
                MyTrainPackage.Literals.CONTRIBUTED_ITEM__CONTRIBUTOR,
                false,
                false,
                false,
                null,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Address feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addAddressPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_address_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_address_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__ADDRESS,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Speed feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addSpeedPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_speed_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_speed_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__SPEED,
                true,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Direction feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addDirectionPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_direction_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_direction_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__DIRECTION,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Function State feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addFunctionStatePropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_functionState_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_functionState_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__FUNCTION_STATE,
                true,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Image feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addImagePropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_image_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_image_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__IMAGE,
                true,
                false,
                true,
                null,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Programming Command Station
     * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addProgrammingCommandStationPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_programmingCommandStation_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_programmingCommandStation_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__PROGRAMMING_COMMAND_STATION,
                true,
                false,
                true,
                null,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the User ID feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addUserIDPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_userID_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_userID_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__USER_ID,
                false,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Programmed Address feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addProgrammedAddressPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_programmedAddress_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_programmedAddress_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__PROGRAMMED_ADDRESS,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Acceleration feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addAccelerationPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_acceleration_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_acceleration_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__ACCELERATION,
                true,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Deceleration feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addDecelerationPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_deceleration_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_deceleration_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__DECELERATION,
                true,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Vstart feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addVstartPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_vstart_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_vstart_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__VSTART,
                true,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Vmid feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addVmidPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_vmid_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_vmid_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__VMID,
                true,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Vhigh feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addVhighPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_vhigh_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_vhigh_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__VHIGH,
                true,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Manufacturer Version feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addManufacturerVersionPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_manufacturerVersion_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_manufacturerVersion_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__MANUFACTURER_VERSION,
                false,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Manufacturer ID feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addManufacturerIDPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_manufacturerID_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_manufacturerID_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__MANUFACTURER_ID,
                false,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Dc Enabled feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addDcEnabledPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_dcEnabled_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_dcEnabled_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__DC_ENABLED,
                true,
                false,
                false,
                ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Inverted Direction feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addInvertedDirectionPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_invertedDirection_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_invertedDirection_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__INVERTED_DIRECTION,
                true,
                false,
                false,
                ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Bidir Enabled feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addBidirEnabledPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_bidirEnabled_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_bidirEnabled_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__BIDIR_ENABLED,
                true,
                false,
                false,
                ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Speed Table Enabled feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addSpeedTableEnabledPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_speedTableEnabled_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_speedTableEnabled_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__SPEED_TABLE_ENABLED,
                true,
                false,
                false,
                ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Kph feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addKphPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_kph_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_kph_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__KPH,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Last Modified CV feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addLastModifiedCVPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_lastModifiedCV_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_lastModifiedCV_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__LAST_MODIFIED_CV,
                false,
                false,
                false,
                ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Transcient feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addTranscientPropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_transcient_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_transcient_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__TRANSCIENT,
                true,
                false,
                false,
                ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This adds a property descriptor for the Last Handler Use feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected void addLastHandlerUsePropertyDescriptor(Object object)
    {
        itemPropertyDescriptors.add(
            createItemPropertyDescriptor(
                ((ComposeableAdapterFactory) adapterFactory).getRootAdapterFactory(),
                getResourceLocator(),
                getString("_UI_Decoder_lastHandlerUse_feature"),
                getString("_UI_PropertyDescriptor_description", "_UI_Decoder_lastHandlerUse_feature", "_UI_Decoder_type"),
                Cube_dccPackage.Literals.DECODER__LAST_HANDLER_USE,
                true,
                false,
                false,
                ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
                null,
                null));
    }

    /**
     * This specifies how to implement {@link #getChildren} and is used to deduce
     * an appropriate feature for an
     * {@link org.eclipse.emf.edit.command.AddCommand},
     * {@link org.eclipse.emf.edit.command.RemoveCommand} or
     * {@link org.eclipse.emf.edit.command.MoveCommand} in
     * {@link #createCommand}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object)
    {
        if (childrenFeatures == null)
        {
            super.getChildrenFeatures(object);
            childrenFeatures.add(Cube_dccPackage.Literals.DECODER__CV);
        }
        return childrenFeatures;
    }

    /**
     * This returns the feature under which the given child is held. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    protected EStructuralFeature getChildFeature(Object object, Object child)
    {
        return super.getChildFeature(object, child);
    }

    /**
     * This returns the decoder's own image, clipped to at most twice its
     * height in width, or the default train image. <!-- begin-user-doc --> <!-- end-user-doc -->
     *   @generated NOT
     *
     */
    @Override
    public Object getImage(Object object)
    {
        Decoder dec = (Decoder) object;
        if (dec.getImage() instanceof FileResourceDescriptor)
        {
            FileResourceDescriptor frd = (FileResourceDescriptor) dec.getImage();
            if (frd.getType().equals(FileResourceType.IMAGE))
            {
                URL decoderImageURL = ExternalResourceHelper.getServerSideURL(frd);
                if (decoderImageURL != null)
                {
                    Image decoderImage = ResourceManager.getImage(ImageDescriptor.createFromURL(decoderImageURL));
                    if (decoderImage.getBounds().width <= decoderImage.getBounds().height * 2)
                    {
                        return overlayImage(object, decoderImage);
                    }
                    else
                    {
                        Image clippedImage = ResourceManager.getClippedImage(decoderImage, 0, 0, decoderImage.getBounds().height * 2,
                                decoderImage.getBounds().height);
                        return overlayImage(object, clippedImage);
                    }
                }
            }

        }
        return overlayImage(object, getResourceLocator().getImage("dcc/TRAIN48.PNG"));
    }

    /**
     * This returns the label text for the adapted class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public String getText(Object object)
    {
        String label = ((Decoder) object).getName();
        return label == null || label.length() == 0 ? getString("_UI_Decoder_type") : label;
    }

    /**
     * This handles model notifications by calling {@link #updateChildren} to
     * update any cached children and by creating a viewer notification, which
     * it passes to {@link #fireNotifyChanged}. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * @generated
     */
    @Override
    public void notifyChanged(Notification notification)
    {
        updateChildren(notification);

        switch (notification.getFeatureID(Decoder.class))
        {
            // label-only changes
            case Cube_dccPackage.DECODER__ADDRESS:
            case Cube_dccPackage.DECODER__SPEED:
            case Cube_dccPackage.DECODER__DIRECTION:
            case Cube_dccPackage.DECODER__FUNCTION_STATE:
            case Cube_dccPackage.DECODER__SPEED_STEP_COUNT:
            case Cube_dccPackage.DECODER__FUNCTION_COUNT:
            case Cube_dccPackage.DECODER__USER_ID:
            case Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS:
            case Cube_dccPackage.DECODER__ACCELERATION:
            case Cube_dccPackage.DECODER__DECELERATION:
            case Cube_dccPackage.DECODER__VSTART:
            case Cube_dccPackage.DECODER__VMID:
            case Cube_dccPackage.DECODER__VHIGH:
            case Cube_dccPackage.DECODER__MANUFACTURER_VERSION:
            case Cube_dccPackage.DECODER__MANUFACTURER_ID:
            case Cube_dccPackage.DECODER__DC_ENABLED:
            case Cube_dccPackage.DECODER__INVERTED_DIRECTION:
            case Cube_dccPackage.DECODER__BIDIR_ENABLED:
            case Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED:
            case Cube_dccPackage.DECODER__KPH:
            case Cube_dccPackage.DECODER__LAST_MODIFIED_CV:
            case Cube_dccPackage.DECODER__TRANSCIENT:
            case Cube_dccPackage.DECODER__LAST_HANDLER_USE:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
                return;
            // content change
            case Cube_dccPackage.DECODER__CV:
                fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
            return;
        }
        super.notifyChanged(notification);
    }

    /**
     * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
     * describing the children that can be created under this object. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
    {
        super.collectNewChildDescriptors(newChildDescriptors, object);

        newChildDescriptors.add(
            createChildParameter(
                Cube_dccPackage.Literals.DECODER__CV,
                Cube_dccFactory.eINSTANCE.createConfigurationVariable()));
    }

}
