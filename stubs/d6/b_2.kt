// Stand-in for kotlinx.coroutines.sync.MutexImpl's continuation with owner (internal to kotlinx-coroutines) under
// the name d6.b_2: only passed along with the mutex it locks.
package d6

class b_2
