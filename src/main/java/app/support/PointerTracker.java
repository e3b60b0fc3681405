/*
 * Converts each Android MotionEvent into a SettingsStore holding one PointerSample per pointer,
 * for the given Compose view. State persists across calls. pointerIds maps platform pointer ids to
 * this tracker's own ids, taken from the increasing nextId counter. stylusPointers marks pointers
 * seen with tool type 3 or in a hover event. lastToolType and lastSource detect a change of input
 * device. Events must arrive in order, since ids are assigned on down or hover enter and dropped
 * on up, cancel, or when a pointer leaves the event.
 */
package app.support;

import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    /**
     * -1 matches no real tool type or source, so the first single-pointer event records its
     * values.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final SettingsStore toPointerInputEvent(MotionEvent motionEvent, androidx.compose.ui.platform.b composeView) {
        NullChecks.checkParameterNotNull(motionEvent, "motionEvent");

        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray pointerIds = this.pointerIds;
        SparseBooleanArray stylusPointers = this.stylusPointers;

        // ACTION_CANCEL (3) forgets all pointers and returns null instead of an event.
        if (motionEvent.getActionMasked() == 3) {
            pointerIds.clear();
            stylusPointers.clear();
            return null;
        }

        // A change of tool type or source invalidates the cached pointer ids.
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != lastToolType || source != lastSource) {
                lastToolType = toolType;
                lastSource = source;
                stylusPointers.clear();
                pointerIds.clear();
            }
        }

        int pointerAction = motionEvent.getActionMasked();
        // On ACTION_DOWN (0) or ACTION_POINTER_DOWN (5), a newly seen pointer takes the next id,
        // while a pointer already mapped keeps its id.
        if (
            pointerAction == 0 || pointerAction == 5
        ) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (pointerIds.indexOfKey(pointerId) < 0) {
                pointerIds.put(pointerId, nextId++);
                // Tool type 3 is a mouse. Such pointers are kept past their up event by the
                // release step below.
                if (motionEvent.getToolType(actionIndex) == 3) {
                    stylusPointers.put(pointerId, true);
                }
            }
        } else if (pointerAction == 9) {
            // ACTION_HOVER_ENTER (9) gives the hovering pointer an id too.
            int hoverPointerId = motionEvent.getPointerId(0);
            if (pointerIds.indexOfKey(hoverPointerId) < 0) {
                pointerIds.put(hoverPointerId, nextId++);
            }
        }

        int hoverAction = motionEvent.getActionMasked();
        // Hover exit, move and enter are actions 10, 7 and 9. ACTION_SCROLL is 8.
        boolean hoverEvent = hoverAction == 10 || hoverAction == 7 || hoverAction == 9;
        boolean scrollEvent = motionEvent.getActionMasked() == 8;

        if (hoverEvent) {
            stylusPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }

        // Index of the pointer that is being lifted, or -1.
        int upAction = motionEvent.getActionMasked();
        // ACTION_UP (1) always lifts index 0, and ACTION_POINTER_UP (6) lifts the event's action
        // index.
        int actionIndex = upAction == 1 ? 0 : (upAction == 6) ? motionEvent.getActionIndex() : -1;

        ArrayList pointerData = this.pointerData;
        // Reused list, emptied and refilled on each call.
        pointerData.clear();

        int i = 0;
        int pointerCount = motionEvent.getPointerCount();
        while (i < pointerCount) {
            // The flag named hover is false for hover events, for the pointer being lifted, and
            // for scrolls with no button held. Example: on ACTION_POINTER_UP with action index 1,
            // pointer 1 gets false while pointer 0 gets true.
            boolean hover = !hoverEvent && (i != actionIndex) && (!scrollEvent || motionEvent.getButtonState() != 0);

            int pointerId = motionEvent.getPointerId(i);
            int keyIndex = pointerIds.indexOfKey(pointerId);

            long id;
            if (keyIndex >= 0) {
                id = pointerIds.valueAt(keyIndex);
            } else {
                // A pointer not seen at a down event still gets a fresh id here.
                id = nextId++;
                pointerIds.put(pointerId, id);
            }

            float pressure = motionEvent.getPressure(i);

            IntCalc.pack(motionEvent.getX(i), motionEvent.getY(i));
            // Pointer 0 uses the event's raw screen position. Other pointers get theirs from
            // RawPositionHelper.
            long scaledX = i == 0
                ? IntCalc.pack(motionEvent.getRawX(), motionEvent.getRawY())
                : RawPositionHelper.INSTANCE.rawPosition(motionEvent, i);

            long offsetUtils = composeView.F(scaledX);

            int pointerInputType;
            // Maps platform tool types to input type codes: finger 1→1, stylus 2→3, mouse 3→2,
            // eraser 4→4, and anything else →0.
            switch (motionEvent.getToolType(i)) {
                case 1:
                    pointerInputType = 1;
                    break;
                case 2:
                    pointerInputType = 3;
                    break;
                case 3:
                    pointerInputType = 2;
                    break;
                case 4:
                    pointerInputType = 4;
                    break;
                default:
                    pointerInputType = 0;
                    break;
            }

            ArrayList arrayList = new ArrayList();
            // Historical samples with an infinite or NaN coordinate are dropped, so the list can
            // be shorter than getHistorySize().
            for (int historyIndex = 0; historyIndex < motionEvent.getHistorySize(); historyIndex++) {
                float historicalX = motionEvent.getHistoricalX(i, historyIndex);
                float historicalY = motionEvent.getHistoricalY(i, historyIndex);

                if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX)
                    && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                    arrayList.add(new HistoricalSample(
                        motionEvent.getHistoricalEventTime(historyIndex),
                        IntCalc.pack(historicalX, historicalY)
                    ));
                }
            }

            // For scroll events, horizontal axis 10 becomes x and vertical axis 9 is negated into
            // y. Adding 0.0f turns a -0.0 result into 0.0. Example: a vertical scroll of 1.0 gives
            // y = -1.0.
            long scrollDeltaOffset = motionEvent.getActionMasked() == 8
                ? IntCalc.pack(motionEvent.getAxisValue(10), -motionEvent.getAxisValue(9) + 0.0f)
                : OffsetUtils.ZERO;

            // True for pointers recorded in stylusPointers, meaning mouse or hover pointers.
            boolean isPrimaryFinger = stylusPointers.get(motionEvent.getPointerId(i), false);
            long eventTime = motionEvent.getEventTime();

            pointerData.add(new PointerSample(
                id,
                eventTime,
                scaledX,
                offsetUtils,
                hover,
                pressure,
                pointerInputType,
                isPrimaryFinger,
                arrayList,
                scrollDeltaOffset
            ));
            i++;
        }

        int releaseAction = motionEvent.getActionMasked();
        // On up, the lifted pointer's id is forgotten unless it is in stylusPointers, so a mouse
        // keeps the same id across clicks.
        if (releaseAction == 1 || releaseAction == 6) {
            int releasedPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!stylusPointers.get(releasedPointerId, false)) {
                pointerIds.delete(releasedPointerId);
                stylusPointers.delete(releasedPointerId);
            }
        }

        // Drop cached ids of pointers that are no longer part of the event.
        if (pointerIds.size() > motionEvent.getPointerCount()) {
            // Walks backwards so removeAt does not shift entries still to be visited. Example:
            // cached keys {0,1,2} with event pointers {0,2} remove only key 1.
            for (int index = pointerIds.size() - 1; -1 < index; index--) {
                int keyAt = pointerIds.keyAt(index);
                int currentPointerCount = motionEvent.getPointerCount();
                int pointer = 0;
                while (true) {
                    if (pointer >= currentPointerCount) {
                        pointerIds.removeAt(index);
                        stylusPointers.delete(keyAt);
                        break;
                    } else if (motionEvent.getPointerId(pointer) == keyAt) {
                        break;
                    } else {
                        pointer++;
                    }
                }
            }
        }

        motionEvent.getEventTime();

        return new SettingsStore(pointerData, motionEvent);
    }

    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList pointerData = new ArrayList();
    /**
     * Only ever incremented, so a tracker never hands out the same id twice.
     */
    public long nextId = 0;
}
