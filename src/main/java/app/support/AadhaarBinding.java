/*
 * Pushes eight text values from an AadhaarViewModel into the views held by the
 * ActivityVerificationBinding superclass, using data binding's dirty-bit scheme. Each text sits in
 * a ValueHolder3 field of the view model. executeBindings registers one observer per holder in
 * slots 0 to 7. When a holder or the view model reports a change, onFieldChange sets the matching
 * bit in dirtyFlags. The next executeBindings takes and clears those bits, re-reads only the
 * affected holders and writes only the affected views, while invalidateAll forces every view to
 * refresh.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;

public final class AadhaarBinding
  extends ActivityVerificationBinding
{
  /**
   * Fixed table from ten layout view ids to index values (10 and 12 to 20), filled once by the
   * static block when the class loads.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();
  /**
   * Pending-change bits. Bits 0 to 7 stand for the consent, status, OTP hint, number hint, info,
   * action, note and title holders in that order. Bit 8 (0x100) is the view model itself and bit 9
   * (0x200) a full invalidate. Every access in this class happens inside synchronized (this).
   */
  public long dirtyFlags;
  
  static
  {
    viewIdIndexes.put(R.id.toolbar_layout, 10);
    viewIdIndexes.put(R.id.demo_auth_image, 12);
    viewIdIndexes.put(R.id.aadhaar_number_edit_text, 13);
    viewIdIndexes.put(R.id.consent_aadhaar, 14);
    viewIdIndexes.put(R.id.speak_text_ll, 15);
    viewIdIndexes.put(R.id.aadhaar_msg_container, 16);
    viewIdIndexes.put(R.id.aadhaar_otp_container, 17);
    viewIdIndexes.put(R.id.aadhaar_otp_edit_text, 18);
    viewIdIndexes.put(R.id.resend_otp_container, 19);
    viewIdIndexes.put(R.id.otp_and_wait_msg_container, 20);
  }
  
  /**
   * Hands every view straight to the superclass, which owns the view fields that executeBindings
   * writes to.
   */
  public AadhaarBinding(DataBindingComponent paramDataBindingComponent, View paramView, MaterialTextView paramMaterialTextView1, CircularRevealLinearLayout paramCircularRevealLinearLayout1, TextInputEditText paramTextInputEditText1, TextInputLayout paramTextInputLayout1, CircularRevealLinearLayout paramCircularRevealLinearLayout2, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout2, LinearLayoutCompat paramLinearLayoutCompat, CheckBox paramCheckBox, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, CircularRevealLinearLayout paramCircularRevealLinearLayout3, CircularRevealLinearLayout paramCircularRevealLinearLayout4, MaterialButton paramMaterialButton)
  {
    super(paramDataBindingComponent, paramView, paramMaterialTextView1, paramCircularRevealLinearLayout1, paramTextInputEditText1, paramTextInputLayout1, paramCircularRevealLinearLayout2, paramTextInputEditText2, paramTextInputLayout2, paramLinearLayoutCompat, paramCheckBox, paramMaterialTextView2, paramMaterialTextView3, paramMaterialTextView4, paramCircularRevealLinearLayout3, paramCircularRevealLinearLayout4, paramMaterialButton);
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    // Takes the pending bits and zeroes them under the lock, so a change reported while this pass
    // runs sets a fresh bit for the next pass instead of being wiped.
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once per pass; a null view model leaves every holder null, so each selected view gets
    // null text or hint.
    AadhaarViewModel localAadhaarViewModel = this.viewModel;
    String titleText = null;
    String consentText;
    String statusText;
    String otpHint;
    String numberHint;
    String infoText;
    String actionText;
    String noteText;
    // 0x3FF is the union of all ten bits; with none set nothing is read and no view is written.
    if ((dirty & 0x3FFL) != 0L)
    {
      // Each field mask joins its own bit with 0x100 and 0x200, so a view model change or
      // invalidateAll also refreshes it. Example: dirty 0x200 matches 0x301, 0x302 and so on up to
      // 0x380, so all eight holders are re-read.
      if ((dirty & 0x301L) != 0L)
      {
        ValueHolder3 consentHolder;
        if (localAadhaarViewModel != null) {
          consentHolder = localAadhaarViewModel.consentText;
        } else {
          consentHolder = null;
        }
        // Slot 0 must match case 0 in onFieldChange. updateLiveDataRegistration points that slot's
        // observer at the current holder, or drops it for null, so later changes in this holder
        // raise bit 0x1.
        updateLiveDataRegistration(0, consentHolder);
        if (consentHolder != null) {
          consentText = (String) consentHolder.getValue();
        } else {
          consentText = null;
        }
      }
      else
      {
        consentText = null;
      }
      if ((dirty & 0x302L) != 0L)
      {
        ValueHolder3 statusHolder;
        if (localAadhaarViewModel != null) {
          statusHolder = localAadhaarViewModel.statusText;
        } else {
          statusHolder = null;
        }
        updateLiveDataRegistration(1, statusHolder);
        if (statusHolder != null) {
          statusText = (String) statusHolder.getValue();
        } else {
          statusText = null;
        }
      }
      else
      {
        statusText = null;
      }
      if ((dirty & 0x304L) != 0L)
      {
        ValueHolder3 otpHintHolder;
        if (localAadhaarViewModel != null) {
          otpHintHolder = localAadhaarViewModel.otpHint;
        } else {
          otpHintHolder = null;
        }
        updateLiveDataRegistration(2, otpHintHolder);
        if (otpHintHolder != null) {
          otpHint = (String) otpHintHolder.getValue();
        } else {
          otpHint = null;
        }
      }
      else
      {
        otpHint = null;
      }
      if ((dirty & 0x308L) != 0L)
      {
        ValueHolder3 numberHintHolder;
        if (localAadhaarViewModel != null) {
          numberHintHolder = localAadhaarViewModel.numberHint;
        } else {
          numberHintHolder = null;
        }
        updateLiveDataRegistration(3, numberHintHolder);
        if (numberHintHolder != null) {
          numberHint = (String) numberHintHolder.getValue();
        } else {
          numberHint = null;
        }
      }
      else
      {
        numberHint = null;
      }
      if ((dirty & 0x310L) != 0L)
      {
        ValueHolder3 infoHolder;
        if (localAadhaarViewModel != null) {
          infoHolder = localAadhaarViewModel.infoText;
        } else {
          infoHolder = null;
        }
        updateLiveDataRegistration(4, infoHolder);
        if (infoHolder != null) {
          infoText = (String) infoHolder.getValue();
        } else {
          infoText = null;
        }
      }
      else
      {
        infoText = null;
      }
      if ((dirty & 0x320L) != 0L)
      {
        ValueHolder3 actionHolder;
        if (localAadhaarViewModel != null) {
          actionHolder = localAadhaarViewModel.actionText;
        } else {
          actionHolder = null;
        }
        updateLiveDataRegistration(5, actionHolder);
        if (actionHolder != null) {
          actionText = (String) actionHolder.getValue();
        } else {
          actionText = null;
        }
      }
      else
      {
        actionText = null;
      }
      if ((dirty & 0x340L) != 0L)
      {
        ValueHolder3 noteHolder;
        if (localAadhaarViewModel != null) {
          noteHolder = localAadhaarViewModel.noteText;
        } else {
          noteHolder = null;
        }
        updateLiveDataRegistration(6, noteHolder);
        if (noteHolder != null) {
          noteText = (String) noteHolder.getValue();
        } else {
          noteText = null;
        }
      }
      else
      {
        noteText = null;
      }
      if ((dirty & 0x380L) != 0L)
      {
        ValueHolder3 titleHolder;
        if (localAadhaarViewModel != null) {
          titleHolder = localAadhaarViewModel.titleText;
        } else {
          titleHolder = null;
        }
        updateLiveDataRegistration(7, titleHolder);
        if (titleHolder != null) {
          titleText = (String) titleHolder.getValue();
        }
      }
    }
    else
    {
      titleText = null;
      consentText = null;
      statusText = null;
      otpHint = null;
      numberHint = null;
      infoText = null;
      actionText = null;
      noteText = null;
    }
    // Views are written only after all values are gathered; each write is guarded by the same mask
    // used to read its value, so a view whose bits are clear keeps what it already shows.
    if ((dirty & 0x380L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, titleText);
    }
    if ((dirty & 0x308L) != 0L) {
      numberInputLayout.setHint(numberHint);
    }
    if ((dirty & 0x304L) != 0L) {
      otpInputLayout.setHint(otpHint);
    }
    if ((dirty & 0x310L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(infoView, infoText);
    }
    if ((dirty & 0x340L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(noteView, noteText);
    }
    if ((dirty & 0x302L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(statusView, statusText);
    }
    if ((dirty & 0x301L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(consentView, consentText);
    }
    // The action text goes onto the button twice, once as its hint and once as its text.
    if ((dirty & 0x320L) != 0L)
    {
      actionButton.setHint(actionText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, actionText);
    }
  }
  
  /**
   * True while any bit, including the one set by invalidateAll, is still waiting for
   * executeBindings.
   */
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 0x200 is the bit contained in every field mask, so the rebind requested next refreshes all
      // eight views.
      this.dirtyFlags = 512L;
    }
    requestRebind();
  }
  
  /**
   * Called when an observed object changes. The first argument is the registration slot and the
   * last the property id, with 0 meaning the whole object. It returns true after setting a bit,
   * which asks for a rebind; false means the change is ignored.
   */
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0:
      {
        androidx.lifecycle.LiveData localObservableValue = (androidx.lifecycle.LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x1L;
            return true;
          }
        }
        break;
      }
    case 1:
      {
        ValueHolder3 localValueHolder3 = (ValueHolder3)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x2L;
            return true;
          }
        }
        break;
      }
    case 2:
      {
        androidx.lifecycle.LiveData localObservableValue = (androidx.lifecycle.LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x4L;
            return true;
          }
        }
        break;
      }
    case 3:
      {
        androidx.lifecycle.LiveData localObservableValue = (androidx.lifecycle.LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x8L;
            return true;
          }
        }
        break;
      }
    case 4:
      {
        ValueHolder3 localValueHolder3 = (ValueHolder3)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x10L;
            return true;
          }
        }
        break;
      }
    case 5:
      {
        androidx.lifecycle.LiveData localObservableValue = (androidx.lifecycle.LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x20L;
            return true;
          }
        }
        break;
      }
    case 6:
      {
        ValueHolder3 localValueHolder3 = (ValueHolder3)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x40L;
            return true;
          }
        }
        break;
      }
    case 7:
      {
        androidx.lifecycle.LiveData localObservableValue = (androidx.lifecycle.LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x80L;
            return true;
          }
        }
        break;
      }
    // Slot 8 carries the view model itself; a whole-object change sets 0x100, which every field
    // mask includes, so all eight texts are reloaded.
    case 8:
      {
        AadhaarViewModel localAadhaarViewModel = (AadhaarViewModel)paramObject;
        if (paramInt2 == 0) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x100L;
            return true;
          }
        }
        // Single-property notifications from the view model refresh one view each: id 53 sets the
        // status bit 0x2, 52 the note bit 0x40 and 39 the info bit 0x10. Any other id falls
        // through to false.
        if (paramInt2 == 53) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x2L;
            return true;
          }
        }
        if (paramInt2 == 52) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x40L;
            return true;
          }
        }
        if (paramInt2 == 39) {
          synchronized (this)
          {
            this.dirtyFlags |= 0x10L;
            return true;
          }
        }
        break;
      }
    default:
      break;
    }
    return false;
  }

    /**
     * Setting a variable through this method changes nothing in dirtyFlags.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
