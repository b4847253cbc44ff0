/*
 * Keeps the object containers by id in registration order. load registers the system and transient
 * containers, then those from every IObjectContainerFactory, loading each one before storing it.
 * Unknown ids get a container created on demand, and visit walks a container's items down through
 * its folders.
 */
package org.d2002.mytrain.core.manager.model.objectcontainer2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.factory.FactoryManager;
import org.d2002.mytrain.core.manager.model.ModelResourceManager;
import org.d2002.mytrain.core.model.MyTrain.IdentifiableItem;
import org.d2002.mytrain.core.model.MyTrain.ObjectFolder;

/**
 * The object containers: system, transient (never saved), then those declared by the factories.
 */
public class ObjectContainerManager2 {

	public static final String SYSTEM = "System";
	public static final String TRANSIENT = "Transient";

	private ModelResourceManager manager;
	/**
	 * A later container with an existing id replaces the earlier one but keeps the earlier one's
	 * position in the order.
	 */
	private Map<String, IObjectContainerController> containers = new LinkedHashMap<String, IObjectContainerController>();

	public ObjectContainerManager2(ModelResourceManager manager) {
		this.manager = manager;
	}

	public void load() {
		containers.clear();
		add(new FolderedObjectContainerController("system", SYSTEM, "Système", null));
		add(new FolderedObjectContainerController(null, TRANSIENT, "Transitoire", null));
		FactoryManager fm = FactoryManager.getInstance();
		if (fm != null) {
			for (IObjectContainerFactory f : fm.getFactoriesByFactoryInterface(IObjectContainerFactory.class)) {
				try {
					for (IObjectContainerController c : f.createObjectContainers()) {
						add(c);
					}
				} catch (Exception e) {
					Activator.logger.error("Unable to create object containers of " + f, e);
				}
			}
		}
	}

	private IObjectContainerController add(IObjectContainerController c) {
		try {
			// A container whose load throws is logged and not stored, but it is still returned;
			// getObjectContainerByName will then try to create it again on the next call.
			c.load(manager);
			containers.put(c.getId(), c);
		} catch (Exception e) {
			Activator.logger.error("Unable to load " + c, e);
		}
		return c;
	}

	/** An unknown id gets a plain container cube/&lt;id&gt;, made on demand. */
	public synchronized IObjectContainerController getObjectContainerByName(String id) {
		IObjectContainerController c = containers.get(id);
		if (c == null) {
			Activator.logger.warn("Object container %s not declared, created on demand", id);
			// For id "X" this loads "cube/X" with the label "X".
			c = add(new FolderedObjectContainerController("cube/" + id, id, id, null));
		}
		return c;
	}

	public IObjectContainerController getSystemObjectContainer() {
		return containers.get(SYSTEM);
	}

	public IObjectContainerController getTranscientObjectContainer() {
		return containers.get(TRANSIENT);
	}

	public void visit(String containerId, IObjectContainerVisitor visitor) {
		IObjectContainerController c = getObjectContainerByName(containerId);
		visit(c, c.getModel().getItems(), visitor);
	}

	private void visit(IObjectContainerController c, List<IdentifiableItem> items, IObjectContainerVisitor visitor) {
		// Iterates over a copy so the visitor may change the list; folders are descended
		// depth-first and are never passed to the visitor themselves.
		for (IdentifiableItem item : new ArrayList<IdentifiableItem>(items)) {
			if (item instanceof ObjectFolder) {
				visit(c, ((ObjectFolder) item).getItems(), visitor);
			} else {
				visitor.visit(c, item);
			}
		}
	}
}
