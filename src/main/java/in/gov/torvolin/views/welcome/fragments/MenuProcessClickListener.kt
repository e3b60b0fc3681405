/*
 * Shows the menu fragment's progress dialog on the calling thread, then runs processClickEvents
 * for the fragment and activity in a new coroutine on the IO dispatcher, so that work stays off
 * the main thread.
 */
package `in`.gov.torvolin.views.welcome.fragments

import android.view.View

import androidx.fragment.app.FragmentActivity
import app.support.MenuFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuProcessClickListener(private val fragment: MenuFragment, private val item: FragmentActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.apply {
            progressHandler.showProgressDialog(requireContext())
            CoroutineScope(Dispatchers.IO).launch {
                processClickEvents(fragment, item)
            }
        }
    }
}
