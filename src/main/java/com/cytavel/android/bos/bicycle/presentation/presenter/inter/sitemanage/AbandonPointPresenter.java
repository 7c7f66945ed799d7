/*
 * Declares the contract for a dispensing-point feedback screen. The caller asks the presenter to
 * load the feedback list, the point address and the reporter's details, and the nested view
 * receives each of these through its own refresh method, so each part can be refreshed on its own.
 * setFeedbackCallback takes the callback type declared inside AbandonDispensesPointInfoView, which
 * ties this presenter to that view class.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.site.AbandonDispensesPointInfoView;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import java.util.List;

/**
 * @ClassName AbandonPointPresenter
 * @Description 抛投点反馈协议
 */
public interface AbandonPointPresenter extends ActivityResultHandler {

    /**
     * 创建反馈内容列表
     */
    void loadFeedbackList();

    /**
     * 设置 FeedbackCallback
     *
     * @param feedbackCallback
     */
    void setFeedbackCallback(AbandonDispensesPointInfoView.FeedbackCallback feedbackCallback);

    /**
     * 抛投点位置
     *
     * @param noParkingAddress
     */
    void showPointAddress(String noParkingAddress);

    /**
     * 提交反馈内容
     */
    void submitFeedback();

    /**
     * 加载反馈人信息
     */
    void loadPersonalInfo();

    /**
     * The view side combines lifecycle-error, alert, loading-state and message display with three
     * refresh callbacks. The list arrives as MultiViewType items from the common adapter package,
     * so rows of different kinds can sit in one list.
     */
    interface AbandonPointView extends LifecycleErrorView, AlertView, LoadingStateView, MessageView {
        /**
         * 列表刷新
         *
         * @param list
         */
        void onFeedbackListRefresh(List<MultiViewType> list);

        /**
         * 位置显示
         *
         * @param address
         */
        void onPointAddressRefresh(String address);

        /**
         * 用户信息刷新
         *
         * @param isShowPhone
         * @param name
         * @param phone
         */
        void onFeedbackPersonalInfoRefresh(boolean isShowPhone, String name, String phone);

    }
}
