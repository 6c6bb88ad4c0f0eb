// Stand-in for androidx.compose.ui.Modifier under its real name (R8 name R0.p_2, which extends it): then joins two
// modifiers into a chain (standin.compose.CombinedModifier); Companion is the empty modifier. Elements are recorded,
// not applied. Node is the modifier node type.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier =
        if (other === Companion || other is R0.m_2) this
        else standin.compose.CombinedModifier(this as R0.p_2, other as R0.p_2)

    /** A modifier node: attached while its layout node is in the tree (layoutNode). */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        override val node: Node get() = this

        var isAttached: Boolean = false

        var layoutNode: androidx.compose.ui.node.LayoutNode? = null
    }

    companion object : R0.p_2 {
        override fun then(other: Modifier): R0.p_2 = other as R0.p_2

        override fun f(other: R0.p_2?): R0.p_2 = other ?: this

        override fun toString(): String = "Modifier"
    }
}
