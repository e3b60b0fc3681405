/*
 * After each completed layout pass, passes AppUtils.nodeOfKind(node, 128) to node.s, but skips
 * this whenever node.m_2 is non-null.
 */
package app.support;

import androidx.compose.ui.node.Owner;

public final class NodeLayoutListener implements Owner.OnLayoutCompletedListener {
    public final androidx.compose.ui.node.b node;

    public NodeLayoutListener(androidx.compose.ui.node.b node) {
        this.node = node;
    }

    @Override
    public void onLayoutCompleted() {
        androidx.compose.ui.node.b node = this.node;
        if (node.m_2 != null) {
            return;
        }
        node.s(AppUtils.nodeOfKind(node, 128));
    }
}
