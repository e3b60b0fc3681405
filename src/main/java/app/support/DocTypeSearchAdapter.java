/*
 * Binds a list of document types into search result rows. Each row shows the localized description
 * as its title, the localized issuer name as its subtitle, and an icon loaded from the item's
 * link. The shown list docTypes can be replaced while allDocTypes stays the full set, and the
 * filter returned by getFilter is built around this adapter. Taps on a row and on its subtitle go
 * to listeners that receive the bound position.
 */
package app.support;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.torvolin.android.R;

import in.gov.torvolin.views.govtdocs.SearchGovtDocsActivity;
import in.gov.torvolin.views.govtdocs.adapter.DocTypeFilter;
import in.gov.torvolin.views.home.model.DocTypes;

import java.util.ArrayList;

public final class DocTypeSearchAdapter extends RecyclerView.Adapter implements Filterable {

   public final SearchGovtDocsActivity activity;
   public final DocTypeFilter filter;
   public final ArrayList<DocTypes> allDocTypes;
   public final SearchGovtDocsActivity searchActivity;
   /**
    * Unlike the full list, this field is not final, so the shown rows can be swapped; the item
    * count and every bind read this field.
    */
   public ArrayList<DocTypes> docTypes;

   public DocTypeSearchAdapter(SearchGovtDocsActivity activity, ArrayList docTypes, ArrayList allDocTypes, SearchGovtDocsActivity searchActivity) {
      super();
      this.activity = activity;
      this.docTypes = docTypes;
      this.allDocTypes = allDocTypes;
      this.searchActivity = searchActivity;
      this.filter = new DocTypeFilter(this);
   }

   @Override
   public Filter getFilter() {
      return this.filter;
   }

   @Override
   public int getItemCount() {
      // The count comes from the shown list, not from allDocTypes, so a narrowed list shrinks the
      // view.
      return this.docTypes.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AdapterViewHolder2 viewHolder = (AdapterViewHolder2)holder;
      NullChecks.checkParameterNotNull(viewHolder, "holder");
      FileItemBinding2 binding = viewHolder.wrapper;
      TextView textView = binding.title;
      String description = ((DocTypes)this.docTypes.get(position)).getDocDescription();
      String titleText;
      // A missing description sets the title text to null rather than skipping the row; the
      // subtitle below follows the same rule.
      if (description != null) {
         titleText = StringResources.localize(description);
      } else {
         titleText = null;
      }

      textView.setText(titleText);
      textView = binding.subtitle;
      String orgName = ((DocTypes)this.docTypes.get(position)).getOrgName();
      String subtitleText;
      if (orgName != null) {
         subtitleText = StringResources.localize(orgName);
      } else {
         subtitleText = null;
      }

      textView.setText(subtitleText);
      // The default search icon stands in until the image arrives. The request runs at high
      // priority and applies no Glide transformations, so the image is kept as loaded.
      RequestOptions requestOptions = new RequestOptions().placeholder(ContextCompat.getDrawable(this.activity, R.drawable.icon_search_default)).priority(Priority.HIGH).dontTransform();
      Glide.with(this.activity).load(((DocTypes)this.docTypes.get(position)).getLink()).apply(requestOptions).into(binding.icon);
      // The position is captured when the row is bound, so both listeners act on the index from
      // this bind.
      binding.item.setOnClickListener(new DocumentClickListener(position, 17, this));
      // The issuer's name opens all of its document types.
      binding.subtitle.setOnClickListener(new DocTypeClickListener2(this, position, 1));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      NullChecks.checkParameterNotNull(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int layoutFlag = FileItemBinding2.DEFAULT_FLAGS;
      DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
      // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
      // passed so that layout parameters are resolved against it.
      FileItemBinding2 binding = (FileItemBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.adapter_search_doc_item, parent, false, null);
      NullChecks.checkValueNotNull(binding, "inflate(...)");
      return new AdapterViewHolder2(binding);
   }
}
