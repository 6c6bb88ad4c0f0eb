/*
 * Runs server parsing and catalog building as one coroutine step: p parses $serverName with
 * XrayConfigBuilder.parseServers, lets the activity build a ProfileCatalog from that list, and
 * returns both as a t5.j_2.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.ProfileCatalog;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;

public final class ProfileLoadCoroutine extends z5.i implements H5.e_2 {
    public final String $serverName;
    public final HomeActivity $activity;

    public ProfileLoadCoroutine(HomeActivity homeActivity, String str, x5.c_2 continuation) {
        super(2, continuation);
        this.$serverName = str;
        this.$activity = homeActivity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // k always builds a fresh instance through n and runs p on it, so the copy holding the new
        // continuation does the work.
        return ((ProfileLoadCoroutine) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new ProfileLoadCoroutine(this.$activity, this.$serverName, continuation);
    }

    @Override
    public final Object p(Object obj) {
        // t5.a_2.e runs on the incoming result before any parsing.
        t5.a_2.e(obj);
        kotlinx.serialization.json.Json json = app.tunnel.XrayConfigBuilder.json;
        ArrayList arrayListParseServers = (ArrayList) app.tunnel.XrayConfigBuilder.parseServers(this.$serverName);
        HomeActivityCompanion companion = HomeActivity.Companion;
        ProfileCatalog profileCatalogBuildProfileCatalog = this.$activity.buildProfileCatalog(arrayListParseServers);
        return new t5.j_2(arrayListParseServers, profileCatalogBuildProfileCatalog);
    }
}
