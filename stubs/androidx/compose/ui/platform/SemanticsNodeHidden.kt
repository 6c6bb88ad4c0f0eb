// Stand-in for androidx.compose.ui.platform's SemanticsNode.isHidden under the real name: hidden when the node says
// it is invisible to the user.
@file:JvmName("SemanticsUtilsStandIn")

package androidx.compose.ui.platform

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

val SemanticsNode.isHidden: Boolean
    get() = unmergedConfig.contains(SemanticsProperties.InvisibleToUser)
