/*
 * Keeps state for TunnelController.probe between calls, with fields such as the AutoNode and
 * ClockReading. p stores the value it receives, sets the sign bit of label, and calls probe again
 * with the controller, two nulls and this object.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.TunnelController;
import app.probe.AutoNode;
import app.probe.ClockReading;

public final class TunnelProbeContinuation extends z5.c_2 {
    public long elapsed;
    public AutoNode state;
    public Object lock;
    public ClockReading config;
    public String name;
    public Object result;
    public int label;
    public final TunnelController controller;

    public TunnelProbeContinuation(TunnelController tunnelController, z5.c_2 continuation) {
        super(continuation);
        this.controller = tunnelController;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TunnelController.probe(this.controller, null, null, this);
    }
}
