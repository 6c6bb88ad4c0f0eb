package app.tunnel;

/**
 * Probes the path to a target on a network (a suspending call in its compiled form, the last
 * argument being the continuation), and can be switched off.
 */
public interface Prober {
    Object probe(NetworkSnapshot networkSnapshot, ProbeTarget probeTarget, boolean flag, long deadlineMs, z5.i continuation);

    void setEnabled(boolean enabled);
}
