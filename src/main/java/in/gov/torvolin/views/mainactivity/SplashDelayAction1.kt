package `in`.gov.torvolin.views.mainactivity

/*
 * Hands the splash screen's follow-up action to the UI thread.
 */
internal object SplashDelayAction1 {
    /**
     * Posts the splash action to the activity's UI thread.
     */
    fun start(activity: SplashScreenActivity) {
        // runOnUiThread runs the action at once if already on the UI thread, otherwise queues it
        // there.
        activity.runOnUiThread { runSplashAction(activity) }
    }

    /*
     * Moves on from the splash screen.
     */
    private fun runSplashAction(activity: SplashScreenActivity) {
        activity.openNextScreen()
    }

}
