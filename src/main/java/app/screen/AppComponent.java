/*
 * Builds a graph of app-wide objects. The constructor stores the config wrapper and settings, then
 * fills each other field with a provider made from this component and an integer id. The ids run
 * from 0 to 23, and each is used once. Most ids go through CoreUtils.lazyField. Ids 7 and 18 go
 * into hand-built r5.c_2 wrappers, and id 4 stays a bare ComponentProvider. getContext reads the
 * Android Context out of the config wrapper.
 */
package app.screen;

import android.content.Context;

import app.barcode.TaggedWrapper;
import app.proxy.ProxyLabel;
import app.util2.MiscHelpers;

public final class AppComponent {
    public final TaggedWrapper config;
    public final Settings settings;
    public final r5.b_2 appScope;
    public final r5.b_2 ioDispatcher;
    public final r5.b_2 mainDispatcher;
    public final r5.b_2 stateFlow;
    public final r5.b_2 clock;
    public final r5.b_2 network;
    public final r5.b_2 cache;
    public final r5.b_2 storage;
    public final r5.b_2 database;
    public final r5.b_2 preferences;
    public final r5.b_2 auth;
    public final r5.b_2 logger;
    public final r5.b_2 analytics;
    public final r5.b_2 flowState;
    public final r5.b_2 tracker;
    public final r5.b_2 notifier;
    public final r5.b_2 scheduler;
    public final r5.b_2 prefs;
    public final ComponentProvider billingClient;
    public final r5.b_2 session;
    public final r5.b_2 api;
    public final r5.b_2 clockSync;
    public final r5.b_2 retryPolicy;
    public final r5.b_2 featureFlags;
    /**
     * The field initializer runs before the constructor body, so this field points to the instance
     * before any provider is built.
     */
    public final AppComponent self = this;

    /**
     * Each provider gets a reference to this component before the fields after it are assigned, so
     * the order of these assignments decides which fields are already set when a given provider is
     * created.
     */
    public AppComponent(TaggedWrapper taggedWrapper, Settings settings) {
        this.config = taggedWrapper;
        this.settings = settings;
        this.appScope = CoreUtils.lazyField(this, 1);
        this.ioDispatcher = CoreUtils.lazyField(this, 0);
        this.mainDispatcher = CoreUtils.lazyField(this, 5);
        ComponentProvider componentProvider = new ComponentProvider(7, 0, this);
        // Both r5.c_2 wrappers start with the same X value, the static r5.c_2.Y, and hold their
        // provider in W; ids 7 and 18 are the only ones set up this way.
        Object obj = r5.c_2.Y;
        // wrapper built directly rather than through r5.a_2.a
        r5.c_2 stateWrapper = new r5.c_2();
        stateWrapper.X = obj;
        stateWrapper.W = componentProvider;
        this.stateFlow = stateWrapper;
        this.clock = CoreUtils.lazyField(this, 8);
        this.network = CoreUtils.lazyField(this, 9);
        this.cache = CoreUtils.lazyField(this, 10);
        this.storage = CoreUtils.lazyField(this, 6);
        this.database = CoreUtils.lazyField(this, 12);
        this.preferences = CoreUtils.lazyField(this, 13);
        this.auth = CoreUtils.lazyField(this, 11);
        this.logger = CoreUtils.lazyField(this, 17);
        this.analytics = CoreUtils.lazyField(this, 16);
        ComponentProvider componentProvider2 = new ComponentProvider(18, 0, this);
        r5.c_2 flowWrapper = new r5.c_2();
        flowWrapper.X = obj;
        flowWrapper.W = componentProvider2;
        this.flowState = flowWrapper;
        this.tracker = CoreUtils.lazyField(this, 19);
        this.notifier = CoreUtils.lazyField(this, 15);
        this.scheduler = CoreUtils.lazyField(this, 20);
        this.prefs = CoreUtils.lazyField(this, 14);
        // Id 4 is stored unwrapped, which is why this field is typed ComponentProvider rather than
        // r5.b_2.
        this.billingClient = new ComponentProvider(4, 0, this);
        this.session = CoreUtils.lazyField(this, 3);
        this.api = CoreUtils.lazyField(this, 2);
        this.clockSync = CoreUtils.lazyField(this, 21);
        this.retryPolicy = CoreUtils.lazyField(this, 22);
        this.featureFlags = CoreUtils.lazyField(this, 23);
    }

    public final Context getContext() {
        // Throws ClassCastException if the config value is not a ProxyLabel; the context is passed
        // to MiscHelpers.checkNotNullReturn before it is returned.
        Context context = ((ProxyLabel) this.config.value).context;
        MiscHelpers.checkNotNullReturn(context);
        return context;
    }
}
