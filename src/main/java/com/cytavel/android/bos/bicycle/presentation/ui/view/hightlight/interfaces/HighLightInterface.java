package com.cytavel.android.bos.bicycle.presentation.ui.view.hightlight.interfaces;

import android.graphics.RectF;

import com.cytavel.android.bos.bicycle.presentation.ui.view.hightlight.HighLight;

/**
 * Callbacks of a {@link HighLight} guide layer.
 */
public interface HighLightInterface {

    /**
     * Places the tip of one highlighted view: rightMargin and bottomMargin are the view's distances
     * from the layer's right and bottom edges, rectF its bounds in the layer; the tip's margins go
     * into marginInfo.
     */
    interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo);
    }

    /**
     * A tap anywhere on the layer.
     */
    interface OnClickCallback {
        void onClick();
    }
}
