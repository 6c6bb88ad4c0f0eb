// Stand-in for androidx.lifecycle.LifecycleOwnerKt: lifecycleScope, cancelled when the owner is destroyed.
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.scope() as LifecycleCoroutineScope
