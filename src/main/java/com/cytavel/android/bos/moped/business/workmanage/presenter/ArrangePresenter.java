/*
 * Handles user actions on a screen that arranges staff for one small area. It records which
 * arrangement type was tapped, and it submits a list of user changes, closing the screen once the
 * server accepts them. onCreate must run first, because it reads the small-area bean passed in the
 * intent under "arrangeBean" and keeps its total list, which showUserCount indexes into.
 */
package com.cytavel.android.bos.moped.business.workmanage.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeSmallAreaListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeTotalListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeUserListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.request.WorkArrangeChangeListRequest;
import com.cytavel.android.bos.moped.business.workmanage.arrange.contract.ArrangeUserView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ArrangePresenter extends BaseLoginPresenter implements ArrangeUserView {
    /**
     * Null until onCreate runs. It comes from the intent's small-area bean.
     */
    private List<ArrangeTotalListBean> totalList;
    private ArrangeUserView.ArrangeUserFullView view;

    public ArrangePresenter(Context context, ArrangeUserView.ArrangeUserFullView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void showUserCount(int position) {
        AppMethodBeat.i(50349);
        // Types 0 to 3 each log their own tracking event, and any other type logs nothing.
        // position must be a valid index into totalList.
        switch (totalList.get(position).getType()){
            case 0:
                UbtUtil.trackClickButton(context, BosTrackingPoints.arrangeTypeFirstEvent);
                break;
            case 1:
                UbtUtil.trackClickButton(context, BosTrackingPoints.arrangeTypeSecondEvent);
                break;
            case 2:
                UbtUtil.trackClickButton(context, BosTrackingPoints.arrangeTypeThirdEvent);
                break;
            case 3:
                UbtUtil.trackClickButton(context, BosTrackingPoints.arrangeTypeFourthEvent);
                break;
        }
        AppMethodBeat.o(50349);
    }

    @Override
    public void showUsers(List<ArrangeUserListBean> list) {
        AppMethodBeat.i(50350);
        WorkArrangeChangeListRequest request = new WorkArrangeChangeListRequest();
        // The given list is sent as is. view.finish runs only on the success path.
        request.setChangeList(list);
        request.buildCmd(context, false, new PresenterCommandCallback(this) {
            public void handleSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(50346);
                ArrangePresenter.this.view.finish();
                AppMethodBeat.o(50346);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(50347);
                handleSuccess((EmptyApiResponse) response);
                AppMethodBeat.o(50347);
            }
        }).execute();
        AppMethodBeat.o(50350);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(50348);
        super.onCreate();
        // getParcelableExtra returns null when the extra is absent, so a missing "arrangeBean"
        // throws NullPointerException here.
        totalList = view.getIntent().<ArrangeSmallAreaListBean>getParcelableExtra("arrangeBean").getArrangeTotalList();
        AppMethodBeat.o(50348);
    }
}
