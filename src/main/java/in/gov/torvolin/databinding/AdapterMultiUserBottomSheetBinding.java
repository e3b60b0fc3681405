/*
 * Inflates the adapter_multi_user_bottom_sheet layout with view binding and keeps its root
 * LinearLayout and five child views as public final fields. inflate() looks up each child by id in
 * order and builds the binding only if every one is found. getRoot() returns the root stored at
 * construction.
 */
package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolin.android.R;

import in.gov.torvolin.utils.viewobjects.CircularImageView;

public final class AdapterMultiUserBottomSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CircularImageView ivUser;

  public final LinearLayout llAccount;

  public final RadioButton radioAccount;

  public final TextView tvName;

  public final TextView tvUserName;

  public AdapterMultiUserBottomSheetBinding(LinearLayout rootView,
      CircularImageView ivUser, LinearLayout llAccount,
      RadioButton radioAccount, TextView tvName, TextView tvUserName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.llAccount = llAccount;
    this.radioAccount = radioAccount;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  public static AdapterMultiUserBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the view is not added
    // to it.
    View rootView = inflater.inflate(R.layout.adapter_multi_user_bottom_sheet, parent, false);
    // Updated before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call. For example, a
    // missing tv_name leaves id at R.id.tv_name, and the error then names that view.
    missingId: {
      id = R.id.iv_user;
      CircularImageView ivUser = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.iv_user);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_account);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.radio_account;
      RadioButton radioAccount = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.radio_account);
      if (radioAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; anything else throws
      // ClassCastException.
      return new AdapterMultiUserBottomSheetBinding((LinearLayout) rootView, ivUser, llAccount,
          radioAccount, tvName, tvUserName);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
