/*
 * Builds, once when the class loads, a table from VpnStatus ordinal to a small label and publishes
 * it in $SwitchMap$status$VpnStatus.
 */
package app.tv;

import model.EventType;
import model.ItemType;
import status.VpnStatus;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$status$VpnStatus;

    static {
        // The table is sized by VpnStatus.values().length, so each ordinal has a slot that starts
        // at 0. Ordinals 5, 6 and 4 get labels 1, 2 and 3. A status with ordinal 6 reads 2, while
        // ordinal 0 reads 0, like every slot left unset.
        int[] statusMap = new int[VpnStatus.values().length];
        try {
            // Each catch handles only NoSuchFieldError. If VpnStatus had fewer than seven
            // constants, the index would throw ArrayIndexOutOfBoundsException and abort class
            // initialization.
            statusMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        int[] itemTypeMap = new int[ItemType.values().length];
        try {
            itemTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        int[] eventTypeMap = new int[EventType.values().length];
        try {
            eventTypeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$VpnStatus = statusMap;
    }
}
