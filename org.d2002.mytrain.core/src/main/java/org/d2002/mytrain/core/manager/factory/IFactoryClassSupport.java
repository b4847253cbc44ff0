package org.d2002.mytrain.core.manager.factory;

import java.util.List;

public interface IFactoryClassSupport extends IFactory {

	/** Supported model classes (raw list); empty means every model. */
	@SuppressWarnings("rawtypes")
	List getClassSupported();

}
