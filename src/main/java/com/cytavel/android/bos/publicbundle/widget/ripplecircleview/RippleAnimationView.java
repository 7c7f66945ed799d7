/*
 * Shows a pulsing ripple: a RelativeLayout that reads its XML attributes, adds `amount` circle
 * views centered in itself, and builds one AnimatorSet that grows each circle from scale 1 to
 * `scale` while fading it out, repeating forever with staggered starts. The circles draw with the
 * shared public `paint` and `strokeWidth`, so a color change only needs the paint updated and the
 * circles invalidated. start and stop show or hide the circles and run or end the set, guarded by
 * the `running` flag. Only the constructor that takes attributes creates circles, animators and
 * the paint.
 */
package com.cytavel.android.bos.publicbundle.widget.ripplecircleview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RippleAnimationView extends RelativeLayout {

    /**
     * Read by every RippleCircleView at draw time; updatePaint sets it to 0 for filled circles.
     */
    public float strokeWidth;
    public Paint paint;
    /**
     * 0 selects filled circles; any other value selects stroked rings.
     */
    private int animType;
    private int rippleColor;
    private int amount;
    private float radius;
    private float scale;
    private AnimatorSet animatorSet;
    private List<RippleCircleView> circleViews;
    private int duration;
    /**
     * Set by start and cleared by stop; the AnimatorSet's own state is never queried.
     */
    private boolean running;


    public RippleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animatorSet = new AnimatorSet();
        running = false;
        circleViews = new ArrayList<>();
        initAttributes(context, attrs);
    }

    public RippleAnimationView(Context context) {
        super(context);
        animatorSet = new AnimatorSet();
        running = false;
        circleViews = new ArrayList<>();
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        // In the layout editor nothing is read or built, so the view stays empty there.
        if (isInEditMode()) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleAnimationView);

        animType = typedArray.getInt(R.styleable.RippleAnimationView_ripple_anim_type, 0);
        rippleColor = typedArray.getColor(R.styleable.RippleAnimationView_ripple_anim_color, ResourceUtils.getColor4(R.color.color_C0362E));
        amount = typedArray.getInt(R.styleable.RippleAnimationView_ripple_anim_amount, 5);
        scale = typedArray.getFloat(R.styleable.RippleAnimationView_ripple_anim_scale, 5f);
        radius = typedArray.getDimension(R.styleable.RippleAnimationView_ripple_anim_radius, getResources().getDimension(R.dimen.rippleRadius));
        duration = typedArray.getInt(R.styleable.RippleAnimationView_ripple_anim_duration, 2500);
        strokeWidth = typedArray.getDimension(R.styleable.RippleAnimationView_ripple_anim_strokeWidth, getResources().getDimension(R.dimen.rippleStrokeWidth));

        typedArray.recycle();

        // Gap between the start of one circle and the next; with the defaults 2500 / 5 gives 500
        // ms.
        int rippleDelay = duration / amount;

        paint = new Paint();
        // Must run before the layout size below, because for type 0 it zeroes strokeWidth and so
        // shrinks each circle's box to exactly twice the radius.
        updatePaint();

        // Square box with room for the stroke: radius 20 px and stroke 2 px give a 44 px side. One
        // params object is shared by all circles.
        LayoutParams rippleParams = new LayoutParams((int) ((radius + strokeWidth) * 2), (int) ((radius + strokeWidth) * 2));
        rippleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        List<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < amount; i++) {
            RippleCircleView rippleCircleView = new RippleCircleView(this, context);
            addView(rippleCircleView, rippleParams);
            circleViews.add(rippleCircleView);

            // Circle i waits i * rippleDelay (0, 500, 1000 ms and so on with the defaults), and
            // its scale and alpha animators share that delay and duration so it grows and fades in
            // step.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleCircleView, "ScaleX", 1.0f, scale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay(i * rippleDelay);
            scaleXAnimator.setDuration(duration);
            animatorList.add(scaleXAnimator);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleCircleView, "ScaleY", 1.0f, scale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * rippleDelay);
            scaleYAnimator.setDuration(duration);
            animatorList.add(scaleYAnimator);

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleCircleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * rippleDelay);
            alphaAnimator.setDuration(duration);
            animatorList.add(alphaAnimator);
        }
        // Set on the AnimatorSet, this interpolator is applied to every animator it plays.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animatorList);
    }

    private void updatePaint() {
        paint.setAntiAlias(true);
        if (animType == 0) {
            strokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);
    }

    /**
     * The circles are created invisible, so they are shown before the animation starts.
     */
    public void start() {
        if (!isRunning()) {
            for (RippleCircleView rv : circleViews) {
                rv.setVisibility(VISIBLE);
            }
            animatorSet.start();
            running = true;
        }
    }

    public void stop() {
        if (isRunning()) {
            // Reverses the list in place, so its order flips on each stop; every circle is still
            // hidden.
            Collections.reverse(circleViews);
            for (RippleCircleView rv : circleViews) {
                rv.setVisibility(INVISIBLE);
            }
            animatorSet.end();
            running = false;
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * A running ripple is stopped here and stays stopped; the caller must call start again.
     */
    public void setRippleColor(int color) {
        if (isRunning()) {
            stop();
        }
        rippleColor = color;
        // reset clears all paint settings, so updatePaint restores anti-aliasing, style and color.
        paint.reset();
        updatePaint();
        if (!CollectionUtils.isEmpty(circleViews)) {
            for (RippleCircleView rv : circleViews) {
                rv.invalidate();
            }
        }
    }
}
