package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.IssuedAadharCardView;

/** The arrow on the Aadhaar card: folds the card to its first height and opens it to full size again. */
public class AadhaarDownClickListener implements View.OnClickListener {
    private final IssuedAadharCardView screen;
    private boolean collapsed;

    public AadhaarDownClickListener(IssuedAadharCardView screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        collapsed = !collapsed;
        int height = collapsed && screen.cardHeight > 0 ? screen.cardHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screen.cardWidth, height);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(16, 16, 16, 0);
        screen.cardView.setLayoutParams(params);
        screen.downArrow.setImageResource(collapsed ? R.drawable.ic_arrow_drop_down_black_24dp : R.drawable.ic_arrow_drop_up_black_24dp);
    }
}
