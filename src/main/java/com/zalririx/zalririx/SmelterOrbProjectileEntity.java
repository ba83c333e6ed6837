/*
 * Makes a bouncy orb projectile that does no impact damage and heats whatever it hits instead of
 * hurting it. Item entities become hittable. A hit item entity is cooked in place through the
 * first matching recipe, the orb bounces off, and the hit uses one bounce from the budget. Hitting
 * certain campfire-like blocks lights them if they were unlit; hitting certain furnace-like blocks
 * lights their block entity for a minute. Either block hit removes the orb. Advancement criteria
 * are granted to a server player owner for lighting an unlit campfire and for cooking a raw ore.
 */
package com.zalririx.zalririx;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3859;
import net.minecraft.class_3861;
import net.minecraft.class_3862;
import net.minecraft.class_3922;
import net.minecraft.class_3956;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5455;
import net.minecraft.class_8779;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

public final class SmelterOrbProjectileEntity extends AbstractBouncyBallProjectile {

    public SmelterOrbProjectileEntity(
            class_1299<? extends SmelterOrbProjectileEntity> type,
            class_1937 level
    ) {
        super(type, level);
    }

    public SmelterOrbProjectileEntity(
            class_1299<? extends SmelterOrbProjectileEntity> type,
            class_1937 level,
            class_1799 thrownStack
    ) {
        super(type, level, thrownStack);
    }

    public SmelterOrbProjectileEntity(
            class_1937 level,
            class_1309 shooter,
            class_1799 thrownStack
    ) {
        super(ZalririxMod.SMELTER_ORB_PROJECTILE.get(), level, shooter, thrownStack);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(ZalririxMod.SMELTER_ORB.get());
    }

    @Override
    protected float impactDamage(double incomingSpeed) {
        // Returning zero keeps every collision from hurting what it hits, whatever the incoming
        // speed.
        return 0.0f;
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        // Item entities are hittable unless their own check returns true; every other entity uses
        // the inherited rule.
        if (entity instanceof class_1542) {
            if (!entity.method_7325()) {
                return true;
            }
        }
        return super.method_26958(entity);
    }

    @Override
    protected void bounceOffEntity(class_3966 hit, class_243 incomingMotion) {
        // Smelting, advancement grants and particles run only on the server level, so client
        // copies do nothing here.
        if (method_73183().method_8608()) {
            return;
        }
        if (!(method_73183() instanceof class_3218 sl)) {
            return;
        }
        class_1297 target = hit.method_17782();
        if (target instanceof class_1542 itemEntity && method_26958(itemEntity)) {
            // Once the bounce budget is spent (and bounces are not infinite), the orb is removed
            // instead of smelting again.
            if (!infiniteBounces() && this.bounceCount >= bounceBudget()) {
                discardWithSlimePoof();
                return;
            }
            // The bounce is counted before smelting, so a hit that finds no recipe still uses up
            // one bounce.
            this.bounceCount++;
            // Only a server player owner can be credited; any other owner leaves the thrower null,
            // and no criterion is granted.
            class_3222 thrower = method_24921() instanceof class_3222 sp ? sp : null;
            trySmeltItemEntity(itemEntity, sl, thrower);
            this.method_5783(class_3417.field_15013, 0.45f, 1.15f);
            sl.method_65096(class_2398.field_11240, itemEntity.method_23317(),
                    itemEntity.method_23318() + 0.1, itemEntity.method_23321(), 8, 0.12, 0.08, 0.12, 0.01);
            // This orb's own reflection is used instead of the inherited entity bounce, and then
            // the shared afterBounce hook runs.
            reflectAfterHit(hit, incomingMotion, sl);
            afterBounce(sl, true);
            return;
        }
        super.bounceOffEntity(hit, incomingMotion);
    }

    private void reflectAfterHit(class_3966 hit, class_243 incomingMotion, class_3218 sl) {
        class_1297 target = hit.method_17782();
        class_243 center = target.method_5829().method_1005();
        // The normal points from the target's box centre to the orb, so the reflection pushes the
        // orb away from the item.
        class_243 n = method_73189().method_1020(center);
        if (n.method_1027() < 1.0e-6) {
            // When the orb sits at the centre, it falls back to the reversed incoming direction,
            // or straight up if it is not moving.
            n = incomingMotion.method_1027() > 1.0e-6 ? incomingMotion.method_1029().method_22882()
                    : new class_243(0.0, 1.0, 0.0);
        } else {
            n = n.method_1029();
        }
        double dot = incomingMotion.method_1026(n);
        // Standard reflection v - 2(v·n)n, then damped; moving (0,-1,0) off an upward normal gives
        // (0,1,0) times BOUNCE_DAMPING.
        class_243 reflected = incomingMotion.method_1020(n.method_1021(2.0 * dot)).method_1021(BOUNCE_DAMPING);
        reflected = adjustBounce(reflected, true);
        // A reflection that is nearly zero after adjustment is replaced with a small push along
        // the normal, so the orb cannot stick.
        if (reflected.method_1027() < 1.0e-6) {
            reflected = n.method_1021(0.2);
        }
        this.method_18799(reflected);
        class_243 pos = method_73189();
        // Moving the orb 0.15 along the normal lifts it clear of the target so the next tick does
        // not hit it again at once.
        this.method_33574(pos.method_1019(n.method_1021(0.15)));
        sl.method_65096(class_2398.field_11246, this.method_23317(),
                this.method_23318(), this.method_23321(), 4, 0.08, 0.08, 0.08, 0.02);
    }

    private void trySmeltItemEntity(class_1542 itemEntity, class_3218 sl, @Nullable class_3222 thrower) {
        class_1799 stack = itemEntity.method_6983();
        if (stack.method_7960()) {
            return;
        }
        // Raw-ore status is read before the stack is replaced, since the cooked output is no
        // longer a raw ore.
        boolean rawOre = isVanillaRawOre(stack);
        class_9696 input = new class_9696(stack);
        Optional<class_1799> out = tryCookingRecipe(sl, input);
        if (out.isEmpty()) {
            return;
        }
        // The recipe result is copied and sized to the whole stack, so a stack of 12 becomes 12
        // cooked items in one hit.
        class_1799 cooked = out.get().method_7972();
        cooked.method_7939(stack.method_7947());
        itemEntity.method_6979(cooked);
        // Scaling the item's velocity by 0.85 slows it slightly on each smelt.
        itemEntity.method_18799(itemEntity.method_18798().method_1021(0.85));
        if (rawOre && thrower != null) {
            awardSmelterOrbHotWork(thrower, "smelt_raw_ore");
        }
    }

    private static boolean isVanillaRawOre(class_1799 stack) {
        return stack.method_31574(class_1802.field_33400)
                || stack.method_31574(class_1802.field_33402)
                || stack.method_31574(class_1802.field_33401);
    }

    private static void awardSmelterOrbHotWork(class_3222 player, String criterion) {
        // Looks up the zalririx:smelter_orb_hot_work advancement on the player's server; when it
        // is missing, nothing is granted.
        class_8779 holder = player.method_51469().method_8503().method_3851()
                .method_12896(class_2960.method_60655("zalririx", "smelter_orb_hot_work"));
        if (holder != null) {
            player.method_14236().method_12878(holder, criterion);
        }
    }

    private Optional<class_1799> tryCookingRecipe(class_3218 sl, class_9696 input) {
        class_1863 rm = sl.method_8503().method_3772();
        class_5455 registries = sl.method_30349();

        // Recipe types are tried in order (smoke, then smelt, then blast), and the first match
        // decides the output.
        Optional<class_8786<class_3862>> smoke = rm
                .method_8132(class_3956.field_17548, input, sl);
        if (smoke.isPresent()) {
            return Optional
                    .of(smoke.get().comp_1933().method_59998(input, registries));
        }
        Optional<class_8786<class_3861>> smelt = rm
                .method_8132(class_3956.field_17546, input, sl);
        if (smelt.isPresent()) {
            return Optional
                    .of(smelt.get().comp_1933().method_59998(input, registries));
        }
        Optional<class_8786<class_3859>> blast = rm
                .method_8132(class_3956.field_17547, input, sl);
        // An empty result means no recipe of any of the three types matched, and the item is left
        // unchanged.
        return blast.map(
                recipeHolder -> recipeHolder.comp_1933().method_59998(input, registries));
    }

    @Override
    protected boolean handleBlockHit(class_3965 hit, class_243 incomingMotion, class_3218 sl) {
        class_2338 pos = hit.method_17777();
        class_2680 state = sl.method_8320(pos);
        class_2248 block = state.method_26204();
        // Both of these block types are read for the same two boolean properties.
        if (block == class_2246.field_17350 || block == class_2246.field_23860) {
            // A campfire counts as unlit only when both properties are false, which keeps
            // waterlogged ones from being lit.
            boolean wasUnlit = !state.method_11654(class_3922.field_17352) && !state.method_11654(class_3922.field_17354);
            // Already lit campfires, and waterlogged ones that cannot be lit, still show effects and
            // consume the orb, but grant no advancement.
            if (wasUnlit) {
                // Only the first property is set; 11 is the update flag passed with the new state.
                sl.method_8652(pos, state.method_11657(class_3922.field_17352, true), 11);
            }
            sl.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    class_3417.field_14993, class_3419.field_15245, 0.8f, 1.1f);
            sl.method_65096(class_2398.field_11240, pos.method_10263() + 0.5,
                    pos.method_10264() + 0.4, pos.method_10260() + 0.5, 12, 0.25, 0.1, 0.25, 0.02);
            if (wasUnlit && method_24921() instanceof class_3222 sp) {
                awardSmelterOrbHotWork(sp, "light_campfire");
            }
            // The orb is removed after any hit on these blocks, lit or not.
            this.method_31472();
            return true;
        }
        if (block == class_2246.field_10181 || block == class_2246.field_16333 || block == class_2246.field_16334) {
            // The furnace is lit only when the block entity at this position is of the expected
            // class; the sound, particles and removal happen regardless.
            if (sl.method_8321(pos) instanceof class_2609 furnace) {
                ZalririxFurnaceLighting.lightForOneMinute(furnace);
            }
            sl.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    class_3417.field_15006, class_3419.field_15245, 0.9f, 1.0f);
            sl.method_65096(class_2398.field_11251, pos.method_10263() + 0.5,
                    pos.method_10264() + 0.9, pos.method_10260() + 0.5, 8, 0.2, 0.1, 0.2, 0.01);
            this.method_31472();
            return true;
        }
        // Returning false hands every other block back to the inherited block-hit handling.
        return false;
    }
}
