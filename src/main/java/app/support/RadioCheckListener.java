/*
 * One radio-group listener shared by four screens, where screenType chooses which activity the
 * host is cast to. On each change it looks up the checked button by id in that activity. It then
 * updates that screen's state: the selected option, the copied address text, the label or the
 * gender value. Each screenType must be paired with its matching host class, or the cast throws
 * ClassCastException.
 */
package app.support;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import in.gov.torvolin.views.abha.activity.CreateNewAbhaAddressActivity;
import in.gov.torvolin.views.login.EnterUserDetailsActivity;
import in.gov.torvolin.views.profile.ProfileEditActivity;
import in.gov.torvolin.views.profile.nominee.AddNomineeActivity;

import java.util.Objects;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int screenType;

    public final Object host;

    public RadioCheckListener(Object host, int screenType) {
        this.screenType = screenType;
        this.host = host;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {

        // Types 0, 1 and 2 select fixed screens, and any other value is treated as the profile
        // edit screen.
        switch (screenType){
            case 0 : {
                AddNomineeActivity activity = (AddNomineeActivity) host;
                // Changing the choice first clears the entered detail and its stored value, so
                // input typed for the previous option is not kept.
                activity.binding.detailInput.setText("");
                activity.detailValue = "";
                RadioButton button = (RadioButton) activity.findViewById(id);
                if (Objects.equals(button, activity.binding.firstOption)) {
                    activity.selectedOption = "";
                } else if (Objects.equals(button, activity.binding.secondOption)) {
                    activity.selectedOption = "";
                } else if (Objects.equals(button, activity.binding.thirdOption)) {
                    activity.selectedOption = "";
                }
                return;
            }
            case 1 : {
                CreateNewAbhaAddressActivity activity = (CreateNewAbhaAddressActivity) host;
                TextView view = (RadioButton) activity.findViewById(id);
                // If no view matches the id, String.valueOf turns the null into the text "null"
                // instead of throwing.
                String text = String.valueOf(view != null ? view.getText() : null);
                activity.binding.createNewAbhaAddressEditText.setText(text);
                // The field is disabled after the text is copied, so it stays read-only until
                // something re-enables it.
                activity.binding.createNewAbhaAddressEditText.setEnabled(false);
                return;
            }
            case 2 : {
                EnterUserDetailsActivity activity = (EnterUserDetailsActivity) host;
                RadioButton button = (RadioButton) activity.findViewById(id);
                if (Objects.equals(button, activity.binding.mobileView)) {
                    activity.setLabel("");
                } else if (Objects.equals(button, activity.binding.femaleView)) {
                    activity.setLabel("");
                } else if (Objects.equals(button, activity.binding.otherView)) {
                    activity.setLabel("");
                }
                return;
            }
            default : {
                ProfileEditActivity activity = (ProfileEditActivity) host;
                View view = activity.findViewById(id);
                RadioButton button = (RadioButton) view;
                // The id must resolve to a view here, because equals is called on the button
                // itself rather than through Objects.equals.
                if (button.equals(activity.binding.firstOption)) {
                    activity.genderValue = "";
                } else if (button.equals(activity.binding.secondOption)) {
                    activity.genderValue = "";
                } else if (button.equals(activity.binding.thirdOption)) {
                    activity.genderValue = "";
                }
                return;
            }
        }

    }
}
