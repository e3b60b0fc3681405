/*
 * Hosts the document screens for one ABHA address inside the contentDrawer container. onCreate
 * reads the address from the intent and, on first creation only, shows FolderContainerFragment
 * with that address. It also sets up back handling and the toolbar. When the fragment reports a
 * chosen address through onAbhaAddressSelected, an UploadedDocumentsFragment replaces it. That
 * transaction is added to the back stack.
 */
package `in`.gov.torvolin.views.abha.activity

import android.os.Bundle

import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.ClearClickListener
import app.support.TorvolinViewModelFactory
import app.support.OnBackCallback
import app.support.SecurityCheckActivity
import app.support.UploadedDocumentsFragment
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar

import `in`.gov.torvolin.databinding.ActivityAbhaUploadDocumentBinding
import `in`.gov.torvolin.views.abha.fragments.FolderContainerFragment
import `in`.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel

class AbhaUploadDocumentActivity : SecurityCheckActivity(), FolderContainerFragment.OnFragmentInteractionListener {
    lateinit var _binding: ActivityAbhaUploadDocumentBinding
    lateinit var appToolbar: MaterialToolbar
    /**
     * Set in onCreate from the "ABHA_ADDRESS" extra; it is never null, because a missing extra
     * becomes an empty string.
     */
    lateinit var abhaAddress: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAbhaUploadDocumentBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        val provider = ViewModelProvider(
            viewModelStore,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService())),
            defaultViewModelCreationExtras
        )
        val modelClass = AbhaUploadDocumentViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            modelClass
        ) as AbhaUploadDocumentViewModel

        _binding.lifecycleOwner = this
        abhaAddress = intent.getStringExtra(
            "ABHA_ADDRESS") ?: ""

        // On recreation the fragment manager restores the current fragment itself, so adding it
        // again here would place a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = FolderContainerFragment()
            // The fragment argument key "abha_address" is lowercase and differs from the intent
            // key "ABHA_ADDRESS".
            fragment.arguments = Bundle().apply { putString("abha_address", abhaAddress) }
            transaction.replace(_binding.contentDrawer.id, fragment, null)
            transaction.commit()
        }


        try {
            onBackPressedDispatcher.addCallback(
                this, OnBackCallback(
                    this,
                    7
                )
            )
        } catch (ex: Exception) {
        }

        // Toolbar setup errors are swallowed, so the fragment still loads.
        try {
            appToolbar = _binding.toolbarBinding.toolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(this, R.color.default_color_text_primary)
            )
            appToolbar.setNavigationOnClickListener(
                ClearClickListener(
                    this,
                    1
                )
            )
        } catch (ex: Exception) {
        }

    }

    /**
     * This uses the address passed in by the fragment, which shadows the field read from the
     * intent.
     */
    override fun onAbhaAddressSelected(abhaAddress: String) {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = UploadedDocumentsFragment()
        fragment.arguments = Bundle().apply { putString("abha_address", abhaAddress) }
        transaction.replace(_binding.contentDrawer.id, fragment, null)
        // Adding the transaction to the back stack lets a pop restore the folder fragment.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
