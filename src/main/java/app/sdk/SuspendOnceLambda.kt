package app.sdk

/** Suspending block that fails with a [NullPointerException] as soon as it runs. */
val failingBlock: suspend () -> Unit = {
    throw NullPointerException()
}
