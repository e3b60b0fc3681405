/*
 * Follows one drag over a piece of text for a SelectionRegistrar, keeping the last accepted
 * position and the movement gathered since then. b(startPoint) seeds the position, and e(delta)
 * offers new positions to the registrar. a() and onCancel() share one body, which calls the
 * registrar's d() when f.a accepts the layout id read from textState.
 */
package app.support;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class SelectionDragObserver2 implements TextDragObserver {

    public final SelectionRegistrar registrar;

    public final androidx.compose.foundation.text.l textState;

    public long currentPosition;

    /**
     * Movement since currentPosition was last accepted; refused steps keep adding to it, so the
     * next candidate covers the whole distance.
     */
    public long totalDragDelta;

    public SelectionDragObserver2(androidx.compose.foundation.text.l textState, SelectionRegistrar selectionRegistrar) {
        this.textState = textState;
        this.registrar = selectionRegistrar;
        long zero = OffsetUtils.ZERO;
        this.currentPosition = zero;
        this.totalDragDelta = zero;
    }

    @Override
    public final void a() {
        androidx.compose.foundation.text.p layoutState = this.textState.a_2;
        long id = layoutState.b;
        SelectionRegistrar selectionRegistrar = this.registrar;
        if (androidx.compose.foundation.text.selection.f.a(selectionRegistrar, id)) {
            selectionRegistrar.d();
        }
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void onCancel() {
        androidx.compose.foundation.text.p layoutState = this.textState.a_2;
        long id = layoutState.b;
        SelectionRegistrar selectionRegistrar = this.registrar;
        if (androidx.compose.foundation.text.selection.f.a(selectionRegistrar, id)) {
            selectionRegistrar.d();
        }
    }

    @Override
    public final void e(long delta) {
        androidx.compose.foundation.text.l textState = this.textState;
        androidx.compose.foundation.text.p layoutState = textState.a_2;
        LayoutCoordinates layoutCoordinates = layoutState.e;
        if (layoutCoordinates != null && layoutCoordinates.j()) {
            long id = layoutState.b;
            SelectionRegistrar selectionRegistrar = this.registrar;
            if (androidx.compose.foundation.text.selection.f.a(selectionRegistrar, id)) {
                // Worked example with offsets as (x, y): from (10, 0), a delta of (3, 0) gives the
                // candidate (13, 0). If that candidate is refused, the total stays (3, 0), and a
                // later (4, 0) makes the total (7, 0) and the candidate (17, 0).
                long dragDelta = OffsetUtils.plus(this.totalDragDelta, delta);
                this.totalDragDelta = dragDelta;
                long newPosition = OffsetUtils.plus(this.currentPosition, dragDelta);
                if (!androidx.compose.foundation.text.l.a(textState, this.currentPosition, newPosition)) {
                    // The candidate is committed and the gathered movement cleared only when l.a
                    // reports false and the registrar's f accepts the move.
                    if (selectionRegistrar.f(layoutCoordinates, newPosition, this.currentPosition)) {
                        this.currentPosition = newPosition;
                        this.totalDragDelta = OffsetUtils.ZERO;
                    }
                }
            }
        }
    }

    @Override
    public final void b(long startPoint) {
        androidx.compose.foundation.text.l textState = this.textState;
        androidx.compose.foundation.text.p layoutState = textState.a_2;
        LayoutCoordinates layoutCoordinates = layoutState.e;
        SelectionRegistrar selectionRegistrar = this.registrar;
        // With no layout coordinates the start point is not recorded, yet the drag total can still
        // be cleared below; when j() is false, the method returns before that reset.
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.j()) {
                return;
            }
            if (androidx.compose.foundation.text.l.a(textState, startPoint, startPoint)) {
                selectionRegistrar.c(layoutState.b);
            } else {
                selectionRegistrar.j(layoutCoordinates, startPoint);
            }
            this.currentPosition = startPoint;
        }
        if (androidx.compose.foundation.text.selection.f.a(selectionRegistrar, layoutState.b)) {
            this.totalDragDelta = OffsetUtils.ZERO;
        }
    }
}
