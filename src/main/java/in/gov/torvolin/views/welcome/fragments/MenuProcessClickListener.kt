package `in`.gov.torvolin.views.welcome.fragments

import android.view.View

import app.support.HostContext
import app.support.MenuNewFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the progress dialog on the click thread, then runs processClickEvents in an IO coroutine,
 * where views must not be touched directly.
 */
class MenuProcessClickListener(private val fragment: MenuNewFragment, private val item: HostContext) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.apply {
            progressBar.showProgressDialog(requireContext())
            CoroutineScope(Dispatchers.IO).launch {
                processClickEvents(fragment, item)
            }
        }
    }
}
