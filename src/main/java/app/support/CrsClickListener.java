package app.support;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.gov.torvolin.views.abha.activity.EitherPdfOrImageActivity;

/**
 * "View" on a file of a CRS record card. The button's tag is "data@contentType" (base64 data);
 * kind 0 is a document-reference attachment, kind 1 a binary resource. Both open the file in
 * EitherPdfOrImageActivity, which takes the data through AppState and the type as "mimeType".
 */
public final class CrsClickListener implements View.OnClickListener {
    private final CrsAdapter adapter;
    private final int kind;

    public CrsClickListener(CrsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String tag = String.valueOf(view.getTag());
        int at = tag.indexOf('@');
        String data = at < 0 ? tag : tag.substring(0, at);
        String contentType = at < 0 ? "" : tag.substring(at + 1);
        if (data.isEmpty() || data.equals("null")) {
            Toast.makeText(adapter.context, StringResources.translate(kind == 0 ? "Document not available" : "File not available"), Toast.LENGTH_SHORT).show();
            return;
        }
        AppState.documentBody = data;
        Intent intent = new Intent(adapter.context, EitherPdfOrImageActivity.class);
        intent.putExtra("mimeType", contentType.equals("null") ? "" : contentType);
        adapter.context.startActivity(intent);
    }
}
