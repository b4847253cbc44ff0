package org.d2002.mytrain.cube.sdmu.controller;

import org.d2002.mytrain.core.manager.factory.IController;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.Sdmu;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Callback of the connectors: each received line, each error, the wheel geometry and the monitor of
 * the running action.
 */
public interface ISdmuController<M extends Sdmu> extends IController<M> {

	void processMessage(String lineRead);

	void processException(Exception e);

	double getDistancePerWheelTurnMeter();

	IProgressMonitor getProgressMontitor();
}
