/*
 * Runs one captured task as a two-argument callable: n builds a fresh copy bound to a receiver,
 * and k builds that copy and at once calls its p with the constant t5.z_2.a. p calls W0.s_2.b on
 * the task and hands any Throwable to t5.a_2.b, then returns the same constant.
 */
package app.vpn.ui;

public final class BackgroundTask extends z5.i implements H5.e_2 {
    public Object receiver;
    public final W0.s_2 $task;

    public BackgroundTask(W0.s_2 task, x5.c_2 continuation) {
        super(2, continuation);
        this.$task = task;
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        BackgroundTask backgroundTask = new BackgroundTask(this.$task, continuation);
        backgroundTask.receiver = obj;
        return backgroundTask;
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        // The first argument must be a U5.B_2 and the second an x5.c_2, or the casts throw before
        // the task runs.
        BackgroundTask backgroundTask = (BackgroundTask) n((U5.B_2) obj, (x5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        backgroundTask.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        U5.B_2 scope = (U5.B_2) this.receiver;
        W0.s_2 task = this.$task;
        try {
            W0.s_2.b(task);
        } catch (Throwable e) {
            // the failure is wrapped and dropped
            t5.a_2.b(e);
        }
        return t5.z_2.a;
    }
}
