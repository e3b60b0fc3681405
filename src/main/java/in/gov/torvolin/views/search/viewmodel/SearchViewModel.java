package in.gov.torvolin.views.search.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The search screens' view model, as their bindings (ActivitySearchBindingImpl, ActivitySearchNewBindingImpl,
 * ActivitySearchViewAllBindingImpl) name it. Their layouts bind no expression of it, so it holds nothing.
 */
public class SearchViewModel extends ViewModel {
}
