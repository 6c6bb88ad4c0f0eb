/*
 * Holds one immutable sync result: announcements, a flags map with its raw text, a minimum version
 * code, a subscription revision and several raw target strings. Every field is final and set only
 * by the constructor. equals, hashCode and toString all walk the fields in the same order.
 * Equality and hashing treat two nulls as equal for every field except flags, on which both
 * methods call instance methods directly, so flags must not be null.
 */
package app.settings;

import app.hashing.HashUtils;
import app.screen.CoreUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AppSyncResult {
    public static final AnnouncementsParser Companion = new AnnouncementsParser();
    public final ArrayList announcements;
    public final LinkedHashMap flags;
    public final String flagsRaw;
    public final int minVersionCode;
    public final String subscriptionRevision;
    public final String whitelistTargets;

    public final String autoRaw;
    public final String hostsRaw;
    public final String lteHintRaw;

    public AppSyncResult(ArrayList announcements, LinkedHashMap flags, String flagsRaw, int minVersionCode, String subscriptionRevision, String whitelistTargets, String autoRaw, String hostsRaw, String lteHintRaw) {
        this.announcements = announcements;
        this.flags = flags;
        this.flagsRaw = flagsRaw;
        this.minVersionCode = minVersionCode;
        this.subscriptionRevision = subscriptionRevision;
        this.whitelistTargets = whitelistTargets;
        this.autoRaw = autoRaw;
        this.hostsRaw = hostsRaw;
        this.lteHintRaw = lteHintRaw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppSyncResult)) return false;
        AppSyncResult that = (AppSyncResult) other;
        // Every field except flags is compared with Intrinsics.areEqual, which treats two nulls as
        // equal. Flags is compared with its own equals, so a null flags on this object throws
        // NullPointerException.
        if (!Intrinsics.areEqual(this.announcements, that.announcements)) return false;
        if (!this.flags.equals(that.flags)) return false;
        if (!Intrinsics.areEqual(this.flagsRaw, that.flagsRaw)) return false;
        if (this.minVersionCode != that.minVersionCode) return false;
        if (!Intrinsics.areEqual(this.subscriptionRevision, that.subscriptionRevision)) return false;
        if (!Intrinsics.areEqual(this.whitelistTargets, that.whitelistTargets)) return false;
        if (!Intrinsics.areEqual(this.autoRaw, that.autoRaw)) return false;
        if (!Intrinsics.areEqual(this.hostsRaw, that.hostsRaw)) return false;
        return Intrinsics.areEqual(this.lteHintRaw, that.lteHintRaw);
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a chain that multiplies by 31 between fields, taken in declaration
        // order: announcements first (0 when null), then flags. Each null string adds 0 before the
        // next multiply.
        int hash = (this.flags.hashCode() + ((this.announcements == null ? 0 : this.announcements.hashCode()) * 31)) * 31;
        String raw = this.flagsRaw;
        // minVersionCode is folded in through HashUtils.hashInt, with the running hash times 31 as
        // its input, before subscriptionRevision is added.
        int result = (HashUtils.hashInt(this.minVersionCode, (hash + (raw == null ? 0 : raw.hashCode())) * 31, 31) + (this.subscriptionRevision == null ? 0 : this.subscriptionRevision.hashCode())) * 31;
        String targets = this.whitelistTargets;
        int rawHash = (result + (targets == null ? 0 : targets.hashCode())) * 31;
        String autoTargets = this.autoRaw;
        int autoHash = (rawHash + (autoTargets == null ? 0 : autoTargets.hashCode())) * 31;
        String hosts = this.hostsRaw;
        int hostsHash = (autoHash + (hosts == null ? 0 : hosts.hashCode())) * 31;
        String lteHint = this.lteHintRaw;
        return hostsHash + (lteHint != null ? lteHint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppSyncResult(announcements=");
        sb.append(this.announcements);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", flagsRaw=");
        sb.append(this.flagsRaw);
        sb.append(", minVersionCode=");
        sb.append(this.minVersionCode);
        sb.append(", subscriptionRevision=");
        sb.append(this.subscriptionRevision);
        sb.append(", whitelistTargets=");
        sb.append(this.whitelistTargets);
        sb.append(", autoRaw=");
        sb.append(this.autoRaw);
        sb.append(", hostsRaw=");
        sb.append(this.hostsRaw);
        sb.append(", lteHintRaw=");
        // The last field and the closing parenthesis are passed with the builder to
        // CoreUtils.appendTwoStrings, whose return value is the method's result.
        return CoreUtils.appendTwoStrings(sb, this.lteHintRaw, ")");
    }
}
