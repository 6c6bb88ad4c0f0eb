/*
 * Bundles many unrelated behaviours into one class: the constructor stores a kind in W and a
 * single delegate in X, and each method casts X to the type its behaviour needs. The kinds seen
 * here include a hostname resolver over an Android Network or a primary resolver with a
 * fixed-address fallback, a Parcel writer, camera output-format queries, an animation wrapper, a
 * node set and providers. A method called on an instance built for another kind casts X to the
 * wrong type and fails with ClassCastException. Kind 14 is the only one whose delegate is set
 * after construction, through P.
 */
package j0;

import android.content.Context;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Network;
import android.os.CancellationSignal;
import android.os.Parcel;
import android.util.Size;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.NoSuchPaddingException;

import app.tunnel.c1_2;

public class z0_2 implements w0_2, j4.r_2, l.z_2, m6.n_2, c1_2, q3.b_2, r5.b_2, t.m_2, Y0.H_2, L.z0_2 {

    // Selects which of the merged behaviours this instance provides.
    public final int W;
    /**
     * Delegate whose type depends on W. It stays null after the (int, boolean) constructor until P
     * installs a provider.
     */
    public Object X;

    /**
     * Kind 7 falls to the default branch of lookup, which asks this primary resolver first and
     * only then tries the fixed-address fallback.
     */
    public z0_2(m6.n_2 primary) {
        this.W = 7;
        I5.l_2.e(primary, "primary");
        this.X = primary;
    }

    /**
     * Kind 22; B returns this config unchanged.
     */
    public z0_2(L.V_2 config) {
        this.W = 22;
        I5.l_2.e(config, "config");
        this.X = config;
    }

    public z0_2(s.a_2 quirkInput, D.c_2 options, w.d_2 handler) {
        this.W = 18;
        this.X = quirkInput;
        t5.a_2.d(new B.y_2(19, this));
    }

    /**
     * Kind 15 keeps the source only inside a new g3.c_2 wrapper, not directly.
     */
    public z0_2(l.n_2 source) {
        this.W = 15;
        this.X = new g3.c_2(source);
    }

    public z0_2(Network network) {
        this.W = 6;
        I5.l_2.e(network, "network");
        this.X = network;
    }

    /**
     * Kind 0: an I4.c_2 is built when a vector is given, otherwise an h3.d_2 from the two values
     * alone. Either is wrapped in the e3.h_2 that a, e, q, w and y delegate to.
     */
    public z0_2(float firstValue, float secondValue, q_2 vector) {
        this.W = 0;
        int[] table = u0_2.a;
        r_2 propertyHost = vector != null ? new I4.c_2(firstValue, secondValue, vector) : new h3.d_2(firstValue, secondValue);
        this.X = new e3.h_2(propertyHost);
    }

    /**
     * Kind 10 creates the node set used by G, O and toString. Kinds 16 and 17 store the quirk that
     * s.b_2.a returns for that class. Every other kind gets an empty ConcurrentHashMap with
     * initial capacity 16.
     */
    public z0_2(int kind) {
        this.W = kind;
        switch (kind) {
            case 10:
                this.X = new p1.w0_2(p1.f_2.a);
                return;
            case 16:
                this.X = (CloseCameraDeviceOnCameraGraphCloseQuirk) s.b_2.a(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
            case 17:
                this.X = (ExtraCroppingQuirk) s.b_2.a(ExtraCroppingQuirk.class);
                return;
            default:
                this.X = new ConcurrentHashMap(16);
                return;
        }
    }

    /**
     * Lets the caller supply the delegate directly, for example a Parcel, StreamConfigurationMap,
     * CancellationSignal, ActionMenuView or Toolbar, matched to the kind.
     */
    public z0_2(int kind, Object value) {
        this.W = kind;
        this.X = value;
    }

    /**
     * X is left null, which P requires before it accepts a provider.
     */
    public z0_2(int kind, boolean flag) {
        this.W = kind;
    }

    /**
     * Installs the provider only once: a second call finds X non-null and throws
     * IllegalStateException. The get method for kind 14 depends on this having been called.
     */
    public static void P(z0_2 holder, r5.b_2 provider) {
        if (((r5.b_2) holder.X) == null) {
            holder.X = provider;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public Y0.l_2 A(long size, M1.m_2 layoutDirection, M1.c_2 density) {
        return new Y0.z_2((Y0.g_2) this.X);
    }

    @Override
    public L.V_2 B() {
        return (L.V_2) this.X;
    }

    @Override
    public void C(int index, float value) {
    }

    public void G(p1.G_2 node) {
        // An unattached node is first reported through m1.a_2.b. The add still runs if that call
        // returns.
        if (!node.G()) {
            m1.a_2.b("DepthSortedSet.add called on an unattached node");
        }
        ((p1.w0_2) this.X).add(node);
    }

    public void H(byte value) {
        ((Parcel) this.X).writeByte(value);
    }

    public void I(float value) {
        ((Parcel) this.X).writeFloat(value);
    }

    // Writes the unit tag as a byte, then the value unless the tag is zero.
    public void J(long value) {
        long type = M1.o_2.b(value);
        // Tag 0 stands for type 0L, tag 1 for 4294967296L and tag 2 for 8589934592L. The final
        // branch maps any other type to 0 as well.
        byte code = M1.p_2.a(type, 0L) ? (byte) 0 : M1.p_2.a(type, 4294967296L) ? (byte) 1 : M1.p_2.a(type, 8589934592L) ? (byte) 2 : (byte) 0;
        H(code);
        // Type 0L writes only the tag byte, so a reader must check the tag before expecting a
        // float. Any other type is followed by the float from M1.o_2.c.
        if (M1.p_2.a(M1.o_2.b(value), 0L)) {
            return;
        }
        I(M1.o_2.c(value));
    }

    /**
     * Boxes the platform's int[] of formats into a new Integer[] of the same length. If there is
     * no map, or the platform call throws NullPointerException or IllegalArgumentException (which
     * is logged), the result is null, so callers must handle null as well as an empty array.
     */
    public Integer[] K() {
        int[] formats;
        try {
            StreamConfigurationMap map = (StreamConfigurationMap) this.X;
            formats = map != null ? map.getOutputFormats() : null;
        } catch (NullPointerException e) {
            B.l_2.l0("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            formats = null;
        } catch (IllegalArgumentException e) {
            B.l_2.l0("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            formats = null;
        }
        if (formats == null) {
            return null;
        }
        Integer[] result = new Integer[formats.length];
        int length = formats.length;
        for (int index = 0; index < length; index++) {
            result[index] = formats[index];
        }
        return result;
    }

    /**
     * Returns 0 when no StreamConfigurationMap is held, so 0 means either no map or the platform's
     * own answer.
     */
    public long L(int format, Size size) {
        I5.l_2.e(size, "size");
        StreamConfigurationMap map = (StreamConfigurationMap) this.X;
        if (map != null) {
            return map.getOutputMinFrameDuration(format, size);
        }
        return 0L;
    }

    /**
     * Returns null when no map is held.
     */
    public Size[] M(int format) {
        StreamConfigurationMap map = (StreamConfigurationMap) this.X;
        if (map != null) {
            return map.getOutputSizes(format);
        }
        return null;
    }

    public void N(k.i menu) {
        // Kind 3 forwards to the ActionMenuView's callback field, if one is set. All other kinds
        // treat X as a Toolbar.
        switch (this.W) {
            case 3:
                z0_2 callback = ((ActionMenuView) this.X).s0;
                if (callback != null) {
                    callback.N(menu);
                }
                break;
            default:
                Toolbar toolbar = (Toolbar) this.X;
                l.j_2 presenter = toolbar.W.r0;
                if (presenter != null) {
                    k.m_2 popup = presenter.n0;
                    // When the presenter's popup exists and b() reports true, the method returns
                    // before walking the listeners.
                    if (popup != null && popup.b()) {
                        break;
                    }
                }
                Iterator iterator = ((CopyOnWriteArrayList) toolbar.F0.X).iterator();
                if (iterator.hasNext()) {
                    ((t2.f_2) iterator.next()).getClass();
                    throw null;
                }
                break;
        }
    }

    public boolean O(p1.G_2 node) {
        if (!node.G()) {
            m1.a_2.b("DepthSortedSet.remove called on an unattached node");
        }
        // Applies the same attachment report as G, then returns whether the set actually held the
        // node.
        return ((p1.w0_2) this.X).remove(node);
    }

    @Override
    public boolean a() {
        ((e3.h_2) this.X).getClass();
        return false;
    }

    @Override
    public void cancel() {
        ((CancellationSignal) this.X).cancel();
    }

    @Override
    public long e(q_2 start, q_2 end, q_2 startVelocity) {
        return ((e3.h_2) this.X).e(start, end, startVelocity);
    }

    @Override
    public Object get() {
        // Kind 12 returns X unchanged, and kind 14 asks the provider installed by P. Every other
        // kind expects X to be another z0_2 whose own X is a Context, and builds a new v3.j_2 from
        // it on each call.
        switch (this.W) {
            case 12:
                return this.X;
            case 14:
                s5.a_2 provider = (r5.b_2) this.X;
                if (provider != null) {
                    return provider.get();
                }
                throw new IllegalStateException();
            default:
                Context context = (Context) ((z0_2) this.X).X;
                int version = Integer.valueOf(v3.j_2.Z);
                return new v3.j_2(version, context, "com.google.android.datatransport.events");
        }
    }

    @Override
    public List lookup(String hostname) throws UnknownHostException {
        // Kind 6 asks the held Network to resolve the name and turns the returned array into a
        // list. Every other kind goes through the primary resolver and its fallback.
        switch (this.W) {
            case 6:
                I5.l_2.e(hostname, "hostname");
                InetAddress[] allByName = ((Network) this.X).getAllByName(hostname);
                I5.l_2.d(allByName, "getAllByName(...)");
                return u5.l_2.G0(allByName);
            default:
                I5.l_2.e(hostname, "hostname");
                try {
                    List<InetAddress> lookup = ((m6.n_2) this.X).lookup(hostname);
                    // An empty answer is turned into UnknownHostException, so an empty result also
                    // reaches the fallback instead of being returned.
                    if (lookup.isEmpty()) {
                        throw new UnknownHostException(hostname);
                    }
                    return lookup;
                } catch (UnknownHostException e) {
                    // When the primary resolver fails, known hosts resolve to fixed addresses.
                    Locale locale = Locale.ROOT;
                    String lowerCase = hostname.toLowerCase(locale);
                    I5.l_2.d(lowerCase, "toLowerCase(...)");
                    // The hash narrows the case quickly, and equals confirms it, because different
                    // strings can share a hash.
                    int hashCode = lowerCase.hashCode();
                    // Breaking out of this labelled block skips the domain scan and the rethrow,
                    // and lands on the shared fixed-address return after the block.
                    fixedAddress:
                    {
                        if (hashCode != -1425287224) {
                            if (hashCode != 1632831970) {
                                if (hashCode == 607832264 && lowerCase.equals("")) {
                                    return J3.a_2.N(InetAddress.getByAddress(hostname, new byte[]{}));
                                }
                            } else if (lowerCase.equals("one.example")) {
                                break fixedAddress;
                            }
                        } else if (lowerCase.equals("two.example")) {
                            break fixedAddress;
                        }
                        String lowerHost = hostname.toLowerCase(locale);
                        I5.l_2.d(lowerHost, "toLowerCase(...)");
                        ArrayList domains = m5.k_2.c;
                        // A null or empty domain list skips the scan and rethrows the original
                        // exception.
                        if (domains != null && !domains.isEmpty()) {
                            for (String domain : (ArrayList<String>) domains) {
                                // Matches the domain itself or one exactly one label deeper with
                                // the prefix cabinet. or user. only. For a listed domain d.org,
                                // user.d.org matches but a.user.d.org does not. Only the hostname
                                // is lowercased, not the listed entries.
                                if (lowerHost.equals(domain) || lowerHost.equals("cabinet." + domain) || lowerHost.equals("user." + domain)) {
                                    return J3.a_2.N(InetAddress.getByAddress(hostname, new byte[]{}));
                                }
                            }
                        }
                        // Rethrows the primary resolver's original exception when no rule matched,
                        // so callers see its message unchanged.
                        throw e;
                    }
                    // Reached only through the two breaks above. The address keeps the hostname as
                    // the caller wrote it, not the lowercased form.
                    return J3.a_2.N(InetAddress.getByAddress(hostname, new byte[]{}));
                }
        }
    }

    @Override
    public Object p(String name) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Always passes null as the second argument to j4.t_2.i.
        return ((j4.t_2) this.X).i(name, null);
    }

    @Override
    public q_2 q(q_2 start, q_2 end, q_2 startVelocity) {
        return ((e3.h_2) this.X).q(start, end, startVelocity);
    }

    @Override
    public String toString() {
        // Only kind 10 shows the contents of its node set; every other kind uses the default
        // object string.
        switch (this.W) {
            case 10:
                return ((p1.w0_2) this.X).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void v(int index) {
    }

    @Override
    public q_2 w(long playTime, q_2 start, q_2 end, q_2 startVelocity) {
        return ((e3.h_2) this.X).w(playTime, start, end, startVelocity);
    }

    @Override
    public void x(int state) {
    }

    @Override
    public q_2 y(long playTime, q_2 start, q_2 end, q_2 startVelocity) {
        return ((e3.h_2) this.X).y(playTime, start, end, startVelocity);
    }
}
