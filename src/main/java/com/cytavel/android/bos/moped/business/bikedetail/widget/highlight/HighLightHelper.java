package com.cytavel.android.bos.moped.business.bikedetail.widget.highlight;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The guide overlay over an activity's content: a dimmed layer that show puts on top and dismiss
 * takes away again.
 */
public class HighLightHelper {
    private static final int SHADOW_COLOR = 0xB3000000;

    protected Context context;
    protected FrameLayout layer;

    public HighLightHelper(Context context) {
        this.context = context;
    }

    /** The layer, put over the activity's content on first use. */
    protected FrameLayout layer() {
        if (layer == null && context instanceof Activity) {
            layer = new FrameLayout(context);
            layer.setBackgroundColor(SHADOW_COLOR);
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layer;
    }

    public boolean isShowing() {
        return layer != null && layer.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }
}
