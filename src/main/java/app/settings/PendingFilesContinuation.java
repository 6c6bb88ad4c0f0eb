/*
 * Continuation for BackendSync.uploadCrashReports. Its public fields carry a client, a current
 * file, an iterator, an index and a set of ids between resumptions.
 */
package app.settings;

import app.account.ApiClient;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingFilesContinuation extends ContinuationImpl {
    public ApiClient client;
    public File currentFile;
    public Iterator fileIterator;
    public int fileIndex;
    public HashSet seenIds;
    public Object result;
    public final BackendSync owner;
    public int stateFlags;

    public PendingFilesContinuation(BackendSync backendSync, Continuation continuation) {
        super(continuation);
        this.owner = backendSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets the sign bit of stateFlags. It then re-enters
        // uploadCrashReports with null and this object.
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.uploadCrashReports(null, this);
    }
}
