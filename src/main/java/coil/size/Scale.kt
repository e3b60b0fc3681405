/*
 * Two scaling choices, FILL and FIT, declared as a plain enum.
 */
package coil.size

enum class Scale {
    FILL,
    FIT
}
