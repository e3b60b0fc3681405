/*
 * Exposes a CircularRevealWidget's reveal info as an android.util.Property named "circularReveal",
 * typed CircularRevealInfo, so animators can read it and write it through REVEAL_INFO.
 */
package app.support;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealInfoProperty extends Property {
    public static final RevealInfoProperty REVEAL_INFO = new RevealInfoProperty(CircularRevealInfo.class, "circularReveal");

    public RevealInfoProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object circularRevealWidget) {
        // A target that is not a CircularRevealWidget throws ClassCastException.
        return ((CircularRevealWidget) circularRevealWidget).getRevealInfo();
    }

    @Override
    public final void set(Object circularRevealWidget, Object revealInfo) {
        ((CircularRevealWidget) circularRevealWidget).setRevealInfo((CircularRevealInfo) revealInfo);
    }
}
