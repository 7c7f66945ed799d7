/*
 * Lets the user pick a parking spot inside the last-used city, on top of the two-pane flow in
 * CommonSelectPresenter. fetchList loads the city's grid list into the base class through
 * onDataLoaded. Choosing a left grid item fetches that small area's parking spots, and typing a
 * name searches spots across the city. Choosing a right item requests that one spot again and
 * returns the response data through callBackResult. Every request sends the city guid read once in
 * the constructor, and the string getters supply the title, hints and tag labels the base class
 * shows.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.LeftBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetBikeParkingListRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetGridListRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetBikeParkingListResponse;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetGridListResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.SelectListPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

public class ParkingListPresenter extends CommonSelectPresenter {

    /**
     * Holds only the latest search command so the next searchRightItems call can cancel it; no
     * other method sets or reads it.
     */
    private Task requestCmd;
    /**
     * Read from preferences once, at construction; it is an empty string when no city was saved,
     * and every request in this class sends it unchanged.
     */
    private final String cityGuid;

    public ParkingListPresenter(Context context, SelectListPresenter.SelectListView view) {
        super(context, view);
        AppMethodBeat.i(48339);
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(48339);
    }

    @Override
    protected String getTitle() {
        AppMethodBeat.i(48340);
        String string = getString(R.string.business_moped_select_park);
        AppMethodBeat.o(48340);
        return string;
    }

    @Override
    protected void fetchList() {
        AppMethodBeat.i(48341);
        GetGridListRequest request = new GetGridListRequest();
        request.setCityGuid(cityGuid);
        // Only success is handled here; failure handling is left to PresenterCommandCallback,
        // which is given this presenter.
        request.buildCmd(context, new PresenterCommandCallback<GetGridListResponse>(this) {
            @Override
            public void onApiSuccess(GetGridListResponse response) {
                AppMethodBeat.i(48331);
                onDataLoaded(response);
                AppMethodBeat.o(48331);
            }
        }).execute();
        AppMethodBeat.o(48341);
    }

    @Override
    protected void selectLeft2(final LeftBean item) {
        AppMethodBeat.i(48342);
        // The loading indicator shown here is hidden only inside onApiSuccess.
        view.showLoading();
        GetBikeParkingListRequest request = new GetBikeParkingListRequest();
        request.setCityGuid(cityGuid);
        // The left item's guid serves twice: as the small-area filter of the request and as the
        // key given to onMemberListRefresh, so the view can attach the spots to that grid item.
        request.setSmallAreaGuid(item.getCommonSelectLeftGuid());
        request.buildCmd(context, new PresenterCommandCallback<GetBikeParkingListResponse>(this) {
            @Override
            public void onApiSuccess(GetBikeParkingListResponse response) {
                AppMethodBeat.i(48333);
                view.hideLoading();
                view.onMemberListRefresh(item.getCommonSelectLeftGuid(), response.getData());
                AppMethodBeat.o(48333);
            }
        }).execute();
        AppMethodBeat.o(48342);
    }

    @Override
    protected void searchRightItems(String name) {
        AppMethodBeat.i(48350);
        // Cancelling the earlier search first means only the command for the newest text is left
        // running, e.g. typing "A" and then "AB" leaves just the "AB" request.
        if (requestCmd != null) {
            requestCmd.cancel();
        }
        GetBikeParkingListRequest request = new GetBikeParkingListRequest();
        request.setCityGuid(cityGuid);
        request.setParkingName(name);
        // The built command is stored before execute so that a later call can cancel it.
        requestCmd = request.buildCmd(context, new PresenterCommandCallback<GetBikeParkingListResponse>(this) {
            @Override
            public void onApiSuccess(GetBikeParkingListResponse response) {
                AppMethodBeat.i(48337);
                view.onSearchMemberListRefresh(response.getData());
                AppMethodBeat.o(48337);
            }
        });
        requestCmd.execute();
        AppMethodBeat.o(48350);
    }

    @Override
    protected String getNoMatchHint() {
        AppMethodBeat.i(48343);
        String string = getString(R.string.business_moped_hint_search_park_name);
        AppMethodBeat.o(48343);
        return string;
    }

    @Override
    protected String getMatchHint() {
        AppMethodBeat.i(48344);
        String str = getString(R.string.hint_search_area_name);
        AppMethodBeat.o(48344);
        return str;
    }

    @Override
    protected String getLeftTagName() {
        AppMethodBeat.i(48345);
        String string = getString(R.string.business_moped_small_grid);
        AppMethodBeat.o(48345);
        return string;
    }

    @Override
    protected String getRightTagName() {
        AppMethodBeat.i(48346);
        String string = getString(R.string.business_moped_park);
        AppMethodBeat.o(48346);
        return string;
    }

    @Override
    protected void showRightItems(List list) {
        AppMethodBeat.i(48347);
        // When the list is empty, nothing is handed back to the view.
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(48347);
            return;
        }
        view.callBackResult(list);
        AppMethodBeat.o(48347);
    }

    @Override
    protected void onOverLimit() {
        AppMethodBeat.i(48348);
        // The base class calls this when a selection goes past its limit; only a message is shown
        // and nothing is sent.
        view.showMessage(getString(R.string.business_moped_most_park_select));
        AppMethodBeat.o(48348);
    }

    @Override
    protected void selectRight(RightBean item) {
        AppMethodBeat.i(48351);
        // The cast relies on the right-hand items being GetBikeParkingListBean, which matches
        // getRightType.
        submitParkingSelection((GetBikeParkingListBean) item);
        AppMethodBeat.o(48351);
    }

    @Override
    protected Class<GetBikeParkingListBean> getRightType() {
        // Tells the base class which bean class its right-hand items are.
        return GetBikeParkingListBean.class;
    }

    protected void submitParkingSelection(GetBikeParkingListBean item) {
        AppMethodBeat.i(48349);
        // With no item, the user is prompted and no request is sent.
        if (item == null) {
            view.showMessage(getString(R.string.business_moped_please_select_guy));
        } else {
            GetBikeParkingListRequest request = new GetBikeParkingListRequest();
            request.setCityGuid(cityGuid);
            // The request is narrowed to the one chosen guid, and the view receives the server's
            // response data rather than the item that was tapped.
            request.setParkingList(Collections.singletonList(item.getGuid()));
            view.showLoading();
            request.buildCmd(context, new PresenterCommandCallback<GetBikeParkingListResponse>(this) {
                @Override
                public void onApiSuccess(GetBikeParkingListResponse response) {
                    AppMethodBeat.i(48335);
                    view.hideLoading();
                    view.callBackResult(response.getData());
                    AppMethodBeat.o(48335);
                }
            }).execute();
        }
        AppMethodBeat.o(48349);
    }
}
