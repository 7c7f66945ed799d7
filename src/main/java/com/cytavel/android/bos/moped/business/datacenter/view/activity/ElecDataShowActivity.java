/*
 * Shows electric bike statistics for a city, a large area or a small area, chosen by the level
 * passed in the launch intent. init reads the extras, builds a RecyclerView with a stats header, a
 * list-title header and an optional footer row, then gives the level and ids to
 * DataCenterPresenter and calls load. The presenter answers through the Display callbacks, which
 * fill the header views and the row adapter. Tapping a row opens this screen one level deeper, or
 * the service station screen at the deepest level. At levels 2 and 3, a today/yesterday chart is
 * fetched per date string and reused when the presenter's chart map already holds that date.
 */
package com.cytavel.android.bos.moped.business.datacenter.view.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.CityAreaDataV2Result;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.FieldDataBaseBean;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.LargeFieldDataV2Result;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.LargeScopesBean;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.OutLargeScopeService;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.ServicesBean;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.SmallFieldDataV2Result;
import com.cytavel.android.bos.moped.business.datacenter.presenter.DataCenterPresenter;
import com.cytavel.android.bos.moped.business.datacenter.view2.DataCenterView;
import com.cytavel.android.bos.moped.business.datacenter.view.BikeLineChartView;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.WebUrls;
import com.cytavel.android.bos.moped.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class ElecDataShowActivity extends BaseBackActivity implements View.OnClickListener,DataCenterView.Display {

    public static final String EXTRA_AREA_DATA_TYPE = "areaDataType";
    // 1 city, 2 big area, 3 small area
    private int mAreaDataType;
    /**
     * Values for the serviceScopeType extra, which is passed on to the presenter. Row taps send 0.
     * The large-area footer sends 1 and the city footer sends 2.
     */
    private static final int SERVICE_TYPE_IN_SMALL = 0;
    private static final int SERVICE_TYPE_OUT_SMll = 1;
    private static final int SERVICE_TYPE_OUT_BIG = 2;

    public static final String EXTRA_GUID = "guid";
    public static final String EXTRA_AREA_SERVICE_TYPE = "serviceScopeType";
    public static final String EXTRA_CHART_GUID = "chartGuid";
    public static final String EXTRA_OUT_POINT = "outPoint";

    /**
     * Both texts are read once, when the class loads. Every text field that is empty shows the
     * placeholder, and every percentage gets the suffix appended.
     */
    private static final String DATA_EMPTY_DEFAULT_CONTENT_TEXT = ResourceUtils.getString(R.string.double_horizontal_line);
    private static final String DATA_PLUS_PERCENT = ResourceUtils.getString(R.string.data_plus_percent);

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.rv_ebike_detail)
    RecyclerView rvEbikeDetail;

    /**
     * Row adapter that binds LargeScopesBean items. mHeaderAndFooterWrapper wraps it and is the
     * adapter the RecyclerView actually uses, so headers and footers must be added to the wrapper
     * and refreshed through it.
     */
    private SingleTypeRecycleAdapter<LargeScopesBean> mAdapter;
    private HeaderFooterAdapter mHeaderAndFooterWrapper;

    /**
     * headerView holds the statistics and chart, headerTabView holds the list column titles, and
     * footView reuses the row layout so the footer lines up with the rows. All three are inflated
     * once in initRv and added to the wrapper only when a result arrives.
     */
    private View headerView;
    private View headerTabView;
    private View footView;

    /**
     * header view
     */
    private TextView tvWorkNum;
    private TextView tvRepairNum;
    private TextView tvPauseNum;
    private TextView tvIndexTag; // 进入线上运营指数
    private TextView tvLeakPowerNum;
    private TextView tv30PercentNum;
    private TextView tv5PercentNum;
    private TextView tvLeakEnergyTag;
    private TextView tvLeakEnergyBikeTag;
    private TextView tvLeakEnergyNum;
    private TextView tvLeakEnergyBikeNum;
    private TextView tvStationBikeNum;
    private TextView tvBigareaBikeNum;
    private TextView tvBrokenBikeNum;
    private TextView tvLostBikeNum;
    private RadioGroup tabChart;
    private BikeLineChartView chartView;
    private TextView tvLookTag; // 查看区域数据
    private TextView tvArea; // 列表头 区域tag
    private TextView tvItemLeakPowerTag; // 列表头 漏电
    private TextView tvLeakPowerTag; // 漏电tag（70etc）
    private ConstraintLayout layoutHeader; // 头部
    private LinearLayout layoutChart; // 曲线
    private ConstraintLayout layoutCityIndex; // 城市指数
    private ProgressBar progressView; // 加载进度
    /**
     * footer
     */
    private TextView largeAreaName;
    private TextView largeAreaBikeNo;
    private TextView largeAreaBikeInPercent;
    private TextView largeAreaLowVoltagePercent;

    /**
     * Lets only the first bound row set the leak column title. It is cleared after that first bind
     * and is not reset anywhere in this class.
     */
    private boolean firstTime = true;

    /**
     * Created in init after the views exist. Its callbacks write into the header views, so those
     * views must already be looked up.
     */
    private DataCenterView presenter;

    //guid
    private String guid = "";
    private String chartGuid = "";

    /**
     * The city id remembered in preferences. The city footer uses it to build its tag and as the
     * id for the screen it opens.
     */
    private String cityGuid;

    /**
     * Extras other than the level are written only when guid is non-empty. Otherwise init falls
     * back to an empty guid and chartGuid, service type 0 and outPoint false.
     */
    public static void openActivity(Context context, int areaDataType, String guid,
            int serviceScopeType, String chartGuid, boolean pointType) {
        Intent intent = new Intent(context, ElecDataShowActivity.class);
        intent.putExtra(EXTRA_AREA_DATA_TYPE, areaDataType);
        if (!TextUtils.isEmpty(guid)) {
            intent.putExtra(EXTRA_GUID, guid);
            intent.putExtra(EXTRA_AREA_SERVICE_TYPE, serviceScopeType);
            intent.putExtra(EXTRA_CHART_GUID, chartGuid);
            intent.putExtra(EXTRA_OUT_POINT, pointType);
        }
        context.startActivity(intent);
    }

    /**
     * Used for row taps. The row's guid also serves as the chart guid, with the in-scope service
     * type and no out point.
     */
    public static void openActivity(Context context, int areaDataType, String guid) {
        openActivity(context, areaDataType, guid, SERVICE_TYPE_IN_SMALL, guid, false);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_elec_data_show;
    }

    @Override
    protected void init() {
        super.init();

        // Binding must come first, because initRv uses rvEbikeDetail and the switch below sets the
        // title on topBar.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The level defaults to 1 (city) when the extra is missing. The same default is used if
        // the extra is present but unreadable as an int.
        mAreaDataType = 1;

        // 得到城市的guid
        cityGuid = PreferenceUtil.getMaintainPrefs(this).getString("last_city_guid", "");

        if (intent != null) {
            if (intent.hasExtra(EXTRA_AREA_DATA_TYPE)) {
                mAreaDataType = intent.getIntExtra(EXTRA_AREA_DATA_TYPE, 1);
            }
            if (intent.hasExtra(EXTRA_GUID)) {
                guid = intent.getStringExtra(EXTRA_GUID);
            }
            if (intent.hasExtra(EXTRA_CHART_GUID)) {
                chartGuid = intent.getStringExtra(EXTRA_CHART_GUID);
            }

            // serviceType and outPoint are fields declared at the end of the class. They fall back
            // to 0 and false when the extras are absent.
            serviceType = intent.getIntExtra(EXTRA_AREA_SERVICE_TYPE, SERVICE_TYPE_IN_SMALL);
            outPoint = intent.getBooleanExtra(EXTRA_OUT_POINT, false);
        }
        // initRv must run before the presenter is created and before the switch, since both touch
        // header views that initRv looks up.
        initRv();

        presenter = new DataCenterPresenter(this, mAreaDataType, guid, serviceType, chartGuid, outPoint, this);
        presenter.load();
        // Level 1 and any unknown level take the default branch. That branch shows the city header
        // and index block and hides the chart. Levels 2 and 3 hide the header block, show the
        // chart and load today's chart data at once.
        switch (mAreaDataType) {
            default:
                tvArea.setText(R.string.big_area);
                topBar.setTitle(R.string.title_city);
                layoutHeader.setVisibility(View.VISIBLE);
                layoutCityIndex.setVisibility(View.VISIBLE);
                layoutChart.setVisibility(View.GONE);
                UbtUtil.trackEventWithParams(this,BosTrackingEvents.ebikeDataCenterCityPv,new String[]{"cityID",guid});
                break;
            case 2:
                tvArea.setText(R.string.small_area);
                topBar.setTitle(R.string.big_area);
                layoutHeader.setVisibility(View.GONE);
                layoutCityIndex.setVisibility(View.GONE);
                layoutChart.setVisibility(View.VISIBLE);
                // Today's date is formatted with the same pattern the tab listener later uses to
                // look it up in the chart map. If the two patterns differed, every tab switch
                // would fetch the data again.
                presenter.loadWorkingNums(DateTimeUtils.getCurrentDate(getString(R.string.date_show_str_pattern_2)));
                UbtUtil.trackEventWithParams(this,BosTrackingEvents.ebikeDataCenterLargeAreaPv,new String[]{"largeareaID",guid});
                break;
            case 3:
                tvArea.setText(R.string.site);
                topBar.setTitle(R.string.small_area);
                layoutHeader.setVisibility(View.GONE);
                layoutCityIndex.setVisibility(View.GONE);
                layoutChart.setVisibility(View.VISIBLE);
                presenter.loadWorkingNums(DateTimeUtils.getCurrentDate(getString(R.string.date_show_str_pattern_2)));
                UbtUtil.trackEventWithParams(this,BosTrackingEvents.ebikeDataCenterSmallAreaPv,new String[]{"smallareaID",guid});
                break;
        }
    }

    private void initRv() {
        mAdapter = new SingleTypeRecycleAdapter<LargeScopesBean>(this, R.layout.business_moped_item_elec_data_show) {
            @Override
            public void onBind(CommonViewHolder holder, final LargeScopesBean item, int position) {
                // Each text column falls back to the placeholder when it is empty. A percentage
                // gets the suffix only when a value is present.
                holder.setText(R.id.tv_area, !TextUtils.isEmpty(item.getName()) ? item.getName() : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
                holder.setText(R.id.tv_parking_site_inside_vehicle, !TextUtils.isEmpty(item.getInAreaNum()) ? item.getInAreaNum() : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
                holder.setText(R.id.tv_parking_site_outer_vehicle, !TextUtils.isEmpty(item.getInServicePercent()) ? item.getInServicePercent() + DATA_PLUS_PERCENT : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
                // The leak column shows whichever of the 70 or 80 percent values is set. For
                // example, seventy "" and eighty "4" shows "4" with the suffix.
                holder.setText(R.id.tv_fault_count, getSeventyOrEighty(item.getLowSeventyEvPercent(), item.getLowEightyEvPercent(), true));
                if (firstTime) {
                    // The shared column title is chosen from the first row bound. It uses the 80
                    // percent label if that row has an eighty value, and the 70 percent label
                    // otherwise.
                    tvItemLeakPowerTag.setText(getString(!TextUtils.isEmpty(item.getLowEightyEvPercent()) ? R.string.e_bike_80_percent : R.string.e_bike_70_percent));
                    firstTime = false;
                }
            }

            @Override
            public boolean onItemClick(View v, LargeScopesBean item, int position) {
                // Taps drill down one level: city to large area (2), large area to small area (3),
                // and small area to the service station screen. The row guid is passed along each
                // time. Other levels do nothing.
                switch (mAreaDataType) {
                    case 1:
                        openActivity(ElecDataShowActivity.this, 2, item.getGuid());
                        break;
                    case 2:
                        openActivity(ElecDataShowActivity.this, 3, item.getGuid());
                        break;
                    case 3:
                        ElectricBikeServiceStationActivity.launch(ElecDataShowActivity.this, null, item.getGuid());
                        break;
                }
                return false;
            }
        };
        mHeaderAndFooterWrapper = new HeaderFooterAdapter(mAdapter);

        rvEbikeDetail.setLayoutManager(new LinearLayoutManager(this));
        rvEbikeDetail.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1));

        // The views are inflated against the RecyclerView with attachToRoot false, so their layout
        // params fit the list without adding them yet. The wrapper adds them later.
        headerView = LayoutInflater.from(this).inflate(R.layout.business_moped_header_elec_data_show, rvEbikeDetail, false);
        headerTabView = LayoutInflater.from(this).inflate(R.layout.business_moped_header_elec_data_show_tab, rvEbikeDetail, false);
        footView = LayoutInflater.from(this).inflate(R.layout.business_moped_item_elec_data_show, rvEbikeDetail, false);
        largeAreaName = footView.findViewById(R.id.tv_area);
        largeAreaBikeNo = footView.findViewById(R.id.tv_parking_site_inside_vehicle);
        largeAreaBikeInPercent = footView.findViewById(R.id.tv_parking_site_outer_vehicle);
        largeAreaLowVoltagePercent = footView.findViewById(R.id.tv_fault_count);

        // Every header field is looked up once here, so later callbacks can set text without
        // searching the view tree again.
        tvWorkNum = headerView.findViewById(R.id.tv_in_store);
        tvRepairNum = headerView.findViewById(R.id.tv_store_out);
        tvPauseNum = headerView.findViewById(R.id.tv_repair_num);
        tvIndexTag = headerView.findViewById(R.id.tv_index_tag);
        tvLeakPowerNum = headerView.findViewById(R.id.tv_leak_power_num);
        tv30PercentNum = headerView.findViewById(R.id.tv_30_percent_num);
        tv5PercentNum = headerView.findViewById(R.id.tv_5_percent_num);
        tvLeakEnergyTag = headerView.findViewById(R.id.tv_leak_energy_tag);
        tvLeakEnergyBikeTag = headerView.findViewById(R.id.tv_leak_energy_bike_tag);
        tvLeakEnergyNum = headerView.findViewById(R.id.tv_leak_energy_num);
        tvLeakEnergyBikeNum = headerView.findViewById(R.id.tv_leak_energy_bike_num);
        tvStationBikeNum = headerView.findViewById(R.id.tv_station_bike_num);
        tvBigareaBikeNum = headerView.findViewById(R.id.tv_bigarea_bike_num);
        tvBrokenBikeNum = headerView.findViewById(R.id.tv_broken_bike_num);
        tvLostBikeNum = headerView.findViewById(R.id.tv_lost_bike_num);
        tabChart = headerView.findViewById(R.id.tab_chart);
        chartView = headerView.findViewById(R.id.chart_bike);
        tvLeakPowerTag = headerView.findViewById(R.id.tv_leak_power_tag);
        tvLookTag = headerTabView.findViewById(R.id.tv_look_tag);
        tvArea = headerTabView.findViewById(R.id.tv_area);
        tvItemLeakPowerTag = headerTabView.findViewById(R.id.tv_item_leak_power_tag);

        layoutHeader = headerView.findViewById(R.id.layout_header);
        layoutCityIndex = headerView.findViewById(R.id.layout_city_index);
        layoutChart = headerView.findViewById(R.id.layout_chart);
        progressView = headerView.findViewById(R.id.progress_View);

        rvEbikeDetail.setAdapter(mHeaderAndFooterWrapper);

        // The chart's margins, text size, bar gap and line width are given in dp and converted to
        // pixels for this screen's density.
        chartView.setMarginTop(ScreenUtils.dpToPx(this,20.0F));
        chartView.setMarginBottom(ScreenUtils.dpToPx(this,25.0F));
        chartView.setMarginLeft(ScreenUtils.dpToPx(this,40.0F));
        chartView.setMarginRight(ScreenUtils.dpToPx(this,15.0F));
        chartView.setTextSize(ScreenUtils.dpToPx(this,9.0F));
        chartView.setMarginBar(ScreenUtils.dpToPx(this,3.0F));
        chartView.setLineSize(ScreenUtils.dpToPx(this,1.0F));
        tabChart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab builds its date key with the shared pattern. If that key is missing
                // from the presenter's chart map, the tab shows the spinner and asks for a load.
                // If the key is present, it draws the stored list at once. refreshChartData hides
                // the spinner again.
                if (checkedId == R.id.tv_today) {
                    if (!presenter.getChartDataMap().keySet().contains(DateTimeUtils.getCurrentDate(getString(R.string.date_show_str_pattern_2)))) {
                        progressView.setVisibility(View.VISIBLE);
                        presenter.loadWorkingNums(DateTimeUtils.getCurrentDate(getString(R.string.date_show_str_pattern_2)));
                    } else {
                        refreshChartData(presenter.getChartDataMap().get(DateTimeUtils.getCurrentDate(getString(R.string.date_show_str_pattern_2))));
                    }
                } else if (checkedId == R.id.tv_yesterday) {
                    if (!presenter.getChartDataMap().keySet().contains(DateTimeUtils.formatDate(DateTimeUtils.getYesterday(), getString(R.string.date_show_str_pattern_2)))) {
                        progressView.setVisibility(View.VISIBLE);
                        presenter.loadWorkingNums(DateTimeUtils.formatDate(DateTimeUtils.getYesterday(), getString(R.string.date_show_str_pattern_2)));
                    } else {
                        refreshChartData(presenter.getChartDataMap().get(DateTimeUtils.formatDate(DateTimeUtils.getYesterday(), getString(R.string.date_show_str_pattern_2))));
                    }
                }
            }
        });
        tvIndexTag.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                WebActivity.startWithTitle(ElecDataShowActivity.this, getString(R.string.e_bike_in_work_index), WebUrls.getEnvironmentUrl("guid=ddd5e30e30b14956a76e3c3d37be1365"));
            }
        });
        tvLookTag.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                WebActivity.startWithTitle(ElecDataShowActivity.this, getString(R.string.e_bike_large_station_data), WebUrls.getEnvironmentUrl("guid=1fdc2a0f073a4badaa8d12f1d2fb1e55"));
            }
        });
    }

    @Override
    public void refreshCityResultList(CityAreaDataV2Result result) {

        topBar.setTitle(result.getName());
        if(result.isCanSeeFlag() == true){
            // The statistics header is added only when the result's visibility flag is set. When
            // it is set, headerView is added before headerTabView.
            mHeaderAndFooterWrapper.addHeader(headerView);
            if(result.getOutLargeScopeService() != null){
                // The footer appears only when there is out-of-scope service data. Its tag, for
                // example "abc" + "2" for city guid "abc", is read back by onClick and becomes the
                // chart guid of the screen that opens.
                mHeaderAndFooterWrapper.addFooter(footView);
                this.setFootViewData(result.getOutLargeScopeService());
                footView.setTag(R.id.elec_data_show_act_foot, cityGuid + "2");
                footView.setOnClickListener(this);

            }
            tvWorkNum.setText(!TextUtils.isEmpty(result.getInUsingNum()) ? result.getInUsingNum() : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
            tvRepairNum.setText(!TextUtils.isEmpty(result.getInTransportNum()) ? result.getInTransportNum() : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
            tvPauseNum.setText(!TextUtils.isEmpty(result.getSuspendedNum()) ? result.getSuspendedNum() : DATA_EMPTY_DEFAULT_CONTENT_TEXT);

            commonSetting(result);
            // At city level these two fields show effect amounts with a times or bike-count unit.
            // The large-area and small-area results relabel the same views as lost and broken
            // bikes.
            tvLeakEnergyNum.setText(!TextUtils.isEmpty(result.getLowEvEffectAmount()) ? createNewText(result.getLowEvEffectAmount(), 18, getString(R.string.times), 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
            tvLeakEnergyBikeNum.setText(!TextUtils.isEmpty(result.getLowEvEffectBikes()) ? createNewText(result.getLowEvEffectBikes(), 18, getString(R.string.bike_num), 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);

            // Each count is drawn at 18dp with its percent at 12dp after a space. If the count is
            // empty, the placeholder is shown, even when a percent exists.
            tvStationBikeNum.setText(!TextUtils.isEmpty(result.getInServiceNum()) ? createNewText(result.getInServiceNum(), 18, result.getInServicePercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
            tvBigareaBikeNum.setText(!TextUtils.isEmpty(result.getOverNum()) ? createNewText(result.getOverNum(), 18, result.getOverPercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
            tvBrokenBikeNum.setText(!TextUtils.isEmpty(result.getOutOfWorkNum()) ? createNewText(result.getOutOfWorkNum(), 18, result.getOutOfWorkPercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
            tvLostBikeNum.setText(!TextUtils.isEmpty(result.getMissNum()) ? createNewText(result.getMissNum(), 18, result.getMissPercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
        }

        // getLargeScopesData must not be null here, since size() is called on it directly. An
        // empty list adds neither the column titles nor any rows.
        if (result.getLargeScopesData().size() > 0) {
            mHeaderAndFooterWrapper.addHeader(headerTabView);

            tvLookTag.setText(getString(R.string.e_bike_large_station_data));
            mAdapter.updateData(result.getLargeScopesData());
        }

        // The wrapper is notified as well, so added headers, the footer and new rows all show in
        // one refresh.
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshBigAreaResultList(LargeFieldDataV2Result result) {
        topBar.setTitle(result.getName());
        if(result.isCanSeeFlag() == true){
            mHeaderAndFooterWrapper.addHeader(headerView);
            if(result.getOutSmallScopeService() != null){
                mHeaderAndFooterWrapper.addFooter(footView);
                this.setFootViewData(result.getOutSmallScopeService());
                // The large-area footer tag is the current guid plus "1". initFootEvent later
                // sends it with service type 1 to a small-area screen for this guid.
                footView.setTag(R.id.elec_data_show_act_foot, guid + "1");
                footView.setOnClickListener(this);
            }

            commonSetting(result);
            // At this level the two leak-energy views are relabelled and show the missing-bike and
            // broken-bike counts, each with its percent.
            tvLeakEnergyTag.setText(getString(R.string.e_bike_lost));
            tvLeakEnergyNum.setText(!TextUtils.isEmpty(result.getMissNum()) ? createNewText(result.getMissNum(), 18, result.getMissPercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
            tvLeakEnergyBikeTag.setText(getString(R.string.e_bike_broken));
            tvLeakEnergyBikeNum.setText(!TextUtils.isEmpty(result.getOutOfWorkNum()) ? createNewText(result.getOutOfWorkNum(), 18, result.getOutOfWorkPercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
        }

        if (result.getSmallScopesData().size() > 0) {
            mHeaderAndFooterWrapper.addHeader(headerTabView);

            tvLookTag.setText(getString(R.string.e_bike_small_station_data));
            mAdapter.updateData(result.getSmallScopesData());
        }

        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshSmallAreaResultList(SmallFieldDataV2Result result) {
        // At small-area level the header is added with no visibility check, and no footer is
        // added.
        mHeaderAndFooterWrapper.addHeader(headerView);


        topBar.setTitle(result.getName());
        commonSetting(result);
        tvLeakEnergyTag.setText(getString(R.string.e_bike_lost));
        tvLeakEnergyNum.setText(!TextUtils.isEmpty(result.getMissNum()) ? createNewText(result.getMissNum(), 18, result.getMissPercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
        tvLeakEnergyBikeTag.setText(getString(R.string.e_bike_broken));
        tvLeakEnergyBikeNum.setText(!TextUtils.isEmpty(result.getOutOfWorkNum()) ? createNewText(result.getOutOfWorkNum(), 18, result.getOutOfWorkPercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);

        // Each service item is copied into a LargeScopesBean so the shared row adapter and layout
        // can show it. Its service guid becomes the row guid that a row tap sends to the service
        // station screen.
        if (!CollectionUtils.isEmpty(result.getServicesData())) {
            List<LargeScopesBean> list = new ArrayList<>();
            for (ServicesBean servicesBean : result.getServicesData()) {
                LargeScopesBean largeScopesBean = new LargeScopesBean();
                largeScopesBean.setGuid(servicesBean.getServiceGuid());
                largeScopesBean.setName(servicesBean.getServiceName());
                largeScopesBean.setInAreaNum(servicesBean.getInAreaNum());
                largeScopesBean.setInServicePercent(servicesBean.getInServicePercent());
                largeScopesBean.setLowEightyEvPercent(servicesBean.getLowEightyEvPercent());
                largeScopesBean.setLowSeventyEvPercent(servicesBean.getLowSeventyEvPercent());
                list.add(largeScopesBean);
            }
            mHeaderAndFooterWrapper.addHeader(headerTabView);
            tvLookTag.setText(getString(R.string.e_bike_station_data));
            mAdapter.updateData(list);
        }

        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    private void commonSetting(FieldDataBaseBean baseBean) {
        // isLeakElc is true when either count is set. If both are set, getSeventyOrEighty gives
        // the placeholder for both the count and the percent, so the view shows two placeholders
        // joined by a space.
        boolean isLeakElc = !TextUtils.isEmpty(baseBean.getLowSeventyEvNum()) || !TextUtils.isEmpty(baseBean.getLowEightyEvNum());
        // The title says 80 percent whenever an eighty count exists, otherwise 70 percent.
        tvLeakPowerTag.setText(getString(!TextUtils.isEmpty(baseBean.getLowEightyEvNum()) ? R.string.e_bike_out_of_80_percent : R.string.e_bike_out_of_70_percent));
        tvLeakPowerNum.setText(isLeakElc ? createNewText(getSeventyOrEighty(baseBean.getLowSeventyEvNum(), baseBean.getLowEightyEvNum(), false), 25, getSeventyOrEighty(baseBean.getLowSeventyEvPercent(), baseBean.getLowEightyEvPercent(), true), 16) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
        tv30PercentNum.setText(!TextUtils.isEmpty(baseBean.getOutOfElectricNum()) ? createNewText(baseBean.getOutOfElectricNum(), 18, baseBean.getOutOfElectricPercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
        tv5PercentNum.setText(!TextUtils.isEmpty(baseBean.getLowFiveEvNum()) ? createNewText(baseBean.getLowFiveEvNum(), 18, baseBean.getLowFiveEvPercent() + DATA_PLUS_PERCENT, 12) : DATA_EMPTY_DEFAULT_CONTENT_TEXT);
    }

    /**
     * Returns the value only when exactly one of the two is non-empty, with the suffix if
     * isPercent is set. For example ("", "6", true) gives "6" plus the suffix, and ("5", "6",
     * false) or ("", "", false) gives the placeholder.
     */
    private String getSeventyOrEighty(String seventy, String eighty, boolean isPercent) {
        if (TextUtils.isEmpty(seventy) && !TextUtils.isEmpty(eighty)) {
            return isPercent ? eighty + DATA_PLUS_PERCENT : eighty;
        } else if (!TextUtils.isEmpty(seventy) && TextUtils.isEmpty(eighty)) {
            return isPercent ? seventy + DATA_PLUS_PERCENT : seventy;
        } else {
            return DATA_EMPTY_DEFAULT_CONTENT_TEXT;
        }
    }

    /**
     * Joins a large and a small segment with one space. AbsoluteSizeSpan with dip true treats the
     * sizes as dp. For example ("120", 18, "3%", 12) gives "120 3%" with 120 at 18dp and 3% at
     * 12dp. largePart and smallPart must be non-null, since their lengths set the span ends.
     */
    private SpannableStringBuilder createNewText(String largePart, int largeSize, String smallPart, int smallSize) {
        SpannableStringBuilder largeText = new SpannableStringBuilder(largePart);
        largeText.setSpan(new AbsoluteSizeSpan(largeSize, true), 0, largePart.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder smallText = new SpannableStringBuilder(smallPart);
        smallText.setSpan(new AbsoluteSizeSpan(smallSize, true), 0, smallPart.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return largeText.append(" ").append(smallText);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void refreshChartData(List<GraphData> graphDataList) {
        // 刷新图表数据
        progressView.setVisibility(View.GONE);
        chartView.setChartData(graphDataList);
    }

    /**
     * Fills the footer, which reuses the row layout's four columns. Unlike the rows, the name,
     * count and percent get no placeholder when they are empty.
     */
    public void setFootViewData(OutLargeScopeService outService) {
        largeAreaName.setText(outService.getName());
        largeAreaBikeNo.setText(outService.getInAreaNum());
        largeAreaBikeInPercent.setText(outService.getInServicePercent() + DATA_PLUS_PERCENT);
        largeAreaLowVoltagePercent.setText(getSeventyOrEighty(outService.getLowSeventyEvPercent(), outService.getLowEightyEvPercent(), true));
    }

    /**
     * guid here is the footer tag, not the field. It is sent as the chart guid with outPoint true.
     * The city footer opens the small-area screen with cityGuid and service type 2, the large-area
     * footer opens it with this screen's guid and service type 1, and level 3 does nothing.
     */
    public void initFootEvent(String guid) {
        // 在这里面处理 城市和大区的 列表底部小区的数据跳转
        if (mAreaDataType == 1) {
            openActivity(this, 3, cityGuid, SERVICE_TYPE_OUT_BIG, guid, true);
        } else if (mAreaDataType == 2) {
            openActivity(this, 3, this.guid, SERVICE_TYPE_OUT_SMll, guid, true);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Only the footer is given this tag and this listener, so a string tag means a footer tap.
        // Other views give null and are ignored.
        Object guid = v.getTag(R.id.elec_data_show_act_foot);
        if(guid != null && guid instanceof String){
            initFootEvent((String)guid);
        }
    }

    /**
     * Filled from the intent in init and passed to the presenter. No other code in this class
     * reads or writes them.
     */
    private int serviceType;
    private boolean outPoint;

}
