package `in`.gov.torvolin.views.abha.adapter

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

/**
 * Returns the age in whole years for a yyyy-MM-dd date of birth, or an empty string.
 */
fun formatAgeInYears(dateOfBirth: String): String {
    try {
        if (dateOfBirth.isNotEmpty()) {
            // Period.years counts only completed years. Text that does not match yyyy-MM-dd
            // throws, is caught, and yields the empty string.
            return Period.between(
                LocalDate.parse(dateOfBirth, DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                LocalDate.now()
            ).years.toString() + " years"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
