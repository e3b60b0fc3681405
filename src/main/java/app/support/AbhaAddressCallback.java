/*
 * Runs one of two callbacks for a CreateNewAbhaAddressActivity, with the branch fixed by the mode
 * given at construction. Mode 0 receives a JSON response of address suggestions. On failure it
 * shows a toast and finishes the activity. On success it stores the transaction id, adds one radio
 * button per suggested address to the suggestions group, and wires up the group's check listener
 * and the clear-selection button. Any other mode receives a Boolean and shows or dismisses the
 * progress dialog through the activity's helper. Both branches read the activity's binding or
 * helper fields, which must be set before invoke runs.
 */
package app.support;

import in.gov.torvolin.databinding.ActivityCreateNewAbhaAddressBinding;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import in.gov.torvolin.views.abha.activity.CreateNewAbhaAddressActivity;
import in.gov.torvolin.views.abha.model.register.AbhaAddressSuggestions;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class AbhaAddressCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 parses a suggestions response, and every other value treats
     * the result as a Boolean.
     */
    public final int mode;
    public final CreateNewAbhaAddressActivity activity;

    public AbhaAddressCallback(CreateNewAbhaAddressActivity createNewAbhaAddressActivity, int mode) {
        this.mode = mode;
        this.activity = createNewAbhaAddressActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        int mode = this.mode;
        CreateNewAbhaAddressActivity createNewAbhaAddressActivity = this.activity;
        switch (mode) {
            case 0: {
                // In mode 0 the result must be a String or null; any other type throws
                // ClassCastException here.
                String response = (String) result;
                int defaultCode = CreateNewAbhaAddressActivity.DEFAULT_CODE;
                if (response != null) {
                    AbhaAddressSuggestions abhaAddressSuggestions = (AbhaAddressSuggestions) CodeUtils.fromJson(AbhaAddressSuggestions.class, response);
                    // Success needs both a true status and code 200; for example, a true status
                    // with code 400 still takes the error path.
                    if (!abhaAddressSuggestions.getStatus() || abhaAddressSuggestions.getStatusCode() != 200) {
                        Toast.makeText(createNewAbhaAddressActivity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show();
                        createNewAbhaAddressActivity.finish();
                    } else {
                        // Written straight onto the activity's transactionId field, replacing any
                        // value from an earlier response.
                        createNewAbhaAddressActivity.transactionId = abhaAddressSuggestions.getAbhaAddressSuggestionResponse().getTransactionID();
                        int index = 0;
                        Iterator it = abhaAddressSuggestions.getAbhaAddressSuggestionResponse().getAbhaAddressList().iterator();
                        while (it.hasNext()) {
                            Object item = it.next();
                            int nextIndex = index + 1;
                            // The index only guards against the count passing Integer.MAX_VALUE
                            // and does not affect the buttons built.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String address = (String) item;
                            RadioButton radioButton = new RadioButton(createNewAbhaAddressActivity);
                            radioButton.setText(address);
                            // A generated id gives each new button its own id, so the RadioGroup
                            // can track which one is checked.
                            radioButton.setId(View.generateViewId());
                            ActivityCreateNewAbhaAddressBinding binding = createNewAbhaAddressActivity.binding;
                            // The binding is checked again for each item; a null binding throws
                            // through NullChecks under the name "_binding".
                            if (binding == null) {
                                NullChecks.throwUninitialized("_binding");
                                throw null;
                            }
                            // Buttons are appended after any existing children, so a second
                            // successful response adds a second set after the first.
                            binding.suggestionsRadioGroup.addView(radioButton);
                            index = nextIndex;
                        }
                        ActivityCreateNewAbhaAddressBinding listenerBinding = createNewAbhaAddressActivity.binding;
                        if (listenerBinding == null) {
                            NullChecks.throwUninitialized("_binding");
                            throw null;
                        }
                        // The check listener is attached only after every suggestion button is in
                        // the group.
                        listenerBinding.suggestionsRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(createNewAbhaAddressActivity, 1));
                        ActivityCreateNewAbhaAddressBinding groupBinding = createNewAbhaAddressActivity.binding;
                        if (groupBinding == null) {
                            NullChecks.throwUninitialized("_binding");
                            throw null;
                        }
                        RadioGroup radioGroup = groupBinding.suggestionsRadioGroup;
                        NullChecks.checkExpressionNotNull(radioGroup, "createNewAbhaAddressSuggestionsRadioGroup");
                        ActivityCreateNewAbhaAddressBinding clearBinding = createNewAbhaAddressActivity.binding;
                        if (clearBinding == null) {
                            NullChecks.throwUninitialized("_binding");
                            throw null;
                        }
                        View clearButton = clearBinding.clearSelectionButton;
                        NullChecks.checkExpressionNotNull(clearButton, "createNewAbhaAddressClearRadioButtonSelection");
                        // Clicking the clear button runs ActionClickListener2 with kind 8, the
                        // suggestions group and the activity.
                        clearButton.setOnClickListener(new ActionClickListener2(8, radioGroup, createNewAbhaAddressActivity));
                    }
                } else {
                    // A null response gets the same toast-and-finish handling as a failed status.
                    Toast.makeText(createNewAbhaAddressActivity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show();
                    createNewAbhaAddressActivity.finish();
                }
                return DefaultSentinel.INSTANCE;
            }
            default: {
                // In the non-zero mode a null result fails when it is unboxed, throwing
                // NullPointerException.
                Boolean showDialog = (Boolean) result;
                int defaultCode = CreateNewAbhaAddressActivity.DEFAULT_CODE;
                if (showDialog.booleanValue()) {
                    CallbackAdapter helper = createNewAbhaAddressActivity.helper;
                    // A missing helper throws through NullChecks under the name "progressBar",
                    // before any dialog call.
                    if (helper == null) {
                        NullChecks.throwUninitialized("progressBar");
                        throw null;
                    }
                    helper.showProgressDialog(createNewAbhaAddressActivity);
                } else {
                    CallbackAdapter helper = createNewAbhaAddressActivity.helper;
                    if (helper == null) {
                        NullChecks.throwUninitialized("progressBar");
                        throw null;
                    }
                    helper.dismissDialog();
                }
                return DefaultSentinel.INSTANCE;
            }
        }
    }
}
