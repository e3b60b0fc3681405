package `in`.gov.torvolin.views.resources

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.support.ActivityResourceListBinding
import app.support.BindingHolder
import app.support.DashboardViewModel2
import app.support.HomeViewModelFactory
import app.support.SecurityCheckActivity
import com.torvolin.android.R

class ResourceListActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityResourceListBinding

    private lateinit var homeActivityViewModel: DashboardViewModel2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingHolder.setContentView(this, R.layout.activity_resource_list)
        // Scoped to this activity through HomeViewModelFactory, so it survives configuration
        // changes.
        homeActivityViewModel = ViewModelProvider(this,
            HomeViewModelFactory()
        ).get(DashboardViewModel2::class.java)
        // Lets LiveData used by the layout's bindings follow this activity's lifecycle.
        binding.lifecycleOwner = this
    }
}
