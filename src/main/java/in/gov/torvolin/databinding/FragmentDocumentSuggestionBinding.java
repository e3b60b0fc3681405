/*
 * Holds the views of the document suggestion layout and the home view model they show, while a
 * subclass supplies the binding logic through setViewModel. Callers get an instance from either
 * inflate overload, both of which go through DataBindingUtil with the fragment_document_suggestion
 * layout. They then hand it a model with setViewModel or its alias setHomeActivityViewModel. The
 * getter reads the viewModel field as it stands.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public abstract class FragmentDocumentSuggestionBinding extends ViewDataBinding {
    public FragmentDocumentSuggestionBinding(Object _bindingComponent, View _root, RecyclerView docSuggestionContentRecyclerView, MaterialButton docSuggestionEgAction, MaterialTextView docSuggestionTitle, CircularRevealLinearLayout fragmentDocumentSuggestionContent) {
        // The 3 is the number of observable slots the base class reserves; the subclass uses local
        // ids 0, 1 and 2 for the action text, the view model and the title.
        super(_bindingComponent, _root, 3);

        this.suggestionListView = docSuggestionContentRecyclerView;
        // The stored names differ from the parameters: docSuggestionEgAction becomes backBtn
        // and docSuggestionTitle becomes suggestionText.
        this.backBtn = docSuggestionEgAction;
        this.suggestionText = docSuggestionTitle;
        this.contentLayout = fragmentDocumentSuggestionContent;
    }

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionListView;

    /**
     * The subclass registers the model for change events, marks both texts dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable HomeActivityViewModel viewModel);

    @androidx.annotation.Nullable
    public HomeActivityViewModel viewModel;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton backBtn;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView suggestionText;

    @androidx.annotation.NonNull
    public final com.google.android.material.circularreveal.CircularRevealLinearLayout contentLayout;

    public static final int DEFAULT_INDEX = (int) 0;

  /**
   * With attachToRoot true the inflated root is added to root. The generic result of
   * DataBindingUtil.inflate is taken as this type, so the layout must map to this binding class.
   */
  public static FragmentDocumentSuggestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_document_suggestion, root, attachToRoot);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  public static FragmentDocumentSuggestionBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_document_suggestion, null, false);
  }

  /**
   * Delegates to setViewModel, so it registers the model and schedules a rebind just as that
   * method does.
   */
  public void setHomeActivityViewModel(HomeActivityViewModel homeActivityViewModel) {
    setViewModel(homeActivityViewModel);
  }

  /**
   * Returns the field directly, which may be null.
   */
  public HomeActivityViewModel getHomeActivityViewModel() {
    return viewModel;
  }
}
