/*
 * Keeps the suggestion button label and the title text in step with two LiveData strings taken
 * from the home view model. Changes arrive through onFieldChange, which routes by local id to a
 * handler that ORs a bit into dirtyFlags. setViewModel and invalidateAll also set bits and call
 * requestRebind. executeBindings then takes and clears the flags under the lock, re-reads and
 * re-registers only the LiveData whose masks match, and writes each string into its view. Every
 * access to dirtyFlags in this class goes through synchronized(this).
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

/**
 * Binds suggestionActionText to backBtn and suggestionTitle to suggestionText. The bits are 1
 * for the action text, 2 for the view model, 4 for the title and 8 for a full rebind.
 */
public class FragmentDocumentSuggestionBindingImpl extends FragmentDocumentSuggestionBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.doc_suggestion_content_recycler_view, 3);
    }
    // bit 1: action text LiveData, bit 2: view model, bit 4: title LiveData, bit 8: full rebind
    public long dirtyFlags;

    public FragmentDocumentSuggestionBindingImpl(Object bindingComponent, View root, RecyclerView docSuggestionContentRecyclerView, MaterialButton docSuggestionEgAction, MaterialTextView docSuggestionTitle, CircularRevealLinearLayout fragmentDocumentSuggestionContent) {
        super(bindingComponent, root, docSuggestionContentRecyclerView, docSuggestionEgAction, docSuggestionTitle, fragmentDocumentSuggestionContent);
    }

    @Override
    public final void setViewModel(final HomeActivityViewModel viewModel) {

        // Local id 1 routes this model's events to onChangeViewModel; registering replaces
        // whatever object held that slot before.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone matches both masks used in executeBindings (2 & 0xb = 2, 2 & 0xe = 2),
            // so both texts are reloaded from the new model.
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(78);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 8 lies inside 0xf, 0xb and 0xe, so both views are
            // rebound whatever bits were pending before.
            this.dirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // Ids 0 and 2 are the LiveData slots registered in executeBindings, and id 1 is the model
        // slot from setViewModel. Any other id is reported as unhandled with false.
        switch (localFieldId) {
            case 0:
                return this.onChangeActionText((MutableLiveData<String>) object, fieldId);
            case 1:
                return this.onChangeViewModel((HomeActivityViewModel) object, fieldId);
            case 2:
                return this.onChangeTitle((MutableLiveData<String>) object, fieldId);

        }
        return false;
    }

    /**
     * Only sets bit 1; the LiveData passed in is not read here, because executeBindings fetches
     * the current value itself.
     */
    private boolean onChangeActionText(final MutableLiveData MutableLiveData, final int fieldId) {

        // field id 0 stands for every property
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(final HomeActivityViewModel Observable, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        // Property 88 sets the action text bit (1) and property 77 sets the title bit (4), so only
        // the affected view is rewritten; any other id returns false.
        switch (fieldId) {
            case 88: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 77: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(final MutableLiveData MutableLiveData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing under the lock means a change reported while the rest of this method
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0xf covers all four bits; when it is zero nothing is read or registered.
        final long maskedFlags = flags & 0xfL;
        HomeActivityViewModel viewModel = this.viewModel;
        String titlenull = null;
        String suggestionnull = null;
        if (maskedFlags != 0) {
            // 0xb is bits 1, 2 and 8, so the action text is reloaded when it changed, when the
            // model was swapped or on a full rebind. For example, flags 4 gives 4 & 0xb = 0, so
            // the button is left alone.
            if ((flags & 0xbL) != 0) {
                MutableLiveData<String> actionText = null;
                if (viewModel != null) {
                    actionText = viewModel.getSuggestionActionText();
                }
                // observe the action text so later changes trigger a rebind
                this.updateLiveDataRegistration(0, actionText);


                // With no model or no LiveData, the string stays null and null is what the button
                // receives.
                if (actionText != null) {
                    suggestionnull = actionText.getValue();
                }
            }
            // 0xe is bits 2, 4 and 8, the title counterpart of the mask above.
            if ((flags & 0xeL) != 0) {
                MutableLiveData<String> title = null;
                if (viewModel != null) {
                    title = viewModel.getSuggestionTitle();
                }
                // observe the title so later changes trigger a rebind
                this.updateLiveDataRegistration(2, title);


                if (title != null) {
                    titlenull = title.getValue();
                }
            }
        }

        // Views are written outside the lock, and each test repeats the mask used for reading, so
        // a view is only set when its string was just recomputed.
        if ((flags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.backBtn, suggestionnull);
        }
        if ((flags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.suggestionText, titlenull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
