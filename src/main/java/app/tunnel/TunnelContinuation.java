/*
 * Coroutine continuation that keeps the suspended state of TunnelController.probeUrls: three saved
 * locals, the last result and a label. invokeSuspend stores the result, sets the label's sign bit
 * to mark a resumption, and re-enters probeUrls with this object.
 */
package app.tunnel;

import android.net.Network;

import app.probe.UrlSet;
import com.welvarel.vpn.tunnel.TunnelController;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TunnelContinuation extends ContinuationImpl {
    public UrlSet L$0;
    public Network L$1;
    public List L$2;
    public Object result;
    public int label;
    public final TunnelController this$0;

    public TunnelContinuation(TunnelController tunnelController, Continuation continuation) {
        super(continuation);
        this.this$0 = tunnelController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.probeUrls(null, this);
    }
}
