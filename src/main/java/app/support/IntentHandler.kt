package app.support

import android.content.Intent

/** Takes the broadcasts that an ActionReceiver of kind 4 receives. */
fun interface IntentHandler {
    fun handleIntent(intent: Intent)
}
