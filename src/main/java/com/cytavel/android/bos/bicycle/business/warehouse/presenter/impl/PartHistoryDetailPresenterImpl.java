/*
 * Loads the receive/return detail entries for one accessory and hands them to the view.
 * queryHistory shows the loading state, stores the time, accessory guid and transaction type, and
 * then calls requestHistory. loadMoreHistory calls requestHistory again with the same stored
 * values, so it repeats the last query. Each response ends the load action, and on success it also
 * hides loading and either refreshes the list or marks it empty.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetReceiveDetailRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetReceiveDetailResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveDetailResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveDetailResultWrapper;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReceiveHistoryPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PartHistoryDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements ReceiveHistoryPresenter {

    private ReceiveHistoryPresenter.ReceiveHistoryView historyView;
    /**
     * The query fields are set only by queryHistory and are reused by every later request, so
     * before the first queryHistory they are still null or 0.
     */
    private String accessoryGuid;
    private String curTime;
    private int transType;

    public PartHistoryDetailPresenterImpl(Context context,
        ReceiveHistoryPresenter.ReceiveHistoryView iView) {
        super(context, iView);
        this.historyView = iView;
    }

    private void requestHistory() {
        AppMethodBeat.i(86012);
        // The warehouse guid is read from app prefs on every request, falling back to an empty
        // string when the "warehoue_id" key is absent.
        new GetReceiveDetailRequest().setTransType(transType).setAccessoryGuid(accessoryGuid)
                .setRepertoryGuid(SharedPrefsHelper.getAppPrefs(context).getString("warehoue_id", "")).setCurTime(curTime)
                .buildCmd(context, new PresenterCallback<GetReceiveDetailResponse>(this) {

            @Override
            public void onSuccess(GetReceiveDetailResponse response) {
                AppMethodBeat.i(86007);
                historyView.hideLoading();
                historyView.onLoadActionFinished();
                // A null data object and a null list both count as empty. A non-null but empty
                // list is still passed to onHistoryRefresh and then reported as empty.
                if (response.getData() != null && response.getData().getReceiveBackDetails() != null) {
                    List<ReceiveDetailResult> data = response.getData().getReceiveBackDetails();
                    historyView.onHistoryRefresh(data);
                    historyView.onListEmptyStateChange(data.isEmpty());
                } else {
                    historyView.onListEmptyStateChange(true);
                }
                AppMethodBeat.o(86007);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(86008);
                // Only the load-action finish is signalled here before the base callback handles
                // the error. Loading is not hidden in this method.
                historyView.onLoadActionFinished();
                super.onFailed(errorCode, errorMsg);
                AppMethodBeat.o(86008);
            }
        }).execute();
        AppMethodBeat.o(86012);
    }

    @Override
    public void queryHistory(String time, String guid, int type) {
        AppMethodBeat.i(86010);
        this.historyView.showLoading();
        this.curTime = time;
        this.accessoryGuid = guid;
        this.transType = type;
        requestHistory();
        AppMethodBeat.o(86010);
    }

    @Override
    public void loadMoreHistory() {
        AppMethodBeat.i(86011);
        // No page number is kept, so this sends exactly the request built from the values stored
        // by the last queryHistory.
        requestHistory();
        AppMethodBeat.o(86011);
    }
}
