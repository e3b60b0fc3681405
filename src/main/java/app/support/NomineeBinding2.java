package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torvolin.android.R;

/**
 * Binding of the nominee list tab (layout fragment_nominator_issued): the loader, the error panel
 * and the content with the nominee count, the list and the add button. The loader and content
 * also stand under the names loadingView and contentView.
 */
public class NomineeBinding2 extends ViewDataBinding {
    public final LinearLayout progressLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final RecyclerView nomineeRecyclerView;
    public final MaterialButton addNomineeButton;
    public final LinearLayout loadingView;
    public final LinearLayout contentView;

    public NomineeBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.progressLayout = root.findViewById(R.id.nominee_progress_layout);
        this.errorLayout = root.findViewById(R.id.nominee_error_layout);
        this.contentLayout = root.findViewById(R.id.nominee_content_layout);
        this.countText = root.findViewById(R.id.nominee_count_text);
        this.nomineeRecyclerView = root.findViewById(R.id.nominee_recycler_view);
        this.addNomineeButton = root.findViewById(R.id.nominee_add_button);
        this.loadingView = this.progressLayout;
        this.contentView = this.contentLayout;
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
