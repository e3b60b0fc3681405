/*
 * Binds a layout's text views, hints and buttons to strings held by a LoginAbhaViewModel. The
 * constructors map the inflated view tree into 27 slots, hand the typed views to the superclass
 * and schedule a full first pass through invalidateAll. Each of ten observed string fields owns
 * one dirty bit in pendingFlags, which onFieldChange sets when that field reports a change.
 * executeBindings takes and clears the flags under the object lock, reads only the fields whose
 * masks match, re-registers them and writes their values to the matching views. The included
 * toolbar binding is invalidated and checked for pending work alongside this one.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public final class AbhaAddressLoginBinding extends ViewDataBindingBase2 {
   /**
    * Holds one entry for each of the 27 slots; it records that the view in slot 1 hosts the
    * app_toolbar layout, whose binding lands in slot 12.
    */
   public static final IncludedLayoutTable INCLUDED_LAYOUTS;
   /**
    * Maps the layout ids of views that carry no bound expression to slots 13 to 26; only some of
    * these slots are passed to the superclass.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Slots 2 and 6 are the only bound views kept in this class rather than handed to the
    * superclass constructor.
    */
   public final TextView titleText;
   public final MaterialTextView subtitleText;
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 4096 before
    * any pass runs; bits 0 to 10 are set by onFieldChange, one per local field id.
    */
   public long pendingFlags = -1L;

   static {
      // There are 27 slots: 0 to 12 for tagged views and the include, and 13 to 26 for the views
      // listed below by id.
      IncludedLayoutTable includes = new IncludedLayoutTable(27);
      INCLUDED_LAYOUTS = includes;
      // The include sits in the view at slot 1, which the constructor casts to AppBarLayout, and
      // its binding is stored in slot 12, later read as the ToolbarBinding.
      includes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{12}, new int[]{R.layout.app_toolbar});
      SparseIntArray ids = new SparseIntArray();
      VIEWS_WITH_IDS = ids;
      ids.put(R.id.abha_address_login_title_layout, 13);
      ids.put(R.id.abha_address_login_all_data_container, 14);
      ids.put(R.id.abha_address_login_sub_title_container, 15);
      ids.put(R.id.abha_address_nested_data_container, 16);
      ids.put(R.id.abha_address_login_input_data_container, 17);
      ids.put(R.id.abha_address_edit_text, 18);
      ids.put(R.id.abha_address_radio_group_container, 19);
      ids.put(R.id.abha_address_radio_group, 20);
      ids.put(R.id.abha_address_consent_checkbox_container, 21);
      ids.put(R.id.abha_address_login_otp_container, 22);
      ids.put(R.id.abha_address_login_server_otp_message, 23);
      ids.put(R.id.abha_address_login_otp_edit_text, 24);
      ids.put(R.id.abha_address_login_resend_timer_text_view, 25);
      ids.put(R.id.abha_address_button_container, 26);
   }

   public AbhaAddressLoginBinding(DataBindingComponent component, View root) {
      // mapBindings walks root once and fills an array of 27 entries from both tables; the private
      // constructor then reads that array slot by slot.
      this(component, root, mapBindings(component, root, 27, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   private AbhaAddressLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Each slot is cast to the type the superclass expects, so a layout whose view at a slot has
      // another type fails here with ClassCastException.
      super(component, root, (MaterialCheckBox)bindings[7], (CircularRevealLinearLayout)bindings[21], (TextInputEditText)bindings[18], (MaterialTextView)bindings[5], (TextInputLayout)bindings[4], (AppBarLayout)bindings[1], (CircularRevealLinearLayout)bindings[22], (TextInputEditText)bindings[24], (TextInputLayout)bindings[8], (MaterialTextView)bindings[9], (MaterialButton)bindings[10], (MaterialTextView)bindings[25], (MaterialTextView)bindings[23], (MaterialTextView)bindings[3], (MaterialButton)bindings[11], (ToolbarBinding)bindings[12], (MotionLayout)bindings[0], (RadioGroup)bindings[20], (CircularRevealLinearLayout)bindings[19]);
      // Mapping has already read these views' tags, so each is cleared to null.
      this.consentCheckBox.setTag((Object)null);
      this.addressInfoText.setTag((Object)null);
      this.addressInputLayout.setTag((Object)null);
      this.appBar.setTag((Object)null);
      this.otpInputLayout.setTag((Object)null);
      this.otpMessageText.setTag((Object)null);
      this.otpActionButton.setTag((Object)null);
      this.headerText.setTag((Object)null);
      this.submitButton.setTag((Object)null);
      androidx.databinding.e includedToolbar = this.toolbar;
      if (includedToolbar != null) {
         includedToolbar.j = this;
      }

      this.motionLayout.setTag((Object)null);
      this.titleText = (TextView)bindings[2];
      this.titleText.setTag((Object)null);
      this.subtitleText = (MaterialTextView)bindings[6];
      this.subtitleText.setTag((Object)null);
      // The root view is tied to this binding, and invalidateAll comes last so the first pass
      // finds every view field already assigned.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared together under the lock, so a field change arriving
         // during this pass sets bits for the next pass instead of being wiped out.
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      // Read once, so every field below comes from the same view model for the whole pass.
      LoginAbhaViewModel viewModel = this.viewModel;
      // Only this value is pre-set to null, because its branch below has no else path that would
      // assign it.
      String submitButtonValue = null;
      String titleValue;
      String otpHintValue;
      String consentValue;
      String addressHintValue;
      String headerValue;
      String addressInfoValue;
      String otpButtonValue;
      String otpMessageValue;
      String subtitleValue;
      // 8187 is the union of every mask tested below, covering bits 0, 1 and 3 to 12.
      if ((dirtyFlags & 8187L) != 0L) {
         // Each mask is one field's own bit plus 2048 and 4096; 6145 is 1 + 2048 + 4096. For
         // example, a subtitle change sets only 512, which passes 6656 but no other mask, so only
         // subtitleText is rewritten.
         if ((dirtyFlags & 6145L) != 0L) {
            ObservableString titleField;
            if (viewModel != null) {
               titleField = viewModel.title;
            } else {
               titleField = null;
            }

            // Ties local field id 0 to the current title observable so later changes reach
            // onFieldChange with that id; with no view model, null is passed and the old
            // registration is dropped.
            this.updateRegistration(0, titleField);
            if (titleField != null) {
               titleValue = (String)titleField.get();
            } else {
               titleValue = null;
            }
         } else {
            // A field whose mask fails keeps a null value here, but that null is never written,
            // because the same mask guards the write below.
            titleValue = null;
         }

         if ((dirtyFlags & 6146L) != 0L) {
            ObservableString otpHintField;
            if (viewModel != null) {
               otpHintField = viewModel.otpHint;
            } else {
               otpHintField = null;
            }

            this.updateRegistration(1, otpHintField);
            if (otpHintField != null) {
               otpHintValue = (String)otpHintField.get();
            } else {
               otpHintValue = null;
            }
         } else {
            otpHintValue = null;
         }

         if ((dirtyFlags & 6152L) != 0L) {
            ObservableString consentField;
            if (viewModel != null) {
               consentField = viewModel.consentText;
            } else {
               consentField = null;
            }

            this.updateRegistration(3, consentField);
            if (consentField != null) {
               consentValue = (String)consentField.get();
            } else {
               consentValue = null;
            }
         } else {
            consentValue = null;
         }

         if ((dirtyFlags & 6160L) != 0L) {
            ObservableString addressHintField;
            if (viewModel != null) {
               addressHintField = viewModel.addressHint;
            } else {
               addressHintField = null;
            }

            this.updateRegistration(4, addressHintField);
            if (addressHintField != null) {
               addressHintValue = (String)addressHintField.get();
            } else {
               addressHintValue = null;
            }
         } else {
            addressHintValue = null;
         }

         if ((dirtyFlags & 6176L) != 0L) {
            ObservableString headerField;
            if (viewModel != null) {
               headerField = viewModel.headerText;
            } else {
               headerField = null;
            }

            this.updateRegistration(5, headerField);
            if (headerField != null) {
               headerValue = (String)headerField.get();
            } else {
               headerValue = null;
            }
         } else {
            headerValue = null;
         }

         if ((dirtyFlags & 6208L) != 0L) {
            ObservableString addressInfoField;
            if (viewModel != null) {
               addressInfoField = viewModel.addressInfo;
            } else {
               addressInfoField = null;
            }

            this.updateRegistration(6, addressInfoField);
            if (addressInfoField != null) {
               addressInfoValue = (String)addressInfoField.get();
            } else {
               addressInfoValue = null;
            }
         } else {
            addressInfoValue = null;
         }

         if ((dirtyFlags & 6272L) != 0L) {
            ObservableString otpButtonField;
            if (viewModel != null) {
               otpButtonField = viewModel.otpButtonText;
            } else {
               otpButtonField = null;
            }

            this.updateRegistration(7, otpButtonField);
            if (otpButtonField != null) {
               otpButtonValue = (String)otpButtonField.get();
            } else {
               otpButtonValue = null;
            }
         } else {
            otpButtonValue = null;
         }

         if ((dirtyFlags & 6400L) != 0L) {
            ObservableString otpMessageField;
            if (viewModel != null) {
               otpMessageField = viewModel.otpMessage;
            } else {
               otpMessageField = null;
            }

            this.updateRegistration(8, otpMessageField);
            if (otpMessageField != null) {
               otpMessageValue = (String)otpMessageField.get();
            } else {
               otpMessageValue = null;
            }
         } else {
            otpMessageValue = null;
         }

         if ((dirtyFlags & 6656L) != 0L) {
            ObservableString subtitleField;
            if (viewModel != null) {
               subtitleField = viewModel.subtitle;
            } else {
               subtitleField = null;
            }

            this.updateRegistration(9, subtitleField);
            if (subtitleField != null) {
               subtitleValue = (String)subtitleField.get();
            } else {
               subtitleValue = null;
            }
         } else {
            subtitleValue = null;
         }

         // 7168 is 1024 + 2048 + 4096: the submit button field's bit plus the two shared bits.
         if ((dirtyFlags & 7168L) != 0L) {
            ObservableString submitButtonField;
            if (viewModel != null) {
               submitButtonField = viewModel.submitButtonText;
            } else {
               submitButtonField = null;
            }

            this.updateRegistration(10, submitButtonField);
            if (submitButtonField != null) {
               submitButtonValue = (String)submitButtonField.get();
            }
         }
      } else {
         // No field is dirty, so every value is null and no later write mask can pass either.
         submitButtonValue = null;
         titleValue = null;
         otpHintValue = null;
         consentValue = null;
         addressHintValue = null;
         headerValue = null;
         addressInfoValue = null;
         otpButtonValue = null;
         otpMessageValue = null;
         subtitleValue = null;
      }

      // Each view is written only under the mask used to read its value, so views outside this
      // pass keep their current text.
      if ((dirtyFlags & 6152L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentCheckBox, consentValue);
      }

      if ((dirtyFlags & 6208L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInfoText, addressInfoValue);
      }

      if ((dirtyFlags & 6160L) != 0L) {
         // TextInputLayout views take their strings as hints through setHint; the other views get
         // text through TextViewBindingAdapter.setText.
         this.addressInputLayout.setHint(addressHintValue);
      }

      if ((dirtyFlags & 6146L) != 0L) {
         this.otpInputLayout.setHint(otpHintValue);
      }

      if ((dirtyFlags & 6400L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpMessageText, otpMessageValue);
      }

      if ((dirtyFlags & 6272L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpActionButton, otpButtonValue);
      }

      if ((dirtyFlags & 6176L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headerValue);
      }

      if ((dirtyFlags & 7168L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonValue);
      }

      if ((dirtyFlags & 6145L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
      }

      if ((dirtyFlags & 6656L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
      }

      this.toolbar.b();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // True while any dirty bit remains; the lock is the same one used by executeBindings and
         // onFieldChange.
         if (this.pendingFlags != 0L) {
            return true;
         }
      }

      // Otherwise the result follows the included toolbar binding, so pending work there also
      // counts.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 4096 is bit 12, present in every mask in executeBindings, so the next pass re-reads and
         // rewrites all ten values; it replaces the current flags rather than adding to them.
         this.pendingFlags = 4096L;
      }

      // The included toolbar is invalidated as well, and requestRebind then schedules the pass.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   // Marks the dirty bit of the observed field that changed.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field id n sets bit 1 << n, so id 9 sets 512, the subtitle's bit. Ids above 10, or
      // any fieldId other than 0, return false and leave the flags unchanged.
      switch (localFieldId) {
         case 0:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 1L;
                  return true;
               }
            }
            break;
         case 1:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 2L;
                  return true;
               }
            }
            break;
         case 2:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 4L;
                  return true;
               }
            }
            break;
         case 3:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 8L;
                  return true;
               }
            }
            break;
         case 4:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 16L;
                  return true;
               }
            }
            break;
         case 5:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 32L;
                  return true;
               }
            }
            break;
         case 6:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 64L;
                  return true;
               }
            }
            break;
         case 7:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 128L;
                  return true;
               }
            }
            break;
         case 8:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 256L;
                  return true;
               }
            }
            break;
         case 9:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 512L;
                  return true;
               }
            }
            break;
         case 10:
            if (fieldId == 0) {
               synchronized(this) {
                  this.pendingFlags |= 1024L;
                  return true;
               }
            }
            break;
         default:
            break;
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.toolbar.m(owner);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no variable is accepted through this route.
        return false;
    }
}
