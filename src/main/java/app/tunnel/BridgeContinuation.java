/*
 * Resumption state for RestoreGuard.filterByNetwork: on resume it stores the incoming value in
 * result, sets the top bit of state and calls filterByNetwork again, passing itself.
 */
package app.tunnel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BridgeContinuation extends ContinuationImpl {
  public Object result;
  public int state;
  public final RestoreGuard bridge;

  public BridgeContinuation(RestoreGuard bridge, ContinuationImpl completion) {
    super(completion);
    this.bridge = bridge;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.state |= Integer.MIN_VALUE;
    return bridge.filterByNetwork(null, null, 0L, this);
  }
}
