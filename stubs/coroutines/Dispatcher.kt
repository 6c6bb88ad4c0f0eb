// Adapter: coroutines.Dispatcher is kotlinx.coroutines.CompletableJob (the SupervisorJob that
// coroutines.Delay.dispatcher makes); U5.D0_2 values are ones.
package coroutines

import kotlinx.coroutines.CompletableJob

interface Dispatcher : CompletableJob
