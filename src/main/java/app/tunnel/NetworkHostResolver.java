package app.tunnel;

import android.net.Network;

import java.net.InetAddress;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

// Resolves a host through the given network: kind 0 yields the address strings,
// any other kind the InetAddress list.
public final class NetworkHostResolver implements Function1 {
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

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
