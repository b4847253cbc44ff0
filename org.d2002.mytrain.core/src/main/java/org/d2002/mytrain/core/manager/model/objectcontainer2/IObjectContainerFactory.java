/*
 * Factory contract for supplying object containers, which ObjectContainerManager2 gathers at load.
 */
package org.d2002.mytrain.core.manager.model.objectcontainer2;

import java.util.List;

import org.d2002.mytrain.core.manager.factory.IFactory;

public interface IObjectContainerFactory extends IFactory {

	List<IObjectContainerController> createObjectContainers();

}
