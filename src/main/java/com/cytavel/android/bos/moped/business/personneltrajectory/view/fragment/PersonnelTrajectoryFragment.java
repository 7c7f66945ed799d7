/*
 * Shows a map of one person's trajectory over a time range, where the user can pick start and end
 * times or search for another user. init binds the views and builds a
 * ChangeBatteryTrajectoryPresenter around a MapController for the map. Button taps, date picks and
 * search input go to that presenter, which calls back through TimeRangeView to fill in the picked
 * times. The date and search panels are inflated lazily from ViewStubs, and only one of them is
 * visible at a time. setParam has to run before onViewCreated, because onViewCreated reads the
 * values it stores.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.personneltrajectory.presenter.impl.ChangeBatteryTrajectoryPresenter;
import com.cytavel.android.bos.moped.business.personneltrajectory.presenter.contract.TimeRangeContract;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.widget.SearchUserView;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.widget.SelectDateView;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Serves as the presenter's view and as the callback target for both overlay panels, so every
 * panel event is routed through this class.
 */
public class PersonnelTrajectoryFragment extends MopedFragmentBase implements TimeRangeContract.TimeRangeView, SearchUserView.Callback, SelectDateView.Callback {

    @BindView(R.id.tmv_map)
    TextureMapView mapView;
    @BindView(R.id.iv_map_refresh)
    ImageView mapRefreshIv;
    @BindView(R.id.vs_select_date)
    ViewStub selectDateVs;
    @BindView(R.id.vs_searchuser)
    ViewStub searchUserVs;

    /**
     * Set in init and set to null in onDestroy, so the handlers below rely on being called between
     * those two points.
     */
    private TimeRangeContract presenter;
    /**
     * Both panels stay null until their show method first inflates the stub, and later calls reuse
     * the same instance.
     */
    private SelectDateView selectDateView;
    private SearchUserView searchUserView;

    //配置--------------------------------------------------------------------------------------------------
    private Callback callback;
    /**
     * true为查看他人的轨迹，false为查看自己的轨迹
     */
    private boolean visitPersonal;
    /**
     * 初始默认的用户guid
     */
    private String defaultUserGuid;
    /**
     * 默认选中的开始时间
     */
    private Long defaultSelectedStartDateTime;
    /**
     * 默认选中的结束时间
     */
    private Long defaultSelectedEndDateTime;

    /**
     * Takes no arguments; the screen's settings arrive afterwards through setParam.
     */
    public static PersonnelTrajectoryFragment newInstance() {
        // Each AppMethodBeat.i/o pair marks method entry and exit for Matrix tracing, and the exit
        // call is placed before every return.
        AppMethodBeat.i(45072);
        PersonnelTrajectoryFragment fragment = new PersonnelTrajectoryFragment();

        AppMethodBeat.o(45072);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_electric_bike_personal_trajectory;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(45052);
        super.init(contentView);
        ButterKnife.bind(this, contentView);
        // The MapController wraps the map of the view that was just bound, so ButterKnife.bind
        // must run first or mapView would still be null here.
        this.presenter = new ChangeBatteryTrajectoryPresenter(getActivity(), new MapController(getActivity(), mapView.getMap(), true), this);
        AppMethodBeat.o(45052);
    }

    /**
     * A tap on ib_map_plus opens the presenter's start-time picker, and ib_map_minus below opens
     * the end-time picker.
     */
    @OnClick(R.id.ib_map_plus)
    public void plusMap() {
        AppMethodBeat.i(45053);
        this.presenter.showStartPicker();
        AppMethodBeat.o(45053);
    }

    @OnClick(R.id.ib_map_minus)
    public void minusMap() {
        AppMethodBeat.i(45054);
        this.presenter.showEndPicker();
        AppMethodBeat.o(45054);
    }

    /**
     * The current-position button asks the presenter to reload, and the refresh area below resets
     * the presenter's time range.
     */
    @OnClick(R.id.ib_map_cur_pos)
    public void positionToCurrent() {
        AppMethodBeat.i(45055);
        this.presenter.reload();
        AppMethodBeat.o(45055);
    }

    @OnClick(R.id.flt_map_refresh)
    public void refreshMap() {
        AppMethodBeat.i(45056);
        this.presenter.resetTimeRange();
        AppMethodBeat.o(45056);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(45057);
        super.onViewCreated(view, savedInstanceState);
        // The presenter is started before it receives the configured defaults, and default times
        // that are null are passed on as null.
        this.presenter.onCreate();
        this.presenter.showTimeRange(visitPersonal, defaultUserGuid, defaultSelectedStartDateTime, defaultSelectedEndDateTime);
        // The map view receives each lifecycle call from the fragment: onCreate here, then
        // onResume, onPause, onSaveInstanceState, onDestroy (from onDestroyView) and onLowMemory
        // below.
        this.mapView.onCreate(savedInstanceState);
        // Without a callback, neither the date entrance nor the trajectory-check state is
        // reported.
        if (callback != null) {
            callback.showDateSelectEntrance();
            // Trajectory check is enabled only when visitPersonal is true, a stored user exists
            // and that user holds the ElectricBikeAuth trajectory-check maintenance role; in every
            // other case false is reported.
            boolean enable = false;
            if (visitPersonal) {
                UserInfo owner = MopedApp.component().getUserDBAccessor().getUserInfo();
                if (owner != null) {
                    if (UserRoleChecker.hasMaintRole(owner, Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricBikeTrajectoryCheck.code))) {
                        enable = true;
                    }
                }
            }
            callback.enableTrajectoryCheck(enable);
        }
        AppMethodBeat.o(45057);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(45058);
        super.onResume();
        this.mapView.onResume();
        this.presenter.onResume();
        AppMethodBeat.o(45058);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(45059);
        super.onPause();
        this.mapView.onPause();
        this.presenter.onPause();
        AppMethodBeat.o(45059);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(45060);
        super.onSaveInstanceState(outState);
        this.mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(45060);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(45061);
        super.onDestroyView();
        // The map is destroyed together with the view, while the presenter lives on until
        // onDestroy.
        this.mapView.onDestroy();
        AppMethodBeat.o(45061);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(45062);
        super.onDestroy();
        // The null check plus the reset make any later onDestroy skip the presenter.
        if (presenter != null) {
            this.presenter.onDestroy();
            this.presenter = null;
        }

        // Hides any keyboard that is still open, for example one opened by the search panel.
        SystemUtils.hideSoftInput(getActivity());
        AppMethodBeat.o(45062);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(45063);
        super.onLowMemory();
        this.mapView.onLowMemory();
        AppMethodBeat.o(45063);
    }

    /**
     * Returns early if the date panel is already visible, and otherwise hides the search panel
     * first. On the first call the stub is inflated and show is not called; later calls call show
     * on the cached panel.
     */
    public void showDateSelectView() {
        AppMethodBeat.i(45064);
        if (selectDateView != null && selectDateView.isShowing()) {
            AppMethodBeat.o(45064);
            return;
        }

        if (searchUserView != null && searchUserView.isShowing()) {
            searchUserView.hide();
        }

        if (selectDateView == null) {
            // A ViewStub can be inflated only once, which is why the inflated panel is kept in
            // selectDateView and reused.
            View inflatedView = selectDateVs.inflate();
            selectDateView = (SelectDateView) inflatedView.findViewById(R.id.sdv_select_date);
            selectDateView.setCallback(this);
        } else {
            selectDateView.show();
        }

        AppMethodBeat.o(45064);
    }

    /**
     * Mirrors showDateSelectView with the two panels swapped.
     */
    public void showSearchUserView() {
        AppMethodBeat.i(45065);
        if (searchUserView != null && searchUserView.isShowing()) {
            AppMethodBeat.o(45065);
            return;
        }

        if (selectDateView != null && selectDateView.isShowing()) {
            selectDateView.hide();
        }

        if (searchUserView == null) {
            View inflatedView = searchUserVs.inflate();
            searchUserView = (SearchUserView) inflatedView.findViewById(R.id.suv_search_user);
            searchUserView.setCallback(this);
            // Focus is requested only on first inflation; later calls to show do not request it
            // again.
            searchUserView.autoRequestFocus();
        } else {
            searchUserView.show();
        }

        AppMethodBeat.o(45065);
    }

    @Override
    public void onSelectDateCancel() {
        AppMethodBeat.i(45066);
        // Only the date panel calls this, so selectDateView has already been set by the time it
        // runs.
        selectDateView.hide();
        AppMethodBeat.o(45066);
    }

    @Override
    public void selectDate(Date date, int selectType) {
        AppMethodBeat.i(45067);
        // Any selectType other than 1 or 2 is ignored.
        switch (selectType) {
            case 1://开始时间
                presenter.setStartTime(date);
                break;
            case 2://结束时间
                presenter.setEndTime(date);
                break;
        }
        AppMethodBeat.o(45067);
    }

    @Override
    public void onSelectDateConfirm(Date startDate, Date endDate) {
        AppMethodBeat.i(45068);
        // The panel closes only when the presenter accepts the range; otherwise it stays open.
        if (presenter.isValidTimeRange(startDate, endDate)) {
            presenter.setTimeRange(startDate, endDate);
            selectDateView.hide();
        }
        AppMethodBeat.o(45068);
    }

    @Override
    public void closeSoftInput() {
        AppMethodBeat.i(45069);
        SystemUtils.hideSoftInput(getActivity());
        AppMethodBeat.o(45069);
    }

    @Override
    public void onSearchUserWhereClear() {
        AppMethodBeat.i(45070);
        // Only the search panel calls this, so searchUserView is set here.
        searchUserView.hide();
        AppMethodBeat.o(45070);
    }

    @Override
    public void onSearchUserConfirm(String userGuid, String phone) {
        AppMethodBeat.i(45071);
        // Unlike the date confirm, this leaves the search panel open.
        presenter.setSearchCondition(userGuid, phone);
        AppMethodBeat.o(45071);
    }

    public void onStartRefreshAnim() {
        AppMethodBeat.i(45073);
        // Clears any running animation and then starts the rotate animation on the refresh icon,
        // and the LinearInterpolator keeps the rotation speed constant.
        mapRefreshIv.clearAnimation();
        Animation myRote = AnimationUtils.loadAnimation(getActivity(), R.anim.business_moped_image_rotate);
        LinearInterpolator l = new LinearInterpolator();
        myRote.setInterpolator(l);
        mapRefreshIv.startAnimation(myRote);
        AppMethodBeat.o(45073);
    }

    public void onStopRefreshAnim() {
        AppMethodBeat.i(45074);
        // Stops the spin started by onStartRefreshAnim and leaves the icon at rest.
        mapRefreshIv.clearAnimation();
        AppMethodBeat.o(45074);
    }

    @Override
    public void onSelectedStartTime(Date date) {
        AppMethodBeat.i(45075);
        // The presenter calls these to show the chosen start and end times on the date panel,
        // which must already be inflated.
        selectDateView.setStartTime(date);
        AppMethodBeat.o(45075);
    }

    @Override
    public void onSelectedEndTime(Date date) {
        AppMethodBeat.i(45076);
        selectDateView.setEndTime(date);
        AppMethodBeat.o(45076);
    }

    /**
     * Taps on the empty area of either panel are ignored.
     */
    @Override
    public void onClickSearchUserViewSpace() {

    }

    @Override
    public void onClickSelectDateViewSpace() {

    }


    //--------------------------------------------------------------------------------------------------
    public void setParam(Callback callback, boolean visitPersonal, String defaultUserGuid, Long defaultStart, Long defaultEnd) {
        // Only stores the values; they take effect in onViewCreated, so calling this after the
        // view exists does not change the current screen.
        this.callback = callback;
        this.visitPersonal = visitPersonal;
        this.defaultUserGuid = defaultUserGuid;
        this.defaultSelectedStartDateTime = defaultStart;
        this.defaultSelectedEndDateTime = defaultEnd;
    }

    /**
     * Implemented by the host screen, and both methods are called once from onViewCreated when a
     * callback is set.
     */
    public interface Callback {
        void showDateSelectEntrance();

        void enableTrajectoryCheck(boolean enable);
    }
}
