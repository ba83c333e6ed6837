// Stand-in for Fabric API (not the real library): only what zalririx calls.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_3222;
import net.minecraft.class_3908;

/** A menu factory that also sends data to the client's screen when the menu opens. */
public interface ExtendedScreenHandlerFactory<D> extends class_3908 {
	D getScreenOpeningData(class_3222 player);
}
