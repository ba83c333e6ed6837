/*
 * Web projectile that, on the server, leaves a cobweb where it hits a block or entity and then
 * removes itself. Constructors set the owner, the start point and a synced look byte; each tick
 * checks for a hit, then moves by the motion read at the start of that tick while decaying it by
 * 0.99 and applying gravity. The look byte only changes which item method_7495 returns.
 */
package com.zalririx.zalririx;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Web projectile that leaves a cobweb where it lands; shown as a webspun orb when {@link #DATA_ORB_LOOK} is set.
 */
public final class WebShotEntity extends class_1676 implements class_3856 {

    /** {@code 1} = webspun orb look; {@code 0} = default item look. */
    private static final class_2940<Byte> DATA_ORB_LOOK =
            class_2945.method_12791(WebShotEntity.class, class_2943.field_13319);

    /**
     * Ticks survived; past 200 the shot ends through method_31472 without placing a web.
     */
    private int ticksInAir;

    /**
     * Leaves the look byte at its default 0 from method_5693 and sets neither owner nor position.
     */
    public WebShotEntity(
            class_1299<? extends WebShotEntity> entityType,
            class_1937 level) {
        super(entityType, level);
    }

    public WebShotEntity(class_1937 level, class_1309 shooter) {
        this(level, shooter, false);
    }

    public WebShotEntity(class_1937 level, class_1309 shooter, boolean orbLook) {
        // Starts the shot 0.35 of the look vector past the shooter's eye, just ahead of the face.
        super(ZalririxMod.WEB_SHOT.get(), level);
        method_7432(shooter);
        class_243 eye = shooter.method_5836(1.0f);
        class_243 look = shooter.method_5720();
        method_33574(eye.method_1019(look.method_1021(0.35)));
        field_6011.method_12778(DATA_ORB_LOOK, orbLook ? (byte) 1 : (byte) 0);
    }

    /**
     * Creates a shot with the orb look, for use by projectile weapons.
     */
    public static WebShotEntity forProjectileWeapon(class_1937 level) {
        // Neither owner nor position is set here, so the weapon code must set both.
        WebShotEntity e = new WebShotEntity(ZalririxMod.WEB_SHOT.get(), level);
        e.field_6011.method_12778(DATA_ORB_LOOK, (byte) 1);
        return e;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(DATA_ORB_LOOK, (byte) 0);
    }

    @Override
    public class_1799 method_7495() {
        if (field_6011.method_12789(DATA_ORB_LOOK) != 0) {
            return new class_1799(ZalririxMod.WEBSPUN_ORB.get());
        }
        return new class_1799(class_1802.field_8786);
    }

    @Override
    protected double method_7490() {
        return 0.05;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Motion is captured first so the move at the end uses this tick's velocity; the decay and
        // gravity only show next tick. Example: a speed of 1.0 moves 1.0 now, then 0.99 minus
        // gravity.
        class_243 motion = method_18798();
        class_239 hit = class_1675.method_49997(
                this,
                entity -> !entity.method_7325() && method_26958(entity));
        if (hit.method_17783() != class_239.class_240.field_1333) {
            method_59860(hit);
        }
        // A hit may already have removed the shot; it then stops here without moving.
        if (method_31481()) {
            return;
        }
        ticksInAir++;
        if (ticksInAir > 200) {
            method_31472();
            return;
        }
        double nx = method_23317() + motion.field_1352;
        double ny = method_23318() + motion.field_1351;
        double nz = method_23321() + motion.field_1350;
        method_26962();
        // Water ends the shot with no web.
        if (method_5799()) {
            method_31472();
            return;
        }
        method_18799(motion.method_1021(0.99));
        method_56990();
        method_5814(nx, ny, nz);
    }

    @Override
    protected void method_24920(class_3965 result) {
        super.method_24920(result);
        if (!method_73183().method_8608()) {
            placeWebAtFace(result);
            method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);
        if (!method_73183().method_8608()) {
            // Targets the block containing the entity's position, not the contact point.
            placeWebAt(class_2338.method_49638(result.method_17782().method_73189()));
            method_31472();
        }
    }

    private void placeWebAtFace(class_3965 result) {
        // Steps from the struck block toward the struck face. Example: hitting the top of a block
        // at y=64 targets y=65.
        class_2338 pos = result.method_17777().method_10093(result.method_17780());
        placeWebAt(pos);
    }

    private void placeWebAt(class_2338 pos) {
        class_2680 state = method_73183().method_8320(pos);
        // Air or a replaceable state takes the web; otherwise only an air block directly above
        // does, and if neither fits none is placed.
        if (state.method_26215() || state.method_45474()) {
            method_73183().method_8652(pos, class_2246.field_10343.method_9564(), 3);
        } else {
            class_2338 above = pos.method_10084();
            if (method_73183().method_8320(above).method_26215()) {
                method_73183().method_8652(above, class_2246.field_10343.method_9564(), 3);
            }
        }
        // Particles show at the shot's position even when no web was placed.
        if (method_73183() instanceof class_3218 sl) {
            sl.method_65096(
                    class_2398.field_11203,
                    method_23317(),
                    method_23318(),
                    method_23321(),
                    6,
                    0.2,
                    0.2,
                    0.2,
                    0.02);
        }
    }
}
