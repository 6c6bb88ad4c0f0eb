// Adapter: app.coroutines.Cooldown is kotlinx.coroutines.Job.
package app.coroutines

import kotlinx.coroutines.Job

interface Cooldown : Job
