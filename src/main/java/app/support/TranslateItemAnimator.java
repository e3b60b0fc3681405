/*
 * Item animator that queues move and change requests in pending lists and lets endAnimation and
 * endAnimations force tracked work to its final state. Movement is expressed as translation: a
 * view is offset back to where it was drawn, so animating translation to zero carries it to its
 * new layout position, and a change's replacement view starts fully transparent. Each kind of work
 * has three tiers of state: a pending list, a list of batches (lists of lists), and a list of
 * holders with running animations. isRunning is true while any of these is non-empty, and finished
 * listeners are called once everything drains.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemAnimatorFinishedListener;
import androidx.recyclerview.widget.r;

import java.util.ArrayList;

public final class TranslateItemAnimator extends BaseItemAnimator {
    /**
     * Shared by every instance. resetAnimation creates it once, from a new ValueAnimator's default
     * interpolator, then reuses it for each holder's view animator.
     */
    public static TimeInterpolator sDefaultInterpolator;
    /**
     * This field, movesList and changesList hold ArrayList batches rather than holders;
     * endAnimation drops a batch once it becomes empty.
     */
    public ArrayList additionsList = new ArrayList();
    /**
     * Holds holders whose view animations are running, as do removeAnimations, moveAnimations and
     * changeAnimations; cancelAll cancels the animators in one of these lists.
     */
    public ArrayList addAnimations = new ArrayList();
    public ArrayList changeAnimations = new ArrayList();
    public ArrayList changesList = new ArrayList();
    public boolean hasPendingChanges;
    public ArrayList moveAnimations = new ArrayList();
    public ArrayList movesList = new ArrayList();
    public ArrayList pendingAdditions = new ArrayList();
    public ArrayList pendingChanges = new ArrayList();
    public ArrayList pendingMoves = new ArrayList();
    public ArrayList pendingRemovals = new ArrayList();
    public ArrayList removeAnimations = new ArrayList();

    /**
     * Walks the list from the end and cancels the view animator of each holder; entries are not
     * removed here.
     */
    public static void cancelAll(ArrayList list) {
        for (int i = list.size() - 1; i >= 0; i = i + -1) {
            ((r) list.get(i)).a.animate().cancel();
        }
    }

    @Override
    public boolean animateChange(r oldHolder, r newHolder, HolderInfo preInfo, HolderInfo postInfo) {
        // The start position always comes from preInfo. When newHolder.q() is true, the end
        // position equals the start, so there is no positional change to animate.
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        int toLeft;
        int toTop;
        if (newHolder.q()) {
            toLeft = preInfo.left;
            toTop = preInfo.top;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        // If the same holder is on both sides, it is handled as a plain move. For example, moving
        // from (0,100) to (0,40) is queued through animateMove.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        }
        View view = oldHolder.a;
        // Translation and alpha are read before resetAnimation and then restored. resetAnimation
        // ends pending work, which can zero translation or set alpha to 1, and the old view should
        // keep its current on-screen state.
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        resetAnimation(oldHolder);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        View newView = newHolder.a;
        resetAnimation(newHolder);
        // Example: fromLeft 0, toLeft 120, old translationX 10 give -(120-0-10) = -110. The new
        // view, laid out at 120, is then drawn at 10, exactly where the old view appears. The int
        // cast drops fractional translation.
        newView.setTranslationX(-((int) ((toLeft - fromLeft) - translationX)));
        newView.setTranslationY(-((int) ((toTop - fromTop) - translationY)));
        // The replacement starts invisible so it can fade in over the old view.
        newView.setAlpha(0.0f);
        // The change is only queued here; returning true reports that an animation was scheduled.
        ArrayList changeList = this.pendingChanges;
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = fromLeft;
        changeInfo.fromY = fromTop;
        changeInfo.toX = toLeft;
        changeInfo.toY = toTop;
        changeList.add(changeInfo);
        return true;
    }

    /**
     * Forces all work involving holder to its end state. Each matching entry gets translation 0 or
     * alpha 1 plus a dispatchAnimationFinished call, and the holder is removed from the pending
     * lists, the batches and the running lists. Emptied batches are dropped, and listeners are
     * notified at the end if nothing else remains.
     */
    @Override
    public void endAnimation(r holder) {
        ArrayList additions = this.additionsList;
        ArrayList moves = this.movesList;
        ArrayList changes = this.changesList;
        View view = holder.a;
        // The view animator is cancelled first, so a running animation cannot keep writing values
        // after they are reset below.
        view.animate().cancel();
        ArrayList moveInfos = this.pendingMoves;
        // This loop and the others run backwards, so remove(i) never shifts an entry that has not
        // been visited yet.
        for (int i = moveInfos.size() - 1; i >= 0; i--) {
            if (((MoveInfo) moveInfos.get(i)).holder == holder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                moveInfos.remove(i);
            }
        }
        // Clears the holder's side of each pending change; an entry is removed only once both of
        // its holders are null.
        removeChangeInfoFor(this.pendingChanges, holder);
        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        if (this.pendingAdditions.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        for (int i = changes.size() - 1; i >= 0; i--) {
            ArrayList changeList = (ArrayList) changes.get(i);
            removeChangeInfoFor(changeList, holder);
            if (changeList.isEmpty()) {
                changes.remove(i);
            }
        }
        for (int i = moves.size() - 1; i >= 0; i--) {
            ArrayList list = (ArrayList) moves.get(i);
            int i1 = list.size() - 1;
            // Scans the batch from its end and stops after the first entry for this holder. The
            // batch itself is dropped if that removal leaves it empty.
            while (true) {
                if (i1 < 0) {
                    break;
                }
                MoveInfo moveInfo = (MoveInfo) list.get(i1);
                if (moveInfo.holder == holder) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(holder);
                    list.remove(i1);
                    if (list.isEmpty()) {
                        moves.remove(i);
                    }
                    break;
                } else {
                    i1--;
                }
            }
        }
        for (int i = additions.size() - 1; i >= 0; i--) {
            ArrayList addList = (ArrayList) additions.get(i);
            if (addList.remove(holder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(holder);
                if (addList.isEmpty()) {
                    additions.remove(i);
                }
            }
        }
        // The animator was already cancelled above, so these calls only drop the holder from the
        // running lists.
        this.removeAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        this.changeAnimations.remove(holder);
        this.addAnimations.remove(holder);
        // Listeners fire only if this call left every list empty.
        dispatchFinishedWhenDone();
    }

    /**
     * Finishes everything. Pending moves, removals, additions and changes are always settled and
     * dispatched. Batches and running animations are handled only when isRunning still reports
     * work after that, and in that case listeners are called once and cleared.
     */
    @Override
    public void endAnimations() {
        ArrayList<Object> changes = this.changesList;
        ArrayList<Object> additions = this.additionsList;
        ArrayList<Object> moves = this.movesList;
        ArrayList<ChangeInfo> changeInfos = this.pendingChanges;
        ArrayList<r> addHolders = this.pendingAdditions;
        ArrayList<r> removeHolders = this.pendingRemovals;
        ArrayList<MoveInfo> moveInfos = this.pendingMoves;
        for (int i = moveInfos.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = moveInfos.get(i);
            View view = moveInfo.holder.a;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(moveInfo.holder);
            moveInfos.remove(i);
        }
        // Pending removals are only dispatched; their view properties are left as they are.
        for (int i = removeHolders.size() - 1; i >= 0; i--) {
            dispatchAnimationFinished(removeHolders.get(i));
            removeHolders.remove(i);
        }
        for (int i = addHolders.size() - 1; i >= 0; i--) {
            r holder = addHolders.get(i);
            holder.a.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
            addHolders.remove(i);
        }
        // endChangeAnimationIfNecessary only nulls the holder slots; the clear() below then drops
        // every entry at once.
        for (int i = changeInfos.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = changeInfos.get(i);
            r oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                endChangeAnimationIfNecessary(changeInfo, oldHolder);
            }
            r newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                endChangeAnimationIfNecessary(changeInfo, newHolder);
            }
        }
        changeInfos.clear();
        // The pending lists are empty by now, so this branch runs only when batches or running
        // animations remain.
        if (isRunning()) {
            for (int i = moves.size() - 1; i >= 0; i--) {
                ArrayList list = (ArrayList) moves.get(i);
                for (int j = list.size() - 1; j >= 0; j--) {
                    MoveInfo moveInfo = (MoveInfo) list.get(j);
                    View view = moveInfo.holder.a;
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(moveInfo.holder);
                    list.remove(j);
                    if (list.isEmpty()) {
                        moves.remove(list);
                    }
                }
            }
            for (int i = additions.size() - 1; i >= 0; i--) {
                ArrayList list2 = (ArrayList) additions.get(i);
                for (int j = list2.size() - 1; j >= 0; j--) {
                    r holder = (r) list2.get(j);
                    holder.a.setAlpha(1.0f);
                    dispatchAnimationFinished(holder);
                    list2.remove(j);
                    if (list2.isEmpty()) {
                        additions.remove(list2);
                    }
                }
            }
            for (int i = changes.size() - 1; i >= 0; i--) {
                ArrayList list3 = (ArrayList) changes.get(i);
                for (int j = list3.size() - 1; j >= 0; j--) {
                    ChangeInfo changeInfo = (ChangeInfo) list3.get(j);
                    r oldHolder = changeInfo.oldHolder;
                    if (oldHolder != null) {
                        endChangeAnimationIfNecessary(changeInfo, oldHolder);
                    }
                    r newHolder = changeInfo.newHolder;
                    if (newHolder != null) {
                        endChangeAnimationIfNecessary(changeInfo, newHolder);
                    }
                    if (list3.isEmpty()) {
                        changes.remove(list3);
                    }
                }
            }
            // The batches are settled first; then any animators still running are cancelled.
            cancelAll(this.removeAnimations);
            cancelAll(this.addAnimations);
            cancelAll(this.moveAnimations);
            cancelAll(this.changeAnimations);
            ArrayList listeners = this.finishedListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) {
                ((RecyclerView.ItemAnimator.ItemAnimatorFinishedListener) listeners.get(i)).a();
            }
            listeners.clear();
        }
    }

    /**
     * True while any of the eleven lists is non-empty. For example, one leftover running move
     * keeps this true and holds back the finished listeners.
     */
    @Override
    public boolean isRunning() {
        return (this.pendingAdditions.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingRemovals.isEmpty() && this.addAnimations.isEmpty() && this.removeAnimations.isEmpty() && this.moveAnimations.isEmpty() && this.changeAnimations.isEmpty() && this.movesList.isEmpty() && this.additionsList.isEmpty() && this.changesList.isEmpty()) ? false : true;
    }

    public boolean animateMove(r holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.a;
        // The start position includes the current translation, so a move that interrupts another
        // starts from where the view is drawn. The cast truncates fractional pixels.
        int translationX = fromX + ((int) holder.a.getTranslationX());
        int translationY = fromY + ((int) holder.a.getTranslationY());
        // The reset must come after translation is read, because ending a pending move zeroes the
        // view's translation.
        resetAnimation(holder);
        int deltaX = toX - translationX;
        int deltaY = toY - translationY;
        // A zero distance is reported as finished immediately and nothing is queued; returning
        // false tells the caller no animation was scheduled.
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            // Example: fromX 0, no translation, toX 80 give deltaX 80, so translationX becomes -80
            // and the view stays drawn at 0 until the move runs.
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        ArrayList moveList = this.pendingMoves;
        MoveInfo moveInfo = new MoveInfo();
        moveInfo.holder = holder;
        // Stores the translation-adjusted start, not the raw fromX argument.
        moveInfo.fromX = translationX;
        moveInfo.fromY = translationY;
        moveInfo.toX = toX;
        moveInfo.toY = toY;
        moveList.add(moveInfo);
        return true;
    }

    /**
     * Calls each finished listener once, only when nothing is running, then clears the list so a
     * listener is never called twice.
     */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            ArrayList listeners = this.finishedListeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((RecyclerView.ItemAnimator.ItemAnimatorFinishedListener) listeners.get(i)).a();
            }
            listeners.clear();
        }
    }

    /**
     * Runs backwards over the list. An entry is removed only once both of its holders are null, so
     * a change stays tracked while its other side is still pending.
     */
    public void removeChangeInfoFor(ArrayList list, r holder) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = (ChangeInfo) list.get(i);
            if (endChangeAnimationIfNecessary(changeInfo, holder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                list.remove(changeInfo);
            }
        }
    }

    /**
     * Returns false when holder is in neither slot. Otherwise it nulls the matching slot, checking
     * newHolder first; if the same holder fills both slots, each call clears only one of them. It
     * then restores the view to alpha 1 with zero translation and dispatches the finish.
     */
    public boolean endChangeAnimationIfNecessary(ChangeInfo changeInfo, r holder) {
        if (changeInfo.newHolder == holder) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder != holder) {
            return false;
        } else {
            changeInfo.oldHolder = null;
        }
        View view = holder.a;
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        dispatchAnimationFinished(holder);
        return true;
    }

    /**
     * Replaces any interpolator left on the holder's view animator with the shared default, then
     * ends all tracked work for the holder, so new animations start from a settled state.
     */
    public void resetAnimation(r holder) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.a.animate().setInterpolator(sDefaultInterpolator);
        endAnimation(holder);
    }
}
