// Stand-in for the settable future a Firebase executor hands out (a ResolvableFuture) under the name
// app.executors.SettableTask.
package app.executors;

public final class SettableTask extends app.futures.ResolvableFuture {
}
