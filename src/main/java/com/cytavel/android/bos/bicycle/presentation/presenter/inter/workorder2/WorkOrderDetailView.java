/*
 * Declares one detail-loading operation alongside the members inherited from
 * ActivityResultHandler.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;

public interface WorkOrderDetailView extends ActivityResultHandler{

    void loadDetail();
}
