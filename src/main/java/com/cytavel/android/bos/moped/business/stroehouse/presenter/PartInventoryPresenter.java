/*
 * Requests the part inventory for a chosen first category, optionally narrowed by a materials type
 * and a depreciation type. The two filters arrive through EventBus as PartsSelectEvent, which the
 * presenter subscribes to between onCreate and onDestroy. selectToolTab reads the filters as they
 * stand when it is called, so a filter change takes effect on the next tab selection. Each new
 * selection cancels the previous request.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.contract.ToolsContract;
import com.cytavel.android.bos.moped.business.stroehouse.event.PartsSelectEvent;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetPartInventorRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetPartInventorResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Loads part inventory for a tool tab. Results are filtered by materials and depreciation types
 * that arrive as PartsSelectEvent events.
 */
public class PartInventoryPresenter extends BaseLoginPresenter implements ToolsContract {

    private Task pendingRequest;

    private ToolsContract.ToolsView view;

    private Context context;

    /**
     * 0 means no materials filter, and the request then carries null instead.
     */
    private int materialsType;

    /**
     * 0 means no depreciation filter and is sent as null.
     */
    private int depreciationType;


    public PartInventoryPresenter(Context context, ToolsView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void selectToolTab(int firstCategory) {
        AppMethodBeat.i(46975);
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        // The loading indicator is shown before the request is built. hideLoading is only called
        // in the success callback below.
        view.showLoading();
        GetPartInventorRequest request = new GetPartInventorRequest();
        request.setFirstCategory(firstCategory);
        // For example, materialsType 2 is sent as 2, while 0 clears the field to null so the
        // server gets no filter.
        if (materialsType != 0) {
            request.setMaterialsType(materialsType);

        } else {
            request.setMaterialsType(null);
        }

        if (depreciationType != 0) {
            request.setDepreciationType(depreciationType);
        } else {
            request.setDepreciationType(null);
        }
        pendingRequest = request.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleResponse(GetPartInventorResponse response) {
                AppMethodBeat.i(46973);
                view.hideLoading();
                // The response data is passed through unchanged, with no filtering on the client.
                view.showTools(response.getData());
                AppMethodBeat.o(46973);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46974);
                handleResponse((GetPartInventorResponse) response);
                AppMethodBeat.o(46974);
            }
        });

        pendingRequest.execute();
        AppMethodBeat.o(46975);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46976);
        super.onCreate();
        // The check avoids registering twice, because EventBus throws if the same subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(46976);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46977);
        super.onDestroy();
        // Unregistering stops later PartsSelectEvent posts from reaching a destroyed presenter and
        // its view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppMethodBeat.o(46977);
    }

    @Subscribe
    public void setPartsKind(PartsSelectEvent event){
        AppMethodBeat.i(46978);
        // A differ of 0 updates only the materials type, and 1 updates only the depreciation type.
        // Other values change neither filter but still notify the view.
        if (event.getDiffer() == 0){
            materialsType = event.getType();
        } else if (1 == event.getDiffer()){
            depreciationType = event.getDepreciation();
        }
        // The filters are only stored here and no request is sent. The view is told about the
        // change and must call selectToolTab again to reload.
        view.onPartsVersionChanged();
        AppMethodBeat.o(46978);
    }
}
