/*
 * Hosts an IssuedDocsFragment in fragment_container. onCreate first stores false under
 * ISSUED_DOC_CALL_FROM_GET_DOC. It then adds the fragment with arguments marking it as opened from
 * "govt", not from a dialog, with an empty call_param and is_data_exist_in_database set to false.
 */
package `in`.gov.torvolin.views.govtdocs

import android.os.Bundle
import app.support.IssuedDocsFragment
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityGovtDocsBinding
import `in`.gov.torvolin.preferences.DLPreferenceManager

class GovtDocsActivity : SecurityCheckActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      val binding = ActivityGovtDocsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Written before the fragment is created, so the preference already holds false when the
        // transaction runs.
        DLPreferenceManager.getInstance().putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", false)
        val fragment = IssuedDocsFragment()
        val args = Bundle()
        args.putString("call_param", "")
        args.putBoolean("call_from_dialog", false)
        args.putBoolean("is_data_exist_in_database", false)
        args.putString("from", "govt")
        fragment.arguments = args
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.add(R.id.fragment_container, fragment, "MY_FRAGMENT_TAG")
        // commit only schedules the transaction, so the fragment attaches after onCreate returns,
        // not during this call.
        transaction.commit()
    }
}
