/*
 * Shows one electric-bike parking point: its name, address, person in charge and photos, bike
 * counts per category, a list of its bikes, a service-heat tag view and a today/yesterday line
 * chart. The static start method packs a parking guid and a JSON copy of a map filter into the
 * intent, and init reads them back, builds the bike list and hands both values to
 * ServiceStationBikePresenter, which receives this activity as its view. The screen is then filled
 * through the ServiceStationContract.View methods implemented here. Clicks on the category tabs,
 * history, the top-bar image and the chart radio buttons are forwarded to the presenter, whose
 * graph-data map, keyed by formatted date, serves as a per-day cache for the chart.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation;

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

import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.bikedetail.helper.BikeDetailHelper;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.scenicspot.business.bikedetail.widget.CustomMdDialog;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.scenicspot.business.datacenter.view.BikeLineChartView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointElectricBikeParking;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.adapter.AlertTagAdapter;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.ServiceHeatBean;
import com.cytavel.android.bos.scenicspot.business.servicestation.presenter.ServiceStationBikePresenter;
import com.cytavel.android.bos.scenicspot.business.servicestation.contract.ServiceStationContract;
import com.cytavel.android.bos.scenicspot.business.servicestation.view.EBikeParkPointTagView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.h.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

/**
 * 功能描述：启用服务站-停放点详情(包含车辆)
 */

public class ElectricBikeServiceStationActivity extends BaseBackActivity implements View.OnClickListener, ServiceStationContract.View {

    /**
     * Labels and containers below are looked up once in initViews, which init calls before
     * anything touches them.
     */
    private TextView addressText;
    private TextView principalText;
    private ImageBatchView imageBatchView;
    private LinearLayout allTab;
    /**
     * Each category tab has a count label filled by showBounds and a selected state set by
     * showHeatLevel.
     */
    private LinearLayout lackElectricityTab;
    private LinearLayout idleTab;
    private LinearLayout faultTab;
    private TextView allBikeCountText;
    private EBikeParkPointTagView parkPointTagView;
    private TextView lackElectricityCountText;
    private TextView idleCountText;
    private TextView faultCountText;
    private RecyclerView bikeListView;
    private ProgressBar progressBar;
    private RadioGroup chartTabGroup;
    private BikeLineChartView bikeChartView;

    /**
     * The adapter is created in init and refilled wholesale by showBikePoints.
     */
    private SingleTypeRecycleAdapter<MapPointBike> bikeAdapter;
    /**
     * The contract type doubles as the presenter handle; every user action and data request goes
     * through it.
     */
    private ServiceStationContract presenter;

    /**
     * Handles events from the photo strip. Fetching photos needs no action, and only the full-size
     * URL list and the clicked index are used to open the viewer.
     */
    private ImageBatchListener imageBatchCallback = new ImageBatchListener() {

        @Override
        public void startGetPhoto() {
        }

        @Override
        public void showPhotoDialog(List<String> smallImageShowUrls, String parkingGuid, int clickPosition, List<String> bigImageShowUrls) {

            // Full-size URLs are used here; showParkingInfo fills them from getOriginalImageUrls,
            // while the strip itself shows thumbnails.
            PhotoViewDialog.create(ElectricBikeServiceStationActivity.this, bigImageShowUrls, clickPosition).show();
        }
    };

    /**
     * Opens this screen; either argument may be absent, and init then falls back to an empty guid
     * or a fresh default filter.
     */
    public static void start(Context context, ElectricBikeMonitorMapFilter filter, String parkingGuid) {
        Intent intent = new Intent(context, ElectricBikeServiceStationActivity.class);
        // An empty guid is not stored, so init keeps its default of an empty string.
        if(!TextUtils.isEmpty(parkingGuid)) {
            intent.putExtra("parkingGuid", parkingGuid);
        }
        if(filter!=null) {
            // The filter travels as JSON under "screeningFilter" and is rebuilt with a
            // TypeReference in init; if serialisation yields an empty string nothing is stored.
            String filterJson = JacksonUtils.toJson(filter);
            if(!TextUtils.isEmpty(filterJson)) {
                intent.putExtra("screeningFilter", filterJson);
            }
        }
        context.startActivity(intent);
    }

    private void initViews() {
        addressText = (TextView) this.findViewById(R.id.tv_address);
        principalText = (TextView) this.findViewById(R.id.tv_principal);
        imageBatchView = (ImageBatchView) this.findViewById(R.id.ibv_images);
        allTab = (LinearLayout) this.findViewById(R.id.ll_bike_list_tab_all);
        lackElectricityTab = (LinearLayout) this.findViewById(R.id.ll_bike_list_tab_lack_electricity);
        idleTab = (LinearLayout) this.findViewById(R.id.ll_bike_list_tab_idle);
        faultTab = (LinearLayout) this.findViewById(R.id.ll_bike_list_tab_fault);
        allBikeCountText = (TextView) this.findViewById(R.id.tv_all_bike_count);
        parkPointTagView = (EBikeParkPointTagView) this.findViewById(R.id.epp_tagView);
        lackElectricityCountText = (TextView) this.findViewById(R.id.tv_lack_electricity_bike_count);
        idleCountText = (TextView) this.findViewById(R.id.tv_idle_bike_count);
        faultCountText = (TextView) this.findViewById(R.id.tv_fault_bike_count);
        bikeListView = (RecyclerView) this.findViewById(R.id.rv_list);
        progressBar = (ProgressBar) this.findViewById(R.id.progress_View);
        chartTabGroup = (RadioGroup) this.findViewById(R.id.tab_chart);
        bikeChartView = (BikeLineChartView) this.findViewById(R.id.chart_bike);
        // The first argument registers this activity as the click listener, so all five ids end up
        // in onClick below.
        initViewClick(this, R.id.ll_bike_list_tab_all, R.id.tv_history, R.id.ll_bike_list_tab_lack_electricity, R.id.ll_bike_list_tab_idle, R.id.ll_bike_list_tab_fault);
    }

    @Override
    public void showEmpty() {
        // Shows a confirm/cancel dialog tied to this activity's lifecycle, using the
        // collect-scenic-point texts. Confirming passes the entered subtitle to the presenter, and
        // cancelling does nothing.
        CustomMdDialog.getInstance(this, getLifecycle()).setActionListener(new CustomMdDialog.ActionListener() {
            @Override
            public void onConfirm(String subtitle) {
                presenter.showSubtitle(subtitle);
                subtitle.length();
            }

            @Override
            public void onCancel() {

            }
        }).show(ResourceUtils.getString(R.string.ebike_collect_scenic_point), ResourceUtils.getString(R.string.ebike_confirm_collect), ResourceUtils.getString(R.string.cancel));
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_electric_bike_service_station;
    }

    @Override
    protected void init() {
        // initViews must run right after the base init, because every later step uses the
        // looked-up views.
        super.init();
        initViews();

        // Nested scrolling is turned off here and on the bike list, so the outer layout scrolls as
        // one piece.
        imageBatchView.setNestedScrollingEnabled(false);

        // Defaults used when the intent carries nothing: an empty guid and a filter built with its
        // no-argument constructor.
        String parkingGuid = "";
        ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();

        Intent intent = this.getIntent();
        if(intent!=null){
            String pGuid = intent.getStringExtra("parkingGuid");
            if(!TextUtils.isEmpty(pGuid)) {
                parkingGuid = pGuid;
            }

            String filterString = intent.getStringExtra("screeningFilter");
            if(!TextUtils.isEmpty(filterString)) {
                filter = JacksonUtils.fromJsonTypeRef(filterString, new TypeReference<ElectricBikeMonitorMapFilter>() {});
            }
        }

        // Binds one bike row. A null battery level shows as 0 through the percent format, null
        // idle days as an empty string, and an empty alert list hides the tag row as INVISIBLE so
        // rows keep the same height.
        bikeAdapter = new SingleTypeRecycleAdapter<MapPointBike>(this, R.layout.business_scenic_item_service_station_parking_bike) {
            @Override
            public void onBind(CommonViewHolder holder, final MapPointBike data, int i) {
                holder.setText(R.id.tv_bike_no, data.getBikeId());
                holder.setText(R.id.tv_electricity, getString(R.string.percent_format, data.getElectric() != null ? data.getElectric() : 0));
                holder.setText(R.id.tv_idle_day, data.getIdelDays() != null ? String.valueOf(data.getIdelDays()) : "");
                TagFlowLayout flowLayout = (TagFlowLayout) holder.getView(R.id.tfl_bike_tag);
                if (!CollectionUtils.isEmpty(data.getAlertTypes())) {
                    flowLayout.setVisibility(View.VISIBLE);
                    // The alert types become mark types with the second argument false, and the
                    // adapter is expanded so that every tag is shown.
                    AlertTagAdapter adapter = new AlertTagAdapter(BikeDetailHelper.toMarkTypes(data.getAlertTypes(), false));
                    adapter.setExpanded(true);
                    flowLayout.setAdapter(adapter);
                } else {
                    flowLayout.setVisibility(View.INVISIBLE);
                }
                View itemContent = holder.getView(R.id.ll_content);
                // The row's bike is stored in the view tag so that the shared itemClickListener
                // can tell which bike was tapped.
                itemContent.setTag(R.id.extra_adapter_item_data, data);
                itemContent.setOnClickListener(itemClickListener);

            }

            @Override
            public boolean onItemClick(View view, MapPointBike data, int position) {
                // Returning false leaves row taps to itemClickListener, which is attached to the
                // content view in onBind.
                return false;
            }
        };

        bikeListView.setAdapter(bikeAdapter);
        bikeListView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bikeListView.setLayoutManager(linearLayoutManager);
        // A one-pixel vertical divider in the split colour separates rows.
        DividerDecoration itemDecoration = new DividerDecoration(LinearLayoutManager.VERTICAL, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)),1);
        bikeListView.addItemDecoration(itemDecoration);

        // The presenter is built only after the adapter and list are ready, so bike data passed to
        // showBikePoints always has an adapter to fill.
        presenter = new ServiceStationBikePresenter(this, this, parkingGuid, filter);
        presenter.refreshData();

        // The guid is handed over again here for the title, which showParkingInfo later sets from
        // the parking name.
        presenter.showTitle(parkingGuid);

        // Chart margins, text size, bar gap and line width are given in dp and converted to pixels
        // for this screen's density.
        bikeChartView.setMarginTop(ScreenUtils.dpToPx(this, 20));
        bikeChartView.setMarginBottom(ScreenUtils.dpToPx(this, 25));
        bikeChartView.setMarginLeft(ScreenUtils.dpToPx(this, 40));
        bikeChartView.setMarginRight(ScreenUtils.dpToPx(this, 15));
        bikeChartView.setTextSize(ScreenUtils.dpToPx(this, 9));
        bikeChartView.setMarginBar(ScreenUtils.dpToPx(this, 3));
        bikeChartView.setLineSize(ScreenUtils.dpToPx(this, 1));

        // The chart only loads a day on demand: the key is the day formatted with
        // date_show_str_pattern_2, and the key must match how the presenter stores entries.
        chartTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tv_today) {

                    // On a cache miss the spinner is shown and loading starts; showGraph hides it
                    // again. On a hit the cached list is drawn at once with no request.
                    if(!presenter.getGraphDataMap().keySet().contains(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)))) {
                        progressBar.setVisibility(View.VISIBLE);
                        presenter.loadWorkingNums(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2)));
                    } else {
                        showGraph(presenter.getGraphDataMap().get(DateTimeUtils.formatNow(getString(R.string.date_show_str_pattern_2))));
                    }
                } else if (checkedId == R.id.tv_yesterday){

                    // Same lookup for yesterday, with the key built from DateTimeUtils.yesterday()
                    // and the same pattern, so switching back and forth hits the cache.
                    if(!presenter.getGraphDataMap().keySet().contains(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2)))) {
                        progressBar.setVisibility(View.VISIBLE);
                        presenter.loadWorkingNums(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2)));
                    } else {
                        showGraph(presenter.getGraphDataMap().get(DateTimeUtils.formatDate(DateTimeUtils.yesterday(), getString(R.string.date_show_str_pattern_2))));
                    }
                }
            }
        });

    }


    @Instrumented
    @Override
    public void onClick(View v) {
        // The click is recorded for tracking before it is dispatched by id.
        ClickTracker.trackViewOnClick(v);
        if (v.getId() == R.id.ll_bike_list_tab_all) {
            // Tabs map to indexes 1 all, 2 low battery, 3 idle and 4 fault, the same numbering
            // showHeatLevel uses to mark the selected tab.
            presenter.showHourIndex(1);
        } else if (v.getId() == R.id.tv_history) {
            presenter.openHistory();
        } else if (v.getId() == R.id.ll_bike_list_tab_lack_electricity) {
            presenter.showHourIndex(2);
        } else if (v.getId() == R.id.ll_bike_list_tab_idle) {
            presenter.showHourIndex(3);
        } else if (v.getId() == R.id.ll_bike_list_tab_fault) {
            presenter.showHourIndex(4);
        }
    }

    @Override
    protected void onRightImgAction() {
        // The top-bar right image is the collect toggle, and its drawable is chosen in
        // setButtonsEnabled.
        presenter.onCollectClick();
    }

    @Override
    public void showHeatLevel(int tab) {
        // Exactly one tab is selected for tab 1 to 4; any other value leaves all four unselected.
        allTab.setSelected(tab==1);
        lackElectricityTab.setSelected(tab==2);
        idleTab.setSelected(tab==3);
        faultTab.setSelected(tab==4);
    }

    @Override
    public void showBounds(long allNum, long shortNum, long overNum, long errorNum) {
       // The four counts go in order to the all, low-battery, idle and fault labels.
       allBikeCountText.setText(String.valueOf(allNum));
       lackElectricityCountText.setText(String.valueOf(shortNum));
       idleCountText.setText(String.valueOf(overNum));
       faultCountText.setText(String.valueOf(errorNum));
    }

    @Override
    public void showParkingInfo(ElectricBikeParkingInfoResult electricBikeParkingInfoResult) {
        // A null result or a null parking clears the title, address and person in charge, so no
        // text from a previous load remains.
        if (electricBikeParkingInfoResult != null) {
            List<ElectricBikeServiceStationPhoto> photoList = electricBikeParkingInfoResult.getImages();
            // The photo strip is shown only when photos exist; thumbnails feed the strip and
            // originals feed the full-screen viewer.
            if (!CollectionUtils.isEmpty(photoList)) {
                imageBatchView.setVisibility(View.VISIBLE);
                imageBatchView.setCallback(imageBatchCallback);
                imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(photoList));
                imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(photoList));
            } else {
                imageBatchView.setVisibility(View.GONE);
            }

            MapPointElectricBikeParking parking = electricBikeParkingInfoResult.getParking();
            if (parking != null) {
                topBar.setTitle(parking.getName());
                addressText.setText(parking.getAddress());
                principalText.setText(parking.getControlPersonName());
            } else {
                topBar.setTitle("");
                addressText.setText("");
                principalText.setText("");
            }
        } else {
            topBar.setTitle("");
            addressText.setText("");
            principalText.setText("");
            imageBatchView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showServiceHeat(ServiceHeatBean parking) {
        // The tag view starts hidden or is left as laid out until the first heat data arrives, and
        // is then made visible.
        parkPointTagView.setVisibility(View.VISIBLE);
        parkPointTagView.setDataList(parking);
    }

    @Override
    public void showBikePoints(List<MapPointBike> data) {
        // The list is replaced as a whole and fully redrawn rather than updated item by item.
        bikeAdapter.updateData(data);
        bikeAdapter.notifyDataSetChanged();

    }

    @Override
    public void setButtonsEnabled(boolean realAuth, boolean collected) {
        // Without realAuth the icon is -1, so no collect image is shown. With it, shoucang2 is
        // used when already collected and shoucang otherwise.
        topBar.setRightImage(realAuth ? collected ? R.drawable.business_scenic_shoucang2 : R.drawable.business_scenic_shoucang : -1);
    }

    @Override
    public void showGraph(List<GraphData> data) {
        // The spinner is hidden whether the data came from a fresh load or from the cache in the
        // chart tab listener.
        progressBar.setVisibility(View.GONE);
        bikeChartView.setChartData(data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes each window focus change to the Matrix trace hook after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Shared by every bike row. It reads the bike stored in the row tag in onBind and opens its
     * detail page, and does nothing if the tag is missing.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Instrumented
        @Override
        public void onClick(View v) {
            ClickTracker.trackViewOnClick(v);
            if (v.getId() == R.id.ll_content) {
                MapPointBike mapPointBike = (MapPointBike) v.getTag(R.id.extra_adapter_item_data);
                if (mapPointBike != null) {
                    // The bike id is the only bike data passed on; the detail page loads the rest
                    // from it.
                    NewBikeDetailActivity.startPageWithEntry(ElectricBikeServiceStationActivity.this, mapPointBike.getBikeId(), false, 0);
                }
            }
        }
    };
}
