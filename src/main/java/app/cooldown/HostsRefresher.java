/*
 * Fetches a host list by trying network sources until HostConfig.acceptConfig accepts one, and
 * logs the outcome to DiagnosticLog under hosts_list. start launches a ReloadHostsJob on the
 * shared scope unless the feature flag is on or the stored job's d() is true. refresh stamps the
 * check in preferences, then for the direct client and, while connected, the tunnel client, tries
 * API endpoints, raw config URLs and DNS TXT lookups in that order. httpGet turns every failure
 * into null, so acceptConfig sees either text or null.
 */
package app.cooldown;

import U5.B0_2;
import U5.D0_2;
import U5.t0_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.net.PinnedDns;
import app.probe.JsonActions;
import app.settings.DiagnosticLog;
import app.settings.FeatureFlags;
import app.tunnel.ConnectedState;
import app.tunnel.NetworkClients;
import app.tunnel.VpnStateHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HostsRefresher {
    /**
     * Shared by every job that start launches; built once in the static block from U5.D_2.e() and
     * b6.d_2.Y.
     */
    public static final Z5.c_2 scope;
    /**
     * Volatile so a start call on any thread sees the latest launched job; start replaces it only
     * when it is null or its d() is false.
     */
    public static volatile B0_2 job;

    static {
        D0_2 supervisorJob = U5.D_2.e();
        b6.e_2 dispatchers = U5.O_2.a;
        scope = U5.D_2.c(y0.z_2.d(supervisorJob, b6.d_2.Y));
    }

    /**
     * Returns text only for a response whose d() is true and that has a body; a false check, a
     * missing body, or a throw while building, executing or reading all yield null.
     */
    public static String httpGet(m6.B_2 client, String url, String accept) {
        Object result;
        try {
            m6.D_2 requestBuilder = new m6.D_2();
            requestBuilder.url(url);
            requestBuilder.header("Accept", accept);
            m6.I_2 response = ((q6.h_2) client.newCall(requestBuilder.build())).execute();
            try {
                if (response.d()) {
                    m6.K_2 body = response.c0;
                    if (body != null) {
                        // Responses are capped at 64 KiB of text
                        result = Q5.o_2.g1(body.string(), 65536);
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                // An error while reading goes to a.a_2.m with the response and is then rethrown
                // into the outer catch, so it also ends as null.
                a.a_2.m(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable th) {
            result = t5.a_2.b(th);
        }
        // The catch stores whatever t5.a_2.b returns; any t5.l_2 value becomes null here, so
        // callers see only a string or null.
        return (String) (result instanceof t5.l_2 ? null : result);
    }

    /**
     * Called only on success; source names the winning path, such as api_direct or doh_tunnel,
     * made from the section prefix and the client label.
     */
    public static void recordResult(String reason, String source) {
        DiagnosticLog.INSTANCE.log("hosts_list", new t5.j_2("action", "refresh"), new t5.j_2("reason", reason), new t5.j_2("result", "ok"), new t5.j_2("source", source));
    }

    /**
     * Tries every network path in turn: the API endpoints, then the raw config URLs,
     * then DNS-over-HTTPS TXT records, stopping at the first accepted host list.
     */
    public static final void refresh(String reason) {
        HostConfig hostConfig = HostConfig.INSTANCE;
        // The check time and the constant 746 are stored before any request, so they are written
        // even when every source fails; a null preferences object or editor skips the write
        // without error.
        SharedPreferences sharedPreferences = HostConfig.getPreferences();
        if (sharedPreferences != null) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            if (editorEdit != null) {
                SharedPreferences.Editor editorPutLong = editorEdit.putLong("checked_at", System.currentTimeMillis());
                if (editorPutLong != null) {
                    SharedPreferences.Editor editorPutInt = editorPutLong.putInt("checked_ver", 746);
                    if (editorPutInt != null) {
                        editorPutInt.apply();
                    }
                }
            }
        }
        // The direct client always goes first; the tunnel client is added only while
        // networkStateFlow holds a ConnectedState, so at most two labels, direct and tunnel, are
        // tried.
        v5.b_2 clients = J3.a_2.z();
        m6.B_2 directClient = withTimeouts(new m6.B_2(NetworkClients.INSTANCE.networkClient()));
        clients.add(new t5.j_2("direct", directClient));
        if (((X5.U_2) VpnStateHolder.networkStateFlow.W).getValue() instanceof ConnectedState) {
            m6.B_2 tunnelClient = withTimeouts((m6.B_2) NetworkClients.lazyFallbackClient.getValue());
            clients.add(new t5.j_2("tunnel", tunnelClient));
        }
        ListIterator it = J3.a_2.u(clients).listIterator(0);
        while (it.hasNext()) {
            t5.j_2 pair = (t5.j_2) it.next();
            String path = (String) pair.W;
            m6.B_2 httpClient = (m6.B_2) pair.X;
            Iterator<BaseAddress> it2 = HostConfig.INSTANCE.getOrderedEndpoints().iterator();
            while (it2.hasNext()) {
                BaseAddress baseAddress = it2.next();
                m6.B_2 endpointClient = httpClient;
                String ip = baseAddress.ip;
                // With no ip, or when toUrl gives null or a URL with no host, the endpoint uses
                // the path's client with its normal DNS.
                if (ip != null) {
                    m6.w_2 httpUrl = baseAddress.toUrl() != null ? new m6.w_2(baseAddress.toUrl()) : null;
                    String host;
                    if (httpUrl != null && (host = httpUrl.d) != null) {
                        // Resolve the endpoint host to its known address
                        m6.A_2 builder = new m6.A_2(httpClient);
                        builder.dns(new PinnedDns(host, ip, httpClient, 15));
                        endpointClient = new m6.B_2(builder);
                    }
                }
                // The first accepted body ends the refresh; later endpoints, sources and clients
                // are never contacted. The ApiBase setting (welvarel.api.base), when set, stands in
                // for every endpoint's base.
                if (HostConfig.INSTANCE.acceptConfig(httpGet(endpointClient, app.account.ApiBase.url(baseAddress.base) + "/app/hosts", "application/json"), "api_" + path)) {
                    recordResult(reason, "api_" + path);
                    return;
                }
            }
            Iterator<String> it3 = HostConfig.CONFIG_URL.iterator();
            while (it3.hasNext()) {
                if (HostConfig.INSTANCE.acceptConfig(httpGet(httpClient, it3.next(), "application/json"), "raw_" + path)) {
                    recordResult(reason, "raw_" + path);
                    return;
                }
            }
            // Each DoH reply is read as JSON: object entries of Answer with type 16 keep their
            // data strings, which go to u5.n_2.G0 with an empty string and JsonActions(16); a
            // missing Answer or no such record gives null.
            Iterator it4 = HostConfig.DNS_TXT_URLS.iterator();
            while (it4.hasNext()) {
                String dnsJson = httpGet(httpClient, (String) it4.next(), "application/dns-json");
                String txtValue = null;
                if (dnsJson != null) {
                    HostConfig hostConfig2 = HostConfig.INSTANCE;
                    Object parsed;
                    try {
                        JSONArray answers = new JSONObject(dnsJson).optJSONArray("Answer");
                        if (answers == null) {
                            parsed = null;
                        } else {
                            N5.b_2 indices = u5.z_2.Q0(0, answers.length());
                            ArrayList<JSONObject> records = new ArrayList<>();
                            N5.c_2 indexIterator = indices.iterator();
                            while (indexIterator.Y) {
                                JSONObject record = answers.optJSONObject(indexIterator.a());
                                if (record != null) {
                                    records.add(record);
                                }
                            }
                            ArrayList<JSONObject> txtRecords = new ArrayList<>();
                            for (JSONObject record : records) {
                                // Record type 16 is TXT
                                if (record.optInt("type") == 16) {
                                    txtRecords.add(record);
                                }
                            }
                            ArrayList<String> values = new ArrayList<>(u5.p_2.n0(txtRecords, 10));
                            for (JSONObject record : txtRecords) {
                                values.add(record.optString("data"));
                            }
                            if (values.isEmpty()) {
                                parsed = null;
                            } else {
                                parsed = u5.n_2.G0(values, "", null, null, new JsonActions(16), 30);
                            }
                        }
                    } catch (Throwable th) {
                        // Malformed JSON is caught here and becomes null at the t5.l_2 check, so
                        // the loop moves on to the next DoH URL.
                        parsed = t5.a_2.b(th);
                    }
                    txtValue = (String) (parsed instanceof t5.l_2 ? null : parsed);
                }
                // acceptConfig is called even with null, just as for failed fetches in the other
                // two sections.
                if (HostConfig.INSTANCE.acceptConfig(txtValue, "doh_" + path)) {
                    recordResult(reason, "doh_" + path);
                    return;
                }
            }
        }
        // Reached only after every client has gone through all three sections without acceptance;
        // logs result none with no source.
        DiagnosticLog.INSTANCE.log("hosts_list", new t5.j_2("action", "refresh"), new t5.j_2("reason", reason), new t5.j_2("result", "none"));
    }

    /**
     * Builds a new client from the given one's builder with 8-second connect and read timeouts and
     * a 12-second limit on the whole call.
     */
    public static m6.B_2 withTimeouts(m6.B_2 httpClient) {
        m6.A_2 okHttpClientBuilder = new m6.A_2(httpClient);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        okHttpClientBuilder.connectTimeout(8L, timeUnit);
        okHttpClientBuilder.readTimeout(8L, timeUnit);
        okHttpClientBuilder.callTimeout(12L, timeUnit);
        return new m6.B_2(okHttpClientBuilder);
    }

    /**
     * Does nothing when FeatureFlags.isEnabled() returns true. Otherwise a call made while the
     * stored job's d() is true is dropped, not queued, and reason goes to the new ReloadHostsJob.
     */
    public static void start(Context context, String reason) {
        if (!FeatureFlags.isEnabled()) {
            t0_2 currentJob = job;
            if (currentJob == null || !currentJob.d()) {
                job = U5.D_2.A(scope, null, null, new ReloadHostsJob(reason, null), 3);
            }
        }
    }
}
