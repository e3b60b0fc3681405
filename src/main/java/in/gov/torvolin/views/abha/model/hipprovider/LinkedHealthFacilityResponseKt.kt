@file:JvmName("LinkedHealthFacilityResponseKt")

package `in`.gov.torvolin.views.abha.model.hipprovider

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Splits every link into one link per care context, sorts them newest first
 * by creation date and groups them by the id of their health facility.
 */
fun duplicateAndSeparateCareContexts(response: LinkedHealthFacilityResponse): Map<String, List<Link>> {
    // A new formatter per call, as SimpleDateFormat is not thread-safe. A dateCreated that does
    // not match this pattern throws ParseException during the sort.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

    val links: MutableList<Link> = mutableListOf()

    for (link in response.response.patient.links) {
        // A link with no care contexts adds nothing, so its facility is absent from the result.
        link.careContexts.forEach { careContext ->
            links.add(
                Link(
                    careContexts = listOf(careContext),
                    dateCreated = link.dateCreated,
                    display = link.display,
                    hiType = link.hiType,
                    hip = link.hip,
                    referenceNumber = link.referenceNumber
                )
            )
        }
    }

    // Arguments are swapped to sort newest first, and groupBy keeps that order within each
    // facility's list.
    return links.sortedWith { link1, link2 ->
                compareValues(dateFormat.parse(link2.dateCreated), dateFormat.parse(link1.dateCreated))
            }
        .groupBy { it.hip.id }
}
