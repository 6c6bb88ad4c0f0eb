// Stand-in for androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner; its lifecycle follows the
// Activity callbacks, and the Compose content set on it (setContent) is disposed when it is destroyed. Back presses go
// through its OnBackPressedDispatcher (to the Activity's own onBackPressed when no callback takes them).
// R8 names the code uses: W = the lifecycle registry (W.a(observer) = addObserver), e() = getLifecycle().
// registerForActivityResult hands out launchers whose requests go through startActivityForResult /
// requestPermissions; the answer comes back to the registered callback (f.b_2).
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class ComponentActivity : Activity(), LifecycleOwner, androidx.lifecycle.v_2, OnBackPressedDispatcherOwner {
    @JvmField
    val W = LifecycleRegistry(this)

    private val resultRequests = HashMap<Int, Pair<ActivityResultContract<*, *>, f.b_2>>()
    private var nextRequestCode = 0xA000

    @Suppress("DEPRECATION")
    override val onBackPressedDispatcher: OnBackPressedDispatcher =
        OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("the dispatcher takes back presses")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override val lifecycle: Lifecycle
        get() = W

    fun e(): Lifecycle = W

    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: f.b_2): ActivityResultLauncher<I> {
        val requestCode = nextRequestCode++
        resultRequests[requestCode] = contract to callback
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                val intent = contract.createIntent(this@ComponentActivity, input)
                if (intent.action == ActivityResultContracts.ACTION_REQUEST_PERMISSIONS) {
                    requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS) ?: emptyArray(), requestCode)
                } else {
                    startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val request = resultRequests[requestCode]
        if (request == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        request.second.e(request.first.parseResult(resultCode, data))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val request = resultRequests[requestCode]
        if (request == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        val data = Intent().putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        request.second.e(request.first.parseResult(RESULT_OK, data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        W.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        W.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        W.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        W.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        W.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        W.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
