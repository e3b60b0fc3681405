/*
 * Adapts two DocumentSuggestionFragment callbacks to a three-argument Kotlin function. When
 * $r8$classId is 0, the list and two strings go to onSuggestionsLoaded with the held fragment; any
 * other value sends them to onSuggestionsReloaded.
 */
package in.gov.torvolin.views.home.fragments;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class DocumentSuggestionDispatcher implements Function3 {

    public final int $r8$classId;
    public final DocumentSuggestionFragment fragment;

    public DocumentSuggestionDispatcher(DocumentSuggestionFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.$r8$classId;
        // The ArrayList cast runs before the switch, so a first argument that is not a list throws
        // ClassCastException whatever the id.
        ArrayList list = (ArrayList) p1;
        switch (i) {
            case 0:
                return DocumentSuggestionFragment$displayDataThroughRecyclerView$1.onSuggestionsLoaded(this.fragment, list, (String) p2, (String) p3);
            default:
                return DocumentSuggestionFragment$displayDataThroughRecyclerView$1.onSuggestionsReloaded(this.fragment, list, (String) p2, (String) p3);
        }
    }
}
