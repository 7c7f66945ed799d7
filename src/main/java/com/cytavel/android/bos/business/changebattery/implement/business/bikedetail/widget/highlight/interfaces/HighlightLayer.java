/*
 * Declares what a highlight layer exposes: the highlighted item and its target view, plus nested
 * single-method listener interfaces for dismiss, click, shown, position, remove and skip events.
 * The click callback receives both the clicked view and the target view. The position callback
 * receives x and y coordinates, a bounds rectangle and a HighLight.PositionInfo.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.highlight.interfaces;

import android.graphics.RectF;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.highlight.HighLight;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.highlight.HighlightItem;

public interface HighlightLayer {
  interface OnDismissListener {

    void onDismiss();

  }

  interface OnLayerClickListener {

    void onLayerClick(HighlightItem highLight, View clickView,
        View targetView);

  }

  interface OnLayerShownListener {

    void onShown(HighlightItem highLight);
  }

  interface OnPositionListener {

    void onPositionCalculated(float xPosition, float yPosition, RectF boundsRect,
        HighLight.PositionInfo info);
  }


  interface OnRemoveCallback {

    void onRemove();

  }

  interface OnSkipListener {

    void onSkip();

  }

  HighlightItem getHighlight();

  View getTargetView();

}
