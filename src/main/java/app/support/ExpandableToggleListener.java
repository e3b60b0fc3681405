/*
 * Click handler for three expandable panels, each paired with an arrow view in the same binding.
 * Each panel gets its own listener instance, chosen by panelIndex. A click hides the other two
 * panels and turns their arrows back to 0 degrees, so at most one panel is open after any click.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/** Toggles the chosen panel and collapses the other two. */
public final class ExpandableToggleListener implements View.OnClickListener {
    /**
     * 0 drives the first panel, 1 the second, and any other value the third.
     */
    public final int panelIndex;
    public final ShapeableLayoutBinding binding;

    public ExpandableToggleListener(ShapeableLayoutBinding shapeableLayoutBinding, int panelIndex) {
        this.panelIndex = panelIndex;
        this.binding = shapeableLayoutBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.panelIndex) {
            case 0:
                binding.secondPanel.setVisibility(View.GONE);
                binding.avatarTwo.setRotation(0.0f);
                binding.thirdPanel.setVisibility(View.GONE);
                binding.avatarThree.setRotation(0.0f);
                View firstArrow = binding.avatarOne;
                // The arrow is set to 180 before the visibility check, but both branches below set
                // its final angle.
                firstArrow.setRotation(180.0f);
                View firstPanel = binding.firstPanel;
                // Throws NullPointerException naming the layout if the binding holds no first
                // panel.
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
            // Mirrors case 0 for the second panel: first and third collapse, then the second
            // toggles.
            case 1:
                binding.firstPanel.setVisibility(View.GONE);
                binding.avatarOne.setRotation(0.0f);
                binding.thirdPanel.setVisibility(View.GONE);
                binding.avatarThree.setRotation(0.0f);
                View secondArrow = binding.avatarTwo;
                secondArrow.setRotation(180.0f);
                View secondPanel = binding.secondPanel;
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
            // Reached for index 2 and any other value besides 0 and 1, handling the third panel
            // the same way.
            default:
                binding.firstPanel.setVisibility(View.GONE);
                binding.avatarOne.setRotation(0.0f);
                binding.secondPanel.setVisibility(View.GONE);
                binding.avatarTwo.setRotation(0.0f);
                View thirdArrow = binding.avatarThree;
                thirdArrow.setRotation(180.0f);
                View thirdPanel = binding.thirdPanel;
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
