// Adapter: u5.Scheduler is kotlin.collections.ArrayDeque under another name (the same as u5.k_2).
package u5;

public final class Scheduler<E> extends k_2<E> {
}
