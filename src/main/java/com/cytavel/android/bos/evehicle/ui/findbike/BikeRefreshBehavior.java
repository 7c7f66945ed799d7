/*
 * Keeps an image button anchored to the top-right corner of the bottom sheet in a
 * CoordinatorLayout and shows or hides it as the sheet changes state. Only the bottom sheet is a
 * dependency, and both layout and dependency changes call positionButton. The layout pass keeps
 * weak references to the parent and the button for the bottom-sheet state callback. That callback
 * shows the button when the sheet is collapsed, or when it is expanded to exactly its info height.
 */
package com.cytavel.android.bos.evehicle.ui.findbike;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.cytavel.android.bos.evehicle.utils.BottomSheetCallbackHelper;
import com.cytavel.android.bos.evehicle.widget.EVehicleBikeDetailView;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.List;

public class BikeRefreshBehavior extends CoordinatorLayout.Behavior implements BottomSheetCallbackHelper.BottomSheetListener {

    private WeakReference<CoordinatorLayout> layoutRef;
    private WeakReference<ImageButton> buttonRef;
    /**
     * Height of the sheet's info section plus its bottom padding, read each time the dependency is
     * checked.
     */
    private int bottomSheetHeight;

    public BikeRefreshBehavior() {
    }

    public BikeRefreshBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Vertically, the button's bottom is placed bottomMargin above the anchor's top; horizontally,
     * its right edge is placed rightMargin to the left of the anchor's right. Example: anchor
     * right 1080, width 120, rightMargin 30 and current left 0 give a horizontal offset of 930.
     */
    private void positionButton(CoordinatorLayout parent, ImageButton button, View anchorView) {
        AppMethodBeat.i(124863);
        final CoordinatorLayout.LayoutParams lps = (CoordinatorLayout.LayoutParams) button.getLayoutParams();
        ViewCompat.offsetTopAndBottom(button, anchorView.getTop() - button.getHeight() - lps.bottomMargin - button.getTop());
        ViewCompat.offsetLeftAndRight(button, anchorView.getRight() - button.getWidth() - lps.rightMargin - button.getLeft());
        AppMethodBeat.o(124863);
    }

    public boolean layoutButton(CoordinatorLayout parent, ImageButton button, int layoutDirection) {
        AppMethodBeat.i(124862);
        this.buttonRef = new WeakReference<>(button);
        this.layoutRef = new WeakReference<>(parent);
        parent.onLayoutChild(button, layoutDirection);
        // Only the bottom sheet passes dependsOnView, so the first dependency is the sheet, and
        // the list must not be empty when layout runs.
        final List<View> dependencies = parent.getDependencies(button);
        positionButton(parent, button, dependencies.get(0));
        AppMethodBeat.o(124862);
        return true;
    }

    public boolean dependsOnView(CoordinatorLayout parent, ImageButton button, View dependency) {
        AppMethodBeat.i(124860);
        final boolean dependent = ObjectsCompat.equals(R.id.business_evehicle_bottom_sheet, dependency.getId());
        if (dependent) {
            // The cast requires the view with the bottom sheet id to be an EVehicleBikeDetailView.
            EVehicleBikeDetailView bikeDetailView = (EVehicleBikeDetailView) dependency;
            bottomSheetHeight = bikeDetailView.getBikeInfoViewHeight() + bikeDetailView.getPaddingBottom();
        }
        AppMethodBeat.o(124860);
        return dependent;
    }

    public boolean updateOnDependentChange(CoordinatorLayout parent, ImageButton button, View dependency) {
        AppMethodBeat.i(124861);
        positionButton(parent, button, dependency);
        AppMethodBeat.o(124861);
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        AppMethodBeat.i(124867);
        boolean dependsOnView = dependsOnView(parent, (ImageButton) child, dependency);
        AppMethodBeat.o(124867);
        return dependsOnView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        AppMethodBeat.i(124866);
        boolean updateOnDependentChange = updateOnDependentChange(parent, (ImageButton) child, dependency);
        AppMethodBeat.o(124866);
        return updateOnDependentChange;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppMethodBeat.i(124865);
        boolean layoutButton = layoutButton(parent, (ImageButton) child, layoutDirection);
        AppMethodBeat.o(124865);
        return layoutButton;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        AppMethodBeat.i(124864);
        ImageButton button = buttonRef != null ? buttonRef.get() : null;
        CoordinatorLayout parent = layoutRef != null ? layoutRef.get() : null;
        if (button == null || parent == null) {
            AppMethodBeat.o(124864);
            return;
        }
        // Dragging, settling and any unlisted state hide the button, and the collapsed state
        // always shows it.
        switch (newState) {
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_SETTLING:
            default:
                button.setVisibility(View.GONE);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                // The expanded state shows the button only when the sheet's top is exactly the
                // parent height minus bottomSheetHeight, for example 700 for a parent of 1000 and
                // a bottomSheetHeight of 300.
                boolean visible = bottomSheet.getTop() == parent.getHeight() - bottomSheetHeight;
                button.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                button.setVisibility(View.VISIBLE);
                break;

        }
        AppMethodBeat.o(124864);
    }
}
