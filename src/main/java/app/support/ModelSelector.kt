package app.support

import `in`.gov.torvolin.viewobjects.model.Dashboard
import `in`.gov.torvolin.viewobjects.model.MainModel

/**
 * Compares two dashboards by where their container type stands in the model's component sequence
 * (kind 2: the non-Aadhaar home's postLoginDashboard_NonAadhaar), so the home shows them in that order.
 */
class ModelSelector(private val model: MainModel?, private val kind: Int) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val sequence = model?.componentSequence?.postLoginDashboard_NonAadhaar ?: return 0
        return sequence.indexOf((first as Dashboard).container?.type)
            .compareTo(sequence.indexOf((second as Dashboard).container?.type))
    }
}
