/*
 * DispatchLambda kind 27, moved here line for line: a CameraX internal (an R8-named class of
 * camera-core) whose field the lambda returns. CameraX runs its own; nothing in the app creates
 * this kind. This file stays out of the build (README).
 */
package app.support

class DispatchLambdaLibraryLambdas(val target: Any?, val switchId: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (switchId) {
            27 -> return (target as androidx.camera.core.d).m
            else -> return Unit
        }
    }
}
