/*
 * Adapts ConnectionIndicators.ConnectionRing to H5.e_2: the constructor captures width, connection
 * state, tablet flag and changed bits, and k replays them with the composer it receives.
 */
package app.vpn.ui;

public final class ComposableCallWrapper implements H5.e_2 {
    public final float $screenWidth;
    public final ConnectionStatus $connectionState;
    public final boolean $isTablet;
    public final int $changed;

    public ComposableCallWrapper(float f, ConnectionStatus connectionMode, boolean isTablet, int changed) {
        this.$screenWidth = f;
        this.$connectionState = connectionMode;
        this.$isTablet = isTablet;
        this.$changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        // The int argument is only cast, never read; the flags come from $changed with its lowest
        // bit set before F0.c_2.B.
        int changedFlags = F0.c_2.B(this.$changed | 1);
        ConnectionStatus connectionMode = this.$connectionState;
        boolean isTablet = this.$isTablet;
        ConnectionIndicators.ConnectionRing(this.$screenWidth, connectionMode, isTablet, composer, changedFlags);
        return t5.z_2.a;
    }
}
