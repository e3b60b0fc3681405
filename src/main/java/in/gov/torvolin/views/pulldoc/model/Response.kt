package `in`.gov.torvolin.views.pulldoc.model

/** The cascade API's answer (read with Gson): the options of one level. */
data class Response(
    val records: ArrayList<Record2> = ArrayList()
)
