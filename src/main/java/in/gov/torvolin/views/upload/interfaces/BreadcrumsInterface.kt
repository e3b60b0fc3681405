package `in`.gov.torvolin.views.upload.interfaces

/** Told which breadcrumb of a drive path was tapped: its [position] in the path and its folder [name]. */
interface BreadcrumsInterface {
    fun onBreadcrumbClicked(position: Int, name: String)
}
