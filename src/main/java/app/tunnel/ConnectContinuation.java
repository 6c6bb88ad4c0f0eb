/*
 * Continuation object for the suspendable TunnelController.chooseEgress call, following the Kotlin
 * coroutine layout. Its public fields hold values carried between suspension points. Resuming it
 * re-enters chooseEgress with this object, so the call can continue where it stopped.
 */
package app.tunnel;

import app.probe.ConnectJob;
import com.welvarel.vpn.tunnel.TunnelController;
import z5.ContinuationImpl;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public final class ConnectContinuation extends ContinuationImpl {
   public boolean force;
   public boolean quick;
   public boolean retry;
   public ConnectJob job;
   public List candidates;
   public Object failure;
   public Object pendingRemote;
   public Object pendingFirst;
   public Object lastUrl;
   public Object route;
   public Object resultBody;
   public Object cachedResult;
   public Object routeMode;
   public Object pendingSecond;
   public Object lastError;
   public Object lastMode;
   public Object deadline;
   public Serializable savedHost;
   public Object probeList;
   public Object pendingSelector;
   public Object tempResult;
   public LinkedHashMap headerMap;
   public int retryCount;
   public long startedAt;
   public Object result;
   public int label;
   public final TunnelController tunnel;

   public ConnectContinuation(TunnelController tunnelController, ContinuationImpl continuation) {
      super(continuation);
      this.tunnel = tunnelController;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The value is stored on the object because invokeSuspend passes only this continuation back
      // into chooseEgress, not the value itself.
      this.result = result;
      // Flags the continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      // The sign bit set above tells chooseEgress this call is a resumption. The false and null
      // arguments are passed on every resume, whatever the original call used.
      return TunnelController.chooseEgress(this.tunnel, false, null, null, null, null, this);
   }
}
