// Stand-in: pdfviewpager's PDFViewPager (no registry serves es.voghdev.pdfviewpager:library). The
// app only names it as a view type in its layouts and bindings, so it is a plain ViewPager.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {
    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
