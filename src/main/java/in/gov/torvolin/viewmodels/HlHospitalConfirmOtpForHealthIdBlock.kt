/*
 * A private suspend function over a LiveDataScope of Resource whose invoke emits nothing to the
 * scope and prints the stack trace of any caught exception.
 */
package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.LiveDataScope
import `in`.gov.torvolin.network.utils.Resource

private class HlHospitalConfirmOtpForHealthIdBlock : suspend (LiveDataScope<Resource<Any>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Resource<Any>>) {
         try {

         } catch (exception: Exception) {
             exception.printStackTrace()
         }
    }
}
