package app.support

/** A two-argument function (ComparatorAdapter kind 7 compares through one). */
fun interface BinaryFunction {
    fun invoke(first: Any?, second: Any?): Any?
}
