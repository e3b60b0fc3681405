/*
 * Supplies a ViewPager with one page per image URL in the given list, each page inflated from a
 * banner layout and filled by Glide. instantiateItem builds the page, attaches it to the container
 * and returns the page view itself as the key object. isViewFromObject then matches by equality,
 * and destroyItem removes that same view. The list is kept as passed, not copied, and getCount
 * reads its size on each call.
 */
package com.torvolin.android.ui.activity.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvolin.android.R;

import java.util.ArrayList;

import android.graphics.drawable.Drawable;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class BannerImageSlidingAdapter extends PagerAdapter {

    private final Context mContext;
    private final LayoutInflater inflater;
    private final ArrayList<String> imageUrls;


    public BannerImageSlidingAdapter(Context context, ArrayList<String> imageUrls) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.imageUrls = imageUrls;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView((View) object);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return imageUrls.size();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // Inflated without attaching so the layout gets the container's layout params while the
        // adapter adds it itself below.
        View imageLayout = inflater.inflate(R.layout.banner_slider_layout, view, false);

        final ImageView imageView = imageLayout.findViewById(R.id.image);

        RequestBuilder<Drawable> request = Glide.with(mContext)
                .load(imageUrls.get(position));
            request.placeholder(R.drawable.spinner_inner);
            request.into(imageView);
        // The page is attached here by the adapter; the returned view is the key that destroyItem
        // later removes.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Equality works because instantiateItem returned the page view as its key.
        return view.equals(object);
    }
}
