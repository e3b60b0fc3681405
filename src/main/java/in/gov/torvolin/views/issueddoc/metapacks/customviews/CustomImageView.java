/*
 * Turns a PropertiesAndroid description into a styled, positioned image view. applyProperties
 * builds RelativeLayout params, sets the id and scale handling, adds relative-position rules and
 * margins, and may install a rounded or coloured background. It then starts an image load through
 * Glide and finally attaches the params. The image source is read by its string form: http
 * addresses load from the network, text matching a Base64 pattern or starting with a slash is
 * decoded to bytes, and other text is looked up as a drawable resource name. The context and
 * properties are fixed at construction and read on each call.
 */
package in.gov.torvolin.views.issueddoc.metapacks.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.torvolin.android.R;

import in.gov.torvolin.views.issueddoc.metapacks.metadatamodel.PropertiesAndroid;

import java.net.URL;
import java.util.regex.Pattern;

public class CustomImageView extends AppCompatImageView {
    public final Context context;
    public final PropertiesAndroid properties;

    public CustomImageView(Context context, PropertiesAndroid properties) {
        super(context);
        this.context = context;
        this.properties = properties;
    }

    public final void applyProperties() {

        RelativeLayout.LayoutParams layoutParams;

        // Each branch passes the same width and height it tested for, so the result always equals
        // the final branch's plain pair; e.g. MATCH_PARENT (-1) by 300 falls through to the else
        // branch and gives -1 by 300.
        if ((properties.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT)
                && (properties.getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT)) {

            layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }else if ((properties.getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT)
                && (properties.getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT)) {


            layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }else if ((properties.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT)
                && (properties.getHeight() == ViewGroup.LayoutParams.MATCH_PARENT)) {

            layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

        } else {
            layoutParams = new RelativeLayout.LayoutParams(
                    properties.getWidth(),
                    properties.getHeight());
        }
        // The id lets sibling views name this one in their own BELOW, START_OF or similar rules.
        setId(properties.getId());

        // Only true is applied; false leaves the view's default bounds handling.
        if (properties.isAdjustViewBounds())
            setAdjustViewBounds(properties.isAdjustViewBounds());

    // Names match case-insensitively, so fitXY and fitxy both select FIT_XY; any other name leaves
    // the current scale type in place.
    if (properties.getScaleType() != null
                && !"".equalsIgnoreCase(properties.getScaleType())){
                if("centerInside".equalsIgnoreCase(properties.getScaleType())){
                    setScaleType(ScaleType.CENTER_INSIDE);
                }else if("centerCrop".equalsIgnoreCase(properties.getScaleType())){
                    setScaleType(ScaleType.CENTER_CROP);
                }else if("fitXy".equalsIgnoreCase(properties.getScaleType())){
                    setScaleType(ScaleType.FIT_XY);
                }else if("fitCenter".equalsIgnoreCase(properties.getScaleType())){
                    setScaleType(ScaleType.FIT_CENTER);
                }
            }

        // An anchor id of 0 means no rule, so each of these rules is added only for a non-zero id
        // of another view in the same RelativeLayout.
        if (properties.getBelow() != 0)
            layoutParams.addRule(RelativeLayout.BELOW, properties.getBelow());

        if (properties.getAlignBaseline() != 0)
            layoutParams.addRule(RelativeLayout.ALIGN_BASELINE, properties.getAlignBaseline());

        if (properties.getAlignBottom() != 0)
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, properties.getAlignBottom());

        if (properties.getAlignEnd() != 0)
            layoutParams.addRule(RelativeLayout.ALIGN_END, properties.getAlignEnd());

        if (properties.getAlignStart() != 0)
            layoutParams.addRule(RelativeLayout.ALIGN_START, properties.getAlignStart());

        if (properties.getAlignTop() != 0)
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, properties.getAlignTop());

        // These string flags add their rule only when the text equals true in any case; false,
        // empty or null all leave the rule off.
        if (properties.getAlignParentBottom() != null
                && !"".equalsIgnoreCase(properties.getAlignParentBottom()))
            if ("true".equalsIgnoreCase(properties.getAlignParentBottom()))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        if (properties.getAlignParentEnd() != null
                && !"".equalsIgnoreCase(properties.getAlignParentEnd()))
            if ("true".equalsIgnoreCase(properties.getAlignParentEnd()))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        if (properties.getAlignParentStart() != null
                && !"".equalsIgnoreCase(properties.getAlignParentStart()))
            if ("true".equalsIgnoreCase(properties.getAlignParentStart()))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);

        if (properties.getAlignParentTop() != null
                && !"".equalsIgnoreCase(properties.getAlignParentTop()))
            if ("true".equalsIgnoreCase(properties.getAlignParentTop()))
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        if (properties.getCenterHorizontal() != null
                && !"".equalsIgnoreCase(properties.getCenterHorizontal()))
            if ("true".equalsIgnoreCase(properties.getCenterHorizontal()))
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        if (properties.getCenterInParent() != null
                && !"".equalsIgnoreCase(properties.getCenterInParent()))
            if ("true".equalsIgnoreCase(properties.getCenterInParent()))
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        if (properties.getCenterVertical() != null
                && !"".equalsIgnoreCase(properties.getCenterVertical()))
            if ("true".equalsIgnoreCase(properties.getCenterVertical()))
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        if (properties.getToStartOf() != 0)
            layoutParams.addRule(RelativeLayout.START_OF, properties.getToStartOf());

        if (properties.getToEndOf() != 0)
            layoutParams.addRule(RelativeLayout.END_OF, properties.getToEndOf());

        // Margins of zero are skipped, so the params keep their default of zero; non-zero values,
        // negative ones included, are applied as pixels. Start and end follow layout direction
        // rather than left and right.
        if (properties.getStartMargin() != 0)
            layoutParams.setMarginStart(properties.getStartMargin());

        if (properties.getEndMargin() != 0)
            layoutParams.setMarginEnd(properties.getEndMargin());

        if (properties.getTopMargin() != 0)
            layoutParams.topMargin = properties.getTopMargin();

        if (properties.getBottomMargin() != 0) {
            layoutParams.bottomMargin = properties.getBottomMargin();
        }

        // A GradientDrawable background is built when either a corner radius or a fill colour is
        // given; with neither, the view keeps its existing background.
        if (properties.getCornerRadius() != 0
                || (properties.getBackgroundColor() != null
                && !"".equalsIgnoreCase(properties.getBackgroundColor()))) {

            GradientDrawable gradientDrawable = new GradientDrawable();
            int radius;
            if (properties.getCornerRadius() != 0){
                radius = properties.getCornerRadius();
                gradientDrawable.setCornerRadius(radius);

                // A stroke is drawn only on a rounded background, so a stroke colour without a
                // corner radius is ignored. A stroke width of 0 falls back to 4 pixels.
                if(properties.getStrokeColor() != null && !"".equalsIgnoreCase(properties.getStrokeColor())) {
                    int strock_width;
                    if (properties.getStrokeWidth() != 0){
                        strock_width = properties.getStrokeWidth();
                        gradientDrawable.setStroke(strock_width,Color.parseColor(properties.getStrokeColor()));
                    }else {
                        strock_width = 4;
                        gradientDrawable.setStroke(strock_width,Color.parseColor(properties.getStrokeColor()));
                    }

                }
            }
            // With a radius but no colour, the fill stays unset and only the stroke, if any,
            // shows.
            if (properties.getBackgroundColor() != null
                    && !"".equalsIgnoreCase(properties.getBackgroundColor())){
                gradientDrawable.setColor(Color.parseColor(properties.getBackgroundColor()));
            }

            setBackground(gradientDrawable);
        }

        // Any source whose text starts with http, https included, goes to Glide as a URL. A
        // malformed address throws from the URL constructor; the exception is caught and printed,
        // the image stays empty, and the params are still set below.
        if (properties.getImageSource() != null
                && String.valueOf(properties.getImageSource()).startsWith("http")) {
            try {

                RequestManager requestManager = Glide.with(context);
                RequestBuilder<Drawable> requestBuilder =
                        requestManager.as(Drawable.class);
                RequestBuilder<Drawable> load =
                        requestBuilder.load(new URL(String.valueOf(properties.getImageSource())));
                RequestBuilder<Drawable> thumbnail =
                        load.s(context.getDrawable(R.drawable.placeholder_skeleton));
                thumbnail.w(DownsampleStrategy.a, new FitCenter(), true).into(this);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (properties.getImageSource() != null && !"".equalsIgnoreCase(String.valueOf(properties.getImageSource()))&& String.valueOf(properties.getImageSource()).length() >3){
            try{
                String data = properties.getImageSource().toString();
                // Base64 image data is loaded as bytes, anything else as a drawable resource name
                Pattern pattern = Pattern.compile("^(/*[A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");
                boolean check = pattern.matcher(data).find();
                if (check){
                    byte[] decodedString = Base64.decode(properties.getImageSource().toString(), Base64.DEFAULT);
                    Glide
                            .with(context)
                            .load(decodedString)
                            .into(this);

                }else {
                    // A source that failed the pattern but starts with a slash is still decoded as
                    // Base64; any other text is looked up as a drawable name in this app's
                    // package.
                    if(!properties.getImageSource().toString().startsWith("/")){
                        String imageStr = String.valueOf(properties.getImageSource());
                        // getIdentifier returns 0 when no drawable has this name.
                        int drawablea = getResources().getIdentifier(imageStr, "drawable", context.getPackageName());
                        Glide.b(context).b(context).j(drawablea).into(this);
                    }else {
                        byte[] decodedString = Base64.decode(properties.getImageSource().toString(), Base64.DEFAULT);


                        Glide
                                .with(context)
                                .load(decodedString)
                                .into(this);
                    }
                }


            }catch (Exception exception){
                // Fall back to a drawable resource with that name
                String imageStr = String.valueOf(properties.getImageSource());
                // Base64.decode throws IllegalArgumentException on characters or padding it cannot
                // read, and that lands here. This fallback sits outside any try, so its own
                // failures reach the caller.
                int drawablea = getResources().getIdentifier(imageStr, "drawable", context.getPackageName());
                Glide.b(context).b(context).j(drawablea).into(this);

            }
        }
        // The params are attached after the load has started; Glide completes requests
        // asynchronously, so the image may arrive after this call returns.
        setLayoutParams(layoutParams);
    }
}
