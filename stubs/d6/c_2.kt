// Adapter: d6.c_2 is kotlinx.coroutines.sync.MutexImpl, the mutex Mutex() makes (e = unlock).
package d6

import kotlinx.coroutines.sync.Mutex

class c_2 : a_2, Mutex by Mutex(false) {
    fun e(owner: Any?) = unlock(owner)
}
