/*
 * Handles text drag gestures through TextDragObserver, with kind choosing one of two behaviours
 * over the same manager. Kind 0 drags the cursor handle: b stores its adjusted origin in manager.l
 * and zeroes the running delta manager.n, and e adds deltas to n and turns l + n into a collapsed
 * range sent through c_3 when the range changes. Any other kind handles a press and drag in the
 * field: b puts the cursor at a line end or starts a selection whose offset goes into manager.m,
 * and e extends the selection from m. For both kinds, e relies on the l, n and m values that b
 * leaves.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.platform.TextToolbarStatus;
import androidx.compose.ui.text.input.OffsetMapping;

import java.util.ArrayList;

public final class SelectionDragObserver implements TextDragObserver {
    /**
     * A value of 0 selects the cursor-handle behaviour; every other value selects the
     * press-and-drag behaviour in each method.
     */
    public final int kind;
    public final androidx.compose.foundation.text.selection.h manager;

    public SelectionDragObserver(androidx.compose.foundation.text.selection.h manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public void onCancel() {
        // Both kinds ignore cancel and leave the drag state set by b as it is.
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public void d() {
        switch (kind) {
            case 0:
                // Passes Handle.Cursor to h.b, then seeds p_2 with the adjusted position from
                // manager.i(true).
                androidx.compose.foundation.text.selection.h.b(manager, Handle.Cursor);
                long handlePosition = HandlePositions.adjust(manager.i(true));
                manager.p_2.setValue(new OffsetUtils(handlePosition));
                return;
            default:
                return;
        }
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public void e(long delta) {
        switch (kind) {
            case 0:
                // n is updated before the layout checks, so deltas keep adding up while no layout
                // is available.
                long previousDistance = manager.n;
                MutableState dragPosition = manager.p_2;
                manager.n = OffsetUtils.plus(previousDistance, delta);
                androidx.compose.foundation.text.o fieldState = manager.d;
                LayoutResultProxy proxy = fieldState != null ? fieldState.c() : null;
                if (proxy == null) {
                    return;
                }
                LayoutResult layoutResult = proxy.layoutResult;
                if (layoutResult == null) {
                    return;
                }
                // The absolute drag point is the origin plus the accumulated delta. For example, l
                // = (10, 20) with deltas (3, 0) then (2, 0) gives n = (5, 0) and a position of
                // (15, 20).
                long position = OffsetUtils.plus(manager.l, manager.n);
                dragPosition.setValue(new OffsetUtils(position));
                OffsetMapping offsetMapping = manager.b;
                OffsetUtils current = (OffsetUtils) dragPosition.getValue();
                Intrinsics.checkNotNull(current);
                int offset = offsetMapping.J(layoutResult.offsetForPosition(current.packedValue));
                // Start and end are the same offset, so the result is a cursor rather than a
                // selection.
                long range = RangePacker.pack(offset, offset);
                // An unchanged range returns here, so haptic feedback and the c_3 callback fire
                // only when the cursor moves to a new offset.
                if (PackedRanges.areEqual(range, manager.j().b)) {
                    return;
                }
                HapticFeedback hapticFeedback = manager.i;
                if (hapticFeedback != null) {
                    hapticFeedback.a();
                }
                manager.c_3.invoke(androidx.compose.foundation.text.selection.h.e(manager.j().a, range));
                return;
            default:
                MutableState dragPositionState = manager.p_2;
                // When j().a.a has length zero the drag is ignored and n is left unchanged.
                if (manager.j().a.a.length() == 0) {
                    return;
                }
                manager.n = OffsetUtils.plus(manager.n, delta);
                androidx.compose.foundation.text.o textFieldState = manager.d;
                LayoutResultProxy layoutProxy = textFieldState != null ? textFieldState.c() : null;
                if (layoutProxy != null) {
                    long newPosition = OffsetUtils.plus(manager.l, manager.n);
                    dragPositionState.setValue(new OffsetUtils(newPosition));
                    Integer startOffset = manager.m;
                    // Uses the offset that b saved in m; only when m is null does it recompute the
                    // offset from the origin l.
                    int start = startOffset != null ? startOffset.intValue() : layoutProxy.offsetForPosition(manager.l, false);
                    OffsetUtils dragged = (OffsetUtils) dragPositionState.getValue();
                    Intrinsics.checkNotNull(dragged);
                    int end = layoutProxy.offsetForPosition(dragged.packedValue, false);
                    // The start stays fixed and the end follows the drag, so dragging back past
                    // the start gives an end below the start.
                    androidx.compose.foundation.text.selection.h.c(manager, manager.j(), start, end, false, SelectionAdjustments.touch);
                }
                androidx.compose.foundation.text.o stateAfterDrag = manager.d;
                if (stateAfterDrag == null) {
                    return;
                }
                // k is cleared after every non-empty drag step while the state exists, even when
                // no layout was found; a sets it back to true.
                stateAfterDrag.k = false;
                return;
        }
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public void b(long startPoint) {
        switch (kind) {
            case 0:
                // Takes the handle's adjusted position as the drag origin, and n is reset below,
                // so e measures only the deltas of this gesture.
                manager.l = HandlePositions.adjust(manager.i(true));
                androidx.compose.foundation.text.selection.h.a(manager, new OffsetUtils(manager.l));
                manager.n = OffsetUtils.ZERO;
                androidx.compose.foundation.text.selection.h.b(manager, Handle.Cursor);
                return;
            default:
                MutableState handleState = manager.o;
                // While o still holds a handle from a b call not yet ended by a, a new press
                // changes nothing.
                if (((Handle) handleState.getValue()) != null) {
                    return;
                }
                handleState.setValue(Handle.SelectionEnd);
                manager.k();
                // The code leaves this labelled block, skipping the line-end cursor path, only
                // when state and layout exist and the press x lies between its line's left and
                // right edges.
                insideLine: {
                    androidx.compose.foundation.text.o fieldState = manager.d;
                    if (fieldState != null) {
                        LayoutResultProxy proxy = fieldState.c();
                        if (proxy != null) {
                            long innerPosition = proxy.coerceInBounds(proxy.toInner(startPoint));
                            LayoutResult layoutResult = proxy.layoutResult;
                            int line = layoutResult.lineForVertical(OffsetUtils.getY(innerPosition));
                            ParagraphList paragraphs = layoutResult.paragraphs;
                            float x = OffsetUtils.getX(innerPosition);
                            paragraphs.checkLineIndex(line);
                            ArrayList infos = paragraphs.infos;
                            ParagraphInfo info = (ParagraphInfo) infos.get(ParagraphSearch.indexForLine(line, infos));
                            androidx.compose.ui.text.a paragraph = info.paragraph;
                            int localLine = line - info.startLine;
                            androidx.compose.ui.text.android.c layout = paragraph.d;
                            // On the paragraph layout's last line (localLine equal to e - 1) the
                            // left bound is widened by layout.h; other lines use the plain line
                            // left.
                            if (x >= layout.d.getLineLeft(localLine) + (localLine == layout.e - 1 ? layout.h : 0.0F)) {
                                float rightX = OffsetUtils.getX(innerPosition);
                                paragraphs.checkLineIndex(line);
                                ArrayList rightInfos = paragraphs.infos;
                                ParagraphInfo rightInfo = (ParagraphInfo) rightInfos.get(ParagraphSearch.indexForLine(line, rightInfos));
                                androidx.compose.ui.text.a rightParagraph = rightInfo.paragraph;
                                int rightLocalLine = line - rightInfo.startLine;
                                androidx.compose.ui.text.android.c rightLayout = rightParagraph.d;
                                // The right bound is widened by i in the same way on the last line
                                // only.
                                if (rightX <= rightLayout.d.getLineRight(rightLocalLine) + (rightLocalLine == rightLayout.e - 1 ? rightLayout.i : 0.0F)) {
                                    break insideLine;
                                }
                            }
                        }
                    }
                    // Press beside the text of its line: put the cursor at that line's end instead of selecting.
                    androidx.compose.foundation.text.o currentState = manager.d;
                    if (currentState != null) {
                        LayoutResultProxy lineProxy = currentState.c();
                        if (lineProxy != null) {
                            LayoutResult lineLayout = lineProxy.layoutResult;
                            // Uses x = 0 with the press y so that only the line matters; that
                            // line's end offset is mapped through b.J before it becomes a
                            // collapsed range.
                            int cursor = manager.b.J(lineLayout.lineEnd(lineLayout.lineForVertical(OffsetUtils.getY(lineProxy.coerceInBounds(lineProxy.toInner(OffsetPacker.pack(0.0F, OffsetUtils.getY(startPoint)))))), false));
                            HapticFeedback hapticFeedback = manager.i;
                            if (hapticFeedback != null) {
                                hapticFeedback.a();
                            }
                            androidx.compose.ui.text.input.c newValue = androidx.compose.foundation.text.selection.h.e(manager.j().a, RangePacker.pack(cursor, cursor));
                            manager.h();
                            manager.c_3.invoke(newValue);
                            // Returns before the selection setup, so l, p_2, n and m keep their
                            // earlier values while o stays SelectionEnd until a clears it.
                            return;
                        }
                    }
                }
                // Reached when the press falls inside its line or when no layout exists; empty
                // text returns here with o already set.
                if (manager.j().a.a.length() == 0) {
                    return;
                }
                manager.h();
                androidx.compose.foundation.text.o selectionState = manager.d;
                LayoutResultProxy selectionProxy = selectionState != null ? selectionState.c() : null;
                if (selectionProxy != null) {
                    // Starts with a collapsed selection at the press offset and keeps that offset
                    // in m, so e extends the selection from it.
                    int startOffset = selectionProxy.offsetForPosition(startPoint, true);
                    androidx.compose.foundation.text.selection.h.c(manager, manager.j(), startOffset, startOffset, false, SelectionAdjustments.touch);
                    manager.m = Integer.valueOf(startOffset);
                }
                // These run even without a layout, so e still has an origin, and n is zeroed for
                // the new gesture.
                manager.l = startPoint;
                manager.p_2.setValue(new OffsetUtils(startPoint));
                manager.n = OffsetUtils.ZERO;
                return;
        }
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public void a() {
        switch (kind) {
            case 0:
                // Kind 0 ends the drag by passing null to both h.b and h.a.
                androidx.compose.foundation.text.selection.h.b(manager, null);
                androidx.compose.foundation.text.selection.h.a(manager, null);
                return;
            default:
                // Clearing o here is what lets the next b pass its null check.
                manager.o.setValue(null);
                manager.p_2.setValue(null);
                androidx.compose.foundation.text.o fieldState = manager.d;
                if (fieldState != null) {
                    fieldState.k = true;
                }
                TextToolbar textToolbar = manager.h;
                // A null toolbar yields null, which never equals Hidden, so n() is called only
                // when a toolbar exists and is hidden.
                if ((textToolbar == null ? null : textToolbar.getStatus()) == TextToolbarStatus.Hidden) {
                    manager.n();
                }
                // Resetting m stops the next drag from reusing this gesture's start offset.
                manager.m = null;
                return;
        }
    }

    @Override // androidx.compose.foundation.text.TextDragObserver
    public void c() {
        switch (kind) {
            case 0:
                // Kind 0 clears state the same way as a; the other kind does nothing here, so o
                // stays as b left it.
                androidx.compose.foundation.text.selection.h.b(manager, null);
                androidx.compose.foundation.text.selection.h.a(manager, null);
                return;
            default:
                return;
        }
    }
}
