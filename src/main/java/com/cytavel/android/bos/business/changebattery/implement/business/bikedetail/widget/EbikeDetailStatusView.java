/*
 * Shows the header of one bike's details. setBikeInfo stores a BikeInfo, and setData copies its
 * number, battery, favourite state, city, running and bike status, station and alert tags into
 * views that initView inflated. Whether the pause button shows, and its label, depend on the bike
 * status and on the logged-in user's roles. Clicks on the find, ring, pause, address and favourite
 * views all reach onClick, which routes them by view id to the StatusViewClickListener. Those
 * handlers are attached only once setBikeInfo receives a non-null BikeInfo. updateImageVisibility
 * and setCollectState let the host change parts of the header later without rebinding the data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.BikeTagFlowAdapter;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EbikeDetailStatusView extends FrameLayout implements View.OnClickListener {

    private ImageView ivFindBike;
    private ImageView ivRing;
    private TextView tvBikeNo;
    private TextView tvElectricQuantity;
    private TextView tvCollect;
    private TagFlowLayout tagLayout;
    private TextView tvCity;
    private TextView tvAddress;
    private TextView ridingStatusTv;
    private TextView bikeStatusTv;
    private TextView tvPause;
    private TextView tvRightMore;
    /**
     * Last value passed to setBikeInfo; refreshPauseButton reads it, so it must be set before that
     * method runs.
     */
    private BikeInfo bikeInfo;
    /**
     * Null until setStatusViewClickListener is called; until then, clicks are tracked but cause no
     * callback.
     */
    private StatusViewClickListener listener;
    private BikeTagFlowAdapter tagAdapter;

    public EbikeDetailStatusView(@NonNull Context context) {
        this(context, null);
    }

    public EbikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the layout is inflated exactly once however the
     * view is created.
     */
    public EbikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(105459);
        initView(context);
        AppMethodBeat.o(105459);
    }

    /**
     * The pause button shows only when the user holds role 282 and the bike status is 2 or 3, with
     * a different label for each. Without the role, or for any other status, it is hidden.
     * Example: status 3 with the role shows the cancel-pause label.
     */
    private void refreshPauseButton() {
        AppMethodBeat.i(105464);
        //用户有权限才能 解除停用 或者 取消停用
        boolean mAuth = RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 282);

        if (mAuth && bikeInfo.getBikeStatus() == 2) {
            tvPause.setVisibility(VISIBLE);
            tvPause.setText(R.string.change_battery_pause);
        } else if (mAuth && bikeInfo.getBikeStatus() == 3) {
            tvPause.setVisibility(VISIBLE);
            tvPause.setText(R.string.change_battery_title_maintain_program_cancel_pause);
        } else {
            tvPause.setVisibility(GONE);
        }
        AppMethodBeat.o(105464);
    }

    private void initView(Context context) {
        AppMethodBeat.i(105460);
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // so the lookups below search it.
        View view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_bike_status_detail, this);

        ivFindBike = (ImageView) view.findViewById(R.id.iv_find_bike);
        ivRing = (ImageView) view.findViewById(R.id.iv_ring);
        tvBikeNo = (TextView) view.findViewById(R.id.tv_bike_no);
        tvElectricQuantity = (TextView) view.findViewById(R.id.tv_electric_quantity);
        tvCollect = (TextView) view.findViewById(R.id.tv_collect);
        tagLayout = (TagFlowLayout) view.findViewById(R.id.tag_layout);
        tvCity = (TextView) view.findViewById(R.id.tv_city);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        ridingStatusTv = (TextView) view.findViewById(R.id.riding_status_tv);
        bikeStatusTv = (TextView) view.findViewById(R.id.bike_status_tv);
        tvPause = (TextView) view.findViewById(R.id.tv_pause);
        tvRightMore = (TextView) view.findViewById(R.id.tv_right_more);
        AppMethodBeat.o(105460);
    }

    private void setData(BikeInfo bikeInfo) {
        AppMethodBeat.i(105462);
        // A null value leaves every view unchanged and attaches no click handlers.
        if (bikeInfo == null) {
            AppMethodBeat.o(105462);
            return;
        }
        tvBikeNo.setText(ResourceUtils.getFormattedString(R.string.change_battery_bike_detail_title, bikeInfo.getBikeNo()));
        // A null battery value is formatted as an empty string.
        tvElectricQuantity.setText(getResources().getString(R.string.change_battery_title_electricity_format, bikeInfo.getEvBikeBattery() == null ? "" : bikeInfo.getEvBikeBattery()));
        //已收藏
        if (bikeInfo.getStar()) {
            tvCollect.setText(R.string.change_battery_detail_status_has_collect);
            tvCollect.setTextColor(ResourceUtils.getColor(R.color.color_999999));
        } else {
            tvCollect.setText(R.string.change_battery_detail_status_add_collect);
            tvCollect.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }

        tvCity.setText(ResourceUtils.getFormattedString(R.string.change_battery_detail_bike_city, bikeInfo.getCityName()));
        ridingStatusTv.setText(bikeInfo.getBikeRunningStatusName());
        bikeStatusTv.setText(bikeInfo.getBikeStatusName());

        //所在点位显示
        if (bikeInfo.getStation() != null) {
            tvAddress.setText(ResourceUtils.getFormattedString(R.string.change_battery_detail_bike_point, bikeInfo.getStation()));
            tvRightMore.setVisibility(VISIBLE);
        } else {
            tvAddress.setText(ResourceUtils.getFormattedString(R.string.change_battery_detail_bike_point, ResourceUtils.getString(R.string.change_battery_item_bike_examine_refuse_hint_value)));
            tvRightMore.setVisibility(GONE);
        }
        // Each call builds a new adapter from the bike's alert types.
        setTag(bikeInfo);
        refreshPauseButton();
        // Handlers are attached here rather than in initView, so these views do nothing on tap
        // until setBikeInfo first gets non-null data.
        tvPause.setOnClickListener(this);
        ivFindBike.setOnClickListener(this);
        ivRing.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        AppMethodBeat.o(105462);
    }

    private void setTag(BikeInfo info) {
        AppMethodBeat.i(105463);
        tagAdapter = new BikeTagFlowAdapter(info.getAlertTypes());
        tagLayout.setAdapter(tagAdapter);
        AppMethodBeat.o(105463);
    }

    /**
     * At an offset of 0.7 or more, the ring and find icons hide and the favourite button shows.
     * Below that, for example at 0.5, the reverse holds. No other view changes.
     */
    public void updateImageVisibility(float slideOffset) {
        AppMethodBeat.i(105465);
        if (slideOffset >= 0.7f) {
            ivRing.setVisibility(GONE);
            ivFindBike.setVisibility(GONE);
            tvCollect.setVisibility(VISIBLE);
        } else {
            ivRing.setVisibility(VISIBLE);
            ivFindBike.setVisibility(VISIBLE);
            tvCollect.setVisibility(GONE);
        }
        AppMethodBeat.o(105465);
    }

    /**
     * Changes only the favourite button and not bikeInfo, so a later setBikeInfo resets it to
     * whatever getStar returns.
     */
    public void setCollectState(boolean hasCollected) {
        AppMethodBeat.i(105466);
        if (hasCollected) {
            tvCollect.setText(R.string.change_battery_detail_status_has_collect);
            tvCollect.setTextColor(ResourceUtils.getColor(R.color.color_999999));
        } else {
            tvCollect.setText(R.string.change_battery_detail_status_add_collect);
            tvCollect.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
        AppMethodBeat.o(105466);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(105467);
        ClickTracker.trackClick(v);
        // The click is tracked first and then dropped when no listener is set.
        if (listener == null) {
            AppMethodBeat.o(105467);
            return;
        }
        // A click from any id not listed here produces no callback.
        if (v.getId() == R.id.iv_find_bike) {
            listener.onFindBikeClick();
        } else if (v.getId() == R.id.iv_ring) {
            listener.onRingClick();
        } else if (v.getId() == R.id.tv_pause) {
            listener.onPauseClick();
        } else if (v.getId() == R.id.tv_address) {
            listener.onAddressClick();
        } else if (v.getId() == R.id.tv_collect) {
            //添加收藏
            listener.onCollectClick();
        }
        AppMethodBeat.o(105467);
    }

    public void setBikeInfo(BikeInfo bikeInfo) {
        AppMethodBeat.i(105461);
        // Stored before setData so that refreshPauseButton can read it. A null value is stored
        // too, but the views stay unchanged.
        this.bikeInfo = bikeInfo;
        setData(bikeInfo);
        AppMethodBeat.o(105461);
    }

    public void setStatusViewClickListener(StatusViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * One callback for each clickable view wired up in setData.
     */
    public interface StatusViewClickListener {
        void onFindBikeClick();

        void onRingClick();

        void onPauseClick();

        void onAddressClick();

        void onCollectClick();
    }
}
