package app.support

/** The screen that lists categories through [DocumentCategoryAdapter] (its mode 0 listener). */
interface CategoryListHost
