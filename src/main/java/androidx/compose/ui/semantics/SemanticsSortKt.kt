/*
 * Collects semantics information from a LayoutNode tree. b runs a depth-first search, a resolves a
 * coordinator for one node, and c appends SemanticsModifierNode values to a caller-owned list in
 * an order set by sorting NodeLocationHolder values. c writes the static strategy field
 * NodeLocationHolder.e before each sort.
 */
@file:JvmName("SemanticsSortKt")

package androidx.compose.ui.semantics

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode

/**
 * Tries SemanticsNodeKt.b, then SemanticsNodeKt.c; when both give null or the chain yields null,
 * M.b of the node is returned.
 */
fun a(node: LayoutNode): NodeCoordinator {
    val nearestSemantics: DelegatableNode? = SemanticsNodeKt.b(node) ?: SemanticsNodeKt.c(node)
    val semanticsCoordinator = nearestSemantics?.t()?.f
    return semanticsCoordinator ?: node.M.b
}

/**
 * Pre-order search: the node is tested before the entries of v(), which are searched in iteration
 * order, so the first match wins; null if none matches.
 */
fun b(node: LayoutNode, predicate: (LayoutNode) -> Boolean): LayoutNode? {
    if (predicate(node)) return node
    val children = node.v()
    for (child in children) {
        val result = b(child as LayoutNode, predicate)
        if (result != null) return result
    }
    return null
}

fun c(node: LayoutNode, list: MutableList<SemanticsModifierNode>) {
    if (!node.H()) return
    val unmerged = ArrayList<NodeLocationHolder>()
    val children = node.v()
    for (child in children) {
        if ((child as LayoutNode).H()) {
            unmerged.add(NodeLocationHolder(node, child))
        }
    }
    // The chosen strategy stays in the static field after this call. Sorting throws
    // IllegalArgumentException when a comparison breaks the comparator contract, and that
    // exception starts the retry.
    val sorted: MutableList<NodeLocationHolder> =
        try {
            NodeLocationHolder.e = NodeLocationHolder.ComparisonStrategy.Stripe
            val stripeSorted: MutableList<NodeLocationHolder> = unmerged.toMutableList()
            stripeSorted.sort()
            stripeSorted
        } catch (e: IllegalArgumentException) {
            // Fall back to the location strategy when the stripe comparison fails
            NodeLocationHolder.e = NodeLocationHolder.ComparisonStrategy.Location
            val locationSorted: MutableList<NodeLocationHolder> = unmerged.toMutableList()
            locationSorted.sort()
            locationSorted
        }
    // A child for which SemanticsNodeKt.c gives null is searched recursively, so its own
    // descendants take its place in the list.
    for (child in sorted.map { it.b }) {
        val semanticsNode = SemanticsNodeKt.c(child)
        if (semanticsNode != null) {
            list.add(semanticsNode)
        } else {
            c(child, list)
        }
    }
}
