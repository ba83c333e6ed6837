// Stand-in for Minecraft's ProjectileUtil (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
	/** How much entity boxes are grown for the hit test. */
	private static final double ENTITY_MARGIN = 0.3;

	private class_1675() {
	}

	/**
	 * What the entity hits when it moves by its current velocity this tick: a ray from its position
	 * through the cells (a cell whose state stops movement is a full-cube hit, with the entered face and
	 * point), and the grown boxes of other entities the predicate accepts. The nearest wins; nothing
	 * hit gives a miss result at the end point.
	 */
	public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
		class_1937 world = entity.method_73183();
		class_243 start = entity.method_73189();
		class_243 vel = entity.method_18798();
		class_243 end = start.method_1019(vel);

		// Cells are tested as full cubes, unlike Minecraft, which ray-casts against each block's
		// collision shape, so slabs and fences stop projectiles sooner here.
		class_3965 blockHit = raycastBlocks(world, start, end);
		class_243 limit = blockHit != null ? blockHit.method_17784() : end;
		double best = start.method_1025(limit);

		class_1297 hitEntity = null;
		class_243 hitPos = null;
		if (world != null) {
			class_238 sweep = entity.method_5829().method_18804(vel).method_1014(1.0);
			for (class_1297 other : new ArrayList<>(world.hostEntities)) {
				if (other == entity || other.method_31481() || !predicate.test(other)) {
					continue;
				}
				class_238 box = other.method_5829().method_1014(ENTITY_MARGIN);
				if (!box.method_994(sweep)) {
					continue;
				}
				Optional<class_243> p = box.method_992(start, limit);
				if (p.isPresent()) {
					double d = start.method_1025(p.get());
					if (d < best || (hitEntity == null && d <= best)) {
						best = d;
						hitEntity = other;
						hitPos = p.get();
					}
				}
			}
		}
		if (hitEntity != null) {
			return new class_3966(hitEntity, hitPos);
		}
		if (blockHit != null) {
			return blockHit;
		}
		class_2350 facing = facing(vel);
		return class_3965.method_17778(end, facing, class_2338.method_49638(end));
	}

	/** Voxel walk from start to end; the first cell that stops movement is hit on the face entered. */
	static class_3965 raycastBlocks(class_1937 world, class_243 start, class_243 end) {
		if (world == null) {
			return null;
		}
		double dx = end.field_1352 - start.field_1352;
		double dy = end.field_1351 - start.field_1351;
		double dz = end.field_1350 - start.field_1350;
		int x = (int) Math.floor(start.field_1352);
		int y = (int) Math.floor(start.field_1351);
		int z = (int) Math.floor(start.field_1350);
		class_2338 pos = new class_2338(x, y, z);
		if (world.method_8320(pos).hostBlocksMovement()) {
			return new class_3965(start, facing(new class_243(dx, dy, dz)).method_10153(), pos, true);
		}
		int stepX = dx > 0 ? 1 : (dx < 0 ? -1 : 0);
		int stepY = dy > 0 ? 1 : (dy < 0 ? -1 : 0);
		int stepZ = dz > 0 ? 1 : (dz < 0 ? -1 : 0);
		double tDeltaX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dx);
		double tDeltaY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dy);
		double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dz);
		double tMaxX = stepX == 0 ? Double.MAX_VALUE : ((stepX > 0 ? (x + 1 - start.field_1352) : (start.field_1352 - x)) * tDeltaX);
		double tMaxY = stepY == 0 ? Double.MAX_VALUE : ((stepY > 0 ? (y + 1 - start.field_1351) : (start.field_1351 - y)) * tDeltaY);
		double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : ((stepZ > 0 ? (z + 1 - start.field_1350) : (start.field_1350 - z)) * tDeltaZ);
		while (true) {
			double t;
			class_2350 side;
			if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
				t = tMaxX;
				if (t > 1.0) {
					return null;
				}
				x += stepX;
				tMaxX += tDeltaX;
				side = direction(-stepX, 0, 0);
			} else if (tMaxY <= tMaxZ) {
				t = tMaxY;
				if (t > 1.0) {
					return null;
				}
				y += stepY;
				tMaxY += tDeltaY;
				side = direction(0, -stepY, 0);
			} else {
				t = tMaxZ;
				if (t > 1.0) {
					return null;
				}
				z += stepZ;
				tMaxZ += tDeltaZ;
				side = direction(0, 0, -stepZ);
			}
			pos = new class_2338(x, y, z);
			if (world.method_8320(pos).hostBlocksMovement()) {
				class_243 p = new class_243(start.field_1352 + dx * t, start.field_1351 + dy * t, start.field_1350 + dz * t);
				return new class_3965(p, side, pos, false);
			}
		}
	}

	/** The direction closest to the vector (up when the vector is zero). */
	static class_2350 facing(class_243 v) {
		double ax = Math.abs(v.field_1352);
		double ay = Math.abs(v.field_1351);
		double az = Math.abs(v.field_1350);
		if (ax >= ay && ax >= az && ax > 0) {
			return direction(v.field_1352 > 0 ? 1 : -1, 0, 0);
		}
		if (az >= ay && az > 0) {
			return direction(0, 0, v.field_1350 > 0 ? 1 : -1);
		}
		return direction(0, v.field_1351 < 0 ? -1 : 1, 0);
	}

	private static class_2350 direction(int x, int y, int z) {
		for (class_2350 d : class_2350.values()) {
			if (d.method_10148() == x && d.method_10164() == y && d.method_10165() == z) {
				return d;
			}
		}
		throw new IllegalStateException("no direction " + x + "," + y + "," + z);
	}
}
