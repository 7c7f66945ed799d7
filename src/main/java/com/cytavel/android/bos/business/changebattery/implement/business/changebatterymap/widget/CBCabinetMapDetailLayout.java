/*
 * Bottom detail panel that moves between three vertical positions by animating its own
 * translationY: 0 for full screen, half its height for half screen, and its full height for
 * hidden, as the early-return checks in each move method show. Each move method runs one
 * ObjectAnimator, and the shared isAnimating flag makes a move requested during a running
 * animation return with no effect. dispatchTouchEvent measures each gesture's vertical travel and,
 * on release, turns a long enough drag into collapseToHalfScreen or showFullScreen. A single
 * ScreenStateListener is told when a move starts or ends.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CBCabinetMapDetailLayout extends RelativeLayout
{
    private static final String TAG;
    private ScreenStateListener listener;
    /**
     * Raw screen Y of the current gesture's down and last move, in pixels. A currentY of 0 means
     * no drag has been seen in the current gesture.
     */
    private Float startY, currentY;
    /**
     * Set in an animator's start callback and cleared in its end callback; every move method
     * checks it and returns early, so a move requested while one is running is dropped.
     */
    private boolean isAnimating;

    static {
        AppMethodBeat.i(105637);
        TAG = CBCabinetMapDetailLayout.class.getSimpleName();
        AppMethodBeat.o(105637);
    }

    public CBCabinetMapDetailLayout(Context context) {
        super(context);
        AppMethodBeat.i(105627);
        startY = 0f;
        currentY = 0f;
        isAnimating = false;
        AppMethodBeat.o(105627);
    }

    public CBCabinetMapDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(105628);
        startY = 0f;
        currentY = 0f;
        isAnimating = false;
        AppMethodBeat.o(105628);
    }

    /**
     * Moves the panel up by half its height, e.g. from translationY 400 to 0 for a height of 800,
     * and does nothing if it is already at 0 or animating. Unlike the other moves, it notifies
     * onFullScreen when the animation starts, not when it ends.
     */
    public void showFullScreen()
    {
        AppMethodBeat.i(105630);
        if(isAnimating){
            AppMethodBeat.o(105630);
            return;
        }
        if(getTranslationY() == 0){
            AppMethodBeat.o(105630);
            return;
        }
        // The end value is relative to the current offset, so it reaches 0 only when the panel
        // starts at exactly half its height.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "TranslationY", getTranslationY(), getTranslationY() - getHeight()/2.0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AppMethodBeat.i(105617);
                isAnimating = true;
                if(null != listener){
                    listener.onFullScreen();
                }
                AppMethodBeat.o(105617);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AppMethodBeat.i(105618);
                isAnimating = false;
                AppMethodBeat.o(105618);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        AppMethodBeat.o(105630);
    }

    /**
     * Moves the panel down by half its height, from 0 to 400 for a height of 800, and notifies
     * onHalfScreen once the animation ends.
     */
    public void collapseToHalfScreen()
    {
        AppMethodBeat.i(105631);
        if(getTranslationY() == getHeight()/2.0f){
            AppMethodBeat.o(105631);
            return;
        }
        if(isAnimating){
            AppMethodBeat.o(105631);
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "TranslationY", getTranslationY(), getTranslationY() + getHeight()/2.0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AppMethodBeat.i(105619);
                isAnimating = true;
                AppMethodBeat.o(105619);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AppMethodBeat.i(105620);
                isAnimating = false;
                if(null != listener){
                    listener.onHalfScreen();
                }
                AppMethodBeat.o(105620);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        AppMethodBeat.o(105631);
    }

    /**
     * Animates the panel in from an offset equal to its full height. The end value adds half the
     * height to the current offset, so with the panel still at translationY 0 and a height of 800
     * it runs from 800 to 400. onHalfScreen is notified at the end.
     */
    public void slideInHalfScreen()
    {
        AppMethodBeat.i(105632);
        if(getTranslationY() == getHeight()/2.0f){
            AppMethodBeat.o(105632);
            return;
        }
        if(isAnimating){
            AppMethodBeat.o(105632);
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "TranslationY", getHeight(), getTranslationY() + getHeight()/2.0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AppMethodBeat.i(105621);
                isAnimating = true;
                AppMethodBeat.o(105621);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AppMethodBeat.i(105622);
                isAnimating = false;
                if(null != listener){
                    listener.onHalfScreen();
                }
                AppMethodBeat.o(105622);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        AppMethodBeat.o(105632);
    }

    /**
     * Moves the panel up by half its height, e.g. from the hidden offset 800 to 400 for a height
     * of 800, and notifies onHalfScreen at the end; it skips when already at half height or
     * animating.
     */
    public void expandToHalfScreen()
    {
        AppMethodBeat.i(105633);
        if(getTranslationY() == getHeight()/2.0f){
            AppMethodBeat.o(105633);
            return;
        }
        if(isAnimating){
            AppMethodBeat.o(105633);
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "TranslationY", getTranslationY(), getTranslationY() - getHeight()/2.0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AppMethodBeat.i(105623);
                isAnimating = true;
                AppMethodBeat.o(105623);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AppMethodBeat.i(105624);
                isAnimating = false;
                if(null != listener){
                    listener.onHalfScreen();
                }
                AppMethodBeat.o(105624);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        AppMethodBeat.o(105633);
    }

    /**
     * Tracks vertical travel per gesture in raw screen pixels and turns a release after more than
     * 70 pixels of drag into a panel move. Down and move events, other actions, and releases with
     * shorter travel go on to the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(105629);
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                startY = ev.getRawY();
                // Clearing currentY marks that this gesture has not moved yet, so a tap with no
                // move event never counts as a swipe.
                currentY = 0f;
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Downward drag: with a down at 500 and a last move at 600 the travel is 100, over
                // 70, so the panel collapses to half screen. Returning true without calling super
                // keeps this ACTION_UP from the child views, so the swipe does not also finish a
                // tap on them.
                if(currentY != 0 && currentY - startY > 0 && currentY - startY > 70){
                    currentY = 0f;
                    collapseToHalfScreen();
                    AppMethodBeat.o(105629);
                    return true;
                }else if(currentY != 0 && currentY - startY < 0 && currentY - startY < -70){
                    currentY = 0f;
                    showFullScreen();
                    AppMethodBeat.o(105629);
                    return true;
                }
                break;
        }
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        AppMethodBeat.o(105629);
        return dispatchTouchEvent;
    }

    /**
     * Moves the panel down by half its height, from 400 to 800 for a height of 800, and notifies
     * onHideScreen at the end; it skips when the offset already equals the full height or an
     * animation is running.
     */
    public void hideScreen()
    {
        AppMethodBeat.i(105634);
        if(getTranslationY() == getHeight()){
            AppMethodBeat.o(105634);
            return;
        }
        if(isAnimating){
            AppMethodBeat.o(105634);
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "TranslationY", getTranslationY(), getTranslationY() + getHeight()/2.0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AppMethodBeat.i(105625);
                isAnimating = true;
                AppMethodBeat.o(105625);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AppMethodBeat.i(105626);
                isAnimating = false;
                if(null != listener){
                    listener.onHideScreen();
                }
                AppMethodBeat.o(105626);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        AppMethodBeat.o(105634);

    }

    /**
     * Keeps RelativeLayout's default interception; swipe detection happens earlier, in
     * dispatchTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(105635);
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
        AppMethodBeat.o(105635);
        return onInterceptTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(105636);
        boolean onTouchEvent = super.onTouchEvent(event);
        AppMethodBeat.o(105636);
        return onTouchEvent;
    }

    /**
     * Holds one listener, so a later call replaces the earlier one; null is allowed because every
     * callback site checks for it.
     */
    public void setHalfFullListener(ScreenStateListener listener)
    {
        this.listener = listener;
    }
    /**
     * Position callbacks: onFullScreen fires when showFullScreen's animation starts, onHalfScreen
     * after collapseToHalfScreen, slideInHalfScreen or expandToHalfScreen finish, and onHideScreen
     * after hideScreen's animation ends.
     */
    public interface ScreenStateListener
    {
        void onFullScreen();

        void onHalfScreen();

        void onHideScreen();
    }
}
