/*
 * Shows a PDF file, named by intent extras, as swipeable pages with a tab strip of page numbers.
 * onCreate builds the file path, makes a reader sized to the screen in pixels, gives it to the
 * pager's adapter and links the tabs to the pager. onDestroy disposes the subscription and closes
 * the reader's page, file descriptor and renderer.
 */
package `in`.gov.lordatro.ui.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.torvolin.android.R
import com.torvolin.android.ui.activity.BaseActivity
import com.google.android.material.tabs.TabLayout
import java.io.File
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.disposables.Disposable
import unnamed.PdfReader
import unnamed.PdfViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class ActivityViewPdf : BaseActivity() {

    private var pdfReader: PdfReader? = null
    /**
     * Starting as the empty disposable lets onDestroy call dispose without a null check.
     */
    private var disposable : Disposable = EmptyDisposable.INSTANCE

    /**
     * Back finishes the activity directly rather than going through the default handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_pdf)

        val strTitle: String? = intent.getStringExtra("title")
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setTitle(strTitle)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val viewPager2 = findViewById<ViewPager2>(R.id.pdf_view_pager)
        viewPager2.adapter = PdfViewPagerAdapter()

        val filedir: String? = intent.getStringExtra("filedir")
        val filename: String? = intent.getStringExtra("filename")

        // Only the bare file name is used, so the extra cannot point outside filedir
        val file = File(File(filedir), File(filename).name)
        val displayMetrics = DisplayMetrics()
        // Fills displayMetrics with the current display size in pixels, for example 1080 by 1920
        // in portrait.
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val screenWidth: Int = displayMetrics.widthPixels
        val screenHeight: Int = displayMetrics.heightPixels

        val reader = PdfReader(file, screenWidth, screenHeight)

        viewPager2.apply {
            // The adapter set just above is a PdfViewPagerAdapter, so this cast holds.
            val pdfViewPagerAdapter = adapter as PdfViewPagerAdapter
            pdfViewPagerAdapter.setPdfReader(reader)
            // Tells the pager to read its page count again now that a reader is attached.
            pdfViewPagerAdapter.notifyDataSetChanged()
        }

        // Kept so onDestroy can close the reader; it stays null if onCreate stops before here.
        pdfReader = reader

        TabLayoutMediator(
            findViewById(R.id.pdf_page_tab),
            findViewById(R.id.pdf_view_pager),
            PageNumberTabConfigurator
        ).attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        pdfReader?.run {
            // The open page is closed first, before the descriptor and the renderer that own it.
            page?.close()
            fileDescriptor?.close()
            renderer.close()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId: Int = item.itemId
        when (itemId) {
            // The up button finishes the activity; super's result is still returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // Labels each tab with its 1-based page number
    private object PageNumberTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Position 0 gets the label "1".
            tab.text = (position+1).toString()
        }
    }
}
