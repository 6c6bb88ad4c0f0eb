// Adapter: coroutines.TaskScope is kotlinx.coroutines.CoroutineScope; U5.B_2 values are ones.
package coroutines

import kotlinx.coroutines.CoroutineScope

interface TaskScope : CoroutineScope
