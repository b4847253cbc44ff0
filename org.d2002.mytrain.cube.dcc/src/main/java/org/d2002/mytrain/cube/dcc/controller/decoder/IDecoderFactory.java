/*
 * Factory of a decoder kind: builds its controller, its editor views and its SWT controls, typed
 * by model and DecoderController subclass.
 */
package org.d2002.mytrain.cube.dcc.controller.decoder;

import org.d2002.mytrain.core.editors.IEMFObjectEditorViewFactory;
import org.d2002.mytrain.core.manager.factory.IControllerFactory;
import org.d2002.mytrain.core.manager.factory.ISWTControlFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;

public interface IDecoderFactory<M extends Decoder, C extends DecoderController> extends IControllerFactory<M, C>, IEMFObjectEditorViewFactory<M>, ISWTControlFactory<M> {
}
