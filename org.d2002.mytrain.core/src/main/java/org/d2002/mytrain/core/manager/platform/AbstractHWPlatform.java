/*
 * Base for hardware platforms: notifyReady hands this platform to HWPlatformManager, which moves
 * the life cycle to PLATFORM_READY. Subclasses implement the halt, output and input hooks.
 */
package org.d2002.mytrain.core.manager.platform;

public abstract class AbstractHWPlatform implements IHWPlatform {

	public AbstractHWPlatform() {
	}

	protected void notifyReady() {
		HWPlatformManager.getInstance().notifyPlatformReady(this);
	}

	protected abstract void haltImpl(boolean reboot);

	protected abstract void turnOutputImpl(EHWPlatformOutput output, boolean on);

	protected abstract void blinkOutputImpl(EHWPlatformOutput output, long period);

	protected abstract boolean getInputStateImpl(EHWPlatformInput input);

}
