/*
 * Owns the external resource catalogue. load reads the category tree from the "resources" model
 * resource and registers a handle for every file descriptor in it; three synchronized indexes then
 * map descriptors, ids and signatures to those handles. Categories are found or created by path,
 * handles are added to and removed from the indexes, and imports from bytes or streams are passed
 * to FileResourceHandle with a registration policy. A single service handler for serving the files
 * is created lazily.
 */
package org.d2002.mytrain.core.manager.model.externalresourcecontainer;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.d2002.mytrain.core.manager.model.ModelResourceManager;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceCategory;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceRootCategory;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The descriptor tree (database/resources.xmi), the files (resources/) and the handle indexes.
 */
public class ExternalResourceManager {

	private ModelResourceManager manager;
	private ExternalResourceRootCategory root;
	/**
	 * Keyed by object identity, so two distinct descriptors that compare equal still get separate
	 * handles.
	 */
	private Map<ExternalResourceDescriptor, ExternalResourceHandle> byDescriptor = new IdentityHashMap<ExternalResourceDescriptor, ExternalResourceHandle>();
	private Map<String, ExternalResourceHandle> byId = new HashMap<String, ExternalResourceHandle>();
	/**
	 * Only handles with a non-null signature are indexed here.
	 */
	private Map<String, ExternalResourceHandle> bySignature = new HashMap<String, ExternalResourceHandle>();
	private ExternalResourceServiceHandler serviceHandler;

	public ExternalResourceManager(ModelResourceManager manager) {
		this.manager = manager;
	}

	public void load() {
		try {
			// The first root of the loaded model is taken as the category tree, and any failure is
			// rethrown as an IllegalStateException.
			root = (ExternalResourceRootCategory) manager.loadResource("resources",
					MyTrainFactory.eINSTANCE.createExternalResourceRootCategory()).getContents().get(0);
		} catch (Exception e) {
			throw new IllegalStateException("Unable to load resources.xmi", e);
		}
		// eAllContents covers every depth of the tree, so files in nested categories are
		// registered too.
		for (TreeIterator<EObject> it = root.eAllContents(); it.hasNext();) {
			EObject o = it.next();
			if (o instanceof FileResourceDescriptor) {
				FileResourceHandle.registerFromDescriptor(this, (FileResourceDescriptor) o);
			}
		}
	}

	/**
	 * Empties the indexes only; the category tree in root is kept.
	 */
	public synchronized void clear() {
		byDescriptor.clear();
		byId.clear();
		bySignature.clear();
	}

	public File getResourceFolder() {
		return new File(manager.getDataFolder(), "resources");
	}

	public ExternalResourceRootCategory getRoot() {
		return root;
	}

	/** Path split on / and \, "" = root; a missing category is created only if asked. */
	public ExternalResourceCategory getExternalResourceCategory(String path, boolean create) {
		// Both separators are accepted and empty segments are skipped, so "Docs\\Img",
		// "/Docs/Img/" and "Docs//Img" all reach root/Docs/Img, and null or "" returns root.
		ExternalResourceCategory category = root;
		for (String name : (path == null ? "" : path).split("[/\\\\]")) {
			if (name.isEmpty()) {
				continue;
			}
			ExternalResourceCategory next = null;
			for (ExternalResourceCategory c : category.getCategories()) {
				// When names are duplicated, the last matching category wins, because the loop
				// does not stop at the first match.
				if (name.equals(c.getName())) {
					next = c;
				}
			}
			if (next == null) {
				if (!create) {
					return null;
				}
				next = MyTrainFactory.eINSTANCE.createExternalResourceCategory();
				next.setName(name);
				category.getCategories().add(next);
			}
			category = next;
		}
		return category;
	}

	public synchronized ExternalResourceHandle getExternalResourceHandleByDescritpor(ExternalResourceDescriptor d) {
		return byDescriptor.get(d);
	}

	public synchronized ExternalResourceHandle getExternalResourceHandleBySignature(String signature) {
		return bySignature.get(signature);
	}

	public synchronized ExternalResourceHandle getExternalResourceHandleByID(String id) {
		return byId.get(id);
	}

	public synchronized void addExternalResourceHandle(ExternalResourceHandle h) {
		byDescriptor.put(h.getDescriptor(), h);
		byId.put(h.getID(), h);
		if (h.getSignature() != null) {
			bySignature.put(h.getSignature(), h);
		}
	}

	/** Un-indexes the handle (by identity); removeDescriptor also deletes its descriptor, never the file. */
	public synchronized void delete(ExternalResourceHandle h, boolean removeDescriptor) {
		// Each index loses one entry whose value equals h; the file on disk is left untouched.
		byDescriptor.values().remove(h);
		byId.values().remove(h);
		bySignature.values().remove(h);
		if (removeDescriptor) {
			EcoreUtil.delete(h.getDescriptor());
		}
	}

	public FileResourceHandle registeFromInputStream(InputStream in, String fileName, String categoryPath, Dimension max,
			RegistrationPolicy p) throws IOException {
		// The whole stream is read into memory; the caller still owns the stream and closes it.
		return registeFromByteArray(in.readAllBytes(), fileName, categoryPath, max, p);
	}

	public FileResourceHandle registeFromByteArray(byte[] data, String fileName, String categoryPath, Dimension max,
			RegistrationPolicy p) throws IOException {
		return FileResourceHandle.registerFromInputStream(this, data, categoryPath, fileName, max, p);
	}

	public synchronized ExternalResourceServiceHandler getRapServiceHandler() {
		if (serviceHandler == null) {
			serviceHandler = new ExternalResourceServiceHandler();
		}
		return serviceHandler;
	}
}
