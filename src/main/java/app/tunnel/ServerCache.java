/*
 * Keeps an encrypted on-device copy of the server list from a subscription body, plus two derived
 * files: a single auto-pick entry and the mobile ("LTE") entries. saveServers is the entry point
 * for writing; it checks the body and the account owner, writes into whichever of two slot files
 * is not current, reads it back to verify, then records the slot, hash and owner in shared
 * preferences before rewriting the derived files. The loaders read those files back under the same
 * LOCK and return fallback values instead of throwing. clearCache removes everything, and both it
 * and a full save raise a shared version counter.
 */
package app.tunnel;

import android.content.Context;
import android.content.SharedPreferences;

import app.account2.SessionStore;
import app.settings.DiagnosticLog;
import app.vpn.ui.ServerListKt;
import app.vpn.ui.AnnouncementAudience;

import com.welvarel.vpn.auto.AutoFiles;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ServerCache {

    /**
     * Guards every cache file and the three cache preference keys; clearCache, saveServers and all
     * three loaders take it, so a load never sees a half-switched slot.
     */
    public static final Object LOCK = new Object();
    /**
     * Long counter starting at 0; clearCache and each successful full save raise it by one, while
     * a save that finds the cache already current leaves it unchanged.
     */
    public static final X5.U_2 versionState = X5.J_2.c(0L);
    public static final X5.D_2 versionFlow = new X5.D_2(ServerCache.versionState);

    // Changes whenever the auto server file is rewritten; 0 when it does not exist.
    public static long getAutoFileStamp(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "servers.auto");
        if (!file.isFile()) {
            return 0L;
        }
        // For example, a 100-byte file with lastModified 1000 gives 100 + 31000 = 31100.
        return file.length() + file.lastModified() * 31;
    }

    public static void clearCache(Context context) {
        // The application context is used so the files directory and preferences are the same
        // whichever component calls this.
        Context context2 = context.getApplicationContext();
        synchronized (LOCK) {
            // Each delete has its own try block, so one failing delete does not stop the remaining
            // files and preference keys from being cleared.
            try {
                new File(context2.getFilesDir(), "servers.cache").delete();
            } catch (Throwable th) {
            }
            try {
                new File(context2.getFilesDir(), "servers.cache.next").delete();
            } catch (Throwable th2) {
            }
            try {
                new File(context2.getFilesDir(), "servers.auto").delete();
            } catch (Throwable th3) {
            }
            try {
                new File(context2.getFilesDir(), "servers.lte").delete();
            } catch (Throwable th4) {
            }
            try {
                new File(context2.getFilesDir(), "servers.lte_all").delete();
            } catch (Throwable th5) {
            }
            try {
                AutoFiles.clearAll(context2);
            } catch (Throwable th6) {
            }
            try {
                // Removing the owner, slot and hash keys makes the next saveServers treat the
                // cache as absent and write a fresh copy.
                context2.getSharedPreferences("welvarel_app", 0).edit().remove("servers_cache_hash")
                        .remove("servers_cache_slot").remove("servers_cache_owner").apply();
            } catch (Throwable th7) {
            }
            // The counter is raised even when some deletes failed, because each failure is
            // swallowed above.
            X5.U_2 state = versionState;
            state.m(null, ((Number) state.getValue()).longValue() + 1L);
        }
    }

    /**
     * Builds an encrypted-file handle for the given file, using the "AES256_GCM_HKDF_4KB" keyset
     * scheme, a keyset kept in the two named shared-preference entries, and the Android Keystore
     * alias taken from the built key object; the caller calls D() to read or E() to write.
     */
    public static y0.q_2 openEncryptedFile(Context context, File file) throws java.security.GeneralSecurityException, IOException {
        A.c_2 masterKeyBuilder = new A.c_2(context);
        masterKeyBuilder.j();
        Q2.f_2 masterKey = masterKeyBuilder.d();
        Context context2 = context.getApplicationContext();
        String keyAlias = masterKey.X;
        i4.b_2.a();
        L.n_2 keysetManagerBuilder = new L.n_2();
        keysetManagerBuilder.b0 = V3.b_2.a("AES256_GCM_HKDF_4KB");
        keysetManagerBuilder.k(context2, "__androidx_security_crypto_encrypted_file_keyset__",
                "__androidx_security_crypto_encrypted_file_pref__");
        keysetManagerBuilder.j("android-keystore://" + keyAlias);
        b4.a_2 keysetManager;
        // The keyset manager is built while holding Q2.a_2.a, and its keyset is read under its own
        // monitor, so concurrent opens do not race on the stored keyset.
        synchronized (Q2.a_2.a) {
            keysetManager = keysetManagerBuilder.d();
        }
        D3.b_2 handle;
        synchronized (keysetManager) {
            handle = keysetManager.a.c();
        }
        V3.o_2 primitive = (V3.o_2) handle.u(V3.o_2.class);
        return new y0.q_2(17, file, primitive);
    }

    public static List loadCachedServers(Context context) {
        Context context2 = context.getApplicationContext();
        List list;
        synchronized (LOCK) {
            try {
                SharedPreferences prefs = context2.getSharedPreferences("welvarel_app", 0);
                String owner = prefs.getString("servers_cache_owner", null);
                // A stored owner that differs from the current session's account and subscription
                // means the cache belongs to someone else, so it is not decrypted; a missing owner
                // does not block the read.
                if (owner != null && !owner.equals(getOwnerKey(context2))) {
                    return u5.v_2.W;
                }
                String str = prefs.getString("servers_cache_slot", "servers.cache");
                if (str == null) {
                    str = "servers.cache";
                }
                // Only the two known slot names are accepted, so a preference value naming any
                // other file is rejected rather than opened.
                if (!u5.l_2.I0(new String[]{"servers.cache", "servers.cache.next"}).contains(str)) {
                    return u5.v_2.W;
                }
                File file = new File(context2.getFilesDir(), str);
                if (!file.isFile()) {
                    return u5.v_2.W;
                }
                String str2;
                try (Q2.b_2 source = openEncryptedFile(context2, file).D()) {
                    str2 = new String(P.h_2.W(source), Q5.a_2.a);
                }
                // Any failure from decryption, decoding or parsing falls into the catch below and
                // is logged as "load_failed"; the caller gets u5.v_2.W instead of an exception.
                list = XrayConfigBuilder.parseServers(str2);
            } catch (Throwable th) {
                DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "load_failed"), new t5.j_2("error", th.toString())});
                list = u5.v_2.W;
            }
        }
        return list;
    }

    // Identifies the account and subscription the cached servers belong to.
    public static String getOwnerKey(Context context) {
        SessionStore sessionStore = new SessionStore(context);
        // For example, account 42 with subscription 7 yields "42:7"; saveServers builds the same
        // form from its long arguments and compares it to this value.
        return sessionStore.getAccountId() + ":" + sessionStore.getSubscriptionId();
    }

    public static AutoServerInfo loadAutoServer(Context context) {
        Context context2 = context.getApplicationContext();
        synchronized (LOCK) {
        try {
            File file = new File(context2.getFilesDir(), "servers.auto");
            if (!file.isFile()) {
                return null;
            }
            String str;
            try (Q2.b_2 source = openEncryptedFile(context2, file).D()) {
                str = new String(P.h_2.W(source), Q5.a_2.a);
            }
            // getString throws when "title", "config" or "hash" is missing, which the catch turns
            // into a null result logged as "auto_load_failed".
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("title");
            String string2 = jSONObject.getString("config");
            String string3 = jSONObject.getString("hash");
            return new AutoServerInfo(string, string2, string3);
        } catch (Throwable th) {
            DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "auto_load_failed"), new t5.j_2("error", th.toString())});
            return null;
        }
        }
    }

    public static List<ServerSpec> loadLteAllServers(Context context) {
        Context context2 = context.getApplicationContext();
        synchronized (LOCK) {
        try {
            File file = new File(context2.getFilesDir(), "servers.lte_all");
            if (!file.isFile()) {
                return u5.v_2.W;
            }
            String str;
            try (Q2.b_2 source = openEncryptedFile(context2, file).D()) {
                str = new String(P.h_2.W(source), Q5.a_2.a);
            }
            // The file holds {"hash": ..., "all": [...]}, as written by saveLteServers; only "all"
            // is read here and the hash is not compared.
            JSONArray optJSONArray = new JSONObject(str).optJSONArray("all");
            if (optJSONArray == null) {
                return u5.v_2.W;
            }
            ArrayList servers = new ArrayList<>();
            for (int index = 0; index < optJSONArray.length(); index++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(index);
                ServerSpec cachedServer = null;
                if (optJSONObject != null) {
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("ids");
                    Set completeSet;
                    if (optJSONArray2 != null) {
                        ArrayList arrayList = new ArrayList<>();
                        for (int idIndex = 0; idIndex < optJSONArray2.length(); idIndex++) {
                            arrayList.add(optJSONArray2.optString(idIndex));
                        }
                        // Id strings come from optString, so a non-string id becomes its string
                        // form; an entry without "ids" falls back to u5.x_2.W.
                        completeSet = u5.n_2.b1(arrayList);
                    } else {
                        completeSet = null;
                    }
                    if (completeSet == null) {
                        completeSet = u5.x_2.W;
                    }
                    String optString = optJSONObject.optString("title");
                    String optString2 = optJSONObject.optString("config");
                    ServerSpec cachedServer2 = new ServerSpec(optString, optString2, completeSet);
                    // Entries whose title fails this check, or whose config XrayConfigBuilder rejects,
                    // are dropped. Entries that are not objects are also skipped.
                    if (!Q5.o_2.N0(optString)) {
                        if (XrayConfigBuilder.isValidConfig(optString2)) {
                            cachedServer = cachedServer2;
                        }
                    }
                }
                if (cachedServer != null) {
                    servers.add(cachedServer);
                }
            }
            return servers;
        } catch (Throwable th) {
            DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "lte_all_load_failed"), new t5.j_2("error", th.toString())});
            return u5.v_2.W;
        }
        }
    }

    /**
     * Reads the whole file only to prove it decrypts; the content is thrown away. It takes no lock
     * itself, and saveServers calls it while already holding LOCK.
     */
    public static boolean isReadableFile(Context context, File file) {
        if (!file.isFile()) {
            return false;
        }
        try {
            try (Q2.b_2 source = openEncryptedFile(context, file).D()) {
                P.h_2.W(source);
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public static void saveServers(Context context, String subscriptionBody, long accountId, long subscriptionId) {
        Context context2 = context.getApplicationContext();
        synchronized (LOCK) {
            try {
                // An empty parse result throws here, so a body with no servers never replaces a
                // working cache.
                if (XrayConfigBuilder.parseServers(subscriptionBody).isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                SharedPreferences prefs = context2.getSharedPreferences("welvarel_app", 0);
                String owner = accountId + ":" + subscriptionId;
                // Saving is refused unless the arguments match the account and subscription of the
                // current session, so a response for a previous account cannot be stored under the
                // new one.
                if (!Objects.equals(getOwnerKey(context2), owner)) {
                    throw new IllegalStateException("Check failed.");
                }
                String loadString = prefs.getString("servers_cache_slot", "servers.cache");
                if (loadString == null) {
                    loadString = "servers.cache";
                }
                File file = new File(context2.getFilesDir(), loadString);
                String sha256Hex = sha256Hex(subscriptionBody);
                // The cache counts as current only when the slot file exists and both the stored
                // hash and the stored owner match this body and owner.
                boolean z = file.isFile() && Objects.equals(prefs.getString("servers_cache_hash", null), sha256Hex) && Objects.equals(prefs.getString("servers_cache_owner", null), owner);
                // When the main cache is current and readable, only the derived files are rebuilt,
                // and only those that no longer decrypt; the slot, the preferences and the version
                // counter stay untouched.
                if (z && isReadableFile(context2, file)) {
                    if (!isReadableFile(context2, new File(context2.getFilesDir(), "servers.auto"))) {
                        DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "auto_rewrite")});
                        saveAutoServer(context2, subscriptionBody, sha256Hex);
                    }
                    if (!isReadableFile(context2, new File(context2.getFilesDir(), "servers.lte")) || !isReadableFile(context2, new File(context2.getFilesDir(), "servers.lte_all"))) {
                        DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "lte_rewrite")});
                        saveLteServers(context2, subscriptionBody, sha256Hex);
                    }
                    return;
                }
                if (z) {
                    DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "unreadable_rewrite")});
                }
                // Write into the other slot so the current cache stays intact until the new one is verified.
                String str = loadString.equals("servers.cache") ? "servers.cache.next" : "servers.cache";
                File file2 = new File(context2.getFilesDir(), str);
                // The target is deleted before writing; if that delete fails the save aborts
                // before any write happens.
                if (file2.exists() && !file2.delete()) {
                    throw new IllegalStateException("Check failed.");
                }
                try (Q2.c_2 sink = openEncryptedFile(context2, file2).E()) {
                    byte[] bytes = subscriptionBody.getBytes(Q5.a_2.a);
                    sink.write(bytes);
                }
                String str2;
                try (Q2.b_2 source = openEncryptedFile(context2, file2).D()) {
                    str2 = new String(P.h_2.W(source), Q5.a_2.a);
                }
                // The written file is decrypted and hashed again, so a write that cannot be read
                // back never becomes the current slot.
                if (!Objects.equals(sha256Hex(str2), sha256Hex)) {
                    throw new IllegalStateException("Check failed.");
                }
                // The owner is checked again after the file work, so if the session changed during
                // the write the preferences are not switched.
                if (!Objects.equals(getOwnerKey(context2), owner)) {
                    throw new IllegalStateException("Check failed.");
                }
                // The slot, hash and owner change together in one edit; until then
                // loadCachedServers keeps reading the previous slot, which stays valid if anything
                // above throws.
                prefs.edit().putString("servers_cache_slot", str).putString("servers_cache_hash", sha256Hex)
                        .putString("servers_cache_owner", owner).apply();
                // The derived files are rebuilt only after the new slot is recorded; a failure in
                // either one is logged by that method and does not undo this save.
                saveAutoServer(context2, subscriptionBody, sha256Hex);
                saveLteServers(context2, subscriptionBody, sha256Hex);
                X5.U_2 state = versionState;
                state.m(null, ((Number) state.getValue()).longValue() + 1L);
                DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "saved"), new t5.j_2("bytes", Integer.valueOf(subscriptionBody.length()))});
            } catch (Throwable th) {
                DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "save_failed"), new t5.j_2("error", th.toString())});
            }
        }
    }

    public static void saveAutoServer(Context context, String subscriptionBody, String hash) {
        try {
            // The entry is chosen by u5.n_2.C0 from the parsed list; a null result aborts with
            // "empty" and leaves the existing auto file alone.
            ServerConfig serverEntry = (ServerConfig) u5.n_2.C0(XrayConfigBuilder.parseServers(subscriptionBody));
            if (serverEntry == null) {
                throw new IllegalStateException("empty");
            }
            String jSONObject = new JSONObject().put("hash", hash).put("title", serverEntry.title).put("config", serverEntry.config.toString()).toString();
            File file = new File(context.getFilesDir(), "servers.auto");
            // The old auto file is deleted before the new one is written, so a write failure after
            // this point leaves no servers.auto until the next save.
            if (file.exists() && !file.delete()) {
                throw new IllegalStateException("Check failed.");
            }
            try (Q2.c_2 sink = openEncryptedFile(context, file).E()) {
                byte[] bytes = jSONObject.getBytes(Q5.a_2.a);
                sink.write(bytes);
            }
        } catch (Throwable th) {
            DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "auto_save_failed"), new t5.j_2("error", th.toString())});
        }
    }

    public static void saveLteServers(Context context, String subscriptionBody, String hash) {
        try {
            List servers = XrayConfigBuilder.parseServers(subscriptionBody);
            ArrayList arrayList = new ArrayList<>(u5.p_2.n0(servers, 10));
            for (ServerConfig entry : (List<ServerConfig>) servers) {
                arrayList.add(entry.title);
            }
            // The LTE pick uses NetworkDescriber.isMobile as the predicate over all titles.
            // If no tag is chosen, or no title matches it, the result is null.
            String str = WhitelistUtils.pickAutoTag(arrayList,
                    new C.t_2(1, null, NetworkDescriber.class, "isMobile", "isMobile(Ljava/lang/String;)Z", 0,
                    4));
            ServerConfig serverEntry = null;
            if (str != null) {
                for (Object candidate : servers) {
                    if (Objects.equals(((ServerConfig) candidate).title, str)) {
                        serverEntry = (ServerConfig) candidate;
                        break;
                    }
                }
            }
            String title;
            // servers.lte is still written when no server was picked, with an empty title and an
            // empty config next to the hash.
            if (serverEntry == null || (title = serverEntry.title) == null) {
                title = "";
            }
            String config = "";
            if (serverEntry != null) {
                String serverConfig = serverEntry.config.toString();
                if (serverConfig != null) {
                    config = serverConfig;
                }
            }
            String jSONObject = new JSONObject().put("hash", hash).put("title", title).put("config", config).toString();
            File file = new File(context.getFilesDir(), "servers.lte");
            if (file.exists() && !file.delete()) {
                throw new IllegalStateException("Check failed.");
            }
            try (Q2.c_2 sink = openEncryptedFile(context, file).E()) {
                byte[] bytes = jSONObject.getBytes(Q5.a_2.a);
                sink.write(bytes);
            }
            JSONArray jSONArray = new JSONArray();
            ArrayList mobileServers = new ArrayList<>();
            for (Object obj : servers) {
                String str3 = ((ServerConfig) obj).title;
                // Only servers with a non-null title that passes the Q5.o_2.N0 check and that
                // ServerListKt.categoryOf puts in AnnouncementAudience.Mobile are stored in
                // servers.lte_all.
                if (str3 != null && !Q5.o_2.N0(str3) && ServerListKt.categoryOf(str3) == AnnouncementAudience.Mobile) {
                    mobileServers.add(obj);
                }
            }
            for (ServerConfig entry : (ArrayList<ServerConfig>) mobileServers) {
                JSONObject meta;
                try {
                    // A config whose text is not valid JSON gives a null meta instead of failing
                    // the whole file, and ServerMeta.readIds is then called with null.
                    meta = new JSONObject(entry.config.toString()).optJSONObject("meta");
                } catch (Throwable th) {
                    meta = null;
                }
                jSONArray.put(new JSONObject().put("title", entry.title).put("config", entry.config.toString())
                        .put("ids", new JSONArray(u5.n_2.X0((Iterable) ServerMeta.readIds(meta)))));
            }
            File file2 = new File(context.getFilesDir(), "servers.lte_all");
            // servers.lte and servers.lte_all are replaced one after the other; if this second
            // write fails, servers.lte already holds the new pick while servers.lte_all may be
            // gone.
            if (file2.exists() && !file2.delete()) {
                throw new IllegalStateException("Check failed.");
            }
            try (Q2.c_2 sink2 = openEncryptedFile(context, file2).E()) {
                String jSONObject2 = new JSONObject().put("hash", hash).put("all", jSONArray).toString();
                byte[] bytes2 = jSONObject2.getBytes(Q5.a_2.a);
                sink2.write(bytes2);
            }
        } catch (Throwable th) {
            DiagnosticLog.INSTANCE.logEvent("server_cache", new t5.j_2[]{new t5.j_2("action", "lte_save_failed"), new t5.j_2("error", th.toString())});
        }
    }

    /**
     * Hashes the text's bytes in the Q5.a_2.a charset; the result is compared with the stored
     * "servers_cache_hash" and written into the derived files.
     */
    public static String sha256Hex(String str) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = str.getBytes(Q5.a_2.a);
        byte[] digest = messageDigest.digest(bytes);
        // Each digest byte is formatted with %02x, which adds 256 to negative bytes, so byte -1
        // becomes "ff" and byte 10 becomes "0a".
        return u5.l_2.x0(digest, b -> String.format("%02x", b));
    }
}
