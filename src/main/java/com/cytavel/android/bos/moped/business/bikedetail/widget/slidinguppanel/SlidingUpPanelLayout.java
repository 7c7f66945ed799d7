package com.cytavel.android.bos.moped.business.bikedetail.widget.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sothree.slidinguppanel.ScrollableViewHelper;

/**
 * The sliding panel of this package: the served library's layout (PanelState, PanelSlideListener and
 * the panel calls come from it), measuring its scrollable child with this package's ScrollableChildHelper.
 */
public class SlidingUpPanelLayout extends com.sothree.slidinguppanel.SlidingUpPanelLayout {

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ScrollableChildHelper helper = new ScrollableChildHelper();
        setScrollableViewHelper(new ScrollableViewHelper() {
            @Override
            public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
                return helper.getScrollOffset(scrollableView, isSlidingUp);
            }
        });
    }
}
