package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.circularreveal.CircularRevealLinearLayout

/** A row of the resources list (adapter_resource_container): its box and its name button. */
class ResourceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var container: CircularRevealLinearLayout? = null
    var nameButton: MaterialButton? = null
}
