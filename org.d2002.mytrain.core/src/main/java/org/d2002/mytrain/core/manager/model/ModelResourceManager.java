/*
 * Owns the resource set of the data folder: registers the package and the XMI factory, loads
 * resources under database/, and watches every change through one content adapter. A change
 * outside loading marks the object's file resource dirty and schedules a shared save job, while
 * containment changes notify attachment listeners for the objects involved. The loading flag
 * silences this watch during loads and unloads; saving takes a snapshot of the dirty set and
 * retries failures later.
 */
package org.d2002.mytrain.core.manager.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.factory.EEvent;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.ExternalResourceManager;
import org.d2002.mytrain.core.manager.model.objectcontainer2.ObjectContainerManager2;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * The XMI resources of the data folder: loading, lookup, autosave (2 s after a real change) and
 * attachment notices.
 */
public class ModelResourceManager {

	/**
	 * Files are written as UTF-8, and references to objects held by no resource are dropped rather
	 * than failing the save.
	 */
	private static final Map<Object, Object> SAVE_OPTIONS = Map.of(XMLResource.OPTION_ENCODING, "UTF-8",
			XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_DISCARD);

	/**
	 * Schedules the save job outside any browser session: RAP binds a job scheduled in a UI request to that
	 * session, and cancels it at every later schedule once the session has ended before the job ran.
	 */
	private static final ExecutorService SAVE_SCHEDULER = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "Sauvegarde des données");
			t.setDaemon(true);
			return t;
		}
	});

	private ResourceSet resourceSet;
	private File dataFolder;
	/**
	 * Resources waiting to be saved, in order of first change; guarded by synchronizing on the set
	 * itself.
	 */
	private final Set<Resource> dirty = new LinkedHashSet<Resource>();
	/**
	 * When true, changes are neither marked dirty nor reported; volatile because it is read by
	 * whichever thread makes a change.
	 */
	private volatile boolean loading;
	private Job saveJob;
	private ObjectContainerManager2 objectContainerManager;
	private ExternalResourceManager externalResourceManager;
	private ImportExportManager importExportManager;
	/**
	 * Weak keys: an entry disappears once its object is no longer referenced elsewhere; guarded by
	 * synchronizing on the map.
	 */
	private final Map<EObject, List<IAttachementListener>> listeners = new WeakHashMap<EObject, List<IAttachementListener>>();

	public ModelResourceManager(ResourceSet resourceSet, File dataFolder) {
		this.resourceSet = resourceSet;
		this.dataFolder = dataFolder;
		resourceSet.getPackageRegistry().put(MyTrainPackage.eNS_URI, MyTrainPackage.eINSTANCE);
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		resourceSet.eAdapters().add(new EContentAdapter() {
			@Override
			public void notifyChanged(Notification n) {
				// The superclass call comes first because it attaches this adapter to newly added
				// contents, so they are watched too.
				super.notifyChanged(n);
				changed(n);
			}
		});
		saveJob = new Job("Sauvegarde des données") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				saveAll(monitor);
				return Status.OK_STATUS;
			}
		};
		saveJob.setSystem(true);
		objectContainerManager = new ObjectContainerManager2(this);
		externalResourceManager = new ExternalResourceManager(this);
		importExportManager = new ImportExportManager(this);
	}

	void loadAll() {
		// Objects read while loading don't count as changes, so nothing is resaved just because it
		// was loaded.
		loading = true;
		try {
			objectContainerManager.load();
			externalResourceManager.load();
		} finally {
			loading = false;
		}
	}

	/** path: below database/, without extension; null = the transient resource. */
	public Resource loadResource(String path, EObject root) throws Exception {
		// The previous flag is restored at the end, so a call made inside loadAll leaves the flag
		// set for the rest of that load.
		boolean wasLoading = loading;
		loading = true;
		try {
			// For example the path "lines/main" maps to database/lines/main.xmi; a null path maps
			// to a non-file URI, which changed never marks dirty.
			File file = path == null ? null : new File(dataFolder, "database/" + path + ".xmi");
			Resource r = resourceSet.createResource(file == null ? URI.createURI("mytrain:/transient.xmi")
					: URI.createFileURI(file.getAbsolutePath()));
			((ResourceImpl) r).setIntrinsicIDToEObjectMap(new HashMap<String, EObject>());
			// An existing file is read; otherwise root becomes the only content of a new resource,
			// written only after a later change marks it dirty.
			if (file != null && file.exists()) {
				r.load(Map.of(XMLResource.OPTION_ENCODING, "UTF-8"));
			} else {
				r.getContents().add(root);
			}
			// Each root and its registered descendants get an attachment notice flagged as
			// loading.
			for (EObject o : r.getContents()) {
				fire(true, true, r, o);
			}
			return r;
		} finally {
			loading = wasLoading;
		}
	}

	private void changed(Notification n) {
		int type = n.getEventType();
		// Ignored: anything during load or unload, touch notifications, adapter removal, proxy
		// resolution and the application's own EEvent type.
		if (loading || n.isTouch() || type == Notification.REMOVING_ADAPTER || type == Notification.RESOLVE
				|| type == EEvent.EEVENT) {
			return;
		}
		Resource r;
		Object f = n.getFeature();
		if (n.getNotifier() instanceof EObject) {
			// Transient features aren't saved, so changing them neither dirties the resource nor
			// fires notices.
			if (f instanceof EStructuralFeature && ((EStructuralFeature) f).isTransient()) {
				return;
			}
			r = ((EObject) n.getNotifier()).eResource();
			if (f instanceof EReference && ((EReference) f).isContainment()) {
				// A SET on a containment counts both as an addition of the new value and as a
				// removal of the old one.
				if (type == Notification.ADD || type == Notification.ADD_MANY || type == Notification.SET) {
					for (EObject o : eObjects(n.getNewValue())) {
						fire(true, false, r, o);
					}
				}
				if (type == Notification.REMOVE || type == Notification.REMOVE_MANY || type == Notification.SET) {
					for (EObject o : eObjects(n.getOldValue())) {
						// A removed object is detached only if it ended with no container and no
						// resource; a move into another container fires nothing.
						if (o.eContainer() == null && o.eResource() == null) {
							fire(false, false, r, o);
						}
					}
				}
			}
		} else if (n.getNotifier() instanceof Resource && n.getFeatureID(Resource.class) == Resource.RESOURCE__CONTENTS) {
			r = (Resource) n.getNotifier();
		} else {
			return;
		}
		// Only resources with a file URI are saved; objects outside any resource give r null and
		// are skipped.
		if (r != null && r.getURI().isFile()) {
			synchronized (dirty) {
				dirty.add(r);
			}
			scheduleSave(2000);
		}
	}

	private void scheduleSave(final long delay) {
		SAVE_SCHEDULER.execute(new Runnable() {
			@Override
			public void run() {
				saveJob.schedule(delay);
			}
		});
	}

	/**
	 * Wraps a single value as a collection; null and non-EObject values are dropped, so a SET from
	 * or to null yields an empty list.
	 */
	private static List<EObject> eObjects(Object v) {
		List<EObject> l = new ArrayList<EObject>();
		for (Object o : v instanceof Collection ? (Collection<?>) v : Collections.singleton(v)) {
			if (o instanceof EObject) {
				l.add((EObject) o);
			}
		}
		return l;
	}

	/** Notifies the listeners of root and of the objects below it. */
	private void fire(boolean attach, boolean loadingOrUnloading, Resource r, EObject root) {
		List<Object[]> calls = new ArrayList<Object[]>();
		// Matching calls are collected under the lock and run after it is released, so a listener
		// can register listeners without disturbing the iteration and callbacks never hold the
		// lock.
		synchronized (listeners) {
			for (Map.Entry<EObject, List<IAttachementListener>> e : listeners.entrySet()) {
				if (e.getKey() == root || EcoreUtil.isAncestor(root, e.getKey())) {
					for (IAttachementListener l : e.getValue()) {
						calls.add(new Object[] { l, e.getKey() });
					}
				}
			}
		}
		for (Object[] c : calls) {
			try {
				if (attach) {
					((IAttachementListener) c[0]).notifyAttachment(loadingOrUnloading, r, (EObject) c[1]);
				} else {
					((IAttachementListener) c[0]).notifyDetachment(loadingOrUnloading, r, (EObject) c[1]);
				}
			} catch (Throwable t) {
				// A failing listener is logged and the others still get their notice.
				Activator.logger.error("Attachment listener failure", t);
			}
		}
	}

	public void addAttachementListener(EObject object, IAttachementListener listener) {
		synchronized (listeners) {
			List<IAttachementListener> list = listeners.get(object);
			if (list == null) {
				list = new ArrayList<IAttachementListener>();
				listeners.put(object, list);
			}
			list.add(listener);
		}
	}

	public boolean isDirty(Resource r) {
		synchronized (dirty) {
			return dirty.contains(r);
		}
	}

	public IStatus saveResource(Resource r) {
		// Removed before saving: a change made while writing puts the resource back for the next
		// save instead of being lost.
		synchronized (dirty) {
			dirty.remove(r);
		}
		try {
			r.save(SAVE_OPTIONS);
			return Status.OK_STATUS;
		} catch (Exception e) {
			Activator.logger.error("Unable to save " + r.getURI(), e);
			synchronized (dirty) {
				dirty.add(r);
			}
			// On failure the resource goes back into the dirty set and a retry is scheduled after
			// 10 s.
			scheduleSave(10000);
			return Activator.logger.createERRORStatus("Sauvegarde impossible de " + r.getURI(), e);
		}
	}

	public void saveAll(IProgressMonitor monitor) {
		List<Resource> l;
		synchronized (dirty) {
			// Saves a snapshot so the lock isn't held during file writes; resources dirtied
			// meanwhile wait for the next run.
			l = new ArrayList<Resource>(dirty);
		}
		for (Resource r : l) {
			saveResource(r);
		}
	}

	/** Detaches every object (isUnloading), drops pending saves and all resources. */
	public void unloadAll() {
		loading = true;
		try {
			// Detach notices go out first, while each root is still in its resource.
			for (Resource r : new ArrayList<Resource>(resourceSet.getResources())) {
				for (EObject o : r.getContents()) {
					fire(false, true, r, o);
				}
			}
			// Pending changes are dropped, so the save job finds nothing to write over files being
			// replaced.
			synchronized (dirty) {
				dirty.clear();
			}
			for (Resource r : new ArrayList<Resource>(resourceSet.getResources())) {
				r.unload();
			}
			resourceSet.getResources().clear();
			externalResourceManager.clear();
		} finally {
			loading = false;
		}
	}

	public void reloadAll(IProgressMonitor monitor) {
		loadAll();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public ImportExportManager getImportExportManager() {
		return importExportManager;
	}

	public ObjectContainerManager2 getObjectContainerManager2() {
		return objectContainerManager;
	}

	public ExternalResourceManager getExternalResourceManager() {
		return externalResourceManager;
	}

	public EObject getObjectByID(String id) {
		// Each resource is asked in resource set order and the first hit wins; null or empty ids
		// give null without searching.
		if (id == null || id.isEmpty()) {
			return null;
		}
		for (Resource r : new ArrayList<Resource>(resourceSet.getResources())) {
			EObject o = r.getEObject(id);
			if (o != null) {
				return o;
			}
		}
		return null;
	}

	public List<EObject> getObjectByClass(EClass c) {
		List<EObject> l = new ArrayList<EObject>();
		for (Resource r : new ArrayList<Resource>(resourceSet.getResources())) {
			for (TreeIterator<EObject> it = r.getAllContents(); it.hasNext();) {
				EObject o = it.next();
				// isInstance also matches subclasses of the given class, across every resource's
				// full content tree.
				if (c.isInstance(o)) {
					l.add(o);
				}
			}
		}
		return l;
	}
}
