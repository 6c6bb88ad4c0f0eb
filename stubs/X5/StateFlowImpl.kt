// Adapter: X5.StateFlowImpl is kotlinx.coroutines.flow.StateFlowImpl, the MutableStateFlow that
// MutableStateFlow(value) makes. X5.U_2 is one.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package X5

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

interface StateFlowImpl : MutableStateFlow<Any?>
