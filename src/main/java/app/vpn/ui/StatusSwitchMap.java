/*
 * Builds a table that maps SubscriptionStatus ordinals to switch case numbers. Ordinals 4, 5, 1, 2
 * and 3 map to cases 1 through 5 in that order. Ordinal 0 and any ordinal above 5 stay 0.
 */
package app.vpn.ui;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$vpn$ui$SubscriptionStatus;

    static {
        int[] iArr = new int[SubscriptionStatus.values().length];
        try {
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[5] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$vpn$ui$SubscriptionStatus = iArr;
    }
}
