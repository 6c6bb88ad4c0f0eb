/*
 * Coroutine body that asks a list of endpoints for an IP address string and returns the first
 * plausible answer, or null when none gives one. create copies the scope into a new instance, and
 * invoke runs that instance at once with Unit. Each URL in HomeActivity.IP_CHECK_URLS is tried in
 * order with one client built with 5-second connect and read timeouts. A request that throws or
 * gives no usable text moves on to the next URL and does not stop the loop.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IpLookupCoroutine extends SuspendLambda implements H5.Function2 {
    /**
     * Set by create from its first argument.
     */
    public Object scope;

    public IpLookupCoroutine(int numParams, Continuation completion) {
        super(numParams, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance through create, so this instance's scope field is left
        // as it is.
        return ((IpLookupCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation completion) {
        IpLookupCoroutine created = new IpLookupCoroutine(2, completion);
        created.scope = coroutineScope;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any lookup starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;

        m6.A_2 clientBuilder = new m6.A_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(5L, unit);
        clientBuilder.readTimeout(5L, unit);
        m6.B_2 lookupClient = new m6.B_2(clientBuilder);

        HomeActivity.Companion.getClass();
        // Tries each lookup URL in turn and returns the first plausible IP address
        Iterator urls = HomeActivity.IP_CHECK_URLS.iterator();
        while (urls.hasNext()) {
            String url = (String) urls.next();
            Object lookupResult;
            try {
                m6.D_2 lookupRequest = new m6.D_2();
                lookupRequest.url(url);
                m6.I_2 lookupResponse = ((q6.h_2) lookupClient.newCall(lookupRequest.build())).execute();
                String trimmed;
                try {
                    // When lookupResponse.d() is false, this URL yields null.
                    if (lookupResponse.d()) {
                        m6.K_2 body = lookupResponse.c0;
                        // A missing body is treated as empty text, which then fails the length
                        // check.
                        String bodyText = body != null ? body.string() : null;
                        if (bodyText == null) {
                            bodyText = "";
                        }
                        // Trace endpoints answer with key=value lines; pick the "ip=" one
                        if (Q5.v_2.s0(url, "/trace")) {
                            Iterator iter = Q5.o_2.Q0(bodyText).iterator();
                            Object line;
                            do {
                                if (!iter.hasNext()) {
                                    line = null;
                                    break;
                                }
                                line = iter.next();
                            } while (!Q5.v_2.A0((String) line, "ip=", false));

                            // If the loop finds no line passing the check, line ends as null, so
                            // ipLine and then bodyText are null and this URL yields nothing.
                            String ipLine = (String) line;
                            if (ipLine != null) {
                                bodyText = Q5.o_2.T0(ipLine, "ip=");
                            } else {
                                bodyText = null;
                            }
                        }
                        if (bodyText != null) {
                            String ip = Q5.o_2.h1(bodyText).toString();
                            int length = ip.length();
                            if (7 <= length && length < 46) {
                                trimmed = ip;
                            } else {
                                trimmed = null;
                            }
                        } else {
                            trimmed = null;
                        }
                    } else {
                        trimmed = null;
                    }
                } catch (Throwable inner) {
                    // An error while reading is passed to a.a_2.m with the response and then
                    // rethrown, so the outer catch records it as a failure for this URL.
                    a.a_2.m(lookupResponse, inner);
                    throw inner;
                }
                // On the normal path the response is closed before its value is used.
                lookupResponse.close();
                lookupResult = trimmed;
            } catch (Throwable outer) {
                // Any throwable becomes a Result.Failure value, which the check below reads as no
                // address, and the loop then goes on.
                lookupResult = ResultKt.createFailure(outer);
            }
            String found = null;
            if (!(lookupResult instanceof Result.Failure)) {
                found = (String) lookupResult;
            }
            if (found != null) {
                return found;
            }
        }
        // Reached when the list is empty or every URL fails or gives an out-of-range answer.
        return null;
    }
}
