/*
 * Presents a SecureStore as ordinary SharedPreferences. Every typed getter hands
 * SecureStore.readWithFallback the key, a small reader built from key and default, and the default
 * itself, so the read runs under the store lock against whichever backing store is current. getAll
 * filters that store's contents by hand, and edit returns a PreferencesEditor bound to the same
 * store. Listener calls are accepted but kept nowhere.
 */
package app.settings;

import android.content.SharedPreferences;

import R.CallbackDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SecurePreferences implements SharedPreferences {
    /**
     * Shared with the store, which builds this view once and returns it from getPreferences.
     */
    public final SecureStore store;

    public SecurePreferences(SecureStore secureStore) {
        this.store = secureStore;
    }

    @Override
    public final boolean contains(String str) {
        I5.l_2.e(str, "key");
        SecureStore secureStore = this.store;
        // While deferred, a key absent from the journal reports false, whatever the plain store
        // holds.
        return ((Boolean) SecureStore.readWithFallback(secureStore, str, new KeyCheckAction(str, 0), Boolean.FALSE)).booleanValue();
    }

    @Override
    public final SharedPreferences.Editor edit() {
        return new PreferencesEditor(this.store);
    }

    @Override
    public final Map getAll() {
        SecureStore secureStore = this.store;
        Map all;
        // Holds the store lock for the whole scan so the journal and the values are read together.
        synchronized (secureStore.lock) {
            secureStore.ensureInitialized();
            SharedPreferences recoveredPrefs = secureStore.recoveredPrefs;
            SharedPreferences sharedPreferences;
            if (recoveredPrefs == null) {
                sharedPreferences = (SharedPreferences) secureStore.plainFactory.b();
            } else {
                sharedPreferences = recoveredPrefs;
            }
            // Without the encrypted store only journaled, not removed keys are visible
            Set pendingRemoves = recoveredPrefs == null ? SecureStore.getPendingRemoves(sharedPreferences) : u5.x_2.W;
            // A null set means no put filter, which is the case whenever the encrypted store is
            // open.
            Set pendingPuts = recoveredPrefs == null ? SecureStore.getPendingPuts(sharedPreferences) : null;
            all = sharedPreferences.getAll();
            I5.l_2.d(all, "getAll(...)");
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                String str = (String) entry.getKey();
                // Example, deferred: the plain store holds a, b and __sm_puts__ = {a}. b fails the
                // journal test and the journal key is internal, so only a is returned.
                if (!SecureStoreRegistry.internalKeys.contains(str) && !pendingRemoves.contains(str) && (pendingPuts == null || pendingPuts.contains(str))) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            all = u5.z_2.N0(linkedHashMap);
        }
        return all;
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        I5.l_2.e(str, "key");
        SecureStore secureStore = this.store;
        return ((Boolean) SecureStore.readWithFallback(secureStore, str, new VpnStatusSemantics(str, z), Boolean.valueOf(z))).booleanValue();
    }

    @Override
    public final float getFloat(String str, float f) {
        I5.l_2.e(str, "key");
        SecureStore secureStore = this.store;
        return ((Number) SecureStore.readWithFallback(secureStore, str, new ProgressLayoutAction(str, f, 0), Float.valueOf(f))).floatValue();
    }

    @Override
    public final int getInt(String str, int i) {
        I5.l_2.e(str, "key");
        SecureStore secureStore = this.store;
        return ((Number) SecureStore.readWithFallback(secureStore, str, new ConfigurableCallback(i, 0, str), Integer.valueOf(i))).intValue();
    }

    @Override
    public final long getLong(String str, long j) {
        I5.l_2.e(str, "key");
        SecureStore secureStore = this.store;
        // Kind 0 of PrefValueReader does getLong(key, j) on whichever store readWithFallback
        // chooses.
        return ((Number) SecureStore.readWithFallback(secureStore, str, new PrefValueReader(0, j, str), Long.valueOf(j))).longValue();
    }

    @Override
    public final String getString(String str, String str2) {
        I5.l_2.e(str, "key");
        SecureStore secureStore = this.store;
        // A null default passes straight through, so an absent key yields null.
        return (String) SecureStore.readWithFallback(secureStore, str, new SemanticsTextSetter(0, str, str2), str2);
    }

    @Override
    public final Set getStringSet(String str, Set set) {
        I5.l_2.e(str, "key");
        SecureStore secureStore = this.store;
        return (Set) SecureStore.readWithFallback(secureStore, str, new CallbackDispatcher(3, str, set), set);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    }
}
