// Stand-in name: androidx.compose.ui.focus.FocusRequester is the class the Java code names W0.s_2.
package androidx.compose.ui.focus

typealias FocusRequester = W0.s_2
