// Stand-in for androidx.compose.foundation.gestures.FlingBehavior under the real name (the type only; nothing flings).
package androidx.compose.foundation.gestures

interface FlingBehavior
