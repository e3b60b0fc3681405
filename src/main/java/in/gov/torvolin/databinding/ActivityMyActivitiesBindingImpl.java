package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.MyActivitiesViewModel;

/**
 * Binding of activity_my_activities (MyActivitiesActivity): it looks its views up itself; the
 * included progress layout is bound as a ProgressBinding, the no-data include by its own binding.
 */
public class ActivityMyActivitiesBindingImpl extends ActivityMyActivitiesBinding {
    public long dirtyFlags;

    public ActivityMyActivitiesBindingImpl(DataBindingComponent component, View root) {
        super(component, root,
                root.findViewById(R.id.empty_icon), androidx.databinding.DataBindingUtil.bind(root.findViewById(R.id.no_data_layout)), root.findViewById(R.id.scroll_container),
                root.findViewById(R.id.activities_list), progress(root), root.findViewById(R.id.header_text));
        setRootTag(root);
    }

    private static ProgressBinding progress(View root) {
        View layout = root.findViewById(R.id.progress_layout);
        return layout != null ? ProgressBinding.bind(layout) : null;
    }

    @Override
    public void setViewModel(MyActivitiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof MyActivitiesViewModel) {
            setViewModel((MyActivitiesViewModel) variable);
            return true;
        }
        return false;
    }
}
