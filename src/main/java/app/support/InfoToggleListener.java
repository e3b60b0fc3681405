/*
 * Click listener for a two-section accordion on an info binding: mode 0 drives the first section
 * and any other mode drives the second. Each click collapses the other section and flips its own,
 * so at most one section is open afterwards. arrow2 tracks llInfo1 and arrow1 tracks llInfo2; each
 * sits at 0 degrees when its section is open and at 180 when it is closed.
 */
package app.support;

import android.view.View;

import in.gov.torvolin.databinding.FragmentVcInfoBinding;

public final class InfoToggleListener implements View.OnClickListener {

    public final FragmentVcInfoBinding holder;
    /**
     * 0 selects llInfo1; every other value selects llInfo2.
     */
    public final int mode;

    public InfoToggleListener(FragmentVcInfoBinding holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {

            case 0:
                FragmentVcInfoBinding holder1 = holder;

                // hide the other info layout
                holder1.llInfo2.setVisibility(View.GONE);
                // Matches llInfo2 being hidden: arrow1 shows the closed position.
                holder1.arrow1.setRotation(180);

                // toggle the first one
                if (holder1.llInfo1.getVisibility() == View.VISIBLE) {
                    holder1.llInfo1.setVisibility(View.GONE);
                    holder1.arrow2.setRotation(180);
                } else {
                    // Any state other than VISIBLE, INVISIBLE included, counts as closed, so the
                    // section opens.
                    holder1.llInfo1.setVisibility(View.VISIBLE);
                    holder1.arrow2.setRotation(0);
                }
                break;

            default:
                FragmentVcInfoBinding holder2 = holder;

                // hide the other info layout
                holder2.llInfo1.setVisibility(View.GONE);
                holder2.arrow2.setRotation(180);

                // toggle the second one
                if (holder2.llInfo2.getVisibility() == View.VISIBLE) {
                    holder2.llInfo2.setVisibility(View.GONE);
                    holder2.arrow1.setRotation(180);
                } else {
                    holder2.llInfo2.setVisibility(View.VISIBLE);
                    holder2.arrow1.setRotation(0);
                }
                break;
        }
    }
}
