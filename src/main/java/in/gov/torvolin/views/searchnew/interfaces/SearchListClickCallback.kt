package `in`.gov.torvolin.views.searchnew.interfaces

/** A screen that lists search results the user picks from (nothing is called on it through this type). */
interface SearchListClickCallback
