/*
 * Shows one electric bike service station. Its parts are a header with photos, address and the
 * person in charge, a today/yesterday chart, and a bike list with four filter tabs and their
 * counts. launch packs the parking guid and a JSON form of the map filter into the Intent, and
 * init unpacks them into a ParkingMapPresenter. init binds views, builds the list adapter and then
 * creates the presenter. After that all data flows one way: clicks call the presenter, and the
 * presenter calls back through the ServiceStationContract.View methods here to refresh the
 * widgets.
 */
package com.cytavel.android.bos.moped.business.servicestation.view.activity;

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

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.widget.CustomMdDialog;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeTagHelper;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.moped.business.datacenter.view.BikeLineChartView;
import com.cytavel.android.bos.moped.business.servicestation.presenter.impl.ParkingMapPresenter;
import com.cytavel.android.bos.moped.business.servicestation.contract.ServiceStationContract;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeParking;
import com.cytavel.android.bos.moped.model.entity.ServiceHeatBean;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.presentation.ui.view.EBikeParkPointTagView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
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
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class ElectricBikeServiceStationActivity extends BaseBackActivity implements ServiceStationContract.View {

    @BindView(R.id.tab_chart)
    RadioGroup tabChart;
    @BindView(R.id.chart_bike)
    BikeLineChartView chartView;
    @BindView(R.id.ll_bike_list_tab_all)
    LinearLayout allBikeListTab;
    @BindView(R.id.ll_bike_list_tab_lack_electricity)
    LinearLayout lackElectricityBikeListTab;
    @BindView(R.id.ll_bike_list_tab_idle)
    LinearLayout idleBikeListTab;
    @BindView(R.id.ll_bike_list_tab_fault)
    LinearLayout faultBikeListTab;
    @BindView(R.id.ibv_images)
    ImageBatchView imageBatchView;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_principal)
    TextView principalTv;
    @BindView(R.id.rv_list)
    RecyclerView listRecyclerView;
    @BindView(R.id.progress_View)
    ProgressBar progressView;
    @BindView(R.id.tv_all_bike_count)
    TextView allBikeCountTv;
    @BindView(R.id.tv_lack_electricity_bike_count)
    TextView lackElectricityBikeCountTv;
    @BindView(R.id.tv_idle_bike_count)
    TextView idleBikeCountTv;
    @BindView(R.id.tv_fault_bike_count)
    TextView faultBikeCountTv;
    @BindView(R.id.epp_tagView)
    EBikeParkPointTagView eppTagView;

    /**
     * Intent extra keys written by launch and read back in init. Both sides must use the same
     * constants.
     */
    private static final String EXTRA_PARKING_GUID = "parkingGuid";
    private static final String EXTRA_SCREENING_FILTER = "screeningFilter";
    /**
     * Created at the end of view setup in init. Every click handler and chart listener goes
     * through it.
     */
    private ServiceStationContract presenter;
    private SingleTypeRecycleAdapter<MapPointBike> adapter;

    /**
     * 跳转服务站界面
     */
    public static void launch(Context context, ElectricBikeMonitorMapFilter filter, String parkingGuid) {
        Intent starter = new Intent(context, ElectricBikeServiceStationActivity.class);
        if (!TextUtils.isEmpty(parkingGuid)) {
            starter.putExtra(EXTRA_PARKING_GUID, parkingGuid);
        }
        if (filter != null) {
            String jsonFilter = JacksonUtils.toJson(filter);
            if (!TextUtils.isEmpty(jsonFilter)) {
                starter.putExtra(EXTRA_SCREENING_FILTER, jsonFilter);
            }
        }
        context.startActivity(starter);

        //ubt
        UbtUtil.trackEventWithParams(context, BosTrackingEvents.estationDetailPagePv,
                new String[]{"estationID", parkingGuid});
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_service_station;
    }


    @OnClick(R.id.tv_history)
    public void goParkPointHistorypage() {
        presenter.goParkPointHistory();
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        imageBatchView.setNestedScrollingEnabled(false);
        ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();
        String parkingGuid = "";
        Intent intent = getIntent();
        if (intent != null) {
            String tempGuid = intent.getStringExtra(EXTRA_PARKING_GUID);
            if (!TextUtils.isEmpty(tempGuid)) {
                parkingGuid = tempGuid;
            }

            String filterJson = intent.getStringExtra(EXTRA_SCREENING_FILTER);
            if(!TextUtils.isEmpty(filterJson)){
                // Turns the JSON written by launch back into a filter. A missing or empty extra
                // keeps the default filter made above.
                filter = JacksonUtils.fromJsonTypeRef(filterJson,new TypeReference<ElectricBikeMonitorMapFilter>(){});
            }
        }


        adapter = new SingleTypeRecycleAdapter<MapPointBike>
                (this, R.layout.business_moped_item_service_station_parking_bike) {
            @Override
            public void onBind(CommonViewHolder holder, MapPointBike mapPointBike, int position) {
                holder.setText(R.id.tv_bike_no, mapPointBike.getBikeId());
                holder.setText(R.id.tv_electricity,
                        getString(R.string.percent_format,
                                mapPointBike.getElectric() != null ? mapPointBike.getElectric() : 0));
                holder.setText(R.id.tv_idle_day, mapPointBike.getIdelDays() != null ? String.valueOf(mapPointBike.getIdelDays()) : "");

                BikeFaultTagView bikeFaultTagView = (BikeFaultTagView) holder.getView(R.id.tfl_bike_tag);
                List list = new ArrayList();
                if (!CollectionUtils.isEmpty(mapPointBike.getAlertTypes())) {
                    list.addAll(mapPointBike.getAlertTypes());
                }
                List<BikeTag> tagList = BikeTagHelper.toBikeTags(mapPointBike.getManualLabelTypes());
                if (!CollectionUtils.isEmpty(tagList)) {
                    list.addAll(tagList);
                }

                if (!CollectionUtils.isEmpty(list)) {
                    bikeFaultTagView.setData(list);
                    bikeFaultTagView.setVisibility(View.VISIBLE);
                } else {
                    bikeFaultTagView.setVisibility(View.INVISIBLE);
                }

                //点击事件
                View contentView = holder.getView(R.id.ll_content);
                // The row's bike is stored in a view tag so the shared onViewClick listener can
                // read it back on click.
                contentView.setTag(R.id.extra_adapter_item_data, mapPointBike);
                contentView.setOnClickListener(onViewClick);
            }

            @Override
            public boolean onItemClick(View v, MapPointBike item, int position) {
                // Returns false and does nothing. Row clicks are handled by the listener set on
                // ll_content in onBind.
                return false;
            }
        };
        listRecyclerView.setAdapter(adapter);
        listRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listRecyclerView.setLayoutManager(layoutManager);
        // Draws a one-pixel divider in the split color between rows.
        DividerDecoration divider = new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        listRecyclerView.addItemDecoration(divider);
        presenter = new ParkingMapPresenter(this, this, parkingGuid, filter);
        presenter.loadStationData();
        presenter.loadParkingInfo(parkingGuid);

        // The chart's margins, text size, bar gap and line width are given in dp and turned into
        // pixels for this screen's density.
        chartView.setMarginTop(ScreenUtils.dpToPx(this, 20));
        chartView.setMarginBottom(ScreenUtils.dpToPx(this, 25));
        chartView.setMarginLeft(ScreenUtils.dpToPx(this, 40));
        chartView.setMarginRight(ScreenUtils.dpToPx(this, 15));
        chartView.setTextSize(ScreenUtils.dpToPx(this, 9));
        chartView.setMarginBar(ScreenUtils.dpToPx(this, 3));
        chartView.setLineSize(ScreenUtils.dpToPx(this, 1));

        tabChart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tv_today) {
                    if (!presenter.getChartDataMap().keySet().contains(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)))) {
                        progressView.setVisibility(View.VISIBLE);
                        presenter.loadChartData(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)));
                    } else {
                        refreshChartData(presenter.getChartDataMap().get(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2))));
                    }
                } else if (checkedId == R.id.tv_yesterday) {
                    if (!presenter.getChartDataMap().keySet().contains(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2)))) {
                        progressView.setVisibility(View.VISIBLE);
                        presenter.loadChartData(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2)));
                    } else {
                        refreshChartData(presenter.getChartDataMap().get(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2))));
                    }
                }
            }
        });

        UbtUtil.trackEvent(this,BosTrackingPoints.platformKey42);
    }


    @OnClick(R.id.ll_bike_list_tab_all)
    public void lookAllBikeList() {
        presenter.loadBikeList(1);
    }

    @OnClick(R.id.ll_bike_list_tab_lack_electricity)
    public void lookLackElectricityBikeList() {
        presenter.loadBikeList(2);
    }

    @OnClick(R.id.ll_bike_list_tab_idle)
    public void lookIdleBikeList() {
        presenter.loadBikeList(3);
    }

    @OnClick(R.id.ll_bike_list_tab_fault)
    public void lookFaultBikeList() {
        presenter.loadBikeList(4);
    }


    /**
     * Set on the image strip when the station has photos. Fetching photos has no action here.
     * Opening a photo starts a PhotoViewDialog at the tapped index, built from the defaultUrls
     * argument.
     */
    private ImageBatchListener imageBatchViewCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {

        }

        @Override
        public void showPhotoDialog(List<String> urls, String url, int index, List<String> defaultUrls) {
            PhotoViewDialog.create(ElectricBikeServiceStationActivity.this, defaultUrls, index).show();
        }
    };


    @Override
    protected void onRightImgAction() {
        presenter.toggleCollection();
    }

    @Override
    public void onServiceStationCollectionChange(boolean visible, boolean collected) {
        // Picks the filled icon when collected and the outline icon when not. When visible is
        // false it passes -1 instead of a drawable id.
        topBar.setRightImage(visible ? collected ? R.drawable.business_moped_shoucang2
                : R.drawable.business_moped_shoucang : -1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace library's AppMethodBeat after the normal
        // handling.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshChartData(List<GraphData> list) {
        // Hides the spinner that the chart listener showed before a load. It runs the same way for
        // cache hits, where the spinner was never shown.
        progressView.setVisibility(View.GONE);
        chartView.setChartData(list);
    }

    /**
     * 停放车辆列表
     */
    @Override
    public void refreshParkingBikeList(List<MapPointBike> list) {
        // Replaces the adapter's data and redraws the whole list.
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 所有tab 的count值
     * */
    @Override
    public void refreshTabCountValue(long allCount, long lowElectricityCount, long idleCount, long faultCount) {
        // Sets all four tab counts at once from one presenter result.
        allBikeCountTv.setText(String.valueOf(allCount));
        lackElectricityBikeCountTv.setText(String.valueOf(lowElectricityCount));
        idleBikeCountTv.setText(String.valueOf(idleCount));
        faultBikeCountTv.setText(String.valueOf(faultCount));
    }

    /**
     * @param tabIndex "1-全部车辆 2-缺电 3-闲置车辆 4-问题车辆"
     */
    public void refreshTabCountValue(int tabIndex, long count) {
        switch (tabIndex) {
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
    }

    @Override
    public void refreshServiceStationInfo(ElectricBikeParkingInfoResult parkingInfodResult) {
        if (parkingInfodResult != null) {
            List<ElectricBikeServiceStationPhoto> photoList = parkingInfodResult.getImages();
            if (!CollectionUtils.isEmpty(photoList)) {
                imageBatchView.setVisibility(View.VISIBLE);
                imageBatchView.setCallback(imageBatchViewCallback);
                imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(photoList));
                imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(photoList));
            } else {
                imageBatchView.setVisibility(View.GONE);
            }

            MapPointElectricBikeParking parking = parkingInfodResult.getParking();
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


    }

    /**
     * 刷新车辆列表tab选中状态
     */
    @Override
    public void selectedBikeListTab(int selectedTabPosition) {
        // For codes 1 to 4, exactly one tab is marked selected. Any other value clears all four.
        allBikeListTab.setSelected(selectedTabPosition == 1);
        lackElectricityBikeListTab.setSelected(selectedTabPosition == 2);
        idleBikeListTab.setSelected(selectedTabPosition == 3);
        faultBikeListTab.setSelected(selectedTabPosition == 4);
    }

    @Override
    public void setServiceType(ServiceHeatBean heatBean) {
        // Shows the tag view on every call and passes the data through unchanged.
        eppTagView.setVisibility(View.VISIBLE);
        eppTagView.setDataList(heatBean);
    }

    @Override
    public void showRemarkDialog() {
        // Opens the remark dialog tied to this activity's lifecycle. Cancel does nothing. Confirm
        // submits the text through the presenter, then sends one of two tracking events depending
        // on whether the remark is empty.
        CustomMdDialog.getInstance(ElectricBikeServiceStationActivity.this, getLifecycle()).setListener(new CustomMdDialog.ClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String remark) {
                presenter.submitRemark(remark);
                UbtUtil.trackEvent(ElectricBikeServiceStationActivity.this,remark.length() == 0?BosTrackingPoints.platformKey202:BosTrackingPoints.platformKey203);
            }
        }).showDialog(ResourceUtils.getString(R.string.ebike_collect_scenic_point), ResourceUtils.getString(R.string.ebike_confirm_collect), ResourceUtils.getString(R.string.cancel));
    }

    /**
     * One listener shared by every bike row. It first records the click for codeless tracking,
     * then reads the row's bike from the view tag. It opens the bike detail page only when that
     * tag holds a bike, and ignores clicks on any other view id.
     */
    private View.OnClickListener onViewClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View view) {
            ClickTracker.trackViewClick(view);
            switch (view.getId()) {
                case R.id.ll_content:
                    MapPointBike bike = (MapPointBike) view.getTag(R.id.extra_adapter_item_data);
                    if (bike != null) {
                        NewBikeDetailActivity.start(ElectricBikeServiceStationActivity.this, bike.getBikeId(),false,0);
                    }
                    break;
                default:
                    break;
            }
        }
    };


}
