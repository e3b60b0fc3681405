/*
 * Holds typed references to a login screen's views, namely an ABHA number field, an OTP input,
 * three option radios, an auth-mode list and an action button, plus the HlLoginViewodel they bind
 * to. The concrete subclass reads the model's live data into the text views, option radios and
 * button. Error and progress are included layouts held as nested bindings.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.HlLoginViewodel;

public abstract class ActivityHlLoginBinding extends ViewDataBinding {
    /**
     * Public and writable, but the subclass's setViewModel also marks the binding dirty and
     * requests a rebind; assigning this field directly skips that, so the views keep their old
     * text until some other rebind runs.
     */
    public HlLoginViewodel viewModel;
    public final TextInputEditText abhaNumberText;
    public final TextInputLayout abhaTextHolder;
    public final LinearLayout allDataHolder;
    public final TextView enterHlotpText;
    public final CustomErrorBinding errorLayout;
    public final TextInputEditText hlEnterOtpMobile;
    public final TextInputLayout hlPasswordOtpHolder;
    public final Button actionButton;
    public final ProgressBinding progressLayout;
    public final RadioButton thirdOptionRadio;
    public final RadioButton secondOptionRadio;
    public final RadioButton firstOptionRadio;
    public final RecyclerView recyclerViewAuthmodes;
    public final TextView waitForOtpText;

    public ActivityHlLoginBinding(Object bindingComponent, View view, TextInputEditText abhaNumberText, TextInputLayout abhaTextHolder, LinearLayout allDataHolder, TextView enterHlotpText, CustomErrorBinding errorLayout, TextInputEditText hlEnterOtpMobile, TextInputLayout hlPasswordOtpHolder, Button actionButton, ProgressBinding progressLayout, RadioButton thirdOptionRadio, RadioButton secondOptionRadio, RadioButton firstOptionRadio, RecyclerView recyclerViewAuthmodes, TextView waitForOtpText) {
        // Six observable fields: the subclass registers one live data value under each id from 0
        // to 5.
        super(bindingComponent, view, 6);
        this.abhaNumberText = abhaNumberText;
        this.abhaTextHolder = abhaTextHolder;
        this.allDataHolder = allDataHolder;
        this.enterHlotpText = enterHlotpText;
        this.errorLayout = errorLayout;
        this.hlEnterOtpMobile = hlEnterOtpMobile;
        this.hlPasswordOtpHolder = hlPasswordOtpHolder;
        this.actionButton = actionButton;
        this.progressLayout = progressLayout;
        this.thirdOptionRadio = thirdOptionRadio;
        this.secondOptionRadio = secondOptionRadio;
        this.firstOptionRadio = firstOptionRadio;
        this.recyclerViewAuthmodes = recyclerViewAuthmodes;
        this.waitForOtpText = waitForOtpText;
    }

    /**
     * The implementing subclass stores the model and schedules a full refresh of the bound texts.
     */
    public abstract void setViewModel(HlLoginViewodel viewModel);
}
