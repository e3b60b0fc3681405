/*
 * Binds a nominee form layout to a NomineeViewModel. The constructors locate the views, pass most
 * of them to the NomineeBinding superclass and keep the rest as fields, then call invalidateAll to
 * schedule the first bind. Each of the thirteen LiveData values in the view model owns a bit in
 * dirtyFlags, and onFieldChange sets that bit when the value changes. executeBindings takes and
 * clears the flags under the lock, re-reads only the values whose bits are set, re-registers their
 * observers, and pushes the text into labels, hints, radio buttons and the submit button.
 * hasPendingBindings reports whether any bit is waiting.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.kd6;

import in.gov.torvolin.viewmodels.NomineeViewModel;

public final class NomineeFormBinding extends NomineeBinding {
   /**
    * Bits 0 to 12 follow the LiveData fields registered under local ids 0 to 12. Each method below
    * reads and writes this field inside synchronized(this).
    */
   public long dirtyFlags;
   public final TextInputLayout nameLayout;
   public final TextInputLayout dobLayout;
   public final TextInputLayout relationshipLayout;
   public final MaterialTextView nameLabel;
   public final MaterialTextView emailLabel;
   public final TextInputLayout mobileLayout;
   public final TextInputLayout emailLayout;
   public final MaterialTextView genderLabel;
   /**
    * Maps view ids to slots in the array that mapBindings fills, covering slots 16 to 26. For
    * example, back_image lands at 18, and that slot becomes the superclass's first ImageView.
    */
   public static final SparseIntArray viewIdIndexes;

   static {
      SparseIntArray indexes = new SparseIntArray();
      viewIdIndexes = indexes;
      indexes.put( R.id.error_layout, 16 );
      viewIdIndexes.put( R.id.linearLayout, 17 );
      viewIdIndexes.put( R.id.back_image, 18 );
      viewIdIndexes.put( R.id.nominee_name_edit, 19 );
      viewIdIndexes.put( R.id.nominee_dob_edit, 20 );
      viewIdIndexes.put( R.id.dob_nominee_picker, 21 );
      viewIdIndexes.put( R.id.radio_group_gender, 22 );
      viewIdIndexes.put( R.id.nominee_relationship_edit, 23 );
      viewIdIndexes.put( R.id.relationship_picker_image, 24 );
      viewIdIndexes.put( R.id.nominee_mobile_edit, 25 );
      viewIdIndexes.put( R.id.nominee_email_edit, 26 );
   }

   public NomineeFormBinding(DataBindingComponent component, View view) {
      // Asks mapBindings for a 27-slot array, one slot for each view index from 0 to 26; views
      // located by id are placed using viewIdIndexes.
      this( component, view, ViewDataBinding.mapBindings( component, view, 27, null, viewIdIndexes ) );
   }

   private NomineeFormBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The slot order in this argument list must match the superclass constructor's parameter
      // order. The error layout at slot 16 is optional and becomes null when absent; every other
      // slot is cast directly.
      super( component, view, (ImageView)bindings[ 18 ], (ImageView)bindings[ 21 ], bindings[ 16 ] != null ? ErrorLayoutBinding.bind( (View)bindings[ 16 ] ) : null, (TextInputEditText)bindings[ 11 ], (TextInputLayout)bindings[ 10 ], (TextInputEditText)bindings[ 20 ], (TextInputEditText)bindings[ 26 ], (TextInputEditText)bindings[ 25 ], (TextInputEditText)bindings[ 19 ], (TextInputEditText)bindings[ 23 ], (MaterialRadioButton)bindings[ 8 ], (RadioGroup)bindings[ 22 ], (MaterialRadioButton)bindings[ 7 ], (MaterialRadioButton)bindings[ 9 ], (ImageView)bindings[ 24 ], (MaterialButton)bindings[ 15 ] );
      // Starting with every bit set means hasPendingBindings reports true until invalidateAll
      // below replaces the value.
      this.dirtyFlags = -1L;
      ( (CircularRevealRelativeLayout)bindings[ 0 ] ).setTag( (Object)null );
      ( (CircularRevealLinearLayout)bindings[ 1 ] ).setTag( (Object)null );
      // The views at slots 0 and 1 only have their tags cleared and are not stored. The views kept
      // from here on are the ones executeBindings later updates.
      this.nameLayout = (TextInputLayout)bindings[ 12 ];
      this.nameLayout.setTag( (Object)null );
      this.dobLayout = (TextInputLayout)bindings[ 13 ];
      this.dobLayout.setTag( (Object)null );
      this.relationshipLayout = (TextInputLayout)bindings[ 14 ];
      this.relationshipLayout.setTag( (Object)null );
      this.nameLabel = (MaterialTextView)bindings[ 2 ];
      this.nameLabel.setTag( (Object)null );
      this.emailLabel = (MaterialTextView)bindings[ 3 ];
      this.emailLabel.setTag( (Object)null );
      this.mobileLayout = (TextInputLayout)bindings[ 4 ];
      this.mobileLayout.setTag( (Object)null );
      this.emailLayout = (TextInputLayout)bindings[ 5 ];
      this.emailLayout.setTag( (Object)null );
      this.genderLabel = (MaterialTextView)bindings[ 6 ];
      this.genderLabel.setTag( (Object)null );
      this.inputEdit.setTag( (Object)null );
      this.inputLayout.setTag( (Object)null );
      this.secondGenderRadio.setTag( (Object)null );
      this.firstGenderRadio.setTag( (Object)null );
      this.thirdGenderRadio.setTag( (Object)null );
      this.submitButton.setTag( (Object)null );
      // Tags the root with this binding before invalidateAll requests the first rebind.
      this.setRootTag( view );
      this.invalidateAll();
   }

   // Each bit of the dirty flags stands for one observed view model value; bit 14 forces a full rebind.
   @Override
   public final void executeBindings() {
      long flags;
      // The flags are copied and zeroed in one locked step. A change reported by onFieldChange
      // during the bind then sets a fresh bit for the next pass instead of being wiped out.
      synchronized( this ) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // When viewModel is null, each registration below is made with null and each value is read
      // as null.
      NomineeViewModel viewModel = this.viewModel;
      String nameLabelText;
      String relationshipHint;
      String firstGenderText;
      String inputText;
      String inputHint;
      String nameHint;
      String submitText;
      String emailLabelText;
      String thirdGenderText;
      String genderLabelText;
      String secondGenderText;
      String mobileHint;
      String dobHint;
      String emailHint;
      // 32767 covers bits 0 to 14. With none of them set, every value stays null, and no view is
      // touched because each update below is gated by a mask inside this range.
      if( ( 32767L & flags ) != 0L ) {
         // Each mask is bit 14 plus bit 13 plus the bit for one local id. For example, 24577 is
         // 16384 + 8192 + 1, so the name label text is reloaded on a full rebind or when local id
         // 0 changes.
         if( ( flags & 24577L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.nameLabelText;
            } else {
               value = null;
            }

            // Registering under local id 0 means later changes to this LiveData reach
            // onFieldChange with id 0, which sets bit 0.
            this.updateRegistration( 0, value );
            nameLabelText = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            nameLabelText = null;
         }

         if( ( flags & 24578L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.relationshipHint;
            } else {
               value = null;
            }

            this.updateRegistration( 1, value );
            relationshipHint = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            relationshipHint = null;
         }

         if( ( flags & 24580L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.firstGenderText;
            } else {
               value = null;
            }

            this.updateRegistration( 2, value );
            firstGenderText = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            firstGenderText = null;
         }

         if( ( flags & 24584L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.inputHint;
            } else {
               value = null;
            }

            this.updateRegistration( 3, value );
            if( value != null ) {
               inputText = (String)value.getValue();
            } else {
               inputText = null;
            }

            // The raw value stays in inputText for the content description below, while this
            // String form feeds the layout hint.
            inputHint = String.valueOf( inputText );
         } else {
            inputText = null;
            inputHint = null;
         }

         if( ( flags & 24592L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.nameHint;
            } else {
               value = null;
            }

            this.updateRegistration( 4, value );
            nameHint = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            nameHint = null;
         }

         if( ( flags & 24608L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.submitText;
            } else {
               value = null;
            }

            this.updateRegistration( 5, value );
            submitText = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            submitText = null;
         }

         if( ( flags & 24640L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.emailLabelText;
            } else {
               value = null;
            }

            this.updateRegistration( 6, value );
            emailLabelText = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            emailLabelText = null;
         }

         if( ( flags & 24704L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.thirdGenderText;
            } else {
               value = null;
            }

            this.updateRegistration( 7, value );
            thirdGenderText = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            thirdGenderText = null;
         }

         if( ( flags & 24832L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.genderLabelText;
            } else {
               value = null;
            }

            this.updateRegistration( 8, value );
            genderLabelText = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            genderLabelText = null;
         }

         if( ( flags & 25088L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.secondGenderText;
            } else {
               value = null;
            }

            this.updateRegistration( 9, value );
            secondGenderText = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            secondGenderText = null;
         }

         if( ( flags & 25600L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.mobileHint;
            } else {
               value = null;
            }

            this.updateRegistration( 10, value );
            mobileHint = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            mobileHint = null;
         }

         if( ( flags & 26624L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.dobHint;
            } else {
               value = null;
            }

            this.updateRegistration( 11, value );
            dobHint = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            dobHint = null;
         }

         if( ( flags & 28672L ) != 0L ) {
            androidx.lifecycle.MutableLiveData value;
            if( viewModel != null ) {
               value = viewModel.emailHint;
            } else {
               value = null;
            }

            this.updateRegistration( 12, value );
            emailHint = String.valueOf( value != null ? (String)value.getValue() : null );
         } else {
            emailHint = null;
         }
      } else {
         // Java requires every local to be assigned before use, even though no view update below
         // runs on this path.
         nameLabelText = null;
         mobileHint = null;
         dobHint = null;
         emailHint = null;
         nameHint = null;
         relationshipHint = null;
         secondGenderText = null;
         inputText = null;
         inputHint = null;
         firstGenderText = null;
         submitText = null;
         emailLabelText = null;
         thirdGenderText = null;
         genderLabelText = null;
      }

      // View updates use the same masks as the reads, so a view is written only in a pass where
      // its value was re-read.
      if( ( flags & 24592L ) != 0L ) {
         this.nameLayout.setHint( nameHint );
      }

      if( ( flags & 26624L ) != 0L ) {
         this.dobLayout.setHint( dobHint );
      }

      if( ( flags & 24578L ) != 0L ) {
         this.relationshipLayout.setHint( relationshipHint );
      }

      if( ( flags & 24577L ) != 0L ) {
         kd6.a( this.nameLabel, nameLabelText );
      }

      if( ( flags & 24640L ) != 0L ) {
         kd6.a( this.emailLabel, emailLabelText );
      }

      // After onFieldChange for id 10 sets 1024, the mask 25600 (16384 + 8192 + 1024) matches, so
      // this hint is refreshed without reloading values whose bits are clear.
      if( ( flags & 25600L ) != 0L ) {
         this.mobileLayout.setHint( mobileHint );
      }

      if( ( flags & 28672L ) != 0L ) {
         this.emailLayout.setHint( emailHint );
      }

      if( ( flags & 24832L ) != 0L ) {
         kd6.a( this.genderLabel, genderLabelText );
      }

      if( ( flags & 24584L ) != 0L ) {
         // The content description depends on this extra condition, but the hint below is set on
         // every pass that reloads the value.
         if( ViewDataBinding.p >= 4 ) {
            this.inputEdit.setContentDescription( inputText );
         }

         this.inputLayout.setHint( inputHint );
      }

      if( ( flags & 25088L ) != 0L ) {
         kd6.a( this.secondGenderRadio, secondGenderText );
      }

      if( ( flags & 24580L ) != 0L ) {
         kd6.a( this.firstGenderRadio, firstGenderText );
      }

      if( ( flags & 24704L ) != 0L ) {
         kd6.a( this.thirdGenderRadio, thirdGenderText );
      }

      if( ( flags & 24608L ) != 0L ) {
         kd6.a( this.submitButton, submitText );
      }

   }

   /**
    * Any nonzero flags count as pending work, including the initial -1 and the 16384 set by
    * invalidateAll.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized( this ) {
         if( this.dirtyFlags == 0L ) {
            return false;
         }
      }

      return true;
   }

   /**
    * Replaces the flags instead of ORing into them, leaving only bit 14. Every read mask and view
    * mask includes that bit, so the next executeBindings reloads all thirteen values and updates
    * every bound view.
    */
   @Override
   public final void invalidateAll() {
      synchronized( this ) {
         this.dirtyFlags = 16384L;
      }

      this.requestRebind();
   }

   /**
    * Local ids 0 to 12 map to bit 1 << id; for example, id 5 gives 32, the submit text bit.
    * Unknown ids return false without touching the flags.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      long flag;
      switch( localFieldId ) {
         case 0:
            flag = 1L;
            break;
         case 1:
            flag = 2L;
            break;
         case 2:
            flag = 4L;
            break;
         case 3:
            flag = 8L;
            break;
         case 4:
            flag = 16L;
            break;
         case 5:
            flag = 32L;
            break;
         case 6:
            flag = 64L;
            break;
         case 7:
            flag = 128L;
            break;
         case 8:
            flag = 256L;
            break;
         case 9:
            flag = 512L;
            break;
         case 10:
            flag = 1024L;
            break;
         case 11:
            flag = 2048L;
            break;
         case 12:
            flag = 4096L;
            break;
         default:
            return false;
      }

      // Only fieldId 0 marks the value dirty. Any other field id is ignored and reported as
      // unhandled by returning false.
      if( fieldId == 0 ) {
         synchronized( this ) {
            this.dirtyFlags |= flag;
         }

         return true;
      }

      return false;
   }

    /**
     * Returns false for every variable id, so this method sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
