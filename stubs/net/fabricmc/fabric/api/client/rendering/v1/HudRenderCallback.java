// Stand-in for Fabric API (not the real library): only what zalririx calls.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** Called when the HUD is drawn. */
@FunctionalInterface
public interface HudRenderCallback {
	Event<HudRenderCallback> EVENT = new Event<>(listeners -> (context, tickCounter) -> {
		for (HudRenderCallback l : listeners) {
			l.onHudRender(context, tickCounter);
		}
	});

	void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
