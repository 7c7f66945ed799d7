/*
 * Shows the user's favorites in a two-page pager under a tab indicator, with bikes on page 0 and
 * parking spots on page 1, while a presenter supplies the data. The presenter numbers these tabs 1
 * and 2. So every presenter callback here maps tab 1 to page 0 and tab 2 to page 1, and every page
 * callback maps back the other way. Row actions from the pages arrive through the two action
 * overloads. Each one either forwards a selection to the presenter, starts navigation, or opens a
 * remark dialog whose confirmed text goes to the presenter and is logged as a tracking event.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.myfavorite;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.widget.CustomMdDialog;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.favoritemap.FavoriteMapPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.parking.ParkingListPresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.page.ElectricBikeListPageAdapter;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeInfoView;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * One activity object acts as the presenter's view and as every callback that the pager adapter
 * and its item views invoke.
 */
public class ElectricBikeFavoriteActivity extends BaseBackActivity
        implements ParkingListPresenter.ParkingListView,
        ElectricBikeListPageAdapter.PageDataCallback,
        ElectricBikeListPageAdapter.SecondPageListener,
        ElectricBikeInfoView.Callback,
        ElectricBikeServiceStationInfoView.Callback {

    /**
     * Both views are assigned by ButterKnife.bind in init and cleared by the binding's unbind, so
     * they are null before init runs.
     */
    @BindView(R.id.tpi_title)
    TabPageIndicator titleTabPageIndicator;
    @BindView(R.id.vp_content)
    ViewPager contentViewPager;

    /**
     * Created at the end of init; every tab number it sends or receives uses 1 for bikes and 2 for
     * parking.
     */
    private ParkingListPresenter presenter;
    /**
     * Holds both pages; page indexes passed to it are 0 for bikes and 1 for parking.
     */
    private ElectricBikeListPageAdapter pageAdapter;

    /**
     * Starts the favorites screen with an empty intent, so the screen takes no input from its
     * caller.
     */
    public static void start(Context context) {
        // Each AppMethodBeat.i is paired with an o carrying the same id, marking method entry and
        // exit for Matrix tracing; any new return path needs its own o call.
        AppMethodBeat.i(53428);
        Intent intent = new Intent(context, ElectricBikeFavoriteActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(53428);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_favorite;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53429);
        super.init();
        // Binding must come before the pager is touched, since this call is what fills
        // contentViewPager and titleTabPageIndicator.
        ButterKnife.bind(this);

        pageAdapter = new ElectricBikeListPageAdapter(this, contentViewPager, this);
        // The casts only fix the interface type each setter expects; the same activity object
        // receives every callback.
        pageAdapter.setStationCallback((ElectricBikeServiceStationInfoView.Callback) this);
        pageAdapter.setInfoCallback((ElectricBikeInfoView.Callback) this);
        pageAdapter.setPageCallback((ElectricBikeListPageAdapter.PageDataCallback) this);
        contentViewPager.setAdapter(pageAdapter);
        titleTabPageIndicator.setViewPager(contentViewPager);

        // Building the presenter after the adapter means view callbacks such as showPoints, which
        // dereference pageAdapter, never find it null.
        presenter = new FavoriteMapPresenter(this, this);
        UbtUtil.trackClickButton(this, BosTrackingPoints.FAVORITE_PAGE_SHOW);
        AppMethodBeat.o(53429);
    }

    @Override
    public void onSecondPageSelected() {
        AppMethodBeat.i(53430);
        UbtUtil.trackClickButton(this, BosTrackingPoints.FAVORITE_SECOND_PAGE_SELECTED);
        AppMethodBeat.o(53430);
    }

    @Override
    public void showTab(int tab) {
        AppMethodBeat.i(53437);
        switch (tab) {
            case 1:
                pageAdapter.stopLoading(0);
                break;
            case 2:
                pageAdapter.stopLoading(1);
                break;
        }
        AppMethodBeat.o(53437);
    }

    @Override
    public void updateSort(boolean enable, int tab) {
        AppMethodBeat.i(53439);
        if (contentViewPager.getCurrentItem() == 0 && tab == 1) {
            pageAdapter.updatePageData(0, null, null, true);
        } else if (contentViewPager.getCurrentItem() == 1 && tab == 2) {
            pageAdapter.updatePageData(1, null, null, true);
        }
        AppMethodBeat.o(53439);
    }

    @Override
    public void updateFilter(boolean enable, int tab) {
        AppMethodBeat.i(53436);
        switch (tab) {
            case 1:
                pageAdapter.setPullLoadEnabled(0, enable);
                break;
            case 2:
                pageAdapter.setPullLoadEnabled(1, enable);
                break;
        }
        AppMethodBeat.o(53436);
    }

    @Override
    public List refreshPage(int page, boolean checked) {
        AppMethodBeat.i(53432);
        switch (page) {
            case 0:
                presenter.setFilterChecked(checked, 1);
                break;
            case 1:
                presenter.setFilterChecked(checked, 2);
                break;
        }
        AppMethodBeat.o(53432);
        return null;
    }

    @Override
    public void showPoints(List<MapPointBike> mapPointBikeList, List<ElectricBikeParkingInfoResult> parkingInfoResultList, int tab) {
        AppMethodBeat.i(53434);
        switch (tab) {
            case 1:
                pageAdapter.updatePageData(0, mapPointBikeList, null, true);
                break;
            case 2:
                pageAdapter.updatePageData(1, null, parkingInfoResultList, true);
                break;
        }
        AppMethodBeat.o(53434);
    }

    @Override
    public void appendPoints(List<MapPointBike> mapPointBikeList, List<ElectricBikeParkingInfoResult> parkingInfoResultList, int tab) {
        AppMethodBeat.i(53435);
        switch (tab) {
            case 1:
                pageAdapter.updatePageData(0, mapPointBikeList, null, false);
                break;
            case 2:
                pageAdapter.updatePageData(1, null, parkingInfoResultList, false);
                break;
        }
        AppMethodBeat.o(53435);
    }

    @Override
    public void action(int action, MapPointBike mapPointBike) {
        AppMethodBeat.i(53431);
        switch (action) {
            case 1:
                presenter.onPointSelected(mapPointBike, null, 1);
                break;
            case 2:
                // Edit mode is chosen when the bike already has a remark. Action 2 prefills the
                // dialog with that remark, while action 3 opens it empty. For example, a remark of
                // "near gate" gives update true and "near gate" as the prefilled text.
                if (!TextUtils.isEmpty(mapPointBike.getReMark())) {
                    showEditDialog(true, mapPointBike.getBikeId(), 1, "", mapPointBike.getReMark());
                } else {
                    showEditDialog(false, mapPointBike.getBikeId(), 1, "", mapPointBike.getReMark());
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(mapPointBike.getReMark())) {
                    showEditDialog(true, mapPointBike.getBikeId(), 1, "", "");
                } else {
                    showEditDialog(false, mapPointBike.getBikeId(), 1, "", "");
                }
                break;
        }
        AppMethodBeat.o(53431);
    }

    @Override
    public void action(int action, ElectricBikeParkingInfoResult parkingInfoResult) {
        AppMethodBeat.i(53438);
        switch (action) {
            case 1:
                presenter.onPointSelected(null, parkingInfoResult, 2);
                break;
            case 2:
                // Navigation needs the spot's coordinates, so it is skipped when the result or its
                // parking object is null; the start point is the location manager's current
                // position.
                if (parkingInfoResult != null && parkingInfoResult.getParking() != null) {
                    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                    AMapNaviUtil.navigate(this, latLng.latitude, latLng.longitude,
                            parkingInfoResult.getParking().getLat(), parkingInfoResult.getParking().getLng());
                }
                break;
            case 3:
                showEditDialog(true, "", 0, parkingInfoResult.getServices().getGuid(), parkingInfoResult.getReMark());
                break;
            case 4:
                showEditDialog(false, "", 0, parkingInfoResult.getServices().getGuid(), "");
                break;
        }
        AppMethodBeat.o(53438);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(53440);
        switch (contentViewPager.getCurrentItem()) {
            case 0:
                presenter.onTabSelected(1);
                break;
            case 1:
                presenter.onTabSelected(2);
                break;
        }
        AppMethodBeat.o(53440);
    }

    /**
     * Opens the remark dialog. update picks the edit or add labels for the confirm button and
     * hint, and remark prefills the input. On confirm, the text goes to the presenter with the
     * bike number or the parking guid. mapType picks the tracking event; for example, mapType 0
     * with update false and empty input logs PARKING_REMARK_ADD_EMPTY.
     */
    public void showEditDialog(final boolean update, final String bikeNo, final int mapType, final String parkingGuid, String remark) {
        AppMethodBeat.i(53441);
        final String confirm = update ? ResourceUtils.getString(R.string.btn_edit_scenic_point) : ResourceUtils.getString(R.string.confirm_add);
        final String hint = update ? ResourceUtils.getString(R.string.ebike_collect_bike_update_remark) : ResourceUtils.getString(R.string.ebike_collect_bike_add_remark);
        // The dialog is obtained with this activity's lifecycle; cancelling does nothing.
        CustomMdDialog.getInstance(this, getLifecycle()).setListener(new CustomMdDialog.ClickListener() {
            @Override
            public void onConfirmClick(String input) {
                AppMethodBeat.i(53427);
                // The presenter is called on every confirm, empty input included; only the logged
                // event depends on whether the input is empty.
                presenter.reportSearch(input, bikeNo, mapType, parkingGuid);
                // 1 = bike remark, 0 = parking remark
                if (mapType == 1) {
                    if (update) {
                        UbtUtil.trackClickButton(ElectricBikeFavoriteActivity.this, BosTrackingPoints.BIKE_REMARK_EDIT);
                    } else {
                        if (input.length() == 0) {
                            UbtUtil.trackClickButton(ElectricBikeFavoriteActivity.this, BosTrackingPoints.BIKE_REMARK_ADD_EMPTY);
                        } else {
                            UbtUtil.trackClickButton(ElectricBikeFavoriteActivity.this, BosTrackingPoints.BIKE_REMARK_ADD);
                        }
                    }
                } else if (mapType == 0) {
                    if (update) {
                        UbtUtil.trackClickButton(ElectricBikeFavoriteActivity.this, BosTrackingPoints.PARKING_REMARK_EDIT);
                    } else {
                        if (input.length() == 0) {
                            UbtUtil.trackClickButton(ElectricBikeFavoriteActivity.this, BosTrackingPoints.PARKING_REMARK_ADD_EMPTY);
                        } else {
                            UbtUtil.trackClickButton(ElectricBikeFavoriteActivity.this, BosTrackingPoints.PARKING_REMARK_ADD);
                        }
                    }
                }
                AppMethodBeat.o(53427);
            }

            @Override
            public void onCancelClick() {
            }
        }).showDialogWithRemark(hint, confirm, ResourceUtils.getString(R.string.cancel), remark);
        AppMethodBeat.o(53441);
    }

    @Override
    public void loadMorePage(int page) {
        AppMethodBeat.i(53433);
        switch (page) {
            case 0:
                presenter.setSortChecked(false, 1);
                break;
            case 1:
                presenter.setSortChecked(false, 2);
                break;
        }
        AppMethodBeat.o(53433);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
