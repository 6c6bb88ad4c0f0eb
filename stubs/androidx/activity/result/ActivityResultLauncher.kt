// Stand-in for androidx.activity.result.ActivityResultLauncher: launch(input) starts the request its owner
// registered; the owner's callback gets the result.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
