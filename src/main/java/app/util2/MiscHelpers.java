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
     * One selection pass over the query: the first candidate in its countries becomes the plan's
     * node, or, when none is left there and other countries are allowed, the first candidate
     * anywhere (a country fallback). The next two candidates are the alternates and the first
     * bridge among them the bridge. Nothing to pick gives NoPick, with countryDown when the
     * chosen countries have no node left.
     */
    public static app.probe.Decision selectNextRoute(app.probe.SelectInput query) {
        java.util.Set countries = query == null ? null : query.countries;
        boolean chosen = countries != null && !countries.isEmpty();
        java.util.List<app.probe.AutoNode> all = selectCandidates(query, countries);
        java.util.List<app.probe.AutoNode> nodes = new java.util.ArrayList<>();
        for (app.probe.AutoNode node : all) {
            if (!chosen || countries.contains(node.country)) {
                nodes.add(node);
            }
        }
        // Candidates outside the chosen countries are there only when the query allows them.
        boolean fallback = nodes.isEmpty() && !all.isEmpty();
        if (fallback) {
            nodes = all;
        }
        if (nodes.isEmpty()) {
            return new app.probe.NoPick(chosen);
        }
        app.probe.AutoNode bridge = null;
        for (app.probe.AutoNode node : nodes) {
            if (node.tier == app.probe.LinkType.BRIDGE) {
                bridge = node;
                break;
            }
        }
        app.probe.AutoNode a = nodes.size() > 1 ? nodes.get(1) : null;
        app.probe.AutoNode a2 = nodes.size() > 2 ? nodes.get(2) : null;
        return new app.probe.Picked(new app.probe.Plan(nodes.get(0), a, a2, bridge, fallback, false, false));
    }

    /**
     * FlagIcon: the flag emoji drawn as text in a square of height dp, at font size size (0 keeps
     * the default). Its restart scope is SizedLabelContent with the same arguments.
     */
    public static void FlagIcon(String flag, float height, long size, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1370417281);
        C0.t0_2.b(flag, androidx.compose.foundation.layout.d_2.i(R0.m_2.a, height), 0L, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131060);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.SizedLabelContent(flag, height, size, changed, 0);
        }
    }
}
