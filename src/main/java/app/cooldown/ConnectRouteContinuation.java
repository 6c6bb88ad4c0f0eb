/*
 * Saves the locals and resume point of the suspended EndpointHolder.connect call, so a connect can
 * pause and later carry on where it stopped. On resume, invokeSuspend records the incoming result
 * and re-enters connect with placeholder arguments. connect then reads its real arguments and
 * progress back from the fields here.
 */
package app.cooldown;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class ConnectRouteContinuation extends ContinuationImpl {
    public boolean connected;
    public Object input;
    public int labelState;
    public int retries;
    public I5.x_2 endpointHolder;
    public LauncherViewModel holder;
    public m6.B_2 server;
    public int attempt;
    public Object result;
    public Object session;
    public Object request;
    public Object response;

    public ConnectRouteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Setting the sign bit marks this continuation as being resumed, so connect restores state
        // from it instead of starting a fresh call.
        this.labelState |= IntCompanionObject.MIN_VALUE;
        EndpointHolder instance = EndpointHolder.INSTANCE;
        return EndpointHolder.connect(null, null, false, null, this);
    }
}
