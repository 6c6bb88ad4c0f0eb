/*
 * Runs one probe pass over a list of key/endpoint pairs and turns the raw results into verdicts.
 * The endpoint tags go to RestoreGuard.probeAll in list order, together with source, config,
 * network and strict. Each raw result becomes a ShotResult through toResult(now) before it is
 * reduced to a NodeVerdict.
 */
package app.tunnel;

import android.net.Network;

import app.probe.NodeEndpoint;
import app.probe.ShotResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that probes every endpoint in items and pairs each item's first element with a
 * NodeVerdict. Results are matched to items by position.
 */
public final class ProbeBatch extends SuspendLambda implements H5.Function2<Object, Object, Object> {
  public final List items;
  public final String source;
  public final String config;
  public final Network network;
  public final boolean strict;
  /**
   * Reference time handed to every toResult call, so all verdicts in a batch share one clock
   * value.
   */
  public final long now;

  public ProbeBatch(
      List items,
      String source,
      String config,
      Network network,
      boolean strict,
      long now,
      Continuation completion) {
    super(2, completion);
    this.items = items;
    this.source = source;
    this.config = config;
    this.network = network;
    this.strict = strict;
    this.now = now;
  }

  @Override
  public final Object invoke(Object p, Object c) {
    return ((ProbeBatch) create((CoroutineScope) p, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ProbeBatch(
        items, source, config, network, strict, now, completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    List list = items;
    if (list.isEmpty()) {
      // An empty list returns at once without calling probeAll.
      return u5.w_2.W;
    }
    ArrayList endpoints = new ArrayList(u5.p_2.n0(list, 10));
    Iterator it = list.iterator();
    while (it.hasNext()) {
      // Each item must be a Pair whose second element is a NodeEndpoint; only its tag is sent.
      endpoints.add(((NodeEndpoint) ((Pair) it.next()).getSecond()).tag);
    }
    List raw =
        RestoreGuard.INSTANCE.probeAll(source, endpoints, config, network, strict, 5000L, false);
    ArrayList collection = new ArrayList(u5.p_2.n0(list, 10));
    int i = 0;
    Iterator it2 = list.iterator();
    while (it2.hasNext()) {
      String key = (String) ((Pair) it2.next()).getFirst();
      // Missing results fall back to the default empty result.
      RawProbeResult rawResult = (RawProbeResult) u5.n_2.D0(i, raw);
      if (rawResult == null) {
        rawResult = RawProbeResult.EMPTY;
      }
      ShotResult shot = rawResult.toResult(now);
      boolean success = shot.hasRtt();
      boolean reachable = shot.quick;
      // alive holds when the shot has an RTT or is marked quick; a shot with no RTT but quick set
      // gives alive true and reachable true.
      boolean alive = success || reachable;
      Long latency = shot.rttMs;
      // Latency prefers rttMs and falls back to respMs, so it is null only when both are null.
      if (latency == null) {
        latency = shot.respMs;
      }
      collection.add(new Pair(key, new NodeVerdict(alive, latency, reachable, shot.smP)));
      i++;
    }
    return u5.z_2.M0(collection);
  }
}
