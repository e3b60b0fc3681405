/*
 * One object serves as a Kotlin Function1, as a LiveData observer of EventValue<String>, and as
 * the handler for taps on list rows. onChanged and download both go through invoke, which switches
 * on the kind fixed at construction. The web-view path builds a URL from the selected Properties
 * and starts ResourcesWebViewActivity. Any exception it meets is logged under the view model's tag
 * instead of being rethrown.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import in.gov.torvolin.preferences.CallOncePreferenceManager;
import in.gov.torvolin.viewobjects.model.Parameters;
import in.gov.torvolin.viewobjects.model.Properties;
import in.gov.torvolin.views.resources.ResourcesWebViewActivity;

import kotlin.jvm.functions.Function1;

/**
 * Callback for the resources list: kind 0 shows a message as a toast,
 * any other kind opens the selected resource in a web view.
 */
public final class ResourcesWebViewLauncher implements Function1, androidx.lifecycle.Observer<EventValue<String>> {
    public final ResourceListFragment hostFragment;
    public final int kind;

    public ResourcesWebViewLauncher(ResourceListFragment fragment, int kind) {
        this.kind = kind;
        this.hostFragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The caller must pass an EventValue in this kind. After showing the toast, the
                // call returns DefaultSentinel.INSTANCE.
                raisedPeer((EventValue) value);
                return DefaultSentinel.INSTANCE;
            default:
                // Any kind other than 0 expects a Properties value. checkNotNullParameter throws a
                // NullPointerException naming the parameter if it is null.
                Properties selectedProperties = (Properties) value;
                Intrinsics.checkNotNullParameter(selectedProperties, "selectedProperties");
                HomeActivityViewModel viewModel = this.hostFragment.homeActivityViewModel;
                String url = null;
                if (viewModel != null) {
                    Context context = this.hostFragment.requireContext();
                    String tagName = viewModel.getTag();
                    try {
                        // A "support" resource uses its URL unchanged. Any other resource gets
                        // baseUrl + "/" + language + url; for base B, language "en" and url "/faq"
                        // that is B + "/en/faq". The language comes from CURRENT_LANGUAGE and is
                        // empty when none is stored.
                        if (Intrinsics.areEqual(selectedProperties.getValue(), "support")) {
                            Parameters parameters = selectedProperties.getParameters();
                            if (parameters != null) {
                                url = parameters.getUrl();
                            }
                            // Throws a NullPointerException when parameters or its URL is null.
                            // The throw happens inside the try, so it is logged below and no
                            // activity starts.
                            Intrinsics.checkNotNull(url);
                        } else {
                            String selectedLanguage = ((CallOncePreferenceManager) CallOncePreferenceManager.creator.getInstance()).getString("CURRENT_LANGUAGE", "");
                            String baseUrl = ApiEndpoints.baseUrl;
                            Parameters parameters2 = selectedProperties.getParameters();
                            if (parameters2 != null) {
                                url = parameters2.getUrl();
                            }
                            Intrinsics.checkNotNull(url);
                            url = baseUrl + "/" + selectedLanguage + url;
                        }
                        // The target screen reads the URL from the APP_ROOT_URL extra and the
                        // title, which is the resource's value, from APP_TITLE.
                        Intent intent = new Intent(context, ResourcesWebViewActivity.class);
                        intent.putExtra("APP_ROOT_URL", url);
                        intent.putExtra("APP_TITLE", selectedProperties.getValue());
                        context.startActivity(intent);
                    } catch (Exception exception) {
                        // Every exception from URL building or startActivity ends here and is only
                        // logged, so the tap quietly does nothing.
                        LoggerFactory.tag(tagName).error(CodeUtils.concat("Exception in callResourcesWebView::: from ", tagName, "::: ", exception.getMessage()));
                    }
                } else {
                    // Reached when homeActivityViewModel was never set. Kotlin's
                    // uninitialized-property exception is thrown, outside the try above.
                    Intrinsics.throwUninitializedPropertyAccessException("homeActivityViewModel");
                    throw null;
                }
                return DefaultSentinel.INSTANCE;
        }
    }

    /** kind 0: an error message to show. */
    @Override
    public void onChanged(EventValue<String> event) {
        // Works only when kind is 0, since every other kind casts the value to Properties.
        invoke(event);
    }

    /** A tap on a row of the resource list: open that row's resource. */
    public void download(int position) {
        // position must be a valid index into the adapter's items, and this launcher must have a
        // kind other than 0, so that invoke treats the value as Properties.
        invoke(this.hostFragment.resourceAdapter.getItems().get(position).getProperties());
    }

    private final void raisedPeer(final EventValue arg) {
        // The event's value must be a String. requireContext throws IllegalStateException if the
        // fragment is no longer attached.
        final String errorString = (String) arg.getValue();
        Toast.makeText(hostFragment.requireContext(), errorString, Toast.LENGTH_LONG).show();
    }
}
