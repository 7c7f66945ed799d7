/*
 * Receives clicks from a depot map card, with one of the four action codes below, the
 * LocationMonitor the card shows and its current select status.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import com.cytavel.android.bos.moped.model.api.request.LocationMonitor;

public interface MapPointSelectCallback {

    int ACTION_CODE_CLICK_CONTENT = 1; //点击内容区
    int ACTION_CODE_CLICK_SELECT = 2; //点击选择
    int ACTION_CODE_CLICK_REMARK = 3;
    int ACTION_CODE_CLICK_ADD_REMARK = 4;


    /**
     * @param actionCode 操作代码
     */
    void action(int actionCode, LocationMonitor bean, int currentSelectStatus);

}
