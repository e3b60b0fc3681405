package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/** Binding of activity_switch_account: its views by id. */
public abstract class SwitchAccountBinding extends IdBinding {
    public final android.view.View parent;
    public final android.widget.ProgressBar loader;
    public final android.widget.LinearLayout accountsLayout;
    public final androidx.recyclerview.widget.RecyclerView accountList;
    public final android.widget.Button addAccountButton;

    protected SwitchAccountBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        parent = root;
        loader = view(R.id.loader);
        accountsLayout = view(R.id.accounts_layout);
        accountList = view(R.id.account_list);
        addAccountButton = view(R.id.add_account_button);
    }
}
