// Adapter: coroutines.Cooldown is kotlinx.coroutines.Job (the jobs coroutines.Delay.launch returns).
package coroutines

import kotlinx.coroutines.Job

interface Cooldown : Job
