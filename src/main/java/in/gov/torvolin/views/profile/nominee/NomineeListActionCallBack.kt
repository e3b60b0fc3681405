package `in`.gov.torvolin.views.profile.nominee

import android.content.Context
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData

/** Told when the user asks to remove a nominee from the list. */
interface NomineeListActionCallBack {
    fun onRemoveNominee(context: Context, selectedNominee: NomineeData)
}
