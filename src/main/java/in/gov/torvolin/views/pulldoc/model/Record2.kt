package `in`.gov.torvolin.views.pulldoc.model

/** One option of a cascading pull-form field as the cascade API lists it: shown name and its code. */
data class Record2(
    val name: String = "",
    val code: String = ""
)
