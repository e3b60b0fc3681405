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

    public ExpandableToggleListener(ShapeableLayoutBinding shapeableLayoutBinding, int i) {
        this.panelIndex = i;
        this.binding = shapeableLayoutBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case first collapses the other two panels and resets their arrows to 0 degrees, so
        // at most one panel is open after a click.
        switch (this.panelIndex) {
            case 0:
                ShapeableLayoutBinding shapeableLayoutBinding = this.binding;
                shapeableLayoutBinding.secondPanel.setVisibility(8);
                shapeableLayoutBinding.avatarTwo.setRotation(0.0f);
                shapeableLayoutBinding.thirdPanel.setVisibility(8);
                shapeableLayoutBinding.avatarThree.setRotation(0.0f);
                View imageView = shapeableLayoutBinding.avatarOne;
                // The branch below always sets this rotation again, so the arrow's final angle
                // depends only on the toggle result.
                imageView.setRotation(180.0f);
                View linearLayout = shapeableLayoutBinding.firstPanel;
                // Throws if the binding holds no view for this layout; the message names its
                // layout id.
                Intrinsics.checkNotNullExpressionValue(linearLayout, "expandableLayout1");
                // Visibility 0 is VISIBLE and 8 is GONE. An open panel closes with its arrow back
                // at 0 degrees, and a closed one opens with its arrow at 180.
                if (linearLayout.getVisibility() == 0) {
                    linearLayout.setVisibility(8);
                    imageView.setRotation(0.0f);
                    return;
                } else {
                    linearLayout.setVisibility(0);
                    imageView.setRotation(180.0f);
                    return;
                }
            case 1:
                ShapeableLayoutBinding shapeableLayoutBinding2 = this.binding;
                shapeableLayoutBinding2.firstPanel.setVisibility(8);
                shapeableLayoutBinding2.avatarOne.setRotation(0.0f);
                shapeableLayoutBinding2.thirdPanel.setVisibility(8);
                shapeableLayoutBinding2.avatarThree.setRotation(0.0f);
                View imageView2 = shapeableLayoutBinding2.avatarTwo;
                imageView2.setRotation(180.0f);
                View linearLayout2 = shapeableLayoutBinding2.secondPanel;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "expandableLayout2");
                if (linearLayout2.getVisibility() == 0) {
                    linearLayout2.setVisibility(8);
                    imageView2.setRotation(0.0f);
                    return;
                } else {
                    linearLayout2.setVisibility(0);
                    imageView2.setRotation(180.0f);
                    return;
                }
            // Covers index 2 and any other value.
            default:
                ShapeableLayoutBinding shapeableLayoutBinding3 = this.binding;
                shapeableLayoutBinding3.firstPanel.setVisibility(8);
                shapeableLayoutBinding3.avatarOne.setRotation(0.0f);
                shapeableLayoutBinding3.secondPanel.setVisibility(8);
                shapeableLayoutBinding3.avatarTwo.setRotation(0.0f);
                View imageView3 = shapeableLayoutBinding3.avatarThree;
                imageView3.setRotation(180.0f);
                View linearLayout3 = shapeableLayoutBinding3.thirdPanel;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "expandableLayout3");
                if (linearLayout3.getVisibility() == 0) {
                    linearLayout3.setVisibility(8);
                    imageView3.setRotation(0.0f);
                    return;
                } else {
                    linearLayout3.setVisibility(0);
                    imageView3.setRotation(180.0f);
                    return;
                }
        }
    }
}
