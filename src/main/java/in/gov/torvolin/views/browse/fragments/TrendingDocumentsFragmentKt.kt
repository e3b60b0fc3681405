/*
 * Declares an empty class with no members or behavior of its own.
 */
package `in`.gov.torvolin.views.browse.fragments

class TrendingDocumentsFragmentKt
