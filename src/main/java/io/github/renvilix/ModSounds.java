/*
 * Registers four sounds in class_7923.field_41172 when the class initializes, which happens when
 * registerModSounds is first called. Each registry id, such as "doll_sing", is separate from the
 * id given to class_3414.method_47908, such as "doll.sing"; both are under MOD_ID.
 */
package io.github.renvilix;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 DOLL_SING = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655(YoungHeeAndCo.MOD_ID, "doll_sing"), class_3414.method_47908(class_2960.method_60655(YoungHeeAndCo.MOD_ID, "doll.sing")));
    public static final class_3414 DOLL_TURN = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655(YoungHeeAndCo.MOD_ID, "doll_turn"), class_3414.method_47908(class_2960.method_60655(YoungHeeAndCo.MOD_ID, "doll.turn")));
    public static final class_3414 DOLL_SCAN = class_2378.method_10230(class_7923.field_41172, class_2960.method_60655(YoungHeeAndCo.MOD_ID, "doll_scan"), class_3414.method_47908(class_2960.method_60655(YoungHeeAndCo.MOD_ID, "doll.scan")));
    /**
     * Unlike the other three, SILENCE goes through method_47985 and is stored as a
     * class_6880<class_3414> wrapper. Callers get that wrapper type, not a bare class_3414.
     */
    public static final class_6880<class_3414> SILENCE = class_2378.method_47985(class_7923.field_41172, class_2960.method_60655(YoungHeeAndCo.MOD_ID, "silence"), class_3414.method_47908(class_2960.method_60655(YoungHeeAndCo.MOD_ID, "util.silence")));

    /**
     * The log is the only visible effect. The call matters because it triggers class
     * initialization, and that runs the four registrations above.
     */
    public static void registerModSounds() {
        YoungHeeAndCo.LOGGER.info("Registering Mod Sounds for " + YoungHeeAndCo.MOD_ID);
    }

}
