package app.support

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvolin.android.R

/**
 * The sheet shown where a job needs the user's mobile number (adding a nominee, switching
 * account) and none is stored: it says so and offers to add one (ActionClickListener2 action 7
 * closes the sheet and opens the add-mobile screen).
 */
class NoMobileBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var isFromProfile = false
    var param: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        param = arguments?.getString("param")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.addBottomSheetCallback(SheetCallbackAdapter(this, 1))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.no_mobile_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.no_mobile_message).text =
            StringResources.translate("Please add Mobile Number in your profile first")
        val addButton = view.findViewById<Button>(R.id.no_mobile_add_button)
        addButton.text = StringResources.translate("Add Mobile Number")
        addButton.setOnClickListener(ActionClickListener2(7, dialog, this))
    }
}
