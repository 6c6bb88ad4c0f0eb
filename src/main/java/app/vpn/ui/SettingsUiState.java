/*
 * Immutable snapshot of settings values: toggle flags, tunnel health, update and download
 * progress, report sending, ping method, an ad filter count and auto-connect availability. Every
 * field is final and set once by the constructor, so any change means building a new instance.
 * equals compares all twenty-eight fields, and hashCode folds the same fields in the same order,
 * so instances built from the same values are equal and hash alike. toString prints every field.
 */
package app.vpn.ui;

import app.screen.CoreUtils;
import app.settings.PingMethod;
import app.tunnel.TunnelState;

import hashing.HashUtils;

import helpers.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsUiState {
    public final boolean autoAvailable;
    public final String autoTitle;
    public final String appIconName;
    /**
     * The only long field; hashCode folds it in through HashHelper.mixLong.
     */
    public final long adFilterToday;
    public final boolean adFilter;
    public final boolean crashReports;
    public final boolean wifiAutoFromLte;
    public final boolean autoConnect;
    public final boolean liteUi;
    public final boolean keepAwake;
    public final boolean batteryExempt;
    public final boolean backgroundRestricted;
    public final boolean oemGuide;
    public final int stalls;
    public final boolean running;
    /**
     * equals compares this field by reference.
     */
    public final TunnelState healthState;
    public final String healthText;
    public final String version;
    /**
     * updateStatus, updateAvailable and reportCode may be null. hashCode counts a null as 0, and
     * equals treats two nulls as equal.
     */
    public final String updateStatus;
    public final String updateAvailable;
    public final boolean updateBusy;
    public final boolean downloading;
    /**
     * A nullable boxed Float. equals goes through Float.equals, so NaN matches NaN while 0.0f and
     * -0.0f differ.
     */
    public final Float downloadFraction;
    public final boolean sendingReport;
    public final String reportCode;
    /**
     * Compared by reference in equals, and hashed directly, so it must be non-null when hashCode
     * runs.
     */
    public final PingMethod pingMethod;
    public final boolean pingBusy;
    public final boolean restoreAfterKill;

    /**
     * Parameters follow the order that equals, hashCode and toString use, not the order of the
     * field declarations. With twenty-eight positional arguments of few distinct types, swapping
     * two booleans still compiles.
     */
    public SettingsUiState(
            boolean autoConnect, boolean keepAwake, boolean batteryExempt, boolean backgroundRestricted, boolean oemGuide, int stalls, boolean running,
            TunnelState tunnelState, String healthText, String version, String updateStatus,
            String updateAvailable, boolean updateBusy, boolean downloading, Float downloadFraction, boolean sendingReport, String reportCode,
            PingMethod pingMethod, boolean pingBusy, boolean restoreAfterKill, boolean liteUi, boolean wifiAutoFromLte,
            boolean crashReports, boolean adFilter, long adFilterToday, String appIconName, boolean autoAvailable, String autoTitle) {
        this.autoConnect = autoConnect;
        this.keepAwake = keepAwake;
        this.batteryExempt = batteryExempt;
        this.backgroundRestricted = backgroundRestricted;
        this.oemGuide = oemGuide;
        this.stalls = stalls;
        this.running = running;
        this.healthState = tunnelState;
        this.healthText = healthText;
        this.version = version;
        this.updateStatus = updateStatus;
        this.updateAvailable = updateAvailable;
        this.updateBusy = updateBusy;
        this.downloading = downloading;
        this.downloadFraction = downloadFraction;
        this.sendingReport = sendingReport;
        this.reportCode = reportCode;
        this.pingMethod = pingMethod;
        this.pingBusy = pingBusy;
        this.restoreAfterKill = restoreAfterKill;
        this.liteUi = liteUi;
        this.wifiAutoFromLte = wifiAutoFromLte;
        this.crashReports = crashReports;
        this.adFilter = adFilter;
        this.adFilterToday = adFilterToday;
        this.appIconName = appIconName;
        this.autoAvailable = autoAvailable;
        this.autoTitle = autoTitle;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is the fast path. Otherwise the fields are checked in constructor order, and
        // the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState state = (SettingsUiState) other;
        if (this.autoConnect != state.autoConnect) {
            return false;
        }
        if (this.keepAwake != state.keepAwake) {
            return false;
        }
        if (this.batteryExempt != state.batteryExempt) {
            return false;
        }
        if (this.backgroundRestricted != state.backgroundRestricted) {
            return false;
        }
        if (this.oemGuide != state.oemGuide) {
            return false;
        }
        if (this.stalls != state.stalls) {
            return false;
        }
        if (this.running != state.running) {
            return false;
        }
        if (this.healthState != state.healthState) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so String fields compare by content.
        if (!Intrinsics.areEqual(this.healthText, state.healthText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, state.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateStatus, state.updateStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateAvailable, state.updateAvailable)) {
            return false;
        }
        if (this.updateBusy != state.updateBusy) {
            return false;
        }
        if (this.downloading != state.downloading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadFraction, state.downloadFraction)) {
            return false;
        }
        if (this.sendingReport != state.sendingReport) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportCode, state.reportCode)) {
            return false;
        }
        if (this.pingMethod != state.pingMethod) {
            return false;
        }
        if (this.pingBusy != state.pingBusy) {
            return false;
        }
        if (this.restoreAfterKill != state.restoreAfterKill) {
            return false;
        }
        if (this.liteUi != state.liteUi) {
            return false;
        }
        if (this.wifiAutoFromLte != state.wifiAutoFromLte) {
            return false;
        }
        if (this.crashReports != state.crashReports) {
            return false;
        }
        if (this.adFilter != state.adFilter) {
            return false;
        }
        if (this.adFilterToday != state.adFilterToday) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appIconName, state.appIconName)) {
            return false;
        }
        if (this.autoAvailable != state.autoAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoTitle, state.autoTitle)) {
            return false;
        }
        // Reached only when all twenty-eight fields match.
        return true;
    }

    @Override
    public final int hashCode() {
        // A running value is threaded through every field in equals order, with 31 as the
        // multiplier handed to each helper. The seed is Boolean.hashCode(autoConnect) * 31, for
        // example 1231 * 31 = 38161 when autoConnect is true.
        int flagsHash = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Boolean.hashCode(this.autoConnect) * 31, 31, this.keepAwake), 31, this.batteryExempt), 31, this.backgroundRestricted), 31, this.oemGuide);
        int runningHash = HashUtils.mix(HashUtils.mixInt(this.stalls, flagsHash, 31), 31, this.running);
        // Unlike the nullable Strings further down, healthState is hashed without a null check, so
        // a null healthState throws here.
        int healthHash = (this.healthState.hashCode() + runningHash) * 31;
        int healthTextHash = HashHelper.mixString(this.healthText, healthHash, 31);
        int versionHash = HashHelper.mixString(this.version, healthTextHash, 31);
        String str = this.updateStatus;
        // A null updateStatus adds 0. With versionHash 10 the result is (10 + 0) * 31 = 310.
        int statusHash = (versionHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.updateAvailable;
        int downloadHash = HashUtils.mix(HashUtils.mix((statusHash + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.updateBusy), 31, this.downloading);
        Float fraction = this.downloadFraction;
        // downloadFraction adds its Float hash when present and 0 when null, before sendingReport
        // is folded in.
        int fractionHash = HashUtils.mix((downloadHash + (fraction == null ? 0 : fraction.hashCode())) * 31, 31, this.sendingReport);
        String str3 = this.reportCode;
        int reportHash = (fractionHash + (str3 != null ? str3.hashCode() : 0)) * 31;
        // pingMethod is hashed directly and must be non-null. The six booleans from pingBusy
        // through adFilter follow, then adFilterToday through mixLong.
        int pingHash = HashHelper.mixLong(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix((this.pingMethod.hashCode() + reportHash) * 31, 31, this.pingBusy), 31, this.restoreAfterKill), 31, this.liteUi), 31, this.wifiAutoFromLte), 31, this.crashReports), 31, this.adFilter), 31, this.adFilterToday);
        int autoHash = HashUtils.mix(HashHelper.mixString(this.appIconName, pingHash, 31), 31, this.autoAvailable);
        // autoTitle comes last and is added with no further multiply by 31. It must be non-null,
        // or this line throws.
        return this.autoTitle.hashCode() + autoHash;
    }

    @Override
    public final String toString() {
        // Prints the label SettingsUi rather than the class name, followed by every field in
        // constructor order. A null String or Float prints as null.
        StringBuilder sb = new StringBuilder("SettingsUi(autoConnect=");
        sb.append(this.autoConnect);
        sb.append(", keepAwake=");
        sb.append(this.keepAwake);
        sb.append(", batteryExempt=");
        sb.append(this.batteryExempt);
        sb.append(", backgroundRestricted=");
        sb.append(this.backgroundRestricted);
        sb.append(", oemGuide=");
        sb.append(this.oemGuide);
        sb.append(", stalls=");
        sb.append(this.stalls);
        sb.append(", running=");
        sb.append(this.running);
        sb.append(", healthState=");
        sb.append(this.healthState);
        sb.append(", healthText=");
        sb.append(this.healthText);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", updateStatus=");
        sb.append(this.updateStatus);
        sb.append(", updateAvailable=");
        sb.append(this.updateAvailable);
        sb.append(", updateBusy=");
        sb.append(this.updateBusy);
        sb.append(", downloading=");
        sb.append(this.downloading);
        sb.append(", downloadFraction=");
        sb.append(this.downloadFraction);
        sb.append(", sendingReport=");
        sb.append(this.sendingReport);
        sb.append(", reportCode=");
        sb.append(this.reportCode);
        sb.append(", pingMethod=");
        sb.append(this.pingMethod);
        sb.append(", pingBusy=");
        sb.append(this.pingBusy);
        sb.append(", restoreAfterKill=");
        sb.append(this.restoreAfterKill);
        sb.append(", liteUi=");
        sb.append(this.liteUi);
        sb.append(", wifiAutoFromLte=");
        sb.append(this.wifiAutoFromLte);
        sb.append(", crashReports=");
        sb.append(this.crashReports);
        sb.append(", adFilter=");
        sb.append(this.adFilter);
        sb.append(", adFilterToday=");
        sb.append(this.adFilterToday);
        sb.append(", appIconName=");
        sb.append(this.appIconName);
        sb.append(", autoAvailable=");
        sb.append(this.autoAvailable);
        sb.append(", autoTitle=");
        // Hands the builder, autoTitle and the closing parenthesis to CoreUtils.appendTwoStrings
        // and returns its result.
        return CoreUtils.appendTwoStrings(sb, this.autoTitle, ")");
    }
}
