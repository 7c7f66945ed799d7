/*
 * Positions a floating image button above a bottom sheet inside a CoordinatorLayout and shows or
 * hides it as the sheet changes state. layoutDependsOn marks the bottom sheet and the
 * track-duration view as dependencies and records the sheet's info height. onLayoutChild and
 * onDependentViewChanged both move the button above the current anchor. The layout pass also keeps
 * weak references to the parent and the button, because the bottom-sheet state callback receives
 * only the sheet and needs both to decide visibility.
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

public class AlertButtonBehavior extends CoordinatorLayout.Behavior implements BottomSheetCallbackHelper.BottomSheetListener {

    /**
     * Set on every layout pass. It is weak so this behavior does not keep the views alive, and
     * onStateChanged does nothing until a layout has happened or after the views are collected.
     */
    private WeakReference<CoordinatorLayout> layoutRef;
    private WeakReference<ImageButton> buttonRef;
    /**
     * Height of the sheet's info section plus its bottom padding, used to recognise the expanded
     * position where the button stays visible.
     */
    private int bottomSheetHeight;

    public AlertButtonBehavior() {
    }

    public AlertButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The track-duration view wins when it is visible. Otherwise the bottom sheet is used, and if
     * neither is a dependency the result is null.
     */
    private View findAnchorView(CoordinatorLayout parent, View child) {
        AppMethodBeat.i(124851);
        final List<View> dependencies = parent.getDependencies(child);
        View trackDuration = null;
        View bottomSheet = null;
        for (View dependency : dependencies) {
            if (ObjectsCompat.equals(R.id.business_evehicle_bottom_sheet, dependency.getId())) {
                bottomSheet = dependency;
            } else if (ObjectsCompat.equals(R.id.business_evehicle_bike_detail_track_duration, dependency.getId())) {
                trackDuration = dependency;
            }
        }
        if (trackDuration != null && trackDuration.getVisibility() == View.VISIBLE) {
            AppMethodBeat.o(124851);
            return trackDuration;
        }
        AppMethodBeat.o(124851);
        return bottomSheet;
    }

    private void updatePosition(CoordinatorLayout parent, ImageButton button) {
        AppMethodBeat.i(124852);
        final View anchorView = findAnchorView(parent, button);
        final CoordinatorLayout.LayoutParams lps = (CoordinatorLayout.LayoutParams) button.getLayoutParams();
        // Moves the button so its bottom edge sits bottomMargin above the anchor's top. Example:
        // anchor top 800, button height 100, bottomMargin 20 and current top 0 give an offset of
        // 680, so the button spans 680 to 780.
        ViewCompat.offsetTopAndBottom(button, anchorView.getTop() - button.getHeight() - lps.bottomMargin - button.getTop());
        AppMethodBeat.o(124852);
    }

    public boolean layoutButton(CoordinatorLayout parent, ImageButton button, int layoutDirection) {
        AppMethodBeat.i(124850);
        this.layoutRef = new WeakReference<>(parent);
        this.buttonRef = new WeakReference<>(button);
        // The parent first lays the button out normally, and the offset is then applied on top of
        // that position.
        parent.onLayoutChild(button, layoutDirection);
        updatePosition(parent, button);
        AppMethodBeat.o(124850);
        return true;
    }

    public boolean dependsOnView(CoordinatorLayout parent, ImageButton button, View dependency) {
        AppMethodBeat.i(124848);
        boolean dependent = ObjectsCompat.equals(R.id.business_evehicle_bottom_sheet, dependency.getId()) ||
                ObjectsCompat.equals(R.id.business_evehicle_bike_detail_track_duration, dependency.getId());
        // Only a dependency that is an EVehicleBikeDetailView updates bottomSheetHeight; the
        // track-duration view still counts as a dependency.
        if (dependent && dependency instanceof EVehicleBikeDetailView) {
            EVehicleBikeDetailView bikeDetailView = (EVehicleBikeDetailView) dependency;
            bottomSheetHeight = bikeDetailView.getBikeInfoViewHeight() + bikeDetailView.getPaddingBottom();
        }
        AppMethodBeat.o(124848);
        return dependent;
    }

    public boolean updateOnDependentChange(CoordinatorLayout parent, ImageButton button, View dependency) {
        AppMethodBeat.i(124849);
        updatePosition(parent, button);
        AppMethodBeat.o(124849);
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        AppMethodBeat.i(124856);
        // The cast requires this behavior to be attached only to an ImageButton.
        boolean dependsOnView = dependsOnView(parent, (ImageButton) child, dependency);
        AppMethodBeat.o(124856);
        return dependsOnView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        AppMethodBeat.i(124855);
        boolean updateOnDependentChange = updateOnDependentChange(parent, (ImageButton) child, dependency);
        AppMethodBeat.o(124855);
        return updateOnDependentChange;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppMethodBeat.i(124854);
        boolean layoutButton = layoutButton(parent, (ImageButton) child, layoutDirection);
        AppMethodBeat.o(124854);
        return layoutButton;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        AppMethodBeat.i(124853);
        CoordinatorLayout parent = null;
        ImageButton button = buttonRef != null ? buttonRef.get() : null;
        if (layoutRef != null) {
            parent = layoutRef.get();
        }
        if (button == null || parent == null) {
            AppMethodBeat.o(124853);
            return;
        }
        // Dragging, settling and any unlisted state hide the button, and the collapsed state shows
        // it.
        switch (newState) {
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_SETTLING:
            default:
                button.setVisibility(View.GONE);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                // When the sheet is expanded, the button shows only if the sheet's top equals the
                // parent height minus bottomSheetHeight. Example: with a parent of 1000 and a
                // bottomSheetHeight of 300, it shows at a sheet top of 700 and hides at any other
                // top.
                boolean visible = bottomSheet.getTop() == parent.getHeight() - bottomSheetHeight;
                button.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                button.setVisibility(View.VISIBLE);
                break;
        }
        AppMethodBeat.o(124853);
    }
}
