/*
 * Coroutine continuation for TunnelController.selectNextPath, holding six saved object slots,
 * including an iterator, plus one long between suspensions. On resume, invokeSuspend stores the
 * result, sets the label's sign bit to mark re-entry, and calls selectNextPath again with this
 * object.
 */
package app.tunnel;

import app.probe.AutoNode;
import app.probe.AutoParams;
import com.welvarel.vpn.tunnel.TunnelController;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TunnelIteratorContinuation extends ContinuationImpl {
    public AutoNode L$0;
    public String L$1;
    public AutoParams L$2;
    public AutoNode L$3;
    public Iterator L$4;
    public Object L$5;
    public long J$0;
    public Object result;
    public int label;
    public final TunnelController this$0;

    public TunnelIteratorContinuation(TunnelController tunnelController, Continuation continuation) {
        super(continuation);
        this.this$0 = tunnelController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectNextPath(null, this);
    }
}
