/*
 * Lists parts, either the frequently used set or a wider set depending on isCommon, filtered by
 * the type and depreciation held in its fields. Those fields change only through setPartsKind,
 * which receives events from the default EventBus. Each change calls view.partsVersionChanged so
 * the view can call search again. Events arrive only between onCreate and onDestroy, because that
 * is when the presenter is registered.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.event.PartsSelectEvent;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.CommonAndSearchRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.CommonAndSearchResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.PartsInventorContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the parts list. Its filters are not set directly: they arrive as PartsSelectEvent
 * posts from MaterialSearchPresenter, and search sends the current values.
 */
public class PartsSearchPresenter extends BaseLoginPresenter implements PartsInventorContract {
    /**
     * Starts at 0, which search sends as no filter, until a type event arrives.
     */
    private int materialsType;
    private int depreciationType;
    private PartsInventorContract.PartsInventorView view;
    private Context context;
    private Task searchCall;

    public PartsSearchPresenter(Context context, PartsInventorContract.PartsInventorView partsInventorView) {
        super(context, partsInventorView);
        this.context = context;
        this.view = partsInventorView;
    }


    /**
     * Cancels any running search, shows loading, and sends isCommon as the often flag; the success
     * handler hides loading again.
     */
    public void search(Boolean isCommon) {
        AppMethodBeat.i(46799);
        if (this.searchCall != null) {
            this.searchCall.cancel();
            this.searchCall = null;
        }
        this.view.showLoading();
        CommonAndSearchRequest searchRequest = new CommonAndSearchRequest();
        searchRequest.setOften(isCommon);

        // As in MaterialSearchPresenter, 0 means no filter and is sent as null.
        if (0 != materialsType) {
            searchRequest.setMaterialsType(materialsType);
        } else {
            searchRequest.setMaterialsType(null);
        }
        if (0 != depreciationType) {
            searchRequest.setDepreciationType(depreciationType);
        } else {
            searchRequest.setDepreciationType(null);
        }

        // There is no onFailed override, so failures use the base callback handling.
        searchCall = searchRequest.buildCmd(context, new PresenterCommandCallback<CommonAndSearchResponse>(this) {
            @Override
            public void onApiSuccess(CommonAndSearchResponse response) {
                AppMethodBeat.i(46798);
                handleResponse(response);
                AppMethodBeat.o(46798);
            }

            public void handleResponse(CommonAndSearchResponse response) {
                AppMethodBeat.i(46797);
                view.hideLoading();
                view.showInventor(response.getData());
                AppMethodBeat.o(46797);
            }
        });
        searchCall.execute();
        AppMethodBeat.o(46799);
    }


    @Override
    public void onCreate() {
        AppMethodBeat.i(46800);
        super.onCreate();
        // The isRegistered guard prevents a second registration, which EventBus would reject with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(46800);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46801);
        super.onDestroy();
        // Unregistering means later filter events are no longer delivered here, so the fields keep
        // their last values.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppMethodBeat.o(46801);
    }

    @Subscribe
    public void setPartsKind(PartsSelectEvent event) {
        AppMethodBeat.i(46802);
        if (event.getDiffer() == 0) {
            materialsType = event.getType();
        } else if (1 == event.getDiffer()) {
            depreciationType = event.getDepreciation();
        }

        view.partsVersionChanged();
        AppMethodBeat.o(46802);
    }
}
