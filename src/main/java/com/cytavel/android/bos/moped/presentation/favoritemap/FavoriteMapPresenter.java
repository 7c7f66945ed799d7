/*
 * Drives a two-tab map list where tab 1 holds bikes and tab 2 holds service stations, each fetched
 * page by page through its own command. A page counter per tab decides whether a result replaces
 * the held list (page 1) or is appended to it, and it is advanced after every successful load. The
 * held lists are what tab selection hands to the map activity. Filter changes, sort changes and a
 * successful remark update all lead into the same two loaders. Every load outcome, success or
 * failure, ends by showing the matching tab on the view.
 */
package com.cytavel.android.bos.moped.presentation.favoritemap;

import android.content.Context;

import com.cytavel.android.bos.moped.business.bikedetail.model.request.UpdateRemarkRequest;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.collection.GetCollectionElectricBikeListCommand;
import com.cytavel.android.bos.moped.command.collection.GetCollectionElectricBikeServiceStationListCommand;
import com.cytavel.android.bos.moped.command.inter.business.parking.MapPointCommand;
import com.cytavel.android.bos.moped.command.inter.business.parking.ParkingInfoCommand;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.parking.ParkingListPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.myfavorite.ElectricBikeFavoriteMapActivity;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class FavoriteMapPresenter extends BaseLoginPresenter
    implements ParkingListPresenter {
    /**
     * Page counter for the bike tab. Only the value 1 is tested, and it makes the next result
     * replace bikeList instead of extending it. It starts at 0 and grows by one per successful
     * load.
     */
    private int bikePage;
    /**
     * Every bike loaded since the last page-1 result, in load order. The whole list is passed to
     * the map activity when tab 1 is selected.
     */
    private List<MapPointBike> bikeList = new ArrayList<>();
    private List<ElectricBikeParkingInfoResult> parkingInfoList = new ArrayList<>();
    /**
     * Same role as bikePage, for the service-station tab and parkingInfoList.
     */
    private int parkingPage;
    private ParkingListPresenter.ParkingListView view;
    /**
     * The pending remark-update request, kept so that a newer reportSearch can cancel it first.
     */
    private Task task;
    private Context hostContext;

    public FavoriteMapPresenter(Context context, ParkingListPresenter.ParkingListView view) {
        super(context, view);
        this.view = view;
        this.hostContext = context;
    }

    /**
     * isFirstPage only controls whether a loading indicator is shown. Whether the result replaces
     * or extends the list is decided by parkingPage when the result arrives.
     */
    private void loadParkingInfo(boolean isFirstPage) {
        if (isFirstPage) {
            view.showLoading();
        }
        new GetCollectionElectricBikeServiceStationListCommand(hostContext, new ParkingInfoCommand.ParkingInfoListener() {
            @Override
            public void onParkingInfoLoaded(List<ElectricBikeParkingInfoResult> parkingInfoList) {
                view.hideLoading();
                view.showTab(2);
                if (parkingPage == 1) {
                    // The callback parameter shadows the field, so the field is reached through
                    // the outer instance. Example: with parkingPage at 1 and 4 results, the held
                    // list is cleared, the 4 are added and drawn, and parkingPage becomes 2.
                    FavoriteMapPresenter.this.parkingInfoList.clear();
                    if (parkingInfoList.size() == 0) {
                        view.updateSort(true, 2);
                    } else {
                        FavoriteMapPresenter.this.parkingInfoList.addAll(parkingInfoList);
                        view.updateSort(false, 2);
                        view.showPoints(null, parkingInfoList, 2);
                    }
                } else {
                    view.updateSort(false, 2);
                    if (parkingInfoList.size() == 0) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        FavoriteMapPresenter.this.parkingInfoList.addAll(parkingInfoList);
                        view.appendPoints(null, parkingInfoList, 2);
                    }
                }
                // a full page of 10 entries means more may follow
                view.updateFilter(parkingInfoList.size() >= 10, 2);
                parkingPage++;
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                // Each failure path runs the base presenter's handling and still shows the tab, so
                // the view switches tabs even when nothing loaded.
                FavoriteMapPresenter.super.notLoginOrTokenInvalidError();
                view.showTab(2);
            }

            @Override
            public void onCanceled() {
                FavoriteMapPresenter.super.onCanceled();
                view.showTab(2);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                FavoriteMapPresenter.super.onFailed(errorCode, errorMsg);
                view.showTab(2);
            }
        }).execute();
    }

    /**
     * Bike counterpart of loadParkingInfo, driven by bikePage and reporting tab 1.
     */
    private void loadBikeList(boolean isFirstPage) {
        if (isFirstPage) {
            view.showLoading();
        }
        new GetCollectionElectricBikeListCommand(hostContext, new MapPointCommand.MapPointListener() {
            @Override
            public void onMapPointsLoaded(List<MapPointBike> mapPoints) {
                view.hideLoading();
                view.showTab(1);
                // Example: after a filter change bikePage is 1, so 10 bikes clear and refill
                // bikeList, updateFilter gets true and bikePage becomes 2. A following load of 3
                // bikes takes the else branch, appends them, sets updateFilter to false and makes
                // bikePage 3. An empty page after that only shows the no-more message.
                if (bikePage == 1) {
                    bikeList.clear();
                    if (mapPoints.size() == 0) {
                        view.updateSort(true, 1);
                    } else {
                        bikeList.addAll(mapPoints);
                        view.updateSort(false, 1);
                        view.showPoints(mapPoints, null, 1);
                    }
                } else {
                    view.updateSort(false, 1);
                    if (mapPoints.size() == 0) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        bikeList.addAll(mapPoints);
                        view.appendPoints(mapPoints, null, 1);
                    }
                }
                // a full page of 10 entries means more may follow
                view.updateFilter(mapPoints.size() >= 10, 1);
                bikePage++;
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                FavoriteMapPresenter.super.notLoginOrTokenInvalidError();
                view.showTab(1);
            }

            @Override
            public void onCanceled() {
                FavoriteMapPresenter.super.onCanceled();
                view.showTab(1);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                FavoriteMapPresenter.super.onFailed(errorCode, errorMsg);
                view.showTab(1);
            }
        }).execute();
    }

    @Override
    public void onTabSelected(int tabType) {
        // Opens the map screen with the accumulated list for the chosen tab and null for the
        // other. Unknown tab types do nothing.
        switch (tabType) {
            case 1:
                ElectricBikeFavoriteMapActivity.start(hostContext, tabType, null, bikeList);
                break;
            case 2:
                ElectricBikeFavoriteMapActivity.start(hostContext, tabType, parkingInfoList, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPointSelected(MapPointBike bike, ElectricBikeParkingInfoResult parkingInfo, int type) {
        // Type 1 opens the bike's detail page and type 2 opens the station page by its service
        // GUID. A null bike, a null station or a station without services is ignored.
        switch (type) {
            case 1:
                if (bike != null) {
                    NewBikeDetailActivity.start(hostContext, bike.getBikeId(), false, 0);
                }
                break;
            case 2:
                if (parkingInfo != null && parkingInfo.getServices() != null) {
                    ElectricBikeServiceStationActivity.launch(hostContext, null, parkingInfo.getServices().getGuid());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void reportSearch(String content, String bikeNo, int bizType, String bizId) {
        // At most one remark request from this presenter is kept in flight, because an earlier one
        // is cancelled before the new one starts.
        if (task != null) {
            task.cancel();
            task = null;
        }
        UpdateRemarkRequest request = new UpdateRemarkRequest();
        request.setBikeNo(bikeNo);
        request.setReMark(content);
        request.setType(bizType);
        request.setServiceId(bizId);
        view.showLoading(false, false);
        task = request.buildCmd(hostContext, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                view.hideLoading();
                // bizType 1 refreshes bikes from page 1 without a loading indicator, and bizType 0
                // refreshes the parking list from page 1. Other values reload nothing.
                if (bizType == 1) {
                    bikePage = 1;
                    loadBikeList(false);
                } else if (bizType == 0) {
                    parkingPage = 1;
                    loadParkingInfo(false);
                }
            }
        });
        task.execute();
    }

    @Override
    public void setFilterChecked(boolean isChecked, int type) {
        // Resetting the page counter first makes the reload replace the list. isChecked is passed
        // on only as the loading-indicator switch.
        switch (type) {
            case 1:
                bikePage = 1;
                loadBikeList(isChecked);
                break;
            case 2:
                parkingPage = 1;
                loadParkingInfo(isChecked);
                break;
            default:
        }
    }

    @Override
    public void setSortChecked(boolean isChecked, int type) {
        // Unlike setFilterChecked, this leaves the page counter as it is, so the reload appends
        // unless the counter is already 1.
        switch (type) {
            case 1:
                loadBikeList(isChecked);
                break;
            case 2:
                loadParkingInfo(isChecked);
                break;
            default:
        }
    }
}
