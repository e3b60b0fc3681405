/*
 * Data binding for the post-login home layout that copies three observable strings from a
 * WelcomeViewModel into text views and keeps an included toolbar binding in step. Change
 * notifications set bits in dirtyFlags: 1 for the button text, 2 for the StateModel field, 4 for
 * the hint, 8 for the message, 16 for the view model and 32 for a full refresh. executeBindings
 * takes and clears these bits under the lock, then updates only the views whose mask overlaps
 * them. Every mask includes 16 and 32, so replacing the view model or calling invalidateAll
 * refreshes every text. The included binding is rebound, invalidated and given the lifecycle owner
 * together with this one.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public final class PostLoginBinding extends NonAadhaarHomeBinding {
   /**
    * Declares the toolbar layout included at index 1, with its root at index 5.
    */
   public static final WorkDaoImpl includedLayouts = new WorkDaoImpl(13);
   public static final SparseIntArray idToIndex;
   public MessageAdapter viewModelBinding;
   /**
    * Bit set of pending changes; read and written only inside synchronized(this).
    */
   public long dirtyFlags;

   static {
      includedLayouts.setIncludes(1, new String[]{"app_toolbar_with_images"}, new int[]{5}, new int[]{R.layout.app_toolbar_with_images});
      // Maps seven view ids to indices 6 through 12.
      idToIndex = new SparseIntArray();
      idToIndex.put(R.id.post_login_scroll_view, 6);
      idToIndex.put(R.id.postlogin_home_top_banner, 7);
      idToIndex.put(R.id.profile_container, 8);
      idToIndex.put(R.id.user_profile_image, 9);
      idToIndex.put(R.id.vertical_container, 10);
      idToIndex.put(R.id.card_non_aadhaaar, 11);
      idToIndex.put(R.id.non_aadhaar_vertical_container, 12);
   }

   public PostLoginBinding(DataBindingComponent component, View root1, AppBarLayout appbar, CardView card, MaterialTextView title, CircularRevealLinearLayout layNike, ConstraintLayout nonAadhaarTop, StateModel postLoginScrollView, CircularImageView postloginHomeTopBanner, TextView userNameTxt, TextView profileContainer) {
      super(component, root1, appbar, card, title, layNike, nonAadhaarTop, postLoginScrollView, postloginHomeTopBanner, userNameTxt, profileContainer);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The snapshot and the clear happen in one locked step, so a change that arrives while views
      // update sets a fresh bit and is picked up by the next pass.
      synchronized(this){
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ObservableString buttonText = null;
      String activityHint = null;
      ObservableString verifyMessage = null;
      WelcomeViewModel viewModel = this.viewModel;
      String buttonTextToString = null;
      String messageValue = null;
      // 61 is 32|16|8|4|1; a snapshot holding only bit 2 skips every read.
      if ((61L & dirtyFlags) != 0L) {
         // Example: a message change sets 8; 8 & 49 and 8 & 52 are 0 but 8 & 56 is not, so only
         // the message is read again and only nonAdhaarCrdHeading is updated.
         if ((dirtyFlags & 49L) != 0L) {
            buttonText = viewModel != null ? viewModel.verifyButtonText : null;
            // Registers as local field 0, which matches case 0 in onFieldChange; indices 2 and 3
            // below match in the same way.
            this.updateRegistration(0, buttonText);
            String buttonValue = buttonText != null ? (String)buttonText.get() : null;
            // String.valueOf turns a null view model or value into the text "null", while the hint
            // path passes null through.
            buttonTextToString = String.valueOf(buttonValue);
         }

         if ((dirtyFlags & 52L) != 0L) {
            ObservableString hint = viewModel != null ? viewModel.activityHint : null;
            this.updateRegistration(2, hint);
            if (hint != null) {
               String hintValue = (String)hint.get();
               activityHint = hintValue;
            } else {
               activityHint = null;
            }
         }

         if ((dirtyFlags & 56L) != 0L) {
            verifyMessage = viewModel != null ? viewModel.verifyMessage : null;
            this.updateRegistration(3, verifyMessage);
            String messageFieldValue = verifyMessage != null ? (String)verifyMessage.get() : null;
            messageValue = String.valueOf(messageFieldValue);
         }
      }

      if ((dirtyFlags & 52L) != 0L) {
         TextViewBindings.setText(this.mboundView3, activityHint);
      }

      // Only invalidateAll sets bit 32, so the message binding is reapplied only after a full
      // invalidation.
      if ((dirtyFlags & 32L) != 0L) {
         TextViewBindings.setMessage(this.mboundView3, this.viewModelBinding);
      }

      if ((dirtyFlags & 56L) != 0L) {
         TextViewBindings.setText(this.nonAdhaarCrdHeading, messageValue);
      }

      if ((dirtyFlags & 49L) != 0L) {
         TextViewBindings.setText(this.nonAdhaarCrdHead, buttonTextToString);
      }

      // Runs pending bindings of the included toolbar after this layout's own.
      ViewDataBinding.executeBindingsOn(this.itemBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Also reports pending work when only the included binding has changes.
      if (this.itemBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         // Assigns instead of ORing: 32 falls in every mask, so earlier bits would add nothing.
         this.dirtyFlags = 32L;
      }

      this.itemBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean rebind = false;
      // Indices 0, 2 and 3 are the ones registered in executeBindings; each handler sets its bit
      // for fieldId 0, and all except the view-model handler report no change for any other id.
      switch (localFieldId) {
         case 0:
            return this.onChangePostLoginViewModelVerifyButtonText((ObservableString)object, fieldId);
         case 1:
            rebind = this.onChangePostLoginViewModelVerifyColorBoolean((StateModel)object, fieldId);
            return rebind;
         case 2:
            return this.onChangePostLoginViewModelActivityHint((ObservableString)object, fieldId);
         case 3:
            return this.onChangePostLoginViewModelVerifyMessage((ObservableString)object, fieldId);
         case 4:
            return this.onChangePostLoginViewModel((WelcomeViewModel)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangePostLoginViewModelVerifyButtonText(ObservableString source, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags = dirtyFlags | 1L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangePostLoginViewModelVerifyColorBoolean(StateModel source, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags = dirtyFlags | 2L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangePostLoginViewModelActivityHint(ObservableString source, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags = dirtyFlags | 4L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangePostLoginViewModelVerifyMessage(ObservableString source, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags = dirtyFlags | 8L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangePostLoginViewModel(WelcomeViewModel source, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      else if (fieldId == 85) {
         // Property id 85 on the view model sets bit 4, so only the hint is read again.
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.itemBinding.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id and returns false for each, so nothing is set through this path.
        return false;
    }
}
