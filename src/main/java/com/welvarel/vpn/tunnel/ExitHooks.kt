package com.welvarel.vpn.tunnel

import android.content.Context

/**
 * What the :vpn process does right before it kills itself (restartProcess): the UI process's
 * mirror gets the last status, with the desired flag and stop reason just committed.
 */
object ExitHooks {
    fun run(context: Context) {
        TunnelMirrorManager.publishStatus(context)
    }
}
