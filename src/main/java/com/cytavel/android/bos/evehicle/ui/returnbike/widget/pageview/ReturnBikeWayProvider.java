/*
 * Supplies the currently chosen return method to callers as an int.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview;

public interface ReturnBikeWayProvider {
    /**
     * 获取还车方式
     */
    int getReturnBikeWay();
}
