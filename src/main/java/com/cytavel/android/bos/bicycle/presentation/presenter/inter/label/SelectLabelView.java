package com.cytavel.android.bos.bicycle.presentation.presenter.inter.label;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * 标签列表的fragment交互接口
 * <p>
 */
public interface SelectLabelView extends ActivityResultHandler {

    /**
     * 选择标签的方法
     *
     * @param label  标签
     * @param labels 可添加的标签
     */

    void setSelected(String label, List<String> labels);

    /**
     * 打开标签选择页
     *
     * @param activity Activity
     */
    void openPicker(Activity activity);

    /**
     *确认选择标签列表
     */
    void confirmSelection();

    /**
     * 标签列表的Listener
     */
    interface SelectLabelListener extends ActivityView, ErrorView, LoadingStateView, MessageView {

        /**
         * 添加标签
         *
         * @param item 标签项
         */
        void addLabel(String item);

        /**
         * 删除标签
         *
         * @param item 标签项
         */
        void removeLabel(String item);
    }
}
