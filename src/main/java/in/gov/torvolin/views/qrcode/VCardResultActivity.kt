/*
 * Shows a scanned contact read from the "data" intent extra as a ContactData. onCreate sets up the
 * toolbar, fills the label views with translated text, then copies the contact fields into the
 * value views. The back button gets a VCardClickListener with 1 and the add-contact row gets one
 * with 0; the row's listener is attached only after the extra has been read and shown.
 */
package `in`.gov.torvolin.views.qrcode

import app.support.StringResources
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import `in`.gov.torvolin.databinding.ActivityVcardResultBinding
import app.support.SecurityCheckActivity
import app.support.VCardClickListener
import com.torvolin.android.R
import `in`.gov.torvolin.views.qrcode.models.ContactData

class VCardResultActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityVcardResultBinding
    lateinit var vCardInfo: ContactData
    lateinit var toolBar : Toolbar
    lateinit var toolBarTitle : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vcard_result)
        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        getSupportActionBar()!!.setTitle(null)
        toolBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.app_background_color
            )
        )

        toolBarTitle.text = ""
        toolBar.navigationIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_baseline_arrow_back_24_grey
        )
        toolBar.setNavigationOnClickListener(VCardClickListener(this,1))

        // Labels come from StringResources.translate, keyed by their English text.
        binding.textView7.setText(StringResources.translate("vCard"))
        binding.textView4.setText(StringResources.translate(("Name")))
        binding.textView.setText(StringResources.translate(("Address")))
        binding.textView5.setText(StringResources.translate(("Phone")))
        binding.textView2.setText(StringResources.translate(("Company")))
        binding.textView3.setText(StringResources.translate("Email"))
        binding.textView6.setText(StringResources.translate("Website"))
        binding.textView8.setText(StringResources.translate("Add Contact"))


        // A missing extra makes the !! throw; the catch only logs it, so the value views keep
        // their layout text and the add-contact row gets no listener.
        try{
            // API 33 and later use the typed getParcelableExtra overload; older releases use the
            // reified one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                vCardInfo = intent.getParcelableExtra("data", ContactData::class.java)!!
            } else {
                vCardInfo = intent.getParcelableExtra<ContactData>("data")!!
            }
            // Nullable fields are trimmed when present; a null field sets the text to null.
            binding.textView12.text = vCardInfo.name?.trim()
            binding.textView9.text = vCardInfo.address?.trim()
            binding.textView10.text = vCardInfo.company?.trim()
            binding.textView14.text = vCardInfo.website?.trim()
            // Each phone number is followed by a newline and the trailing one is trimmed: ["111",
            // "222"] gives "111\n222\n" and then "111\n222"; an empty list leaves an empty string.
            var phoneNumber = ""

            for(phone in vCardInfo.phone){
                phoneNumber += phone+"\n"
            }

            binding.textView13.text = phoneNumber.trim()
            // Emails are joined one per line, the same way as the phone numbers.
            var email = ""
            for (mail in vCardInfo.email){
                email += mail+"\n"
            }

            binding.textView11.text = email.trim()
            binding.linearLayout.setOnClickListener(VCardClickListener(this,0))

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
