/*
 * Immutable snapshot of the VPN that the widget renders from: connection flags, labels, traffic
 * counters, routing mode, phase and access. Equality covers every field, hashCode combines the
 * same fields in the same order, and toString prints each one. FlagRow, StateContent and
 * VpnModeLambda read it to decide what to draw.
 */
package app.vpn.ui2;

import app.settings.RoutingMode;

public final class VpnState {
    public final boolean running;
    /**
     * FlagRow compares this against the exact string "Авто", so that spelling turns off flag
     * lookup.
     */
    public final String mode;
    public final String server;
    public final long down;
    public final long up;
    public final long startedAt;
    public final boolean verified;
    public final String healthText;
    public final RoutingMode vpnMode;
    public final boolean switching;
    public final String remaining;
    public final ConnectionState phase;
    public final int appsCount;
    public final AccessStatus access;

    /**
     * vpnMode, remaining, phase and access are checked with I5.l_2.e by name; mode, server and
     * healthText are not.
     */
    public VpnState(boolean running, String mode, String server, long down, long up, long startedAt, boolean verified, String healthText, RoutingMode vpnMode, boolean switching, String remaining, ConnectionState phase, int appsCount, AccessStatus access) {
        I5.l_2.e(vpnMode, "vpnMode");
        I5.l_2.e(remaining, "remaining");
        I5.l_2.e(phase, "phase");
        I5.l_2.e(access, "access");
        this.running = running;
        this.mode = mode;
        this.server = server;
        this.down = down;
        this.up = up;
        this.startedAt = startedAt;
        this.verified = verified;
        this.healthText = healthText;
        this.vpnMode = vpnMode;
        this.switching = switching;
        this.remaining = remaining;
        this.phase = phase;
        this.appsCount = appsCount;
        this.access = access;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnState)) {
            return false;
        }
        VpnState vpnState = (VpnState) obj;
        if (this.running != vpnState.running) {
            return false;
        }
        // String fields go through I5.l_2.a, while the enum fields below are compared by
        // reference, which works because enum constants are single instances.
        if (!I5.l_2.a(this.mode, vpnState.mode)) {
            return false;
        }
        if (!I5.l_2.a(this.server, vpnState.server)) {
            return false;
        }
        if (this.down != vpnState.down) {
            return false;
        }
        if (this.up != vpnState.up) {
            return false;
        }
        if (this.startedAt != vpnState.startedAt) {
            return false;
        }
        if (this.verified != vpnState.verified) {
            return false;
        }
        if (!I5.l_2.a(this.healthText, vpnState.healthText)) {
            return false;
        }
        if (this.vpnMode != vpnState.vpnMode) {
            return false;
        }
        if (this.switching != vpnState.switching) {
            return false;
        }
        if (!I5.l_2.a(this.remaining, vpnState.remaining)) {
            return false;
        }
        if (this.phase != vpnState.phase) {
            return false;
        }
        if (this.appsCount != vpnState.appsCount) {
            return false;
        }
        // Access is compared last, so two states that differ only in access status are not equal.
        return this.access == vpnState.access;
    }

    public final int hashCode() {
        int runningHash = Boolean.hashCode(this.running) * 31;
        int modeHash = u.b_2.b(this.mode, runningHash, 31);
        String serverName = this.server;
        // Folds fields with a multiplier of 31 in declaration order; a null server adds 0 instead
        // of calling hashCode.
        int verifiedHash = f.d_2.d(u.b_2.a(u.b_2.a(u.b_2.a((modeHash + (serverName == null ? 0 : serverName.hashCode())) * 31, 31, this.down), 31, this.up), 31, this.startedAt), 31, this.verified);
        int healthHash = u.b_2.b(this.healthText, verifiedHash, 31);
        int switchingHash = f.d_2.d((this.vpnMode.hashCode() + healthHash) * 31, 31, this.switching);
        int remainingHash = u.b_2.b(this.remaining, switchingHash, 31);
        int phaseHash = (this.phase.hashCode() + remainingHash) * 31;
        int appsHash = f.d_2.c(this.appsCount, phaseHash, 31);
        // Access is added without a further multiply, so it is the last term of the chain.
        return this.access.hashCode() + appsHash;
    }

    public final String toString() {
        // The output starts with "State(" rather than the class name.
        return "State(running=" + this.running + ", mode=" + this.mode + ", server=" + this.server + ", down=" + this.down
                + ", up=" + this.up + ", startedAt=" + this.startedAt + ", verified=" + this.verified + ", healthText="
                + this.healthText + ", vpnMode=" + this.vpnMode + ", switching=" + this.switching + ", remaining="
                + this.remaining + ", phase=" + this.phase + ", appsCount=" + this.appsCount + ", access=" + this.access + ")";
    }
}
