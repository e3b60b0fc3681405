/*
 * Reacts to Resource updates for the consent screen and picks its handler by variant. Variant 0
 * drives the paged consent list; any other value handles a single follow-up request, where a 204
 * reply counts as a successful revoke. Both handlers read and change MyConsentActivity state in
 * place: its binding views, consentList, adapter, isLoadingMore, currentPage, totalPages and
 * context. In either handler a 401 reply logs the user out. HTTP failures are read from a JSON
 * error body, and its errorDescription is localized and shown when present. In the list handler,
 * isLoadingMore decides whether a failure replaces the whole screen with the error view or only
 * calls stopLoadingMore.
 */
package app.support;

import in.gov.torvolin.databinding.ActivityMyConsentBinding;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.network.utils.Status;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.consent.MyConsentActivity;
import in.gov.torvolin.views.consent.model.Consent;
import in.gov.torvolin.views.consent.model.ConsentResponse;
import in.gov.torvolin.views.consent.model.Meta;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;
import android.view.View;
import java.net.HttpURLConnection;

public final class ConsentObserver implements Function1 {
    /**
     * Selects the handler in invoke: 0 for list loading, and every other value for the second
     * handler. It is fixed for the life of the observer.
     */
    public final int variant;
    /**
     * Activity whose views, list and paging fields each invoke reads and changes in place.
     */
    public final MyConsentActivity consentActivity;

    /**
     * Only stores the activity and the variant; no work happens until invoke receives a Resource.
     */
    public ConsentObserver(MyConsentActivity myConsentActivity, int variant) {
        this.variant = variant;
        this.consentActivity = myConsentActivity;
    }

    /**
     * Always returns DefaultSentinel.INSTANCE. value must be a Resource, or the cast throws. Checked
     * exceptions, such as a JSON or IO failure while reading an error body, leave through rethrow
     * unwrapped.
     */
    @Override
    public final Object invoke(Object value) {
        try {
            // Returned by every path that ends normally, so callers get the same value for all
            // statuses.
            DefaultSentinel unit = DefaultSentinel.INSTANCE;
            MyConsentActivity myConsentActivity = this.consentActivity;
            Resource resource = (Resource) value;
            switch (this.variant) {
                case 0: {
                    int i = MyConsentActivity.stableMarker;
                    Status status = resource.getStatus();
                    // Status picks the branch. SUCCESS still covers HTTP failures, because the
                    // Retrofit Response is checked separately for 401, non-2xx codes and a missing
                    // body.
                    switch (status) {
                        case SUCCESS: {
                            // Read once for this first visibility step; the later checks read the
                            // field again instead of using this copy.
                            boolean loadingMore = myConsentActivity.isLoadingMore;
                            ConsentListAdapter consentListAdapter = myConsentActivity.adapter;
                            // Only a first-page load touches the full-screen views here. The
                            // spinner and empty text are hidden and the content area is shown
                            // before the reply is checked, and later failure branches hide the
                            // content again.
                            if (!loadingMore) {
                                ActivityMyConsentBinding loadingBinding = myConsentActivity.binding;
                                // A null binding always ends the call with an exception, raised
                                // either by throwUninitialized or, if that returns, by throw null
                                // as a NullPointerException. The same guard repeats for every
                                // binding, context and consentList read below.
                                if (loadingBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                loadingBinding.loadingView.setVisibility(View.GONE);
                                ActivityMyConsentBinding emptyBinding = myConsentActivity.binding;
                                if (emptyBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                emptyBinding.emptyText.setVisibility(View.GONE);
                                ActivityMyConsentBinding contentBinding = myConsentActivity.binding;
                                if (contentBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                contentBinding.contentView.setVisibility(View.VISIBLE);
                            }
                            // The 401 check runs before the isSuccessful check, so an unauthorized
                            // reply logs out without showing the error view or any toast.
                            Response response = (Response) resource.getData();
                            if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Common.logoutUnauthorised(myConsentActivity);
                                break;
                            }
                            Response statusResponse = (Response) resource.getData();
                            // For non-2xx replies other than 401, a first-page load switches to
                            // the error view, while a load-more request only calls stopLoadingMore
                            // and keeps the list already shown.
                            if (statusResponse != null && !statusResponse.isSuccessful()) {
                                if (!myConsentActivity.isLoadingMore) {
                                    ActivityMyConsentBinding loadingBinding = myConsentActivity.binding;
                                    if (loadingBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    loadingBinding.loadingView.setVisibility(View.GONE);
                                    ActivityMyConsentBinding emptyBinding = myConsentActivity.binding;
                                    if (emptyBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    emptyBinding.emptyText.setVisibility(View.GONE);
                                    ActivityMyConsentBinding contentBinding = myConsentActivity.binding;
                                    if (contentBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    contentBinding.contentView.setVisibility(View.GONE);
                                    myConsentActivity.showErrorView();
                                } else {
                                    myConsentActivity.stopLoadingMore();
                                }
                                // The error body must be present, or checkNotNull throws. This
                                // code sits outside the inner try, so a missing or non-JSON body
                                // leaves invoke as an exception and never reaches the generic
                                // toast.
                                ResponseBody errorBody = ((Response) resource.getData()).errorBody();
                                Intrinsics.checkNotNull(errorBody);
                                // string() reads the whole body, so each Response's error body can
                                // be consumed only once.
                                JSONObject errorJson = new JSONObject(errorBody.string());
                                // A server errorDescription takes priority and is localized before
                                // it is shown. Error JSON without that key falls back to the
                                // generic message.
                                if (errorJson.has("errorDescription")) {
                                    String tag = AppConstants.TAG;
                                    MyConsentActivity context = myConsentActivity.context;
                                    if (context == null) {
                                        NullChecks.throwUninitialized("context");
                                        throw null;
                                    }
                                    String errorDescription = errorJson.optString("errorDescription");
                                    NullChecks.checkExpressionNotNull(errorDescription, "optString(...)");
                                    ToastUtils.showToast(context, StringResources.localize(errorDescription));
                                    break;
                                }
                                String tag = AppConstants.TAG;
                                MyConsentActivity context = myConsentActivity.context;
                                if (context == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                ToastUtils.showToast(context, StringResources.localize("Oops,something went wrong. Please try again."));
                                break;
                            }
                            Response bodyResponse = (Response) resource.getData();
                            // A 2xx reply with a body goes through the list update below. A 2xx
                            // reply with a null body skips it and falls through to the failure
                            // handling after this block.
                            if ((bodyResponse != null ? (ConsentResponse) bodyResponse.body() : null) != null) {
                                // Every exception while the body is applied, including the index
                                // and arithmetic errors noted below, is caught and sent to the
                                // generic error path instead of leaving invoke.
                                try {
                                    ConsentResponse consentResponse = (ConsentResponse) ((Response) resource.getData()).body();
                                    // Missing items are treated as an empty page, so the
                                    // empty-state and hasMore rules below still apply.
                                    ArrayList<Consent> items = consentResponse != null ? consentResponse.getItems() : null;
                                    if (items == null) {
                                        items = new ArrayList<>();
                                    }
                                    // In load-more mode the last list entry is removed before new
                                    // items are added, and its index is reported as removed.
                                    // Example: size 11, index 10 is removed, the size becomes 10,
                                    // and notifyItemRemoved(10) is called. An empty list makes
                                    // remove(-1) throw, which the catch below handles.
                                    if (myConsentActivity.isLoadingMore) {
                                        ArrayList consentList = myConsentActivity.consentList;
                                        if (consentList == null) {
                                            NullChecks.throwUninitialized("consentList");
                                            throw null;
                                        }
                                        consentList.remove(consentList.size() - 1);
                                        ArrayList currentList = myConsentActivity.consentList;
                                        if (currentList == null) {
                                            NullChecks.throwUninitialized("consentList");
                                            throw null;
                                        }
                                        consentListAdapter.notifyItemRemoved(currentList.size());
                                    } else if (items.isEmpty()) {
                                        ArrayList consentList = myConsentActivity.consentList;
                                        if (consentList == null) {
                                            NullChecks.throwUninitialized("consentList");
                                            throw null;
                                        }
                                        // getClass() only dereferences the adapter, so a null
                                        // adapter fails here with a NullPointerException, which
                                        // the catch below handles.
                                        consentListAdapter.getClass();
                                        consentListAdapter.items = consentList;
                                        consentListAdapter.notifyDataSetChanged();
                                        consentListAdapter.loadingMore = false;
                                        ActivityMyConsentBinding emptyBinding = myConsentActivity.binding;
                                        if (emptyBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        emptyBinding.emptyText.setVisibility(View.VISIBLE);
                                        ActivityMyConsentBinding contentBinding = myConsentActivity.binding;
                                        if (contentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        contentBinding.contentView.setVisibility(View.GONE);
                                    }
                                    // totalPages is computed only from the first page's meta, as
                                    // the ceiling of total divided by maxResults, with each value
                                    // defaulting to 1 when absent. Example: total 23 and
                                    // maxResults 10 give 2 with remainder 3, so 3 pages; no meta
                                    // gives 1 page. A maxResults of 0 throws ArithmeticException,
                                    // which the catch below handles.
                                    if (myConsentActivity.currentPage == 1) {
                                        Meta meta;
                                        Integer total;
                                        int totalCount = (consentResponse == null || (meta = consentResponse.getMeta()) == null || (total = meta.getTotal()) == null) ? 1 : total.intValue();
                                        Meta pageMeta;
                                        Integer maxResults;
                                        int pageSize = (consentResponse == null || (pageMeta = consentResponse.getMeta()) == null || (maxResults = pageMeta.getMaxResults()) == null) ? 1 : maxResults.intValue();
                                        int pages = totalCount / pageSize;
                                        myConsentActivity.totalPages = totalCount % pageSize > 0 ? pages + 1 : pages;
                                    }
                                    // A non-empty page is appended and the adapter's hasMore is
                                    // set; an empty page only clears hasMore.
                                    if (items.size() > 0) {
                                        consentListAdapter.hasMore = true;
                                        ActivityMyConsentBinding contentBinding = myConsentActivity.binding;
                                        if (contentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        contentBinding.contentView.setVisibility(View.VISIBLE);
                                        ArrayList consentList = myConsentActivity.consentList;
                                        if (consentList == null) {
                                            NullChecks.throwUninitialized("consentList");
                                            throw null;
                                        }
                                        // addAll appends after the existing entries, so pages
                                        // build up in the activity's list in the order they
                                        // arrive.
                                        consentList.addAll(items);
                                        ArrayList currentList = myConsentActivity.consentList;
                                        if (currentList == null) {
                                            NullChecks.throwUninitialized("consentList");
                                            throw null;
                                        }
                                        // The adapter is given the activity's list reference
                                        // itself, so it shows whatever consentList holds once it
                                        // is notified.
                                        consentListAdapter.items = currentList;
                                    } else {
                                        consentListAdapter.hasMore = false;
                                    }
                                    // Runs for both outcomes, so the adapter redraws and its
                                    // loadingMore flag is cleared.
                                    consentListAdapter.notifyDataSetChanged();
                                    consentListAdapter.loadingMore = false;
                                    // Reaching the last page clears hasMore even after a non-empty
                                    // page. Example: currentPage 3 with totalPages 3 sets hasMore
                                    // to false, while page 2 of 3 keeps it true.
                                    if (myConsentActivity.currentPage >= myConsentActivity.totalPages) {
                                        consentListAdapter.hasMore = false;
                                    }
                                    break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (!myConsentActivity.isLoadingMore) {
                                        ActivityMyConsentBinding loadingBinding = myConsentActivity.binding;
                                        if (loadingBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        loadingBinding.loadingView.setVisibility(View.GONE);
                                        ActivityMyConsentBinding emptyBinding = myConsentActivity.binding;
                                        if (emptyBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        emptyBinding.emptyText.setVisibility(View.GONE);
                                        ActivityMyConsentBinding contentBinding = myConsentActivity.binding;
                                        if (contentBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        contentBinding.contentView.setVisibility(View.GONE);
                                        myConsentActivity.showErrorView();
                                    } else {
                                        myConsentActivity.stopLoadingMore();
                                    }
                                    String tag = AppConstants.TAG;
                                    MyConsentActivity context = myConsentActivity.context;
                                    if (context == null) {
                                        NullChecks.throwUninitialized("context");
                                        throw null;
                                    }
                                    ToastUtils.showToast(context, StringResources.localize("Oops,something went wrong. Please try again."));
                                    break;
                                }
                            }
                            // Reached only for a non-401 2xx reply with no body, or when the
                            // Resource holds no data. The error view or stopLoadingMore runs,
                            // followed by the generic toast.
                            if (!myConsentActivity.isLoadingMore) {
                                ActivityMyConsentBinding loadingBinding = myConsentActivity.binding;
                                if (loadingBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                loadingBinding.loadingView.setVisibility(View.GONE);
                                ActivityMyConsentBinding emptyBinding = myConsentActivity.binding;
                                if (emptyBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                emptyBinding.emptyText.setVisibility(View.GONE);
                                ActivityMyConsentBinding contentBinding = myConsentActivity.binding;
                                if (contentBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                contentBinding.contentView.setVisibility(View.GONE);
                                myConsentActivity.showErrorView();
                            } else {
                                myConsentActivity.stopLoadingMore();
                            }
                            String tag = AppConstants.TAG;
                            MyConsentActivity context = myConsentActivity.context;
                            if (context == null) {
                                NullChecks.throwUninitialized("context");
                                throw null;
                            }
                            ToastUtils.showToast(context, StringResources.localize("Oops,something went wrong. Please try again."));
                            break;
                        }
                        // ERROR acts only when a message is present. The message is shown, then
                        // the error view or stopLoadingMore follows, and a generic toast is shown
                        // as well. With a null message nothing on screen changes.
                        case ERROR: {
                            String message = resource.getMessage();
                            if (message != null) {
                                String tag = AppConstants.TAG;
                                MyConsentActivity context = myConsentActivity.context;
                                if (context == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                // showMessage shows the raw message, and a localized generic toast
                                // follows further down, so the user sees two messages.
                                ToastUtils.showMessage(context, message);
                                if (!myConsentActivity.isLoadingMore) {
                                    ActivityMyConsentBinding loadingBinding = myConsentActivity.binding;
                                    if (loadingBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    loadingBinding.loadingView.setVisibility(View.GONE);
                                    ActivityMyConsentBinding emptyBinding = myConsentActivity.binding;
                                    if (emptyBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    emptyBinding.emptyText.setVisibility(View.GONE);
                                    ActivityMyConsentBinding contentBinding = myConsentActivity.binding;
                                    if (contentBinding == null) {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    contentBinding.contentView.setVisibility(View.GONE);
                                    myConsentActivity.showErrorView();
                                } else {
                                    myConsentActivity.stopLoadingMore();
                                }
                                MyConsentActivity toastContext = myConsentActivity.context;
                                if (toastContext == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                ToastUtils.showToast(toastContext, StringResources.localize("Oops,something went wrong. Please try again."));
                            }
                            break;
                        }
                        // LOADING shows the full-screen spinner only for a first-page load;
                        // load-more requests leave the views unchanged here.
                        case LOADING:
                            if (!myConsentActivity.isLoadingMore) {
                                ActivityMyConsentBinding loadingBinding = myConsentActivity.binding;
                                if (loadingBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                loadingBinding.loadingView.setVisibility(View.VISIBLE);
                                ActivityMyConsentBinding emptyBinding = myConsentActivity.binding;
                                if (emptyBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                emptyBinding.emptyText.setVisibility(View.GONE);
                                ActivityMyConsentBinding contentBinding = myConsentActivity.binding;
                                if (contentBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                contentBinding.contentView.setVisibility(View.GONE);
                            }
                            break;
                        // Any other Status value ends the call with NoWhenBranchMatchedException.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return unit;
                }
                // Second handler: for every status, including LOADING, a progress hide is
                // scheduled 100 ms later, and no list or visibility state is changed.
                default: {
                    int i = MyConsentActivity.stableMarker;
                    // Posting through a Handler on the main looper runs hideProgress on the main
                    // thread, whichever thread calls invoke.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> ToastUtils.hideProgress(myConsentActivity), 100L);
                    Status status = resource.getStatus();
                    switch (status) {
                        case SUCCESS: {
                            // As in the list handler, a 401 reply logs out before any other check.
                            Response response = (Response) resource.getData();
                            if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Common.logoutUnauthorised(myConsentActivity);
                                break;
                            }
                            Response statusResponse = (Response) resource.getData();
                            // Non-2xx replies show the localized errorDescription when the error
                            // JSON has one, or the generic message otherwise. A parse failure
                            // leaves invoke as an exception through the outer catch.
                            if (statusResponse != null && !statusResponse.isSuccessful()) {
                                ResponseBody errorBody = ((Response) resource.getData()).errorBody();
                                JSONObject errorJson = new JSONObject(errorBody != null ? errorBody.string() : null);
                                if (errorJson.has("errorDescription")) {
                                    String tag = AppConstants.TAG;
                                    MyConsentActivity context = myConsentActivity.context;
                                    if (context == null) {
                                        NullChecks.throwUninitialized("context");
                                        throw null;
                                    }
                                    String errorDescription = errorJson.optString("errorDescription");
                                    ToastUtils.showToast(context, errorDescription != null ? StringResources.localize(errorDescription) : null);
                                    break;
                                }
                                String tag = AppConstants.TAG;
                                MyConsentActivity context = myConsentActivity.context;
                                if (context == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                ToastUtils.showToast(context, StringResources.localize("Oops,something went wrong. Please try again."));
                                break;
                            }
                            Response revokeResponse = (Response) resource.getData();
                            // Only a 204 counts as success here: it shows the revoke toast and
                            // calls refreshConsents. Any other 2xx code, such as 200, gets the
                            // generic error toast.
                            if (revokeResponse != null && revokeResponse.code() == 204) {
                                String tag = AppConstants.TAG;
                                MyConsentActivity context = myConsentActivity.context;
                                if (context == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                ToastUtils.showToast(context, StringResources.localize("Consent revoked successfully"));
                                myConsentActivity.refreshConsents();
                                break;
                            }
                            String tag = AppConstants.TAG;
                            MyConsentActivity context = myConsentActivity.context;
                            if (context == null) {
                                NullChecks.throwUninitialized("context");
                                throw null;
                            }
                            ToastUtils.showToast(context, StringResources.localize("Oops,something went wrong. Please try again."));
                            break;
                        }
                        // ERROR shows the message when one is present; this handler has no error
                        // view or list state to reset.
                        case ERROR: {
                            String message = resource.getMessage();
                            if (message != null) {
                                String tag = AppConstants.TAG;
                                MyConsentActivity context = myConsentActivity.context;
                                if (context == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                ToastUtils.showMessage(context, message);
                            }
                            break;
                        }
                        // LOADING needs no action here, because the progress hide is already
                        // scheduled above for every status.
                        case LOADING:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown is rethrown unchanged without a cast
        // check. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
