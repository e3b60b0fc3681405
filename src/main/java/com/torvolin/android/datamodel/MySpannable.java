package com.torvolin.android.datamodel;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The "View More"/"View Less" link of a shortened text: a clickable span, underlined or not. */
public class MySpannable extends ClickableSpan {
    private final boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(isUnderline);
    }

    @Override
    public void onClick(View widget) {
    }
}
