/*
 * Immutable value object of app, device, locale, push, network and VPN facts, with field-by-field
 * equals, hashCode and toString. The constructor null-checks only seen and pushAck. equals and
 * hashCode call methods directly on appVersion, channel, osVersion, brand, model, locale and
 * netType, and handle pushToken, carrier, apiRoute, server and auto as nullable. A fixed 746 is
 * mixed into hashCode and printed as versionCode, although no field stores it.
 */
package app.settings;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class AppSyncFacts {

    public final String appVersion;
    public final String channel;
    public final String osVersion;
    public final int sdk;
    public final String brand;
    public final String model;
    public final String locale;
    public final int tzOffsetMin;
    public final String pushToken;
    public final boolean notificationsAllowed;
    public final String netType;
    public final String carrier;
    public final String apiRoute;
    public final boolean vpnOn;
    public final String server;
    /**
     * Compared with List.equals, so two lists with the same elements in a different order make the
     * facts unequal.
     */
    public final List seen;
    public final List pushAck;
    public final boolean autoCaps;
    /**
     * Compared through JSONObject's own equals, which org.json inherits from Object, so two
     * separate objects with identical content are not equal.
     */
    public final JSONObject auto;

    public AppSyncFacts(
            String appVersion,
            String channel,
            String osVersion,
            int sdk,
            String brand,
            String model,
            String locale,
            int tzOffsetMin,
            String pushToken,
            boolean notificationsAllowed,
            String netType,
            String carrier,
            String apiRoute,
            boolean vpnOn,
            String server,
            List seen,
            List pushAck,
            boolean autoCaps,
            JSONObject auto
    ) {
        // Kotlin-style guards that throw on null. They cover these two parameters only.
        Intrinsics.checkNotNullParameter(seen, "seen");
        Intrinsics.checkNotNullParameter(pushAck, "pushAck");
        this.appVersion = appVersion;
        this.channel = channel;
        this.osVersion = osVersion;
        this.sdk = sdk;
        this.brand = brand;
        this.model = model;
        this.locale = locale;
        this.tzOffsetMin = tzOffsetMin;
        this.pushToken = pushToken;
        this.notificationsAllowed = notificationsAllowed;
        this.netType = netType;
        this.carrier = carrier;
        this.apiRoute = apiRoute;
        this.vpnOn = vpnOn;
        this.server = server;
        this.seen = seen;
        this.pushAck = pushAck;
        this.autoCaps = autoCaps;
        this.auto = auto;
    }

    /**
     * Fields are compared in declaration order and the method returns on the first mismatch.
     * Intrinsics.areEqual handles nulls on both sides for the nullable fields.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppSyncFacts)) {
            return false;
        }
        AppSyncFacts that = (AppSyncFacts) other;
        if (!this.appVersion.equals(that.appVersion)) return false;
        if (!this.channel.equals(that.channel)) return false;
        if (!this.osVersion.equals(that.osVersion)) return false;
        if (this.sdk != that.sdk) return false;
        if (!this.brand.equals(that.brand)) return false;
        if (!this.model.equals(that.model)) return false;
        if (!this.locale.equals(that.locale)) return false;
        if (this.tzOffsetMin != that.tzOffsetMin) return false;
        if (!Intrinsics.areEqual(this.pushToken, that.pushToken)) return false;
        if (this.notificationsAllowed != that.notificationsAllowed) return false;
        if (!this.netType.equals(that.netType)) return false;
        if (!Intrinsics.areEqual(this.carrier, that.carrier)) return false;
        if (!Intrinsics.areEqual(this.apiRoute, that.apiRoute)) return false;
        if (this.vpnOn != that.vpnOn) return false;
        if (!Intrinsics.areEqual(this.server, that.server)) return false;
        if (!Intrinsics.areEqual(this.seen, that.seen)) return false;
        if (!Intrinsics.areEqual(this.pushAck, that.pushAck)) return false;
        if (this.autoCaps != that.autoCaps) return false;
        return Intrinsics.areEqual(this.auto, that.auto);
    }

    public int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order, with the constant 746
        // inserted second to match the versionCode position in toString.
        int result = this.appVersion.hashCode();
        result = 31 * result + 746;
        result = 31 * result + this.channel.hashCode();
        result = 31 * result + this.osVersion.hashCode();
        result = 31 * result + Integer.hashCode(this.sdk);
        result = 31 * result + this.brand.hashCode();
        result = 31 * result + this.model.hashCode();
        result = 31 * result + this.locale.hashCode();
        result = 31 * result + Integer.hashCode(this.tzOffsetMin);
        result = 31 * result + (this.pushToken == null ? 0 : this.pushToken.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = 31 * result + (this.notificationsAllowed ? 1231 : 1237);
        result = 31 * result + this.netType.hashCode();
        result = 31 * result + (this.carrier == null ? 0 : this.carrier.hashCode());
        result = 31 * result + (this.apiRoute == null ? 0 : this.apiRoute.hashCode());
        result = 31 * result + (this.vpnOn ? 1231 : 1237);
        result = 31 * result + (this.server == null ? 0 : this.server.hashCode());
        result = 31 * result + this.seen.hashCode();
        result = 31 * result + this.pushAck.hashCode();
        result = 31 * result + (this.autoCaps ? 1231 : 1237);
        // A null auto contributes 0. Because it inherits identity hashing, the hash depends on the
        // instance, consistent with equals above.
        int authResult = this.auto != null ? this.auto.hashCode() : 0;
        return result * 31 + authResult;
    }

    public String toString() {
        // pushToken is printed as-is, so this string includes the token whenever it is set.
        String str = "AppSyncFacts(appVersion=" + this.appVersion +
                ", versionCode=746" +
                ", channel=" + this.channel +
                ", osVersion=" + this.osVersion +
                ", sdk=" + this.sdk +
                ", brand=" + this.brand +
                ", model=" + this.model +
                ", locale=" + this.locale +
                ", tzOffsetMin=" + this.tzOffsetMin +
                ", pushToken=" + this.pushToken +
                ", notificationsAllowed=" + this.notificationsAllowed +
                ", netType=" + this.netType +
                ", carrier=" + this.carrier +
                ", apiRoute=" + this.apiRoute +
                ", vpnOn=" + this.vpnOn +
                ", server=" + this.server +
                ", seen=" + this.seen +
                ", pushAck=" + this.pushAck +
                ", autoCaps=" + this.autoCaps +
                ", auto=" + this.auto + ")";
        return str;
    }
}
