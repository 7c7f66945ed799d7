/*
 * Contract for a view that can be shown inside a cut-out highlight overlay. An implementer
 * supplies the view to expose and the HighLightHelper that configures the overlay. The nested
 * callback interfaces let callers react to clicks on the highlighted area, to layout, readiness,
 * showing and dismissal, and let them place the tip.
 */
package com.cytavel.android.bos.moped.business.bikedetail.widget.highlight.interfaces;

import android.graphics.RectF;
import android.view.View;

import com.cytavel.android.bos.moped.business.bikedetail.widget.highlight.HighLight;
import com.cytavel.android.bos.moped.business.bikedetail.widget.highlight.HighLightHelper;

public interface HighLightTarget {
    /**
     * 获取镂空高亮区域的view
     *
     * @return view
     */
    View getTargetView();

    /**
     * 获取镂空高亮配置类
     *
     * @return HighLightHelper
     */
    HighLightHelper getHighLight();

    /**
     * 点击高亮区域回调
     */
    interface OnHighLightClickListener {
        void onClick();
    }

    /**
     * view的位置获取
     */
    interface PositionGetter {
        /**
         * The method returns void, so the implementation must pass its placement back by setting
         * fields on the rectangle or PositionInfo it is given, using the two margins.
         */
        void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.PositionInfo style);
    }

    /**
     * 关闭高亮窗口回调
     */
    interface OnDismissListener {
        void onDismiss();
    }

    /**
     * 添加提示布局完毕后的回调
     */
    interface OnLayoutedListener {
        void onLayouted();
    }

    /**
     * 开始显示提示布局后的回调
     */
    interface OnTargetShownListener {
        void onTargetShown(HighLightHelper helper, View anchor, View tipView);
    }

    /**
     * targetView显示之前的回调
     */
    interface OnTargetReadyListener {
        void onTargetReady(HighLightHelper helper);
    }
}
