/*
 * Abstract binding for the PDF viewing screen that keeps final references to a bottom navigation
 * bar, a floating action button and two PDF widgets, one from each of two libraries, and observes
 * no fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public abstract class ActivityViewPdfBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNav;

    public final FloatingActionButton floatingButton;

    public final PDFView pdfView;

    public final PDFViewPager pdfViewPager;

    public ActivityViewPdfBinding(Object object, View view, BottomNavigationView bottomNavigationView0, FloatingActionButton floatingActionButton0, PDFView pDFView0, PDFViewPager pDFViewPager0) {

        // Passes 0 observed-field slots, since no data is bound to these views.
        super(object, view, 0);
        this.bottomNav = bottomNavigationView0;
        this.floatingButton = floatingActionButton0;
        this.pdfView = pDFView0;
        this.pdfViewPager = pDFViewPager0;
    }
}
