package org.d2002.mytrain.cube.dcc.model.cube_dcc.util;

import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationManagerProperties;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage
 * @generated
 */
public class Cube_dccAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static Cube_dccPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Cube_dccAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = Cube_dccPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	/**
	 * The switch the delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected Cube_dccSwitch<Adapter> modelSwitch
		= new Cube_dccSwitch<Adapter>() {
			public Adapter caseCommandStation(CommandStation object) {
				return createCommandStationAdapter();
			}
			public Adapter caseDecoder(Decoder object) {
				return createDecoderAdapter();
			}
			public Adapter caseFolder(Folder object) {
				return createFolderAdapter();
			}
			public Adapter caseFolderItem(FolderItem object) {
				return createFolderItemAdapter();
			}
			public Adapter caseDecoderFunctionDescription(DecoderFunctionDescription object) {
				return createDecoderFunctionDescriptionAdapter();
			}
			public Adapter caseConfigurationVariable(ConfigurationVariable object) {
				return createConfigurationVariableAdapter();
			}
			public Adapter caseCommandStationManagerProperties(CommandStationManagerProperties object) {
				return createCommandStationManagerPropertiesAdapter();
			}
			public Adapter caseIdentifiableItem(IdentifiableItem object) {
				return createIdentifiableItemAdapter();
			}
			public Adapter caseContributedItem(ContributedItem object) {
				return createContributedItemAdapter();
			}
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation <em>Command Station</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation
	 * @generated
	 */
	public Adapter createCommandStationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder <em>Decoder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder
	 * @generated
	 */
	public Adapter createDecoderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder <em>Folder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.Folder
	 * @generated
	 */
	public Adapter createFolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem <em>Folder Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.FolderItem
	 * @generated
	 */
	public Adapter createFolderItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription <em>Decoder Function Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription
	 * @generated
	 */
	public Adapter createDecoderFunctionDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable <em>Configuration Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable
	 * @generated
	 */
	public Adapter createConfigurationVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationManagerProperties <em>Command Station Manager Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStationManagerProperties
	 * @generated
	 */
	public Adapter createCommandStationManagerPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.core.model.MyTrain.IdentifiableItem <em>Identifiable Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.core.model.MyTrain.IdentifiableItem
	 * @generated
	 */
	public Adapter createIdentifiableItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.d2002.mytrain.core.model.MyTrain.ContributedItem <em>Contributed Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.d2002.mytrain.core.model.MyTrain.ContributedItem
	 * @generated
	 */
	public Adapter createContributedItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
