// Stand-in for Minecraft's SpawnEggItem (not the real game): only what zalririx calls.
package net.minecraft;

/** Spawns the entity type held in its entity_data component. */
public class class_1826 extends class_1792 {
	public class_1826(class_1792.class_1793 settings) {
		super(settings);
	}

	/** The entity type this egg spawns (from the stack's entity data), or null. */
	public class_1299<?> hostEntityType(class_1799 stack) {
		class_11580 data = stack.method_58694(class_9334.field_49609);
		return data == null ? null : data.hostType();
	}

	/** useOnBlock: spawns the mob on the clicked side of the block. */
	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		if (!(world instanceof class_3218 serverWorld)) {
			return class_1269.field_5812;
		}
		class_1799 stack = context.method_8041();
		class_1299<?> type = hostEntityType(stack);
		if (type == null) {
			return class_1269.field_5811;
		}
		// Unlike the game, a clicked spawner does not take on the egg's entity type.
		class_2338 pos = context.method_8037();
		if (world.method_8320(pos).method_51367()) {
			pos = pos.method_10093(context.method_8038());
		}
		class_1297 entity = type.method_5883(serverWorld, class_3730.field_16465);
		if (entity == null) {
			return class_1269.field_5814;
		}
		entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
				serverWorld.method_8409().method_43057() * 360.0F, 0.0F);
		serverWorld.method_8649(entity);
		stack.method_57008(1, context.method_8036());
		return class_1269.field_21466;
	}
}
