// Stand-in for an executor that marks the threads running its tasks (insideTask) under the name
// app.work.GuardedExecutor.
package app.work;

public final class GuardedExecutor {
    public final ThreadLocal<Boolean> insideTask = new ThreadLocal<>();
}
