package app.vpn.ui;

/**
 * Remembers whether the tunnel has been seen On since the switch went on: On sets it, a switch
 * turned off clears it.
 */
public final class ConnectStateEffect extends z5.i implements H5.e_2 {
    public final ConnectionStatus connectState;
    public final F0.c0_2 enabledState;
    public final F0.c0_2 seenOnState;
    public int label;

    public ConnectStateEffect(ConnectionStatus connectState, F0.c0_2 enabledState, F0.c0_2 seenOnState, x5.c_2 continuation) {
        super(2, continuation);
        this.connectState = connectState;
        this.enabledState = enabledState;
        this.seenOnState = seenOnState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ConnectStateEffect) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new ConnectStateEffect(this.connectState, this.enabledState, this.seenOnState, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        if (!(Boolean) this.enabledState.getValue()) {
            this.seenOnState.setValue(Boolean.FALSE);
        } else if (this.connectState == ConnectionStatus.On) {
            this.seenOnState.setValue(Boolean.TRUE);
        }
        return t5.z_2.a;
    }
}
