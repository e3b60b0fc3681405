/*
 * Displays a credential's PDF stored on the device and binds the matching stored credential to the
 * view model. onCreate reads the launch extras. When "from" is "createVC", it also reads the
 * issuer document, the org id and the name, and shows the add button in place of the QR images.
 * The PDF is found through the "pdf" child record for the given uri and user, then under a
 * per-account folder in filesDir. callCreateCredentials saves a new credential and then opens the
 * wallet, so it depends on the createVC extras that onCreate has already read.
 */
package `in`.gov.torvolin.views.vcredentials

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import app.support.TorvolinViewModelFactory
import app.support.CallbackAdapter
import androidx.lifecycle.asLiveData
import app.support.InsetsHelper2
import app.support.PreviewVcPdfBinding
import app.support.SecurityCheckActivity
import app.support.ToastUtils
import com.torvolin.android.R
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewVcPdfActivity : SecurityCheckActivity() {

    lateinit var binding: PreviewVcPdfBinding
    lateinit var viewModel: VcViewModel
    lateinit var uri: String
    lateinit var from: String
    lateinit var dialogHelper: CallbackAdapter
    /**
     * issuerDoc, orgId and vcName are assigned only in createVC mode, so reading them on any other
     * path throws UninitializedPropertyAccessException.
     */
    lateinit var issuerDoc: IssuerDoc
    lateinit var orgId: String
    lateinit var vcName: String
    /**
     * Stays empty until onCreate reads USERNAME; it is used both to find the PDF and as the owner
     * of saved credentials.
     */
    var username: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreviewVcPdfBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val factory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        // The factory wraps the API service; the binding gets this activity as lifecycle owner so
        // that LiveData-backed views update.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[VcViewModel::class]
        binding.vmodel = viewModel
        binding.lifecycleOwner = this

        // Set up UI styling
        val backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.vc_background)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawable(backgroundDrawable)

        // Dark status bar icons over the transparent bars use the insets controller on API 30 and
        // later, and the deprecated flag before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let {
                InsetsHelper2.setLightStatusBar(it)
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }


        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        dialogHelper = CallbackAdapter(17)
        username = DLPreferenceManager.creator.value.getString("USERNAME", "")
        from = intent.getStringExtra("from") ?: ""
        uri = intent.getStringExtra("uri") ?: ""

        if (from == "createVC") {
            // API 33 and later use the typed overload; older releases use the deprecated one;
            // either way !! throws when the extra is missing.
            issuerDoc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("issuerDoc", IssuerDoc::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<IssuerDoc>("issuerDoc")!!
            }

            orgId = intent.getStringExtra("orgId") ?: ""
            vcName = intent.getStringExtra("vcName") ?: ""
        }


        // Any "from" other than "createVC", including the empty default, hides the add button and
        // shows both QR images.
        if (from == "createVC") {
            binding.addCredentialButton.visibility = View.VISIBLE
            binding.qrCodeImageView.visibility = View.GONE
            binding.qrCodeImageView1.visibility = View.GONE
        } else {
            binding.addCredentialButton.visibility = View.GONE
            binding.qrCodeImageView.visibility = View.VISIBLE
            binding.qrCodeImageView1.visibility = View.VISIBLE
        }
        val appcontext = TorvolinMain.appContext
        val fileEntity = AppDatabaseHolder.getDatabase().issuedDao().getChild(uri, "pdf", username)
        var localFilePath = fileEntity.uri

        // A stored uri over 60 characters is cut to its first 59, and then both kinds of slash are
        // stripped, so a 100-character uri yields a name of at most 59 characters. A uri of 60
        // characters or fewer is kept whole, slashes included.
        if (localFilePath.length > 60) {
            localFilePath = localFilePath.substring(0, 59)
            localFilePath = localFilePath.replace("\\", "")
            localFilePath = localFilePath.replace("/", "")
        }

        val accounts =
            (AppDatabaseHolder.getAppContext().getSystemService(Context.ACCOUNT_SERVICE) as AccountManager).getAccountsByType(AppDatabaseHolder.getAccountType())
        // The directory, under the app's files folder, is built from the first account of this
        // type, or from "" when there is none, followed by "/<username>@authdocs".
        val emailwithdigilocker =
            (if (accounts.isNotEmpty()) accounts[0].name else "") + "/" + username + "@authdocs"

        val userdir = File(filesDir, emailwithdigilocker)
        // .name keeps only the last path segment, so a short uri still holding slashes cannot
        // point into a subfolder: "a/b" becomes "b.pdf".
        val filenamepdf = File(userdir, File("$localFilePath.pdf").name)

        // A missing file loads nothing and shows no message; a load error prints the trace and
        // shows a toast.
        if (filenamepdf.exists()) {
            binding.pdfView.fromFile(filenamepdf)
                .enableSwipe(true)
                .enableDoubletap(true)
                .onError {
                    it.printStackTrace()
                    ToastUtils.showToast(this, "unable to open file...")
                }
                .load()
        }

        // Observe the stored credential for this id
        AppDatabaseHolder.getDatabase().vCredentialsDao().getVCredentialsFromId(intent.getStringExtra("id") ?: "", DLPreferenceManager.creator.value.getString("USERNAME","")).asLiveData().observe(this) { list ->
            binding.vmodel?.vCredentials?.value = list // Update ViewModel safely
        }

        // In createVC mode the button only closes the screen; it does not store anything.
        binding.addCredentialButton.setOnClickListener {
            finish()
        }
    }


    /**
     * Stores the credential the create answer carried (PreviewResultHandler, off the main thread),
     * dated today, then opens the wallet on the main thread.
     */
    suspend fun callCreateCredentials(vcContent: String) {
        // The date is today as dd-MM-yyyy, the fourth flag is "true", and null issuer fields are
        // stored as "". Unlike createCredentials, the sixth field is left empty.
        AppDatabaseHolder.getDatabase().vCredentialsDao().addVCredentialData(
            VCredentials(
                username, DLPreferenceManager.creator.value.getString("LOCKER_ID", ""), orgId, issuerDoc.docTypeId ?: "",
                vcContent, "", SimpleDateFormat("dd-MM-yyyy").format(Date()), "true", vcName, issuerDoc.orgName ?: "",
                "", "", "", issuerDoc.logo ?: "", issuerDoc.category ?: ""
            )
        )
        // The wallet is opened only after the insert returns, so it reads data that already
        // includes the new row.
        withContext(Dispatchers.Main) {
            val intent = Intent(this@PreviewVcPdfActivity, CredentialWalletActivity::class.java)
            // With CLEAR_TOP, an existing wallet instance in the task has the activities above it
            // finished, and "refreshUI" tells it to reload.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("refreshUI", "true")
            startActivity(intent)
        }
    }

    fun openPdf(file: File) {
        try {
            // The file is shared through the "<package>.provider" authority and the intent grants
            // read access. A file outside that provider's configured paths throws
            // IllegalArgumentException, which is only printed.
            val uri = FileProvider.getUriForFile(this, "${packageName}.provider", file)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val chooser = Intent.createChooser(intent, "Open PDF")
            startActivity(chooser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
