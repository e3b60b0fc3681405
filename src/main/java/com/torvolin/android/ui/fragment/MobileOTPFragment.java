/*
 * Collects a ten-digit mobile number, requests a one-time password (OTP) for it through a
 * background task, then verifies the six-character code. The user can type the code, or it can
 * arrive by SMS or through the shared ObservableObject singleton. The single done button works in
 * two modes chosen by its label. In continue mode a click calls verifyMobileAndGetOTP, whose
 * success handler reveals the OTP widgets and relabels the button to verify. In verify mode a
 * click calls verifyOTP, which opens TestSignUpActivity on a verified reply. SignUpAndLoginUtils
 * carries the number and derived key between the two steps, and the button label, number and Spl
 * marker are saved so the current mode survives recreation.
 */
package com.torvolin.android.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.TestSignUpActivity;
import com.torvolin.android.utils.ObservableObject;
import com.torvolin.android.utils.SignUpAndLoginUtils;
import com.torvolin.android.utils.SmsReceiver;
import com.torvolin.android.utils.UriUtils;
import com.torvolin.task.MobileVerificationAndOTPTask;
import com.torvolin.task.OTPVerificationTask;
import com.torvolin.task.SmsListener;
import com.torvolin.task.TaskListener;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

public class MobileOTPFragment extends Fragment implements Observer, TextView.OnEditorActionListener {

    TextView mobileMsg, OTPMsg, reSendOtp, firstMesage;
    EditText enterMobile, enterOTP;
    Button done;
    String mobileNo, hashKey, imeiNo;
    /**
     * Null until an OTP is sent successfully, then "N"; saved under "spl" so a restored view keeps
     * the OTP widgets instead of hiding them.
     */
    String Spl;
    /**
     * Holds the mobile number, IMEI value and derived key set in continue mode so the verify step
     * and the next activity read the same values.
     */
    SignUpAndLoginUtils signUpAndLoginUtils;
    boolean otpTextField;
    boolean otpData;
    /**
     * Counts calls to verifyMobileAndGetOTP for the life of this instance; the success handler
     * hides the resend link when it equals 3.
     */
    int i=0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mobileforotp, null);
        mobileMsg = v.findViewById(R.id.instructions_message3);
        OTPMsg = v.findViewById(R.id.otpmsg);
        reSendOtp = v.findViewById(R.id.reSendOtp);
        enterMobile = v.findViewById(R.id.mobileNo);
        enterOTP = v.findViewById(R.id.enter_otp);
        done = v.findViewById(R.id.buttonOK);
        firstMesage = v.findViewById(R.id.instructions_messagesa);
        enterMobile.setOnEditorActionListener(this);
        enterOTP.setOnEditorActionListener(this);
        signUpAndLoginUtils = new SignUpAndLoginUtils(getActivity());
        // Registers for ObservableObject notifications that deliver the OTP text to update;
        // onDestroyView removes it, so the singleton stops touching views of a torn-down layout.
        ObservableObject.getInstance().addObserver(this);
        return v;
    }

    /**
     * Accepts ten-digit phone numbers that are not a single repeated digit or a simple ascending sequence.
     */
    public static boolean isValidPhoneNumber(CharSequence target) {
        // The length check runs first, and a null target would throw here; callers pass
        // getText().toString(), which is non-null. The first pattern uses a back-reference so
        // "1111111111" is rejected. Only input passing all three checks reaches Patterns.PHONE,
        // and any earlier failure yields false.
        return target.length() == 10
                && !(target.toString().matches("^(\\d)\\1*$"))
                && !(target.toString().matches(
                "^(?:^(?:^(?:^(?:^0?1)?2)?3)4?)?5(?:$|6(?:$|7(?:$|8(?:$|90?))))$|\n" +
                "^(0?1)?2(?:$|3(?:$|4))|" +
                "^(6?7)?8(?:$|90?)$"))
                ? android.util.Patterns.PHONE.matcher(target).matches() : false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as the request counter
        // and Spl survive even though onCreateView rebuilds the widgets.
        setRetainInstance(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("otpmsg", OTPMsg.isShown());
        outState.putBoolean("enterotp", enterOTP.isShown());
        outState.putBoolean("entermob", enterMobile.isEnabled());
        outState.putSerializable("btn", done.getText().toString());
        outState.putSerializable("mobile", enterMobile.getText().toString());
        // onActivityCreated reads back "entermob", "mobile", "btn" and "spl"; whether the OTP widgets
        // stay hidden depends on "spl" alone.
        outState.putSerializable("spl", Spl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh start hides every OTP widget and makes the keyboard action on the number field
        // Done, which onEditorAction turns into a button click.
        if (savedInstanceState == null) {
            OTPMsg.setVisibility(View.GONE);
            reSendOtp.setVisibility(View.GONE);
            enterOTP.setVisibility(View.GONE);
            enterMobile.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            enterMobile.setEnabled(savedInstanceState.getBoolean("entermob"));
            enterMobile.setText(savedInstanceState.getString("mobile"));
            done.setText(savedInstanceState.getString("btn"));
            // Spl is set only after a successful OTP request, so a missing or empty value means
            // the screen was still in the number-entry stage when it was saved.
            if (savedInstanceState.getString("spl") == null || savedInstanceState.getString("spl").equals("")) {
                OTPMsg.setVisibility(View.GONE);
                enterOTP.setVisibility(View.GONE);
                enterMobile.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is taken from the visible label, so the label restored from "btn" also
                // restores which branch a click takes.
                if(done.getText().toString().equals(getActivity().getResources().getString(R.string.btn_continue))) {
                    if(enterMobile.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_empty_mobile), Toast.LENGTH_LONG).show();
                    } else {
                        mobileNo = enterMobile.getText().toString();
                        otpData = false;
                        otpTextField = false;
                        // Both continue mode and the resend link validate the number, derive the
                        // key, store all three values in signUpAndLoginUtils and then request a
                        // new OTP.
                        if (isValidPhoneNumber(mobileNo)) {
                            StringBuffer stringBuffer = new StringBuffer(mobileNo);
                            String revString = stringBuffer.reverse().toString();
                            // The key is the number followed by its reverse, so "9876543210" gives
                            // "98765432100123456789". It is stored and later passed to
                            // TestSignUpActivity, while the request itself sends
                            // UriUtils.TORVOLIN_HASH_KEY.
                            hashKey = mobileNo + "" + revString;
                            signUpAndLoginUtils.setMobileNo(mobileNo);
                            signUpAndLoginUtils.setImeiNo(imeiNo);
                            signUpAndLoginUtils.setHashKey(hashKey);
                            verifyMobileAndGetOTP(getActivity(), mobileNo, UriUtils.TORVOLIN_HASH_KEY);
                        } else {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_invalid_mobile), Toast.LENGTH_LONG).show();
                        }
                    }
                } else if(done.getText().toString().equals(getActivity().getResources().getString(R.string.btn_verify))) {
                    // An empty field and a wrong length show the same length error; the code must
                    // be exactly 6 characters, and digits are not checked.
                    if(!enterOTP.getText().toString().equals("")) {
                        if(enterOTP.getText().toString().length() == 6) {
                            // Reloads the number stored when the OTP was requested rather than
                            // reading the field, which was disabled at that point.
                            mobileNo = signUpAndLoginUtils.getMobileNo();
                            hashKey = signUpAndLoginUtils.getHashKey();
                            verifyOTP(getActivity(), mobileNo, UriUtils.TORVOLIN_HASH_KEY, enterOTP.getText().toString());
                        } else {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_otp_length), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_otp_length), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        reSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(enterMobile.getText().toString().equals("")) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_empty_mobile), Toast.LENGTH_LONG).show();
                } else {
                    // Reads the disabled number field, which still holds the number the last OTP
                    // was sent to.
                    mobileNo = enterMobile.getText().toString();
                    otpData = false;
                    otpTextField = false;
                    if (isValidPhoneNumber(mobileNo)) {
                        StringBuffer stringBuffer = new StringBuffer(mobileNo);
                        String revString = stringBuffer.reverse().toString();
                        hashKey = mobileNo + "" + revString;
                        signUpAndLoginUtils.setMobileNo(mobileNo);
                        signUpAndLoginUtils.setImeiNo(imeiNo);
                        signUpAndLoginUtils.setHashKey(hashKey);
                        verifyMobileAndGetOTP(getActivity(), mobileNo, UriUtils.TORVOLIN_HASH_KEY);
                    } else {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_invalid_mobile), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Verifies the given OTP for the mobile number.
     */

    public void verifyOTP(final Activity context, String mobileNo, String hash, String otp) {
        try {
            // Runs OTPVerificationTask with the number, hash and code as parameters. The listener
            // shows a non-cancelable wait dialog when the task starts and dismisses it when the
            // task finishes, then reads the "message" field of the JSON reply.
            OTPVerificationTask otpVerificationTask = new OTPVerificationTask(context);
            otpVerificationTask.setListener(new TaskListener<String>() {

                ProgressDialog Dialog = null;
                String msg;

                @Override
                public void onStarted() {
                    try {
                        Dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
                        Dialog.setMessage(getResources().getString(R.string.dialog_wait));
                        Dialog.setCanceledOnTouchOutside(false);
                        Dialog.setCancelable(false);
                        Dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(String result) {
                    Dialog.dismiss();
                    try {
                        if (result != null) {
                            final JSONObject jsonObject = new JSONObject(result);
                            msg = jsonObject.getString("message");
                            // Replies are matched by case-sensitive substring, and this check is
                            // not chained to the error checks below, so each check is applied to
                            // every reply independently.
                            if (msg.contains("Otp Verified")) {
                                // Publishes the verified number through UriUtils static fields
                                // before the next activity starts.
                                UriUtils.MOBILE_NO = enterMobile.getText().toString();
                                UriUtils.IMEI = "877126876499";
                                Intent intent = new Intent(getActivity(), TestSignUpActivity.class);
                                intent.putExtra("hash", signUpAndLoginUtils.getHashKey());
                                intent.putExtra("mob", signUpAndLoginUtils.getMobileNo());
                                getActivity().startActivity(intent);
                            }
                            if (msg.contains("Invalid")) {
                                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_incorrect_otp), Toast.LENGTH_LONG).show();
                            } else if (msg.contains("OTP not send, please try again")) {
                                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_no_otp), Toast.LENGTH_LONG).show();
                            } else if (msg.contains("OTP validation failed.")) {
                                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_incorrect_otp), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // A null result is treated as a timeout, and JSON parse failures fall
                            // through to the catch block with no toast.
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_timed_out), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queueing behind them on the default serial executor.
            otpVerificationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mobileNo, hash, otp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Verifies the mobile number and requests an OTP to be sent to it.
     */

    public void verifyMobileAndGetOTP(final Activity context, String mobileNo, String hash) {
        i++;
        try {
            // Runs MobileVerificationAndOTPTask with the number and hash, using the same
            // wait-dialog pattern as verifyOTP, and switches the screen into verify mode when the
            // reply reports the OTP as sent.
            MobileVerificationAndOTPTask verificationAndOTPTask = new MobileVerificationAndOTPTask(context);
            verificationAndOTPTask.setListener(new TaskListener<String>() {
                ProgressDialog Dialog = null;
                String msg;

                @Override
                public void onStarted() {
                    try {
                        Dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
                        Dialog.setMessage(getResources().getString(R.string.dialog_wait));
                        Dialog.setCanceledOnTouchOutside(false);
                        Dialog.setCancelable(false);
                        Dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinished(String result) {
                    try {
                        Dialog.dismiss();
                        if (result != null) {
                            final JSONObject jsonObject = new JSONObject(result);
                            msg = jsonObject.getString("message");
                            if (msg.contains("OTP send successfully")) {
                                firstMesage.setText(getResources().getString(R.string.signup_otp_text_replace));
                                reSendOtp.setVisibility(View.VISIBLE);
                                // Hides the resend link only when the counter equals 3. For
                                // example, the first two successful requests leave it visible, and
                                // the third hides it.
                                if(i==3) {
                                    reSendOtp.setVisibility(View.GONE);
                                }
                                OTPMsg.setVisibility(View.VISIBLE);
                                enterOTP.setVisibility(View.VISIBLE);
                                // Locks the number so the resend path and the stored number stay
                                // the same, then relabels the button so the next click takes the
                                // verify branch.
                                enterMobile.setEnabled(false);
                                mobileMsg.setText(getActivity().getResources().getString(R.string.mobile_signup_otp_text));
                                done.setText(getActivity().getResources().getString(R.string.btn_verify));
                                enterOTP.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                Toast.makeText(getActivity(), "OTP sent to your mobile number.", Toast.LENGTH_SHORT).show();
                                // Marks the OTP stage for onSaveInstanceState, so a restored view
                                // does not hide the code field.
                                Spl = "N";
                                // Each successful request binds a new listener that writes the
                                // trimmed SMS text into the code field, the same way update does
                                // for ObservableObject data.
                                SmsReceiver.bindListener(new SmsListener() {
                                    @Override
                                    public void messageReceived(String messageText) {
                                        enterOTP.setText(String.valueOf(messageText).trim());
                                    }
                                });
                            }
                            if (msg.contains("Mobile Number already registered with Torvolin")) {
                                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_same_mobile), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_timed_out), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            verificationAndOTPTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mobileNo, hash);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView.
        ObservableObject.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void update(Observable observable, Object data) {
        // String.valueOf turns null data into the text "null" rather than throwing.
        enterOTP.setText(String.valueOf(data).trim());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on either field acts like a tap on the button, so the same label-driven branch
        // runs. Returning false leaves the event to the default editor handling as well.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if(v != null && (v.equals(enterMobile) || v.equals(enterOTP))) {
                done.performClick();
            }
        }
        return false;
    }
}
