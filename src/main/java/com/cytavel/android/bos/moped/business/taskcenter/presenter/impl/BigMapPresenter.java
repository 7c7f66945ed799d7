/*
 * Connects a task detail screen to a map controller. showDetail opens the task detail page for a
 * non-null bean and asks the view to open the big-map page with a title picked by mode. The
 * lifecycle callbacks run the base behaviour first and then drive the controller: onResume enables
 * the location style, onPause stops the location helper and onDestroy destroys it. A null
 * controller is tolerated, and only the map calls are then skipped.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.view.CommonTaskDetailBigMapActivity;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;

public class BigMapPresenter extends BaseLoginPresenter implements
    com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.BigMapPresenter {

    private BigMapView bigMapView;
    private MapController mapController;

    /**
     * Mode passed to the detail activity; it also selects the page title.
     */
    private int mode;

    public BigMapPresenter(Context context, MapController mapController, int mode, BigMapView view) {

        super(context, view);
        bigMapView = view;
        this.mapController = mapController;
        this.mode = mode;
    }

    @Override
    public void showDetail(TaskDetailBean bean) {
        // A null bean does nothing: no activity is started and the view is not told.
        if (bean != null) {
            CommonTaskDetailBigMapActivity.openActivity(context, bean, mode);
            // The mode TaskCenterConstants.typeFirst gives the my-task tab title, and every other
            // mode gives the manage-task title.
            bigMapView.openBigMapPage(mode == TaskCenterConstants.typeFirst ?
                ResourceUtils.getString(R.string.tab_my_task) :
                ResourceUtils.getString(R.string.tab_my_manage_task)

            );
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mapController != null) {
            mapController.enableLocationStyle();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapController != null) {
            mapController.destroy();
        }
    }

}
