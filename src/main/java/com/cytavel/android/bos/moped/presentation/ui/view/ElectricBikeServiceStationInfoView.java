/*
 * Shows a parking point's address, name, person in charge, photos, bike counts, remark rows and a
 * tag view, and turns taps into action codes for the host. init inflates and binds the layout and
 * registers this view as the click listener on five children. It also creates a ParkHeatPresenter
 * with this view as its StationTypeView. updateDataSource stores the result, hides the tag view,
 * writes the fields and, when service data is present, passes the station guid to the presenter.
 * modifyStationType then shows the tag view with the data it receives.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.business.presentation.presenter.inter.StationTypeContract;
import com.cytavel.android.bos.moped.business.presentation.presenter.schedule.ParkHeatPresenter;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeParking;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.ServiceHeatBean;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 停车点信息布局
 */

public class ElectricBikeServiceStationInfoView extends LinearLayout implements View.OnClickListener, StationTypeContract.StationTypeView,
    ImageBatchListener {
    /**
     * Receives the click actions. While it is null, taps on the panel are only tracked.
     */
    private Callback callback;
    /**
     * Last result from updateDataSource, handed to the callback with each action. It is null
     * before the first update.
     */
    private ElectricBikeParkingInfoResult parkingInfo;
    /**
     * Becomes true once showRemarkLayout has run, whatever argument it got. Until then, an empty
     * remark hides the remark row and leaves the add-remark row as it was.
     */
    private boolean showRemark = false;
    /**
     * Created in init, and given the station guid on each update that has service data.
     */
    private StationTypeContract presenter;

    @BindView(2131429122)
    TextView availableSumTv;

    @BindView(2131429273)
    TextView dockedSumTv;

    @BindView(2131428260)
    LinearLayout contentLayout;


    /**
     * This field is public, like stationNameTv and navigationBtn, so callers can hide it.
     * updateDataSource writes it only while it is visible.
     */
    @BindView(2131429505)
    public TextView ownerTv;

    @BindView(2131427744)
    EBikeParkPointTagView eppTagView;

    @BindView(2131429673)
    TextView stationAddressTv;

    @BindView(2131429677)
    public TextView stationNameTv;

    @BindView(2131429310)
    TextView faultBikeCountTv;

    @BindView(2131429458)
    public TextView navigationBtn;

    @BindView(2131428574)
    RelativeLayout remarkLayout;

    @BindView(2131429777)
    TextView tvUpdate;

    @BindView(2131429597)
    TextView tvRemark;

    @BindView(2131429549)
    TextView powerShortageBikeCountTv;

    @BindView(2131427374)
    RelativeLayout addRemarkLayout;

    @BindView(2131429598)
    TextView tvRemarkTime;

    @BindView(2131429094)
    TextView tvAddRemark;

    @BindView(2131428696)
    public RelativeLayout mScheduleLayout;

    @BindView(2131427904)
    ImageBatchView imageBatchView;

    public ElectricBikeServiceStationInfoView(Context context) {
        super(context);
        AppMethodBeat.i(54121);
        init(context, null);
        AppMethodBeat.o(54121);
    }

    public ElectricBikeServiceStationInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54122);
        init(context, attrs);
        AppMethodBeat.o(54122);
    }

    public ElectricBikeServiceStationInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54123);
        init(context, attrs);
        AppMethodBeat.o(54123);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ElectricBikeServiceStationInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(54124);
        init(context, attrs);
        AppMethodBeat.o(54124);
    }

    /**
     * Binding must follow inflation and come before the listener setup, since the listeners go on
     * bound fields. In the layout editor it returns early, so no views are bound and no presenter
     * is created.
     */
    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(54125);
        if (isInEditMode()) {
            AppMethodBeat.o(54125);
            return;
        }

        View convertView = LayoutInflater.from(context)
            .inflate(R.layout.business_moped_view_electric_bike_service_station_info, this);
        ButterKnife.bind(this, convertView);
        contentLayout.setOnClickListener(this);
        navigationBtn.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
        tvAddRemark.setOnClickListener(this);
        mScheduleLayout.setOnClickListener(this);
        presenter = new ParkHeatPresenter(getContext(), this);
        // The presenter is started here, before any updateDataSource can call selectStation on it.
        presenter.onCreate();
        AppMethodBeat.o(54125);
    }

    public TextView getNavigationBtn() {
        return navigationBtn;
    }

    public TextView getOwnerTv() {
        return ownerTv;
    }

    public TextView getStationNameTv() {
        return stationNameTv;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(54127);
        ClickTracker.trackClick(v);
        // Every branch also checks callback, so with no callback a click is only tracked.
        if (v.getId() == R.id.ll_content && callback != null) {
            callback.action(Callback.ACTION_CODE_CLICK_CONTENT, parkingInfo);
        } else if (v.getId() == R.id.tv_navigation && callback != null) {
            callback.action(Callback.ACTION_CODE_CLICK_NAVIGATION, parkingInfo);
        } else if (v.getId() == R.id.tv_update && callback != null) {
            callback.action(Callback.ACTION_CODE_CLICK_REMARK, parkingInfo);
        } else if (v.getId() == R.id.tv_add_remark && callback != null) {
            callback.action(Callback.ACTION_CODE_CLICK_ADD_REMARK, parkingInfo);
        } else if (v.getId() == R.id.schedule_layout && callback != null) {
            callback.action(Callback.ACTION_CODE_CLICK_GO_SCHEDULE, parkingInfo);
        }
        AppMethodBeat.o(54127);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * true shows the remark row and hides the add-remark row, and false does the opposite. Either
     * call also sets showRemark, which changes how a later empty remark is shown.
     */
    public void showRemarkLayout(boolean show) {
        AppMethodBeat.i(54129);
        showRemark = true;
        if (show) {
            remarkLayout.setVisibility(VISIBLE);
            addRemarkLayout.setVisibility(GONE);
        } else {
            remarkLayout.setVisibility(GONE);
            addRemarkLayout.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(54129);
    }

    /**
     * Rebuilds the panel from one result. The tag view is hidden first and stays hidden unless
     * modifyStationType runs afterwards. A null result clears the text fields and photos but
     * leaves both remark rows as they were.
     */
    public void updateDataSource(ElectricBikeParkingInfoResult parkingInfo) {
        AppMethodBeat.i(54126);
        this.parkingInfo = parkingInfo;
        eppTagView.setVisibility(View.GONE);
        if (parkingInfo != null) {
            MapPointElectricBikeServiceStation services = parkingInfo.getServices();
            List<ElectricBikeServiceStationPhoto> imageEntityInfoList = parkingInfo.getImages();
            MapPointElectricBikeParking parking = parkingInfo.getParking();
            if (parking != null) {
                stationAddressTv.setText(parking.getAddress());
                // Name and owner are written only while visible, so a caller that hid them leaves
                // them unchanged. The owner line falls back to an empty name instead of passing
                // null to the format.
                if (stationNameTv.getVisibility() == VISIBLE) {
                    stationNameTv.setText(parking.getName());
                }
                if (ownerTv.getVisibility() == VISIBLE) {
                    ownerTv.setText(getResources()
                        .getString(R.string.principal_format,
                            (parking.getControlPersonName() != null ? parking.getControlPersonName() : "")));
                }
            } else {
                stationAddressTv.setText("");
                if (stationNameTv.getVisibility() == VISIBLE) {
                    stationNameTv.setText("");
                }
                if (ownerTv.getVisibility() == VISIBLE) {
                    ownerTv.setText("");
                }
            }
            // Photos come from the result's own image list, not from the parking or service
            // objects.
            if (!CollectionUtils.isEmpty(imageEntityInfoList) ) {
                imageBatchView.setVisibility(VISIBLE);
                imageBatchView.setCallback(this);
                imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(imageEntityInfoList));
                imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(imageEntityInfoList));
            } else {
                imageBatchView.setVisibility(GONE);
            }
            // Counts come from the service object. Without it they are cleared and the presenter
            // is not given a station, so the tag view stays hidden.
            if (services != null) {
                faultBikeCountTv.setText(services.getOutOfWorkNum());
                powerShortageBikeCountTv.setText(services.getOutOfElectricNum());
                availableSumTv.setText(services.getCanUseNum());
                dockedSumTv.setText(services.getAllNum());
                presenter.selectStation(services.getGuid());
            } else {
                faultBikeCountTv.setText("");
                powerShortageBikeCountTv.setText("");
                availableSumTv.setText("");
                dockedSumTv.setText("");
            }

            // A non-empty remark always shows the remark row. An empty one hides it, and shows the
            // add-remark row only after showRemarkLayout has run.
            if (!TextUtils.isEmpty(parkingInfo.getReMark())) {
                addRemarkLayout.setVisibility(GONE);
                remarkLayout.setVisibility(VISIBLE);
                // The remark and its last change date are each placed into a format string.
                tvRemark.setText(ResourceUtils.getFormattedString(R.string.note_format, parkingInfo.getReMark()));
                tvRemarkTime.setText(ResourceUtils.getFormattedString(R.string.last_change_time, parkingInfo.getReMarkDate()));
            } else {
                if (showRemark) {
                    addRemarkLayout.setVisibility(VISIBLE);
                }
                remarkLayout.setVisibility(GONE);
            }
        } else {
            if (stationNameTv.getVisibility() == VISIBLE) {
                stationNameTv.setText("");
            }
            imageBatchView.setVisibility(GONE);
            stationAddressTv.setText("");
            faultBikeCountTv.setText("");
            powerShortageBikeCountTv.setText("");
            availableSumTv.setText("");
            dockedSumTv.setText("");
            if (ownerTv.getVisibility() == VISIBLE) {
                ownerTv.setText("");
            }
        }
        AppMethodBeat.o(54126);
    }

    @Override
    public void modifyStationType(ServiceHeatBean serviceHeatBean) {
        AppMethodBeat.i(54130);
        eppTagView.setVisibility(View.VISIBLE);
        eppTagView.setDataList(serviceHeatBean);
        AppMethodBeat.o(54130);
    }

    /**
     * Hides the tags until the next modifyStationType.
     */
    public void hideStationType() {
        AppMethodBeat.i(54131);
        eppTagView.setVisibility(View.GONE);
        AppMethodBeat.o(54131);
    }

    @Override
    public void startGetPhoto() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showPhotoDialog(List<String> list, String photoDir, int currentIndex, List<String> originalImageUrls) {
        AppMethodBeat.i(54128);
        PhotoViewDialog.create(getContext(), originalImageUrls, currentIndex).show();
        AppMethodBeat.o(54128);
    }

    /**
     * Receives one action code per tap, with the result stored at that time, which may be null.
     * The codes are consecutive: content 1, navigation 2, update remark 3, add remark 4 and
     * schedule 5.
     */
    public interface Callback {
        int ACTION_CODE_CLICK_CONTENT = 1;
        int ACTION_CODE_CLICK_NAVIGATION = ACTION_CODE_CLICK_CONTENT + 1;
        int ACTION_CODE_CLICK_REMARK = ACTION_CODE_CLICK_NAVIGATION + 1;
        int ACTION_CODE_CLICK_ADD_REMARK = ACTION_CODE_CLICK_REMARK +1;
        int ACTION_CODE_CLICK_GO_SCHEDULE = ACTION_CODE_CLICK_ADD_REMARK +1;

        void action(int actionCode, ElectricBikeParkingInfoResult parkingInfo);
    }
}
