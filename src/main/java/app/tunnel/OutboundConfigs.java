package app.tunnel;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class OutboundConfigs {

  /** Outbound protocols that are not proxies. */
  public static final Set internalProtocols = ArraysKt.toSet(new String[]{"freedom", "blackhole", "dns", "loopback"});

  /**
   * Volatile, so a map assigned here is seen by other threads without locking. It starts empty.
   */
  public static volatile Map hostMap = MapsKt.emptyMap();

  public static final Regex ipv4Pattern = new Regex("^\\d{1,3}(\\.\\d{1,3}){3}$");

  /** True for a proxy outbound that has neither a sockopt dialerProxy nor a proxySettings tag. */
  public static boolean isPlainOutbound(JsonObject obj) {
    // A missing protocol is not in the set, so such an outbound still counts as a proxy.
    if (CollectionsKt.contains((Iterable) internalProtocols, getString(obj, "protocol"))) return false;
    Object _streamSettings = obj.get("streamSettings");
    JsonObject stream = (_streamSettings instanceof JsonObject) ? (JsonObject) _streamSettings : null;
    JsonElement _sockopt = stream != null ? (JsonElement) stream.get("sockopt") : null;
    JsonObject sockopt = (_sockopt instanceof JsonObject) ? (JsonObject) _sockopt : null;
    Object _proxySettings = obj.get("proxySettings");
    JsonObject proxy = (_proxySettings instanceof JsonObject) ? (JsonObject) _proxySettings : null;
    String proxyTag = proxy != null ? getString(proxy, "tag") : null;
    String dialer = sockopt != null ? getString(sockopt, "dialerProxy") : null;
    boolean viaDialerChain = dialer != null && !StringsKt.isBlank(dialer);
    return !viaDialerChain && (proxyTag == null || StringsKt.isBlank(proxyTag));
  }

  // A host name that is not blank, not an IPv4 literal, not an IPv6 literal and not localhost.
  public static boolean isDomainName(String host) {
    // Any colon rejects the host, so "host:port" is refused as well as IPv6. The localhost check
    // is an exact, case-sensitive match.
    if (!StringsKt.isBlank(host) && !ipv4Pattern.matches(host) && !StringsKt.contains(host, ':', false)) {
      return !host.equals("localhost");
    }
    return false;
  }

  // Sets section.field to value in the object held by ref, unless the section is missing
  // or the field already has a non-blank value.
  public static final void setNestedIfAbsent(Ref.ObjectRef<JsonObject> ref, String value, String section, String field) {
    JsonElement _block = ref.element.get(section);
    JsonObject block = _block instanceof JsonObject ? (JsonObject) _block : null;
    // JsonObject is immutable, so the updated section and root are rebuilt and stored back into
    // ref. A non-string field value counts as absent and is overwritten.
    if (block == null) return;
    String current = getString(block, field);
    if (current != null && !StringsKt.isBlank(current)) return;
    Map root = ref.element;
    JsonPrimitive primitive = JsonElementKt.JsonPrimitive(value);
    Map updatedBlock = MapsKt.plus(block, new Pair(field, primitive));
    Map updatedRoot = MapsKt.plus(root, new Pair(section, new JsonObject(updatedBlock)));
    ref.element = new JsonObject(updatedRoot);
  }

  // Picks the first public IPv4 address, else the first public IPv6 address; skips wildcard,
  // loopback, link-local, multicast, private, CGNAT and benchmark ranges and IPv6 ULA.
  public static String selectRoutableAddress(List<? extends InetAddress> addresses) {
    var routable = new ArrayList<InetAddress>();
    for (var obj : addresses) {
      var a = obj;
      if (a.isAnyLocalAddress() || a.isLoopbackAddress() || a.isLinkLocalAddress() || a.isMulticastAddress()) continue;
      byte[] _address = a.getAddress();
      var destination = new ArrayList<Integer>(_address.length);
      for (byte b : _address) {
        destination.add(b & 0xff);
      }
      var b0 = (Number) destination.get(0);
      if (a instanceof Inet4Address) {
        var b1 = (Number) destination.get(0);
        // Drops 0/8, 10/8 and 127/8.
        if (b1.intValue() == 0 || b1.intValue() == 10 || b1.intValue() == 127) continue;
        var b0c = (Number) destination.get(0);
        if (b0c.intValue() == 100) {
          var b1c = (Number) destination.get(1);
          if (64 <= b1c.intValue() && b1c.intValue() < 128) continue;
        }
        var b0m = (Number) destination.get(0);
        if (b0m.intValue() == 172) {
          var b1m = (Number) destination.get(1);
          if (16 <= b1m.intValue() && b1m.intValue() < 32) continue;
        }
        var b0d = (Number) destination.get(0);
        if (b0d.intValue() == 192) {
          var b1d = (Number) destination.get(1);
          if (b1d.intValue() == 168) continue;
        }
        var b0b = (Number) destination.get(0);
        if (b0b.intValue() == 198) {
          var b1b = (Number) destination.get(1);
          if (18 <= b1b.intValue() && b1b.intValue() < 20) continue;
        }
      } else if ((b0.intValue() & 254) == 252) {
          continue;
      }
      routable.add(a);
    }
    InetAddress v4 = null;
    InetAddress v6 = null;
    // IPv4 wins even when an IPv6 address comes first in the input. An empty or fully filtered
    // list gives null.
    for (var a : routable) {
      if (v4 == null && a instanceof Inet4Address) v4 = a;
      if (v6 == null && a instanceof Inet6Address) v6 = a;
    }
    InetAddress r = v4 != null ? v4 : v6;
    if (r != null) return r.getHostAddress();
    return null;
  }

  // Replaces the outbound's address with its resolved IP and keeps the first original host in ref.
  public static final JsonObject applyResolvedAddress(Map<String, String> resolved, Ref.ObjectRef<String> ref, JsonObject ob) {
    String addr = getString(ob, "address");
    // A non-string or unresolved address returns ob unchanged and leaves ref untouched.
    if (addr == null) return ob;
    String ip = resolved.get(addr);
    if (ip == null) return ob;
    // Only the first replaced host is kept across calls sharing this ref; later hosts do not
    // overwrite it.
    ref.element = ref.element != null ? ref.element : addr;
    JsonPrimitive primitive = JsonElementKt.JsonPrimitive(ip);
    Map updated = MapsKt.plus(ob, new Pair("address", primitive));
    return new JsonObject(updated);
  }

  // The string content of obj[key], or null when it is absent or not a JSON string.
  public static String getString(JsonObject obj, String key) {
    Object _value = obj.get(key);
    JsonPrimitive prim = _value instanceof JsonPrimitive ? (JsonPrimitive) _value : null;
    if (prim != null) {
      // Only JSON strings count. The number 5 and JSON null both give null, not "5" or "null".
      if (!prim.isString()) {
        prim = null;
      }
      if (prim != null) return prim.getContent();
    }
    return null;
  }
}
