/*
 * Lists the user profiles passed in by the caller so one can be picked for login. onCreate reads
 * the UserData list and the number, sTxn and loginType extras from the intent. It sorts the list
 * with SwitchComparator(15) and hands everything to MultiTypeAdapter2 in "login" mode to render
 * the profile list. The toolbar is a plain white bar whose grey back arrow returns to the previous
 * screen.
 */
package `in`.gov.torvolin.views.login

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ApiServiceFactory
import app.support.ApiServices
import androidx.databinding.DataBindingUtil
import app.support.CallbackAdapter
import app.support.CardListBinding
import androidx.core.content.ContextCompat
import app.support.IntentExtras
import app.support.MultiTypeAdapter2
import app.support.SecurityCheckActivity
import app.support.SwitchComparator
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.views.login.model.UserData
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.LoginViewModel

class SelectLoginProfileActivity : SecurityCheckActivity() {
    lateinit var binding: CardListBinding
    lateinit var adapter: MultiTypeAdapter2
    lateinit var progressBar: CallbackAdapter
    lateinit var toolBar: Toolbar
    lateinit var toolBarTitle: TextView
    lateinit var userArr: ArrayList<UserData>
    lateinit var number: String
    lateinit var sTxn: String
    lateinit var loginType: String
    lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_login_profile)
        Common.hideKeyboardOnTouch(
            this,
            binding.parent
        )
        viewModel = ViewModelProvider(this, WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService())))[LoginViewModel::class.java]
        binding.viewModel = viewModel

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        val ab = supportActionBar!!
        // Clearing the action bar title leaves the toolbar's own TextView, set blank below, as the
        // only title slot.
        ab.title = null
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolBarTitle.text = ""
        toolBar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // API 33 and later read the list through IntentExtras, while older versions read the
        // "userArr" parcelable extra. Either way, !! throws if the caller passed no list.
        userArr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentExtras.getUserDataList(intent)!!
        } else {
            intent.getParcelableArrayListExtra<UserData>("userArr")!!
        }
        // Sorting happens before the adapter is built, which fixes the order the profiles appear
        // in.
        userArr.sortWith(SwitchComparator(15))
        // Missing string extras become empty strings, so the adapter never receives null for
        // number, sTxn or loginType.
        number = intent.getStringExtra("number")?:""
        sTxn = intent.getStringExtra("sTxn")?:""
        loginType = intent.getStringExtra("loginType") ?: ""
        adapter = MultiTypeAdapter2(this, userArr, number, sTxn, loginType,"login")
        binding.profileList.layoutManager = LinearLayoutManager(this)
        binding.profileList.adapter = adapter
        progressBar = CallbackAdapter(17)
        binding.settingsButton.setOnClickListener {
        }
        binding.notificationButton.setOnClickListener {
        }
    }
}
