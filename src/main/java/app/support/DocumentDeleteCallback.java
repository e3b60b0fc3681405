/*
 * A Function1 with two behaviours, chosen by which constructor was used. In mode 0 it handles the
 * JSON body of a document-delete response for UploadedDocumentsFragment. A successful response
 * removes the item at position from the fragment's adapter and switches between the bottom layout
 * and the empty state; any other response, or a null body, shows a generic error toast. In every
 * other mode it inserts the stored collection into the List passed to invoke, at position. A
 * JSONException from parsing is rethrown unchecked through sneakyThrow.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import in.gov.torvolin.views.abha.model.drive.AbhaDriveDocumentDeleteResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class DocumentDeleteCallback implements Function1 {

    /**
     * 0 means the delete-response handler with target holding the fragment, and 1 means the list
     * insert with target holding the collection. invoke casts target according to mode, and any
     * value other than 0 takes the default branch.
     */
    public final int mode;
    public final int position;
    public final Object target;

    public DocumentDeleteCallback(UploadedDocumentsFragment uploadedDocumentsFragment, int position) {
        mode = 0;
        target = uploadedDocumentsFragment;
        this.position = position;
    }

    public DocumentDeleteCallback(int position, Collection collection) {
        mode = 1;
        this.position = position;
        target = collection;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            switch (mode) {
                case 0:
                    {
                        UploadedDocumentsFragment fragment = (UploadedDocumentsFragment) target;
                        String body = (String) it;
                        Context context;
                        if (body != null) {
                            String regex = "\n";
                            // Newlines are removed and the text trimmed before parsing. Building a
                            // JSONObject first means a malformed body throws JSONException before
                            // Gson reads it.
                            String trimmed = StringUtils.trim(StringExtensions.replace(body, regex, ""))
                                    .toString();
                            JSONObject parsed = new JSONObject(trimmed);

                            String json = parsed.toString();
                            Gson gson = new Gson();
                            AbhaDriveDocumentDeleteResponse response = (AbhaDriveDocumentDeleteResponse) gson.fromJson(json, AbhaDriveDocumentDeleteResponse.class);
                            boolean status = response.getStatus();
                            // Both conditions must hold. For example, status true with statusCode
                            // 500 falls through to the error toast.
                            if (status && response.getStatusCode() == 200) {
                                Toast.makeText(fragment.requireContext(), "Document deleted successfully", Toast.LENGTH_SHORT).show();
                                DocumentCategoryAdapter adapter = fragment.cachedState;
                                // throw null raises a NullPointerException when the fragment has
                                // no adapter or no binding.
                                if (adapter == null)
                                    throw null;
                                List items = adapter.getItems();
                                // position must still be the item's index in the adapter's list
                                // when the response arrives. If it is out of range, List.remove
                                // throws IndexOutOfBoundsException.
                                int index = position;
                                items.remove(index);
                                adapter.notifyItemRemoved(index);
                                DocumentCategoryAdapter adapter2 = fragment.cachedState;
                                if (adapter2 == null)
                                    throw null;
                                // After the last item is removed, the bottom layout is hidden, the
                                // empty state is shown and docDataList is replaced with a new
                                // empty list. While items remain, the opposite visibilities are
                                // set.
                                if (adapter2.getItemCount() == 0) {
                                    LayoutBinding2 bottomBinding = fragment._binding;
                                    if (bottomBinding == null)
                                        throw null;
                                    else {
                                        bottomBinding.layoutBottom.setVisibility(View.GONE);
                                        LayoutBinding2 emptyBinding = fragment._binding;
                                        if (emptyBinding == null)
                                            throw null;
                                        else {
                                            emptyBinding.emptyState.setVisibility(View.VISIBLE);
                                            fragment.docDataList = new ArrayList();
                                        }
                                    }
                                } else {
                                    LayoutBinding2 listBinding = fragment._binding;
                                    if (listBinding == null)
                                        throw null;
                                    else {
                                        listBinding.layoutBottom.setVisibility(View.VISIBLE);
                                        LayoutBinding2 hideBinding = fragment._binding;
                                        if (hideBinding == null)
                                            throw null;
                                        else
                                            hideBinding.emptyState.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                context = fragment.requireContext();
                                CodeUtils.showToast(context, 0, "Oops,something went wrong. Please try again.");
                            }
                        } else {
                            context = fragment.requireContext();
                            CodeUtils.showToast(context, 0, "Oops,something went wrong. Please try again.");
                        }
                        // Mode 0 returns DefaultSentinel.INSTANCE on success, on failure and on a
                        // null body alike.
                        return DefaultSentinel.INSTANCE;
                    }
                default:
                    {
                        Collection collection = (Collection) target;
                        // Returns the Boolean from List.addAll(int, Collection). It is true when
                        // the collection added any elements, and position must lie between 0 and
                        // the list's size.
                        return ((List) it).addAll(position, collection);
                    }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor in mode 0 throws JSONException here. It leaves
            // invoke unchanged even though invoke declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
