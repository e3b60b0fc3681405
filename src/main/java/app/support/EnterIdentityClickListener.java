/*
 * Handles clicks in the identity-entry bottom sheet, with actionKind choosing between two paths.
 * Kind 0 starts Aadhaar face authentication directly when ByteWriter.canStartFaceAuth allows it.
 * Otherwise it opens AadhaarFaceAuthInfoActivity and passes along the mobile number, Aadhaar
 * number and transaction id. Every other kind calls ByteWriter.verifyAadhaar with the activity's
 * progress bar, view model and mobile number. Both paths dismiss the sheet only after their call
 * returns.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.gov.torvolin.viewmodels.LoginViewModel;
import in.gov.torvolin.views.login.AadhaarFaceAuthInfoActivity;
import in.gov.torvolin.views.login.EnterIdentityActivity;

public final class EnterIdentityClickListener implements View.OnClickListener {
	public final int actionKind;
	public final EnterIdentityActivity activity;
	public final String aadhaarNumber;
	public final String txnId;
	public final BottomSheetDialog dialog;

	public EnterIdentityClickListener(EnterIdentityActivity activity, String aadhaarNumber, String txnId, BottomSheetDialog dialog, int actionKind) {
		this.actionKind = actionKind;
		this.activity = activity;
		this.aadhaarNumber = aadhaarNumber;
		this.txnId = txnId;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		EnterIdentityActivity activity;
		String mobileNumber;
		// The default case is listed first, but every kind other than 0 lands there.
		switch (actionKind) {
			default: {
				activity = this.activity;
				CallbackAdapter progressBar = activity.progressBar;
				// progressBar, viewModel and mobileNumber must be set on the activity before this
				// click arrives. Each unset one throws an UninitializedPropertyAccessException
				// naming it, and the dialog then stays open.
				if (progressBar == null) {
					Intrinsics.throwUninitializedPropertyAccessException("progressBar");
					throw null;
				}

				LoginViewModel viewModel = activity.viewModel;
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}

				mobileNumber = activity.mobileNumber;
				if (mobileNumber == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
					throw null;
				}
				ByteWriter.verifyAadhaar(activity, progressBar, viewModel, activity, aadhaarNumber, mobileNumber, txnId);
				// Reached only if verifyAadhaar returns without throwing.
				this.dialog.dismiss();
				return;
			}
			case 0: {
				int i = EnterIdentityActivity.defaultMode;
				activity = this.activity;
				if (ByteWriter.canStartFaceAuth(activity)) {
					ByteWriter.startFaceAuth(activity, activity.getResultLauncher(), this.aadhaarNumber);
				} else {
					// Fallback when face auth cannot start directly: the info screen receives its
					// data as the "flowFrom", "number", "aadhaar" and "sTxn" extras.
					Intent intent = new Intent(activity, AadhaarFaceAuthInfoActivity.class);
					intent.putExtra("flowFrom", "verifyIdentity");
					// Only this fallback needs mobileNumber; the direct face-auth branch never
					// reads it.
					mobileNumber = activity.mobileNumber;
					if (mobileNumber == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
						throw null;
					}
					intent.putExtra("number", mobileNumber);
					intent.putExtra("aadhaar", this.aadhaarNumber);
					intent.putExtra("sTxn", this.txnId);
					activity.startActivity(intent);
				}
				this.dialog.dismiss();
				return;
			}
		}
	}
}
