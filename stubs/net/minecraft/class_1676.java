// Stand-in for Minecraft's ProjectileEntity (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.UUID;

/**
 * A projectile: owner (entity and UUID), shooting with speed and divergence, rotation from velocity
 * and hit dispatch. It does not move by itself; subclasses move it in their tick.
 */
public abstract class class_1676 extends class_1297 {
	private UUID ownerUuid;
	private class_1297 owner;
	/** False while the projectile is still inside its owner's reach right after the shot. */
	private boolean leftOwner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
		this.ownerUuid = owner == null ? null : owner.method_5667();
	}

	/** The owner: the remembered entity, else the world's entity with the owner's UUID. */
	public class_1297 method_24921() {
		if (this.owner != null && !this.owner.method_31481()) {
			return this.owner;
		}
		if (this.ownerUuid != null && this.method_73183() != null) {
			for (class_1297 e : this.method_73183().hostEntities) {
				if (this.ownerUuid.equals(e.method_5667()) && !e.method_31481()) {
					this.owner = e;
					return e;
				}
			}
		}
		return this.owner;
	}

	@Override
	protected void method_5652(class_11372 view) {
		super.method_5652(view);
		if (this.ownerUuid != null) {
			view.hostValues.put("Owner", this.ownerUuid);
		}
		view.method_71472("LeftOwner", this.leftOwner);
	}

	@Override
	protected void method_5749(class_11368 view) {
		super.method_5749(view);
		this.ownerUuid = (UUID) view.hostValues.get("Owner");
		this.leftOwner = view.method_71433("LeftOwner", false);
	}

	@Override
	public void method_5773() {
		if (!this.leftOwner) {
			this.leftOwner = this.hostHasLeftOwner();
		}
		super.method_5773();
	}

	private boolean hostHasLeftOwner() {
		class_1297 o = this.method_24921();
		if (o == null) {
			return true;
		}
		class_238 reach = this.method_5829().method_18804(this.method_18798()).method_1014(1.0);
		return !o.method_5829().method_994(reach);
	}

	/** Whether this projectile may hit the entity (not itself, a live hittable entity, not the owner right after the shot). */
	protected boolean method_26958(class_1297 entity) {
		if (entity == this || !entity.method_5805() || !entity.method_5863()) {
			return false;
		}
		class_1297 o = this.method_24921();
		if (o == null || this.leftOwner) {
			return true;
		}
		if (entity == o) {
			return false;
		}
		for (class_1297 v = entity.method_5854(); v != null; v = v.method_5854()) {
			if (v == o) {
				return false;
			}
		}
		for (class_1297 v = o.method_5854(); v != null; v = v.method_5854()) {
			if (v == entity) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Shoots along the shooter's pitch and yaw (degrees; roll added to the pitch) with speed and
	 * divergence, plus the shooter's own velocity (vertical only when it is in the air).
	 */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double rad = Math.PI / 180.0;
		double vx = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
		double vy = -Math.sin((pitch + roll) * rad);
		double vz = Math.cos(yaw * rad) * Math.cos(pitch * rad);
		this.method_7485(vx, vy, vz, speed, divergence);
		class_243 sv = shooter.method_18798();
		this.method_18799(this.method_18798().method_1031(sv.field_1352, shooter.method_24828() ? 0.0 : sv.field_1351, sv.field_1350));
	}

	/** Sets the velocity along (x, y, z) with the given speed and a random spread of the divergence. */
	public void method_7485(double x, double y, double z, float speed, float divergence) {
		class_243 dir = new class_243(x, y, z).method_1029();
		double spread = 0.0172275 * divergence;
		class_243 v = new class_243(
			dir.field_1352 + (this.field_5974.method_43058() - this.field_5974.method_43058()) * spread,
			dir.field_1351 + (this.field_5974.method_43058() - this.field_5974.method_43058()) * spread,
			dir.field_1350 + (this.field_5974.method_43058() - this.field_5974.method_43058()) * spread
		).method_1021(speed);
		this.method_18799(v);
		double horizontal = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
		this.method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * (180.0 / Math.PI)));
		this.method_36457((float) (Math.atan2(v.field_1351, horizontal) * (180.0 / Math.PI)));
		this.field_5982 = this.method_36454();
		this.field_6004 = this.method_36455();
	}

	/** Turns yaw and pitch to face along the velocity. */
	protected void method_26962() {
		class_243 v = this.method_18798();
		if (v.method_1027() < 1.0E-12) {
			return;
		}
		double horizontal = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
		this.method_36457((float) (Math.atan2(v.field_1351, horizontal) * (180.0 / Math.PI)));
		this.method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * (180.0 / Math.PI)));
	}

	/** Handles a hit result (the stand-in never deflects). */
	protected void method_59860(class_239 hit) {
		this.method_7488(hit);
	}

	/** Dispatches a hit to the entity or block handler. */
	protected void method_7488(class_239 hit) {
		class_239.class_240 t = hit.method_17783();
		if (t == class_239.class_240.field_1331) {
			this.method_7454((class_3966) hit);
		} else if (t == class_239.class_240.field_1332) {
			this.method_24920((class_3965) hit);
		}
	}

	protected void method_7454(class_3966 hit) {
	}

	protected void method_24920(class_3965 hit) {
	}
}
