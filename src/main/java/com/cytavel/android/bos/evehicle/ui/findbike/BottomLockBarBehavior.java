/*
 * Moves a bar at the bottom of a CoordinatorLayout so that it follows the bottom sheet's peek line
 * but never rises above the parent's bottom edge minus its own height. The bottom sheet is the
 * only dependency, and each change to it recomputes the bar's top. setPeekHeight can override the
 * sheet's own peek height and reposition the bar at once, using views remembered from earlier
 * layout passes and dependency checks.
 */
package com.cytavel.android.bos.evehicle.ui.findbike;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.cytavel.android.bos.evehicle.utils.BottomSheetCallbackHelper;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

@Keep
public class BottomLockBarBehavior extends CoordinatorLayout.Behavior<View> implements BottomSheetCallbackHelper.BottomSheetListener {

    private WeakReference<View> dependencyViewRef;
    private WeakReference<View> viewRef;
    /**
     * -1 means there is no override, so the sheet behavior's peek height is used.
     */
    private int peekHeight = -1;

    public BottomLockBarBehavior() {
    }

    public BottomLockBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void calculateViewPosition(CoordinatorLayout parent, View view, View dependency) {
        AppMethodBeat.i(124871);
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(dependency);
        // With no BottomSheetBehavior, the state is treated as hidden.
        int state = behavior != null ? behavior.getState() : BottomSheetBehavior.STATE_HIDDEN;
        int peekHeightValue = peekHeight != -1 ? peekHeight: behavior.getPeekHeight();
        int peekHeight = bottomSheetState(state) ? parent.getHeight() : parent.getHeight() - peekHeightValue;
        int parentHeight = parent.getHeight();
        int minCornerHeight = parentHeight - peekHeightValue + dependency.getHeight();
        int maxCornerHeight = parentHeight;
        int maxHeight = parent.getHeight() - peekHeightValue + dependency.getHeight();
        // The bar's target top is the sheet's top plus the peek height, minus the bar's height.
        // When the peek height is zero or less, it is the sheet's bottom minus the bar's height
        // instead.
        int top = (peekHeightValue > 0) ? dependency.getTop() + peekHeightValue : dependency.getBottom();
        top -= view.getHeight();
        // The target is held between the parent height minus the bar height (bar fully visible)
        // and the parent height (bar just below the edge). Example: parent 1000, bar 100, peek 200
        // and sheet top 800 give a target of 900, which is in range; a sheet top of 300 gives 400,
        // which is clamped to 900.
        int minTop = parent.getHeight() - view.getHeight();
        int maxTop = parent.getHeight();
        // A hidden sheet pushes the bar down to the parent height, out of view.
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            ViewCompat.offsetTopAndBottom(view, parent.getHeight() - view.getTop());
        } else if (sheetInTopHalf(top, minTop, maxTop)) {
            ViewCompat.offsetTopAndBottom(view, top - view.getTop());
        } else if (top <= minTop) {
            ViewCompat.offsetTopAndBottom(view, minTop - view.getTop());
        } else if (top >= maxTop) {
            ViewCompat.offsetTopAndBottom(view, maxTop - view.getTop());
        }
        AppMethodBeat.o(124871);
    }

    private boolean sheetInTopHalf(int top, int minTop, int maxTop) {
        return top >= minTop && top <= maxTop;
    }

    private boolean bottomSheetState(int state) {
        return state == BottomSheetBehavior.STATE_HIDDEN;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        AppMethodBeat.i(124868);
        boolean dependent = ObjectsCompat.equals(R.id.business_evehicle_bottom_sheet, dependency.getId());
        if (dependent) {
            dependencyViewRef = new WeakReference<>(dependency);
        }
        AppMethodBeat.o(124868);
        return dependent;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        AppMethodBeat.i(124869);
        calculateViewPosition(parent, child, dependency);
        AppMethodBeat.o(124869);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppMethodBeat.i(124870);
        // Only the first child laid out is remembered for setPeekHeight.
        if (viewRef == null) {
            viewRef = new WeakReference<>(child);
        }
        int oldTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        // After the standard layout, the bar is shifted down by its previous top, or by the parent
        // height when its top was 0, as on the first pass, which places it below the visible area.
        int offset = oldTop != 0 ? oldTop : parent.getHeight();
        ViewCompat.offsetTopAndBottom(child, offset);
        AppMethodBeat.o(124870);
        return true;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    public void setPeekHeight(int peekHeight) {
        AppMethodBeat.i(124872);
        this.peekHeight = peekHeight;
        // The new value is kept even when no view is known yet, and it then applies at the next
        // dependency change.
        if (viewRef == null || dependencyViewRef == null) {
            AppMethodBeat.o(124872);
            return;
        }
    	View view = viewRef.get();
    	View dependency = dependencyViewRef.get();
    	ViewParent parent = view != null ? view.getParent(): null;
        // Repositioning needs both views still alive and the bar still inside a CoordinatorLayout.
        if (view == null || dependency == null || !(parent instanceof CoordinatorLayout)) {
            AppMethodBeat.o(124872);
            return;
        }
        calculateViewPosition((CoordinatorLayout) parent, view, dependency);
        AppMethodBeat.o(124872);
    }
}
