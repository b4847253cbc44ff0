/*
 * EMF model object holding engine tuning numbers: six gamma factors for traction and the brake
 * kinds, plus a maximum engine speed and a friction effort as doubles. It also holds an integer
 * stopping delay, and every field has a getter and setter.
 */
package org.d2002.mytrain.cube.cabview.model.Cabview;

import org.eclipse.emf.ecore.EObject;

public interface EngineDefinition extends EObject {
	double getGammaTraction();

	void setGammaTraction(double value);

	double getGammaTrainBrake();

	void setGammaTrainBrake(double value);

	double getGammaEnginebrake();

	void setGammaEnginebrake(double value);

	double getGammaFrictionBrake();

	void setGammaFrictionBrake(double value);

	double getGammaDynamicBrake();

	void setGammaDynamicBrake(double value);

	double getGammaEmergencyBrake();

	void setGammaEmergencyBrake(double value);

	double getMaxEngineSpeed();

	void setMaxEngineSpeed(double value);

	double getEffortFriction();

	void setEffortFriction(double value);

	int getStoppingDelay();

	void setStoppingDelay(int value);

}
