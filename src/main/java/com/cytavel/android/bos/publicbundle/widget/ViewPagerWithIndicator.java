/*
 * Hosts a ViewPager above a row of page dots and one separate focused dot that slides along the
 * row as pages scroll. The constructor loads the default dot drawables and inflates the layout.
 * setAdapter builds one unfocused dot per page, styles the separate dot, measures the distance
 * between the first two dots once they are laid out, and registers this view as the pager's page
 * change listener. onPageScrolled turns each scroll position into a left margin for the focused
 * dot, so the dot follows the swipe continuously instead of jumping when a page is selected.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewPagerWithIndicator extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    private LinearLayout pointGroup;
    private View indicatorPoint;

    private Drawable focusedDrawable;
    private Drawable unfocusedDrawable;

    /**
     * Pixel distance between the left edges of two neighbouring dots. It stays 0 until the first
     * layout after setAdapter, so scrolls before then leave the focused dot at the far left.
     */
    private int indicatorStep;

    private PagerAdapter adapter;

    public ViewPagerWithIndicator(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerWithIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each AppMethodBeat.i call is matched by AppMethodBeat.o with the same number on every
        // return path, including early returns.
        AppMethodBeat.i(990);
        // The drawables are loaded before setAdapter can run, so dots created later use them
        // unless the setters have replaced them first.
        unfocusedDrawable = ResourceUtils.getDrawable(R.drawable.publicbundle_shape_indicator_unfocused);
        focusedDrawable = ResourceUtils.getDrawable(R.drawable.publicbundle_shape_indicator_focused);
        LayoutInflater.from(context).inflate(R.layout.publicbundle_view_viewpager_with_indicator, this);
        bindViews();
        AppMethodBeat.o(990);
    }

    private void bindViews() {
        AppMethodBeat.i(991);
        viewPager = findViewById(R.id.vp);
        pointGroup = findViewById(R.id.point_group);
        indicatorPoint = findViewById(R.id.indicator_point);
        AppMethodBeat.o(991);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AppMethodBeat.i(993);
        // Position plus offset gives a fractional page index. With a step of 50px, a swipe halfway
        // from page 1 to page 2 (position 1, offset 0.5) gives a margin of 75px.
        int leftMargin = (int) (indicatorStep * (position + positionOffset));
        // This listener is only added at the end of setAdapter, after the dot has been given
        // RelativeLayout parameters, so the cast matches.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicatorPoint.getLayoutParams();
        lp.leftMargin = leftMargin;
        indicatorPoint.setLayoutParams(lp);
        AppMethodBeat.o(993);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setAdapter(PagerAdapter adapter) {
        AppMethodBeat.i(992);
        // A null adapter is ignored, leaving the current pager contents and dots as they are.
        if (adapter == null) {
            AppMethodBeat.o(992);
            return;
        }
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        // Old dots are removed before the page count is checked, so switching to a single-page
        // adapter leaves the row empty.
        pointGroup.removeAllViews();
        int count = adapter.getCount();
        // With zero or one page there is nothing to move between, so no dots are built and no page
        // change listener is added.
        if (count <= 1) {
            AppMethodBeat.o(992);
            return;
        }
        Context context = getContext();
        for (int i = 0; i < count; i++) {
            // This local variable shadows the indicatorPoint field, so inside the loop the name
            // refers to the new row dot. The field is used again after the loop.
            View indicatorPoint = new View(context);
            ResourceUtils.setViewBackground(unfocusedDrawable, indicatorPoint);
            LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(ScreenUtils.dpToPx(context, 10.0F), ScreenUtils.dpToPx(context, 10.0F));
            // Dots are 10dp squares, and every dot except the first gets a 15dp left margin.
            if (i != 0) {
                lp.leftMargin = ScreenUtils.dpToPx(context, 15.0F);
            }
            indicatorPoint.setLayoutParams(lp);
            pointGroup.addView(indicatorPoint);
        }

        RelativeLayout.LayoutParams lp =
            new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 10.0F), ScreenUtils.dpToPx(context, 10.0F));
        indicatorPoint.setLayoutParams(lp);
        ResourceUtils.setViewBackground(focusedDrawable, indicatorPoint);
        indicatorPoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(989);
                // Removing the listener first makes the measurement run once, on the first layout
                // after this call. Child 1 always exists here because count is at least 2. In a
                // horizontal row the step equals the first dot's 10dp width plus the second dot's
                // 15dp margin, 25dp.
                indicatorPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // distance between two neighbouring points, used to move the focused point
                indicatorStep = pointGroup.getChildAt(1).getLeft() - pointGroup.getChildAt(0).getLeft();
                AppMethodBeat.o(989);
            }
        });
        viewPager.addOnPageChangeListener(this);
        AppMethodBeat.o(992);
    }

    /**
     * Only affects dots created by a later setAdapter call; dots already shown keep the drawable
     * they were given.
     */
    public void setFocusedIndicatorDrawable(Drawable focusedDrawable) {
        this.focusedDrawable = focusedDrawable;
    }

    /**
     * Like the focused setter, this takes effect only on the next setAdapter call.
     */
    public void setUnfocusedIndicatorDrawable(Drawable unfocusedDrawable) {
        this.unfocusedDrawable = unfocusedDrawable;
    }
}
