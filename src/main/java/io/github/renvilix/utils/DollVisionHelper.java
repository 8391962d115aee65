/*
 * Decides whether a doll entity has a clear line to a target player. It first traces the segment
 * between the two entities' method_5836 points through the world's blocks. It then checks other
 * players inside the box spanned by those points and rejects the view if any of them stands near
 * the line on the horizontal plane.
 */
package io.github.renvilix.utils;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;

public class DollVisionHelper {

    public static boolean canSeePlayer(class_1297 doll, class_1657 target) {
        class_1937 world = doll.method_37908();
        class_243 from = doll.method_5836(1.0f);
        class_243 to = target.method_5836(1.0f);

        // The trace runs from doll to target, and the doll itself is passed so it is excluded from
        // the result.
        class_239 blockHit = world.method_17742(new class_3959(
                from, to,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                doll
        ));

        // Any result of type field_1332 means something lies on the segment, so the target counts
        // as unseen.
        if (blockHit.method_17783() == class_239.class_240.field_1332) {
            return false;
        }

        // Only players inside the axis-aligned box with from and to as corners are candidates.
        // Players for which method_7325 is true are excluded, as are the target and the doll.
        List<class_1657> playersInPath = world.method_8390(class_1657.class,
                new class_238(from, to),
                p -> !p.method_7325() && p != target && p != doll
        );

        for (class_1657 other : playersInPath) {
            class_243 otherPos = other.method_5836(1.0f);

            // With a 0.3 tolerance, another player within 0.3 blocks of the line horizontally
            // blocks the view whatever their height.
            if (isBetween(from, to, otherPos, 0.3)) {
                return false;
            }
        }

        return true;
    }

    // Checks on the horizontal plane whether point lies near the segment from-to
    private static boolean isBetween(class_243 from, class_243 to, class_243 point, double tolerance) {
        from = from.method_18805(1, 0, 1);
        to = to.method_18805(1, 0, 1);
        point = point.method_18805(1, 0, 1);

        class_243 ab = to.method_1020(from);
        class_243 ap = point.method_1020(from);
        // t is the projection of the point onto the segment as a fraction of its length. For
        // example, with from (0,0,0), to (10,0,0) and point (4,0,0.2), t is 0.4, the closest point
        // is (4,0,0), the distance is 0.2, and the result is true.
        double t = ap.method_1026(ab) / ab.method_1027();

        // A point beyond either end of the segment is rejected. When from and to share a
        // horizontal position, t is NaN, which passes this test, but the resulting NaN distance
        // makes the method return false.
        if (t < 0.0 || t > 1.0) {
            return false;
        }

        class_243 closest = from.method_1019(ab.method_1021(t));
        double distance = closest.method_1022(point);
        return distance < tolerance;
    }
}
