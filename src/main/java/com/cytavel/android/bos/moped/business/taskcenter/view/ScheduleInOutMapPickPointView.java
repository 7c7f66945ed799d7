/*
 * A map pop-up card for one e-bike parking point. updateDataSource fills the address, name, owner,
 * photo strip, bike counts and remark rows from an ElectricBikeParkingInfoResult, and styles the
 * select button for one of three select states. Clicks on the content area, the select button and
 * the edit-remark and add-remark links go to a single Callback with the current model and select
 * state; a select click first toggles that state. init creates a ParkHeatPresenter with this view
 * as its StationTypeView, each update passes it the station guid, and modifyStationType shows the
 * tag row.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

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
import com.cytavel.android.bos.moped.presentation.ui.view.EBikeParkPointTagView;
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

public class ScheduleInOutMapPickPointView extends LinearLayout implements View.OnClickListener, StationTypeContract.StationTypeView, ImageBatchListener {

    @BindView(2131428260)
    LinearLayout contentLayout;

    @BindView(2131429677)
    public TextView stationNameTv;
    @BindView(2131429505)
    public TextView ownerTv;
    @BindView(2131429648)
    public TextView selectBtn;
    @BindView(2131427904)
    ImageBatchView imageBatchView;

    @BindView(2131429673)
    TextView stationAddressTv;
    @BindView(2131429310)
    TextView faultBikeCountTv;
    @BindView(2131429549)
    TextView powerShortageBikeCountTv;
    @BindView(2131429122)
    TextView availableSumTv;
    @BindView(2131429273)
    TextView dockedSumTv;
    @BindView(2131428574)
    RelativeLayout remarkLayout;
    @BindView(2131429597)
    TextView tvRemark;
    @BindView(2131429777)
    TextView tvUpdate;
    @BindView(2131427374)
    RelativeLayout addRemarkLayout;
    @BindView(2131429094)
    TextView tvAddRemark;
    @BindView(2131429598)
    TextView tvRemarkTime;

    /**
     * Select states passed into updateDataSource and reported to Callback. Button clicks toggle
     * between UNSELECTED and SELECTED, while ENABLE_FALSE disables the button and keeps the
     * already-selected label.
     */
    public static final int SELECT_STATUS_UNSELECTED = 101;
    public static final int SELECT_STATUS_SELECTED = 102;
    public static final int SELECT_STATUS_ENABLE_FALSE = 103;
    @BindView(2131427744)
    EBikeParkPointTagView eppTagView;

    /**
     * Receiver for every click action. It may stay null, in which case clicks are dropped, and
     * select clicks then also skip the toggle.
     */
    private Callback callback;
    private StationTypeContract presenter;
    /**
     * Model from the last updateDataSource call, possibly null; it is the object handed back in
     * each Callback.action.
     */
    private ElectricBikeParkingInfoResult parkingInfo;
    /**
     * Current button state, one of the SELECT_STATUS values. updateDataSource replaces it
     * outright, and select clicks flip it between unselected and selected.
     */
    private int mCurrentSelectStatus = SELECT_STATUS_UNSELECTED;

    /**
     * Each constructor defers to init, so inflation, listeners and presenter setup are the same
     * however the view is created.
     */
    public ScheduleInOutMapPickPointView(Context context) {
        super(context);
        AppMethodBeat.i(48759);
        init(context, null);
        AppMethodBeat.o(48759);
    }

    public ScheduleInOutMapPickPointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(48760);
        init(context, attrs);
        AppMethodBeat.o(48760);
    }

    public ScheduleInOutMapPickPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(48761);
        init(context, attrs);
        AppMethodBeat.o(48761);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ScheduleInOutMapPickPointView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(48762);
        init(context, attrs);
        AppMethodBeat.o(48762);
    }


    private void init(Context context, AttributeSet attrs) {
        // AppMethodBeat.i/o bracket the method for Matrix method tracing, so each exit path,
        // including early returns, calls o with the same id as i.
        AppMethodBeat.i(48763);
        // In the layout editor the view is left empty: no layout is inflated, no fields are bound
        // and no presenter is created.
        if (isInEditMode()) {
            AppMethodBeat.o(48763);
            return;
        }
        // Inflating with this as root attaches the layout as a child, and ButterKnife then fills
        // the annotated fields from it. The listener lines below must come after this, because the
        // fields are null until binding.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_moped_view_schedule_in_out_map_pick_point_info, this));
        contentLayout.setOnClickListener(this);
        this.selectBtn.setOnClickListener(this);
        this.tvUpdate.setOnClickListener(this);
        this.tvAddRemark.setOnClickListener(this);
        // The presenter holds this view and is needed by updateDataSource, which calls
        // selectStation on it.
        presenter = new ParkHeatPresenter(getContext(),this);
        presenter.onCreate();
        AppMethodBeat.o(48763);
    }

    /**
     * Exposed so callers can change these views, for example their visibility. updateDataSource
     * writes name and owner text only while they are VISIBLE, so a hidden view keeps its old text.
     */
    public TextView getOwnerTv() {
        return ownerTv;
    }

    public TextView getSelectBtn() {
        return selectBtn;
    }

    public TextView getStationNameTv() {
        return stationNameTv;
    }

    /**
     * Hides the tag row. updateDataSource also hides it at the start of each update, and
     * modifyStationType shows it again.
     */
    public void hideStationType() {
        AppMethodBeat.i(48769);
        eppTagView.setVisibility(View.GONE);
        AppMethodBeat.o(48769);
    }

    @Override
    public void modifyStationType(ServiceHeatBean serviceHeatBean) {
        AppMethodBeat.i(48768);
        eppTagView.setVisibility(View.VISIBLE);
        eppTagView.setDataList(serviceHeatBean);
        AppMethodBeat.o(48768);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(48765);
        ClickTracker.trackViewOnClick(v);
        int vId = v.getId();

        // Content clicks only notify the callback and never change the select state.
        if (vId == R.id.ll_content) {
            if (callback != null)
                callback.action(Callback.ACTION_CODE_CLICK_CONTENT, parkingInfo, mCurrentSelectStatus);

        } else if (vId == R.id.tv_select) {
            // Without a callback the select click returns before toggling, so the button does not
            // change at all.
            if (callback == null) {
                AppMethodBeat.o(48765);
                return;
            }

            // Example: state 101 becomes 102 and the button reads already-selected. With 103
            // neither branch runs, and the callback still gets 103. Only the selected flag and
            // label change here; colour and background are set in updateDataSource.
            if (mCurrentSelectStatus == SELECT_STATUS_UNSELECTED) {
                this.selectBtn.setSelected(true);
                mCurrentSelectStatus = SELECT_STATUS_SELECTED;
                this.selectBtn.setText(ResourceUtils.getString(R.string.ebike_already_selected));
            } else if (mCurrentSelectStatus == SELECT_STATUS_SELECTED) {
                this.selectBtn.setSelected(false);
                mCurrentSelectStatus = SELECT_STATUS_UNSELECTED;
                this.selectBtn.setText(ResourceUtils.getString(R.string.business_moped_select));
            }

            // Reports the state after the toggle, so a click on an unselected button sends 102.
            callback.action(Callback.ACTION_CODE_CLICK_SELECT, parkingInfo, mCurrentSelectStatus);

        } else if(vId == R.id.tv_update) {
            if (callback != null)
                callback.action(Callback.ACTION_CODE_CLICK_REMARK, parkingInfo, mCurrentSelectStatus);
        } else if (vId == R.id.tv_add_remark) {
            if (callback != null)
                callback.action(Callback.ACTION_CODE_CLICK_ADD_REMARK, parkingInfo, mCurrentSelectStatus);
        }
        AppMethodBeat.o(48765);
    }

    /**
     * Replaces any earlier callback; passing null stops all click reporting.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showPhotoDialog(List<String> thumbnailUrls, String des, int selectIndex, List<String> mImageShowOriginalUrls) {
        // Only the original-size URLs and the start index are used; the thumbnails and the
        // description are not passed to the dialog.
        AppMethodBeat.i(48766);
        PhotoViewDialog.create(getContext(), mImageShowOriginalUrls, selectIndex).show();
        AppMethodBeat.o(48766);
    }

    /**
     * Set by the first showRemarkLayout call and never cleared. It decides whether
     * updateDataSource shows the add-remark row when there is no remark.
     */
    private boolean showRemark;

    /**
     * Shows exactly one of the two remark rows. A later updateDataSource with a non-empty remark
     * overrides this and shows the remark row.
     */
    public void showRemarkLayout(boolean hasRemark) {
        AppMethodBeat.i(48767);
        showRemark = true;
        if (hasRemark) {
            remarkLayout.setVisibility(View.VISIBLE);
            addRemarkLayout.setVisibility(View.GONE);
        } else {
            remarkLayout.setVisibility(View.GONE);
            addRemarkLayout.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(48767);
    }

    @Override
    public void startGetPhoto() {

    }

    /**
     * 更新内容
     */
    public void updateDataSource(ElectricBikeParkingInfoResult model, int selectStatus) {
        AppMethodBeat.i(48764);
        // The model is stored before any view changes, so the callbacks always refer to the model
        // shown last. Hiding the tag row clears the previous point's tags until modifyStationType
        // runs again.
        this.parkingInfo = model;
        eppTagView.setVisibility(View.GONE);
        if (model != null) {
            MapPointElectricBikeServiceStation station = model.getServices();
            List<ElectricBikeServiceStationPhoto> images = model.getImages();
            MapPointElectricBikeParking parking = model.getParking();
            // A missing parking record clears the address, name and owner text instead of keeping
            // the previous point's values.
            if (parking != null) {
                this.stationAddressTv.setText(parking.getAddress());
                if (this.stationNameTv.getVisibility() == VISIBLE) {
                    this.stationNameTv.setText(parking.getName());
                }
                // A null control person name is formatted as an empty string into the owner
                // template, so the label still shows.
                if (this.ownerTv.getVisibility() == VISIBLE)
                    this.ownerTv.setText(this.getResources().getString(R.string.principal_format, parking.getControlPersonName() != null ? parking.getControlPersonName() : ""));
            } else {
                this.stationAddressTv.setText("");
                if (this.stationNameTv.getVisibility() == VISIBLE) {
                    this.stationNameTv.setText("");
                }
                if (this.ownerTv.getVisibility() == VISIBLE) {
                    this.ownerTv.setText("");
                }
            }

            // The thumbnail and original URL lists come from the same photo list, so an index
            // picked in the strip matches in both. With no photos the strip is hidden.
            if (!CollectionUtils.isEmpty(images)) {
                imageBatchView.setVisibility(VISIBLE);
                // Registering this view as the strip's listener is what routes photo taps to
                // showPhotoDialog.
                imageBatchView.setCallback(this);
                imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(images));
                imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(images));
            } else {
                imageBatchView.setVisibility(GONE);
            }

            // The four counts are shown as returned by the station, and a missing station blanks
            // them.
            if (station != null) {
                this.faultBikeCountTv.setText(station.getOutOfWorkNum());
                this.powerShortageBikeCountTv.setText(station.getOutOfElectricNum());
                this.availableSumTv.setText(station.getCanUseNum());
                this.dockedSumTv.setText(station.getAllNum());

                // Only models with a station trigger the presenter lookup, so without one the tag
                // row stays hidden.
                presenter.selectStation(station.getGuid());
            } else {
                this.faultBikeCountTv.setText("");
                this.powerShortageBikeCountTv.setText("");
                this.availableSumTv.setText("");
                this.dockedSumTv.setText("");

            }
            // A non-empty remark always shows the remark row. If there is no remark, the remark row
            // is hidden, and the add-remark row shows only once showRemarkLayout was called.
            if(!TextUtils.isEmpty(model.getReMark())){
                addRemarkLayout.setVisibility(View.GONE);
                remarkLayout.setVisibility(View.VISIBLE);
                tvRemark.setText(ResourceUtils.getFormattedString(R.string.note_format, model.getReMark()));
                tvRemarkTime.setText(ResourceUtils.getFormattedString(R.string.last_change_time,model.getReMarkDate()));
            }else if(showRemark){
                addRemarkLayout.setVisibility(View.VISIBLE);
                remarkLayout.setVisibility(View.GONE);
            }else{
                remarkLayout.setVisibility(View.GONE);
            }
        } else {
            // With a null model the texts are blanked and the photo strip is hidden. The remark
            // rows keep whatever visibility they had.
            if (this.stationNameTv.getVisibility() == VISIBLE) {
                this.stationNameTv.setText("");
            }
            imageBatchView.setVisibility(GONE);
            this.stationAddressTv.setText("");
            this.faultBikeCountTv.setText("");
            this.powerShortageBikeCountTv.setText("");
            this.availableSumTv.setText("");
            this.dockedSumTv.setText("");

            if (this.ownerTv.getVisibility() == VISIBLE) {
                this.ownerTv.setText("");
            }
        }

        // Applied whether or not a model was given. A value other than the three constants is
        // stored, but the button keeps its previous look.
        mCurrentSelectStatus = selectStatus;
        if (selectStatus == SELECT_STATUS_UNSELECTED) {
            this.selectBtn.setEnabled(true);
            this.selectBtn.setText(ResourceUtils.getString(R.string.business_moped_select));
            this.selectBtn.setTextColor(ResourceUtils.getColor(R.color.color_ffffff));
            this.selectBtn.setBackgroundResource(R.drawable.business_moped_shape_bg_b_radius_5);
        } else if (selectStatus == SELECT_STATUS_SELECTED) {
            // Selected: still clickable, so a tap can unselect it, with blue text on a white
            // bordered background.
            this.selectBtn.setEnabled(true);
            this.selectBtn.setText(ResourceUtils.getString(R.string.ebike_already_selected));
            this.selectBtn.setTextColor(ResourceUtils.getColor(R.color.color_0084FF));
            this.selectBtn.setBackgroundResource(R.drawable.business_moped_shape_bg_white_blue_border_5);
        } else if (selectStatus == SELECT_STATUS_ENABLE_FALSE) {
            // Disabled: the button shows the already-selected label but takes no clicks, so the
            // toggle in onClick cannot run.
            this.selectBtn.setEnabled(false);
            this.selectBtn.setText(ResourceUtils.getString(R.string.ebike_already_selected));
            this.selectBtn.setTextColor(ResourceUtils.getColor(R.color.color_000000));
            this.selectBtn.setBackgroundResource(R.drawable.business_moped_shape_bg_cc_radius_5);
        }
        AppMethodBeat.o(48764);
    }

    /**
     * Click events sent from the card. Each code names the view that was clicked: content, select,
     * edit remark or add remark.
     */
    public interface Callback {
        int ACTION_CODE_CLICK_CONTENT = 1;
        int ACTION_CODE_CLICK_SELECT = 2;
        int ACTION_CODE_CLICK_REMARK = 3;
        int ACTION_CODE_CLICK_ADD_REMARK = 4;
        /**
         * parkingInfo may be null. The last argument is the select state after any toggle done by
         * the click.
         */
        void action(int actionCode, ElectricBikeParkingInfoResult parkingInfo, int mCurrentSelectStatus);

    }
}
