/*
 * Snapshot of one tick: the time, a signal list, three maps (rxTotal, rx10, rx60), four condition
 * flags and an optional balancer pick. Equality and hash cover every field, so two ticks match
 * only when all maps and the signal list match by content.
 */
package app.probe;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.common.HashUtils;
import app.screen.CoreUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Tick {
    public final long now;
    public final ArrayList signals;
    /**
     * rxTotal may be null and is compared null-safely. signals, rx10 and rx60 are dereferenced in
     * equals and hashCode and must be non-null.
     */
    public final LinkedHashMap rxTotal;
    public final LinkedHashMap rx10;
    public final LinkedHashMap rx60;
    public final boolean mainSign;
    public final boolean noInternet;
    public final boolean mainWeak;
    public final boolean autoShadow;
    /**
     * May be null; it is compared null-safely and adds 0 to the hash.
     */
    public final String balancerPick;

    /**
     * The collections are stored as given, so later changes by the caller show through this tick
     * and alter its hash.
     */
    public Tick(long now, ArrayList signals, LinkedHashMap rxTotal, LinkedHashMap rx10, LinkedHashMap rx60, boolean mainSign, boolean noInternet, boolean mainWeak, boolean autoShadow, String balancerPick) {
        this.now = now;
        this.signals = signals;
        this.rxTotal = rxTotal;
        this.rx10 = rx10;
        this.rx60 = rx60;
        this.mainSign = mainSign;
        this.noInternet = noInternet;
        this.mainWeak = mainWeak;
        this.autoShadow = autoShadow;
        this.balancerPick = balancerPick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tick)) {
            return false;
        }
        Tick other = (Tick) obj;
        return this.now == other.now && this.signals.equals(other.signals) && Intrinsics.areEqual(this.rxTotal, other.rxTotal) && this.rx10.equals(other.rx10) && this.rx60.equals(other.rx60) && this.mainSign == other.mainSign && this.noInternet == other.noInternet && this.mainWeak == other.mainWeak && this.autoShadow == other.autoShadow && Intrinsics.areEqual(this.balancerPick, other.balancerPick);
    }

    @Override
    public final int hashCode() {
        // The fold order is now, signals, rxTotal, rx10, rx60, the four flags, then balancerPick,
        // each step multiplied by 31. A null rxTotal or balancerPick adds 0.
        int h = Long.hashCode(this.now) * 31;
        int h2 = (this.signals.hashCode() + h) * 31;
        LinkedHashMap map = this.rxTotal;
        int h3 = (h2 + (map != null ? map.hashCode() : 0)) * 31;
        int h4 = (this.rx10.hashCode() + h3) * 31;
        int h5 = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((this.rx60.hashCode() + h4) * 31, 31, this.mainSign), 31, this.noInternet), 31, this.mainWeak), 31, this.autoShadow);
        String str = this.balancerPick;
        return h5 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long now = this.now;
        ArrayList signals = this.signals;
        LinkedHashMap tot = this.rxTotal;
        LinkedHashMap t10 = this.rx10;
        LinkedHashMap t60 = this.rx60;
        boolean ok = this.mainSign;
        boolean noNet = this.noInternet;
        boolean weak = this.mainWeak;
        boolean autoInt = this.autoShadow;
        String pick = this.balancerPick;
        // Output labels match the field names; balancerPick and the closing parenthesis are
        // appended together.
        StringBuilder sb = new StringBuilder("Tick(now=");
        sb.append(now);
        sb.append(", signals=");
        sb.append(signals);
        sb.append(", rxTotal=");
        sb.append(tot);
        sb.append(", rx10=");
        sb.append(t10);
        sb.append(", rx60=");
        sb.append(t60);
        sb.append(", mainSign=");
        sb.append(ok);
        sb.append(", noInternet=");
        sb.append(noNet);
        sb.append(", mainWeak=");
        sb.append(weak);
        sb.append(", autoShadow=");
        sb.append(autoInt);
        sb.append(", balancerPick=");
        return CoreUtils.appendTwoStrings(sb, pick, ")");
    }
}
