/*
 * Describes an Android network for the tunnel and parses stored strike entries. readNetworkInfo
 * queries ConnectivityManager for a network's capabilities and link properties, derives a
 * transport label and a metered flag, and builds an identity key: IPv4 subnets and gateways go to
 * buildNetworkKey, which hashes them with SHA-256, and the network handle serves as the fallback.
 * isMobile classifies a transport string through ServerListKt.categoryOf, and parseEntries turns
 * key@timestamp entries into StrikePin values inside an accepted time window. The methods are
 * static and keep no state.
 */
package app.tunnel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;

import app.vpn.ui.AnnouncementAudience;
import app.vpn.ui.ServerListKt;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkDescriber {
  public static final NetworkDescriber instance = new NetworkDescriber();

  /**
   * Returns null when there is no ConnectivityManager, no handle, or no capabilities; otherwise it
   * always returns a NetState, even when link properties are unavailable.
   */
  public static NetState readNetworkInfo(Context context, Network handle, String typeLabel) {
    String label;
    Intrinsics.checkNotNullParameter(context, "context");
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
    if (cm == null || handle == null) {
      return null;
    }
    Object capsResult;
    try {
      capsResult = cm.getNetworkCapabilities(handle);
    } catch (Throwable e) {
      capsResult = ResultKt.createFailure(e);
    }
    // Any exception from the capabilities lookup ends in a null result instead of propagating to
    // the caller.
    NetworkCapabilities caps = (NetworkCapabilities) (capsResult instanceof Result.Failure ? null : capsResult);
    if (caps == null) {
      return null;
    }
    // A caller-supplied label wins; otherwise the first matching transport is used in the order
    // ethernet, wifi, cellular, so a network reporting both wifi and ethernet is labelled
    // ETHERNET.
    if (typeLabel != null) {
      label = typeLabel;
    } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
      label = "ETHERNET";
    } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      label = "WIFI";
    } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
      label = "CELLULAR";
    } else {
      label = "OTHER";
    }
    // A network counts as metered whenever it lacks the not-metered capability, including when
    // that capability is simply not reported.
    boolean metered = !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    Object propsResult;
    try {
      propsResult = cm.getLinkProperties(handle);
    } catch (Throwable e) {
      propsResult = ResultKt.createFailure(e);
    }
    // A failed link-properties lookup is not fatal: linkKey stays null and the key falls back to
    // the handle-based form, with stable false.
    LinkProperties lp = (LinkProperties) (propsResult instanceof Result.Failure ? null : propsResult);
    LinkKey linkKey = null;
    if (lp != null) {
      Iterable<LinkAddress> linkAddresses = lp.getLinkAddresses();
      Intrinsics.checkNotNullExpressionValue(linkAddresses, "getLinkAddresses(...)");
      ArrayList addresses = new ArrayList();
      // Only IPv4 link addresses take part; IPv6 addresses never enter the key.
      for (Object element : linkAddresses) {
        if (((LinkAddress) element).getAddress() instanceof Inet4Address) {
          addresses.add(element);
        }
      }
      ArrayList addrStrings = new ArrayList();
      for (LinkAddress linkAddress : (ArrayList<LinkAddress>) addresses) {
        Object stringResult;
        try {
          byte[] address = linkAddress.getAddress().getAddress();
          int prefix = linkAddress.getPrefixLength();
          // Keep only the network part of the address.
          for (int i = 0; i < address.length; i++) {
            // The shift for each byte comes from the prefix minus the bits covered by earlier
            // bytes; the masked address is then formatted with the original prefix after a slash.
            address[i] = (byte) (address[i] & (255 << (8 - u5.z_2.E(prefix - (i * 8), 0, 8))));
          }
          stringResult = InetAddress.getByAddress(address).getHostAddress() + "/" + prefix;
        } catch (Throwable e) {
          stringResult = ResultKt.createFailure(e);
        }
        // An address whose masking or formatting throws is dropped on its own, without affecting
        // the others.
        String addrString = (String) (stringResult instanceof Result.Failure ? null : stringResult);
        if (addrString != null) {
          addrStrings.add(addrString);
        }
      }
      Iterable<RouteInfo> routes = lp.getRoutes();
      Intrinsics.checkNotNullExpressionValue(routes, "getRoutes(...)");
      ArrayList gateways = new ArrayList();
      for (RouteInfo routeInfo : routes) {
        InetAddress gateway = routeInfo.getGateway();
        if (gateway != null) {
          gateways.add(gateway);
        }
      }
      ArrayList realGateways = new ArrayList();
      for (Object element : gateways) {
        // Routes whose gateway is the wildcard address are excluded before any gateway is used.
        if (!((InetAddress) element).isAnyLocalAddress()) {
          realGateways.add(element);
        }
      }
      ArrayList ipv4Gateways = new ArrayList();
      for (Object element : realGateways) {
        if (element instanceof Inet4Address) {
          ipv4Gateways.add(element);
        }
      }
      ArrayList ipv4GwStrings = new ArrayList(u5.p_2.n0(ipv4Gateways, 10));
      Iterator iterator = ipv4Gateways.iterator();
      while (iterator.hasNext()) {
        String hostAddress = ((Inet4Address) iterator.next()).getHostAddress();
        // A null host address becomes an empty string, which buildNetworkKey later drops as empty.
        ipv4GwStrings.add(hostAddress != null ? hostAddress : "");
      }
      // IPv6 link-local gateways are kept apart and used only in the non-stable key.
      ArrayList linkLocalGateways = new ArrayList();
      for (Object element : realGateways) {
        InetAddress inetAddress = (InetAddress) element;
        if ((inetAddress instanceof Inet6Address) && ((Inet6Address) inetAddress).isLinkLocalAddress()) {
          linkLocalGateways.add(element);
        }
      }
      ArrayList linkLocalStrings = new ArrayList(u5.p_2.n0(linkLocalGateways, 10));
      Iterator it = linkLocalGateways.iterator();
      while (it.hasNext()) {
        String hostAddress2 = ((InetAddress) it.next()).getHostAddress();
        linkLocalStrings.add(Q5.o_2.d1(hostAddress2 != null ? hostAddress2 : "", '%'));
      }
      // The key is stable only when both an address and an IPv4 gateway are known.
      boolean hasAddress = false;
      for (Object element : addrStrings) {
        if (!Q5.o_2.N0((String) element)) {
          hasAddress = true;
          break;
        }
      }
      boolean hasGateway = false;
      if (hasAddress) {
        for (Object element : ipv4GwStrings) {
          if (!Q5.o_2.N0((String) element)) {
            hasGateway = true;
            break;
          }
        }
      }
      // The stable branch uses only IPv4 gateways; otherwise the link-local gateways are added as
      // well, so a network without an IPv4 gateway still gets a derived key, marked not stable.
      if (hasAddress && hasGateway) {
        linkKey = new LinkKey(buildNetworkKey(addrStrings, ipv4GwStrings), true);
      } else {
        String buildNetworkKey = buildNetworkKey(addrStrings, u5.n_2.M0(ipv4GwStrings, linkLocalStrings));
        linkKey = new LinkKey(buildNetworkKey, false);
      }
    }
    // The handle-based key is used when link properties were missing or buildNetworkKey returned
    // null.
    String key = linkKey != null ? linkKey.value : null;
    if (key == null) {
      key = u.b_2.e(handle.getNetworkHandle(), "net:");
    }
    long handleValue = handle.getNetworkHandle();
    boolean stable = linkKey != null && linkKey.stable;
    return new NetState(label, metered, key, handleValue, stable);
  }

  /**
   * True only for a non-null transport that passes the N0 check and that categoryOf maps to
   * AnnouncementAudience.Mobile.
   */
  public static boolean isMobile(String transport) {
    return transport != null && !Q5.o_2.N0(transport) && ServerListKt.categoryOf(transport) == AnnouncementAudience.Mobile;
  }

  /**
   * Trims each address and gateway string and drops those left empty, then digests both lists with
   * SHA-256 so that the same inputs always give the same key.
   */
  public static String buildNetworkKey(ArrayList addrs, ArrayList gws) {
    try {
      Iterable addrIterable = addrs;
      Collection trimmed = new ArrayList(u5.p_2.n0(addrs, 10));
      for (Object o : addrIterable) {
        trimmed.add(Q5.o_2.h1((String) o).toString());
      }
      ArrayList nonEmpty = new ArrayList();
      for (Object element : (ArrayList) trimmed) {
        String str = (String) element;
        boolean blank = str.length() == 0;
        if (!blank) {
          nonEmpty.add(element);
        }
      }
      List sortedAddrs = u5.n_2.R0(nonEmpty);
      ArrayList arrayList = new ArrayList(u5.p_2.n0(gws, 10));
      Iterator iterator3 = gws.iterator();
      while (iterator3.hasNext()) {
        arrayList.add(Q5.o_2.h1((String) iterator3.next()).toString());
      }
      ArrayList nonEmpty2 = new ArrayList();
      for (Object element : arrayList) {
        String str = (String) element;
        boolean blank = str.length() == 0;
        if (!blank) {
          nonEmpty2.add(element);
        }
      }
      List distinct = u5.n_2.R0(nonEmpty2);
      // With nothing left in either list there is nothing to hash, and readNetworkInfo then falls
      // back to the handle key.
      if (sortedAddrs.isEmpty() && distinct.isEmpty()) {
        return null;
      }
      String raw = A.f_2.k(
          u5.n_2.G0(sortedAddrs, ",", null, null, null, 62),
          "|",
          u5.n_2.G0(distinct, ",", null, null, null, 62));
      MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
      byte[] bytes = raw.getBytes(Q5.a_2.a);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      byte[] digest = sha256.digest(bytes);
      Intrinsics.checkNotNull(digest);
      // First 8 bytes of the hash, formatted as text.
      return u5.n_2.G0(u5.l_2.E0(digest, 8), "", null, null, new ValueFormatter(22), 30);
    } catch (Throwable thrown) {
      // Any failure, including a missing SHA-256 algorithm, reaches the caller rather than
      // producing null.
      throw rethrow(thrown);
    }
  }

  // Entries have the form key@timestamp[@strikes].
  public static Map parseEntries(Set entries, long now) {
    Iterable iterable = entries;
    Collection result = new ArrayList();
    Iterator iterator = iterable.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      Object element = iterator.next();
      String entry = (String) element;
      // Only entries with two or three '@'-separated parts and a non-empty key are considered;
      // entries with four or more parts are dropped.
      List<String> parts = Q5.o_2.X0(entry, new char[]{'@'}, 6);
      Pair pair = null;
      if (2 <= parts.size() && parts.size() < 4 && ((CharSequence) parts.get(0)).length() != 0) {
        // An entry whose timestamp part does not parse is skipped.
        Long lastFailAt = Q5.v_2.C0((String) parts.get(1));
        if (lastFailAt != null) {
          long lastFailAtMs = lastFailAt.longValue();
          String str = (String) u5.n_2.D0(2, parts);
          // Strikes default to 2 when the third part is absent or does not parse.
          int strikes = 2;
          if (str != null) {
            Integer parsedStrikes = Q5.v_2.B0(str);
            if (parsedStrikes != null) {
              strikes = parsedStrikes;
            }
          }
          // Accept timestamps at most a minute ahead and at most 30 days old.
          if (strikes >= 1 && lastFailAtMs <= 60000 + now && now - lastFailAtMs <= 2592000000L) {
            // Example with now = 1000000000: "k@900000000" is kept with 2 strikes, while
            // "k@900000000@0" is dropped because strikes is below 1.
            pair = new Pair(parts.get(0), new StrikePin(strikes, lastFailAtMs));
          }
        }
      }
      if (pair != null) {
        result.add(pair);
      }
    }
    // Accepted entries are returned as a Map keyed by their first part.
    return u5.z_2.M0((ArrayList) result);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
