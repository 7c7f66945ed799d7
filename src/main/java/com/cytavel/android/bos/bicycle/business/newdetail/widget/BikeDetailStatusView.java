/*
 * Shows a bike's status header, with its title, status text, riding status, city, last known
 * position, alert and label tags, and action icons. It fills the view in one of two ways:
 * bindBikeInfo passes a full BikeInfo through setData, and bindMapPoint uses the lighter
 * MapPointBike record. Both hand the record to the DetailStatusPresenter, so initPresenter must
 * run before either bind. Clicks go through onClick to the presenter or to the
 * StatusActionListener, and the presenter reports favourite results back through
 * onCollectCallback. The integer mode sets the pause button text and is passed back to the
 * listener on pause clicks.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.newdetail.adapter.BikeTagAdapter;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.DetailStatusPresenterFactory;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.status.DetailStatusPresenter;
import com.cytavel.android.bos.bicycle.config.screening.RidingStatusEnum;
import com.cytavel.android.bos.bicycle.helper.BikeTagHelper;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's DetailStatusView, so the presenter can call back into this view, for
 * example with onCollectCallback.
 */
public class BikeDetailStatusView extends BaseCustomView implements View.OnClickListener, DetailStatusPresenter.DetailStatusView {
    private ImageView ivRing;
    private ImageView ivRingTop;
    private TextView bikeNoText;
    private TextView quantityText;
    private ImageView collectIcon;
    private TagFlowLayout tagLayout;
    private TextView cityText;
    private TextView addressText;
    private TextView ridingStatusText;
    private TextView bikeStatusText;
    private TextView pauseText;
    private TextView rightMoreText;
    private TextView warTopText;
    private TextView leftText;

    private BikeInfo bikeInfo;
    private TextView updateText;
    private TextView driveText;
    private BikeTagAdapter tagAdapter;

    private StatusActionListener callback;
    private TextView bikeNoMainText;
    private RelativeLayout container;
    private boolean campusMode;
    /**
     * Saved in init and used only by initPresenter to build the presenter.
     */
    private Context context;
    private DetailStatusPresenter presenter;
    /**
     * The last mode set by a bind call or by updateRidingButton, and the value sent to
     * StatusActionListener.onPauseClick.
     */
    private int mode;
    private MapPointBike mapPointBike;


    public BikeDetailStatusView(@NonNull Context context) {
        this(context, null);
    }

    public BikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Puts the alert tags first and then one level-2 tag for each non-empty manual label, so the
     * result is never null and may be empty; for example tags [A] and labels ["x", ""] give [A, x
     * at level 2].
     */
    @NonNull
    private List<BikeTag> buildTags(List<BikeTag> tags, List<String> labels) {
        List<BikeTag> bikeTagList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(tags)) {
            bikeTagList.addAll(tags);
        }

        if (!CollectionUtils.isEmpty(labels)) {
            List<BikeTag> labelTags = new ArrayList<>();
            for (String label : labels) {
                if (TextUtils.isEmpty(label)) {
                    continue;
                }

                BikeTag tag = new BikeTag();
                tag.setName(label);
                tag.setLevel(2);
                labelTags.add(tag);
            }
            bikeTagList.addAll(labelTags);
        }

        return bikeTagList;
    }

    /**
     * The third argument is what the view shows when there is no alias; callers pass the bike
     * number or bike id. Campus bikes get the left badge and show the alias as raw text, while
     * other bikes wrap the shown value in the bike_detail_title format; with an alias the second
     * line shows the third argument, and without one that line is hidden.
     */
    private void setTitle(boolean campusBike, String aliasNo, String serviceAreaName) {
        if (campusBike) {
            leftText.setText(R.string.business_bicycle_tv_number_left_school);
            leftText.setTextColor(ResourceUtils.getColor(R.color.color_FF00C5D4));
            leftText.setBackgroundResource(R.drawable.business_bicycle_shape_blue_blue_stroke_r20);
            leftText.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(aliasNo)) {
                bikeNoText.setText(aliasNo);
                bikeNoMainText.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_bike_detail_title_main, serviceAreaName));
                bikeNoMainText.setVisibility(VISIBLE);
            } else {
                bikeNoText.setText(serviceAreaName);
                bikeNoMainText.setVisibility(GONE);
            }
        } else {
            leftText.setVisibility(GONE);
            if (!TextUtils.isEmpty(aliasNo)) {
                bikeNoText.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, aliasNo));
                bikeNoMainText.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_bike_detail_title_main, serviceAreaName));
                bikeNoMainText.setVisibility(VISIBLE);
            } else {
                bikeNoText.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, serviceAreaName));
                bikeNoMainText.setVisibility(GONE);
            }
        }
    }

    /**
     * The container is left out on purpose, so only bindMapPoint, through bindContainerClick,
     * makes whole-view clicks reach the callback.
     */
    private void bindClickListeners() {
        pauseText.setOnClickListener(this);
        ivRing.setOnClickListener(this);
        ivRingTop.setOnClickListener(this);
        collectIcon.setOnClickListener(this);
        updateText.setOnClickListener(this);
        driveText.setOnClickListener(this);
    }

    private void bindContainerClick() {
        container.setOnClickListener(this);
    }

    /**
     * A null info leaves the view unchanged. The presenter gets the record first, so later clicks
     * act on this bike.
     */
    private void setData(BikeInfo info) {
        if (info == null) {
            return;
        }

        presenter.updateBikeInfo(info);
        // For modes 1 and 2 this also writes the riding status, but the next line overwrites it
        // with the bike's running-status name, so here only the button text comes from the mode.
        updateRidingButton(mode);
        ridingStatusText.setText(info.getBikeRunningStatusName());

        setTitle(info.isCampusBike(), info.getAliasNo(), info.getBikeNo());

        // The full detail layout shows the in-place ring and hides the top ring; bindMapPoint does
        // the opposite.
        collectIcon.setVisibility(VISIBLE);
        ivRing.setVisibility(VISIBLE);
        ivRingTop.setVisibility(GONE);

        collectIcon.setImageResource(info.getIsStar() ? R.drawable.publicbundle_shoucang2 : R.drawable.publicbundle_shoucang);

        //显示城市
        if (!TextUtils.isEmpty(info.getCityName())) {
            cityText.setVisibility(VISIBLE);
            cityText.setText(info.isCampusBike() ? ResourceUtils.getFormattedString(R.string.business_bicycle_detail_bike_city_and_area, info.getCityName(), info.getServiceAreaName()) :
                    ResourceUtils.getFormattedString(R.string.business_bicycle_detail_bike_city, info.getCityName()));
        } else {
            cityText.setVisibility(GONE);
        }

        quantityText.setText(info.getBikeStatusName());

        updateText.setText(R.string.business_bicycle_bike_update_location);

        // With a latest position, the text joins the position type with its point time, which is
        // read as epoch milliseconds and formatted as "yyyy.MM.dd HH:mm". Without a position it
        // falls back to a fixed text.
        String addressFormat = info.getLatestPosition() != null ? ResourceUtils.getFormattedString(R.string.business_bicycle_bike_location_type_format,
                MonitorHelper.getPosTypeText(getContext(), info.getLatestPosition().getPosType()), DateTimeUtils.formatDate(
                        new Date(info.getLatestPosition().getPointTime()), "yyyy.MM.dd HH:mm")) :
                ResourceUtils.getString(R.string.business_bicycle_bike_no_location_before);
        addressText.setText(addressFormat);

        setTag(buildTags(info.getAlertTypes(), info.getManualLabels()));
        bindClickListeners();
    }

    /**
     * A new adapter is made on each bind, which replaces the tags shown before.
     */
    private void setTag(List<BikeTag> tags) {
        tagAdapter = new BikeTagAdapter(tags);
        tagLayout.setAdapter(tagAdapter);
    }

    /**
     * Does the same as tapping either ring icon.
     */
    public void refresh() {
        presenter.toggleAlert();
    }

    /**
     * Hides the in-place ring once the offset reaches 0.7 and shows it below that: 0.69 leaves it
     * visible and 0.7 hides it. This also applies after bindMapPoint has hidden it.
     */
    public void onScrollOffset(float v) {
        ivRing.setVisibility(v >= 0.7f ? GONE : VISIBLE);
    }

    /**
     * Builds the presenter only once, so a later call with another mode keeps the first presenter
     * and its mode.
     */
    public void initPresenter(int mode) {
        if (presenter == null) {
            presenter = DetailStatusPresenterFactory.create(context, this, mode);
        }
    }

    /**
     * Saves the mode before setData, because setData reads it through updateRidingButton.
     */
    public void bindBikeInfo(BikeInfo bikeInfo, boolean campusBike, int mode) {
        this.bikeInfo = bikeInfo;
        this.campusMode = campusBike;
        this.mode = mode;
        setData(bikeInfo);
    }

    /**
     * A null bike returns before anything is stored. The presenter gets the map-point record, and
     * the mode stored here is the one used later by onClick.
     */
    public void bindMapPoint(MapPointBike bike, boolean campusBike, int mode) {
        if (bike == null) {
            return;
        }
        presenter.setBikeInfo(bike);

        mapPointBike = bike;
        campusMode = campusBike;
        this.mode = mode;

        container.setBackgroundColor(ResourceUtils.getColor(R.color.color_white_bg));
        // This writes the riding status, and the next line then replaces it with text from the run
        // type. Mode 2 puts the appointment text back, so only mode 2 keeps its mode-based status.
        updateRidingButton(this.mode);
        ridingStatusText.setText(RidingStatusEnum.getTypeStr(bike.getRunType()));
        if (mode == 2) {
            ridingStatusText.setText(ResourceUtils.getString(R.string.riding_status_appointment));
        }

        List<BikeTag> tags = buildTags(bike.getAlertTypes(), bike.getManualLabels());

        setTitle(bike.isCampusBike(), bike.getAliasNo(), bike.getBikeId());

        // Map-point data has no city, so the city line is hidden and the top ring replaces the
        // in-place ring.
        cityText.setVisibility(GONE);
        ivRing.setVisibility(GONE);
        ivRingTop.setVisibility(VISIBLE);

        quantityText.setText(BikeTagHelper.getBikeStatusText(getContext(), bike.getBikeStatus()));

        updateText.setText(R.string.business_bicycle_bike_update_location);

        // Here the position time is already a string and is inserted as it is; an empty or null
        // string gives the no-location text.
        String addressFormat = !TextUtils.isEmpty(bike.getPosTime()) ? ResourceUtils.getFormattedString(R.string.business_bicycle_bike_location_type_format,
                MonitorHelper.getPosTypeText(getContext(), bike.getPosType()), bike.getPosTime()) :
                ResourceUtils.getString(R.string.business_bicycle_bike_no_location_before);
        addressText.setText(addressFormat);

        setTag(tags);
        bindClickListeners();
        bindContainerClick();
    }

    public void setCollected(boolean isCollected) {
        collectIcon.setImageResource(isCollected ? R.drawable.publicbundle_shoucang2 : R.drawable.publicbundle_shoucang);
    }

    /**
     * Mode 1 gives the appointment button and the unused status, and mode 2 gives the
     * cancel-appointment button and the appointment status. Mode 4 changes no text, and any other
     * mode clears the button text.
     */
    public void updateRidingButton(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                pauseText.setText(R.string.btn_appointment);
                ridingStatusText.setText(ResourceUtils.getString(R.string.riding_status_unused));
                break;
            }
            case 2: {
                pauseText.setText(R.string.btn_cancel_appointment);
                ridingStatusText.setText(ResourceUtils.getString(R.string.riding_status_appointment));
                break;
            }
            case 4:
                // mode 4 leaves the button text unchanged
                break;
            default:
                pauseText.setText("");
                break;
        }
    }

    /**
     * Outside a BaseActivity this returns a new lifecycle on each call that always reports
     * DESTROYED and drops observers, so observers added through it are never kept.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        if (getContext() instanceof BaseActivity) {
            return ((BaseActivity) getContext()).getLifecycle();
        }

        return new Lifecycle() {
            @Override
            public State getCurrentState() {
                return State.DESTROYED;
            }

            @Override
            public void addObserver(@NonNull LifecycleObserver observer) {

            }

            @Override
            public void removeObserver(@NonNull LifecycleObserver observer) {

            }
        };
    }


    /**
     * Inflating with this view as parent attaches the layout to it, so every lookup below finds
     * children of this view.
     */
    @Override
    protected void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_bike_status_detail, this);
        ivRing = view.findViewById(R.id.iv_ring);
        ivRingTop = view.findViewById(R.id.iv_ring_top);
        bikeNoText = view.findViewById(R.id.tv_bike_no);
        quantityText = view.findViewById(R.id.tv_quantity);
        collectIcon = view.findViewById(R.id.iv_collect);
        tagLayout = view.findViewById(R.id.tag_layout);
        cityText = view.findViewById(R.id.tv_city);
        addressText = view.findViewById(R.id.tv_address);
        ridingStatusText = view.findViewById(R.id.riding_status_tv);
        bikeStatusText = view.findViewById(R.id.bike_status_tv);
        pauseText = view.findViewById(R.id.tv_pause);
        rightMoreText = view.findViewById(R.id.tv_right_more);
        updateText = view.findViewById(R.id.tv_update);
        driveText = view.findViewById(R.id.tv_drive);
        warTopText = view.findViewById(R.id.tv_war_top);
        leftText = view.findViewById(R.id.tv_left);
        bikeNoMainText = view.findViewById(R.id.tv_bike_no_main);
        container = view.findViewById(R.id.rl_container);

        this.context = context;
    }

    /**
     * Clicks are tracked first and then dropped while no presenter exists. Both ring icons toggle
     * the alert.
     */
    @Instrumented
    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (presenter == null) {
            return;
        }
        if (v.getId() == R.id.iv_ring || v.getId() == R.id.iv_ring_top) {
            presenter.toggleAlert();
        } else if (v.getId() == R.id.tv_pause) {
            // Without a listener, a pause click neither notifies anyone nor shows help.
            if (callback != null) {
                callback.onPauseClick(mode);
                presenter.showHelp();
            }
        } else if (v.getId() == R.id.tv_address) {
            presenter.onPageShow();
        } else if (v.getId() == R.id.iv_collect) {
            presenter.onFavoriteClick();
        } else if (v.getId() == R.id.tv_update) {
            presenter.requestUpdateLocation();
        } else if (v.getId() == R.id.tv_drive) {
            presenter.navigateToBike();
        } else if (v.getId() == R.id.rl_container) {
            if (callback != null) {
                callback.onContainerClick();
            }
        }
    }

    /**
     * A failed request leaves the icon as it was; a successful one shows the star state the
     * presenter returned.
     */
    @Override
    public void onCollectCallback(boolean success, int notifyType, boolean isStar) {
        if (!success) {
            return;
        }
        setCollected(isStar);
    }

    public void setCallBack(StatusActionListener callbackListener) {
        this.callback = callbackListener;
    }

    /**
     * onPauseClick receives the view's current mode, and onContainerClick fires only after
     * bindMapPoint.
     */
    public interface StatusActionListener {
        void onContainerClick();

        void onPauseClick(int type);
    }
}
