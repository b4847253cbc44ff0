/*
 * Hands out item providers for dcc model objects and ties them into a composed adapter factory
 * tree. Each provider kind is created on first request and then shared by every object of that
 * kind. Notifications fired here reach local listeners and then the parent factory. dispose
 * releases only providers already created. adapt returns an adapter only for the provider
 * interfaces listed in the constructor or for types the generated superclass accepts.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.d2002.mytrain.cube.dcc.model.cube_dcc.util.Cube_dccAdapterFactory;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IChildCreationExtender;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

public class Cube_dccItemProviderAdapterFactory extends Cube_dccAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier, IDisposable, IChildCreationExtender {
	protected ComposedAdapterFactory parentAdapterFactory;
	protected IChangeNotifier changeNotifier = new ChangeNotifier();
	/**
	 * Interfaces a caller may request from adapt; the nmra subclass reads this list too.
	 */
	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	public Cube_dccItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	protected DecoderItemProvider decoderItemProvider;

	@Override
	public Adapter createDecoderAdapter() {
		if (decoderItemProvider == null) {
			decoderItemProvider = new DecoderItemProvider(this);
		}
		return decoderItemProvider;
	}

	protected CommandStationManagerPropertiesItemProvider commandStationManagerPropertiesItemProvider;

	@Override
	public Adapter createCommandStationManagerPropertiesAdapter() {
		if (commandStationManagerPropertiesItemProvider == null) {
			commandStationManagerPropertiesItemProvider = new CommandStationManagerPropertiesItemProvider(this);
		}
		return commandStationManagerPropertiesItemProvider;
	}

	public ComposeableAdapterFactory getRootAdapterFactory() {
		// Walks up the parent chain to the factory that has no parent, which is the root; a
		// factory with no parent is its own root.
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// Passes the factory itself as the type, so an existing adapter is matched by the factory
		// that made it rather than by the requested interface.
		return super.adapt(notifier, this);
	}

	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			// A Class type must be implemented by the adapter, or null is returned; types that are
			// not classes are accepted as they are. For example, asking for IItemLabelProvider
			// returns the provider only if it implements that interface.
			if (!(type instanceof Class<?>) || (((Class<?>)type).isInstance(adapter))) {
				return adapter;
			}
		}
		return null;
	}

	public Collection<?> getNewChildDescriptors(Object object, EditingDomain editingDomain) {
		// Contributes no extra child descriptors to other packages.
		return Collections.emptyList();
	}

	public ResourceLocator getResourceLocator() {
		return Cube_dccEditPlugin.INSTANCE;
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	public void fireNotifyChanged(Notification notification) {
		// Local listeners hear a change before the parent factory re-fires it to its own
		// listeners.
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	public void dispose() {
		if (decoderItemProvider != null) decoderItemProvider.dispose();
		if (commandStationManagerPropertiesItemProvider != null) commandStationManagerPropertiesItemProvider.dispose();
	}
}
