/*
 * Shows the detail of a single feed entry whose address arrives in the intent extra "link". The
 * address is fetched through WelcomeViewModel, and the text of a successful response is handed to
 * ResultHandler with kind 18. The toolbar icon and the back button both just finish the activity.
 * If the link is missing or empty, or if starting the request throws, a toast appears and the
 * screen stays open with no content.
 */
package `in`.gov.torvolin.views.sachet

import app.support.StringResources
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.appbar.MaterialToolbar
import app.support.ActivityRssFeedDetailedBinding
import app.support.ApiServiceFactory
import app.support.ApiServices
import androidx.core.content.ContextCompat
import app.support.MultiViewAdapter2
import androidx.activity.OnBackPressedCallback
import app.support.ResultResponse
import app.support.ResultHandler
import app.support.SecurityCheckActivity
import androidx.lifecycle.ViewModelProvider
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

class RssFeedDetailedActivity : SecurityCheckActivity() {
    lateinit var mBinding: ActivityRssFeedDetailedBinding
    lateinit var mViewModel: WelcomeViewModel
    lateinit var appToolbar: MaterialToolbar
    lateinit var actionHandler: MultiViewAdapter2
    /**
     * The empty string stands for "no link", and onCreate checks for it before any request.
     */
    private var link: String= ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRssFeedDetailedBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mViewModel = ViewModelProvider(this,
            WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getSecondaryApiService()))
        ).get(WelcomeViewModel::class.java)
        mBinding.lifecycleOwner = this
        // If toolbar setup throws, the exception is swallowed and onCreate goes on to register
        // back handling and load the link.
        try{
            appToolbar = mBinding.includeSecondaryAppBar.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // The title is blanked so only the navigation icon shows on the toolbar.
            appToolbar.title = ""
            appToolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_background_color
                )
            )
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.default_color_text_primary
                )
            )
            // The icon tint matches the title text colour set just above.
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(this, R.color.default_color_text_primary))
            appToolbar.setNavigationOnClickListener {
                finish()
            }
        }catch (exception: Exception){

        }
        try {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@RssFeedDetailedActivity.finish()
                }
            })
        }catch (ex: Exception){

        }
        // getStringExtra returns null when the extra is absent, and the elvis operator folds that
        // into the empty case.
        link = intent.getStringExtra("link") ?: ""
        if(link.isNotEmpty()){
            var url = link
            try {
                // Stored credentials are read but not added to the request headers
                DLPreferenceManager.instance.getString("JWT_TOKEN", "")
                DLPreferenceManager.instance.getString("JWT_TOKEN", "")
                DLPreferenceManager.instance.getString("DEVICE_ID", "")
                DLPreferenceManager.instance.getString("ENC_USERNAME", "")
                DLPreferenceManager.instance.getString("ENC_PASSWORD", "")
                val headers = HashMap<String, String>().apply {
                    put("content-type", "application/x-www-form-urlencoded")
                    put("User-Agent", "Mozilla/5.0")
                }
                // observe is called during onCreate, while the lifecycle is not yet started, so
                // this lambda runs later and outside the surrounding try.
                mViewModel.getFeedBasedOnLink(headers,url).observe(this){
                    when(it){
                        is ResultResponse.Error->{

                        }
                        is ResultResponse.Loading ->{

                        }
                        is ResultResponse.Success ->{
                            // The alert's CAP document: its alerts go to actionHandler (ResultHandler kind 18)
                            ResultHandler(this, 18).invoke(it.data?.text)
                        }
                    }
                }
            }catch (e: Exception){
                // This catches only what is thrown while building the headers and subscribing, not
                // errors reported through the observer.
                Toast.makeText(this, StringResources.t("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }else{
            // A missing link gets the same message as a failed request, and the activity is not
            // finished.
            Toast.makeText(this, StringResources.t("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
        }

    }

    companion object {
        private const val DEFAULT_VALUE= 0
    }
}
