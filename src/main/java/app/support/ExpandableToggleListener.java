package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/** Toggles the chosen panel and collapses the other two. */
public final class ExpandableToggleListener implements View.OnClickListener {
    /**
     * Index 0 selects the first panel, 1 the second, and any other value the third.
     */
    public final int panelIndex;
    public final ShapeableLayoutBinding binding;

    public ExpandableToggleListener(ShapeableLayoutBinding shapeableLayoutBinding, int panelIndex) {
        this.panelIndex = panelIndex;
        this.binding = shapeableLayoutBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case first collapses the other two panels and resets their arrows to 0 degrees, so
        // at most one panel is open after a click.
        switch (this.panelIndex) {
            case 0:
                ShapeableLayoutBinding shapeableLayoutBinding = this.binding;
                shapeableLayoutBinding.secondPanel.setVisibility(View.GONE);
                shapeableLayoutBinding.avatarTwo.setRotation(0.0f);
                shapeableLayoutBinding.thirdPanel.setVisibility(View.GONE);
                shapeableLayoutBinding.avatarThree.setRotation(0.0f);
                View firstArrow = shapeableLayoutBinding.avatarOne;
                // The branch below always sets this rotation again, so the arrow's final angle
                // depends only on the toggle result.
                firstArrow.setRotation(180.0f);
                View firstPanel = shapeableLayoutBinding.firstPanel;
                // Throws if the binding holds no view for this layout; the message names its
                // layout id.
                Intrinsics.checkNotNullExpressionValue(firstPanel, "expandableLayout1");
                // An open panel closes with its arrow back
                // at 0 degrees, and a closed one opens with its arrow at 180.
                if (firstPanel.getVisibility() == View.VISIBLE) {
                    firstPanel.setVisibility(View.GONE);
                    firstArrow.setRotation(0.0f);
                    return;
                } else {
                    firstPanel.setVisibility(View.VISIBLE);
                    firstArrow.setRotation(180.0f);
                    return;
                }
            case 1:
                ShapeableLayoutBinding shapeableLayoutBinding2 = this.binding;
                shapeableLayoutBinding2.firstPanel.setVisibility(View.GONE);
                shapeableLayoutBinding2.avatarOne.setRotation(0.0f);
                shapeableLayoutBinding2.thirdPanel.setVisibility(View.GONE);
                shapeableLayoutBinding2.avatarThree.setRotation(0.0f);
                View secondArrow = shapeableLayoutBinding2.avatarTwo;
                secondArrow.setRotation(180.0f);
                View secondPanel = shapeableLayoutBinding2.secondPanel;
                Intrinsics.checkNotNullExpressionValue(secondPanel, "expandableLayout2");
                if (secondPanel.getVisibility() == View.VISIBLE) {
                    secondPanel.setVisibility(View.GONE);
                    secondArrow.setRotation(0.0f);
                    return;
                } else {
                    secondPanel.setVisibility(View.VISIBLE);
                    secondArrow.setRotation(180.0f);
                    return;
                }
            // Covers index 2 and any other value.
            default:
                ShapeableLayoutBinding shapeableLayoutBinding3 = this.binding;
                shapeableLayoutBinding3.firstPanel.setVisibility(View.GONE);
                shapeableLayoutBinding3.avatarOne.setRotation(0.0f);
                shapeableLayoutBinding3.secondPanel.setVisibility(View.GONE);
                shapeableLayoutBinding3.avatarTwo.setRotation(0.0f);
                View thirdArrow = shapeableLayoutBinding3.avatarThree;
                thirdArrow.setRotation(180.0f);
                View thirdPanel = shapeableLayoutBinding3.thirdPanel;
                Intrinsics.checkNotNullExpressionValue(thirdPanel, "expandableLayout3");
                if (thirdPanel.getVisibility() == View.VISIBLE) {
                    thirdPanel.setVisibility(View.GONE);
                    thirdArrow.setRotation(0.0f);
                    return;
                } else {
                    thirdPanel.setVisibility(View.VISIBLE);
                    thirdArrow.setRotation(180.0f);
                    return;
                }
        }
    }
}
