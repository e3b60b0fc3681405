/*
 * Opens the resource list layout through data binding, under the checks inherited from
 * SecurityCheckActivity. It also gets a HomeActivityViewModel from HomeViewModelFactory.
 */
package `in`.gov.torvolin.views.resources

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import app.support.HomeActivityViewModel
import app.support.HomeViewModelFactory
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityResourceListBinding

class ResourceListActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityResourceListBinding

    private lateinit var homeActivityViewModel: HomeActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resource_list)
        // A ViewModelProvider scoped to this activity returns the same instance after
        // configuration changes.
        homeActivityViewModel = ViewModelProvider(this,
            HomeViewModelFactory()
        ).get(HomeActivityViewModel::class.java)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while the
        // activity is active.
        binding.lifecycleOwner = this
    }
}
