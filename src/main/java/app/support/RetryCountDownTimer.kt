package app.support

import android.os.CountDownTimer
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.pulldoc.DocumentFetchProgressActivity
import kotlin.jvm.internal.Ref

/**
 * The few seconds the fetched document's success state stays up: [ticks] counts the seconds shown,
 * then the screen moves on with the document ([model], of issuer [orgId]).
 */
class RetryCountDownTimer(
    private val activity: DocumentFetchProgressActivity,
    private val ticks: Ref.IntRef,
    private val orgId: String,
    private val model: IssuedDocModel
) : CountDownTimer(3000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        ticks.element++
    }

    override fun onFinish() {
        if (!activity.isFinishing) activity.navigateAfterResult(model, orgId)
    }
}
