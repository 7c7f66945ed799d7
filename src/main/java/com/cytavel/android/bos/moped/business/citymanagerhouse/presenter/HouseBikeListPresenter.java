/*
 * Loads and pages the bikes inside a zone polygon in one city, twenty per page, filtered by the
 * selected tab's alert type. switchTab sets the filter and calls setLoadMoreEnabled, which resets
 * to page 1 and starts a load; loadBikeList fetches the next page without a loading spinner. Every
 * load goes through loadBikes, which cancels the previous request, and whose success callback
 * replaces or extends the shared bike list and advances the page. The page number, bike list and
 * filter are all shared between calls, so a later page continues whichever tab was selected last.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter;

import android.content.Context;
import android.util.SparseArray;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.GetDetailBikesRequest;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.response.GetManagerHouseDetailBikesResponse;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.BikeListPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class HouseBikeListPresenter extends BaseLoginPresenter implements BikeListPresenter {
    private BikeListView view;
    private String cityGuid;
    private ArrayList<PosLatLng> multiPoint;
    private Task loadCmd;
    /**
     * setLoadMoreEnabled resets it to 1; each successful load advances it by one, and a failure
     * leaves it unchanged so the same page is asked for again.
     */
    private int page;
    private List<MapPointBike> bikes = new ArrayList<>();
    /**
     * Keyed by alert type, with -1 for the unfiltered list; each value stored is the same bikes
     * list object.
     */
    private SparseArray<List<MapPointBike>> bikesByAlertType = new SparseArray<>();
    /**
     * Null means no alert filter, which is the all-bikes tab.
     */
    private Integer alertType;

    public HouseBikeListPresenter(final Context context, final BikeListView view, String cityGuid, ArrayList<LatLng> multiPoint) {
        super(context, view);
        AppMethodBeat.i(43050);
        this.multiPoint = new ArrayList<>();
        this.view = view;
        this.cityGuid = cityGuid;
        if (!CollectionUtils.isEmpty(multiPoint)) {
            this.multiPoint.addAll(toPosLatLngList(multiPoint));
        }
        alertType = null;
        AppMethodBeat.o(43050);
    }

    /**
     * Null or empty input gives an empty list rather than null.
     */
    private static List<PosLatLng> toPosLatLngList(List<LatLng> list) {
        AppMethodBeat.i(43056);
        List<PosLatLng> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (LatLng latLng: list) {
                result.add(PosLatLng.convertFrom(latLng));
            }
        }
        AppMethodBeat.o(43056);
        return result;
    }

    @Override
    public void loadBikeList() {
        AppMethodBeat.i(43055);
        loadBikes(false);
        AppMethodBeat.o(43055);
    }

    @Override
    public void switchTab(int tabNo) {
        AppMethodBeat.i(43053);
        // Tab 2 filters by alert type 2, tab 3 by alert type 8 and tab 1 clears the filter; any
        // other tab number is ignored and loads nothing.
        switch (tabNo) {
            case 2: {
                alertType = 2;
                setLoadMoreEnabled(true);
                view.selectedBikeListTab(2);
                break;
            }
            case 3: {
                alertType = 8;
                setLoadMoreEnabled(true);
                view.selectedBikeListTab(3);
                break;
            }
            case 1: {
                alertType = null;
                setLoadMoreEnabled(true);
                view.selectedBikeListTab(1);
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(43053);
    }

    @Override
    public void setLoadMoreEnabled(boolean showLoading) {
        AppMethodBeat.i(43054);
        page = 1;
        loadBikes(showLoading);
        AppMethodBeat.o(43054);
    }

    public void loadBikes(final boolean showLoading) {
        AppMethodBeat.i(43051);
        GetDetailBikesRequest request = new GetDetailBikesRequest();
        if (alertType != null) {
            request.setAlertType(alertType);
        }
        request.setCityGuid(cityGuid);
        request.setMultiPorint(multiPoint);
        // The page size of 20 also decides, below, whether more pages are offered.
        request.setSize(20);
        request.setPage(page);
        if (showLoading) {
            view.showLoading();
        }
        // Cancels the request still in flight so that an older tab's response does not go on to
        // change the list.
        if (loadCmd != null) {
            loadCmd.cancel();
        }
        loadCmd = request.buildCmd(context, new PresenterCommandCallback<GetManagerHouseDetailBikesResponse>(this) {
            @Override
            public void onApiSuccess(GetManagerHouseDetailBikesResponse response) {
                AppMethodBeat.i(43047);
                if (showLoading) {
                    view.hideLoading();
                }
                view.onLoadActionFinished();
                // The first page replaces the list; the tab counts and cache update only when it
                // has bikes.
                if (page == 1) {
                    bikes.clear();
                    if (response == null || CollectionUtils.isEmpty(response.getData().getBikes())) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        bikes.addAll(response.getData().getBikes());
                        view.refreshTabCountValue(response.getData().getTotalCount(), response.getData().getMissCount(), response.getData().getOverCount());
                        // -1 keys the list loaded without an alert type
                        bikesByAlertType.put(alertType != null ? alertType : -1, bikes);
                        view.refreshParkingBikeList(bikes);
                    }
                } else {
                    view.onListEmptyStateChange(false);
                    if (response == null || CollectionUtils.isEmpty(response.getData().getBikes())) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        if (alertType != null) {
                            // The insertion index is the cached list's size, which is bikes
                            // itself, so the page goes at the end: with 20 bikes loaded, the next
                            // 20 go at index 20, giving 40.
                            bikes.addAll(bikesByAlertType.get(alertType).size(), response.getData().getBikes());
                            bikesByAlertType.put(alertType, bikes);
                        } else {
                            bikes.addAll(bikesByAlertType.get(-1).size(), response.getData().getBikes());
                            bikesByAlertType.put(-1, bikes);
                        }
                        view.refreshParkingBikeList(bikes);
                    }
                }
                // Load-more stays on only after a full page: 20 bikes keeps it on, 13 turns it
                // off.
                view.onLoadMoreEnable(response != null && response.getData().getBikes() != null && response.getData().getBikes().size() >= 20);
                // Runs after an empty later page too, so the next request moves one page further.
                page++;
                AppMethodBeat.o(43047);
            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(43048);
                super.onFailed(code, message);
                // The spinner is hidden whether or not this load showed it.
                view.hideLoading();
                view.onLoadActionFinished();
                AppMethodBeat.o(43048);
            }
        });
        loadCmd.execute();
        AppMethodBeat.o(43051);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(43052);
        super.onDestroy();
        if (loadCmd != null) {
            loadCmd.cancel();
            loadCmd = null;
        }
        AppMethodBeat.o(43052);
    }
}
