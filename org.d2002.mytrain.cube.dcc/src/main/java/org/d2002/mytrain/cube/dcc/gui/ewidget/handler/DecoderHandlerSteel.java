/*
 * Concrete throttle that adds nothing to AbstractDecoderHandlerSteel.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import org.eclipse.swt.widgets.Composite;

public class DecoderHandlerSteel extends AbstractDecoderHandlerSteel {
	public DecoderHandlerSteel(Composite parent, int style) {
		super(parent, style);
	}
}
