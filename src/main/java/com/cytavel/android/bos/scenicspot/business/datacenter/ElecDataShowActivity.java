/*
 * Shows electric-bike operating figures for one level of an area hierarchy, chosen by dataType:
 * the city (1, the default), a large area (2) or a small area (3). init reads the launch extras,
 * builds the list with its header, tab and footer views, then creates FieldDataPresenter and asks
 * it to load data. The presenter answers through showCityData, showLargeData or showSmallData,
 * which fill the shared header views and the list, and through showWorkingNums for the chart.
 * Tapping a row opens this screen one level deeper, or the service-station screen from level 3,
 * and tapping the footer opens a level-3 view of points outside the current scope.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.auth.AppEnvironmentHelper;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.CityAreaDataV2Result;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.FieldDataBaseBean;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.LargeFieldDataV2Result;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.LargeScopesBean;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.OutLargeScopeService;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.ServicesBean;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.SmallFieldDataV2Result;
import com.cytavel.android.bos.scenicspot.business.datacenter.presenter.FieldDataPresenter;
import com.cytavel.android.bos.scenicspot.business.datacenter.view2.FieldDataContract;
import com.cytavel.android.bos.scenicspot.business.datacenter.view.BikeLineChartView;
import com.cytavel.android.bos.scenicspot.business.servicestation.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.scenicspot.business.web.WebActivity;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElecDataShowActivity extends BaseBackActivity
        implements View.OnClickListener, FieldDataContract.View {

    /**
     * Placeholder text shown wherever a value is empty; read once from resources when the class
     * loads.
     */
    private static final String emptyText = ResourceUtils.getString(R.string.double_horizontal_line);

    /**
     * Suffix appended to every percentage value, both in list rows and in the header's unit text.
     */
    private static final String percentSuffix = ResourceUtils.getString(R.string.data_plus_percent);

    private RecyclerView recyclerView;

    /**
     * Created in init after the views exist, because its callbacks write straight into the header,
     * tab and footer views.
     */
    private FieldDataContract presenter;

    /**
     * Wraps listAdapter so the header, tab and footer views scroll with the rows; headers appear
     * in the order they are added, header first and then tab.
     */
    private HeaderFooterAdapter concatAdapter;
    private SingleTypeRecycleAdapter<LargeScopesBean> listAdapter;
    /**
     * Hierarchy level: 1 city, 2 large area, 3 small area, judging by the titles set in init; also
     * decides where a row click leads.
     */
    private int dataType;
    /**
     * Lets only the first bound row set the tab's column label, so later rows cannot flip it
     * between the 80% and 70% wording.
     */
    private boolean firstBind = true;

    /**
     * Guid of the last selected city, read from preferences in init; used to build the footer tag
     * and the footer target at city level.
     */
    private String cityGuid;
    /**
     * Empty strings rather than null, so the presenter receives a usable value when the extras
     * were not passed.
     */
    private String guid = "";
    private int serviceScopeType;
    private String chartGuid = "";
    private boolean outPoint;

    private View headerView, footerView, tabView;
    // 停放点
    private TextView itemAreaName, itemInsideNum, itemOuterNum, itemFaultNum;
    // header
    private TextView inStoreView, storeOutView, repairNumView, indexTagView;
    private TextView leakPowerTag, tabLeakPowerTag, leakPowerNumView, thirtyPercentNum, fivePercentNum;
    private TextView leakEnergyTag, leakEnergyBikeTag, leakEnergyNum, leakEnergyBikeNum;
    private TextView stationBikeNum, bigAreaBikeNum, brokenBikeNum, lostBikeNum;
    private TextView lookMoreView, areaLabel;
    private ProgressBar progressBar;
    private RadioGroup chartTabs;
    private BikeLineChartView bikeChart;
    private ConstraintLayout headerLayout, cityIndexLayout;
    private LinearLayout chartLayout;

    /**
     * Joins a value and its unit as "value unit", each sized in dip by its own AbsoluteSizeSpan.
     * For example "120", 18, "辆", 12 gives "120 辆" with the number at 18dip and the unit at 12dip.
     * The value span's end is exclusive, so the appended space carries neither span.
     */
    private SpannableStringBuilder buildSpannedText(String value, int valueSize, String unit, int unitSize) {
        SpannableStringBuilder text = new SpannableStringBuilder(value);
        AbsoluteSizeSpan valueSpan = new AbsoluteSizeSpan(valueSize, true);
        text.setSpan(valueSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder unitText = new SpannableStringBuilder(unit);
        AbsoluteSizeSpan unitSpan = new AbsoluteSizeSpan(unitSize, true);
        unitText.setSpan(unitSpan, 0, unit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.append(" ").append(unitText);
        return text;
    }

    /**
     * Returns whichever one of a 70%/80% pair is set, optionally with the percent suffix; any
     * other case yields the placeholder. For example ("", "35", true) gives "35" plus the suffix,
     * and ("", "", true) gives the placeholder.
     */
    private String formatPair(String f0, String f1, boolean needPercentSuffix) {
        if (TextUtils.isEmpty(f0) && !TextUtils.isEmpty(f1)) {
            return needPercentSuffix ? f1 + percentSuffix : f1;
        } else if (!TextUtils.isEmpty(f0) && TextUtils.isEmpty(f1)) {
            return needPercentSuffix ? f0 + percentSuffix : f0;
        }
        return emptyText;
    }

    /**
     * Plain entry point: the same guid is passed as both guid and chartGuid, with scope type 0 and
     * outPoint false.
     */
    public static void launch(Context context, int dataType, String guid) {
        launchWithGuid(context, dataType, guid, 0, guid, false);
    }

    /**
     * The guid, scope type, chartGuid and outPoint extras are written only when guid is non-empty;
     * otherwise init falls back to guid "", chartGuid "", scope type 0 and outPoint false.
     */
    public static void launchWithGuid(Context context, int dataType, String guid, int serviceScopeType, String chartGuid, boolean outPoint) {
        Intent intent = new Intent(context, ElecDataShowActivity.class);

        intent.putExtra("areaDataType", dataType);

        if (!TextUtils.isEmpty(guid)) {
            intent.putExtra("guid", guid);
            intent.putExtra("serviceScopeType", serviceScopeType);
            intent.putExtra("chartGuid", chartGuid);
            intent.putExtra("outPoint", outPoint);
        }

        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_elec_data_show;
    }

    @Override
    protected void init() {
        super.init();

        recyclerView = findViewById(R.id.rv_ebike_detail);

        Intent intent = getIntent();

        // Defaults to city level when the extra is absent or the intent is null.
        dataType = 1;
        cityGuid = MaintainPreferences.getElectricPreferences(this).getString("last_city_guid", "");

        if (intent != null) {
            if (intent.hasExtra("areaDataType")) {
                dataType = intent.getIntExtra("areaDataType", 1);
            }

            if (intent.hasExtra("guid")) {
                guid = intent.getStringExtra("guid");
            }

            if (intent.hasExtra("chartGuid")) {
                chartGuid = intent.getStringExtra("chartGuid");
            }

            serviceScopeType = intent.getIntExtra("serviceScopeType", 0);
            outPoint = intent.getBooleanExtra("outPoint", false);
        }

        // Must run before the switch below, because areaLabel and the layouts it toggles are found
        // inside the inflated header and tab views.
        initViews();

        presenter = new FieldDataPresenter(this, dataType, guid, serviceScopeType, chartGuid, outPoint, this);
        // Loading starts before the switch, so whichever show callback answers relies only on the
        // views already built by initViews.
        presenter.loadData();

        // Levels 2 and 3 hide the city summary blocks and show the chart, then load today's chart
        // data keyed by the formatted date. Any other value, including 1, is treated as city level
        // with the chart hidden.
        switch (dataType) {
            case 2:
                areaLabel.setText(R.string.small_area);
                topBar.setTitle(R.string.big_area);

                headerLayout.setVisibility(View.GONE);
                cityIndexLayout.setVisibility(View.GONE);
                chartLayout.setVisibility(View.VISIBLE);

                presenter.loadWorkingNums(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)));

                break;
            case 3:
                areaLabel.setText(R.string.site);
                topBar.setTitle(R.string.small_area);

                headerLayout.setVisibility(View.GONE);
                cityIndexLayout.setVisibility(View.GONE);
                chartLayout.setVisibility(View.VISIBLE);

                presenter.loadWorkingNums(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)));
                break;
            default:
                areaLabel.setText(R.string.big_area);
                topBar.setTitle(R.string.title_city);

                headerLayout.setVisibility(View.VISIBLE);
                cityIndexLayout.setVisibility(View.VISIBLE);
                chartLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void initViews() {
        // Every row is a LargeScopesBean; small-area station data is converted into this type in
        // showSmallData so one row layout serves all three levels.
        listAdapter = new SingleTypeRecycleAdapter<LargeScopesBean>(this, R.layout.business_scenic_item_elec_data_show) {

            @Override
            public void onBind(CommonViewHolder holder, final LargeScopesBean item, int position) {
                // Row columns are name, in-area count, in-service percent, and the low-battery
                // percent from formatPair.
                holder.setText(R.id.tv_area, !TextUtils.isEmpty(item.getName()) ? item.getName() : emptyText);

                holder.setText(R.id.tv_parking_site_inside_vehicle, !TextUtils.isEmpty(item.getInAreaNum()) ?
                        item.getInAreaNum() : emptyText);

                holder.setText(R.id.tv_parking_site_outer_vehicle, !TextUtils.isEmpty(item.getInServicePercent()) ?
                        item.getInServicePercent() + percentSuffix : emptyText);

                holder.setText(R.id.tv_fault_count, formatPair(item.getLowSeventyEvPercent(), item.getLowEightyEvPercent(), true));

                // The tab header's column label follows the first bound row: the 80% wording if it
                // has an 80% value, otherwise the 70% wording.
                if (firstBind) {
                    if (!TextUtils.isEmpty(item.getLowEightyEvPercent())) {
                        tabLeakPowerTag.setText(getString(R.string.e_bike_80_percent));
                    } else {
                        tabLeakPowerTag.setText(getString(R.string.e_bike_70_percent));
                    }
                    firstBind = false;
                }
            }

            @Override
            public boolean onItemClick(View view, LargeScopesBean item, int position) {
                // Descends one level per tap: city rows open large-area data, large-area rows open
                // small-area data, and small-area rows, which are stations, open the
                // service-station screen. Returning false leaves the click unconsumed.
                switch (dataType) {
                    case 1:
                        launch(ElecDataShowActivity.this, 2, item.getGuid());
                        break;
                    case 2:
                        launch(ElecDataShowActivity.this, 3, item.getGuid());
                        break;
                    case 3:
                        ElectricBikeServiceStationActivity.start(ElecDataShowActivity.this, null, item.getGuid());
                        break;
                }

                return false;
            }
        };
        concatAdapter = new HeaderFooterAdapter(listAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1));

        // All three views are inflated against the RecyclerView for layout params but not
        // attached; the show callbacks add them as headers or footer only when their data applies.
        headerView = LayoutInflater.from(this).inflate(R.layout.business_scenic_header_elec_data_show, recyclerView, false);
        tabView = LayoutInflater.from(this).inflate(R.layout.business_scenic_header_elec_data_show_tab, recyclerView, false);
        // The footer reuses the list row layout, so the out-of-scope summary looks like one more
        // row beneath the list.
        footerView = LayoutInflater.from(this).inflate(R.layout.business_scenic_item_elec_data_show, recyclerView, false);

        itemAreaName = footerView.findViewById(R.id.tv_area);
        itemInsideNum = footerView.findViewById(R.id.tv_parking_site_inside_vehicle);
        itemOuterNum = footerView.findViewById(R.id.tv_parking_site_outer_vehicle);
        itemFaultNum = footerView.findViewById(R.id.tv_fault_count);

        inStoreView = headerView.findViewById(R.id.tv_in_store);
        storeOutView = headerView.findViewById(R.id.tv_store_out);
        repairNumView = headerView.findViewById(R.id.tv_repair_num);
        indexTagView = headerView.findViewById(R.id.tv_index_tag);
        leakPowerNumView = headerView.findViewById(R.id.tv_leak_power_num);
        thirtyPercentNum = headerView.findViewById(R.id.tv_30_percent_num);
        fivePercentNum = headerView.findViewById(R.id.tv_5_percent_num);
        leakEnergyTag = headerView.findViewById(R.id.tv_leak_energy_tag);
        leakEnergyBikeTag = headerView.findViewById(R.id.tv_leak_energy_bike_tag);
        leakEnergyNum = headerView.findViewById(R.id.tv_leak_energy_num);
        leakEnergyBikeNum = headerView.findViewById(R.id.tv_leak_energy_bike_num);

        stationBikeNum = headerView.findViewById(R.id.tv_station_bike_num);
        bigAreaBikeNum = headerView.findViewById(R.id.tv_bigarea_bike_num);
        brokenBikeNum = headerView.findViewById(R.id.tv_broken_bike_num);
        lostBikeNum = headerView.findViewById(R.id.tv_lost_bike_num);

        chartTabs = headerView.findViewById(R.id.tab_chart);
        bikeChart = headerView.findViewById(R.id.chart_bike);
        leakPowerTag = headerView.findViewById(R.id.tv_leak_power_tag);
        lookMoreView = tabView.findViewById(R.id.tv_look_tag);
        areaLabel = tabView.findViewById(R.id.tv_area);
        tabLeakPowerTag = tabView.findViewById(R.id.tv_item_leak_power_tag);

        headerLayout = headerView.findViewById(R.id.layout_header);
        cityIndexLayout = headerView.findViewById(R.id.layout_city_index);
        chartLayout = headerView.findViewById(R.id.layout_chart);
        progressBar = headerView.findViewById(R.id.progress_View);

        // The adapter is set before any data arrives; the show callbacks fill it and call
        // notifyDataSetChanged.
        recyclerView.setAdapter(concatAdapter);

        // Chart margins, text and line sizes are given in dp and converted to pixels for the
        // current screen.
        bikeChart.setMarginTop(ScreenUtils.dpToPx(this, 20));
        bikeChart.setMarginBottom(ScreenUtils.dpToPx(this, 25));
        bikeChart.setMarginLeft(ScreenUtils.dpToPx(this, 40));
        bikeChart.setMarginRight(ScreenUtils.dpToPx(this, 15));

        bikeChart.setTextSize(ScreenUtils.dpToPx(this, 9));
        bikeChart.setMarginBar(ScreenUtils.dpToPx(this, 3));
        bikeChart.setLineSize(ScreenUtils.dpToPx(this, 1));

        // The chart's today and yesterday tabs use the presenter's graph cache, keyed by the date
        // string in the same pattern passed to loadWorkingNums. On a miss the progress bar shows
        // and a load starts, and showWorkingNums hides the bar; on a hit the cached list is drawn
        // at once without a new request.
        chartTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tv_today) {
                    if (!presenter.getGraphCache().keySet().contains(
                            DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)))) {
                        progressBar.setVisibility(View.VISIBLE);
                        presenter.loadWorkingNums(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)));
                    } else {
                        showWorkingNums(presenter.getGraphCache().get(
                                DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2))));
                    }

                } else if (checkedId == R.id.tv_yesterday) {
                    if (!presenter.getGraphCache().keySet().contains(
                            DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2)))
                    ) {
                        progressBar.setVisibility(View.VISIBLE);
                        presenter.loadWorkingNums(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2)));
                    } else {
                        showWorkingNums(presenter.getGraphCache().get(
                                DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2))));
                    }
                }
            }
        });

        // Both links open WebActivity with a title and a query string resolved for the current
        // environment by AppEnvironmentHelper.
        indexTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                WebActivity.start(
                        ElecDataShowActivity.this, getString(R.string.e_bike_in_work_index),
                        AppEnvironmentHelper.resolveEnvironmentValue("guid=ddd5e30e30b14956a76e3c3d37be1365")
                );
            }
        });

        lookMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                WebActivity.start(
                        ElecDataShowActivity.this, getString(R.string.e_bike_large_station_data),
                        AppEnvironmentHelper.resolveEnvironmentValue("guid=1fdc2a0f073a4badaa8d12f1d2fb1e55")
                );
            }
        });

    }

    @Override
    public void showCityData(CityAreaDataV2Result cityDataBean) {

        // The title from the response replaces the generic city title set in init.
        topBar.setTitle(cityDataBean.getName());

        // 可以访问此区域
        if (cityDataBean.isCanSeeFlag()) {
            // The summary header and its footer are added only when the response grants viewing;
            // otherwise only the list, if any, is shown.
            concatAdapter.addHeader(headerView);

            if (cityDataBean.getOutLargeScopeService() != null) {
                concatAdapter.addFooter(footerView);
                bindOutLargeService(cityDataBean.getOutLargeScopeService());

                // The tag is the city guid with "2" appended, for example "abc" becomes "abc2";
                // onClick passes it on as chartGuid to openServiceDetail.
                footerView.setTag(R.id.elec_data_show_act_foot, cityGuid + "2");

                footerView.setOnClickListener(this);
            }

            inStoreView.setText(!TextUtils.isEmpty(cityDataBean.getInUsingNum()) ?
                    cityDataBean.getInUsingNum() : emptyText);
            storeOutView.setText(!TextUtils.isEmpty(cityDataBean.getInTransportNum()) ?
                    cityDataBean.getInTransportNum() : emptyText);
            repairNumView.setText(!TextUtils.isEmpty(cityDataBean.getSuspendedNum()) ?
                    cityDataBean.getSuspendedNum() : emptyText);

            bindFieldData(cityDataBean);

            // At city level these two views show the low-battery effect amount and bike count with
            // their own units; the large and small levels reuse the same views for lost and broken
            // bikes and relabel them.
            leakEnergyNum.setText(!TextUtils.isEmpty(cityDataBean.getLowEvEffectAmount()) ?
                    buildSpannedText(cityDataBean.getLowEvEffectAmount(), 18, getString(R.string.times), 12) : emptyText);
            leakEnergyBikeNum.setText(!TextUtils.isEmpty(cityDataBean.getLowEvEffectBikes()) ?
                    buildSpannedText(cityDataBean.getLowEvEffectBikes(), 18, getString(R.string.bike_num), 12) : emptyText);

            // Each figure shows its count large and its percentage small as the unit; only the
            // count is checked for emptiness.
            stationBikeNum.setText(!TextUtils.isEmpty(cityDataBean.getInServiceNum()) ?
                    buildSpannedText(cityDataBean.getInServiceNum(), 18,
                            cityDataBean.getInServicePercent() + percentSuffix, 12) : emptyText);

            bigAreaBikeNum.setText(!TextUtils.isEmpty(cityDataBean.getOverNum()) ?
                    buildSpannedText(cityDataBean.getOverNum(), 18,
                            cityDataBean.getOverPercent() + percentSuffix, 12) : emptyText);

            brokenBikeNum.setText(!TextUtils.isEmpty(cityDataBean.getOutOfWorkNum()) ?
                    buildSpannedText(cityDataBean.getOutOfWorkNum(), 18,
                            cityDataBean.getOutOfWorkPercent() + percentSuffix, 12) : emptyText);

            lostBikeNum.setText(!TextUtils.isEmpty(cityDataBean.getMissNum()) ?
                    buildSpannedText(cityDataBean.getMissNum(), 18,
                            cityDataBean.getMissPercent() + percentSuffix, 12) : emptyText);
        }

        // 大区数据
        if (cityDataBean.getLargeScopesData().size() > 0) {
            // The tab header is added after the summary header, so it sits directly above the rows
            // it labels.
            concatAdapter.addHeader(tabView);
            lookMoreView.setText(getString(R.string.e_bike_large_station_data));
            listAdapter.updateData(cityDataBean.getLargeScopesData());
        }

        concatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLargeData(LargeFieldDataV2Result largeFieldDataBasicResult) {
        topBar.setTitle(largeFieldDataBasicResult.getName());

        if (largeFieldDataBasicResult.isCanSeeFlag()) {
            concatAdapter.addHeader(headerView);

            if (largeFieldDataBasicResult.getOutSmallScopeService() != null) {
                concatAdapter.addFooter(footerView);
                bindOutLargeService(largeFieldDataBasicResult.getOutSmallScopeService());

                // Same tag scheme as the city level but built from this area's guid with "1"
                // appended.
                footerView.setTag(R.id.elec_data_show_act_foot, guid + "1");

                footerView.setOnClickListener(this);
            }

            bindFieldData(largeFieldDataBasicResult);

            // Relabels the reused city-level views so they show lost and broken bike counts here.
            leakEnergyTag.setText(getString(R.string.e_bike_lost));
            leakEnergyNum.setText(!TextUtils.isEmpty(largeFieldDataBasicResult.getMissNum()) ?
                    buildSpannedText(largeFieldDataBasicResult.getMissNum(), 18,
                            largeFieldDataBasicResult.getMissPercent() + percentSuffix, 12) : emptyText);

            leakEnergyBikeTag.setText(getString(R.string.e_bike_broken));
            leakEnergyBikeNum.setText(!TextUtils.isEmpty(largeFieldDataBasicResult.getOutOfWorkNum()) ?
                    buildSpannedText(largeFieldDataBasicResult.getOutOfWorkNum(), 18,
                            largeFieldDataBasicResult.getOutOfWorkPercent() + percentSuffix, 12) : emptyText);
        }

        // The list holds small areas here, so the tab's link text changes to small-area station
        // data.
        if (largeFieldDataBasicResult.getSmallScopesData().size() > 0) {
            concatAdapter.addHeader(tabView);
            lookMoreView.setText(getString(R.string.e_bike_small_station_data));
            listAdapter.updateData(largeFieldDataBasicResult.getSmallScopesData());
        }

        concatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSmallData(SmallFieldDataV2Result smallFieldDataBasicResult) {
        // Unlike the other two levels, the summary header is added without a viewing-permission
        // check, and no footer is ever added.
        concatAdapter.addHeader(headerView);

        topBar.setTitle(smallFieldDataBasicResult.getName());
        bindFieldData(smallFieldDataBasicResult);

        leakEnergyTag.setText(getString(R.string.e_bike_lost));
        leakEnergyNum.setText(!TextUtils.isEmpty(smallFieldDataBasicResult.getMissNum()) ?
                buildSpannedText(smallFieldDataBasicResult.getMissNum(), 18,
                        smallFieldDataBasicResult.getMissPercent() + percentSuffix, 12) : emptyText);

        leakEnergyBikeTag.setText(getString(R.string.e_bike_broken));
        leakEnergyBikeNum.setText(!TextUtils.isEmpty(smallFieldDataBasicResult.getOutOfWorkNum()) ?
                buildSpannedText(smallFieldDataBasicResult.getOutOfWorkNum(), 18,
                        smallFieldDataBasicResult.getOutOfWorkPercent() + percentSuffix, 12) : emptyText);

        // Station entries are copied field by field into LargeScopesBean so the shared row binding
        // and click handling apply; the service guid becomes the row guid used to open the station
        // screen on tap.
        if (!CollectionUtils.isEmpty(smallFieldDataBasicResult.getServicesData())) {
            List<LargeScopesBean> list = new ArrayList<>();
            LargeScopesBean largeBean;
            for (ServicesBean bean : smallFieldDataBasicResult.getServicesData()) {
                largeBean = new LargeScopesBean();
                largeBean.setGuid(bean.getServiceGuid());
                largeBean.setName(bean.getServiceName());
                largeBean.setInAreaNum(bean.getInAreaNum());
                largeBean.setInServicePercent(bean.getInServicePercent());
                largeBean.setLowEightyEvPercent(bean.getLowEightyEvPercent());
                largeBean.setLowSeventyEvPercent(bean.getLowSeventyEvPercent());

                list.add(largeBean);
            }

            concatAdapter.addHeader(tabView);
            lookMoreView.setText(getString(R.string.e_bike_station_data));
            listAdapter.updateData(list);
        }

        concatAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the low-battery and battery-level header fields shared by all three levels from the
     * common base bean.
     */
    private void bindFieldData(FieldDataBaseBean bean) {

        boolean sizeIsTwo;

        // The combined low-battery figure is shown when at least one of the 70% and 80% counts is
        // present, otherwise the placeholder.
        if (TextUtils.isEmpty(bean.getLowSeventyEvNum()) && TextUtils.isEmpty(bean.getLowEightyEvNum())) {
            sizeIsTwo = false;
        } else {
            sizeIsTwo = true;
        }

        // The label follows whichever count is present, preferring the 80% wording whenever the
        // 80% count is set.
        if (!TextUtils.isEmpty(bean.getLowEightyEvNum())) {
            leakPowerTag.setText(getString(R.string.e_bike_out_of_80_percent));
        } else {
            leakPowerTag.setText(getString(R.string.e_bike_out_of_70_percent));
        }

        // The count pair is drawn at 25dip and the matching percent pair at 16dip, both chosen by
        // formatPair.
        leakPowerNumView.setText(sizeIsTwo ?
                buildSpannedText(formatPair(bean.getLowSeventyEvNum(), bean.getLowEightyEvNum(), false), 25,
                        formatPair(bean.getLowSeventyEvPercent(), bean.getLowEightyEvPercent(), true), 16) : emptyText
        );

        thirtyPercentNum.setText(!TextUtils.isEmpty(bean.getOutOfElectricNum()) ?
                buildSpannedText(bean.getOutOfElectricNum(), 18,
                        bean.getOutOfElectricPercent() + percentSuffix, 12) : emptyText);

        fivePercentNum.setText(!TextUtils.isEmpty(bean.getLowFiveEvNum()) ?
                buildSpannedText(bean.getLowFiveEvNum(), 18,
                        bean.getLowFiveEvPercent() + percentSuffix, 12) : emptyText);
    }

    /**
     * Fills the footer row; unlike list rows, values are set without the placeholder fallback.
     */
    public void bindOutLargeService(OutLargeScopeService itemOutLargeService) {
        itemAreaName.setText(itemOutLargeService.getName());
        itemInsideNum.setText(itemOutLargeService.getInAreaNum());
        itemOuterNum.setText(itemOutLargeService.getInServicePercent() + percentSuffix);
        itemFaultNum.setText(formatPair(itemOutLargeService.getLowSeventyEvPercent(), itemOutLargeService.getLowEightyEvPercent(), true));
    }

    /**
     * Opens a level-3 view of the footer's points with outPoint true. At city level the city guid
     * is passed with scope type 2, at large-area level this area's guid with scope type 1; level 3
     * opens nothing, and only levels 1 and 2 add a clickable footer.
     */
    public void openServiceDetail(String chartGuid) {
        if (dataType == 1) {
            launchWithGuid(this, 3, cityGuid, 2, chartGuid, true);
        } else if (dataType == 2) {
            launchWithGuid(this, 3, guid, 1, chartGuid, true);
        }
    }

    /**
     * The activity listens only to the footer view, so only a view carrying a String tag under the
     * footer key leads anywhere.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackClick(view);

        Object intentChartGuid = view.getTag(R.id.elec_data_show_act_foot);

        if (intentChartGuid != null && (intentChartGuid instanceof String)) {
            openServiceDetail((String) intentChartGuid);
        }
    }

    /**
     * Called both for fresh loads and for cache hits from the chart tabs; hiding the progress bar
     * here covers both paths.
     */
    @Override
    public void showWorkingNums(List<GraphData> bike) {
        progressBar.setVisibility(View.GONE);
        bikeChart.setChartData(bike);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
