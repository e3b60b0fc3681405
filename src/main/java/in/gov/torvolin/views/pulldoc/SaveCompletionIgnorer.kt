/*
 * Handler for a Unit result that does nothing with its value.
 */
package `in`.gov.torvolin.views.pulldoc

internal object SaveCompletionIgnorer : (Unit) -> Unit {
    override fun invoke(rh: Unit) {

    }
}
