/*
 * Keeps a preference store that prefers an encrypted backing file and falls back to a plain one
 * while that file cannot be opened. All access runs under lock and starts with ensureInitialized.
 * On the first call it probes the keystore, tries to open the encrypted store and otherwise picks
 * deferred or plain-only mode; on later calls it retries the open at most once a minute. In
 * deferred mode writeChanges writes values to the plain store and journals the touched keys with a
 * rising generation number, and readWithFallback serves only journaled keys from there. Once the
 * encrypted store opens, recover copies the journal across, clears the plain store and sets
 * recoveredPrefs, after which reads and writes go straight to the encrypted store.
 */
package app.settings;

import android.content.SharedPreferences;
import android.util.Log;

import app.camera.quirks.IntFactory;
import app.screen.CoreUtils;
import app.setup.ServiceFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SecureStore {
    /**
     * Clock reading at the start of the last open attempt; the retry wait in ensureInitialized
     * counts from it.
     */
    public long lastAttemptTime;
    /**
     * Set when the probe answered false or the plain store already carries __sm_plain_only__. It
     * changes hasPendingKey and isDeferred but does not stop the minute-by-minute reopen attempts.
     */
    public boolean plainOnly;
    public final String storeName;
    public final SecurePreferencesFactory encryptedFactory;
    public final SecurePreferencesFactory plainFactory;
    /**
     * Read as a millisecond count; only differences between readings are used.
     */
    public final ServiceFactory clock;
    /**
     * Called with the pause in milliseconds between failed open attempts.
     */
    public final H5.c_2 backoff;
    public final H5.a_2 keystoreProbe;
    /**
     * Guards initialized, recoveredPrefs, plainOnly, lastAttemptTime and the journal keys;
     * SecurePreferences takes it too.
     */
    public final Object lock;
    public final SecurePreferences view;
    public boolean initialized;
    /**
     * Null until the encrypted store has opened and its journal merge succeeded; non-null selects
     * the direct path everywhere.
     */
    public SharedPreferences recoveredPrefs;

    public SecureStore(String str, SecurePreferencesFactory encryptedFactory, SecurePreferencesFactory plainFactory, ServiceFactory clock, SecurePreferencesFactory keystoreProbe) {
        IntFactory intFactory = new IntFactory(23);
        this.storeName = str;
        this.encryptedFactory = encryptedFactory;
        this.plainFactory = plainFactory;
        this.clock = clock;
        this.backoff = intFactory;
        this.keystoreProbe = keystoreProbe;
        this.lock = new Object();
        this.view = new SecurePreferences(this);
    }

    // While the encrypted store is unavailable only keys journaled in the plain store are read from it
    public static Object readWithFallback(SecureStore secureStore, String str, kotlin.jvm.functions.Function1 function1, Object obj) {
        // Removals are tested before puts, so a key listed as removed returns the default without
        // calling the reader.
        synchronized (secureStore.lock) {
            secureStore.ensureInitialized();
            SharedPreferences sharedPreferences = secureStore.recoveredPrefs;
            if (sharedPreferences != null) {
                return function1.invoke(sharedPreferences);
            }
            SharedPreferences sharedPreferences2 = (SharedPreferences) secureStore.plainFactory.b();
            if (getPendingRemoves(sharedPreferences2).contains(str)) {
                return obj;
            }
            // Example: with journal puts {a}, reading a calls the reader on the plain store, while
            // reading c returns obj untouched.
            return getPendingPuts(sharedPreferences2).contains(str) ? function1.invoke(sharedPreferences2) : obj;
        }
    }

    /**
     * Keys written while deferred, stored under __sm_puts__ in the plain store, with a fixed
     * fallback when the entry is missing.
     */
    public static Set getPendingPuts(SharedPreferences sharedPreferences) {
        Set<String> stringSet = sharedPreferences.getStringSet("__sm_puts__", null);
        return stringSet != null ? u5.n_2.b1((Iterable) stringSet) : u5.x_2.W;
    }

    public static Set getPendingRemoves(SharedPreferences sharedPreferences) {
        Set<String> stringSet = sharedPreferences.getStringSet("__sm_removes__", null);
        return stringSet != null ? u5.n_2.b1((Iterable) stringSet) : u5.x_2.W;
    }

    /**
     * Puts come first and removals last, so a key in both collections ends up removed. A null map
     * value also means remove, and values of any other type are dropped without notice.
     */
    public static void applyChanges(SharedPreferences.Editor editor, LinkedHashMap linkedHashMap, LinkedHashSet linkedHashSet) {
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                editor.remove(str);
            } else if (value instanceof String) {
                editor.putString(str, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(str, ((Number) value).intValue());
            } else if (value instanceof Long) {
                editor.putLong(str, ((Number) value).longValue());
            } else if (value instanceof Float) {
                editor.putFloat(str, ((Number) value).floatValue());
            } else if (value instanceof Boolean) {
                editor.putBoolean(str, ((Boolean) value).booleanValue());
            } else if (value instanceof Set) {
                editor.putStringSet(str, (Set) value);
            }
        }
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            editor.remove((String) it.next());
        }
    }

    // Merges the changes journaled in the plain store into the encrypted one
    public final void recover(SharedPreferences sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) this.plainFactory.b();
        Set pendingPuts = getPendingPuts(sharedPreferences2);
        Set pendingRemoves = getPendingRemoves(sharedPreferences2);
        // Generation of the last deferred write, 0 when none was journaled.
        int i = sharedPreferences2.getInt("__sm_change_generation__", 0);
        // With an empty journal there is nothing to merge and the store is adopted at once.
        if (!pendingPuts.isEmpty() || !pendingRemoves.isEmpty()) {
            DiagnosticLog.INSTANCE.logEvent("storage_merge_begin", new t5.j_2("store", this.storeName), new t5.j_2("change_generation", Integer.valueOf(i)), new t5.j_2("puts", Integer.valueOf(pendingPuts.size())), new t5.j_2("removes", Integer.valueOf(pendingRemoves.size())));
            // Generation last merged into the encrypted store; it is written in the same commit as
            // the merged values.
            int i2 = sharedPreferences.getInt("__sm_applied_generation__", 0);
            if (i2 < i) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Iterator it = pendingPuts.iterator();
                while (it.hasNext()) {
                    String str3 = (String) it.next();
                    // Current plain value of the key; a null value is turned into a removal.
                    Object obj4 = sharedPreferences2.getAll().get(str3);
                    if (obj4 instanceof String) {
                        edit.putString(str3, (String) obj4);
                    } else if (obj4 instanceof Integer) {
                        edit.putInt(str3, ((Number) obj4).intValue());
                    } else if (obj4 instanceof Long) {
                        edit.putLong(str3, ((Number) obj4).longValue());
                    } else if (obj4 instanceof Float) {
                        edit.putFloat(str3, ((Number) obj4).floatValue());
                    } else if (obj4 instanceof Boolean) {
                        edit.putBoolean(str3, ((Boolean) obj4).booleanValue());
                    } else if (obj4 instanceof Set) {
                        edit.putStringSet(str3, (Set) obj4);
                    } else if (obj4 == null) {
                        edit.remove(str3);
                    }
                }
                Iterator it2 = pendingRemoves.iterator();
                while (it2.hasNext()) {
                    edit.remove((String) it2.next());
                }
                // Example: journal generation 5 with applied generation 3 merges and records 5; if
                // applied is already 5, the code skips straight to the clear.
                edit.putInt("__sm_applied_generation__", i);
                boolean commit;
                try {
                    commit = edit.commit();
                } catch (Exception e) {
                    DiagnosticLog.INSTANCE.logEvent("storage_merge_result", new t5.j_2("store", this.storeName), new t5.j_2("change_generation", Integer.valueOf(i)), new t5.j_2("result", "failed"), new t5.j_2("reason", CoreUtils.concat3(e.getClass().getSimpleName(), ":", e.getMessage())));
                    // Returning before recoveredPrefs is set keeps the store deferred with the
                    // journal intact, so the next allowed attempt merges again.
                    return;
                }
                if (!commit) {
                    DiagnosticLog.INSTANCE.logEvent("storage_merge_result", new t5.j_2("store", this.storeName), new t5.j_2("change_generation", Integer.valueOf(i)), new t5.j_2("result", "failed"), new t5.j_2("reason", "commit_false"));
                    return;
                }
            }
            boolean z;
            try {
                // Clearing removes the journal and the deferred values but keeps the generation, so
                // later batches stay above the applied one. If the clear fails, the generation
                // check stops a later recovery from applying the same batch twice.
                z = sharedPreferences2.edit().clear().putInt("__sm_change_generation__", Math.max(i, i2)).commit();
            } catch (Exception unused) {
                z = false;
            }
            // Either way the encrypted store is adopted below; a kept journal is only logged.
            DiagnosticLog.INSTANCE.logEvent("storage_merge_result", new t5.j_2("store", this.storeName), new t5.j_2("change_generation", Integer.valueOf(i)), new t5.j_2("result", z ? "committed" : "committed_journal_kept"), new t5.j_2("reason", i2 < i ? "applied" : "already_applied"));
        }
        // Reached on every path except a failed merge commit.
        this.recoveredPrefs = sharedPreferences;
        DiagnosticLog.INSTANCE.logEvent("storage_recovered", new t5.j_2("store", this.storeName), new t5.j_2("change_generation", Integer.valueOf(((SharedPreferences) this.plainFactory.b()).getInt("__sm_change_generation__", 0))));
    }

    /**
     * puts maps keys to values, with null meaning remove. z asks for a clear first and z2 for a
     * synchronous commit. The result is whether the write was committed, or true after apply.
     */
    public final boolean writeChanges(LinkedHashMap linkedHashMap, LinkedHashSet linkedHashSet, boolean z, boolean z2) {
        I5.l_2.e(linkedHashMap, "puts");
        I5.l_2.e(linkedHashSet, "removes");
        synchronized (this.lock) {
            ensureInitialized();
            SharedPreferences sharedPreferences = this.recoveredPrefs;
            if (sharedPreferences == null) {
                SharedPreferences sharedPreferences2 = (SharedPreferences) this.plainFactory.b();
                Set mutableSet = u5.n_2.a1((Iterable) getPendingPuts(sharedPreferences2));
                Set mutableSet2 = u5.n_2.a1((Iterable) getPendingRemoves(sharedPreferences2));
                SharedPreferences.Editor edit = sharedPreferences2.edit();
                // A clear cannot be journaled, so while deferred it is only logged and the other
                // changes still go through.
                if (z) {
                    DiagnosticLog.INSTANCE.logEvent("storage_clear_deferred_unsupported", new t5.j_2("store", this.storeName));
                }
                applyChanges(edit, linkedHashMap, linkedHashSet);
                // Keeps the two journal sets disjoint, with the last change to a key deciding
                // which set holds it. Example: puts {a} and removes {b}, then puts {b: 1, a:
                // null}, gives puts {b} and removes {a}.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str = (String) entry.getKey();
                    if (entry.getValue() == null) {
                        mutableSet.remove(str);
                        mutableSet2.add(str);
                    } else {
                        mutableSet.add(str);
                        mutableSet2.remove(str);
                    }
                }
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    mutableSet.remove(str2);
                    mutableSet2.add(str2);
                }
                // Each deferred write raises the generation by one; recover compares it with the
                // applied generation.
                int i = sharedPreferences2.getInt("__sm_change_generation__", 0) + 1;
                edit.putStringSet("__sm_puts__", mutableSet);
                edit.putStringSet("__sm_removes__", mutableSet2);
                edit.putInt("__sm_change_generation__", i);
                // Always synchronous here, whatever z2 says, and the journal and values land in
                // one commit.
                boolean commit = edit.commit();
                DiagnosticLog.INSTANCE.logEvent("storage_change_pending", new t5.j_2("store", this.storeName), new t5.j_2("change_generation", Integer.valueOf(i)), new t5.j_2("puts", Integer.valueOf(mutableSet.size())), new t5.j_2("removes", Integer.valueOf(mutableSet2.size())), new t5.j_2("committed", Boolean.valueOf(commit)));
                return commit;
            } else {
                SharedPreferences.Editor edit2 = sharedPreferences.edit();
                if (z) {
                    // The clear is issued before the changes; Android applies a clear first on
                    // commit, so the new values survive it.
                    edit2.clear();
                }
                I5.l_2.b(edit2);
                applyChanges(edit2, linkedHashMap, linkedHashSet);
                if (z2) {
                    return edit2.commit();
                }
                // apply writes in the background, so true here does not mean the write reached
                // disk.
                edit2.apply();
                return true;
            }
        }
    }

    public final void ensureInitialized() {
        // initialized is set before any work, so a failure below is not retried through this
        // branch; only the timed reopen further down runs again.
        if (!this.initialized) {
            this.initialized = true;
            Object invoke;
            try {
                invoke = (Boolean) this.keystoreProbe.b();
                // a null answer counts as a failed probe
                invoke.getClass();
            } catch (Throwable th) {
                invoke = t5.a_2.b(th);
            }
            if (invoke instanceof t5.l_2) {
                invoke = Boolean.TRUE;
            }
            boolean booleanValue = ((Boolean) invoke).booleanValue();
            // first = true only changes what openEncrypted logs.
            SharedPreferences openEncrypted = openEncrypted(true);
            if (openEncrypted != null) {
                recover(openEncrypted);
                return;
            }
            SharedPreferences sharedPreferences = (SharedPreferences) this.plainFactory.b();
            boolean z = true;
            // A saved plain-only flag is honoured without looking at the probe.
            if (sharedPreferences.getBoolean("__sm_plain_only__", false)) {
                this.plainOnly = true;
                return;
            }
            if (!booleanValue) {
                Object createFailure;
                try {
                    createFailure = Boolean.valueOf(sharedPreferences.edit().putBoolean("__sm_plain_only__", true).commit());
                } catch (Throwable th) {
                    createFailure = t5.a_2.b(th);
                }
                Boolean valueOf = Boolean.FALSE;
                if (createFailure instanceof t5.l_2) {
                    createFailure = valueOf;
                }
                boolean booleanValue2 = ((Boolean) createFailure).booleanValue();
                DiagnosticLog.INSTANCE.logEvent("storage_plain_only", new t5.j_2("store", this.storeName), new t5.j_2("saved", Boolean.valueOf(booleanValue2)));
            } else {
                z = false;
            }
            // True here when the probe answered false, whether or not the flag was saved;
            // otherwise the store is deferred.
            this.plainOnly = z;
            return;
        }
        // Runs on later calls, including in plain-only mode. Example: after an attempt at 10 000
        // ms, a call at 69 999 does nothing and one at 70 000 tries again.
        if (this.recoveredPrefs == null && ((Number) this.clock.b()).longValue() - this.lastAttemptTime >= 60000) {
            SharedPreferences openEncrypted2 = openEncrypted(false);
            if (openEncrypted2 != null) {
                recover(openEncrypted2);
            }
        }
    }

    /**
     * Returns the one view built in the constructor, after initialization has run.
     */
    public final SecurePreferences getPreferences() {
        synchronized (this.lock) {
            ensureInitialized();
        }
        return this.view;
    }

    public final boolean hasPendingKey(String str) {
        synchronized (this.lock) {
            ensureInitialized();
            SharedPreferences sharedPreferences = this.recoveredPrefs;
            // True when the encrypted store is open or the store is plain-only; while deferred,
            // only keys in either journal set give true.
            if (sharedPreferences == null && !this.plainOnly) {
                SharedPreferences sharedPreferences2 = (SharedPreferences) this.plainFactory.b();
                if (!getPendingPuts(sharedPreferences2).contains(str) && !getPendingRemoves(sharedPreferences2).contains(str)) {
                    return false;
                }
                return true;
            }
            return true;
        }
    }

    // Tries to open the encrypted store three times with a growing pause
    public final SharedPreferences openEncrypted(boolean z) {
        Exception exc;
        // Stamped before the tries, so the one-minute wait counts from the start of this attempt.
        this.lastAttemptTime = ((Number) this.clock.b()).longValue();
        Exception exc2 = null;
        int i = 0;
        while (true) {
            if (i >= 3) {
                exc = exc2;
                break;
            }
            try {
                return (SharedPreferences) this.encryptedFactory.b();
            } catch (Exception e) {
                exc2 = e;
                // Pauses of 100 then 200 ms follow the first two failures; the third failure falls
                // straight through to logging.
                if (i < 2) {
                    this.backoff.m(Long.valueOf((i + 1) * 100L));
                }
                i++;
            }
        }
        StringBuilder sb = new StringBuilder("Keystore недоступен для ");
        sb.append(this.storeName);
        sb.append(", работаем в режиме недоступности");
        Log.w("SecurePrefs", sb.toString(), exc);
        DiagnosticLog analytics = DiagnosticLog.INSTANCE;
        t5.j_2[] pairArr = new t5.j_2[4];
        pairArr[0] = new t5.j_2("store", this.storeName);
        pairArr[1] = new t5.j_2("error", CoreUtils.concat3(exc != null ? exc.getClass().getSimpleName() : null, ":", exc != null ? exc.getMessage() : null));
        pairArr[2] = new t5.j_2("first", Boolean.valueOf(z));
        // Reports the 60 s reopen interval used in ensureInitialized.
        pairArr[3] = new t5.j_2("retry_in_s", 60000L / 1000);
        analytics.logEvent("storage_unavailable", pairArr);
        // Null tells the caller to stay deferred; the last exception is only logged.
        return null;
    }
}
