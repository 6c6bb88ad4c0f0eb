/*
 * Keeps the working state of RestoreGuard.groupProbeResults between calls: the iterator, candidate
 * and pending lists, network, seen map, results map and done flag. p saves the incoming value,
 * sets the sign bit of label, and calls groupProbeResults with this object last and null, 0 or
 * false for the rest.
 */
package app.tunnel;

import android.net.Network;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TunnelSyncContinuation extends z5.c_2 {
    public Iterator iterator;
    public String name;
    public List candidates;
    public Network network;
    public H5.c_2 probeFn;
    public H5.e_2 reportFn;
    public LinkedHashMap seen;
    public List pending;
    public Map results;
    public boolean done;
    public Object result;
    public int label;
    public final RestoreGuard owner;

    public TunnelSyncContinuation(RestoreGuard restoreGuard, z5.c_2 continuation) {
        super(continuation);
        this.owner = restoreGuard;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.groupProbeResults(null, null, null, null, 0, null, false, null, this);
    }
}
