package com.cytavel.android.bos.bicycle.presentation.presenter.inter.map;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag;
import com.cytavel.android.bos.bicycle.model.uimodel.FilterGroupItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

/**
 * 地图页面过滤项的fragment交互接口
 * <p>
 */
public interface FilterView extends ActivityResultHandler {

    /**
     * 取消选择
     */
    void onCancel();

    /**
     * 确认选择
     */
    void onConfirm();

    /**
     * 关闭过滤器
     */
    void onClose();

    /**
     * 打开过滤选择页
     *
     * @param activity Activity
     */
    void openFilterPage(Activity activity);

    /**
     * 获取选择的过滤标签
     */
    FilterGroupItem getSelectedFilter();

    /**
     * 选择网点
     *
     * @param tag 网点过滤
     */
    void selectSiteTag(SiteTag tag);

    /**
     * 选择过滤
     *
     * @param item 过滤项
     */
    void selectFilter(FilterGroupItem item);

    /**
     * 反选过滤
     *
     * @param item 过滤项
     */
    void deselectFilter(FilterGroupItem item);

    /**
     * 重置过滤选择
     */
    void resetFilter();

    /**
     * 应用过滤类型
     */
    void applyFilter();

    /**
     * 设置过滤Index：
     * 0表示单车过滤
     * 1表示网点过滤
     *
     * @param index 过滤类型Index
     */
    void setFilterIndex(int index);

    /**
     * 设置筛选项关键字
     *
     * @param keyword 关键字
     */
    void setFilterKeyword(String keyword);

    /**
     * 设置展示选择范围
     *
     * @param latLng 距离类型
     * @param range  距离范围
     */
    void setFilterRange(int latLng, int range);

    /**
     * 过滤项列表Listener
     */
    interface FilterListener extends ActivityView, ErrorView, LoadingStateView {

        /**
         * 显示过滤列表
         *
         * @param items 网点列表
         */
        void showSiteTags(List<SiteTag> items);

        /**
         * 展示过滤项数量
         *
         * @param count 数量
         */
        void showFilterCount(int count);

        /**
         * 展示过滤
         *
         * @param items 过滤项
         */
        void showFilterGroups(List<FilterGroupItem> items);

        /**
         * 隐藏过滤项
         *
         * @param viewType View Type
         */
        void hideFilter(int viewType);

        /**
         * 更新过滤项
         *
         * @param item 过滤项
         */
        void updateFilter(FilterGroupItem item);

        /**
         * 展示筛选项
         *
         * @param item 过滤项
         */
        void showFilterItem(FilterGroupItem item);

        /**
         * 删除筛选项
         *
         * @param item 过滤项
         */
        void removeFilter(FilterGroupItem item);

        /**
         * 设置过滤可用
         *
         * @param enabled 是否可用
         */
        void setFilterEnabled(boolean enabled);

        /**
         * 清除筛选项
         */
        void clearFilter();
    }
}
