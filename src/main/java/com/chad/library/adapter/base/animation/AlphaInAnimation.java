/*
 * Builds the fade-in animation for an item view: a single ObjectAnimator that drives the view's
 * alpha property from a chosen start value up to fully opaque.
 */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class AlphaInAnimation implements BaseAnimation {
    private final float mFrom;
    
    public AlphaInAnimation() {
        // The default start of 0 fades in from fully transparent.
        this(0f);
    }
    
    public AlphaInAnimation(final float from) {
        mFrom = from;
    }
    
    @Override
    public Animator[] createAnimators(final View view) {
        AppMethodBeat.i(27252);
        Animator[] animators = new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)
        };
        AppMethodBeat.o(27252);
        return animators;
    }
}
