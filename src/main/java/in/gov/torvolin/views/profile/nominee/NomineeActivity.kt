package `in`.gov.torvolin.views.profile.nominee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.LambdaObserver
import app.support.NomineeBinding
import app.support.NomineeListAdapter
import app.support.ResultHandler
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.NomineeViewModel
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData

/**
 * The user's nominees (ResultHandler kind 4 fills the list), with "Add Nominee"
 * (AddNomineeActivity) and removal of one from its row (onRemoveNominee).
 */
class NomineeActivity : SecurityCheckActivity(), NomineeListActionCallBack {

    lateinit var binding: NomineeBinding
    lateinit var viewModel: NomineeViewModel
    lateinit var context: Context
    var nomineeListAdapter: NomineeListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NomineeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[NomineeViewModel::class.java]
        binding.backImage.setOnClickListener { finish() }
        binding.buttonAddNominee.text = StringResources.translate("Add Nominee")
        binding.buttonAddNominee.setOnClickListener { startActivity(Intent(this, AddNomineeActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        loadNominees()
    }

    private fun headers() = Constants().headers()

    private fun loadNominees() {
        ToastUtils.showProgress(this)
        viewModel.getNominee(headers(), ApiEndpoints.NOMINEE_URL).observe(this, LambdaObserver(ResultHandler(this, 4), 4))
    }

    override fun onRemoveNominee(context: Context, selectedNominee: NomineeData) {
        AlertDialog.Builder(context)
            .setMessage(StringResources.translate("Are you sure you want to remove this nominee?"))
            .setPositiveButton(StringResources.translate("Remove")) { dialog, _ ->
                dialog.dismiss()
                val username = DLPreferenceManager.instance.getString("USERNAME", "")
                viewModel.deleteNominee(ApiEndpoints.deleteNomineeEndpoint, username, selectedNominee.nomineeId ?: "")
                    .observe(this) { result ->
                        when (result.status) {
                            Status.SUCCESS -> {
                                ToastUtils.showToast(this, StringResources.translate("Nominee removed"))
                                loadNominees()
                            }
                            Status.LOADING -> {}
                            else -> ToastUtils.showToast(this, StringResources.translate("Oops,something went wrong. Please try again."))
                        }
                    }
            }
            .setNegativeButton(StringResources.translate("Cancel"), null)
            .show()
    }
}
