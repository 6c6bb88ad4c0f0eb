// Stand-in name: state.MutableState is androidx.compose.runtime.MutableState (the Compose runtime served for the JVM)
// under a renamed package; an alias, not a second type.
package state

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
