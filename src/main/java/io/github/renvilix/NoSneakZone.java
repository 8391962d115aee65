/*
 * A box of block coordinates tied to one dimension id. The config loader builds one per enabled
 * entry. Both checks first reject any dimension other than the stored one, then test each axis
 * against inclusive bounds.
 */
package io.github.renvilix;

import net.minecraft.class_2338;
import net.minecraft.class_2374;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class NoSneakZone {
    public final class_2960 dimension;
    public final class_2338 min;
    public final class_2338 max;

    /**
     * The corners may come in any order; each axis is sorted into min and max. For example,
     * (10,70,10) and (0,64,0) give min (0,64,0) and max (10,70,10).
     */
    public NoSneakZone(String dimension, int x1, int y1, int z1, int x2, int y2, int z2) {
        this.dimension = class_2960.method_60654(dimension);
        this.min = new class_2338(
                Math.min(x1, x2),
                Math.min(y1, y2),
                Math.min(z1, z2)
        );
        this.max = new class_2338(
                Math.max(x1, x2),
                Math.max(y1, y2),
                Math.max(z1, z2)
        );
    }

    /**
     * The player's integer class_2338 from method_24515 is compared with <= and >=, so a
     * coordinate equal to a bound (x = 10 when max x is 10) counts as inside.
     */
    public boolean contains(class_3222 player) {
        if (!player.method_37908().method_27983().method_29177().equals(dimension)) return false;

        class_2338 pos = player.method_24515();
        return pos.method_10263() >= min.method_10263() && pos.method_10263() <= max.method_10263()
                && pos.method_10264() >= min.method_10264() && pos.method_10264() <= max.method_10264()
                && pos.method_10260() >= min.method_10260() && pos.method_10260() <= max.method_10260();
    }

    /**
     * Here the class_2374 components are doubles compared against the integer bounds. With max x
     * 10, an x of 10.0 is inside but 10.5 is not.
     */
    public boolean isInZone(class_2374 pos, class_2960 current_dimension) {

        if (!current_dimension.equals(dimension)) return false;

        return pos.method_10216() >= min.method_10263() && pos.method_10216() <= max.method_10263()
                && pos.method_10214() >= min.method_10264() && pos.method_10214() <= max.method_10264()
                && pos.method_10215() >= min.method_10260() && pos.method_10215() <= max.method_10260();
    }

}
