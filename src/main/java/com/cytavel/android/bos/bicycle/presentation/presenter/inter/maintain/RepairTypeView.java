package com.cytavel.android.bos.bicycle.presentation.presenter.inter.maintain;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.entity.maintenance.RepairedFirstTypeItem;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import java.util.List;

/**
 * 维修单车类型的fragment交互接口
 * <p>
 */
public interface RepairTypeView extends ActivityResultHandler {

    /**
     * 提交维修类型
     *
     * @param markTypes  标记类型
     * @param remark     备注
     * @param fault      故障类型
     * @param appearance 外观类型
     */
    void submitRepair(List<String> markTypes, String remark,
                      List<RepairedFirstTypeItem> fault, List<RepairedFirstTypeItem> appearance);

    /**
     * 选择一级类型
     *
     * @param item 标记项
     */
    void selectFirstType(RepairedFirstTypeItem item);

    /**
     * 反选一级类型
     *
     * @param item 标记项
     */
    void deselectFirstType(RepairedFirstTypeItem item);

    /**
     * 清除选择
     */
    void clearSelection();

    /**
     * 打开扫描
     *
     * @param activity Activity，扫描后要返回的界面
     */
    void openScanner(Activity activity);

    /**
     * 确认标记
     */
    void confirm();

    /**
     * 维修类型的Listener
     */
    interface RepairTypeListener extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        /**
         * 显示标记类型
         *
         * @param items 标记项
         */
        void showTags(List<TagItem<RepairedFirstTypeItem>> items);

        /**
         * 显示已选标记
         *
         * @param items 标记项
         */
        void showSelectedTags(List<TagItem<RepairedFirstTypeItem>> items);

        /**
         * 重置
         */
        void reset();

        /**
         * 设置碎碎念
         *
         * @param remark 碎碎念
         */
        void setRemark(String remark);

        /**
         * 显示标记类型
         *
         * @param items 标记类型
         */
        void showMarks(List<BikeMarkType> items);
    }
}
