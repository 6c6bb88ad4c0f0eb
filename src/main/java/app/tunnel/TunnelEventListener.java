/*
 * Callback set for endpoint check results and failures, latency samples, and timeouts.
 */
package app.tunnel;

public interface TunnelEventListener {
  void onEndpointChecked(
      app.tunnel.TunnelEndpoint e, boolean isOpen);

  void onEndpointFailed(app.tunnel.TunnelEndpoint e, String reason);

  void onSampleReady(long minLatencyMs, boolean hasMulti);

  void onTimeout(long timeout);
}
