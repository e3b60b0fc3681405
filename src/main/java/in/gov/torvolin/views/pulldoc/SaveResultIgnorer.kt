/*
 * Handler that receives a Unit save result and ignores it.
 */
package `in`.gov.torvolin.views.pulldoc

internal object SaveResultIgnorer : (Unit) -> Unit {
    override fun invoke(rh: Unit) {
    }
}
