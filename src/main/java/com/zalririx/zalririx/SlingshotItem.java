/*
 * Makes a slingshot that stores up to three balls in a contents component and fires them all at
 * once. Any item that extends the charged-throwable base counts as a ball. Balls are loaded
 * through two inventory click paths: a ball carried onto the slingshot, or the slingshot carried
 * onto a slot of balls. Both paths go through tryInsertBalls, which caps the total at MAX_BALLS.
 * Using the item on the server splits every stored ball into single stacks, empties the slingshot
 * and spawns one projectile per ball in a horizontal fan.
 */
package com.zalririx.zalririx;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_5631;
import net.minecraft.class_5632;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

public final class SlingshotItem extends class_1792 {
    /**
     * The cap counts individual balls summed across all stored stacks, not the number of stacks.
     */
    public static final int MAX_BALLS = 3;

    public SlingshotItem(class_1792.class_1793 properties) {
        super(properties);
    }

    public static boolean isZalririxBallStack(class_1799 stack) {
        // The empty check comes first, so an empty stack is never treated as a ball, whatever item
        // it holds.
        return !stack.method_7960() && stack.method_7909() instanceof AbstractChargedThrowableItem;
    }

    private static int ballCount(class_9276 contents) {
        // Stacks that are not balls add 0, so only ball items count toward the cap.
        return contents.method_59707()
                .mapToInt(s -> isZalririxBallStack(s) ? s.method_7947() : 0)
                .sum();
    }

    private static class_9276 getContents(class_1799 slingshot) {
        // A slingshot without the component reads as the shared default value.
        return slingshot.method_58695(class_9334.field_49650, class_9276.field_49289);
    }

    private static List<class_1799> drainAllBallsAsSingles(class_1799 slingshot) {
        class_9276 contents = getContents(slingshot);
        List<class_1799> singles = new ArrayList<>();
        for (class_1799 s : contents.method_59708()) {
            if (!isZalririxBallStack(s)) {
                continue;
            }
            // The stored stack is copied before it is split, so the contents component itself is
            // never changed in place.
            class_1799 copy = s.method_7972();
            // Each split takes one item off the copy until it is empty; a stored stack of 3
            // becomes three single stacks.
            while (!copy.method_7960()) {
                singles.add(copy.method_7971(1));
            }
        }
        // Writes back the same default that getContents falls back to, so the slingshot is empty
        // after every shot.
        slingshot.method_57379(class_9334.field_49650, class_9276.field_49289);
        return singles;
    }

    private static int tryInsertBalls(class_1799 slingshot, class_1799 fromStack) {
        if (!isZalririxBallStack(fromStack) || fromStack.method_7960()) {
            return 0;
        }
        class_9276 contents = getContents(slingshot);
        class_9276.class_9277 mutable = new class_9276.class_9277(contents);
        // Room can be zero or negative when the slingshot is already full; in that case nothing is
        // moved.
        int room = MAX_BALLS - ballCount(contents);
        if (room <= 0) {
            return 0;
        }
        // With one ball loaded and a source stack of 5, room is 2, so two balls are offered and 3
        // stay behind.
        int toMove = Math.min(room, fromStack.method_7947());
        class_1799 toInsert = fromStack.method_46651(toMove);
        // The builder reports how many balls it actually accepted, and the caller shrinks the
        // source by that number.
        int inserted = mutable.method_57432(toInsert);
        if (inserted > 0) {
            slingshot.method_57379(class_9334.field_49650, mutable.method_57435());
        }
        return inserted;
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Checks on both client and server whether balls are loaded, so an empty slingshot returns
        // the same result on both sides.
        if (ballCount(getContents(stack)) <= 0) {
            return class_1269.field_5814;
        }
        // Only the server drains the slingshot and spawns projectiles; the client just returns the
        // result below.
        if (level instanceof class_3218 sl) {
            List<class_1799> shots = drainAllBallsAsSingles(stack);
            if (shots.isEmpty()) {
                return class_1269.field_5814;
            }
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15187, class_3419.field_15248, 0.45f, 1.15f);
            // The yaw offsets are centred on the aim direction: three shots give -8, 0 and +8, and
            // two shots give -4 and +4.
            int n = shots.size();
            for (int i = 0; i < n; i++) {
                class_1799 one = shots.get(i);
                AbstractChargedThrowableItem ballItem = (AbstractChargedThrowableItem) one.method_7909();
                class_1676 projectile = ballItem.spawnProjectileForWeapon(sl, player, one);
                // Fan the shots out sideways around the aim direction
                float yawOff = (i - (n - 1) / 2f) * 8.0f;
                // Subtracting 0.5 centres the random value on zero before it is scaled by 3.
                float pitchOff = (random(level) - 0.5f) * 3.0f;
                // Slingshot shots fly 8% faster than the ball's own thrown speed and are 0.65 less
                // accurate.
                float speed = ballItem.getThrownSpeed() * 1.08f;
                float inacc = ballItem.getThrownInaccuracy() + 0.65f;
                projectile.method_24919(player, player.method_36455() + pitchOff, player.method_36454() + yawOff, 0.0f,
                        speed, inacc);
                // Each projectile gets its rotation and velocity set before it is added to the
                // world.
                sl.method_8649(projectile);
            }
            player.method_7259(class_3468.field_15372.method_14956(this));
        }
        return class_1269.field_5812;
    }

    private static float random(class_1937 level) {
        return level.method_8409().method_43057();
    }

    @Override
    public boolean method_31566(class_1799 slingshotStack, class_1799 carried, class_1735 slot, class_5536 action,
            class_1657 player, class_5630 access) {
        // Any other action, an inaccessible slot or a carried non-ball returns false and leaves
        // the click to the default handling.
        if (action != class_5536.field_27014 || !slot.method_32754(player) || !isZalririxBallStack(carried)) {
            return false;
        }
        int inserted = tryInsertBalls(slingshotStack, carried);
        if (inserted <= 0) {
            return false;
        }
        // The cursor shrinks by exactly the number inserted, so a partial fit leaves the rest on
        // the cursor.
        carried.method_7934(inserted);
        slot.method_7668();
        return true;
    }

    @Override
    public boolean method_31565(class_1799 carried, class_1735 slot, class_5536 action, class_1657 player) {
        // Counterpart of the handler above: the slingshot carried on the cursor is clicked onto a
        // slot of balls, and loads them.
        class_1799 balls = slot.method_7677();
        // Both the action and slot access are checked before the slot's stack is inspected.
        if (action != class_5536.field_27014 || !slot.method_32754(player)) {
            return false;
        }
        if (!isZalririxBallStack(balls)) {
            return false;
        }
        // If the slot has 5 balls and the slingshot already holds 2, only one moves and 4 stay in
        // the slot.
        int inserted = tryInsertBalls(carried, balls);
        if (inserted <= 0) {
            return false;
        }
        balls.method_7934(inserted);
        slot.method_7668();
        return true;
    }

    @Override
    public Optional<class_5632> method_32346(class_1799 stack) {
        // Always returns a present value, even for an empty slingshot, because getContents never
        // yields null.
        return Optional.of(new class_5631(getContents(stack)));
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_2248 block = level.method_8320(context.method_8037()).method_26204();
        // Returns early for these two block types, so the inherited use-on-block behaviour is
        // skipped on them.
        if (block == class_2246.field_10593 || block == class_2246.field_27097) {
            return class_1269.field_5811;
        }
        return super.method_7884(context);
    }
}
