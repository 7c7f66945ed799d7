/*
 * Holds the task chosen from the task list and opens its bike detail. Between onCreate and
 * onDestroy it is registered on the default EventBus; each QueryParams event whose status is
 * TaskCenterConstants.typeFirst becomes the selected task and is shown on the view's item bike
 * map. loadItemBikeMap then starts the bike detail page with that task's getOrderBy value.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.placeholder.QueryParams;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskCenterItemBikeMapPresenter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaskDetailPresenter extends BaseLoginPresenter implements TaskCenterItemBikeMapPresenter {

    private ItemBikeMapView view;
    private QueryParams selectedTask;

    public TaskDetailPresenter(Context context, ItemBikeMapView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadItemBikeMap() {
        // Needs a prior matching event; selectedTask stays null until one arrives.
        NewBikeDetailActivity.start(context, selectedTask.getOrderBy(), false);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // Beyond the base handling, results bring no change here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy; events reach showItemPositionDetail only in
        // between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void showItemPositionDetail(QueryParams data) {
        // Events with other statuses are ignored, and the earlier selection is kept.
        if (TaskCenterConstants.typeFirst == data.getStatus()) {
            selectedTask = data;
            view.showItemBikeMap(data);
        }
    }


}
