/*
 * Binds twelve LiveData text values of a VCredentialsWalletViewModel onto twelve TextViews,
 * tracking with one long bitmask which texts need refreshing. The constructor maps the inflated
 * views into an array, then invalidateAll marks everything dirty and requests a rebind.
 * onFieldChange sets one bit per changed LiveData or model property. executeBindings takes and
 * clears the mask under the lock, re-reads only the dirty values, re-registers their LiveData
 * observers and writes them to their views. Bits 0 to 9, 11 and 12 belong to single texts, bit 10
 * to the model itself and bit 13 to a full invalidation.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public final class CredentialDetailBinding extends CredentialBindingBase {
   /**
    * Maps view ids to their slot in the array that mapBindings fills. These take slots 13 to 26,
    * after the views at 0 to 12 that the constructor casts directly, which is why the array has 27
    * slots.
    */
   public static final SparseIntArray idToViewIndex = new SparseIntArray();
   // Bitmask of bindings that still have to be pushed to the views.
   public long dirtyFlags;
   public final TextView detailText;
   public final TextView labelText;
   public final TextView nameText;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TextView valueText;

   static {
      idToViewIndex.put(R.id.youtube_player_view, 13);
      idToViewIndex.put(R.id.iv_info, 14);
      idToViewIndex.put(R.id.ll_title1, 15);
      idToViewIndex.put(R.id.iv_arrow1, 16);
      idToViewIndex.put(R.id.ll_info1, 17);
      idToViewIndex.put(R.id.ll_title2, 18);
      idToViewIndex.put(R.id.iv_arrow2, 19);
      idToViewIndex.put(R.id.ll_info2, 20);
      idToViewIndex.put(R.id.ll1, 21);
      idToViewIndex.put(R.id.n1, 22);
      idToViewIndex.put(R.id.ll2, 23);
      idToViewIndex.put(R.id.n2, 24);
      idToViewIndex.put(R.id.ll3, 25);
      idToViewIndex.put(R.id.n3, 26);
   }

   public CredentialDetailBinding(DataBindingComponent component, View root) {
      // 27 is the slot count, indexes 0 to 26, covering both the directly cast views and every id
      // in idToViewIndex.
      this(component, root, mapBindings(component, root, 27, null, idToViewIndex));
   }

   private CredentialDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Each cast must match the view type at that slot, or construction throws
      // ClassCastException.
      super(component, root, (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[11], (ImageView)bindings[16], (ImageView)bindings[19], (LinearLayout)bindings[17], (RelativeLayout)bindings[20], (LinearLayout)bindings[15], (LinearLayout)bindings[18], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[12]);
      // -1 sets every bit, but invalidateAll at the end replaces it with the single
      // full-invalidation bit before any binding runs.
      this.dirtyFlags = -1L;
      // Clears the tags that mapBindings used to locate these views.
      this.stepTitleText1.setTag((Object)null);
      this.stepTitleText2.setTag((Object)null);
      this.stepTitleText3.setTag((Object)null);
      ((ScrollView)bindings[0]).setTag((Object)null);
      this.titleText = (TextView)bindings[1];
      this.titleText.setTag((Object)null);
      this.subtitleText = (TextView)bindings[2];
      this.subtitleText.setTag((Object)null);
      this.valueText = (TextView)bindings[3];
      this.valueText.setTag((Object)null);
      this.labelText = (TextView)bindings[4];
      this.labelText.setTag((Object)null);
      this.detailText = (TextView)bindings[5];
      this.detailText.setTag((Object)null);
      this.nameText = (TextView)bindings[6];
      this.nameText.setTag((Object)null);
      this.stepDetailText1.setTag((Object)null);
      this.stepDetailText2.setTag((Object)null);
      this.stepDetailText3.setTag((Object)null);
      // Stores this binding on the root view so the androidx data binding base can find it from
      // the view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      // Copying and clearing the mask under the lock means a change that arrives while the views
      // are being written sets a fresh bit, which the next pass handles, so no change is lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      VCredentialsWalletViewModel model = this.viewModel;
      String stepTitle1 = null;
      String name;
      String detail;
      String stepDetail2;
      String stepTitle2;
      String label;
      String title;
      String stepDetail3;
      String value;
      String stepDetail1;
      String stepTitle3;
      String subtitle;
      // 16383 covers bits 0 to 13, and when none is set no value is read and no view is written.
      // Each inner mask is 8192 + 1024 + the value's own bit, so a value is re-read when its
      // LiveData changed, the model changed or everything was invalidated; for example 9217 = 8192
      // + 1024 + 1 for name.
      if((dirty & 16383L) != 0L) {
         if((dirty & 9217L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.name;
            } else {
               data = null;
            }

            // Registering under local field id 0 routes changes of this LiveData to onFieldChange
            // case 0. Passing null drops the earlier registration, so a replaced model is rebound
            // to its new LiveData.
            this.updateLiveDataRegistration(0, data);
            // String.valueOf on a null value yields the text "null", so a missing model or an
            // unset LiveData shows that word rather than an empty view.
            name = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            name = null;
         }

         if((dirty & 9218L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.detail;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(1, data);
            detail = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            detail = null;
         }

         if((dirty & 9220L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.stepDetail2;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(2, data);
            stepDetail2 = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            stepDetail2 = null;
         }

         if((dirty & 9224L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.stepTitle2;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(3, data);
            stepTitle2 = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            stepTitle2 = null;
         }

         if((dirty & 9232L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.label;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(4, data);
            label = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            label = null;
         }

         if((dirty & 9248L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.title;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(5, data);
            title = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            title = null;
         }

         if((dirty & 9280L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.stepDetail3;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(6, data);
            stepDetail3 = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            stepDetail3 = null;
         }

         if((dirty & 9344L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.value;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(7, data);
            value = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            value = null;
         }

         if((dirty & 9472L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.stepDetail1;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(8, data);
            stepDetail1 = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            stepDetail1 = null;
         }

         if((dirty & 9728L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.stepTitle3;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(9, data);
            stepTitle3 = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            stepTitle3 = null;
         }

         if((dirty & 11264L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.subtitle;
            } else {
               data = null;
            }

            // Id 10 is skipped here because onFieldChange uses it for the model itself, so
            // subtitle and stepTitle1 take ids 11 and 12 and bits 2048 and 4096.
            this.updateLiveDataRegistration(11, data);
            subtitle = String.valueOf(data != null?(String)data.getValue():null);
         } else {
            subtitle = null;
         }

         if((dirty & 13312L) != 0L) {
            androidx.lifecycle.LiveData data;
            if(model != null) {
               data = model.stepTitle1;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(12, data);
            // stepTitle1 is null from its declaration, so it stays null when its mask misses. The
            // setText below is guarded by the same mask, so that null never reaches the view.
            if(data != null) {
               stepTitle1 = (String)data.getValue();
            }

            stepTitle1 = String.valueOf(stepTitle1);
         }
      } else {
         stepTitle1 = null;
         name = null;
         detail = null;
         stepDetail2 = null;
         stepTitle2 = null;
         label = null;
         title = null;
         stepDetail3 = null;
         value = null;
         stepDetail1 = null;
         stepTitle3 = null;
         subtitle = null;
      }

      // Each setText check repeats the mask that computed its value, so only views whose value was
      // just read are written. Example: a title change sets bit 32, dirty is 32, and of all the
      // masks only 32 & 9248 is nonzero, so titleText alone is updated.
      if((dirty & 13312L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepTitleText1, stepTitle1);
      }

      if((dirty & 9224L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepTitleText2, stepTitle2);
      }

      if((dirty & 9728L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepTitleText3, stepTitle3);
      }

      if((dirty & 9248L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      }

      if((dirty & 11264L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      }

      if((dirty & 9344L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
      }

      if((dirty & 9232L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
      }

      if((dirty & 9218L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detail);
      }

      if((dirty & 9217L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
      }

      if((dirty & 9472L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepDetailText1, stepDetail1);
      }

      if((dirty & 9220L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepDetailText2, stepDetail2);
      }

      if((dirty & 9280L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepDetailText3, stepDetail3);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending, the full-invalidation bit included.
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning 8192 rather than OR-ing it is enough, because bit 13 is in every mask in
         // executeBindings, so the next pass re-reads, re-registers and writes all twelve texts.
         this.dirtyFlags = 8192L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns true only when it set a bit, which tells the androidx base to schedule a rebind.
      // An unknown local field id or property id returns false and changes nothing.
      switch(localFieldId) {
      case 0: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         // Property id 0 on a androidx.lifecycle.LiveData sets that value's own bit, 1 << localFieldId.
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }

         break;
      }
      case 1: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }

         break;
      }
      case 2: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
               return true;
            }
         }

         break;
      }
      case 3: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
               return true;
            }
         }

         break;
      }
      case 4: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
               return true;
            }
         }

         break;
      }
      case 5: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
               return true;
            }
         }

         break;
      }
      case 6: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
               return true;
            }
         }

         break;
      }
      case 7: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 128L;
               return true;
            }
         }

         break;
      }
      case 8: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 256L;
               return true;
            }
         }

         break;
      }
      case 9: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 512L;
               return true;
            }
         }

         break;
      }
      case 10: {
         VCredentialsWalletViewModel model = (VCredentialsWalletViewModel)object;
         // The model's own bit, 1024, is in every text mask, so a change to the whole model
         // refreshes all twelve texts on the next pass.
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1024L;
               return true;
            }
         }

         // Each property id from 178 to 189 marks the bit of exactly one text, the same bit its
         // LiveData uses. For example 188 sets 32, which only the title mask 9248 picks up.
         if(fieldId == 188) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
               return true;
            }
         }

         if(fieldId == 183) {
            synchronized(this) {
               this.dirtyFlags |= 2048L;
               return true;
            }
         }

         if(fieldId == 178) {
            synchronized(this) {
               this.dirtyFlags |= 128L;
               return true;
            }
         }

         if(fieldId == 184) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
               return true;
            }
         }

         if(fieldId == 179) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }

         if(fieldId == 189) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }

         if(fieldId == 185) {
            synchronized(this) {
               this.dirtyFlags |= 4096L;
               return true;
            }
         }

         if(fieldId == 180) {
            synchronized(this) {
               this.dirtyFlags |= 256L;
               return true;
            }
         }

         if(fieldId == 186) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
               return true;
            }
         }

         if(fieldId == 181) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
               return true;
            }
         }

         if(fieldId == 187) {
            synchronized(this) {
               this.dirtyFlags |= 512L;
               return true;
            }
         }

         if(fieldId == 182) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
               return true;
            }
         }

         break;
      }
      case 11: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2048L;
               return true;
            }
         }

         break;
      }
      case 12: {
         androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4096L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
