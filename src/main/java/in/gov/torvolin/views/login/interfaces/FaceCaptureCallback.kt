/*
 * Defines one callback that receives a captured face, passed as a String.
 */
package `in`.gov.torvolin.views.login.interfaces

interface FaceCaptureCallback {
    fun onFaceCaptured(capturedFace: String)
}
