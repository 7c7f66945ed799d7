/*
 * Looks up bike exception details for a search text. searchFailDetail starts a
 * BikeExceptionCommand with this presenter as its callback, and onBikeExceptionsLoaded passes the
 * returned list straight to the view listener.
 */
package com.cytavel.android.bos.moped.business.takebike.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.takebike.command.BikeExceptionCommand;
import com.cytavel.android.bos.moped.business.takebike.callback.BikeExceptionCallback;
import com.cytavel.android.bos.moped.business.takebike.contract.FailDetailView;
import com.cytavel.android.bos.moped.model.entity.BikeException;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 查询车辆异常详情的ui组件的实现
 */

public class FailDetailPresenter extends BaseLoginPresenter implements BikeExceptionCallback.Listener, FailDetailView {

    private FailDetailView.FailDetailListener view;
    private int requestType;

    public FailDetailPresenter(Context context, int requestType, FailDetailListener view) {
        super(context, view);
        this.requestType = requestType;
        this.view = view;
    }

    @Override
    public void searchFailDetail(String content) {
        AppMethodBeat.i(47782);
        // Passing this as the listener is what routes the command's result back to
        // onBikeExceptionsLoaded.
        new BikeExceptionCommand(context, content, this).execute();
        AppMethodBeat.o(47782);
    }


    @Override
    public void onBikeExceptionsLoaded(List<BikeException> bikeExceptions) {
        AppMethodBeat.i(47783);
        // The list is forwarded unchanged, with no filtering or null check here.
        view.onFailDetailRefresh(bikeExceptions);
        AppMethodBeat.o(47783);
    }

}
