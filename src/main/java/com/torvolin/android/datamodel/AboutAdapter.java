/*
 * Shows a list of header and description rows built from AboutModel items, and opens a web page in
 * the browser when a row is tapped. getCount follows the backing list's size. getView reuses
 * recycled rows through a DocHolder kept in each view's tag. The click handler picks the page by
 * comparing the tapped item's description text.
 */
package com.torvolin.android.datamodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolin.android.R;

import java.util.ArrayList;

public class AboutAdapter extends BaseAdapter {
	Context context;
	ArrayList<AboutModel> listItems;
	LayoutInflater inflater;

	public AboutAdapter(Context context, ArrayList<AboutModel> listItems) {
		super();
		this.context = context;
		this.listItems = listItems;
		// The inflater is fetched once here and reused by every getView call.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		DocHolder holder;
		// A null view means no recycled row is available, so a row is inflated and its two
		// TextViews are cached in a holder so that later calls skip findViewById.
		if (view == null) {
			view = inflater.inflate(R.layout.about_item, null);
			holder = new DocHolder();
			holder.header = (TextView) view.findViewById(R.id.head);
			holder.desc = (TextView) view.findViewById(R.id.desc);
			view.setTag(holder);
		} else {
			holder = (DocHolder) view.getTag();
		}
		// Recycled rows still show their old text, so both fields are rebound for this position on
		// every call.
		holder.header.setText(listItems.get(position).getHeader());
		holder.desc.setText(listItems.get(position).getDesc());
		// Opens the web page that matches the tapped item's description
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The description is read again at tap time. The three checks are independent: the
				// first matches a substring of a string resource, and the other two need an exact
				// match, including the trailing space. Text that matches none of them starts
				// nothing.
				String clickEvent = listItems.get(position).getDesc();

				if (clickEvent
						.contains(context.getResources().getString(
								R.string.torvolin_about_help))) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("https://torvolin.gov.in/faq.php"));
					context.startActivity(browserIntent);
				}
				if (clickEvent.equals("In case you are facing problems, or if you have a suggestion.")) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("https://torvolin.gov.in/contactus.php"));
					context.startActivity(browserIntent);
				}

				if (clickEvent.equals("Know more about TorvoLin and its benefits. ")) {
					Intent contactIntent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("https://torvolin.gov.in/about.php"));
					context.startActivity(contactIntent);
				}

			}

		});

		return view;
	}

	/**
	 * Holds the row's two TextViews so a recycled view can be rebound without looking them up
	 * again.
	 */
	class DocHolder {
		TextView header;
		TextView desc;
	}
}
