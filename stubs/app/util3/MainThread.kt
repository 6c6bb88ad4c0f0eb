// Stand-in for CameraX's Threads.isMainThread (androidx.camera.core.impl.utils) under the facade CompatUtilsKt as
// isOnMainThread, for app.barcode.TaggedWrapper. app/util3/CompatUtilsKt.kt (still on THE LIST) declares the same
// function: when that file is built, this one is deleted (the facade cannot hold it twice).
@file:JvmMultifileClass
@file:JvmName("CompatUtilsKt")

package app.util3

import android.os.Looper

fun isOnMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
