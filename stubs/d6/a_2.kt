// Adapter: d6.a_2 is kotlinx.coroutines.sync.Mutex.
package d6

import kotlinx.coroutines.sync.Mutex

interface a_2 : Mutex
