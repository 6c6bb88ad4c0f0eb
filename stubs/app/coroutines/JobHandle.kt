// Adapter: app.coroutines.JobHandle is kotlinx.coroutines.Job.
package app.coroutines

import kotlinx.coroutines.Job

interface JobHandle : Job
