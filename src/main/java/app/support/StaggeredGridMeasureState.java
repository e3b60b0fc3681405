/*
 * A holder with loosely typed Object fields whose meaning depends on which constructor built the
 * instance. Each method casts the fields back to the types its matching constructor stored, so a
 * method only works on an instance from that constructor. The lane constructor feeds getItemInfo.
 * The int-array constructor feeds getIndices and updateIndicesAndOffsets. The root constructor
 * feeds measureItems and reset, which share the measuring flag as a busy guard. The no-argument
 * constructor feeds addIssue and isEmptyState.
 */
package app.support;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.runtime.MutableState;

import com.android.apksig.ApkVerifier$Issue;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.gtm.zzbu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class StaggeredGridMeasureState {
    public final Object scope;
    public final Object provider;
    public final Object indices;
    public Object offsets;
    /**
     * Serves as the vertical-axis flag for getItemInfo and as the busy flag for measureItems and
     * reset, depending on the constructor used.
     */
    public boolean measuring;

    /**
     * Starts with empty lists: addIssue appends IssueRecord entries to offsets, and isEmptyState
     * reads provider as a list of SignerResult.
     */
    public StaggeredGridMeasureState() {
        this.provider = new ArrayList();
        this.scope = new ArrayList();
        this.indices = new ArrayList();
        this.offsets = new ArrayList();
    }

    /**
     * The executor and clock come from the component. The executor goes through
     * BundleFactory.checkNotNull before it is stored, and the ClockedRunner built here holds a
     * reference back to this object.
     */
    public StaggeredGridMeasureState(zzbu component) {
        TaskExecutor2 executor = component.zzd();
        Clock clock = component.zzr();
        BundleFactory.checkNotNull(executor);
        this.provider = executor;
        this.indices = new ArrayList();
        ClockedRunner runner = new ClockedRunner(this, clock);
        runner.enabled = true;
        this.scope = runner;
        this.offsets = component;
    }

    /**
     * Shares the snapshot's indices and offsets objects by reference instead of creating new ones,
     * and keeps the parent in scope.
     */
    public StaggeredGridMeasureState(StaggeredGridMeasureState parent, MeasureStateSnapshot snapshot, ValueSerializer serializer) {
        this.scope = parent;
        this.provider = serializer;
        this.measuring = snapshot.measuring;
        this.indices = snapshot.indices;
        this.offsets = snapshot.offsets;
    }

    public StaggeredGridMeasureState(androidx.compose.ui.node.h root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.provider = root;
        this.scope = new EditTextState((androidx.compose.ui.node.f) root.P.c);
        this.indices = new Asn1OutputStream(19);
        this.offsets = new g13();
    }

    /**
     * Only itemProvider is null-checked. laneOffsets must hold each lane's end position, in order,
     * for getItemInfo to derive lane widths.
     */
    public StaggeredGridMeasureState(boolean vertical, LazyLayoutItemProvider itemProvider, LazyLayoutMeasureScope measureScope, int[] laneOffsets, androidx.compose.foundation.lazy.staggeredgrid.c measuredItemProvider) {
        Intrinsics.checkNotNullParameter(itemProvider, "itemProvider");
        this.measuring = vertical;
        this.provider = itemProvider;
        this.scope = measureScope;
        this.indices = laneOffsets;
        this.offsets = measuredItemProvider;
    }

    /**
     * Both arrays are wrapped in state holders: scope holds the indices and indices holds the
     * offsets. offsets and measuring keep their default values.
     */
    public StaggeredGridMeasureState(int[] initialIndices, int[] initialOffsets, Function2 function) {
        Intrinsics.checkNotNullParameter(initialIndices, "initialIndices");
        Intrinsics.checkNotNullParameter(initialOffsets, "initialOffsets");
        this.provider = function;
        this.scope = androidx.compose.runtime.p.d(initialIndices);
        this.indices = androidx.compose.runtime.p.d(initialOffsets);
    }

    // True when an issue was recorded, either here or on any signer.
    public static boolean isEmptyState(StaggeredGridMeasureState state) {
        // Any entry in offsets returns true at once. Otherwise the signer results in provider are
        // scanned, and the first one with a non-empty issue list returns true. Both lists empty
        // gives false.
        if (((ArrayList) state.offsets).isEmpty()) {
            Iterator it = ((ArrayList) state.provider).iterator();
            while (it.hasNext()) {
                if (!((SignerResult) it.next()).issues.isEmpty()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Appends without checking for duplicates, so the same issue can be recorded more than once.
     */
    public static void addIssue(StaggeredGridMeasureState state, ApkVerifier$Issue issue, Object[] params) {
        ((ArrayList) state.offsets).add(new IssueRecord(issue, params));
    }

    public ValueSummary getItemInfo(int itemIndex, int laneIndex) {
        Object key = ((LazyLayoutItemProvider) this.provider).b(itemIndex);
        LazyLayoutMeasureScope measureScope = (LazyLayoutMeasureScope) this.scope;
        int[] laneOffsets = (int[]) this.indices;
        // Lane 0 starts at 0, and every other lane starts where the previous one ends; for
        // example, {100, 250} gives lane 1 a start of 100 and a width of 150.
        int start = laneIndex != 0 ? laneOffsets[laneIndex - 1] : 0;
        int crossAxisSize = laneOffsets[laneIndex] - start;
        boolean vertical = this.measuring;
        // The flag picks which BundleFactory constraint helper receives the lane width.
        List placeables = measureScope.d1(itemIndex, vertical ? BundleFactory.verticalConstraints(crossAxisSize) : BundleFactory.horizontalConstraints(crossAxisSize));
        androidx.compose.foundation.lazy.staggeredgrid.c measuredItemProvider = (androidx.compose.foundation.lazy.staggeredgrid.c) this.offsets;
        Intrinsics.checkNotNullParameter(key, "key");
        GridMeasureContext context = measuredItemProvider.a;
        // The last item of a lane gets no trailing spacing.
        int lastInLane = context.laneInfo.c(itemIndex, laneIndex) >= context.itemProvider.a() ? 1 : 0;
        return new ValueSummary(itemIndex, key, placeables, context.isVertical, context.contentOffset, lastInLane == 0 ? context.mainAxisSpacing : 0);
    }

    public int[] getIndices() {
        // Requires the int-array constructor, so scope must be the state holder that wraps the
        // indices.
        return (int[]) ((MutableStateImpl) (MutableState) this.scope).getValue();
    }

    // Bit 0: the changes were dispatched; bit 1: a movement was consumed.
    public int measureItems(SettingsStore settingsStore, androidx.compose.ui.platform.b positionCalculator, boolean isInBounds) {
        final EditTextState editTextState = (EditTextState) this.scope;
        final g13 hitResult = (g13) this.offsets;
        // A call made while another is running returns 0 at once: nothing dispatched and no
        // movement consumed.
        if (this.measuring) {
            return 0;
        }
        try {
            this.measuring = true;
            ActivityHolder event = ((Asn1OutputStream) this.indices).mergeEntries(settingsStore, positionCalculator);
            final LinkedHashMap changes = (LinkedHashMap) event.changes;
            boolean anyPressed = false;
            Iterator it = changes.values().iterator();
            // Leaves anyPressed true when any change is pressed now or was pressed before; once
            // set, later unpressed changes cannot clear it, and with no pressed change it stays
            // false.
            loop1: while (true) {
                boolean wasPressed = anyPressed;
                while (true) {
                    if (!it.hasNext()) {
                        break loop1;
                    }
                    PointerChange change = (PointerChange) it.next();
                    if (change.pressed || change.previousPressed) {
                        break;
                    }
                    if (wasPressed) {
                        break;
                    }
                    anyPressed = false;
                }
                anyPressed = true;
            }
            for (final PointerChange change : (Collection<PointerChange>) changes.values()) {
                // While anything is pressed, only changes that Lazies.changedToDown accepts are
                // hit-tested; otherwise every change is.
                if (!anyPressed || Lazies.changedToDown(change)) {
                    boolean isTouch = change.type == 1;
                    ((androidx.compose.ui.node.h) this.provider).A(change.position, (g13) this.offsets, isTouch, true);
                    // A is handed the same object as hitResult, so the results are cleared after
                    // each path is stored; otherwise one pointer's targets would carry over into
                    // the next pointer's path.
                    if (!hitResult.isEmpty()) {
                        editTextState.addHitPath(change.id, hitResult);
                        hitResult.clear();
                    }
                }
            }
            ((TypedHolder) editTextState.tracker).pruneInactive();
            // Dispatch runs only after hit testing and pruning, so pointers that have just gone
            // down already have paths.
            int dispatched = editTextState.dispatchChanges(event, isInBounds) ? 1 : 0;
            int movementConsumed = 0;
            // Checked only when the event allows it; the first change that moved and is consumed
            // sets bit 1 and ends the scan, so dispatched plus consumed returns 3.
            if (!event.skipMovementCheck) {
                for (PointerChange change : (Collection<PointerChange>) changes.values()) {
                    Intrinsics.checkNotNullParameter(change, "<this>");
                    if (!OffsetUtils.equal(Lazies.positionChange(change, true), OffsetUtils.ZERO) && change.isConsumed()) {
                        movementConsumed = 2;
                        break;
                    }
                }
            }
            return dispatched | movementConsumed;
        } finally {
            // Cleared in finally so that an exception cannot leave every later call returning 0.
            this.measuring = false;
        }
    }

    public void reset() {
        // Does nothing while measureItems runs, so its state is not cleared in the middle of a
        // dispatch.
        if (this.measuring) {
            return;
        }
        ((LinkedHashMap) ((Asn1OutputStream) this.indices).payload).clear();
        TypedHolder typedHolder = (TypedHolder) ((EditTextState) this.scope).tracker;
        int i = 0;
        ObjectArrayList nodes = (ObjectArrayList) typedHolder.target;
        int size = nodes.size;
        if (size > 0) {
            // Cancels every tracked node in index order before the list is emptied; size is read
            // once, before the loop.
            do {
                ((PointerNode) nodes.content[i]).cancel();
                i++;
            } while (i < size);
        }
        ((ObjectArrayList) typedHolder.target).clear();
    }

    public void updateIndicesAndOffsets(int[] newIndices, int[] newOffsets) {
        MutableState mutableState = (MutableState) this.indices;
        // Each array is compared by content and written only when it differs, so an equal array
        // causes no state write.
        if (!Arrays.equals(newIndices, getIndices())) {
            Intrinsics.checkNotNullParameter(newIndices, "<set-?>");
            ((MutableStateImpl) ((MutableState) this.scope)).setValue(newIndices);
        }
        if (!Arrays.equals(newOffsets, (int[]) ((MutableStateImpl) mutableState).getValue())) {
            Intrinsics.checkNotNullParameter(newOffsets, "<set-?>");
            ((MutableStateImpl) mutableState).setValue(newOffsets);
        }
    }
}
