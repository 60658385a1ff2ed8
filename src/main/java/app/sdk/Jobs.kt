@file:JvmName("Jobs")

package app.sdk

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** A new job with no parent (for Java callers, which cannot pick Job() among its overloads). */
fun newJob(): CompletableJob = Job()

/** A new supervisor job with no parent, whose children fail independently. */
fun newSupervisorJob(): CompletableJob = SupervisorJob()
