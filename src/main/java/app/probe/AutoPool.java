/*
 * Holds a node pool's version, revision, nodes, hints, rank, params, texts and LTE host list in
 * final fields, and answers lookups over them. changedCountries compares this pool with a previous
 * one node by node, through findNode, which scans the list by id. isBlocked reads the hint list.
 * matchesLteHost needs at least one LTE-tier node before it checks ids or a name against the LTE
 * host list. Three static values are built once at class initialization and shared by all
 * instances.
 */
package app.probe;

import app.common.HashUtils;
import app.setup.ServiceFactory;
import app.support.HashHelper;
import app.util3.CompatUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Value type whose equality covers every field; texts enters the hash only through its overrides.
 */
public final class AutoPool {
    public static final ConfigParser Companion = ConfigParser.INSTANCE;
    public static final kotlinx.serialization.json.Json lazyPool = CompatUtilsKt.createPrettyPrinter(new JsonActions(3));
    public static final t5.o_2 lazyScope = t5.a_2.d(new ServiceFactory(24));
    public final int version;
    public final long revision;
    public final List nodes;
    public final ArrayList countries;
    /**
     * Declared as Object but set from the constructor's List<AutoHint>; isBlocked casts it back to
     * a Collection of AutoHint.
     */
    public final Object hints;
    public final ArrayList rank;
    public final AutoParams params;
    public final ServerSwitchMessages texts;
    public final boolean fromServer;
    public final YtService yt;
    public final List lteAutoHosts;

    /**
     * Only lteAutoHosts is null-checked. equals and hashCode dereference nodes, countries, hints,
     * rank, params and texts directly, so these must be non-null too. yt may be null.
     */
    public AutoPool(int version, long revision, List<AutoNode> nodes, ArrayList countries, List<AutoHint> hints, ArrayList rank, AutoParams params, ServerSwitchMessages texts, boolean fromServer, YtService yt, List<String> lteAutoHosts) {
        Intrinsics.checkNotNullParameter(lteAutoHosts, "lteAutoHosts");
        this.version = version;
        this.revision = revision;
        this.nodes = nodes;
        this.countries = countries;
        this.hints = hints;
        this.rank = rank;
        this.params = params;
        this.texts = texts;
        this.fromServer = fromServer;
        this.yt = yt;
        this.lteAutoHosts = lteAutoHosts;
    }

    // Ids of nodes whose endpoint differs from the same node in the given pool.
    public final Set changedCountries(AutoPool autoPool) {
        // With no previous pool, nothing counts as changed, so an empty set is returned rather
        // than null.
        if (autoPool == null) {
            return EmptySet.INSTANCE;
        }
        Iterable result = this.nodes;
        Collection destination = new ArrayList();
        // A node missing from the other pool, or with a null endpoint on either side, is skipped.
        // Example: x has endpoint a:1 here and a:2 in the other pool, so x is kept.
        for (Object next : result) {
            AutoNode autoNode = (AutoNode) next;
            AutoNode autoNode2 = autoPool.findNode(autoNode.id);
            String oldEp = autoNode2 != null ? autoNode2.endpoint : null;
            if (oldEp != null && autoNode.endpoint != null && !oldEp.equals(autoNode.endpoint)) {
                destination.add(next);
            }
        }
        Iterable groups = destination;
        // The second pass maps the kept nodes to their ids, and toSet collapses any duplicate ids.
        Collection<String> destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object item : groups) {
            destination2.add(((AutoNode) item).id);
        }
        return CollectionsKt.toSet(destination2);
    }

    /**
     * True only if a hint names this node, has state exactly "blocked" and has untilMs strictly
     * after now. Example: untilMs 1000 blocks at now 999 but not at now 1000.
     */
    public final boolean isBlocked(long now, String node) {
        Object hintList = this.hints;
        if (!((Collection) hintList).isEmpty()) {
            for (Object element : (Iterable) hintList) {
                AutoHint h2 = (AutoHint) element;
                if (h2.node.equals(node) && h2.state.equals("blocked") && h2.untilMs > now) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean matchesLteHost(Collection<String> ids, String name) throws IOException {
        // Shadow mode or an empty host list returns false before any node is scanned.
        if (this.params.shadow || this.lteAutoHosts.isEmpty()) {
            return false;
        }
        LinkType linkType = LinkType.LTE;
        Collection nodeList = this.nodes;
        if (!nodeList.isEmpty()) {
            // The first LTE-tier node only acts as a gate. The checks below do not read that node,
            // and the method returns after it, so with no LTE node the result is false.
            for (Object element : nodeList) {
                if (((AutoNode) element).tier == linkType) {
                    Collection idList = ids;
                    if (!idList.isEmpty()) {
                        // Any caller-supplied id listed in lteAutoHosts matches exactly, before
                        // the name is tried.
                        for (Object id : idList) {
                            if (this.lteAutoHosts.contains((String) id)) {
                                return true;
                            }
                        }
                    }
                    if (name != null) {
                        // The name and each host go through the same r0 call before they are
                        // compared. An empty result for the name skips the name check.
                        String normalizedHost = u5.z_2.r0(name);
                        CharSequence it = normalizedHost.length() > 0 ? normalizedHost : null;
                        if (it != null) {
                            Collection hosts = this.lteAutoHosts;
                            if (hosts.isEmpty()) {
                                return false;
                            }
                            for (Object host : hosts) {
                                if (u5.z_2.r0((String) host).equals(normalizedHost)) {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first node whose id equals str, or null for a null str or no match. found is
     * reset after each miss, so a scan that ends without a match returns null.
     */
    public final AutoNode findNode(String str) {
        if (str != null) {
            Iterable nodeList = this.nodes;
            Object found = null;
            Iterator iterator = nodeList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                found = element;
                if (Intrinsics.areEqual(((AutoNode) found).id, str)) {
                    break;
                }
                found = null;
            }
            return (AutoNode) found;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AutoPool) {
                AutoPool autoPool = (AutoPool) obj;
                // yt and lteAutoHosts are compared null-safely; the other reference fields use
                // their own equals.
                return this.version == autoPool.version && this.revision == autoPool.revision && this.nodes.equals(autoPool.nodes) && this.countries.equals(autoPool.countries) && this.hints.equals(autoPool.hints) && this.rank.equals(autoPool.rank) && this.params.equals(autoPool.params) && this.texts.equals(autoPool.texts) && this.fromServer == autoPool.fromServer && Intrinsics.areEqual(this.yt, autoPool.yt) && Intrinsics.areEqual(this.lteAutoHosts, autoPool.lteAutoHosts);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, each step multiplied by 31; a null yt
        // adds 0.
        int h1 = HashHelper.mixLong(Integer.hashCode(this.version) * 31, 31, this.revision);
        int h2 = HashHelper.mixList(this.nodes, h1, 31);
        int h3 = (this.countries.hashCode() + h2) * 31;
        int h4 = (this.hints.hashCode() + h3) * 31;
        int h5 = (this.rank.hashCode() + h4) * 31;
        int h6 = (this.params.hashCode() + h5) * 31;
        int h7 = HashUtils.mixBoolean((this.texts.overrides.hashCode() + h6) * 31, 31, this.fromServer);
        YtService ytService = this.yt;
        int h8 = (h7 + (ytService == null ? 0 : ytService.hashCode())) * 31;
        return this.lteAutoHosts.hashCode() + h8;
    }

    @Override
    public final String toString() {
        return "AutoPool(v=" + this.version + ", rev=" + this.revision + ", nodes=" + this.nodes + ", countries=" + this.countries + ", hints=" + this.hints + ", rank="
                + this.rank + ", params=" + this.params + ", texts=" + this.texts + ", fromServer=" + this.fromServer + ", yt=" + this.yt + ", lteAutoHosts=" + this.lteAutoHosts
                + ")";
    }
}
