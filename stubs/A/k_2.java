// Stand-in for the resume task HandlerContext posts for a delay (kotlinx-coroutines-android, not in the build)
// under the name A.k_2: a Runnable.
package A;

public interface k_2 extends Runnable {
}
