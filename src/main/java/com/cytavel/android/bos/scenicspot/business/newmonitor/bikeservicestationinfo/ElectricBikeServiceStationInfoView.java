/*
 * Shows one electric bike service station as a compound view. setParkingInfo fills the address,
 * name, owner, photo strip, bike counts and remark area from an ElectricBikeParkingInfoResult, and
 * asks a ServiceStationPresenterImpl for the station's heat data, which comes back through
 * showServiceHeat into the tag view. Construction inflates the layout, binds the child views,
 * wires four click targets, and creates and starts the presenter. Taps become numbered actions for
 * an optional ActionCallback.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.presenter.ServiceStationPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.presenter.ServiceStationPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeParking;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.ServiceHeatBean;
import com.cytavel.android.bos.scenicspot.business.servicestation.view.EBikeParkPointTagView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.h.R;

import java.util.List;

/**
 * 车辆监控站点基本信息界面
 */
public class ElectricBikeServiceStationInfoView extends LinearLayout implements View.OnClickListener, ImageBatchListener, ServiceStationPresenter.ServiceStationView {
    /**
     * Child views of the inflated layout, assigned by bindViews during construction; they stay
     * null in edit mode because initView returns before inflating.
     */
    LinearLayout contentLayout;
    TextView stationNameTv;
    TextView ownerTv;
    TextView navigationTv;
    ImageBatchView imageBatchView;
    TextView stationAddressTv;
    TextView faultBikeCountTv;
    TextView powerShortageCountTv;
    TextView availableSumTv;
    TextView dockedSumTv;
    RelativeLayout remarkLayout;
    TextView remarkDescTv;
    TextView updateTv;
    RelativeLayout addRemarkLayout;
    TextView addRemarkTv;
    TextView remarkTimeTv;
    EBikeParkPointTagView tagView;
    /**
     * Last value given to setParkingInfo, possibly null; onClick hands it to the callback with
     * every action.
     */
    private ElectricBikeParkingInfoResult parkingInfo;

    /**
     * Set by setRemarkMode and never cleared, so after that call any later info without a remark
     * shows the add-remark prompt.
     */
    private boolean remarkVisible = false;
    private ServiceStationPresenter presenter;

    public ElectricBikeServiceStationInfoView(Context context) {
        super(context);
        initView(context, null);
    }

    public ElectricBikeServiceStationInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Must run after the inflate in initView, since findViewById only finds these children once
     * the layout is attached to this view.
     */
    private void bindViews() {
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        stationNameTv = (TextView) findViewById(R.id.tv_station_name);
        ownerTv = (TextView) findViewById(R.id.tv_owner);
        navigationTv = (TextView) findViewById(R.id.tv_navigation);
        imageBatchView = (ImageBatchView) findViewById(R.id.ibv_images);
        stationAddressTv = (TextView) findViewById(R.id.tv_station_address);
        faultBikeCountTv = (TextView) findViewById(R.id.tv_fault_bike_count);
        powerShortageCountTv = (TextView) findViewById(R.id.tv_power_shortage_bike_count);
        availableSumTv = (TextView) findViewById(R.id.tv_available_sum);
        dockedSumTv = (TextView) findViewById(R.id.tv_docked_sum);
        remarkLayout = (RelativeLayout) findViewById(R.id.remark_layout);
        remarkDescTv = (TextView) findViewById(R.id.tv_remark_desc);
        updateTv = (TextView) findViewById(R.id.tv_update);
        addRemarkLayout = (RelativeLayout) findViewById(R.id.add_remark_layout);
        addRemarkTv = (TextView) findViewById(R.id.tv_add_remark);
        remarkTimeTv = (TextView) findViewById(R.id.tv_remark_time);
        tagView = findViewById(R.id.epp_tagView);
    }

    /**
     * isInEditMode is true in layout previews, where nothing is inflated and no presenter is
     * created. The presenter's onCreate runs here so it has read the saved city before the first
     * setParkingInfo can send a heat request.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.business_scenic_view_electric_bike_service_station_info, this);
        bindViews();
        contentLayout.setOnClickListener(this);
        navigationTv.setOnClickListener(this);
        updateTv.setOnClickListener(this);
        addRemarkTv.setOnClickListener(this);

        presenter = new ServiceStationPresenterImpl(getContext(), this);
        presenter.onCreate();
    }

    /**
     * Hides the tag view on every call; it becomes visible again only through showServiceHeat,
     * after the heat request that is sent when the info has a service part.
     */
    public void setParkingInfo(ElectricBikeParkingInfoResult info) {
        this.parkingInfo = info;
        tagView.setVisibility(GONE);
        if (info != null) {
            MapPointElectricBikeServiceStation service = info.getServices();
            List<ElectricBikeServiceStationPhoto> photoes = info.getImages();
            MapPointElectricBikeParking parking = info.getParking();

            if (parking != null) {
                stationAddressTv.setText(parking.getAddress());
                // Name and owner are written only while visible, so a host that hid them through
                // the getters leaves them untouched.
                if (stationNameTv.getVisibility() == View.VISIBLE) {
                    stationNameTv.setText(parking.getName());
                }
                if (ownerTv.getVisibility() == View.VISIBLE) {
                    // A null owner name is formatted as an empty string rather than passed to the
                    // format.
                    ownerTv.setText(getResources().getString(R.string.principal_format, parking.getControlPersonName() != null ? parking.getControlPersonName() : ""));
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

            // The photo callback is set only when there are photos; thumbnails feed the strip and
            // originals feed the enlarged view, which is what showPhotoDialog opens.
            if (!CollectionUtils.isEmpty(photoes)) {
                imageBatchView.setVisibility(View.VISIBLE);
                imageBatchView.setCallback(this);
                imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(photoes));
                imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(photoes));
            } else {
                imageBatchView.setVisibility(View.GONE);
            }

            // Without a service part all four counts are blanked and no heat request is sent, so
            // the tag view stays hidden.
            if (service != null) {
                faultBikeCountTv.setText(service.getOutOfWorkNum());
                powerShortageCountTv.setText(service.getOutOfElectricNum());
                availableSumTv.setText(service.getCanUseNum());
                dockedSumTv.setText(service.getAllNum());
                presenter.loadServiceHeat(service.getGuid());
            } else {
                faultBikeCountTv.setText("");
                powerShortageCountTv.setText("");
                availableSumTv.setText("");
                dockedSumTv.setText("");
            }

            // A stored remark always wins; the add-remark prompt shows only when there is no
            // remark and setRemarkMode has been called. Otherwise the remark layout is hidden and
            // the add-remark layout keeps its current visibility.
            if (!TextUtils.isEmpty(info.getReMark())) {
                addRemarkLayout.setVisibility(GONE);
                remarkLayout.setVisibility(View.VISIBLE);
                remarkDescTv.setText(ResourceUtils.getFormattedString(R.string.note_format, info.getReMark()));
                remarkTimeTv.setText(ResourceUtils.getFormattedString(R.string.last_change_time, info.getReMarkDate()));
            } else if (remarkVisible) {
                addRemarkLayout.setVisibility(View.VISIBLE);
                remarkLayout.setVisibility(View.GONE);
            } else {
                remarkLayout.setVisibility(View.GONE);
            }

        } else {
            // With no info at all, only the texts and photos are cleared; the remark layouts keep
            // whatever state the last call or setRemarkMode left.
            if (stationNameTv.getVisibility() == View.VISIBLE) {
                stationNameTv.setText("");
            }
            imageBatchView.setVisibility(View.GONE);
            stationAddressTv.setText("");

            faultBikeCountTv.setText("");
            powerShortageCountTv.setText("");
            availableSumTv.setText("");
            dockedSumTv.setText("");
            if (ownerTv.getVisibility() == View.VISIBLE) {
                ownerTv.setText("");
            }

        }
    }

    /**
     * Called by the presenter after loadServiceHeat succeeds; shows the tag view that
     * setParkingInfo hid.
     */
    @Override
    public void showServiceHeat(ServiceHeatBean serviceHeat) {
        tagView.setVisibility(VISIBLE);
        tagView.setDataList(serviceHeat);
    }

    /**
     * edit true shows the remark layout and hides the add prompt, and false does the reverse;
     * either way remarkVisible turns on, which changes how later setParkingInfo calls treat a
     * missing remark.
     */
    public void setRemarkMode(boolean edit) {
        remarkVisible = true;
        if (edit) {
            remarkLayout.setVisibility(VISIBLE);
            addRemarkLayout.setVisibility(GONE);
        } else {
            remarkLayout.setVisibility(GONE);
            addRemarkLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Getters let the host reach child views directly, for example to hide or restyle them.
     */
    public TextView getNavigationBtn() {
        return navigationTv;
    }

    public TextView getOwnerTv() {
        return ownerTv;
    }

    public TextView getStationNameTv() {
        return stationNameTv;
    }

    @Override
    public void onClick(View v) {
        // Each tap is reported to ClickTracker first. The ids map to action 1 for the content
        // area, 2 for navigation, 3 for update and 4 for add remark. With no callback set, the tap
        // does nothing further, and the info passed may be null.
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.ll_content) {
            if (null != callback) {
                callback.onAction(1, parkingInfo);
            }
        } else if (v.getId() == R.id.tv_navigation) {
            if (null != callback) {
                callback.onAction(2, parkingInfo);
            }
        } else if (v.getId() == R.id.tv_update) {
            if (null != callback) {
                callback.onAction(3, parkingInfo);
            }
        } else if (v.getId() == R.id.tv_add_remark) {
            if (null != callback) {
                callback.onAction(4, parkingInfo);
            }
        }
    }

    /**
     * Optional receiver of click actions, set through setCallback and read on each click.
     */
    private ActionCallback callback;

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void startGetPhoto() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Reached through the ImageBatchListener callback; opens the original images at the tapped
     * position and ignores the thumbnail arguments.
     */
    @Override
    public void showPhotoDialog(List<String> imageUrls, String thumbImage, int position, List<String> originImages) {
        PhotoViewDialog.create(getContext(), originImages, position).show();
    }

    public interface ActionCallback {
        void onAction(int action, ElectricBikeParkingInfoResult info);
    }
}
