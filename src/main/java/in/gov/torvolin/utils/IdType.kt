package `in`.gov.torvolin.utils

/** What an identity number the user typed is: an Aadhaar number, a Virtual ID, or neither. */
enum class IdType {
    AADHAAR,
    VID,
    INVALID
}
