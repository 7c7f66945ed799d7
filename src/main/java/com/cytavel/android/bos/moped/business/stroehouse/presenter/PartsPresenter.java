/*
 * Loads the parts inventory for a first-level category, optionally filtered by materials type and
 * depreciation type, and shows it in the view. The two filters are changed by PartsSelectEvent
 * messages from EventBus. After a filter changes, the view is told, and the view decides when to
 * call loadParts again.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.event.PartsSelectEvent;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetPartInventorRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetPartInventorResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.PartsContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PartsPresenter extends BaseLoginPresenter implements PartsContract {

    private PartsView view;
    private Context context;
    private Task pendingCommand;
    /**
     * Materials type and depreciation type use 0 to mean no filter. A value of 0 is sent as null
     * instead of 0.
     */
    private int materialsType;
    private int depreciationType;

    public PartsPresenter(Context context, PartsView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    /**
     * Cancels any request still running, so only the latest category's result reaches the view.
     */
    public void loadParts(int firstCategory) {
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }
        view.showLoading();
        GetPartInventorRequest     appRequest    = new GetPartInventorRequest();
        appRequest.setFirstCategory(firstCategory);
        if (materialsType != 0) {
            appRequest.setMaterialsType(materialsType);
        } else {
            appRequest.setMaterialsType(null);
        }

        if (depreciationType != 0) {
            appRequest.setDepreciationType(depreciationType);
        } else {
            appRequest.setDepreciationType(null);
        }

        pendingCommand = appRequest.buildCmd(context, new PresenterCommandCallback<GetPartInventorResponse>(this) {
            @Override
            public void onApiSuccess(GetPartInventorResponse response) {
                view.hideLoading();
                view.showParts(response.getData());
            }
        });
        pendingCommand.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The isRegistered checks keep a repeated onCreate from registering twice, which EventBus
        // rejects, and keep onDestroy from unregistering when nothing is registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe
    public void setPartsKind(PartsSelectEvent checkEvent2){
        if (checkEvent2.getDiffer() == 0) {
            materialsType = checkEvent2.getType();
        } else if(1 == checkEvent2.getDiffer()) {
            depreciationType = checkEvent2.getDepreciation();
        }
        view.onPartsVersionChanged();
    }

}
