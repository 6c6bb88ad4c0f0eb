package app.tunnel;

import android.net.Network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Resolves a host through the given network: kind 0 yields the address strings,
// any other kind the InetAddress list.
public final class NetworkHostResolver implements H5.Function1 {
  public final int kind;
  public final Network network;

  public NetworkHostResolver(int kind, Network network) {
    this.kind = kind;
    this.network = network;
  }

  /**
   * Function1.invoke cannot declare checked exceptions. A lookup failure such as
   * UnknownHostException is rethrown as is through sneakyThrow.
   */
  @Override public final Object invoke(Object o) {
    try {
      String host = (String) o;
      return switch (this.kind) {
        case 0 -> {
          InetAddress[] allByName = network.getAllByName(host);
          var addresses = new ArrayList<String>();
          for (var address : allByName) {
            String hostAddress = address.getHostAddress();
            // Addresses whose getHostAddress is null are dropped, so the list can be shorter than
            // the lookup result.
            if (hostAddress != null) addresses.add(hostAddress);
          }
          yield addresses;
        }
        default -> {
          InetAddress[] allByName = network.getAllByName(host);
          yield ArraysKt.asList(allByName);
        }
      };
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /** Host name to address of the last pre-resolve of a core config's servers. */
  public static volatile Map<String, String> resolvedHosts = Collections.emptyMap();

  // The protocols that carry no proxy server (the same four XrayConfigBuilder.NON_PROXY_PROTOCOLS names).
  private static final Set<String> NON_PROXY = Set.of("freedom", "blackhole", "dns", "loopback");

  /** A string value of the object, or null when the key is missing or not a string. */
  public static String stringField(JsonObject x, String key) {
    JsonElement e = x.get(key);
    return e instanceof JsonPrimitive && ((JsonPrimitive) e).isString() ? ((JsonPrimitive) e).getContent() : null;
  }

  /** An outbound with a string protocol that goes to a proxy server. */
  public static boolean isProxyOutbound(JsonObject outbound) {
    String protocol = stringField(outbound, "protocol");
    return protocol != null && !NON_PROXY.contains(protocol);
  }

  /** A name to resolve: not blank and not an IPv4 or IPv6 literal. */
  public static boolean isHostname(String s) {
    return !s.isBlank() && !s.contains(":") && !s.matches("[0-9.]+");
  }

  /**
   * The server object with its address replaced by the resolved one; the name it had goes to
   * hostRef. A server whose address was not resolved is returned as it is.
   */
  public static JsonObject withResolvedAddress(Map<String, String> resolved, Ref.ObjectRef<String> hostRef, JsonObject server) {
    String host = stringField(server, "address");
    String address = host == null ? null : resolved.get(host);
    if (address == null) return server;
    if (hostRef.element == null) hostRef.element = host;
    LinkedHashMap<String, JsonElement> copy = new LinkedHashMap<>(server);
    copy.put("address", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(address));
    return new JsonObject(copy);
  }

  /**
   * Puts the host name under key in the section of the stream settings when the section is there
   * and does not name a host of its own.
   */
  public static void overrideSetting(Ref.ObjectRef<JsonObject> streamRef, String host, String section, String key) {
    JsonElement e = streamRef.element.get(section);
    if (!(e instanceof JsonObject)) return;
    JsonObject settings = (JsonObject) e;
    String current = stringField(settings, key);
    if (current != null && !current.isBlank()) return;
    LinkedHashMap<String, JsonElement> inner = new LinkedHashMap<>(settings);
    inner.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(host));
    LinkedHashMap<String, JsonElement> outer = new LinkedHashMap<>(streamRef.element);
    outer.put(section, new JsonObject(inner));
    streamRef.element = new JsonObject(outer);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
