/*
 * Supplies edit-time item providers for cabview model objects by extending the model's adapter
 * factory. It overrides five createXxxAdapter hooks, backed by four providers. Each provider is
 * created lazily on first request and then returned for every later request, so one instance
 * serves many model objects. The factory can sit inside a ComposedAdapterFactory: it reports that
 * composition's root, and change notifications fired here reach its own listeners first and then
 * the parent. dispose releases only the providers that were actually created.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview.provider;

import java.util.ArrayList;
import java.util.Collection;

import org.d2002.mytrain.cube.cabview.model.Cabview.util.CabviewAdapterFactory;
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

/**
 * Item providers of the Cabview model: Control (and its sub-classes), Message, EngineDefinition and
 * stimuli owners.
 */
public class CabviewItemProviderAdapterFactory extends CabviewAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier, IDisposable, IChildCreationExtender {
	protected ComposedAdapterFactory parentAdapterFactory;

	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	/**
	 * Lists the provider interfaces this factory answers for, in addition to the model package and
	 * its objects, which the superclass accepts.
	 */
	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	protected ControlItemProvider controlItemProvider;

	protected MessageItemProvider messageItemProvider;

	protected EngineDefinitionItemProvider engineDefinitionItemProvider;

	protected CabviewStimuliOwnerItemProvider cabviewStimuliOwnerItemProvider;

	public CabviewItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	/**
	 * Lazily creates the single ControlItemProvider. The switch falls back from Dial, Lever, Gauge
	 * and the other Control subtypes to caseControl, and their own hooks return null here, so
	 * those objects get this provider too.
	 */
	@Override
	public Adapter createControlAdapter() {
		if (controlItemProvider == null) controlItemProvider = new ControlItemProvider(this);
		return controlItemProvider;
	}

	@Override
	public Adapter createMessageAdapter() {
		if (messageItemProvider == null) messageItemProvider = new MessageItemProvider(this);
		return messageItemProvider;
	}

	@Override
	public Adapter createEngineDefinitionAdapter() {
		if (engineDefinitionItemProvider == null) engineDefinitionItemProvider = new EngineDefinitionItemProvider(this);
		return engineDefinitionItemProvider;
	}

	@Override
	public Adapter createCabviewStimuliOwnerAdapter() {
		if (cabviewStimuliOwnerItemProvider == null) cabviewStimuliOwnerItemProvider = new CabviewStimuliOwnerItemProvider(this);
		return cabviewStimuliOwnerItemProvider;
	}

	/**
	 * DecoderCabviewContributor objects share the stimuli-owner provider instead of getting one of
	 * their own.
	 */
	@Override
	public Adapter createDecoderCabviewContributorAdapter() {
		return createCabviewStimuliOwnerAdapter();
	}

	/**
	 * Returns this factory when it has no parent; otherwise returns whatever the parent reports as
	 * its root.
	 */
	public ComposeableAdapterFactory getRootAdapterFactory() {
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	/**
	 * Passes this factory as the type key, so an adapter from this factory that is already on the
	 * notifier is reused rather than one per requested interface.
	 */
	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		return super.adapt(notifier, this);
	}

	/**
	 * Returns the adapter only when the requested type is a Class that the adapter implements, or
	 * is not a Class at all. For example, asking for IItemLabelProvider on a Message returns the
	 * message provider, while an unsupported interface fails isFactoryForType and yields null.
	 */
	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			if (!(type instanceof Class<?>) || (((Class<?>)type).isInstance(adapter))) {
				return adapter;
			}
		}
		return null;
	}

	/**
	 * Contributes no extra child descriptors; it always returns a new empty list.
	 */
	public Collection<?> getNewChildDescriptors(Object object, EditingDomain editingDomain) {
		return new ArrayList<Object>();
	}

	public ResourceLocator getResourceLocator() {
		return CabviewEditPlugin.INSTANCE;
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	/**
	 * Listeners of this factory hear the change before the parent's listeners do.
	 */
	public void fireNotifyChanged(Notification notification) {
		changeNotifier.fireNotifyChanged(notification);
		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	public void dispose() {
		if (controlItemProvider != null) controlItemProvider.dispose();
		if (messageItemProvider != null) messageItemProvider.dispose();
		if (engineDefinitionItemProvider != null) engineDefinitionItemProvider.dispose();
		if (cabviewStimuliOwnerItemProvider != null) cabviewStimuliOwnerItemProvider.dispose();
	}

}
