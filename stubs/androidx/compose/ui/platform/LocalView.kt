// Stand-in for androidx.compose.ui.platform.LocalView under the real name: the same local as
// AndroidCompositionLocals_androidKt.f, which the composition's host provides.
package androidx.compose.ui.platform

@JvmField
val LocalView: F0.Z0_2 = AndroidCompositionLocals_androidKt.f
