package com.welvarel.vpn.auto
import android.content.Context
import app.probe.AutoPool
// Top-level forms of the AutoFiles readers, as the service pieces import them.
fun loadPrefs(context: Context): AutoFiles.Prefs = AutoFiles.loadPrefs(context)
fun loadPool(context: Context): AutoPool? = AutoFiles.loadPool(context)
fun poolStamp(context: Context): Long = AutoFiles.poolStamp(context)
