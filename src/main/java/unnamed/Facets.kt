package unnamed

import androidx.annotation.Keep

/** The facet counts of a search result; the app reads none of them. */
@Keep
class Facets
