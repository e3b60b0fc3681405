package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;

/**
 * The record viewer: a PDF view or an image view.
 * Plain view binding of layout/abha_pdf_or_image: each field is the view of the same name (id in snake case).
 */
public final class EitherPdfOrImageBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final ToolbarBinding appBar;
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    public final android.widget.ImageView imageView;

    private EitherPdfOrImageBinding(View root) {
        this.root = root;
        View appBarView = root.findViewById(R.id.app_bar);
        this.appBar = new ToolbarBinding(null, appBarView, appBarView.findViewById(R.id.toolbar));
        this.pdfView = root.findViewById(R.id.pdf_view);
        this.imageView = root.findViewById(R.id.image_view);
    }

    public View getRoot() {
        return root;
    }

    public static EitherPdfOrImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EitherPdfOrImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new EitherPdfOrImageBinding(inflater.inflate(R.layout.abha_pdf_or_image, parent, attach));
    }
}
