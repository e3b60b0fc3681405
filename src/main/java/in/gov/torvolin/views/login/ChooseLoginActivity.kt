/*
 * Shows the screen where the user chooses a login method. onCreate inflates the data-bound layout
 * and gets a LoginViewModel through WelcomeViewModelFactory over RetrofitBuilder.apiService. It
 * attaches that view model to the binding, loads the header image with Glide and wires the three
 * option buttons. Beyond the binding it keeps no state and reads no intent extras.
 */
package `in`.gov.torvolin.views.login

import android.os.Bundle
import app.support.ApiServiceFactory
import `in`.gov.torvolin.network.RetrofitBuilder
import app.support.ChooseLoginBinding
import app.support.ChooseLoginBindingImpl
import app.support.ChooseLoginClickListener
import app.support.WelcomeViewModelFactory
import androidx.databinding.DataBindingUtil
import app.support.SecurityCheckActivity
import app.support.ViewModelCreator
import com.torvolin.android.R
import app.support.ToastUtils
import `in`.gov.torvolin.viewmodels.LoginViewModel

class ChooseLoginActivity : SecurityCheckActivity() {
    lateinit var binding: ChooseLoginBinding

    companion object {
        const val defaultMode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView<ChooseLoginBinding>(
                this,
                R.layout.activity_choose_login
            ) as ChooseLoginBinding

        // Any touch on the parent layout hides the keyboard. Returning false leaves the event
        // unconsumed, so the layout's normal touch handling still runs.
        binding.parentLayout.setOnTouchListener { _, _ -> ToastUtils.hideKeyboard(this); false }

        // initialise viewmodels
        val factory =
            WelcomeViewModelFactory(ApiServiceFactory(RetrofitBuilder.apiService))

        val provider = ViewModelCreator(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = LoginViewModel::class
        // A null qualifiedName, as for local or anonymous classes, leaves no lookup key and
        // throws.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // view models are looked up under the default provider key
        val viewModel: LoginViewModel =
            provider.getViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
            ) as LoginViewModel

        // bind the view model and mark it dirty for the next rebind
        val bindingImpl = binding as ChooseLoginBindingImpl
        bindingImpl.mViewModel = viewModel
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x10L
        }
        bindingImpl.notifyPropertyChanged(100)
        bindingImpl.l()

        // Glide.with(this) ties the image request to this activity's lifecycle, and the drawable
        // is loaded into headerImage without blocking onCreate.
        com.bumptech.glide.Glide.with(this).load(R.drawable.login_header_bg).into(binding.headerImage)

        // The three options share one listener class and are told apart only by the index 0, 1 or
        // 2.
        binding.optionOne.setOnClickListener (ChooseLoginClickListener(this, 0))
        binding.optionTwo.setOnClickListener (ChooseLoginClickListener(this, 1))

        binding.optionThree.setOnClickListener (ChooseLoginClickListener(this, 2))
    }
}
