/*
 * Buffers edits in memory until commit or apply hands the puts map, the removes set and the clear
 * flag to the store in one writeChanges call. For a key, puts and removes never both hold it,
 * because each of put and remove drops the key from the other collection. The last call for a key
 * wins: remove("a") then putString("a", "x") leaves puts {a=x} and removes empty.
 */
package app.settings;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Editor of SecurePreferences: collects puts (a null value removes the key), removes and clear,
 * and hands them to SecureStore.writeChanges in one batch on commit or apply.
 */
public final class PreferencesEditor implements SharedPreferences.Editor {
    public final SecureStore store;
    /**
     * Insertion order is kept, so writeChanges sees keys in the order they were first put.
     */
    public final LinkedHashMap puts = new LinkedHashMap();
    public final LinkedHashSet removes = new LinkedHashSet();
    public boolean clear;

    public PreferencesEditor(SecureStore store) {
        this.store = store;
    }

    private SharedPreferences.Editor put(String key, Object value) {
        this.puts.put(key, value);
        // Lets a put cancel an earlier remove of the same key.
        this.removes.remove(key);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        return put(key, value);
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set values) {
        // The set is copied so later changes to the caller's set don't reach the batch.
        return put(key, values == null ? null : new LinkedHashSet(values));
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        return put(key, Integer.valueOf(value));
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        return put(key, Long.valueOf(value));
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        return put(key, Float.valueOf(value));
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        return put(key, Boolean.valueOf(value));
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        // Lets a remove cancel an earlier put of the same key.
        this.puts.remove(key);
        this.removes.add(key);
        return this;
    }

    @Override
    public final SharedPreferences.Editor clear() {
        // Only sets a flag; puts and removes made in the same batch are still passed on with it.
        this.clear = true;
        return this;
    }

    @Override
    public final boolean commit() {
        // The last argument is true for commit and false for apply; commit returns writeChanges'
        // result, apply drops it.
        return this.store.writeChanges(this.puts, this.removes, this.clear, true);
    }

    @Override
    public final void apply() {
        this.store.writeChanges(this.puts, this.removes, this.clear, false);
    }
}
