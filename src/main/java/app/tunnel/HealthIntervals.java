/*
 * Holds a large set of named numeric limits, flags and two four-step lists, such as probe
 * deadlines, restart windows and stall thresholds. The constructor picks a few values from single
 * bits of its two masks and sets the rest to literals, so the masks are the only input that can
 * make two instances differ. All fields are public and final and are read directly. equals,
 * hashCode and toString work by value over the fields.
 */
package app.tunnel;

import java.util.List;

import hashes.HashHelper;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderKt;

public final class HealthIntervals {
    /**
     * 60000 in every instance; fields below without a note are likewise fixed literals.
     */
    public final long coreCheck;
    /**
     * 60000 when bit 2 of the first mask is set, otherwise 300000.
     */
    public final long probeScreenOn;
    /**
     * 120000 when bit 4 of the first mask is set, otherwise 0, so a zero mask leaves this at 0.
     */
    public final long probeScreenOff;
    public final long confirm;
    public final long slowPathConfirm;
    public final int slowPathFailures;
    /**
     * Always true, whereas the wake variant below can be switched off.
     */
    public final boolean restartOnFirstFailAfterSwitch;
    /**
     * True unless bit 0x80 (128) of the first mask is set.
     */
    public final boolean restartOnFirstFailAfterWake;
    public final long switchProbeDeadline;
    public final long dnsRetryDelay;
    public final long warmup;
    public final long warmupRetry;
    public final long snapshotRetry;
    /**
     * 2000 when bit 8192 (1 << 13) of the first mask is set, otherwise 1000.
     */
    public final long networkDebounce;
    public final long minRestartGap;
    public final long heartbeat;
    public final long probeDeadline;
    public final long probeGrace;
    public final long diagnosticBudget;
    public final long underlayReserve;
    public final long probeMinDeadline;
    /**
     * Four rising steps: 30000, 60000, 120000 and 300000. Each step doubles the previous one
     * except the last, which is 2.5 times the one before.
     */
    public final List backoff;
    public final long failureResetQuiet;
    public final int failureResetProbes;
    public final long suspendedRecoverThreshold;
    public final long coldStartWindow;
    public final long coldRestartWindow;
    public final int maxColdRestartsPerWindow;
    public final long nativeSlow;
    public final long nativeTimeout;
    public final long nativeHangGrace;
    /**
     * Holds the same four values as backoff, built as its own list.
     */
    public final List externalRetry;
    /**
     * The only flag fixed at false; autoRecoveryByProbes and probesEnabled are fixed at true.
     */
    public final boolean restartOnUnderlayChange;
    public final boolean autoRecoveryByProbes;
    public final boolean probesEnabled;
    public final long probeRestartWindow;
    public final int maxProbeRestartsPerWindow;
    /**
     * 0 unless bit 32 of the second mask is set, then 900000.
     */
    public final long rebuildAfterIdleAwake;
    /**
     * 0 unless bit 64 of the second mask is set, then 1200000.
     */
    public final long rebuildAfterIdleBackground;
    public final long minSleepForRebuild;
    /**
     * True unless bit 256 of the second mask is set.
     */
    public final boolean wakeResetOnlyTunnel;
    public final long stallThreshold;
    public final boolean probeOnWake;
    /**
     * True unless bit 2048 of the second mask is set.
     */
    public final boolean trafficStallDetect;
    public final long stallTick;
    public final long stallNoDownlink;
    public final int stallMinUpPackets;
    public final long stallSleepGap;
    public final long stallProbeMinGap;
    public final long stallProbeMaxGap;
    /**
     * 5242880 is 5 x 1024 x 1024; liveTrafficBytes below is 262144, or 256 x 1024.
     */
    public final long stallGapResetBytes;
    public final long liveTrafficBytes;
    /**
     * True unless bit 1048576 (1 << 20) of the second mask is set.
     */
    public final boolean coreReloadFirst;
    public final int maxCoreReloadsInRow;
    public final long policyReloadGap;
    /**
     * True unless bit 8388608 (1 << 23) of the second mask is set; softSwitchOnNetworkSwitch uses
     * the next bit, 1 << 24.
     */
    public final boolean reloadCoreOnNetworkSwitch;
    public final boolean softSwitchOnNetworkSwitch;
    public final long softSwitchDebounce;
    public final long softSwitchVerify;
    /**
     * True unless bit 134217728 (1 << 27) of the second mask is set.
     */
    public final boolean keepProbeRestartBudgetOnSuccess;
    public final long probeRestartBudgetResetQuiet;
    public final long probeAfterNetworkReturn;
    /**
     * Works the opposite way from the other second-mask values: 0 when bit 1073741824 (1 << 30) is
     * set, otherwise 60000.
     */
    public final long probeWhileUnverified;

    /**
     * Only four bits of mask and nine of mask2 are tested; any other bits have no effect. Each
     * flag is true when its bit is clear, so mask2 = 0 turns on all six of its flags. Example:
     * mask = 0x82 with mask2 = 0 gives probeScreenOn 60000 (bit 2 set), probeScreenOff 0 (bit 4
     * clear), restartOnFirstFailAfterWake false (bit 0x80 set), networkDebounce 1000, both
     * rebuild-after-idle values 0, and probeWhileUnverified 60000.
     */
    public HealthIntervals(int mask, int mask2) {
        long probeScreenOn = (mask & 2) != 0 ? 60000L : 300000L;
        long probeScreenOff = (mask & 4) != 0 ? 120000L : 0L;
        boolean restartOnFirstFailAfterWake = (mask & 0x80) == 0;
        long networkDebounce = (8192 & mask) != 0 ? 2000L : 1000L;
        long rebuildAfterIdleAwake = (mask2 & 32) != 0 ? 900000L : 0L;
        long rebuildAfterIdleBackground = (mask2 & 64) != 0 ? 1200000L : 0L;
        boolean wakeResetOnlyTunnel = (mask2 & 256) == 0;
        boolean trafficStallDetect = (mask2 & 2048) == 0;
        // The tested mask2 bits jump from 2048 to 1 << 20, 1 << 23, 1 << 24, 1 << 27 and 1 << 30.
        // A new option needs a bit that is not already tested here, or two fields would move
        // together.
        boolean coreReloadFirst = (mask2 & 1048576) == 0;
        boolean reloadCoreOnNetworkSwitch = (mask2 & 8388608) == 0;
        boolean softSwitchOnNetworkSwitch = (mask2 & 16777216) == 0;
        boolean keepProbeRestartBudgetOnSuccess = (mask2 & 134217728) == 0;
        long probeWhileUnverified = (mask2 & 1073741824) != 0 ? 0L : 60000L;
        // Two separate list constructions with identical contents. equals compares lists by
        // content, so their identity does not affect equality.
        List backoffList = u5.o_2.h0(new Long[]{30000L, 60000L, 120000L, 300000L});
        List externalRetryList = u5.o_2.h0(new Long[]{30000L, 60000L, 120000L, 300000L});
        // From here on, every assignment is either a literal or one of the locals computed above.
        this.coreCheck = 60000L;
        this.probeScreenOn = probeScreenOn;
        this.probeScreenOff = probeScreenOff;
        this.confirm = 10000L;
        this.slowPathConfirm = 20000L;
        this.slowPathFailures = 3;
        this.restartOnFirstFailAfterSwitch = true;
        this.restartOnFirstFailAfterWake = restartOnFirstFailAfterWake;
        this.switchProbeDeadline = 3000L;
        this.dnsRetryDelay = 900L;
        this.warmup = 15000L;
        this.warmupRetry = 5000L;
        this.snapshotRetry = 1000L;
        this.networkDebounce = networkDebounce;
        this.minRestartGap = 30000L;
        this.heartbeat = 300000L;
        this.probeDeadline = 5000L;
        this.probeGrace = 500L;
        this.diagnosticBudget = 20000L;
        this.underlayReserve = 10000L;
        this.probeMinDeadline = 1000L;
        this.backoff = backoffList;
        this.failureResetQuiet = 300000L;
        this.failureResetProbes = 3;
        this.suspendedRecoverThreshold = 10000L;
        this.coldStartWindow = 10000L;
        this.coldRestartWindow = 600000L;
        this.maxColdRestartsPerWindow = 3;
        this.nativeSlow = 30000L;
        this.nativeTimeout = 60000L;
        this.nativeHangGrace = 30000L;
        this.externalRetry = externalRetryList;
        this.restartOnUnderlayChange = false;
        this.autoRecoveryByProbes = true;
        this.probesEnabled = true;
        this.probeRestartWindow = 3600000L;
        this.maxProbeRestartsPerWindow = 3;
        this.rebuildAfterIdleAwake = rebuildAfterIdleAwake;
        this.rebuildAfterIdleBackground = rebuildAfterIdleBackground;
        this.minSleepForRebuild = 300000L;
        this.wakeResetOnlyTunnel = wakeResetOnlyTunnel;
        this.stallThreshold = 15000L;
        this.probeOnWake = true;
        this.trafficStallDetect = trafficStallDetect;
        this.stallTick = 1000L;
        this.stallNoDownlink = 5000L;
        this.stallMinUpPackets = 2;
        this.stallSleepGap = 6000L;
        this.stallProbeMinGap = 30000L;
        this.stallProbeMaxGap = 900000L;
        this.stallGapResetBytes = 5242880L;
        this.liveTrafficBytes = 262144L;
        this.coreReloadFirst = coreReloadFirst;
        this.maxCoreReloadsInRow = 2;
        this.policyReloadGap = 15000L;
        this.reloadCoreOnNetworkSwitch = reloadCoreOnNetworkSwitch;
        this.softSwitchOnNetworkSwitch = softSwitchOnNetworkSwitch;
        this.softSwitchDebounce = 400L;
        this.softSwitchVerify = 3000L;
        this.keepProbeRestartBudgetOnSuccess = keepProbeRestartBudgetOnSuccess;
        this.probeRestartBudgetResetQuiet = 900000L;
        this.probeAfterNetworkReturn = 15000L;
        this.probeWhileUnverified = probeWhileUnverified;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Null or any other type is unequal. Otherwise a single
        // mismatch in the chain below returns false.
        if (this != obj) {
            if (!(obj instanceof HealthIntervals)) {
                return false;
            }
            HealthIntervals healthIntervals = (HealthIntervals) obj;
            // Scalars compare with !=, so the two list fields are the only ones compared by
            // content, through areEqual, where element order matters.
            if (this.coreCheck != healthIntervals.coreCheck || this.probeScreenOn != healthIntervals.probeScreenOn || this.probeScreenOff != healthIntervals.probeScreenOff || this.confirm != healthIntervals.confirm || this.slowPathConfirm != healthIntervals.slowPathConfirm || this.slowPathFailures != healthIntervals.slowPathFailures || this.restartOnFirstFailAfterSwitch != healthIntervals.restartOnFirstFailAfterSwitch || this.restartOnFirstFailAfterWake != healthIntervals.restartOnFirstFailAfterWake || this.switchProbeDeadline != healthIntervals.switchProbeDeadline || this.dnsRetryDelay != healthIntervals.dnsRetryDelay || this.warmup != healthIntervals.warmup || this.warmupRetry != healthIntervals.warmupRetry || this.snapshotRetry != healthIntervals.snapshotRetry || this.networkDebounce != healthIntervals.networkDebounce || this.minRestartGap != healthIntervals.minRestartGap || this.heartbeat != healthIntervals.heartbeat || this.probeDeadline != healthIntervals.probeDeadline || this.probeGrace != healthIntervals.probeGrace || this.diagnosticBudget != healthIntervals.diagnosticBudget || this.underlayReserve != healthIntervals.underlayReserve || this.probeMinDeadline != healthIntervals.probeMinDeadline || !Intrinsics.areEqual(this.backoff, healthIntervals.backoff) || this.failureResetQuiet != healthIntervals.failureResetQuiet || this.failureResetProbes != healthIntervals.failureResetProbes || this.suspendedRecoverThreshold != healthIntervals.suspendedRecoverThreshold || this.coldStartWindow != healthIntervals.coldStartWindow || this.coldRestartWindow != healthIntervals.coldRestartWindow || this.maxColdRestartsPerWindow != healthIntervals.maxColdRestartsPerWindow || this.nativeSlow != healthIntervals.nativeSlow || this.nativeTimeout != healthIntervals.nativeTimeout || this.nativeHangGrace != healthIntervals.nativeHangGrace || !Intrinsics.areEqual(this.externalRetry, healthIntervals.externalRetry) || this.restartOnUnderlayChange != healthIntervals.restartOnUnderlayChange || this.autoRecoveryByProbes != healthIntervals.autoRecoveryByProbes || this.probesEnabled != healthIntervals.probesEnabled || this.probeRestartWindow != healthIntervals.probeRestartWindow || this.maxProbeRestartsPerWindow != healthIntervals.maxProbeRestartsPerWindow || this.rebuildAfterIdleAwake != healthIntervals.rebuildAfterIdleAwake || this.rebuildAfterIdleBackground != healthIntervals.rebuildAfterIdleBackground || this.minSleepForRebuild != healthIntervals.minSleepForRebuild || this.wakeResetOnlyTunnel != healthIntervals.wakeResetOnlyTunnel || this.stallThreshold != healthIntervals.stallThreshold || this.probeOnWake != healthIntervals.probeOnWake || this.trafficStallDetect != healthIntervals.trafficStallDetect || this.stallTick != healthIntervals.stallTick || this.stallNoDownlink != healthIntervals.stallNoDownlink || this.stallMinUpPackets != healthIntervals.stallMinUpPackets || this.stallSleepGap != healthIntervals.stallSleepGap || this.stallProbeMinGap != healthIntervals.stallProbeMinGap || this.stallProbeMaxGap != healthIntervals.stallProbeMaxGap || this.stallGapResetBytes != healthIntervals.stallGapResetBytes || this.liveTrafficBytes != healthIntervals.liveTrafficBytes || this.coreReloadFirst != healthIntervals.coreReloadFirst || this.maxCoreReloadsInRow != healthIntervals.maxCoreReloadsInRow || this.policyReloadGap != healthIntervals.policyReloadGap || this.reloadCoreOnNetworkSwitch != healthIntervals.reloadCoreOnNetworkSwitch || this.softSwitchOnNetworkSwitch != healthIntervals.softSwitchOnNetworkSwitch || this.softSwitchDebounce != healthIntervals.softSwitchDebounce || this.softSwitchVerify != healthIntervals.softSwitchVerify || this.keepProbeRestartBudgetOnSuccess != healthIntervals.keepProbeRestartBudgetOnSuccess || this.probeRestartBudgetResetQuiet != healthIntervals.probeRestartBudgetResetQuiet || this.probeAfterNetworkReturn != healthIntervals.probeAfterNetworkReturn || this.probeWhileUnverified != healthIntervals.probeWhileUnverified) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one int in declaration order, seeding each stage with the previous
        // one. hash through hash9 only split the expression, and probeWhileUnverified's
        // Long.hashCode is added last. A field added to equals needs a matching step here, or
        // equal instances could hash differently.
        int hash = HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(Long.hashCode(this.coreCheck) * 31, 31, this.probeScreenOn), 31, this.probeScreenOff), 31, this.confirm), 31, this.slowPathConfirm);
        int hash2 = HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixInt(this.slowPathFailures, hash, 31), 31, this.restartOnFirstFailAfterSwitch), 31, this.restartOnFirstFailAfterWake), 31, this.switchProbeDeadline), 31, this.dnsRetryDelay), 31, this.warmup), 31, this.warmupRetry), 31, this.snapshotRetry), 31, this.networkDebounce), 31, this.minRestartGap), 31, this.heartbeat), 31, this.probeDeadline), 31, this.probeGrace), 31, this.diagnosticBudget), 31, this.underlayReserve), 31, this.probeMinDeadline);
        // The two lists enter by content through mixList: backoff here, between probeMinDeadline
        // and failureResetQuiet, and externalRetry in the next stage but one.
        int hash3 = HashHelper.mixLong(HashHelper.mixList(this.backoff, hash2, 31), 31, this.failureResetQuiet);
        int hash4 = HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashUtils.mixInt(this.failureResetProbes, hash3, 31), 31, this.suspendedRecoverThreshold), 31, this.coldStartWindow), 31, this.coldRestartWindow);
        int hash5 = HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashUtils.mixInt(this.maxColdRestartsPerWindow, hash4, 31), 31, this.nativeSlow), 31, this.nativeTimeout), 31, this.nativeHangGrace);
        int hash6 = HashHelper.mixLong(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashHelper.mixList(this.externalRetry, hash5, 31), 31, this.restartOnUnderlayChange), 31, this.autoRecoveryByProbes), 31, this.probesEnabled), 31, this.probeRestartWindow);
        int hash7 = HashHelper.mixLong(HashHelper.mixLong(HashUtils.mixBoolean(HashUtils.mixBoolean(HashHelper.mixLong(HashUtils.mixBoolean(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashUtils.mixInt(this.maxProbeRestartsPerWindow, hash6, 31), 31, this.rebuildAfterIdleAwake), 31, this.rebuildAfterIdleBackground), 31, this.minSleepForRebuild), 31, this.wakeResetOnlyTunnel), 31, this.stallThreshold), 31, this.probeOnWake), 31, this.trafficStallDetect), 31, this.stallTick), 31, this.stallNoDownlink);
        int hash8 = HashUtils.mixBoolean(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashHelper.mixLong(HashUtils.mixInt(this.stallMinUpPackets, hash7, 31), 31, this.stallSleepGap), 31, this.stallProbeMinGap), 31, this.stallProbeMaxGap), 31, this.stallGapResetBytes), 31, this.liveTrafficBytes), 31, this.coreReloadFirst);
        int hash9 = HashHelper.mixLong(HashHelper.mixLong(HashUtils.mixBoolean(HashHelper.mixLong(HashHelper.mixLong(HashUtils.mixBoolean(HashUtils.mixBoolean(HashHelper.mixLong(HashUtils.mixInt(this.maxCoreReloadsInRow, hash8, 31), 31, this.policyReloadGap), 31, this.reloadCoreOnNetworkSwitch), 31, this.softSwitchOnNetworkSwitch), 31, this.softSwitchDebounce), 31, this.softSwitchVerify), 31, this.keepProbeRestartBudgetOnSuccess), 31, this.probeRestartBudgetResetQuiet), 31, this.probeAfterNetworkReturn);
        return Long.hashCode(this.probeWhileUnverified) + hash9;
    }

    @Override
    public final String toString() {
        // Copies the fields into locals, then appends name=value pairs in the same order equals
        // checks them; the lists print through their own toString.
        long coreCheck = this.coreCheck;
        long probeScreenOn = this.probeScreenOn;
        long probeScreenOff = this.probeScreenOff;
        long confirm = this.confirm;
        long slowPathConfirm = this.slowPathConfirm;
        int slowPathFailures = this.slowPathFailures;
        boolean restartOnFirstFailAfterSwitch = this.restartOnFirstFailAfterSwitch;
        boolean restartOnFirstFailAfterWake = this.restartOnFirstFailAfterWake;
        long switchProbeDeadline = this.switchProbeDeadline;
        long dnsRetryDelay = this.dnsRetryDelay;
        long warmup = this.warmup;
        long warmupRetry = this.warmupRetry;
        long snapshotRetry = this.snapshotRetry;
        long networkDebounce = this.networkDebounce;
        long minRestartGap = this.minRestartGap;
        long heartbeat = this.heartbeat;
        long probeDeadline = this.probeDeadline;
        long probeGrace = this.probeGrace;
        long diagnosticBudget = this.diagnosticBudget;
        long underlayReserve = this.underlayReserve;
        long probeMinDeadline = this.probeMinDeadline;
        List backoff = this.backoff;
        long failureResetQuiet = this.failureResetQuiet;
        int failureResetProbes = this.failureResetProbes;
        long suspendedRecoverThreshold = this.suspendedRecoverThreshold;
        long coldStartWindow = this.coldStartWindow;
        long coldRestartWindow = this.coldRestartWindow;
        int maxColdRestartsPerWindow = this.maxColdRestartsPerWindow;
        long nativeSlow = this.nativeSlow;
        long nativeTimeout = this.nativeTimeout;
        long nativeHangGrace = this.nativeHangGrace;
        List externalRetry = this.externalRetry;
        boolean restartOnUnderlayChange = this.restartOnUnderlayChange;
        boolean autoRecoveryByProbes = this.autoRecoveryByProbes;
        boolean probesEnabled = this.probesEnabled;
        long probeRestartWindow = this.probeRestartWindow;
        int maxProbeRestartsPerWindow = this.maxProbeRestartsPerWindow;
        long rebuildAfterIdleAwake = this.rebuildAfterIdleAwake;
        long rebuildAfterIdleBackground = this.rebuildAfterIdleBackground;
        long minSleepForRebuild = this.minSleepForRebuild;
        boolean wakeResetOnlyTunnel = this.wakeResetOnlyTunnel;
        long stallThreshold = this.stallThreshold;
        boolean probeOnWake = this.probeOnWake;
        boolean trafficStallDetect = this.trafficStallDetect;
        long stallTick = this.stallTick;
        long stallNoDownlink = this.stallNoDownlink;
        int stallMinUpPackets = this.stallMinUpPackets;
        long stallSleepGap = this.stallSleepGap;
        long stallProbeMinGap = this.stallProbeMinGap;
        long stallProbeMaxGap = this.stallProbeMaxGap;
        long stallGapResetBytes = this.stallGapResetBytes;
        long liveTrafficBytes = this.liveTrafficBytes;
        boolean coreReloadFirst = this.coreReloadFirst;
        int maxCoreReloadsInRow = this.maxCoreReloadsInRow;
        long policyReloadGap = this.policyReloadGap;
        boolean reloadCoreOnNetworkSwitch = this.reloadCoreOnNetworkSwitch;
        boolean softSwitchOnNetworkSwitch = this.softSwitchOnNetworkSwitch;
        long softSwitchDebounce = this.softSwitchDebounce;
        long softSwitchVerify = this.softSwitchVerify;
        boolean keepProbeRestartBudgetOnSuccess = this.keepProbeRestartBudgetOnSuccess;
        long probeRestartBudgetResetQuiet = this.probeRestartBudgetResetQuiet;
        long probeAfterNetworkReturn = this.probeAfterNetworkReturn;
        long probeWhileUnverified = this.probeWhileUnverified;
        StringBuilder sb = new StringBuilder();
        sb.append("HealthIntervals(coreCheck=");
        sb.append(coreCheck);
        sb.append(", probeScreenOn=");
        sb.append(probeScreenOn);
        sb.append(", probeScreenOff=");
        sb.append(probeScreenOff);
        sb.append(", confirm=");
        sb.append(confirm);
        sb.append(", slowPathConfirm=");
        sb.append(slowPathConfirm);
        sb.append(", slowPathFailures=");
        sb.append(slowPathFailures);
        sb.append(", restartOnFirstFailAfterSwitch=");
        sb.append(restartOnFirstFailAfterSwitch);
        sb.append(", restartOnFirstFailAfterWake=");
        sb.append(restartOnFirstFailAfterWake);
        sb.append(", switchProbeDeadline=");
        sb.append(switchProbeDeadline);
        sb.append(", dnsRetryDelay=");
        sb.append(dnsRetryDelay);
        sb.append(", warmup=");
        sb.append(warmup);
        sb.append(", warmupRetry=");
        sb.append(warmupRetry);
        sb.append(", snapshotRetry=");
        sb.append(snapshotRetry);
        sb.append(", networkDebounce=");
        sb.append(networkDebounce);
        sb.append(", minRestartGap=");
        sb.append(minRestartGap);
        sb.append(", heartbeat=");
        sb.append(heartbeat);
        sb.append(", probeDeadline=");
        sb.append(probeDeadline);
        sb.append(", probeGrace=");
        sb.append(probeGrace);
        sb.append(", diagnosticBudget=");
        sb.append(diagnosticBudget);
        sb.append(", underlayReserve=");
        sb.append(underlayReserve);
        sb.append(", probeMinDeadline=");
        sb.append(probeMinDeadline);
        sb.append(", backoff=");
        sb.append(backoff);
        sb.append(", failureResetQuiet=");
        sb.append(failureResetQuiet);
        sb.append(", failureResetProbes=");
        sb.append(failureResetProbes);
        sb.append(", suspendedRecoverThreshold=");
        sb.append(suspendedRecoverThreshold);
        sb.append(", coldStartWindow=");
        sb.append(coldStartWindow);
        sb.append(", coldRestartWindow=");
        sb.append(coldRestartWindow);
        sb.append(", maxColdRestartsPerWindow=");
        sb.append(maxColdRestartsPerWindow);
        sb.append(", nativeSlow=");
        sb.append(nativeSlow);
        sb.append(", nativeTimeout=");
        sb.append(nativeTimeout);
        sb.append(", nativeHangGrace=");
        sb.append(nativeHangGrace);
        sb.append(", externalRetry=");
        sb.append(externalRetry);
        sb.append(", restartOnUnderlayChange=");
        sb.append(restartOnUnderlayChange);
        sb.append(", autoRecoveryByProbes=");
        sb.append(autoRecoveryByProbes);
        sb.append(", probesEnabled=");
        sb.append(probesEnabled);
        sb.append(", probeRestartWindow=");
        sb.append(probeRestartWindow);
        sb.append(", maxProbeRestartsPerWindow=");
        sb.append(maxProbeRestartsPerWindow);
        sb.append(", rebuildAfterIdleAwake=");
        sb.append(rebuildAfterIdleAwake);
        sb.append(", rebuildAfterIdleBackground=");
        sb.append(rebuildAfterIdleBackground);
        sb.append(", minSleepForRebuild=");
        sb.append(minSleepForRebuild);
        sb.append(", wakeResetOnlyTunnel=");
        sb.append(wakeResetOnlyTunnel);
        sb.append(", stallThreshold=");
        sb.append(stallThreshold);
        sb.append(", probeOnWake=");
        sb.append(probeOnWake);
        sb.append(", trafficStallDetect=");
        sb.append(trafficStallDetect);
        sb.append(", stallTick=");
        sb.append(stallTick);
        sb.append(", stallNoDownlink=");
        sb.append(stallNoDownlink);
        sb.append(", stallMinUpPackets=");
        sb.append(stallMinUpPackets);
        sb.append(", stallSleepGap=");
        sb.append(stallSleepGap);
        sb.append(", stallProbeMinGap=");
        sb.append(stallProbeMinGap);
        sb.append(", stallProbeMaxGap=");
        sb.append(stallProbeMaxGap);
        sb.append(", stallGapResetBytes=");
        sb.append(stallGapResetBytes);
        sb.append(", liveTrafficBytes=");
        sb.append(liveTrafficBytes);
        sb.append(", coreReloadFirst=");
        sb.append(coreReloadFirst);
        sb.append(", maxCoreReloadsInRow=");
        sb.append(maxCoreReloadsInRow);
        sb.append(", policyReloadGap=");
        sb.append(policyReloadGap);
        sb.append(", reloadCoreOnNetworkSwitch=");
        sb.append(reloadCoreOnNetworkSwitch);
        sb.append(", softSwitchOnNetworkSwitch=");
        sb.append(softSwitchOnNetworkSwitch);
        sb.append(", softSwitchDebounce=");
        sb.append(softSwitchDebounce);
        sb.append(", softSwitchVerify=");
        sb.append(softSwitchVerify);
        sb.append(", keepProbeRestartBudgetOnSuccess=");
        sb.append(keepProbeRestartBudgetOnSuccess);
        sb.append(", probeRestartBudgetResetQuiet=");
        sb.append(probeRestartBudgetResetQuiet);
        sb.append(", probeAfterNetworkReturn=");
        sb.append(probeAfterNetworkReturn);
        sb.append(", probeWhileUnverified=");
        // Ends with probeWhileUnverified followed by the closing parenthesis.
        return StringBuilderKt.appendLongAndString(probeWhileUnverified, ")", sb);
    }
}
