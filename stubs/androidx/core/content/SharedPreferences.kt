// Stand-in for androidx.core.content's SharedPreferences.edit extension (androidx.core-ktx, not served by any
// registry here): runs the block on an editor, then applies (or commits when asked).
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}
