/*
 * Loads an object container from its model resource, rearranges its top-level items into folders,
 * and saves it back when it is dirty or the save is forced. After load, migrate asks migrateItem
 * for a folder path for each top-level non-folder item, creates the ObjectFolders it needs, places
 * the items, and removes the items that were given no path. Subclasses change the placement by
 * overriding migrateItem; the default keeps every item at the top level.
 */
package org.d2002.mytrain.core.manager.model.objectcontainer2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.d2002.mytrain.core.manager.model.ModelResourceManager;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.MyTrainFactory;
import org.d2002.mytrain.core.model.MyTrain.ObjectContainer;
import org.d2002.mytrain.core.model.MyTrain.ObjectFolder;
import org.d2002.util.misc.MapList;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Object container stored in database/&lt;path&gt;.xmi, whose items may be grouped in ObjectFolders.
 */
public class FolderedObjectContainerController implements IObjectContainerController {

	private String path;
	private String id;
	private String label;
	private ImageDescriptor icon;
	private boolean acceptSubFolder = false;
	private Resource resource;
	private ModelResourceManager manager;

	public FolderedObjectContainerController(String path, String id, String label, ImageDescriptor icon) {
		this.path = path;
		this.id = id;
		this.label = label;
		this.icon = icon;
	}

	public String getId() {
		return id;
	}

	public String getPath() {
		return path;
	}

	public String getLabel() {
		return label;
	}

	public ImageDescriptor getIcon() {
		return icon;
	}

	public void setAcceptSubFolder(boolean acceptSubFolder) {
		this.acceptSubFolder = acceptSubFolder;
	}

	public boolean isAcceptSubFolder() {
		return acceptSubFolder;
	}

	public boolean acceptItem(ObjectFolder folder, EObject item) {
		return true;
	}

	/**
	 * The default files every item under "", which migrate treats as the container itself, so
	 * nothing moves.
	 */
	protected void migrateItem(MapList<String, IdentifiableItem> map, IdentifiableItem item) {
		map.putItem("", item);
	}

	public ObjectContainer getModel() {
		return resource == null ? null : (ObjectContainer) resource.getContents().get(0);
	}

	public void load(ModelResourceManager manager) throws Exception {
		this.manager = manager;
		resource = manager.loadResource(path, MyTrainFactory.eINSTANCE.createObjectContainer());
		migrate();
	}

	/** Idempotent: items go to the container or to the folder named by their key; leftovers go. */
	private void migrate() {
		EList<IdentifiableItem> items = getModel().getItems();
		// Only top-level non-folders are candidates; items already inside folders are never looked
		// at again, so a second run finds nothing to move.
		List<IdentifiableItem> tops = new ArrayList<IdentifiableItem>();
		for (IdentifiableItem item : items) {
			if (!(item instanceof ObjectFolder)) {
				tops.add(item);
			}
		}
		MapList<String, IdentifiableItem> map = new MapList<String, IdentifiableItem>();
		for (IdentifiableItem item : tops) {
			migrateItem(map, item);
		}
		for (Map.Entry<String, List<IdentifiableItem>> e : map.entrySet()) {
			EList<IdentifiableItem> target = items;
			// Each key segment goes down one folder level and creates the folder if it is absent.
			// Key "A/B" puts the items in folder B inside top-level folder A, while "" leaves
			// target as the container's own list.
			for (String name : e.getKey().split("[/\\\\]")) {
				if (!name.isEmpty()) {
					target = getFolder(target, name).getItems();
				}
			}
			for (IdentifiableItem item : e.getValue()) {
				// Placed items leave tops, so the items remaining at the end are those migrateItem
				// did not map.
				tops.remove(item);
				if (!target.contains(item)) {
					target.add(item);
				}
			}
		}
		items.removeAll(tops);
	}

	/**
	 * Returns the first folder with that name in the list, or appends a new one.
	 */
	private ObjectFolder getFolder(EList<IdentifiableItem> items, String name) {
		for (IdentifiableItem item : items) {
			if (item instanceof ObjectFolder && name.equals(((ObjectFolder) item).getName())) {
				return (ObjectFolder) item;
			}
		}
		ObjectFolder folder = MyTrainFactory.eINSTANCE.createObjectFolder();
		folder.setName(name);
		items.add(folder);
		return folder;
	}

	public IStatus save(IProgressMonitor monitor, boolean force) {
		// A null path marks a container that is never saved, such as the transient one.
		if (path == null || resource == null) {
			return Status.OK_STATUS;
		}
		if (force || manager.isDirty(resource)) {
			return manager.saveResource(resource);
		}
		return Status.OK_STATUS;
	}

	@Override
	public String toString() {
		return "ObjectContainer " + id + " (" + path + ")";
	}
}
