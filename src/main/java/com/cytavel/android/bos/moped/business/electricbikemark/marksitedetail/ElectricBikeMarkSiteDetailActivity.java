/*
 * Shows one mark site's details and the bikes recorded at it, and hands the user's actions to a
 * presenter. The static start methods pack the entry mode, mark type, site and service
 * identifiers, point type, bike list and task values into Intent extras; init reads them back,
 * sets up the top bar for the mode, and builds the presenter from the same values. The presenter
 * drives the screen through the callback methods: it passes in the site detail to render, decides
 * whether the bottom operating button and the top bar's right action appear, and opens the photo
 * viewer. Taps on the top bar, the bottom button, the navigation text and each row's button, plus
 * the create, resume and destroy lifecycle steps, are routed back to presenter calls.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.presenter.MarkSiteDetailPresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.presenter.MarkSiteDetailView;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.MarkSiteBikeItem;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.MarkSiteDetail;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.moped.extension.ViewExtKt;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.model.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own click listener, for the navigation text and for every list row's
 * operating button, as well as the presenter's view callback and the image grid's listener.
 */
public class ElectricBikeMarkSiteDetailActivity extends BaseBackActivity implements View.OnClickListener, MarkSiteDetailView.MarkSiteDetailViewCallback, ImageBatchListener {
    /**
     * The meaning of tv1 to tv7 depends on the point type: for ordinary mark sites they hold
     * address, remark, creator and create time, and for service stations name, address and lead
     * person (see showDetail); tv5 to tv7 are shared by both.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ibv_images)
    ImageBatchView imageBatchView;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_navigation)
    TextView navigationBtn;
    @BindView(R.id.tv_item_operator_title)
    TextView itemOperatorTitleView;
    @BindView(R.id.rv_list)
    RecyclerView listRecyclerView;
    /**
     * The bottom button shares its view id with each row's button in the item layout. This one
     * reaches doOperating through the generated binding, while the row buttons reach the onClick
     * switch.
     */
    @BindView(R.id.tv_operating_btn)
    TextView operatingBtn;
    //入口标识
    private int mode;
    /**
     * Set only from the "title" extra; when empty, showDetail fills the top bar title from the
     * loaded point info instead.
     */
    private String title;
    //标点类型
    private int markType = -1;
    //来自哪个列表
    private int fromPage;
    /**
     * Built on the first non-null detail and reused afterwards, so the divider and layout manager
     * are attached only once.
     */
    private SingleTypeRecycleAdapter<MarkSiteBikeItem> adapter;
    /**
     * Created in init and set to null in onDestroy.
     */
    private MarkSiteDetailView presenter;
    /**
     * These two arrive through the "mNewFindBike" and "mTaskGuid" extras and are only passed on to
     * the presenter.
     */
    private boolean newFindBike;
    private String taskGuid;

    @Override
    public void startGetPhoto() {
    }

    /**
     * Convenience entry that fills in fromPage -1, newFindBike false and a null task guid.
     */
    public static void start(Context context, int mode, String title, int markType, String markSiteGuid, String serviceId, int pointType, List<BikeMarkEntryTypeBean> bikes, String createDate) {
        // Matrix trace markers: every AppMethodBeat.i here is paired with an AppMethodBeat.o
        // carrying the same id before the method returns.
        AppMethodBeat.i(43745);
        start(context, mode, title, markType, -1, markSiteGuid, serviceId, pointType, bikes, createDate, false, null);
        AppMethodBeat.o(43745);
    }

    /**
     * Empty strings and an empty bike list are left out of the Intent, so in init the hasExtra
     * checks keep their defaults (empty strings, null list); taskGuid is put even when null.
     */
    public static void start(Context context, int mode, String title, int markType, int fromPage, String markSiteGuid, String serviceId, int pointType, List<BikeMarkEntryTypeBean> bikes, String createDate, boolean newFindBike, String taskGuid) {
        AppMethodBeat.i(43744);
        Intent i = new Intent(context, ElectricBikeMarkSiteDetailActivity.class);
        i.putExtra("mode", mode);
        if (!TextUtils.isEmpty(title)) {
            i.putExtra("title", title);
        }
        i.putExtra("markType", markType);
        if (!TextUtils.isEmpty(markSiteGuid)) {
            i.putExtra("markSiteGuid", markSiteGuid);
        }
        i.putExtra("fromPage", fromPage);
        if (!TextUtils.isEmpty(serviceId)) {
            i.putExtra("serviceId", serviceId);
        }
        i.putExtra("pointType", pointType);
        // The bike list travels as a JSON string and is decoded in init with a matching
        // TypeReference.
        if (!CollectionUtils.isEmpty(bikes)) {
            String bikeList = JacksonUtils.toJson(bikes);
            if (!TextUtils.isEmpty(bikeList)) {
                i.putExtra("bikeList", bikeList);
            }
        }
        if (!TextUtils.isEmpty(createDate)) {
            i.putExtra("createDate", createDate);
        }
        i.putExtra("mNewFindBike", newFindBike);
        i.putExtra("mTaskGuid", taskGuid);
        context.startActivity(i);
        // A page-view event is tracked only after the activity is launched. Modes 1 to 3 share one
        // event; mode 4 picks one by mark type. For example, mode 4 with markType 2 leaves event
        // null and nothing is tracked.
        UBTEvent event = null;
        switch (mode) {
            case 1:
            case 2:
            case 3:
                event = BosTrackingEvents.ebikeMarkSpotDetailPv;
                break;
            case 4:
                if (markType == 1) {
                    event = BosTrackingEvents.ebikeRecycleSpotDetailPv;
                } else if (markType == 3) {
                    event = BosTrackingEvents.ebikeZeroSpotDetailPv;
                }
                break;
            default:
                break;
        }
        if (event != null) {
            UbtUtil.trackEvent(context, event);
        }
        AppMethodBeat.o(43744);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_mark_site_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(43746);
        super.init();
        // Binding must happen before any bound view is touched below.
        ButterKnife.bind(this);
        imageBatchView.setCallback(this);
        navigationBtn.setOnClickListener(this);
        // Defaults used when an extra is missing; mode keeps its field default of 0 and markType
        // stays -1.
        String markSiteGuid = "";
        String serviceId = "";
        int pointType = -1;
        String createDate = "";
        List<BikeMarkEntryTypeBean> bikeList = null;
        String bikeListJson;
        Intent i = getIntent();
        if (i != null) {
            if (i.hasExtra("mode")) {
                mode = i.getIntExtra("mode", -1);
            }
            if (i.hasExtra("markType")) {
                markType = i.getIntExtra("markType", -1);
            }
            if (i.hasExtra("fromPage")) {
                fromPage = i.getIntExtra("fromPage", -1);
            }
            if (i.hasExtra("markSiteGuid")) {
                markSiteGuid = i.getStringExtra("markSiteGuid");
            }
            if (i.hasExtra("serviceId")) {
                serviceId = i.getStringExtra("serviceId");
            }
            if (i.hasExtra("pointType")) {
                pointType = i.getIntExtra("pointType", -1);
            }
            if (i.hasExtra("bikeList")) {
                bikeListJson = i.getStringExtra("bikeList");
                if (!TextUtils.isEmpty(bikeListJson)) {
                    // The anonymous TypeReference keeps the generic element type, so Jackson
                    // builds BikeMarkEntryTypeBean objects rather than plain maps.
                    bikeList = JacksonUtils.fromJsonTypeRef(bikeListJson, new TypeReference<List<BikeMarkEntryTypeBean>>() {
                    });
                }
            }
            if (i.hasExtra("createDate")) {
                createDate = i.getStringExtra("createDate");
            }
            if (i.hasExtra("title")) {
                this.title = i.getStringExtra("title");
            }

            // Read without a hasExtra check; a missing extra gives false and null.
            newFindBike = i.getBooleanExtra("mNewFindBike", false);
            taskGuid = i.getStringExtra("mTaskGuid");
        }
        topBar.setTitle(title);
        // The right action is chosen by mode: mode 3 shows "create new", mode 4 with markType 3
        // shows "refresh" and hides the row operator header, and mode 4 with markType 1 and every
        // other mode clear it. Mode 4 with another mark type leaves the top bar as the base class
        // set it. The presenter can still replace it later through showStatusWithAction.
        switch (mode) {
            case 3:
                //新建
                topBar.setRightActionColor(R.color.color_B);
                topBar.setRightAction(R.string.create_new);
                break;
            case 4:
                switch (markType) {
                    case 1:
                        topBar.setRightAction("");
                        topBar.setOnRightActionClickListener(null);
                        break;
                    case 3:
                        itemOperatorTitleView.setVisibility(View.GONE);
                        topBar.setRightAction(R.string.refresh);
                        break;
                    default:
                        break;
                }
                break;
            default:
                topBar.setRightAction("");
                topBar.setOnRightActionClickListener(null);
                break;
        }
        // The create-time line is hidden only for point type 1; the default -1 keeps it visible.
        // showDetail applies the same rule again using the loaded point info.
        if (pointType != 1) {
            tv4.setVisibility(View.VISIBLE);
        } else {
            tv4.setVisibility(View.GONE);
        }
        // The activity is passed at both ends of the argument list, and it implements the callback
        // interface through which the presenter reports back.
        presenter = new MarkSiteDetailPresenter(this, mode, markType, fromPage, markSiteGuid, createDate, pointType, bikeList, serviceId, newFindBike, taskGuid, this);
        AppMethodBeat.o(43746);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(43747);
        super.onRightAction();
        switch (mode) {
            case 3:
                //新建
                presenter.showLoading();
                break;
            case 4:
                switch (markType) {
                    case 3:
                        presenter.hideLoading22();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(43747);
    }

    @OnClick(R.id.tv_operating_btn)
    public void doOperating() {
        AppMethodBeat.i(43748);
        presenter.showError();
        AppMethodBeat.o(43748);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(43754);
        ClickTracker.trackClick(view);
        // The tv_operating_btn case is reached from row buttons. bindItem stores each row's item
        // under extra_adapter_item_data, and this cast hands it to the presenter.
        switch (view.getId()) {
            case R.id.tv_operating_btn:
                presenter.showBikeItem((MarkSiteBikeItem) view.getTag(R.id.extra_adapter_item_data));
                break;
            case R.id.tv_navigation:
                presenter.showEmpty();
                break;
            default:
                break;
        }
        AppMethodBeat.o(43754);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(43755);
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.onCreate();
        }
        AppMethodBeat.o(43755);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(43756);
        // The presenter is notified and then dropped, so the later null-guarded calls skip it.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(43756);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(43749);
        super.onResume();
        presenter.onResume();
        AppMethodBeat.o(43749);
    }

    @Override
    public void showDetail(MarkSiteDetail markSiteDetail) {
        AppMethodBeat.i(43750);
        if (markSiteDetail != null) {
            listRecyclerView.setVisibility(View.VISIBLE);
            if (adapter == null) {
                // The adapter is created raw, so onBind and onItemClick receive Object and cast it
                // to MarkSiteBikeItem before delegating.
                adapter = new SingleTypeRecycleAdapter(this, R.layout.business_moped_item_electric_bike_mark_detail) {

                    // Row state comes from recycleStatus: 0 shows "not dealt" with a button that
                    // depends on mode and mark type, and 1 shows "dealt" with the button gone.
                    public void bindItem(CommonViewHolder holder, MarkSiteBikeItem data, int position) {
                        AppMethodBeat.i(43741);
                        holder.setText(R.id.tv_number, data.getBikeNo() != null ? data.getBikeNo() : "");
                        holder.setText(R.id.tv_mark_person, data.getMarkPersonName() != null ? data.getMarkPersonName() : "");
                        TextView statusTv = (TextView) holder.getView(R.id.tv_mark_status);
                        TextView operatingBtnView = (TextView) holder.getView(R.id.tv_operating_btn);
                        switch (data.getRecycleStatus()) {
                            case 0:
                                // Reset to visible first because a recycled holder may still have
                                // the button gone from an earlier status-1 row.
                                operatingBtnView.setVisibility(View.VISIBLE);
                                if (ElectricBikeMarkSiteDetailActivity.this.mode == 1 || ElectricBikeMarkSiteDetailActivity.this.mode == 2 || ElectricBikeMarkSiteDetailActivity.this.mode == 3) {
                                    // In modes 1 to 3 the abandon button is offered only to users
                                    // whose roles include EVBIKE_MARK_ABANDON.
                                    if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(), ElectricBikeAuth.EVBIKE_MARK_ABANDON.code)) {
                                        ViewExtKt.setVisible(operatingBtnView);
                                        operatingBtnView.setText(R.string.abandon);
                                        operatingBtnView.setTag(R.id.extra_item_position, position);
                                        operatingBtnView.setTag(R.id.extra_adapter_item_data, data);
                                        operatingBtnView.setOnClickListener(ElectricBikeMarkSiteDetailActivity.this);
                                    } else {
                                        // Tags and listener are cleared as well, so a recycled row
                                        // cannot pass an earlier row's item to the presenter.
                                        ViewExtKt.setInvisible(operatingBtnView);
                                        operatingBtnView.setTag(R.id.extra_item_position, null);
                                        operatingBtnView.setTag(R.id.extra_adapter_item_data, null);
                                        operatingBtnView.setOnClickListener(null);
                                    }
                                    statusTv.setText(R.string.not_deal);
                                } else if (ElectricBikeMarkSiteDetailActivity.this.mode == 4) {
                                    // For mark types 1 and 4 the row button becomes "call bell";
                                    // its visibility was already set to visible above.
                                    if (markType == 1 || markType == 4) {
                                        operatingBtnView.setText(R.string.call_bell);
                                        operatingBtnView.setTag(R.id.extra_item_position, position);
                                        operatingBtnView.setTag(R.id.extra_adapter_item_data, data);
                                        operatingBtnView.setOnClickListener(ElectricBikeMarkSiteDetailActivity.this);
                                        statusTv.setText(R.string.not_deal);
                                    } else if (markType == 3) {
                                        //隐藏
                                        holder.getView(R.id.ll_operating).setVisibility(View.GONE);
                                        statusTv.setText(R.string.not_deal);
                                    } else {
                                        statusTv.setText(R.string.not_deal);
                                    }
                                } else {
                                    operatingBtnView.setText("");
                                    operatingBtnView.setOnClickListener(null);
                                    statusTv.setText(R.string.not_deal);
                                }
                                break;
                            case 1:
                                operatingBtnView.setVisibility(View.GONE);
                                statusTv.setText(R.string.has_been_deal);
                                break;
                            default:
                                break;
                        }
                        AppMethodBeat.o(43741);
                    }

                    // Returning false leaves row taps unhandled; only the row button acts.
                    public boolean handleItemClick(View view, MarkSiteBikeItem data, int position) {
                        return false;
                    }

                    @Override
                    public void onBind(CommonViewHolder commonViewHolder, Object obj, int i) {
                        AppMethodBeat.i(43742);
                        bindItem(commonViewHolder, (MarkSiteBikeItem) obj, i);
                        AppMethodBeat.o(43742);
                    }

                    @Override
                    public boolean onItemClick(View view, Object obj, int i) {
                        AppMethodBeat.i(43743);
                        boolean handled = handleItemClick(view, (MarkSiteBikeItem) obj, i);
                        AppMethodBeat.o(43743);
                        return handled;
                    }
                };
                // First load: set the data, attach the adapter, add a 1-pixel divider in color_W
                // and use a vertical linear layout.
                adapter.updateData(markSiteDetail.getBikeList());
                listRecyclerView.setAdapter(adapter);
                DividerDecoration itemDecoration = new DividerDecoration(LinearLayoutManager.VERTICAL, new ColorDrawable(ResourceUtils.getColor4(R.color.color_W)), 1);
                listRecyclerView.addItemDecoration(itemDecoration);

                LinearLayoutManager layoutManager = new LinearLayoutManager(ElectricBikeMarkSiteDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                listRecyclerView.setLayoutManager(layoutManager);
            } else {
                // Later loads only swap the data, so the divider is not added a second time.
                adapter.updateData(markSiteDetail.getBikeList());
                adapter.notifyDataSetChanged();
            }
            if (markSiteDetail.getPointInfo() != null) {
                // Point type 1 is rendered as a service station (the else branch); every other
                // type is rendered as a mark site.
                if (markSiteDetail.getPointInfo().getPointType() != 1) {
                    if(TextUtils.isEmpty(title)){
                        topBar.setTitle(markSiteDetail.getPointInfo().getAddress());
                    }
                    tv4.setVisibility(View.VISIBLE);
                    //tv1显示：地址
                    tv1.setText(getString(R.string.address_format, markSiteDetail.getPointInfo().getAddress() != null ? markSiteDetail.getPointInfo().getAddress() : ""));
                    //tv2显示：标点说明
                    tv2.setText(getString(R.string.explain_format, markSiteDetail.getPointInfo().getRemark() != null ? markSiteDetail.getPointInfo().getRemark() : ""));
                    //tv3显示：标点人
                    tv3.setText(getString(R.string.create_person_format, markSiteDetail.getPointInfo().getCreateUserName() != null ? markSiteDetail.getPointInfo().getCreateUserName() : ""));
                    // Timestamp.valueOf needs the JDBC "yyyy-[m]m-[d]d hh:mm:ss[.f...]" form. If
                    // parsing fails, the error is logged and the raw string is shown unchanged.
                    String time = markSiteDetail.getPointInfo().getCreateDateStr();
                    if (!TextUtils.isEmpty(time)) {
                        try {
                            Timestamp timestamp = Timestamp.valueOf(time);
                            time = DateTimeUtils.formatDate(new Date(timestamp.getTime()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm));
                        } catch (Throwable throwable) {
                            Logger.logThrowableWithTag(ElectricBikeMarkSiteDetailActivity.class.getSimpleName(), "", throwable);
                        }
                    }
                    //tv4显示：时间
                    tv4.setText(getString(R.string.create_time_format, TextUtils.isEmpty(time) ? "" : time));
                } else {
                    //服务站
                    if(TextUtils.isEmpty(title)){
                        topBar.setTitle(markSiteDetail.getPointInfo().getServiceName());
                    }
                    // Service stations have no create-time line, so tv4 is hidden here whatever
                    // init decided.
                    tv4.setVisibility(View.GONE);
                    //tv1显示：服务站名
                    tv1.setText(markSiteDetail.getPointInfo().getServiceName() != null ? markSiteDetail.getPointInfo().getServiceName() : "");
                    //tv2显示：地址
                    tv2.setText(getString(R.string.address_format, markSiteDetail.getPointInfo().getAddress() != null ? markSiteDetail.getPointInfo().getAddress() : ""));
                    //tv3显示：负责人
                    tv3.setText(getString(R.string.principal_format, markSiteDetail.getPointInfo().getLeadPerson() != null ? markSiteDetail.getPointInfo().getLeadPerson() : ""));
                }
                //tv5显示：更新时间
                tv5.setText(getString(R.string.update_time_format, markSiteDetail.getPointInfo().getUpdateDate() != 0 ? DateTimeUtils.formatDate(new Date(markSiteDetail.getPointInfo().getUpdateDate()), getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)) : ""));
                //tv6显示：标点类型
                tv6.setText(getString(R.string.mark_type_format, ElectricBikeMarkSiteSelectType.getMarkSiteNameByCode(markSiteDetail.getPointInfo().getMarkType())));
                //tv7显示：待关锁车辆数
                tv7.setText(getString(R.string.to_be_closed_vehicle_count_format, markSiteDetail.getPointInfo().getPendingNum()));
                //图片
                if (!CollectionUtils.isEmpty(markSiteDetail.getPointInfo().getImageUrl())) {
                    // Thumbnails are shown in the grid, and the original-size URLs are handed over
                    // for the enlarged view.
                    imageBatchView.setVisibility(View.VISIBLE);
                    imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(markSiteDetail.getPointInfo().getImageUrl()));
                    imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(markSiteDetail.getPointInfo().getImageUrl()));
                } else {
                    imageBatchView.setVisibility(View.GONE);
                }
            } else {
                // Same clearing as the null-detail branch below, except the bike list stays
                // visible.
                if(TextUtils.isEmpty(title)){
                    topBar.setTitle("");
                }
                tv1.setText("");
                tv2.setText("");
                tv3.setText("");
                // tv4 is cleared only when it is showing; a hidden tv4 keeps its text.
                if(tv4.getVisibility()== View.VISIBLE) {
                    tv4.setText("");
                }
                imageBatchView.setVisibility(View.GONE);
                tv5.setText("");
                tv6.setText("");
                tv7.setText("");
            }
        } else {
            if(TextUtils.isEmpty(title)){
                topBar.setTitle("");
            }
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
            if(tv4.getVisibility()== View.VISIBLE) {
                tv4.setText("");
            }
            imageBatchView.setVisibility(View.GONE);
            tv5.setText("");
            tv6.setText("");
            tv7.setText("");
            // Only the null-detail case hides the bike list.
            listRecyclerView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(43750);
    }

    @Override
    public void showStatus(boolean isShowBtn, String name) {
        AppMethodBeat.i(43751);
        if (isShowBtn) {
            operatingBtn.setVisibility(View.VISIBLE);
            operatingBtn.setText(name);
        } else {
            operatingBtn.setVisibility(View.GONE);
        }
        AppMethodBeat.o(43751);
    }

    @Override
    public void showStatusWithAction(boolean show, String name, TopBar.OnRightActionClickListener listener) {
        AppMethodBeat.i(43752);
        if (show) {
            topBar.setRightAction(name);
            topBar.setOnRightActionClickListener(listener);
        } else {
            topBar.setRightAction("");
            topBar.setOnRightActionClickListener(null);
        }
        AppMethodBeat.o(43752);
    }

    @Override
    public void showPhotoDialog(List<String> thumbnailUrls, String remark, int position, List<String> originalImageUrls) {
        AppMethodBeat.i(43753);
        // Only the original image URLs and the start position reach the dialog.
        PhotoViewDialog photoViewDialog = PhotoViewDialog.create(ElectricBikeMarkSiteDetailActivity.this, originalImageUrls, position);
        photoViewDialog.show();
        AppMethodBeat.o(43753);
    }
}
