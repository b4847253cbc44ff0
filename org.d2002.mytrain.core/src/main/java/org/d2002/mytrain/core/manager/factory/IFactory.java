/*
 * Marker type shared by every factory; it declares no methods.
 */
package org.d2002.mytrain.core.manager.factory;

public interface IFactory {
}
