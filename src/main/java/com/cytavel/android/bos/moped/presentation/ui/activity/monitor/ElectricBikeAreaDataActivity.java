/*
 * Shows vehicle counts for one level of an area hierarchy, chosen by the intent's areaDataType: a
 * city page (1, also the default), a big-area page (2) or a small-area page (3). init reads the
 * type and guid, sets the header labels for that level, logs a page-view event and hands both to
 * an AreaDataPresenter. Results arrive through the AreaView callbacks showCityAreas, showBigAreas
 * and showSmallAreas. The first two share showAreaData and a list of CityAreaDataItem rows whose
 * taps call selectArea with the next level; the small-area callback uses its own adapter and
 * selects level 4. Any empty count is shown as PLACEHOLDER_TEXT.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.model.api.response.apiresult.BaseAreaDataResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.BigAreaDataResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.CityAreaDataResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.SmallAreaDataResult;
import com.cytavel.android.bos.moped.model.entity.areadata.CityAreaDataItem;
import com.cytavel.android.bos.moped.model.entity.areadata.SmallAreaDataItem;
import com.cytavel.android.bos.moped.presentation.presenter.contract.area.AreaContract;
import com.cytavel.android.bos.moped.presentation.monitor.area.AreaDataPresenter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Implements AreaContract.AreaView so the presenter built in init can push city, big-area and
 * small-area results back into this screen.
 */
public class ElectricBikeAreaDataActivity extends BaseBackActivity implements AreaContract.AreaView {

    @BindView(R.id.ll_city_name_bike_total)
    LinearLayout cityNameBikeTotalLayout;
    @BindView(R.id.tv_city_name)
    TextView cityNameTv;
    @BindView(R.id.tv_city_bike_total)
    TextView cityBikeTotalTv;
    @BindView(R.id.tv_parking_site_inside_vehicle)
    TextView parkingSiteInsideVehicleTv;
    @BindView(R.id.tv_parking_site_outer_vehicle)
    TextView parkingSiteOuterVehicleTv;
    @BindView(R.id.tv_fault_count)
    TextView faultCountTv;
    @BindView(R.id.tv_under_voltage_count)
    TextView underVoltageCountTv;
    @BindView(R.id.tv_area_title)
    TextView areaTitleTv;
    @BindView(R.id.tv_parking_site_outer_vehicle_title)
    TextView parkingSiteOuterVehicleTitleTv;
    @BindView(R.id.rv_list)
    RecyclerView listRecyclerView;
    @BindView(R.id.tv_empty_msg)
    TextView emptyMsgTv;

    /**
     * Both adapters use the same row layout and are attached to the same RecyclerView, so
     * whichever was attached last is the one displayed; each is built on first use and reused
     * afterwards.
     */
    private SingleTypeRecycleAdapter<CityAreaDataItem> cityAdapter;
    private SingleTypeRecycleAdapter<SmallAreaDataItem> smallAreaAdapter;

    /**
     * Set once in init; the row tap handlers and onward calls depend on it.
     */
    private AreaContract presenter;
    // Shown in place of missing values
    private static final String PLACEHOLDER_TEXT;

    static {
        AppMethodBeat.i(53251);
        // Read from resources once, when the class is first initialised, and shared by every
        // instance and both adapters.
        PLACEHOLDER_TEXT = ResourceUtils.getString(R.string.double_horizontal_line);
        AppMethodBeat.o(53251);
    }

    /**
     * Builds the launching intent; guid is added only when non-empty, so a null or empty guid both
     * reach init as its default empty string, while areaDataType is always stored.
     */
    public static void start(Context context, int areaDataType, String guid) {
        AppMethodBeat.i(53250);
        Intent intent = new Intent(context, ElectricBikeAreaDataActivity.class);
        intent.putExtra("areaDataType", areaDataType);
        if (!TextUtils.isEmpty(guid)) {
            intent.putExtra("guid", guid);
        }
        context.startActivity(intent);
        AppMethodBeat.o(53250);
    }



    @Override
    public void showCityAreas(CityAreaDataResult result) {
        AppMethodBeat.i(53246);
        if (result != null) {
            topBar.setTitle(TextUtils.isEmpty(result.getName())? "" : result.getName());
            cityNameTv.setText(TextUtils.isEmpty(result.getName()) ? PLACEHOLDER_TEXT : result.getName());
            // The total stays blank only when both counts are empty; otherwise both strings are
            // parsed with DecimalUtils.parseLongValue and added, e.g. in-service 120 and
            // out-of-service 30 are formatted as 150 through moped_total_format.
            cityBikeTotalTv.setText(
                    TextUtils.isEmpty(result.getInServiceNum()) && TextUtils.isEmpty(result.getOutServiceNum()) ?
                            "" : getString(R.string.moped_total_format, DecimalUtils
                            .parseLongValue(result.getInServiceNum()) + DecimalUtils.parseLongValue(result
                                    .getOutServiceNum())));

        } else {
            topBar.setTitle("");
            cityNameTv.setText("");
            cityBikeTotalTv.setText("");
        }
        // Level 2 is what row taps will pass to selectArea; a null result goes through with a null
        // list so showAreaData takes its empty branch.
        showAreaData(2, result, result != null ? result.getLargeScopesData() : null);
        AppMethodBeat.o(53246);
    }

    @Override
    public void showBigAreas(BigAreaDataResult result) {
        AppMethodBeat.i(53248);
        // A null result or a null name gives an empty title.
        topBar.setTitle(result == null || result.getName() == null ? "" : result.getName());
        // Only the title is handled here; the counts, rows and empty message go through
        // showAreaData, with level 3 for row taps.
        showAreaData(3, result, result != null ? result.getSmallScopesData() : null);
        AppMethodBeat.o(53248);
    }

    @Override
    public void showSmallAreas(SmallAreaDataResult result) {
        AppMethodBeat.i(53249);
        if (result != null) {
            emptyMsgTv.setVisibility(View.GONE);
            topBar.setTitle(result.getName() == null ? "" : result.getName());
            // Built once; its rows use service names and service GUIDs instead of area ones.
            if (smallAreaAdapter == null) {
                smallAreaAdapter = new SingleTypeRecycleAdapter<SmallAreaDataItem>(this, R.layout.business_moped_item_electricbike_area_data) {
                    @Override
                    public boolean onItemClick(View view, SmallAreaDataItem item, int position) {
                        AppMethodBeat.i(53244);
                        boolean handleSmallAreaItemClick = handleSmallAreaItemClick(view, item, position);
                        AppMethodBeat.o(53244);
                        return handleSmallAreaItemClick;
                    }

                    @Override
                    public void onBind(CommonViewHolder holder, SmallAreaDataItem item, int position) {
                        AppMethodBeat.i(53243);
                        bindSmallAreaItem(holder, item, position);
                        AppMethodBeat.o(53243);
                    }

                    public boolean handleSmallAreaItemClick(View view, SmallAreaDataItem item, int position) {
                        AppMethodBeat.i(53241);
                        // Small-area rows always select level 4 with the row's service GUID.
                        presenter.selectArea(4, item.getServiceGuid());
                        AppMethodBeat.o(53241);
                        return false;
                    }

                    public void bindSmallAreaItem(CommonViewHolder holder, SmallAreaDataItem item, int position) {
                        AppMethodBeat.i(53242);
                        holder.setText(R.id.tv_area, item.getServiceName());
                        holder.setText(R.id.tv_parking_site_inside_vehicle, TextUtils.isEmpty(item.getInServiceNum()) ? PLACEHOLDER_TEXT : item.getInServiceNum());
                        // Small-area rows carry no out-of-service count, so that column is hidden.
                        holder.getView(R.id.tv_parking_site_outer_vehicle).setVisibility(View.GONE);
                        holder.setText(R.id.tv_fault_count, TextUtils.isEmpty(item.getOutOfWorkNum()) ? PLACEHOLDER_TEXT : item.getOutOfWorkNum());
                        holder.setText(R.id.tv_under_voltage_count, TextUtils.isEmpty(item.getOutOfElectricNum()) ? PLACEHOLDER_TEXT : item.getOutOfElectricNum());
                        AppMethodBeat.o(53242);
                    }
                };
                listRecyclerView.setAdapter(smallAreaAdapter);
            } else {
                // An existing adapter is emptied first so only this result's services are handed
                // to updateData.
                smallAreaAdapter.clearDataSource();
            }
            smallAreaAdapter.updateData(result.getServicesData());
            smallAreaAdapter.notifyDataSetChanged();

            // Header totals come from the result itself, each empty value replaced by
            // PLACEHOLDER_TEXT.
            parkingSiteInsideVehicleTv.setText(TextUtils.isEmpty(result.getInServiceNum()) ? PLACEHOLDER_TEXT : result.getInServiceNum());
            parkingSiteOuterVehicleTv.setText(
                    TextUtils.isEmpty(result.getOutServiceNum()) ? PLACEHOLDER_TEXT : result.getOutServiceNum());
            faultCountTv.setText(
                    TextUtils.isEmpty(result.getOutOfWorkNum()) ? PLACEHOLDER_TEXT : result.getOutOfWorkNum());
            underVoltageCountTv.setText(TextUtils.isEmpty(result.getOutOfElectricNum()) ? PLACEHOLDER_TEXT :
                    result.getOutOfElectricNum());
        } else {
            topBar.setTitle("");
            // With no result the empty message is shown, any existing rows are cleared and every
            // header count falls back to PLACEHOLDER_TEXT; the adapter stays unbuilt if it never
            // existed.
            emptyMsgTv.setVisibility(View.VISIBLE);
            if (smallAreaAdapter != null) {
                smallAreaAdapter.clearDataSource();
                smallAreaAdapter.notifyDataSetChanged();
            }
            parkingSiteInsideVehicleTv.setText(PLACEHOLDER_TEXT);
            parkingSiteOuterVehicleTv.setText(PLACEHOLDER_TEXT);
            faultCountTv.setText(PLACEHOLDER_TEXT);
            underVoltageCountTv.setText(PLACEHOLDER_TEXT);
        }
        AppMethodBeat.o(53249);
    }

    /**
     * Shared by the city and big-area callbacks: areaDataType is the level that row taps will
     * select, result supplies the header totals and dataItems the rows. A null result shows the
     * empty message and resets the totals; a null dataItems with a non-null result is passed to
     * updateData as is.
     */
    private void showAreaData(int areaDataType, BaseAreaDataResult result, List<CityAreaDataItem> dataItems) {
        AppMethodBeat.i(53247);
        if (result != null) {
            emptyMsgTv.setVisibility(View.GONE);
            if (cityAdapter == null) {
                // The anonymous adapter captures areaDataType from the call that builds it; later
                // calls reuse the adapter, so taps keep selecting that first level even if a later
                // call passes another value.
                cityAdapter = new SingleTypeRecycleAdapter<CityAreaDataItem>(this, R.layout
                        .business_moped_item_electricbike_area_data) {
                    @Override
                    public boolean onItemClick(View view, CityAreaDataItem item, int position) {
                        AppMethodBeat.i(53240);
                        boolean handleCityItemClick = handleCityItemClick(view, item, position);
                        AppMethodBeat.o(53240);
                        return handleCityItemClick;
                    }

                    @Override
                    public void onBind(CommonViewHolder holder, CityAreaDataItem item, int position) {
                        AppMethodBeat.i(53239);
                        bindCityItem(holder, item, position);
                        AppMethodBeat.o(53239);
                    }

                    public boolean handleCityItemClick(View view, CityAreaDataItem item, int position) {
                        AppMethodBeat.i(53237);
                        presenter.selectArea(areaDataType, item.getGuid());
                        AppMethodBeat.o(53237);
                        return false;
                    }

                    public void bindCityItem(CommonViewHolder holder, CityAreaDataItem item, int position) {
                        AppMethodBeat.i(53238);
                        holder.setText(R.id.tv_area, item.getName());
                        // Each count field shows PLACEHOLDER_TEXT when the item's value is empty.
                        holder.setText(R.id.tv_parking_site_inside_vehicle, TextUtils.isEmpty(item.getInServiceNum()) ? PLACEHOLDER_TEXT : item.getInServiceNum());
                        // Unlike small-area rows, city-level rows always show the out-of-service
                        // column.
                        holder.getView(R.id.tv_parking_site_outer_vehicle).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_parking_site_outer_vehicle, TextUtils.isEmpty(item.getOutServiceNum()) ? PLACEHOLDER_TEXT : item.getOutServiceNum());
                        holder.setText(R.id.tv_fault_count, TextUtils.isEmpty(item.getOutOfWorkNum()) ? PLACEHOLDER_TEXT : item.getOutOfWorkNum());
                        holder.setText(R.id.tv_under_voltage_count, TextUtils.isEmpty(item.getOutOfElectricNum()) ? PLACEHOLDER_TEXT : item.getOutOfElectricNum());
                        AppMethodBeat.o(53238);
                    }
                };
                listRecyclerView.setAdapter(cityAdapter);
            } else {
                // Emptied first so only dataItems end up in the list.
                cityAdapter.clearDataSource();
            }
            cityAdapter.updateData(dataItems);
            cityAdapter.notifyDataSetChanged();

            parkingSiteInsideVehicleTv.setText(TextUtils.isEmpty(result.getInServiceNum()) ? PLACEHOLDER_TEXT : result.getInServiceNum());
            parkingSiteOuterVehicleTv.setText(TextUtils.isEmpty(result.getOutServiceNum()) ? PLACEHOLDER_TEXT : result.getOutServiceNum());
            faultCountTv.setText(TextUtils.isEmpty(result.getOutOfWorkNum()) ? PLACEHOLDER_TEXT : result.getOutOfWorkNum());
            underVoltageCountTv.setText(TextUtils.isEmpty(result.getOutOfElectricNum()) ? PLACEHOLDER_TEXT : result.getOutOfElectricNum());
        } else {
            emptyMsgTv.setVisibility(View.VISIBLE);
            if (cityAdapter != null) {
                cityAdapter.clearDataSource();
                cityAdapter.notifyDataSetChanged();
            }
            parkingSiteInsideVehicleTv.setText(PLACEHOLDER_TEXT);
            parkingSiteOuterVehicleTv.setText(PLACEHOLDER_TEXT);
            faultCountTv.setText(PLACEHOLDER_TEXT);
            underVoltageCountTv.setText(PLACEHOLDER_TEXT);
        }
        AppMethodBeat.o(53247);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electricbike_area_data;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53245);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Defaults used when the intent is null or lacks an extra: level 1 and an empty guid.
        int areaDataType = 1;
        String guid = "";
        if (intent != null) {
            if (intent.hasExtra("areaDataType")) {
                areaDataType = intent.getIntExtra("areaDataType", 1);
            }
            if (intent.hasExtra("guid")) {
                guid = intent.getStringExtra("guid");
            }
        }
        // Vertical list with a divider drawn in the split colour between rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listRecyclerView.setLayoutManager(layoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
        listRecyclerView.addItemDecoration(dividerDecoration);

        // The title stays blank until a result callback sets it.
        topBar.setTitle("");

        UBTEvent areaPage;
        String[] eventParams;
        // Levels 2 and 3 hide the city name and total row; level 3 also hides the out-of-service
        // header, matching small-area rows that hide that column. Any other value, including 1,
        // gets the city layout.
        switch (areaDataType) {
            case 2:
                areaTitleTv.setText(R.string.small_area);
                parkingSiteOuterVehicleTitleTv.setVisibility(View.VISIBLE);
                cityNameBikeTotalLayout.setVisibility(View.GONE);
                //大区页
                areaPage = BosTrackingEvents.ebikeDataCenterLargeAreaPv;
                // The tracking parameter key changes with the level, while its value is always the
                // guid read from the intent.
                eventParams = new String[]{"largeareaID", guid};
                break;
            case 3:
                areaTitleTv.setText(R.string.site);
                parkingSiteOuterVehicleTitleTv.setVisibility(View.GONE);
                cityNameBikeTotalLayout.setVisibility(View.GONE);
                //小区域页
                areaPage = BosTrackingEvents.ebikeDataCenterSmallAreaPv;
                eventParams = new String[]{"smallareaID", guid};
                break;
            default:
                areaTitleTv.setText(R.string.big_area);
                parkingSiteOuterVehicleTitleTv.setVisibility(View.VISIBLE);
                cityNameBikeTotalLayout.setVisibility(View.VISIBLE);
                //城市页
                areaPage = BosTrackingEvents.ebikeDataCenterCityPv;
                eventParams = new String[]{"cityID", guid};
        }
        UbtUtil.trackEventWithParams(this, areaPage, eventParams);
        // The presenter is built only after views are bound and headers set, since the show
        // callbacks it serves write to those views.
        presenter = new AreaDataPresenter(this, areaDataType, guid, this);
        presenter.loadAreas();
        AppMethodBeat.o(53245);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Forwards focus changes to AppMethodBeat after the framework's own handling.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
