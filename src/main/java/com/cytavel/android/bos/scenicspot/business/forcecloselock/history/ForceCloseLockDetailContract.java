package com.cytavel.android.bos.scenicspot.business.forcecloselock.history;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.bean.ForceCloseLockHistoryDetail;

/**
 * @describe 强制关锁详情Contract
 */

public interface ForceCloseLockDetailContract extends ActivityLifecycle {
    /**
     * @describe 强制关锁详情View
     */
    interface View extends ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        /**
         * 刷新详情
         * @param itemDetail 详情
         */
        void refreshDetail(ForceCloseLockHistoryDetail itemDetail);
    }

    /**
     * 加载详情
     * @param guid guid
     * @param createTime 创建时间
     */
    void loadDetail(String guid, long createTime);
}
