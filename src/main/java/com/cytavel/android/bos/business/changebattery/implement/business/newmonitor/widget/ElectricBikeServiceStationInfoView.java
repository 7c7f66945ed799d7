/*
 * Shows the details of one bike service station in a card and reports taps back to its host.
 * Construction inflates the layout, binds views with ButterKnife, registers this view as the click
 * listener, and creates a ParkHeatPresenter with this view as the presenter's view.
 * `bindParkingInfo` fills the address, name, principal, photos, bike counts and remark from an
 * ElectricBikeParkingInfoResult, and passes the station guid to `presenter.updateCity`. The
 * presenter can answer through `showConfig`, which reveals the tag view. Clicks become action
 * codes 1 to 4, which go with the last bound result to the ActionCallback given through
 * `setCallback`.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.config.MonitorConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeParking;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkHeatPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.ParkHeatPresenterImpl;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeServiceStationInfoView extends LinearLayout
    implements View.OnClickListener, ParkHeatPresenter.ParkHeatView, ImageBatchListener {

    @BindView(R.id.ll_content)
    LinearLayout contentLayout;
    @BindView(R.id.tv_station_name)
    TextView stationNameTv;
    @BindView(R.id.tv_owner)
    TextView ownerTv;
    @BindView(R.id.tv_navigation)
    TextView navigationBtn;
    @BindView(R.id.ibv_images)
    ImageBatchView imageBatchView;
    @BindView(R.id.tv_station_address)
    TextView stationAddressTv;
    @BindView(R.id.tv_fault_bike_count)
    TextView faultBikeCountTv;
    @BindView(R.id.tv_power_shortage_bike_count)
    TextView powerShortageBikeCountTv;
    @BindView(R.id.tv_available_sum)
    TextView availableSumTv;
    @BindView(R.id.tv_docked_sum)
    TextView dockedSumTv;
    @BindView(R.id.remark_layout)
    RelativeLayout remarkLayout;
    @BindView(R.id.tv_remark_desc)
    TextView tvRemark;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.add_remark_layout)
    RelativeLayout addRemarkLayout;
    @BindView(R.id.tv_add_remark)
    TextView tvAddRemark;
    @BindView(R.id.tv_remark_time)
    TextView tvRemarkTime;
    @BindView(R.id.epp_tagView)
    EBikeParkPointTagView eppTagView;

    /**
     * Chooses what happens when a result has no remark. If true, the add-remark layout is shown.
     * If false, only `remarkLayout` is hidden, and `addRemarkLayout` keeps its earlier visibility.
     */
    private boolean remarkEditable = false;// 是否可编辑备注

    private ParkHeatPresenter presenter;

    /**
     * The last value passed to `bindParkingInfo`, which may be null. Each click hands it to the
     * callback unchanged.
     */
    private ElectricBikeParkingInfoResult parkingInfo;

    /**
     * Null until `setCallback` is called. While it is null, every click is ignored.
     */
    private ActionCallback callback;

    /**
     * A presenter callback. `bindParkingInfo` hides the tag view at its start, and this method
     * shows it again and fills it from `config`.
     */
    @Override
    public void showConfig(MonitorConfig config) {
        AppMethodBeat.i(106510);
        eppTagView.setVisibility(VISIBLE);
        eppTagView.setDataList(config);
        AppMethodBeat.o(106510);
    }

    /**
     * Presenter errors are ignored in this view; nothing is shown.
     */
    @Override
    public void showError(String message) {

    }

    /**
     * Requests to start getting a photo have no effect in this view.
     */
    @Override
    public void startGetPhoto() {

    }

    /**
     * Opens a photo dialog over `imageUrls`, starting at `position`. The `photoDialogUrls` and
     * `path` arguments are not used.
     */
    @Override
    public void showPhotoDialog(List<String> photoDialogUrls, String path, int position, List<String> imageUrls) {
        AppMethodBeat.i(106509);
        PhotoViewDialog.create(getContext(), imageUrls, position).show();
        AppMethodBeat.o(106509);
    }

    /**
     * actionType: 1 content, 2 navigation, 3 update, 4 add remark
     */
    public interface ActionCallback {
        /**
         * The codes match the mapping in `onClick`. `infoResult` is null if `bindParkingInfo` was
         * never called or was last given null.
         */
        void action(int actionType, ElectricBikeParkingInfoResult infoResult);
    }

    public ElectricBikeServiceStationInfoView(Context context) {
        super(context);
        AppMethodBeat.i(106504);
        initView(context, null);
        AppMethodBeat.o(106504);
    }

    public ElectricBikeServiceStationInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(106505);
        initView(context, attrs);
        AppMethodBeat.o(106505);
    }

    /**
     * In the layout editor this returns before inflation, so the bound fields stay null and no
     * presenter exists. Passing `this` as the root attaches the inflated views directly under this
     * LinearLayout, and that same hierarchy is what gets bound.
     */
    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(106506);
        if (isInEditMode()) {
            AppMethodBeat.o(106506);
            return;
        }
        ButterKnife
            .bind(this, LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_electric_bike_service_station_info, this));
        contentLayout.setOnClickListener(this);
        navigationBtn.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
        tvAddRemark.setOnClickListener(this);
        presenter = new ParkHeatPresenterImpl(getContext(), this);
        presenter.onCreate();
        AppMethodBeat.o(106506);
    }

    /**
     * The tag view is hidden first, so a previous station's config is not left showing. For a null
     * result, the texts are cleared and the photos hidden, but both remark layouts keep their
     * previous visibility.
     */
    public void bindParkingInfo(ElectricBikeParkingInfoResult parkingInfo) {
        AppMethodBeat.i(106507);
        this.parkingInfo = parkingInfo;
        eppTagView.setVisibility(GONE);
        if (parkingInfo != null) {
            MapPointElectricBikeServiceStation services = parkingInfo.getServices();
            List<ElectricBikeServiceStationPhoto> photos = parkingInfo.getImages();
            MapPointElectricBikeParking parking = parkingInfo.getParking();
            if(parking != null){
                stationAddressTv.setText(parking.getAddress());
                // The name and owner are written only while visible. A host that hid them through
                // `getStationNameTv` or `getOwnerTv` keeps them untouched.
                if (stationNameTv.getVisibility() == View.VISIBLE) {
                    stationNameTv.setText(parking.getName());
                }
                if (ownerTv.getVisibility() == View.VISIBLE) {
                    // A null principal name is replaced by an empty string, so the format always
                    // gets a string. For example, a null name gives the format filled with "".
                    ownerTv.setText(getResources().getString(R.string.change_battery_principal_format, parking.getControlPersonName() != null ? parking.getControlPersonName() : ""));
                }
            } else {
                stationAddressTv.setText("");
                if (stationNameTv.getVisibility() == View.VISIBLE) {
                    stationNameTv.setText("");
                }
                if (ownerTv.getVisibility() == View.VISIBLE) {
                    ownerTv.setText("");
                }
            }
            // The thumbnail URLs fill the grid, and the original-image URLs are set as the large
            // images. This view is registered as the grid's listener each time photos are shown.
            if(!CollectionUtils.isEmpty(photos)){
                imageBatchView.setVisibility(VISIBLE);
                imageBatchView.setCallback(this);
                imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(photos));
                imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(photos));
            } else {
                imageBatchView.setVisibility(GONE);
            }
            if (services != null) {
                faultBikeCountTv.setText(services.getOutOfWorkNum());
                powerShortageBikeCountTv.setText(services.getOutOfElectricNum());
                availableSumTv.setText(services.getCanUseNum());
                dockedSumTv.setText(services.getAllNum());
                // Only a non-null services object leads to `updateCity`. Without one, the four
                // counts are blanked and the presenter is not called.
                presenter.updateCity(services.getGuid());
            } else {
                faultBikeCountTv.setText("");
                powerShortageBikeCountTv.setText("");
                availableSumTv.setText("");
                dockedSumTv.setText("");
            }
            // A non-empty remark always wins: the note and its last-change time are shown, and the
            // add-remark layout is hidden, whatever `remarkEditable` is.
            if (!TextUtils.isEmpty(parkingInfo.getReMark())) {
                addRemarkLayout.setVisibility(GONE);
                remarkLayout.setVisibility(VISIBLE);
                tvRemark.setText(ResourceUtils.getFormattedString(R.string.change_battery_note_format, parkingInfo.getReMark()));
                tvRemarkTime.setText(ResourceUtils.getFormattedString(R.string.change_battery_last_change_time, parkingInfo.getReMarkDate()));
            } else if (remarkEditable) {
                addRemarkLayout.setVisibility(VISIBLE);
                remarkLayout.setVisibility(GONE);
            } else {
                remarkLayout.setVisibility(GONE);
            }
        } else {
            if (stationNameTv.getVisibility() == View.VISIBLE) {
                stationNameTv.setText("");
            }
            imageBatchView.setVisibility(GONE);
            stationAddressTv.setText("");
            faultBikeCountTv.setText("");
            powerShortageBikeCountTv.setText("");
            availableSumTv.setText("");
            dockedSumTv.setText("");
            if (ownerTv.getVisibility() == View.VISIBLE) {
                ownerTv.setText("");
            }
        }
        AppMethodBeat.o(106507);
    }

    /**
     * These getters expose views so the host can hide or restyle them. Hiding the name or owner
     * stops `bindParkingInfo` from writing to them.
     */
    public TextView getNavigationBtn() {
        return navigationBtn;
    }

    public TextView getOwnerTv() {
        return ownerTv;
    }

    public TextView getStationNameTv() {
        return stationNameTv;
    }

    /**
     * The click is recorded with ClickTracker before dispatch. Then `ll_content` maps to 1,
     * `tv_navigation` to 2, `tv_update` to 3, and `tv_add_remark` to 4. Any other view id does
     * nothing.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(106508);
        ClickTracker.trackClick(v);
        int id = v.getId();
        if (id == R.id.ll_content) {
            if (callback != null) {
                callback.action(1, parkingInfo);
            }
        } else if (id == R.id.tv_navigation) {
            if (callback != null) {
                callback.action(2, parkingInfo);
            }
        } else if (id == R.id.tv_update) {
            if (callback != null) {
                callback.action(3, parkingInfo);
            }
        } else if (id == R.id.tv_add_remark) {
            if (callback != null) {
                callback.action(4, parkingInfo);
            }
        }
        AppMethodBeat.o(106508);
    }

    /**
     * Replaces any earlier callback. Passing null makes later clicks do nothing.
     */
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }
}
