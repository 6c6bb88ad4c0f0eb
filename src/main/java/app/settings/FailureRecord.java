package app.settings;

import java.util.ArrayList;

/**
 * A native crash read from a tombstone: the signal, the abort message and the crashing thread
 * with its frames. Texts are empty when the tombstone lacks them; faultAddress may be null.
 */
public final class FailureRecord {
    public final int signal;
    public final String signalName;
    public final String code;
    public final Long faultAddress;
    public final String abortMessage;
    public final String threadName;
    public final ArrayList frames;

    public FailureRecord(int signal, String signalName, String code, Long faultAddress, String abortMessage, String threadName, ArrayList frames) {
        this.signal = signal;
        this.signalName = signalName;
        this.code = code;
        this.faultAddress = faultAddress;
        this.abortMessage = abortMessage;
        this.threadName = threadName;
        this.frames = frames;
    }
}
