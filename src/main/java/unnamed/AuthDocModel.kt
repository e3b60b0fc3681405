package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The document a meta view was opened for (extra "parentAuthDocModel"): its URI and its name. */
@Parcelize
class AuthDocModel(val uri: String, val docName: String) : Parcelable
