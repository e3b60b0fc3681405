/*
 * Routes a three-argument callback to one of several screens, picked by the mode fixed at
 * construction and applied to the stored target after a cast. Each branch casts the arguments to a
 * doc-type value or list plus a name and a description, rejects nulls, and then either opens the
 * doc-type container screen itself or hands the values to a fragment or view model. Branches that
 * open the container screen first write the list into the static AppState.docTypes, so that shared
 * field always holds the list from the latest launch. Every path that does not throw returns
 * DefaultSentinel.INSTANCE as the callback's result.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import in.gov.torvolin.views.browse.StateListActivity;
import in.gov.torvolin.views.categories.DocTypeContainerActivity;
import in.gov.torvolin.views.home.fragments.DocumentSuggestionFragment;
import in.gov.torvolin.views.home.model.DocTypes;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/**
 * Implements Kotlin's Function3 so an instance can be passed wherever a three-argument function is
 * expected.
 */
public final class CallbackInvoker implements Function3 {
    /**
     * Picks the branch in invoke: 2, 3, 5, 7 and 8 have their own cases, and any other value runs
     * the trending-documents branch.
     */
    public final int mode;
    /**
     * Cast inside invoke to the type its mode expects; a target that does not match its mode fails
     * there with a ClassCastException, not at construction.
     */
    public final Object target;

    public CallbackInvoker(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override 
    public final Object invoke(Object first, Object second, Object third) {
        int mode = this.mode;
        DefaultSentinel defaultSentinel = DefaultSentinel.INSTANCE;
        Object receiver = this.target;
        // Casting null succeeds, so a null argument gets past the casts and fails at
        // checkNotNullParameter with that parameter's name, while an argument of the wrong type
        // fails at the cast.
        switch (mode) {
            case 2:
                DocumentSuggestionFragment docTypeListFragment = (DocumentSuggestionFragment) receiver;
                ArrayList doctypes = (ArrayList) first;
                String recordName = (String) second;
                String recordDesc = (String) third;
                Intrinsics.checkNotNullParameter(doctypes, "doctypes");
                Intrinsics.checkNotNullParameter(recordName, "recordName");
                Intrinsics.checkNotNullParameter(recordDesc, "recordDesc");
                // The fragment's method takes the name and description first and the list last,
                // unlike invoke's argument order.
                docTypeListFragment.callDocTypeList(recordName, recordDesc, doctypes);
                break;
            case 3:
                MostPopularFragment mostPopularFragment = (MostPopularFragment) receiver;
                ArrayList doctypes2 = (ArrayList) first;
                String recordName2 = (String) second;
                String recordDesc2 = (String) third;
                Intrinsics.checkNotNullParameter(doctypes2, "doctypes");
                Intrinsics.checkNotNullParameter(recordName2, "recordName");
                Intrinsics.checkNotNullParameter(recordDesc2, "recordDesc");
                // The view model is a late-initialized property; when it is still null the Kotlin
                // helper throws UninitializedPropertyAccessException, so the throw null line is
                // never reached.
                DashboardViewModel browseViewModel = mostPopularFragment.browseViewModel;
                if (browseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("browseViewModel");
                    throw null;
                }
                Context context = mostPopularFragment.requireContext();
                // The view model is read only for its tag, which labels the log line if the launch
                // fails.
                String tag = browseViewModel.getTag();
                try {
                    // An empty list skips the launch with no effect and ends at the break after
                    // the try.
                    if (!doctypes2.isEmpty()) {
                        Intent intent = new Intent(context, DocTypeContainerActivity.class);
                        intent.putExtra("", recordName2);
                        intent.putExtra("CALL_FROM", "MOST_POPULAR");
                        intent.putExtra("RECORD_DESC", "");
                        // Set before startActivity so the shared field already holds this list
                        // when the new activity is started.
                        AppState.docTypes = doctypes2;
                        context.startActivity(intent);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerFactory.tag(tag).info(CodeUtils.concat("In callDocTypeList 0f::: ", tag, "::: ", e.getMessage()));
                    break;
                }
                break;
            case 5:
                NewAddedFragment newAddedFragment = (NewAddedFragment) receiver;
                DocTypes doctypes3 = (DocTypes) first;
                String recordName3 = (String) second;
                String recordDesc3 = (String) third;
                Intrinsics.checkNotNullParameter(doctypes3, "doctypes");
                Intrinsics.checkNotNullParameter(recordName3, "recordName");
                Intrinsics.checkNotNullParameter(recordDesc3, "recordDesc");
                DashboardViewModel browseViewModel2 = newAddedFragment.browseViewModel;
                if (browseViewModel2 != null) {
                    // Unlike the list branches, this one gets a single doc-type value and leaves
                    // opening it to the view model, using the fragment's context.
                    browseViewModel2.openDocType(newAddedFragment.requireContext(), doctypes3, recordName3, recordDesc3);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("browseViewModel");
                    throw null;
                }
            case 7:
                StateListActivity stateListActivity = (StateListActivity) receiver;
                ArrayList doctypeList = (ArrayList) first;
                String title = (String) second;
                String recordDesc4 = (String) third;
                Intrinsics.checkNotNullParameter(doctypeList, "doctypeList");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(recordDesc4, "recordDesc");
                // The view model is only checked for being set; none of its values goes into the
                // intent.
                if (stateListActivity.get_viewModel() != null) {
                    // A launch needs both a set view model and a non-empty list; an empty list
                    // ends the case with no effect.
                    if (!doctypeList.isEmpty()) {
                        Intent intent = new Intent(stateListActivity, DocTypeContainerActivity.class);
                        intent.putExtra("", title);
                        intent.putExtra("CALL_FROM", "STATE_CALL");
                        intent.putExtra("RECORD_DESC", recordDesc4);
                        AppState.docTypes = doctypeList;
                        stateListActivity.startActivity(intent);
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
                    throw null;
                }
                break;
            case 8:
                RecentBrowseFragment recentBrowseFragment = (RecentBrowseFragment) receiver;
                ArrayList doctypes4 = (ArrayList) first;
                String recordName4 = (String) second;
                String recordDesc5 = (String) third;
                Intrinsics.checkNotNullParameter(doctypes4, "doctypes");
                Intrinsics.checkNotNullParameter(recordName4, "recordName");
                Intrinsics.checkNotNullParameter(recordDesc5, "recordDesc");
                // Same guard order as the state-list case: the view model must be set, then the
                // list must be non-empty; requireContext throws if the fragment is not attached.
                if (recentBrowseFragment.browseViewModel != null) {
                    Context context2 = recentBrowseFragment.requireContext();
                    if (!doctypes4.isEmpty()) {
                        Intent intent = new Intent(context2, DocTypeContainerActivity.class);
                        intent.putExtra("", recordName4);
                        intent.putExtra("CALL_FROM", "STATE_CALL");
                        intent.putExtra("RECORD_DESC", recordDesc5);
                        AppState.docTypes = doctypes4;
                        context2.startActivity(intent);
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("browseViewModel");
                    throw null;
                }
                break;
            // Reached by every mode without its own case, for example 0, 1, 4 or 6.
            default:
                TrendingDocumentsFragment trendingDocumentsFragment = (TrendingDocumentsFragment) receiver;
                DocTypes doctype = (DocTypes) first;
                String recordName5 = (String) second;
                String recordDesc6 = (String) third;
                Intrinsics.checkNotNullParameter(doctype, "doctype");
                Intrinsics.checkNotNullParameter(recordName5, "recordName");
                Intrinsics.checkNotNullParameter(recordDesc6, "recordDesc");
                Context context3 = trendingDocumentsFragment.requireContext();
                try {
                    // A new view model is created on each call instead of using one from the
                    // fragment, and any exception it throws is only printed.
                    new DashboardViewModel().openDocType(context3, doctype, recordName5, recordDesc6);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
        // Returned on every path that does not throw, including the branches that did nothing
        // because a list was empty.
        return defaultSentinel;
    }
}
