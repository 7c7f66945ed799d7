/*
 * Shows one electric-bike service station: its name, address, person in charge and photos, a day
 * chart, tabbed bike lists with counts, and a collect icon. launch packs the station guid and a
 * JSON copy of the screening filter into the Intent, and init unpacks them, binds views, builds
 * the bike list adapter and creates the presenter. The presenter then drives the screen through
 * the ServiceStationListener callbacks, and user actions (tab clicks, chart day choice, top-bar
 * image, history view, remark dialog) are forwarded back to it. Bike list tabs are numbered 1 all,
 * 2 lacking electricity, 3 idle and 4 fault on both sides of that exchange.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.CustomMdDialog;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.BikeMarkFlowAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.config.MonitorConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeParking;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.EBikeParkPointTagView;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity.GraphData;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.contract.ServiceStationView;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.presenter.ServiceStationPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.widget.BikeLineChartView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class ElectricBikeServiceStationActivity extends BusinessChangeBatteryBaseBackActivity implements ServiceStationView.ServiceStationListener {
    /**
     * Choosing today or yesterday here picks which day's data the line chart shows; the listener
     * is attached at the end of init.
     */
    @BindView(R.id.tab_chart)
    RadioGroup tabChart;    //Chart 数据
    @BindView(R.id.bikeLineChartView)
    BikeLineChartView chartView;
    /**
     * Made visible while a day's chart data is being queried and hidden again in refreshChartData.
     */
    @BindView(R.id.progressView)
    ProgressBar progressView;

    @BindView(R.id.address)
    TextView addressTv;     //运营点 地址
    @BindView(R.id.principal)
    TextView principalTv;    //负责人

    @BindView(R.id.parkPointImageBatchView)
    ImageBatchView imageBatchView;    //运营点 图片

    @BindView(R.id.parkPointTagView)
    EBikeParkPointTagView eppTagView;

    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;

    /**
     * Each tab layout is paired with a count view; clicks send tab numbers 1 to 4 to the
     * presenter, and selectedBikeListTab marks the chosen one.
     */
    @BindView(R.id.lackElectricityBikeListTab)
    LinearLayout lackElectricityBikeListTab;
    @BindView(R.id.lackElectricityBikeCountTv)
    TextView lackElectricityBikeCountTv;
    @BindView(R.id.idleBikeListTab)
    LinearLayout idleBikeListTab;
    @BindView(R.id.idleBikeCountTv)
    TextView idleBikeCountTv;
    @BindView(R.id.faultBikeListTab)
    LinearLayout faultBikeListTab;
    @BindView(R.id.faultBikeCountTv)
    TextView faultBikeCountTv;
    @BindView(R.id.allBikeListTab)
    LinearLayout allBikeListTab;
    @BindView(R.id.allBikeCountTv)
    TextView allBikeCountTv;

    private SingleTypeRecycleAdapter<MapPointBike> adapter;
    /**
     * Assigned in init after ButterKnife.bind, so the click handlers that call it only become
     * reachable once it exists.
     */
    private ServiceStationView presenter;
    /**
     * Intent keys shared by launch, which writes them, and init, which reads them back.
     */
    private final static String EXTRA_PARKING_GUID = "parkingGuid";
    private final static String EXTRA_SCREENING_FILTER = "screeningFilter";
    /**
     * Tapping a station photo opens a PhotoViewDialog over the large-image URL list at the tapped
     * index; the thumbnail list and path arguments are not used.
     */
    private ImageBatchListener imageBatchViewCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
        }

        @Override
        public void showPhotoDialog(List<String> url, String path, int index, List<String> bigUrl) {
            AppMethodBeat.i(107487);
            PhotoViewDialog photoViewDialog = PhotoViewDialog.create(ElectricBikeServiceStationActivity.this, bigUrl, index);
            photoViewDialog.show();
            AppMethodBeat.o(107487);
        }
    };

    /**
     * The guid is added only when non-empty, and the filter only when it is non-null and
     * serialises to a non-empty JSON string. With a null filter no extra is written, and init
     * falls back to a new default ElectricBikeMonitorMapFilter.
     */
    public static void launch(Context context, ElectricBikeMonitorMapFilter screeningFilter, String guid) {
        AppMethodBeat.i(107509);
        Intent intent = new Intent(context, ElectricBikeServiceStationActivity.class);
        if (!TextUtils.isEmpty(guid)) {
            intent.putExtra(EXTRA_PARKING_GUID, guid);
        }
        if (screeningFilter != null) {
            String screeningFilterString = JacksonUtils.toJson(screeningFilter);
            if (!TextUtils.isEmpty(screeningFilterString)) {
                intent.putExtra(EXTRA_SCREENING_FILTER, screeningFilterString);
            }
        }
        context.startActivity(intent);
        AppMethodBeat.o(107509);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_service_station;
    }

    /**
     * Clicking the history view only asks the presenter to refresh the collection status; nothing
     * here opens another screen.
     */
    @OnClick(R.id.historyTv)
    public void goParkPointHistorypage() {
        AppMethodBeat.i(107497);
        presenter.refreshCollectionStatus();
        AppMethodBeat.o(107497);
    }

    /**
     * Views are bound before any of them is touched. The Intent is read next because the presenter
     * needs the guid and filter, and the presenter must exist before the chart listener can use
     * it.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(107495);
        super.init();
        ButterKnife.bind(this);
        imageBatchView.setNestedScrollingEnabled(false);
        //初始化参数
        String guid = "";
        Intent data = getIntent();
        // This default filter is used whenever the Intent carries no filter extra.
        ElectricBikeMonitorMapFilter screeningFilter = new ElectricBikeMonitorMapFilter();
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra(EXTRA_PARKING_GUID))) {
                guid = data.getStringExtra(EXTRA_PARKING_GUID);
            }
            String screeningFilterStr = data.getStringExtra(EXTRA_SCREENING_FILTER);
            if (!TextUtils.isEmpty(screeningFilterStr)) {
                // launch passed the filter as JSON, so it is rebuilt here with the same JacksonUtils
                // helper.
                screeningFilter = JacksonUtils.fromJsonTypeRef(screeningFilterStr, new TypeReference<ElectricBikeMonitorMapFilter>() {
                });
            }
        }

        // Each row shows bike id, charge and idle days. A null charge is printed as 0 through the
        // percent format, and null idle days as empty text. Rows with alert types get a tag flow;
        // without them the flow is made INVISIBLE, so the row keeps its height.
        adapter = new SingleTypeRecycleAdapter<MapPointBike>(this, R.layout.business_changebattery_item_service_station_parking_bike) {
            @Override
            public void onBind(CommonViewHolder holder, MapPointBike data, int position) {
                AppMethodBeat.i(107489);
                holder.setText(R.id.tv_bike_no, data.getBikeId());
                holder.setText(R.id.tv_electricity, getString(R.string.change_battery_percent_format, (data.getElectric() != null ? data.getElectric() : 0)));
                holder.setText(R.id.tv_idle_day, data.getIdelDays() != null ? String.valueOf(data.getIdelDays()) : "");
                TagFlowLayout flowLayout = (TagFlowLayout) holder.getView(R.id.tfl_bike_tag);
                if (!CollectionUtils.isEmpty(data.getAlertTypes())) {
                    flowLayout.setVisibility(View.VISIBLE);
                    BikeMarkFlowAdapter tagAdapter = new BikeMarkFlowAdapter(BikeMarkHelper.toBikeMarkTypes(data.getAlertTypes(), false));
                    tagAdapter.setLargeTitle(true);
                    flowLayout.setAdapter(tagAdapter);
                } else {
                    flowLayout.setVisibility(View.INVISIBLE);
                }
                View content = holder.getView(R.id.ll_content);
                // The bike is stored on the row view so the shared onViewClick listener can read
                // it back when the row is tapped.
                content.setTag(R.id.extra_adapter_item_data, data);
                content.setOnClickListener(onViewClick);
                AppMethodBeat.o(107489);
            }

            @Override
            public boolean onItemClick(View v, MapPointBike data, int position) {
                // Returning false leaves row clicks to onViewClick, which is wired onto the
                // content view in onBind.
                return false;
            }
        };
        listRecyclerView.setAdapter(adapter);
        listRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listRecyclerView.setLayoutManager(layoutManager);
        DividerDecoration divider = new DividerDecoration(LinearLayoutManager.VERTICAL,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        listRecyclerView.addItemDecoration(divider);
        // The activity is passed as both context and listener. initView runs before openStation
        // loads the station for the guid.
        presenter = new ServiceStationPresenterImpl(this, this, guid, screeningFilter);
        presenter.initView();
        presenter.openStation(guid);
        //图表样式
        chartView.setMarginTop(ScreenUtils.dpToPx(this, 20));
        chartView.setMarginBottom(ScreenUtils.dpToPx(this, 25));
        chartView.setMarginLeft(ScreenUtils.dpToPx(this, 40));
        chartView.setMarginRight(ScreenUtils.dpToPx(this, 15));
        chartView.setTextSize(ScreenUtils.dpToPx(this, 9));
        chartView.setMarginBar(ScreenUtils.dpToPx(this, 3));
        chartView.setLineSize(ScreenUtils.dpToPx(this, 1));

        //折线图控制
        tabChart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AppMethodBeat.i(107492);
                if (checkedId == R.id.tv_today) {
                    if (!presenter.getChartDataMap().keySet().contains(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)))) {
                        progressView.setVisibility(View.VISIBLE);
                        presenter.queryWorkingNums(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)));
                    } else {
                        refreshChartData(presenter.getChartDataMap().get(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2))));
                    }
                } else if (checkedId == R.id.tv_yesterday) {
                    if (!presenter.getChartDataMap().keySet().contains(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2)))) {
                        progressView.setVisibility(View.VISIBLE);
                        presenter.queryWorkingNums(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2)));
                    } else {
                        refreshChartData(presenter.getChartDataMap().get(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2))));
                    }
                }
                AppMethodBeat.o(107492);
            }
        });
        AppMethodBeat.o(107495);
    }

    /**
     * Tab numbers sent from these four handlers match those used in selectedBikeListTab and in
     * refreshTabCountValue(int, long).
     */
    @OnClick(R.id.allBikeListTab)
    public void lookAllBikeList() {
        AppMethodBeat.i(107496);
        presenter.setBikeListTab(1);
        AppMethodBeat.o(107496);
    }

    @OnClick(R.id.lackElectricityBikeListTab)
    public void lookLackElectricityBikeList() {
        AppMethodBeat.i(107498);
        presenter.setBikeListTab(2);
        AppMethodBeat.o(107498);
    }

    @OnClick(R.id.idleBikeListTab)
    public void lookIdleBikeList() {
        AppMethodBeat.i(107499);
        presenter.setBikeListTab(3);
        AppMethodBeat.o(107499);
    }

    @OnClick(R.id.faultBikeListTab)
    public void lookFaultBikeList() {
        AppMethodBeat.i(107500);
        presenter.setBikeListTab(4);
        AppMethodBeat.o(107500);
    }

    /**
     * Tapping the top bar's right image makes the presenter refresh its data.
     */
    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(107508);
        presenter.refreshData();
        AppMethodBeat.o(107508);
    }

    /**
     * Shared by every bike row. The bike comes from the view tag set in onBind, and a missing tag
     * is ignored rather than opening the detail screen with no bike.
     */
    private View.OnClickListener onViewClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(107488);
            ClickTracker.trackViewOnClick(v);
            int i = v.getId();
            if (i == R.id.ll_content) {
                MapPointBike data = (MapPointBike) v.getTag(R.id.extra_adapter_item_data);
                if (data != null) {
                    NewBikeDetailActivity.startWithType(ElectricBikeServiceStationActivity.this, data.getBikeId(), false, 0);
                }
            }
            AppMethodBeat.o(107488);
        }
    };

    /**
     * A null info, or info without parking, clears the title, address and person in charge. Photos
     * appear only when the list is non-empty, with thumbnails shown in the grid and original URLs
     * kept for the photo dialog.
     */
    @Override
    public void refreshServiceStationInfo(ElectricBikeParkingInfoResult info) {
        AppMethodBeat.i(107501);
        if (info != null) {
            List<ElectricBikeServiceStationPhoto> pics = info.getImages();
            if (!CollectionUtils.isEmpty(pics)) {
                imageBatchView.setVisibility(View.VISIBLE);
                imageBatchView.setCallback(imageBatchViewCallback);
                imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(pics));
                imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(pics));
            } else {
                imageBatchView.setVisibility(View.GONE);
            }
            //基础信息
            MapPointElectricBikeParking parking = info.getParking();
            if (parking != null) {
                topBar.setTitle(parking.getName());
                addressTv.setText(parking.getAddress());
                principalTv.setText(parking.getControlPersonName());
            } else {
                topBar.setTitle("");
                addressTv.setText("");
                principalTv.setText("");
            }
        } else {
            topBar.setTitle("");
            addressTv.setText("");
            principalTv.setText("");
            imageBatchView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(107501);
    }

    /**
     * The list is replaced as a whole and the adapter redraws every row.
     */
    @Override
    public void refreshParkingBikeList(List<MapPointBike> list) {
        AppMethodBeat.i(107502);
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(107502);
    }

    /**
     * Sets all four tab counts in one call.
     */
    @Override
    public void refreshTabCountValue(long total, long lackElect, long idle, long fault) {
        AppMethodBeat.i(107504);
        allBikeCountTv.setText(String.valueOf(total));
        lackElectricityBikeCountTv.setText(String.valueOf(lackElect));
        idleBikeCountTv.setText(String.valueOf(idle));
        faultBikeCountTv.setText(String.valueOf(fault));
        AppMethodBeat.o(107504);
    }

    /**
     * Updates a single tab's count, with tabs numbered as in the click handlers; any other number
     * changes nothing.
     */
    public void refreshTabCountValue(int tab, long count) {
        AppMethodBeat.i(107505);
        switch (tab) {
            case 1:
                allBikeCountTv.setText(String.valueOf(count));
                break;
            case 2:
                lackElectricityBikeCountTv.setText(String.valueOf(count));
                break;
            case 3:
                idleBikeCountTv.setText(String.valueOf(count));
                break;
            case 4:
                faultBikeCountTv.setText(String.valueOf(count));
                break;
            default:
                break;
        }
        AppMethodBeat.o(107505);
    }

    /**
     * When not collected, -1 is passed instead of a drawable id. When collected, enableCollect
     * picks between the two collect drawables.
     */
    @Override
    public void onServiceStationCollectionChange(boolean hasCollected, boolean enableCollect) {
        AppMethodBeat.i(107503);
        if (!hasCollected) {
            topBar.setRightImage(-1);
        } else {
            if (enableCollect) {
                topBar.setRightImage(R.drawable.business_changebattery_shoucang2);
            } else {
                topBar.setRightImage(R.drawable.business_changebattery_shoucang);
            }
        }
        AppMethodBeat.o(107503);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer after the framework handles it.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Exactly one tab is marked selected for values 1 to 4, and any other value deselects all
     * four.
     */
    @Override
    public void selectedBikeListTab(int whichTab) {
        AppMethodBeat.i(107506);
        allBikeListTab.setSelected(whichTab == 1);
        lackElectricityBikeListTab.setSelected(whichTab == 2);
        idleBikeListTab.setSelected(whichTab == 3);
        faultBikeListTab.setSelected(whichTab == 4);
        AppMethodBeat.o(107506);
    }

    /**
     * Both the query path and the cached path in the chart listener end here, so the progress bar
     * is always hidden before the chart is drawn. The raw List cast drops the wildcard so the list
     * can be handed to the chart view.
     */
    @Override
    public void refreshChartData(List<? extends GraphData> datas) {
        AppMethodBeat.i(107507);
        progressView.setVisibility(View.GONE);
        chartView.setChartData((List) datas);
        AppMethodBeat.o(107507);
    }

    /**
     * The dialog is tied to this activity's lifecycle. Confirming passes the entered text to
     * presenter.queryHistory, and cancelling does nothing.
     */
    @Override
    public void showRemarkDialog() {
        AppMethodBeat.i(107510);
        CustomMdDialog remarkDialog = CustomMdDialog.getInstance(this, getLifecycle()).setListener(new CustomMdDialog.ClickListener() {
            @Override
            public void onConfirmClick(String commnet) {
                AppMethodBeat.i(107493);
                presenter.queryHistory(commnet);
                AppMethodBeat.o(107493);
            }

            @Override
            public void onCancelClick() {
            }
        });
        remarkDialog.showDialog(ResourceUtils.getString9(R.string.change_battery_collect_scenic_point), ResourceUtils.getString9(R.string.change_battery_confirm_collect), ResourceUtils.getString9(R.string.cancel));
        AppMethodBeat.o(107510);
    }

    /**
     * The tag view stays hidden until the presenter supplies a MonitorConfig; it is then shown and
     * filled from that config.
     */
    @Override
    public void setServiceType(MonitorConfig config) {
        AppMethodBeat.i(107511);
        eppTagView.setVisibility(View.VISIBLE);
        eppTagView.setDataList(config);
        AppMethodBeat.o(107511);
    }
}
