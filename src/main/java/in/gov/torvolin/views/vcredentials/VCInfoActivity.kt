/*
 * Sets up a credential information screen that has only its frame: the wallet view model is bound
 * to the layout, transparent system bars let vc_background show behind them, and the toolbar's
 * navigation icon goes back. Nothing is loaded or observed here, so any content comes from the
 * layout and its view-model bindings.
 */
package `in`.gov.torvolin.views.vcredentials

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.TorvolinViewModelFactory
import app.support.InsetsHelper2
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityVcInfoBinding
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel

class VCInfoActivity : SecurityCheckActivity() {
    private lateinit var binding: ActivityVcInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVcInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val vmFactory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        // The view model is only handed to the binding, so it stays a local; ViewModelProvider
        // still keeps one instance for this activity across configuration changes.
        val viewModel = ViewModelProvider(this, vmFactory).get(VcViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val bg = ContextCompat.getDrawable(this, R.drawable.vc_background)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawable(bg)
        // Android 11 and later set bar appearance through the insets controller; earlier versions
        // set the light status bar flag for dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = window.decorView.windowInsetsController
            insetsController?.let {
                InsetsHelper2.configure(it)
            }
        } else {
            window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("Go Back")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }



    }
    companion object{
        const val DEFAULT_VALUE=0
    }
}
