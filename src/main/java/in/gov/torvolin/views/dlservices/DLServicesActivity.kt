/*
 * Shows a fixed set of three service entries in a two-column grid and reacts to results from a
 * bottom sheet. onCreate sets up the toolbar. It then combines the parallel icons, titles and ids
 * arrays into DLServicesModel items in models and gives that list to the grid's adapter.
 * onDetailsSubmitted shows the message and, on a "success" status, opens AadhaarActivity.
 * onDismiss restarts at WelcomeActivity and closes this screen's affinity.
 */
package `in`.gov.torvolin.views.dlservices

import app.support.StringResources
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.ClearClickListener
import `in`.gov.torvolin.viewmodels.DLServicesViewModel
import app.support.TorvolinViewModelFactory
import app.support.MultiTypeAdapter
import app.support.SecurityCheckActivity
import app.support.ToolbarBinding3
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityDlservicesBinding
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.welcome.BottomSheetListener
import `in`.gov.torvolin.views.welcome.WelcomeActivity

/**
 * Lists TorvoLin services as a two-column grid and also handles the bottom-sheet callbacks for
 * Aadhaar details and dismissal.
 */
class DLServicesActivity : SecurityCheckActivity(),
    DLServicesAdapter.OnClickDlServiceInterface,
    BottomSheetListener {

    companion object {
        /**
         * Constant for initial value
         */
        const val initialValue: Int = 0
    }

    /**
     * icons, titles and ids are read by the same index in onCreate, so all three must keep the
     * same length and order. If icons or ids were shorter, the loop would throw inside the
     * surrounding try and the grid would get no adapter.
     */
    val icons =
        arrayOf(R.drawable.abha_logo, R.drawable.my_consent_icon, R.drawable.default_category)

    val titles =
        arrayOf("Health ID", "My Consents", "Address Update")

    val ids =
        arrayOf("abha", "my_consent", "address_update")

    lateinit var binding: ActivityDlservicesBinding

    /**
     * Holds the grid's items and is passed to the adapter as it stands.
     */
    val models = java.util.ArrayList<DLServicesModel>()
    lateinit var toolbarBinding: ToolbarBinding3

    /**
     * Assigned to this early in onCreate, before it is used as the Context for the drawable, the
     * layout manager and the adapter.
     */
    lateinit var context: DLServicesActivity
    /**
     * Sets up the toolbar and the grid of TorvoLin services
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dlservices)
        toolbarBinding = binding.toolbarHolder
        val apiService = ApiServiceFactory(ApiServices.getApiService())
        val viewModel = ViewModelProvider(this, TorvolinViewModelFactory(apiService)).get(
            DLServicesViewModel::class.java
        )

        context =this
        setSupportActionBar(toolbarBinding.toolbar)
        // Runs after setSupportActionBar, which is why the non-null assertion on supportActionBar
        // holds here.
        supportActionBar!!.setCustomView(null)
        toolbarBinding.titleView.text = StringResources.localize("TorvoLin Services")
        toolbarBinding.toolbar.navigationIcon =  ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_back_24)

        /** Loading click on navigation back **/
        toolbarBinding.toolbar.setNavigationOnClickListener(ClearClickListener(this, 7))
try {

        // Builds one item per index. For example, i = 1 pairs "my_consent", my_consent_icon and
        // "My Consents".
        for (i in titles.indices){
            models.add(DLServicesModel(id = ids[i], images = icons[i], title = titles[i]))
        }
        // Two columns, so the three items fill one full row and half of a second.
        binding.servicesRecyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.servicesRecyclerview.setHasFixedSize(true)
        val dlServicesAdapter =
            MultiTypeAdapter(context, models, this)
        binding.servicesRecyclerview.adapter = dlServicesAdapter

} catch (e: Exception) {
// A failure while building the list or adapter is only printed, and the screen stays up with an
// empty grid.
e.printStackTrace()
}
    }

    override fun onDetailsSubmitted(
        userType: String,
        uid: String,
        status: String?,
        message: String?
    ) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        // Only the exact string "success" opens AadhaarActivity; a null or any other status just
        // shows the toast.
        if (status == "success") {
            val intent = Intent(this, AadhaarActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("aadhaar-msg", message)
            intent.putExtra("REFRESH", "aadhaar")
            intent.putExtra("CALL_AADHAAR_FROM_DIALOG", true)
            startActivity(intent)
        }
    }

    override fun onDismiss() {
        try {
            val intent =
                Intent(this, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // Called after startActivity so this activity and those below it with the same
            // affinity are finished, leaving the new WelcomeActivity task.
            finishAffinity()
        } catch (e: Exception) {
        }
    }
}
