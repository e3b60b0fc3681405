/*
 * Checks the demo-auth form of a DemoAuthFragment when it is clicked and starts verification once
 * every check passes. The checks run in order: the id must be of Aadhaar type, the name must match
 * the pattern, the date of birth must not be empty, and gender, read from lockerId, must be set.
 * The first failure shows a translated toast and returns. On success the date is reformatted and
 * the id is passed through HashMixer.encrypt, then onVerifyDemoAuth runs in a main-thread
 * coroutine. Any exception becomes a toast, and a ParseException gets the date message.
 */
package `in`.gov.torvolin.views.welcome.fragments

import app.support.StringResources
import android.view.View
import android.widget.Toast

import app.support.ApiEndpoints
import app.support.DemoAuthFragment
import app.support.HashMixer
import app.support.ToastUtils

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.utils.IdType

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyClickListener(private val fragment: DemoAuthFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.apply {
            try {

                val sharedPreferences =
                    DLPreferenceManager.getInstance()

                // The stored username defaults to empty, and an empty value leads to the
                // force-close dialog instead of a verify call.
                val username = sharedPreferences.getString("USERNAME", "")
                val torvolinId = binding.aadhaarNumberEdit.text?.toString() ?: ""
                val name = binding.aadhaarNameEdit.text?.toString()?:""
                val dob = binding.aadhaarDobEdit.text?.toString()?:""
                val gender = lockerId
                if(ToastUtils.getIdType(torvolinId) != IdType.AADHAAR){
                    Toast.makeText(requireContext(), StringResources.translate("Invalid Aadhaar Number."), Toast.LENGTH_LONG).show()
                    return
                }

                // The whole name may only contain letters, dots, apostrophes and whitespace
                val pattern: Pattern = Pattern.compile("^[a-zA-Z.'\\s]+")
                val matcher: Matcher = pattern.matcher(name)
                // The pattern has no end anchor, so find() alone would accept a valid prefix such
                // as "Ab1". Comparing the match with the whole name rejects that. An empty name
                // also fails, because + needs at least one character.
                val res = matcher.find() && matcher.group() == name
                if (!res){
                    Toast.makeText(requireContext(), StringResources.translate("Name is required"), Toast.LENGTH_LONG).show()
                    return
                }

                if (dob.isEmpty()){
                    Toast.makeText(
                        requireContext(),
                        StringResources.translate("Please enter correct date of birth."),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                if (gender.isNullOrEmpty()){
                    Toast.makeText(requireContext(), StringResources.translate("Gender is required"), Toast.LENGTH_LONG).show()
                    return
                }else{
                    // Input is the picker's d/M/yyyy; a ParseException lands in the catch below. For
                    // example, "5/3/1990" is sent as "05031990".
                    newDob = SimpleDateFormat("d/M/yyyy").parse(dob)!!
                    val sdf = SimpleDateFormat("ddMMyyyy")
                    val formattedDate =  sdf.format(newDob)
                    val demoAuthUrl = ApiEndpoints.demoAuthUrl

                    if ("" != username) {
                        // This reads fragment.username rather than the preference value above. The
                        // !! throws if it is null, and the catch turns that into the generic
                        // toast.
                        val hashVal = HashMixer.encrypt(torvolinId, fragment.username!!)
                        progressBar.showProgressDialog(requireContext())
                        CoroutineScope(Dispatchers.Main).launch {
                            onVerifyDemoAuth(
                                fragment,
                                demoAuthUrl,
                                hashVal,
                                name,
                                gender,
                                formattedDate,
                                username
                            )
                        }
                    }else{
                        // With no stored username, the progress dialog is shown and the
                        // force-close dialog follows, and no request is made.
                        progressBar.showProgressDialog(requireContext())
                        showForceCloseDialog()
                    }
                }
            }catch (e :Exception){
                e.printStackTrace()
                val message = if (e is ParseException) "Please enter correct date of birth." else "Oops,something went wrong. Please try again."
                Toast.makeText(requireContext(), StringResources.translate(message), Toast.LENGTH_LONG).show()
            }
        }
    }
}
