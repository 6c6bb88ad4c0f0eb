// Adapter: U5.l_2 is kotlinx.coroutines.CoroutineDispatcher as a constructor parameter of the R8-merged
// app.tracker.KeyedCipherState (its only use; the dispatcher is kept, not called).
package U5;

public abstract class l_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
