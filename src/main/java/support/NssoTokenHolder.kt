package support

import app.support.TaggedHolder3

/** The UMANG single sign-on token handed to the web screen: the custom JWT kept in the holder's first slot. */
class NssoTokenHolder(holder: TaggedHolder3) {
    val token: String? = holder.primary as? String
}
