/*
 * Builds the health locker list binding from an inflated root by mapping eleven view slots,
 * checking the included error layout and tagging the root. The public constructor does the mapping
 * and hands the array to the private one. That constructor casts each mapped view to its expected
 * type, validates the error layout through bindErrorLayout, clears the root's tag, records the
 * root tag and calls invalidateAll. No data reaches the views afterwards: executeBindings only
 * clears the flags, and no field change or variable is accepted.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.torvolin.android.R;

public class FragmentHealthLockerListBindingImpl extends FragmentHealthLockerListBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  /**
   * Starts with every bit set; invalidateAll at the end of construction replaces it with 1, and
   * executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS.put(R.id.error_layout, 1);
    VIEWS_WITH_IDS.put(R.id.linear_hlheader, 2);
    VIEWS_WITH_IDS.put(R.id.inst_text, 3);
    VIEWS_WITH_IDS.put(R.id.abt_health, 4);
    VIEWS_WITH_IDS.put(R.id.linear_hllist, 5);
    VIEWS_WITH_IDS.put(R.id.validate_health_id_text, 6);
    VIEWS_WITH_IDS.put(R.id.hlrecycler, 7);
    VIEWS_WITH_IDS.put(R.id.linear_hlvalidate, 8);
    VIEWS_WITH_IDS.put(R.id.health_locker_more_than_on_hl_msg, 9);
    VIEWS_WITH_IDS.put(R.id.link_another_btn, 10);
  }

  public FragmentHealthLockerListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 is the slot count: index 0 is the root plus the ten ids mapped above at 1 to 10. The null
    // argument declares no included layouts.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
  }


  private FragmentHealthLockerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, as this binding watches no objects.
    super(bindingComponent, root, 0);
    // the mapped views are only checked for their types
    TextView abtHealth = (TextView) bindings[4];
    Object errorLayout = bindings[1];
    // Validation runs only when the error layout slot was filled; a null slot is skipped without
    // error.
    if (errorLayout != null) {
      bindErrorLayout((View) errorLayout);
    }
    TextView moreThanOneHlMessage = (TextView) bindings[9];
    RecyclerView hlrecycler = (RecyclerView) bindings[7];
    TextView instText = (TextView) bindings[3];
    LinearLayout linearHlheader = (LinearLayout) bindings[2];
    LinearLayout linearHllist = (LinearLayout) bindings[5];
    LinearLayout linearHlvalidate = (LinearLayout) bindings[8];
    Button linkAnotherBtn = (Button) bindings[10];
    TextView validateHealthIdText = (TextView) bindings[6];
    ((RelativeLayout) bindings[0]).setTag(null);

    // Links the root view to this binding so the data binding library can find the binding from
    // the view later.
    this.setRootTag(root);
    this.invalidateAll();
  }

  // throws when the included error layout lacks one of its required views
  private static LinearLayout bindErrorLayout(View errorView) {
    // missingId always holds the id about to be checked, so the exception names the first child
    // not found, in the order error_message, folder_thumb, hold_on_text. For example, if
    // error_message exists but folder_thumb does not, the nested checks stop with missingId set to
    // folder_thumb.
    int missingId = R.id.error_message;
    if ((TextView) ViewBindings.findChildViewById(errorView, R.id.error_message) != null) {
      missingId = R.id.folder_thumb;
      if ((ImageView) ViewBindings.findChildViewById(errorView, R.id.folder_thumb) != null) {
        missingId = R.id.hold_on_text;
        if ((TextView) ViewBindings.findChildViewById(errorView, R.id.hold_on_text) != null) {
          // Returning requires errorView itself to be a LinearLayout, or the cast throws
          // ClassCastException.
          return (LinearLayout) errorView;
        }
      }
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String resourceName = errorView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 1 instead of OR-ing.
      this.dirtyFlags = 0x1;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No slots are registered, so every change is reported as unhandled.
    return false;
  }


  // nothing is bound to views, so only the pending flags are cleared
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
