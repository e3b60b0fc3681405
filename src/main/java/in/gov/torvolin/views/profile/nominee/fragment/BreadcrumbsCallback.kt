package `in`.gov.torvolin.views.profile.nominee.fragment

/**
 * Lambda: (ArrayList<String>) -> Unit
 *
 * Updates the breadcrumb list and refreshes the breadcrumb RecyclerView,
 * moving to the last (current) breadcrumb.
 */
internal class BreadcrumbsCallback(private val driveFragment: FragmentNominatorDrive) :
    (ArrayList<String>) -> Unit {

    override fun invoke(updatedBreadcrumbs: ArrayList<String>) {
        val fragment: FragmentNominatorDrive = driveFragment
        // The list is refilled in place, so the same instance is kept.
        fragment.breadcrumbs.clear()
        fragment.breadcrumbs.addAll(updatedBreadcrumbs)
        fragment.adapterBreadcrumbs.notifyDataSetChanged()
        // The last index is the current crumb; an empty list passes -1.
        fragment.binding.breadcrumbView.h0(fragment.breadcrumbs.size - 1)
    }
}
