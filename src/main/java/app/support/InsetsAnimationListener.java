/*
 * Turns window inset changes on a view into animated transitions. The constructor records the
 * view's current root insets as the baseline, rebuilt through a builder chosen by SDK level. Each
 * apply compares the new insets with that baseline type by type. When some types only grew or only
 * shrank, it sets up an InsetsAnimation with a matching interpolator and duration, a ValueAnimator
 * that drives it, and a pre-draw action on the view. Every path returns the result of
 * InsetsAnimUtils.dispatchInsets.
 */
package app.support;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {

    public final BaseTransitionCallback callback;
    public WindowInsetsSnapshot lastInsets;

    public InsetsAnimationListener(View view, BaseTransitionCallback callback) {
        this.callback = callback;
        WeakHashMap viewCache = ViewStateCache.cache;
        WindowInsetsSnapshot windowInsetsCompatComputeRootWindowInsets =
                WindowInsetsHelper.computeRootWindowInsets(view);

        // If no root insets are found, lastInsets stays null and onApplyWindowInsets retries
        // computeRootWindowInsets before comparing.
        if (windowInsetsCompatComputeRootWindowInsets != null) {
            if (Build.VERSION.SDK_INT >= 34) {
                InsetsHandlerApi34 insetsHandlerApi34 = new InsetsHandlerApi34(windowInsetsCompatComputeRootWindowInsets);
                windowInsetsCompatComputeRootWindowInsets = insetsHandlerApi34.build();
            } else if (Build.VERSION.SDK_INT >= 31) {
                InsetsHandlerApi31 insetsHandlerApi31 = new InsetsHandlerApi31(windowInsetsCompatComputeRootWindowInsets);
                windowInsetsCompatComputeRootWindowInsets = insetsHandlerApi31.build();
            } else if (Build.VERSION.SDK_INT >= 30) {
                InsetsHandler insetsHandler = new InsetsHandler(windowInsetsCompatComputeRootWindowInsets);
                windowInsetsCompatComputeRootWindowInsets = insetsHandler.build();
            } else {
                InsetsBase insetsHandlerBase = new InsetsBase(windowInsetsCompatComputeRootWindowInsets);
                windowInsetsCompatComputeRootWindowInsets = insetsHandlerBase.build();
            }
        }

        lastInsets = windowInsetsCompatComputeRootWindowInsets;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {

        // A view that has not been laid out gets no animation; the insets only become the new
        // baseline.
        if (!view.isLaidOut()) {
            WindowInsetsSnapshot windowInsetsCompat = WindowInsetsSnapshot.toCompat(view, windowInsets);
            lastInsets = windowInsetsCompat;
            return InsetsAnimUtils.dispatchInsets(view, windowInsets);
        }
        WindowInsetsSnapshot newInsets = WindowInsetsSnapshot.toCompat(view, windowInsets);
        InsetsView insetsView = newInsets.insetsView;
        WindowInsetsSnapshot lastInsets = this.lastInsets;
        if (lastInsets == null) {
            WeakHashMap viewCache = ViewStateCache.cache;
            this.lastInsets = WindowInsetsHelper.computeRootWindowInsets(view);
        }
        WindowInsetsSnapshot windowInsetsCompat2 = this.lastInsets;
        // If root insets still can't be found, the new insets become the baseline and no animation
        // runs.
        if (windowInsetsCompat2 == null) {
            this.lastInsets = newInsets;
            return InsetsAnimUtils.dispatchInsets(view, windowInsets);
        } else {
            BaseTransitionCallback insetsAnimCallback = InsetsAnimUtils.getCallback(view);
            // When the view's callback already carries these exact insets, they are dispatched
            // with no new animation and the baseline is left unchanged.
            if (insetsAnimCallback != null && Objects.equals((WindowInsetsSnapshot) insetsAnimCallback.insets, newInsets)) {
                return InsetsAnimUtils.dispatchInsets(view, windowInsets);
            }
            WindowInsetsSnapshot newInsets1 = newInsets;
            int typeMask1 = 0;
            int typeMask2 = 0;
            // collect the inset types that grew (mask 1) or shrank (mask 2)
            for (int type = 1; type <= 512; type <<= 1) {
                InsetsHolder insetsHolder = insetsView.getInsets(type);
                InsetsHolder lastInsets2 = windowInsetsCompat2.insetsView.getInsets(type);

                // The loop covers the ten type bits 1 through 512. Worked cases: a bottom edge
                // going from 100 to 300 with the others unchanged sets only increase, so the type
                // goes into typeMask1. Equal edges set both flags, and a mixed change such as left
                // up and top down sets neither; in those two cases the type is ignored.
                boolean decrease = insetsHolder.left <= lastInsets2.left
                        && insetsHolder.top <= lastInsets2.top
                        && insetsHolder.right <= lastInsets2.right
                        && insetsHolder.bottom <= lastInsets2.bottom;
                boolean increase = insetsHolder.left >= lastInsets2.left
                        && insetsHolder.top >= lastInsets2.top
                        && insetsHolder.right >= lastInsets2.right
                        && insetsHolder.bottom >= lastInsets2.bottom;

                if (decrease != increase) {
                    if (increase) {
                        typeMask1 |= type;
                    } else {
                        typeMask2 |= type;
                    }
                }
            }

            int typeMask = typeMask1 | typeMask2;
            // No type moved in a single direction, so the new insets are adopted and no animation
            // is set up.
            if (typeMask == 0) {
                this.lastInsets = newInsets1;
                return InsetsAnimUtils.dispatchInsets(view, windowInsets);
            }
            // Type bit 8 takes precedence: growth picks the show interpolator for the IME and
            // shrinkage the hide one. Otherwise the bits in 0x207 (1, 2, 4 and 512) pick a system
            // bars interpolator. With none of these bits set, the interpolator stays null.
            Interpolator interpolator = null;
            if ((typeMask1 & 8) != 0) {
                interpolator = InsetsAnimUtils.imeShowInterpolator;
            } else if ((typeMask2 & 8) != 0) {
                interpolator = InsetsAnimUtils.imeHideInterpolator;
            } else if ((typeMask1 & 0x207) != 0) {
                interpolator = InsetsAnimUtils.systemBarsShowInterpolator;
            } else if ((typeMask2 & 0x207) != 0) {
                interpolator = InsetsAnimUtils.systemBarsHideInterpolator;
            }

            // The duration is 160 ms when bit 8 changed and 250 ms otherwise. The ValueAnimator
            // below copies it, so both run for the same time.
            InsetsAnimation insetsAnimation = new InsetsAnimation(typeMask, interpolator, (typeMask & 8) != 0 ? 160L : 250L);
            insetsAnimation.animation.setFraction(0.0f);
            ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(insetsAnimation.animation.getDuration());
            InsetsHolder typeInsets1 = insetsView.getInsets(typeMask);
            InsetsHolder typeInsets2 = windowInsetsCompat2.insetsView.getInsets(typeMask);

            // For each edge, holds the smaller and the larger of the new and old insets across the
            // changed types, which is the range the animation spans.
            TaggedHolder3 tagInsets = new TaggedHolder3(
                    10,
                    InsetsHolder.of(
                            Math.min(typeInsets1.left, typeInsets2.left),
                            Math.min(typeInsets1.top, typeInsets2.top),
                            Math.min(typeInsets1.right, typeInsets2.right),
                            Math.min(typeInsets1.bottom, typeInsets2.bottom)
                    ),
                    InsetsHolder.of(
                            Math.max(typeInsets1.left, typeInsets2.left),
                            Math.max(typeInsets1.top, typeInsets2.top),
                            Math.max(typeInsets1.right, typeInsets2.right),
                            Math.max(typeInsets1.bottom, typeInsets2.bottom)
                    )
            );

            InsetsAnimUtils.prepareAnimation(view, insetsAnimation, newInsets1, false);

            duration.addUpdateListener(new InsetsAnimationUpdate(insetsAnimation, newInsets1, windowInsetsCompat2, typeMask, view));
            duration.addListener(new InsetsAnimatorListener(2, insetsAnimation, view));
            // The animator is not started here; it is handed, together with the animation and its
            // bounds, to a pre-draw action on the view.
            ViewPreDrawHelper.addPreDraw(view, new PreDrawAction(view, insetsAnimation, tagInsets, duration));
            // The baseline moves to the new insets now, so the next apply compares against them
            // even while this animation is running.
            this.lastInsets = newInsets1;
            return InsetsAnimUtils.dispatchInsets(view, windowInsets);
        }
    }
}
