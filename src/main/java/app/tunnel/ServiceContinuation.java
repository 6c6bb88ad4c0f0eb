/*
 * Resumption state for WelvarelVpnService.reloadCore: it keeps two values across suspension in L$0
 * and L$1, and on resume stores the result, sets the top bit of state and calls reloadCore again,
 * passing itself.
 */
package app.tunnel;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
  public String L$0;
  public d6.c_2 L$1;
  public Object result;
  public int state;
  public final WelvarelVpnService service;

  public ServiceContinuation(WelvarelVpnService service, ContinuationImpl completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.state |= Integer.MIN_VALUE;
    return service.reloadCore(null, this);
  }
}
