/*
 * Lazily builds one shared set of EMF edit services: an adapter factory, an editing domain with a
 * command stack, the resource manager over the domain's resource set, and a label provider that
 * asks the adapter factory for item labels and icons. The resource manager loads all data once, on
 * first access.
 */
package org.d2002.mytrain.core.manager.model;

import java.net.URL;

import org.d2002.mytrain.core.preferences.PreferenceConstants;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.view.ExtendedPropertySheetPage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Entry to the database: adapter factory, editing domain, resources and label provider.
 */
public class ModelManager {

	private static ModelManager instance;

	private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryEditingDomain editingDomain;
	private ModelResourceManager resourceManager;
	private ILabelProvider labelProvider;

	public static synchronized ModelManager getInstance() {
		// The instance is stored before loading, so a getInstance call made during loadAll on this
		// thread gets it instead of building a second one.
		if (instance == null) {
			instance = new ModelManager();
			instance.resourceManager.loadAll();
		}
		return instance;
	}

	private ModelManager() {
		// Registered item providers come first; the resource and reflective factories serve as
		// fallbacks for resources and any other object.
		adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, new BasicCommandStack());
		resourceManager = new ModelResourceManager(editingDomain.getResourceSet(), PreferenceConstants.getDataFolder());
		labelProvider = new LabelProvider() {
			@Override
			public String getText(Object o) {
				IItemLabelProvider p = (IItemLabelProvider) adapterFactory.adapt(o, IItemLabelProvider.class);
				// Objects with no label provider show their toString text.
				return p != null ? p.getText(o) : String.valueOf(o);
			}

			@Override
			public Image getImage(Object o) {
				IItemLabelProvider p = (IItemLabelProvider) adapterFactory.adapt(o, IItemLabelProvider.class);
				return p == null ? null : toImage(p.getImage(o));
			}
		};
	}

	private static Image toImage(Object i) {
		if (i instanceof ComposedImage) {
			// A composed image yields only its first image, or null when empty; a URL is turned
			// into an SWT image through the JFace resource manager.
			return ((ComposedImage) i).getImages().isEmpty() ? null : toImage(((ComposedImage) i).getImages().get(0));
		}
		if (i instanceof URL) {
			return JFaceResources.getResources().createImage(ImageDescriptor.createFromURL((URL) i));
		}
		// Any other kind of image object gives null.
		return i instanceof Image ? (Image) i : null;
	}

	public ModelResourceManager getResourceManager() {
		return resourceManager;
	}

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	public ExtendedPropertySheetPage createPropertySheetPage() {
		return new ExtendedPropertySheetPage(getEditingDomain());
	}

	public ComposedAdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	public AdapterFactoryEditingDomain getEditingDomain() {
		return editingDomain;
	}
}
