/*
 * Handles two kinds of result for the activity it holds: a loading flag that shows or hides the
 * activity's progress bar, and a raw server response carrying a farmer's credentials. The kind
 * field, fixed in the constructor, picks the branch on every invoke call. A successful response
 * fills in the farmer's name and id, then rebuilds the search and description containers with a
 * credential-type label, a two-button radio group and a hidden dropdown. It also wires listeners
 * that share the parsed credential list. Other responses only show a message, and any exception
 * leaves invoke through sneakyThrow without being wrapped.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import in.gov.torvolin.views.categories.model.FarmerCredential;
import in.gov.torvolin.views.categories.model.FarmerCredentialResponse;
import in.gov.torvolin.views.pulldoc.AnnadataPullDocActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Kind 0 toggles the progress bar from a loading flag; any other kind handles the
 * farmer credential response and builds the credential type selection.
 */
public final class PullDocResultCallback implements Function1 {
    /**
     * Read on each call, so one instance always takes the same branch.
     */
    public final int kind;
    public final AnnadataPullDocActivity activity;

    public PullDocResultCallback(AnnadataPullDocActivity annadataPullDocActivity, int i) {
        this.kind = i;
        this.activity = annadataPullDocActivity;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int kind = this.kind;
            // Both branches return this shared instance as the function's result, so callers get
            // no data back.
            DefaultSentinel unit = DefaultSentinel.INSTANCE;
            switch (kind) {
                case 0:
                    {
                        // The argument must be a Boolean here: a non-Boolean fails the cast, and a
                        // null fails when unboxed on the next line.
                        Boolean loading = (Boolean) o;
                        boolean booleanValue = loading;
                        AnnadataPullDocActivity pullDocActivity = this.activity;
                        if (booleanValue) {
                            // A null progress bar field ends the call here instead of showing
                            // anything.
                            ProgressBarHelper progressBar = pullDocActivity.progressBar;
                            if (progressBar == null) {
                                NullChecks.throwUninitialized("progressBar");
                                throw null;
                            }
                            progressBar.show(pullDocActivity);
                        } else {
                            ProgressBarHelper progressBar = pullDocActivity.progressBar;
                            if (progressBar == null) {
                                NullChecks.throwUninitialized("progressBar");
                                throw null;
                            }
                            progressBar.hide();
                        }
                        return unit;
                    }
                default:
                    {
                        // Here the argument must be a String, possibly null.
                        String s = (String) o;
                        AnnadataPullDocActivity pullDocActivity = this.activity;
                        ProgressBarHelper progressBar = pullDocActivity.progressBar;
                        if (progressBar == null) {
                            NullChecks.throwUninitialized("progressBar");
                            throw null;
                        }
                        // Hidden first so the bar goes away on every outcome below, including
                        // error messages.
                        progressBar.hide();
                        // Null or empty text gets the generic retry message from the final else.
                        if (s != null && s.length() != 0) {
                            // Two exact marker strings are matched before any JSON parsing, so
                            // they never reach the parser.
                            if (s.equals("Unauthorised Access!")) {
                                pullDocActivity.showMessage(StringResources.translate("Unauthorised Access!"));
                            } else if (s.equals("error")) {
                                pullDocActivity.showMessage(StringResources.translate("Oops,something went wrong. Please try again."));
                            } else {
                                // Text that is neither a marker nor valid JSON makes this
                                // constructor throw a JSONException, which is rethrown through the
                                // catch below.
                                JSONObject object = new JSONObject(s);
                                // optString yields an empty string when status is absent, which
                                // falls through to the generic message.
                                String status = object.optString("status");
                                if (Intrinsics.areEqual(status, "success")) {
                                    // The whole object is reserialized and mapped by Gson, and
                                    // fields absent from the JSON stay at their defaults in the
                                    // response object.
                                    FarmerCredentialResponse response = new Gson()
                                            .fromJson(object.toString(), FarmerCredentialResponse.class);
                                    // Each binding access repeats the null check because the field
                                    // is read again every time rather than held in a local.
                                    AnnadataPullDocBinding binding1 = pullDocActivity.binding;
                                    if (binding1 == null) {
                                        NullChecks.throwUninitialized("_binding");
                                        throw null;
                                    }
                                    binding1.farmerNameText.setText(response.getFarmerName());
                                    AnnadataPullDocBinding binding2 = pullDocActivity.binding;
                                    if (binding2 == null) {
                                        NullChecks.throwUninitialized("_binding");
                                        throw null;
                                    }
                                    binding2.farmerIdText.setText(response.getFarmerId());
                                    // This list is handed to both the change listener and the
                                    // first options fill, so both work on the same parsed data.
                                    ArrayList<FarmerCredential> data = response.getData();
                                    AnnadataPullDocBinding binding3 = pullDocActivity.binding;
                                    if (binding3 == null) {
                                        NullChecks.throwUninitialized("_binding");
                                        throw null;
                                    }
                                    ViewGroup searchContainer = binding3.annadataPullDocSearchContainer;
                                    NullChecks.checkExpressionNotNull(searchContainer, "annadataPullDocSearchContainer");
                                    AnnadataPullDocBinding binding4 = pullDocActivity.binding;
                                    if (binding4 == null) {
                                        NullChecks.throwUninitialized("_binding");
                                        throw null;
                                    }
                                    ViewGroup descriptionContainer = binding4.annadataPullDocDescriptionContainer;
                                    NullChecks.checkExpressionNotNull(descriptionContainer, "annadataPullDocDescriptionContainer");
                                    // Clearing both containers first keeps repeated successful
                                    // responses from stacking duplicate controls.
                                    searchContainer.removeAllViews();
                                    descriptionContainer.removeAllViews();
                                    Typeface typeface = FontLoader.load(pullDocActivity, com.torvolin.android.R.font.open_sans_semibold);
                                    TextView label = new TextView(pullDocActivity);
                                    // The label and both button captions are fixed English text,
                                    // unlike the translated strings used for messages.
                                    label.setText("Credential Type");
                                    label.setTextColor(ColorHelper.getColor(pullDocActivity,
                                            com.torvolin.android.R.color.disabled_text_color));
                                    // Unit 2 is scaled pixels, so 12 follows the user's font-size
                                    // setting, while padding and margins here are plain pixels.
                                    label.setTextSize(2, 12.0F);
                                    label.setPadding(0, 0, 0, 4);
                                    label.setTypeface(typeface);
                                    // -1 and -2 mean match-parent width and wrap-content height,
                                    // as in the later layout params.
                                    label.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    RadioGroup radioGroup = new RadioGroup(pullDocActivity);
                                    // Orientation 0 lays the two radio buttons side by side.
                                    radioGroup.setOrientation(0);
                                    LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(-1, -2);
                                    groupParams.topMargin = 20;
                                    radioGroup.setLayoutParams(groupParams);
                                    RadioButton byNameButton = new RadioButton(pullDocActivity);
                                    byNameButton.setText("By Name");
                                    // Generated ids give the buttons distinct ids, which
                                    // RadioGroup needs to track the checked one.
                                    byNameButton.setId(View.generateViewId());
                                    // By Name starts checked, matching the initial
                                    // showCredentialOptions call below that passes By Name.
                                    byNameButton.setChecked(true);
                                    byNameButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                                    RadioButton byDescriptionButton = new RadioButton(pullDocActivity);
                                    byDescriptionButton.setText("By Description");
                                    byDescriptionButton.setId(View.generateViewId());
                                    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
                                    // A 60-pixel left margin separates the second button from the
                                    // first.
                                    buttonParams.leftMargin = 60;
                                    byDescriptionButton.setLayoutParams(buttonParams);
                                    radioGroup.addView(byNameButton);
                                    radioGroup.addView(byDescriptionButton);
                                    searchContainer.addView(label);
                                    searchContainer.addView(radioGroup);
                                    ColorStateList hintColors = ColorStateList.valueOf(ColorHelper.getColor(pullDocActivity,
                                            com.torvolin.android.R.color.disabled_text_color));
                                    NullChecks.checkExpressionNotNull(hintColors, "valueOf(...)");
                                    TextInputLayout layout = new TextInputLayout(new ContextThemeWrapper(pullDocActivity,
                                            com.torvolin.android.R.style.ComboBoxStyle), null);
                                    layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    layout.setHint("");
                                    layout.setHintEnabled(true);
                                    layout.setHintTextColor(hintColors);
                                    layout.setDefaultHintTextColor(hintColors);
                                    // End icon mode 3 is the dropdown-menu arrow, and box mode 0
                                    // draws no box background.
                                    layout.setEndIconMode(3);
                                    layout.setBoxBackgroundMode(0);
                                    // Visibility 8 is gone: the field is hidden and takes no
                                    // layout space until other code changes it.
                                    layout.setVisibility(8);
                                    AutoCompleteTextView dropdown = new AutoCompleteTextView(pullDocActivity);
                                    dropdown.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    // Input type 0, no focus and no cursor keep the keyboard from
                                    // opening, and the view also starts disabled.
                                    dropdown.setInputType(0);
                                    dropdown.setFocusable(false);
                                    dropdown.setCursorVisible(false);
                                    dropdown.setTextAppearance(android.R.style.TextAppearance_Material_Body1);
                                    dropdown.setEnabled(false);
                                    layout.addView(dropdown);
                                    descriptionContainer.addView(layout);
                                    // The listener gets both buttons, the parsed credential list,
                                    // the layout and dropdown built above, and the activity in two
                                    // argument positions.
                                    radioGroup.setOnCheckedChangeListener(new CredentialTypeChangeListener(byNameButton,
                                            byDescriptionButton, data, layout, pullDocActivity, pullDocActivity, dropdown));
                                    // Fills the options once for the default By Name choice, since
                                    // setting the listener afterwards does not replay the earlier
                                    // check.
                                    AnnadataPullDocActivity.showCredentialOptions(data, layout, pullDocActivity,
                                            pullDocActivity, dropdown, "By Name");
                                    AnnadataPullDocBinding binding5 = pullDocActivity.binding;
                                    if (binding5 == null) {
                                        NullChecks.throwUninitialized("_binding");
                                        throw null;
                                    }
                                    // The search button's handler is bound to this radio group and
                                    // activity, replacing any handler set earlier.
                                    binding5.searchButton.setOnClickListener(new ViewClickListener(radioGroup, 3,
                                            pullDocActivity, pullDocActivity));
                                } else if (Intrinsics.areEqual(status, "error")) {
                                    // optString never returns null, so this check passes, and a
                                    // missing description shows an empty message.
                                    String description = object.optString("error_description");
                                    Intrinsics.checkNotNull(description);
                                    pullDocActivity.showMessage(description);
                                } else {
                                    // Any status other than success or error gets the generic
                                    // retry message.
                                    pullDocActivity.showMessage(StringResources.translate("Oops,something went wrong. Please try again."));
                                }
                            }
                        } else {
                            pullDocActivity.showMessage(StringResources.translate("Oops,something went wrong. Please try again."));
                        }
                        return unit;
                    }
            }
        } catch (Throwable throwable) {
            // Everything thrown in either branch passes through unchanged, and sneakyThrow never
            // returns, so this throw never receives a value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
