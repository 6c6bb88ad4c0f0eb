/*
 * A continuation for A1.t_2.j. When resumed, p stores the result, sets the top bit of label, and
 * calls j again with itself, returning the suspended marker.
 */
package app.camera.quirks;

public final class QueueCallbackContinuation extends z5.c_2 {
    public int spilledInt;
    public Object result;
    public int label;
    public final A1.t_2 queue;

    public QueueCallbackContinuation(A1.t_2 processingLoop, z5.c_2 continuation) {
        super(continuation);
        this.queue = processingLoop;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        A1.t_2.j(this.queue, this);
        return y5.a_2.COROUTINE_SUSPENDED;
    }
}
