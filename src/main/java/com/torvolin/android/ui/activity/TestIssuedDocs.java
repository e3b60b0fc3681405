/*
 * Hosts the issued-documents list fragment and uses two values stored by AccountUtils to choose
 * between a call-to-action that leads to AadharRegistration2 and the search and transport buttons.
 * The fragment reports load results through onDataPass and swipe-to-refresh through onRefresh, and
 * both drive the indeterminate progress bar. The transport button opens a dialog whose entries
 * start the DL or RC search activities or, for the third entry, run AadhaarRegistrationTask
 * through geteSignAadhaar with the stored number. Back and up navigation both return to
 * FileDisplayActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.torvolin.android.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.task.AadhaarRegistrationTask;
import com.torvolin.task.IssuedDocsCommunicator;
import com.torvolin.task.TaskListener;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;

import org.json.JSONObject;

public class TestIssuedDocs extends AppCompatActivity implements IssuedDocsCommunicator, OnEnforceableRefreshListener {

    /**
     * Static, so the tracker taken from MainApp in onCreate is shared by every instance and used
     * again in onResume.
     */
    private static AnalyticsTracker mTracker;
    private boolean mSyncInProgress = false;
    private static String FRAGMENT_TAG = "issued_fragment";
    private TestIssuedFragment listOfFiles;
    public ProgressBar mProgressBar;
    ImageView mAadhatCta,mSearchtext;
    String isAadharUser;
    ImageView mTransportView;
    /**
     * The click handler creates only mTransportSearchDialog; the DL and RC dialogs are built only
     * by the two private show methods.
     */
    Dialog mTransportSearchDialog,mRcSearchDialog,mDLSearchDialog;

    /**
     * Screen name sent to the tracker in onResume under the "&cd" key.
     */
    String name = new String("Issued Documents");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.issuedlist2);
        setTitle(getResources().getString(R.string.actionbar_issued));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MainApp application = (MainApp) getApplicationContext();
        mTracker = application.getTracker();
        mProgressBar = findViewById(R.id.progressBar);
        mProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(this,R.drawable.actionbar_progress_indeterminate_horizontal));
        mProgressBar.setIndeterminate(true);
		 mTransportView =  findViewById(R.id.itemAdditional);
        mAadhatCta = findViewById(R.id.aadharview3);
        mSearchtext =findViewById(R.id.aadharview4);

        // A null or empty pulled flag is treated like "N" and shows the call-to-action.
        isAadharUser = new AccountUtils().getIsPulledAadhaar(TestIssuedDocs.this);
        String mUserType = new AccountUtils().getIsAadhaarUser(TestIssuedDocs.this);
        // The first test wins: a missing flag or a user type of "N" shows the call-to-action, even
        // when the pulled flag is "Y". Otherwise either value being "Y" shows search and
        // transport, and any other pair falls back to the call-to-action.
        if (isAadharUser==null || isAadharUser.isEmpty() || mUserType.equals("N")) {
            mAadhatCta.setVisibility(View.VISIBLE);
            mSearchtext.setVisibility(View.GONE);
            mTransportView.setVisibility(View.GONE);
        }else {
            if (isAadharUser.equals("Y") || mUserType.equals("Y")) {
                mAadhatCta.setVisibility(View.GONE);
                mSearchtext.setVisibility(View.VISIBLE);
                mTransportView.setVisibility(View.VISIBLE);
            } else {
                mAadhatCta.setVisibility(View.VISIBLE);
                mSearchtext.setVisibility(View.GONE);
				mTransportView.setVisibility(View.GONE);

            }
        }
        // Adds the list fragment only when none with the tag is attached, so a recreated activity
        // reuses the retained fragment.
        createMinFragments();

			mAadhatCta.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent linkAadharIntent = new Intent(TestIssuedDocs.this, AadharRegistration2.class);
            startActivity(linkAadharIntent);
            // Finishing here removes this screen from the back stack, so leaving the registration
            // screen does not return to this list.
            TestIssuedDocs.this.finish();
        }
    });
        mSearchtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("morgan","morgan");
            }
        });
        mTransportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mTransportSearchDialog = new Dialog(TestIssuedDocs.this, R.style.PauseDialog);
                    // The feature must be requested before setContentView, otherwise the window
                    // throws.
                    mTransportSearchDialog.requestWindowFeature(1/*Window.FEATURE_NO_TITLE*/);
                    mTransportSearchDialog.setContentView(R.layout.transport_search);
                    // Full width and a fixed height of 900 pixels. The value is in raw pixels, so
                    // it does not scale with screen density.
                    mTransportSearchDialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, 900);
                    // A touch outside leaves the dialog open, but the back key still cancels it.
                    mTransportSearchDialog.setCanceledOnTouchOutside(false);
                    mTransportSearchDialog.setCancelable(true);
                    TextView mDLView = mTransportSearchDialog.findViewById(R.id.normal);
                    TextView mRcView = mTransportSearchDialog.findViewById(R.id.search_rc);
					TextView mAdhaarView=mTransportSearchDialog.findViewById(R.id.adh);
                    mTransportSearchDialog.show();
					mAdhaarView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							String mAadhaarNo = new AccountUtils().getAadharNo(TestIssuedDocs.this);
							// Sends the stored number to the registration request; the reply
							// decides whether the OTP screen opens.
							geteSignAadhaar(TestIssuedDocs.this,mAadhaarNo);

						}
					});

                    mDLView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TestIssuedDocs.this, ActivityDLSearchView.class);
                            startActivity(intent);
                            // The search screen replaces this one instead of stacking on top of
                            // it.
                            TestIssuedDocs.this.finish();

                        }
                    });

                    mRcView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TestIssuedDocs.this, ActivityRcSearchView.class);
                            startActivity(intent);
                            TestIssuedDocs.this.finish();

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
	/**
	 * Runs AadhaarRegistrationTask on the thread-pool executor with the number as its only
	 * parameter and handles the outcome through a TaskListener. onStarted shows a wait dialog, and
	 * onFinished parses the JSON reply. A "status" of "success" opens
	 * AadhaarOTPRegistrationActivity with the masked contacts and finishes this screen. Any other
	 * status shows the reply's "message" as a toast. A null reply shows a toast and finishes.
	 * Exceptions while starting the task are only printed.
	 */
	public void geteSignAadhaar(Activity context,String person_adhar_no){
		try {
			AadhaarRegistrationTask aadhaarRegistrationTask = new AadhaarRegistrationTask(context);
			aadhaarRegistrationTask.setListener(new TaskListener<String>() {
				// Held by the listener so that onFinished can close the dialog that onStarted
				// opened.
				ProgressDialog progress_dialog = null;

				@Override
				public void onStarted() {
					try {
						progress_dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
						progress_dialog = new ProgressDialog(context);
						progress_dialog.setMessage(getResources().getString(R.string.dialog_wait));
						progress_dialog.setCanceledOnTouchOutside(false);
						progress_dialog.setIndeterminate(true);
						// Not cancelable, so the dialog stays up until onFinished dismisses it.
						progress_dialog.setCancelable(false);
						progress_dialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				@Override
				public void onFinished(String result) {
					// Set only from a non-success reply's "message"; the catch and null-reply
					// paths show it as it stands at that point.
					String aadhaar_message = null;
					try {
						progress_dialog.dismiss();
						if (progress_dialog.isShowing()) {
							progress_dialog.cancel();
							progress_dialog = null;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}


					if (result != null) {
						try {
							progress_dialog.dismiss();
							JSONObject reader = new JSONObject(result);
							String Status = reader.getString("status");
							// Case-sensitive: only the exact value "success" opens the OTP screen.
							if (Status.equals("success")) {
								try {
									String masked_mobile = reader.getString("masked_mobile");
									String masked_email = reader.getString("masked_email");
										// The extras "aadhaar_no", "masked" and "mail" carry the
										// number and the two masked contacts to the OTP screen.
										Intent otpIntent = new Intent(TestIssuedDocs.this, AadhaarOTPRegistrationActivity.class);
										otpIntent.putExtra("aadhaar_no", person_adhar_no);
										otpIntent.putExtra("masked", masked_mobile);
										otpIntent.putExtra("mail", masked_email);
										startActivity(otpIntent);
										finish();

								} catch (Exception e) {
									e.printStackTrace();
								}


							} else {
								// If the "message" key is missing, getString throws and control
								// goes to the outer catch.
								aadhaar_message = reader.getString("message");
								Toast.makeText(TestIssuedDocs.this, aadhaar_message, Toast.LENGTH_LONG).show();

							}
							progress_dialog.dismiss();
						} catch (Exception e) {
							try {
								Toast.makeText(TestIssuedDocs.this, aadhaar_message, Toast.LENGTH_LONG).show();
							} catch (Exception e1) {
								e1.printStackTrace();
							}
							e.printStackTrace();
						}

					} else {
						progress_dialog.dismiss();
						Toast.makeText(TestIssuedDocs.this, aadhaar_message, Toast.LENGTH_LONG).show();
						finish();
					}


				}
			});
			// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
			// queuing behind them on the serial default executor.
			aadhaarRegistrationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, person_adhar_no);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    /**
     * The up arrow returns to FileDisplayActivity; only the home item returns true.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(TestIssuedDocs.this, FileDisplayActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            default:
                return false;
        }
    }

    /**
     * After the default back handling, opens FileDisplayActivity with FLAG_ACTIVITY_CLEAR_TOP so
     * the file list becomes the visible screen, and drops the fragment reference.
     */
    public void onBackPressed() {
        super.onBackPressed();
        listOfFiles = null;
        Intent intent = new Intent(TestIssuedDocs.this, FileDisplayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    /**
     * Closes the transport dialog if it is showing, then builds the DL search dialog at full width
     * and 1000 pixels high. Expects the transport click handler to have created
     * mTransportSearchDialog first.
     */
    private void showDLSearchDialog() {
        if (mTransportSearchDialog.isShowing()) {
            mTransportSearchDialog.dismiss();
            mTransportSearchDialog.cancel();
            mTransportSearchDialog = null;

        }
        mDLSearchDialog = new Dialog(this, R.style.PauseDialog);
        mDLSearchDialog.requestWindowFeature(1/*Window.FEATURE_NO_TITLE*/);
        mDLSearchDialog.setContentView(R.layout.search_dl_view);
        mDLSearchDialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, 1000);
        mDLSearchDialog.setCanceledOnTouchOutside(false);
        mDLSearchDialog.setCancelable(true);
        mDLSearchDialog.show();
    }

    private void showRCSearchDialog() {
        if (mTransportSearchDialog.isShowing()) {
            mTransportSearchDialog.dismiss();
            mTransportSearchDialog.cancel();
            mTransportSearchDialog = null;
        }
        // Same steps as the DL dialog, with the RC layout and a height of 1300 pixels.
        mRcSearchDialog = new Dialog(this, R.style.PauseDialog);
        mRcSearchDialog.requestWindowFeature(1/*Window.FEATURE_NO_TITLE*/);
        mRcSearchDialog.setContentView(R.layout.search_rc_view);
        mRcSearchDialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, 1300);
        mRcSearchDialog.setCanceledOnTouchOutside(false);
        mRcSearchDialog.setCancelable(true);
        mRcSearchDialog.show();
    }

    /**
     * The tag lookup comes first: TestIssuedFragment retains its instance, so after a
     * configuration change the existing fragment is found and no second copy is added over it.
     */
    private void createMinFragments() {
        FragmentManager fm;
        fm = getSupportFragmentManager();
        listOfFiles = (TestIssuedFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (listOfFiles == null) {
            listOfFiles = new TestIssuedFragment();
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            transaction.replace(R.id.fragment_place, listOfFiles, FRAGMENT_TAG);
            transaction.commit();
        }

    }

    /**
     * The fragment passes "0" for an empty list or "1" after filling it; any non-null value stops
     * the progress animation.
     */
    @Override
    public void onDataPass(String data) {
        if (data != null) {
            mProgressBar.setIndeterminate(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is set before sending, so the hit is recorded against "Issued
        // Documents".
        mTracker.set("&cd", name);
        mTracker.send(new AnalyticsEventBuilder().build());
    }

    @Override
    public void onRefresh() {

        // Swipe-to-refresh in the fragment lands here; this restarts the animation but starts no
        // new list request.
        mProgressBar.setIndeterminate(true);
        // Stops it again only when the bar is actually visible on screen.
        if (mProgressBar.isShown()) {
            // Stops the progress animation two seconds later, without blocking the main thread
            mProgressBar.postDelayed(() -> mProgressBar.setIndeterminate(false), 2000);
        }
    }

    /**
     * The enforced variant restarts the animation without scheduling a stop.
     */
    @Override
    public void onRefresh(boolean enforced) {
        mProgressBar.setIndeterminate(true);
    }
}
