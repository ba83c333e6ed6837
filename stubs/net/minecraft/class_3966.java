// Stand-in for Minecraft's EntityHitResult (not the real game): only what zalririx calls.
package net.minecraft;

public class class_3966 extends class_239 {
	private final class_1297 entity;

	public class_3966(class_1297 entity, class_243 pos) {
		super(pos);
		this.entity = entity;
	}

	public class_1297 method_17782() {
		return this.entity;
	}

	@Override
	public class_239.class_240 method_17783() {
		return class_239.class_240.field_1331;
	}

	@Override
	public String toString() {
		return "EntityHit(" + this.entity + " at " + this.field_1329 + ")";
	}
}
