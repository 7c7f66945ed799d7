/*
 * Contract for the deployment-type screen; its View only combines ActivityView and
 * ErrorMessageView, adding no methods.
 */
package com.cytavel.android.bos.moped.business.takebike.typeselect.mvp;

import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;

/**
 * 选择城市部署的类型 新车开始/调度 切换
 */
public interface TakeBikeTypeContract {

    interface View extends ActivityView, ErrorMessageView {

    }
}
