/*
 * Declares final references to the Wi-Fi result screen's labels, value fields and action button
 * container, each set once by the constructor. The parent is told there are no observable fields
 * to track.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWifiResultBinding extends ViewDataBinding {
    public ActivityWifiResultBinding(Object _bindingComponent, View _root
            , TextView labelNetworkType, TextView labelPassword, TextView labelSsid, LinearLayout llActionBtn, TextView titleText, TextView tvActionBtn, TextView tvNetworkType, TextView tvPassword, TextView tvSsid) {
        // With 0 tracked fields the parent keeps no observer slots, so nothing registered here can
        // drive a rebind.
        super(_bindingComponent, _root, 0
                );
        this.labelNetworkType = labelNetworkType;
        this.labelPassword = labelPassword;
        this.labelSsid = labelSsid;
        this.llActionBtn = llActionBtn;
        this.titleText = titleText;
        this.tvActionBtn = tvActionBtn;
        this.tvNetworkType = tvNetworkType;
        this.tvPassword = tvPassword;
        this.tvSsid = tvSsid;
    }

    public final TextView labelNetworkType;
    public final TextView labelPassword;
    public final TextView labelSsid;
    public final LinearLayout llActionBtn;
    public final TextView titleText;
    public final TextView tvActionBtn;
    public final TextView tvNetworkType;
    public final TextView tvPassword;
    public final TextView tvSsid;
}
