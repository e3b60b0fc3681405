package app.support;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.torvolin.android.R;

import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;

/**
 * The right-side menu of an issued document row (ClickDispatcher2 kind 5): "View" opens the
 * document (metadata view or PDF), "View PDF" opens the stored PDF. The other items are shown by
 * state but have no action in this version: they report the click as not handled.
 */
public final class IssuedDocMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final IssuedDocsAdapter adapter;
    public final IssuedDocModel model;
    public final Context context;

    public IssuedDocMenuClickListener(IssuedDocsAdapter adapter, IssuedDocModel model, Context context) {
        this.adapter = adapter;
        this.model = model;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.viewContent) {
            this.adapter.openDocument(this.context, this.model);
            return true;
        }
        if (id == R.id.downloadContent) {
            this.adapter.openPdf(this.context, this.model);
            return true;
        }
        return false;
    }
}
