// Adapter: flow.ValueFlow is kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl). X5.U_2 is one.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

interface ValueFlow : MutableStateFlow<Any?>
