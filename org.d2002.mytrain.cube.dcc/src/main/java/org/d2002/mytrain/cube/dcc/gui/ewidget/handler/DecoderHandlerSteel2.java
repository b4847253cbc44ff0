/*
 * A second concrete throttle with no additions to AbstractDecoderHandlerSteel.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import org.eclipse.swt.widgets.Composite;

public class DecoderHandlerSteel2 extends AbstractDecoderHandlerSteel {
	public DecoderHandlerSteel2(Composite parent, int style) {
		super(parent, style);
	}
}
