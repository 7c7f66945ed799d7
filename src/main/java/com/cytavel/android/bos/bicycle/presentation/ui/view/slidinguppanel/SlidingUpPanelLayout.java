package com.cytavel.android.bos.bicycle.presentation.ui.view.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sliding panel of this package: the served library's layout (PanelState, PanelSlideListener and
 * the panel calls come from it), measuring its scrollable child with this package's ScrollableViewHelper.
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
        setScrollableViewHelper(new ScrollableViewHelper());
    }
}
