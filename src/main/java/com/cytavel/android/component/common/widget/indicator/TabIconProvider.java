/*
 * Lets a pager adapter supply one drawable per page for the tab strip.
 */
package com.cytavel.android.component.common.widget.indicator;

import android.support.annotation.DrawableRes;

/**
 * <p>描述: 需要指定图标的 Adapter 可以实现该接口</p>
 */
public interface TabIconProvider {
    @DrawableRes
    int getIconRes(int position);
}
