// Stand-in for androidx.compose.foundation.layout under the real names (Box, Row, Column, Spacer, their scopes,
// Arrangement, PaddingValues and the padding/size modifiers): the composables emit their node through the stand-in
// composer (standin.compose.Emit) with the modifier chain, and run their content inside it; modifiers are recorded
// (FillElement, LayoutWeightElement ...). Nothing is measured or placed.
@file:JvmName("LayoutsStandIn")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.compose.Emit
import standin.compose.ModifierElement

object Arrangement {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    private data class Named(val name: String) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)")
}

interface BoxScope

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
}

interface ColumnScope {
    /**
     * As in RowScope, any weight is recorded unchecked.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
}

// The scopes are also the R8-named scope instances the decompiled content lambdas cast their receiver to
// (p0.t_2 for Box and Column content such as BracketPanel's, p0.e0_2 for Row content).
private object BoxScopeImpl : p0.t_2(), BoxScope

private object RowScopeImpl : p0.e0_2(), RowScope

private object ColumnScopeImpl : p0.t_2(), ColumnScope

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    val composer = currentComposer
    // contentAlignment and propagateMinConstraints go unused here, so two Boxes that differ only
    // in them record the same node.
    Emit.open(composer, "Box", modifier)
    BoxScopeImpl.content()
    Emit.close(composer)
}

@Composable
fun Box(modifier: Modifier) {
    Emit.leaf(currentComposer, "Box", modifier)
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val composer = currentComposer
    // horizontalArrangement and verticalAlignment are dropped, unlike Compose, where they place
    // the children.
    Emit.open(composer, "Row", modifier)
    RowScopeImpl.content()
    Emit.close(composer)
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val composer = currentComposer
    // Column likewise drops its arrangement and alignment.
    Emit.open(composer, "Column", modifier)
    ColumnScopeImpl.content()
    Emit.close(composer)
}

@Composable
fun Spacer(modifier: Modifier) {
    Emit.leaf(currentComposer, "Spacer", modifier)
}

interface PaddingValues

private data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(all: Dp): Modifier = then(ModifierElement("padding", all, all, all, all))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    then(ModifierElement("padding", horizontal, vertical, horizontal, vertical))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(ModifierElement("padding", start, top, end, bottom))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement("fillMaxWidth", fraction))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement("fillMaxSize", fraction))

fun Modifier.size(size: Dp): Modifier = then(ModifierElement("size", size, size))

fun Modifier.width(width: Dp): Modifier = then(ModifierElement("width", width))

fun Modifier.height(height: Dp): Modifier = then(ModifierElement("height", height))

fun Modifier.heightIn(min: Dp = Dp(Float.NaN), max: Dp = Dp(Float.NaN)): Modifier =
    then(ModifierElement("heightIn", min, max))
