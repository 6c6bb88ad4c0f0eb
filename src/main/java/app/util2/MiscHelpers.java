package app.util2;

import android.content.ContentResolver;
import android.provider.Settings;

import dagger.internal.Preconditions;

/**
 * Shared steps R8 moved out of their callers.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /**
     * The null check on what a provides method returned (Dagger's checkNotNullFromProvides).
     */
    public static Object checkNotNullReturn(Object value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** A read-only set of one element (setOf(element)), as DeviceIdDeriver uses it. */
    public static java.util.Set singleSet(Object element) {
        return java.util.Collections.singleton(element);
    }

    /**
     * The flag picture's code for a server title, the name of its flags/<code>.png asset: the two
     * regional indicators the title starts with, as lower-case letters ("\uD83C\uDDE9\uD83C\uDDEA Frankfurt" gives
     * "de"). null when the title does not start with a flag.
     */
    public static String flagCode(String title) {
        String trimmed = title.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        int first = trimmed.codePointAt(0);
        int next = Character.charCount(first);
        if (next >= trimmed.length()) {
            return null;
        }
        int second = trimmed.codePointAt(next);
        // U+1F1E6 is the regional indicator for A; the 26 indicators run to U+1F1FF.
        if (first < 0x1F1E6 || first > 0x1F1FF || second < 0x1F1E6 || second > 0x1F1FF) {
            return null;
        }
        return new String(new char[] {(char) ('a' + first - 0x1F1E6), (char) ('a' + second - 0x1F1E6)});
    }

    /**
     * Animations are off when the system animator duration scale is 0 (the accessibility setting
     * sets it so); the scale is 1 when unset.
     */
    public static boolean isAnimatorDisabled(ContentResolver resolver) {
        return Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    /**
     * The transport a response came over, as its request's route tag names it ("direct", "tunnel",
     * "cdn"; CabinetRequest records it as ApiClient.lastTransport); null when the request carries none.
     */
    public static String getConnectionType(m6.I_2 response) {
        return response.real.request().tag(String.class);
    }

    /**
     * The candidates of a selection pass, in pool order: nodes with an endpoint, not excluded, not
     * held out by the pool or by the network's memory, and, when countries are given, in one of
     * them unless the query allows other countries. Empty without a query.
     */
    public static java.util.List<app.probe.AutoNode> selectCandidates(app.probe.SelectInput query, java.util.Set countries) {
        java.util.ArrayList<app.probe.AutoNode> out = new java.util.ArrayList<>();
        if (query == null) {
            return out;
        }
        for (Object o : query.pool.nodes) {
            app.probe.AutoNode node = (app.probe.AutoNode) o;
            if (query.exclude.contains(node.id) || query.endpoints == null || !query.endpoints.containsKey(node.id)) {
                continue;
            }
            if (query.pool.isBlocked(query.now, node.id)) {
                continue;
            }
            if (query.net != null && query.net.getBlocked(query.now, query.resolveId(node.id))) {
                continue;
            }
            if (countries != null && !countries.isEmpty() && !query.allowOtherCountries && !countries.contains(node.country)) {
                continue;
            }
            out.add(node);
        }
        return out;
    }

    /**
     * A flag in a size-by-size box: the flag emoji the callers pass (AppUtils.countryFlagEmoji, a country's flag) as
     * text of the box's size, in color (0 leaves the text colour). Its restart block is SizedLabelContent.
     */
    public static void FlagIcon(String flag, float size, long color, F0.q_2 composer, int changed) {
        composer.a0(-1521606468);
        if ((changed & 0x93) == 0x92 && composer.B()) {
            composer.R();
        } else {
            R0.p_2 box = androidx.compose.foundation.layout.d_2.i(R0.m_2.a, size);
            C0.t0_2.b(flag, box, color, F.c_2.B(size), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    0, 0, 128992);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.SizedLabelContent(flag, size, color, changed, 0);
        }
    }
}
