/*
 * A two-argument suspend block that prunes a processing queue. n copies the block and stores its
 * first argument in element, and k runs the copy at once. The body appends that element to the
 * queue's pending deque b0, moves every value already waiting in channel a0 onto the same deque,
 * and then passes the whole deque to the queue's callback W.
 */
package app.camera.quirks;

import android.util.Log;

public final class PruneQueueCoroutine extends z5.i implements H5.e_2 {
    public Object element;
    public final c4.p_2 queue;

    public PruneQueueCoroutine(c4.p_2 processingQueue, x5.c_2 continuation) {
        super(2, continuation);
        this.queue = processingQueue;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        PruneQueueCoroutine pruneQueueCoroutine = (PruneQueueCoroutine) n(obj, (x5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        pruneQueueCoroutine.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        PruneQueueCoroutine pruneQueueCoroutine = new PruneQueueCoroutine(this.queue, continuation);
        // The argument is kept on the new copy, because p reads it from this field rather than
        // from its own parameter.
        pruneQueueCoroutine.element = obj;
        return pruneQueueCoroutine;
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        Object value = this.element;
        c4.p_2 processingQueue = this.queue;
        u5.k_2 pending = (u5.k_2) processingQueue.b0;
        pending.addLast(value);
        // drain whatever is already waiting in the channel
        W5.j_2 channel = (W5.j_2) processingQueue.a0;
        Object objF = channel.f();
        // Takes values until a result is a W5.p_2, which ends the drain. Each taken value goes
        // through W5.q_2.c before it is appended, so arrival order is kept.
        while (!(objF instanceof W5.p_2)) {
            W5.q_2.c(objF);
            pending.addLast(objF);
            objF = channel.f();
        }
        Log.d("CXCP", "PruningProcessingQueue: Pruning " + pending);
        ((H5.c_2) processingQueue.W).m(pending);
        return t5.z_2.a;
    }
}
