/*
 * Holds sixteen views of a split screen layout for typed access: two PDF views, two PDF view
 * pagers, two image views, six nested scroll views, two circular reveal layouts, a toolbar and a
 * circular image view. Nothing is bound to data. The 0 passed to the superclass reserves no
 * observed slots, and no view model field or setter exists, so this class only stores the views
 * handed to its constructor.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import es.voghdev.pdfviewpager.library.PDFViewPager;

import in.gov.torvolin.utils.viewobjects.CircularImageView;

public abstract class ActivitySplitScreenBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final PDFView firstPdfView;
    @androidx.annotation.NonNull
    public final PDFViewPager firstPdfViewPager;
    @androidx.annotation.NonNull
    public final PDFView secondPdfView;
    @androidx.annotation.NonNull
    public final PDFViewPager secondPdfViewPager;
    @androidx.annotation.NonNull
    public final ShapeableImageView firstImageView;
    @androidx.annotation.NonNull
    public final NestedScrollView firstScrollView;
    @androidx.annotation.NonNull
    public final ShapeableImageView secondImageView;
    @androidx.annotation.NonNull
    public final NestedScrollView secondScrollView;
    @androidx.annotation.NonNull
    public final NestedScrollView thirdScrollView;
    @androidx.annotation.NonNull
    public final NestedScrollView fourthScrollView;
    @androidx.annotation.NonNull
    public final CircularRevealRelativeLayout firstRevealLayout;
    @androidx.annotation.NonNull
    public final CircularRevealRelativeLayout secondRevealLayout;
    @androidx.annotation.NonNull
    public final MaterialToolbar toolbar;
    @androidx.annotation.NonNull
    public final NestedScrollView firstContentScrollView;
    @androidx.annotation.NonNull
    public final NestedScrollView secondContentScrollView;
    @androidx.annotation.NonNull
    public final CircularImageView circularImageView;

    /**
     * Each parameter is assigned to one field in the order given, so callers must pass the views
     * in exactly this order. Swapping two parameters of the same type still compiles but stores
     * the wrong view. For example, pdfview1 becomes secondPdfView, nestedscrollview2 becomes
     * thirdScrollView and nestedscrollview4 becomes firstContentScrollView.
     */
    public ActivitySplitScreenBinding(Object _bindingComponent, View _root
        , PDFView pdfview0, PDFViewPager pdfviewpager0, PDFView pdfview1, PDFViewPager pdfviewpager1, ShapeableImageView shapeableimageview0, NestedScrollView nestedscrollview0, ShapeableImageView shapeableimageview1, NestedScrollView nestedscrollview1, NestedScrollView nestedscrollview2, NestedScrollView nestedscrollview3
        , CircularRevealRelativeLayout circularrevealrelativelayout0, CircularRevealRelativeLayout circularrevealrelativelayout1, MaterialToolbar materialtoolbar0, NestedScrollView nestedscrollview4, NestedScrollView nestedscrollview5, CircularImageView circularimageview0) {
        // Zero observed slots: this binding watches no LiveData or observable object.
        super(_bindingComponent, _root, 0);
        this.firstPdfView = pdfview0;
        this.firstPdfViewPager = pdfviewpager0;
        this.secondPdfView = pdfview1;
        this.secondPdfViewPager = pdfviewpager1;
        this.firstImageView = shapeableimageview0;
        this.firstScrollView = nestedscrollview0;
        this.secondImageView = shapeableimageview1;
        this.secondScrollView = nestedscrollview1;
        this.thirdScrollView = nestedscrollview2;
        this.fourthScrollView = nestedscrollview3;
        this.firstRevealLayout = circularrevealrelativelayout0;
        this.secondRevealLayout = circularrevealrelativelayout1;
        this.toolbar = materialtoolbar0;
        this.firstContentScrollView = nestedscrollview4;
        this.secondContentScrollView = nestedscrollview5;
        this.circularImageView = circularimageview0;
    }
}
