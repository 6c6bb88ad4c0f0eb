/*
 * Turns one DNS answer into the outcome of a pending lookup. A nonzero rcode completes it with a
 * failure, and otherwise it completes with only the IPv4 addresses found in the answer.
 */
package app.tunnel;

import app.coroutines.CallbackCompletion;
import app.format.HashUtils;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Unit;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class DnsAnswerTask implements H5.Function0 {
    public final int rcode;
    public final CallbackCompletion callback;
    public final List addresses;

    public DnsAnswerTask(int i, CallbackCompletion completion, List list) {
        this.rcode = i;
        this.callback = completion;
        this.addresses = list;
    }

    @Override
    public final Object invoke() {
        CallbackCompletion completion = this.callback;
        int i = this.rcode;
        // Any rcode other than 0 (NOERROR) fails the lookup, with "rcode=" and the code in the
        // exception message.
        if (i != 0) {
            completion.complete(ResultKt.createFailure(new UnknownHostException(HashUtils.prefixedInt("rcode=", i))));
        } else {
            ArrayList addresses = new ArrayList();
            // IPv6 and other entries are dropped, so an answer that holds only AAAA records
            // completes successfully with an empty list rather than a failure.
            for (Object obj : this.addresses) {
                if (obj instanceof Inet4Address) {
                    addresses.add(obj);
                }
            }
            completion.complete(addresses);
        }
        return Unit.INSTANCE;
    }
}
