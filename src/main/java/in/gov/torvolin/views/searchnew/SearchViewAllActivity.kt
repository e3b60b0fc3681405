package `in`.gov.torvolin.views.searchnew

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppState
import app.support.MultiViewAdapter2
import app.support.SecurityCheckActivity
import app.support.StringResources
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivitySearchViewAllBinding

/**
 * All the document types a search found for one issuer ("title", "desc"; the list in
 * AppState.searchResults). A row opens its pull flow (DocumentClickListener, adapter mode 7).
 */
class SearchViewAllActivity : SecurityCheckActivity() {

    lateinit var binding: ActivitySearchViewAllBinding
    lateinit var adapter: MultiViewAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_view_all)
        binding.lifecycleOwner = this
        val toolbar = binding.toolbarBinding?.applicationToolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            toolbar.title = StringResources.localize(intent.getStringExtra("title") ?: "")
            toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            toolbar.setNavigationOnClickListener { finish() }
        }
        binding.doctypeDescText.text = StringResources.localize(intent.getStringExtra("desc") ?: "")
        adapter = MultiViewAdapter2(this, ArrayList(AppState.searchResults), this, 7)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }
}
