/*
 * Shows the detail of one electric bike mark site: text rows, photos and a list of bikes, with
 * top-bar and row actions chosen by mode and mark type. launch packs the arguments into Intent
 * extras, and init reads them back, sets up the top bar and tv4, then builds
 * ElectricBikeMarkSiteDetailPresenter with everything it parsed. The presenter drives the screen
 * through the callbacks refreshMarkSiteDetail, refreshOperatingBtn, showHideRightTxtBtn and
 * showPhotoDialog. currentMode and markType are read in init, onRightAction and the row binder, so
 * all three must agree on the same codes (modes 3 and 4, mark types 1 and 3). Clicks on row
 * buttons and on the navigation view reach the presenter through onClick, while the bottom
 * operating button reaches it through doOperating.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteBikeItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command.ElectricBikeMarkSiteDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeServiceStationPhoto;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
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
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Description : ElectricBikeMarkSiteDetailActivity
 * <p></p>
 * 电单车标点详情activity
 */
public class ElectricBikeMarkSiteDetailActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener, ElectricBikeMarkSiteDetailPresenter.MarkSiteInfoCallback, ImageBatchListener {
    /**
     * Tag passed to Logger when the creation time cannot be parsed.
     */
    private static final String TAG = "ElectricBikeMarkSiteDetailActivity";

    /**
     * Keys for the extras that launch writes and init reads; both sides must use these same
     * constants.
     */
    public static final String EXTRA_MODE = "mode";//模式
    public static final String EXTRA_TITLE = "title";//标题栏
    public static final String EXTRA_MARK_TYPE = "markType";//标点类型
    public static final String EXTRA_FROM_PAGE = "fromPage";//页面类型
    public static final String EXTRA_MARK_SITE_GUID = "markSiteGuid";//标点guid
    public static final String EXTRA_POINT_TYPE = "pointType";//点位类型
    public static final String EXTRA_BIKE_LIST = "bikeList";//车辆列表
    public static final String EXTRA_CREATE_DATE = "createDate";//创建时间
    public static final String EXTRA_SERVICE_ID = "serviceId";//服务网点id

    public static final String EXTRA_PAGE_TYPE = "pageType";//页面类型

    /**
     * tv1 to tv7 have no fixed meaning; refreshMarkSiteDetail fills them differently by point type
     * (name, address and principal for point type 1, otherwise address, remark, creator and
     * creation time in tv4).
     */
    @BindView(R2.id.tv_1) TextView tv1;
    @BindView(R2.id.ibv_images) ImageBatchView imageBatchView;
    @BindView(R2.id.tv_2) TextView tv2;
    @BindView(R2.id.tv_3) TextView tv3;
    @BindView(R2.id.tv_4) TextView tv4;
    @BindView(R2.id.tv_5) TextView tv5;
    @BindView(R2.id.tv_6) TextView tv6;
    @BindView(R2.id.tv_7) TextView tv7;
    @BindView(R2.id.tv_navigation) TextView navigationBtn;
    @BindView(R2.id.tv_item_operator_title) TextView itemOperatorTitleView;
    @BindView(R2.id.rv_list) RecyclerView listRecyclerView;

    /**
     * The screen-level button. ButterKnife sends its clicks to doOperating, and
     * refreshOperatingBtn sets whether it shows and what it says. Row buttons use the same view id
     * but are handled by onClick.
     */
    @BindView(R2.id.tv_operating_btn) TextView operatingBtn;

    /**
     * Built as the last step of init and set to null in onDestroy.
     */
    private ElectricBikeMarkSiteDetailPresenter presenter;

    /**
     * Created on the first non-null detail, so the RecyclerView adapter, divider and layout
     * manager are set up once.
     */
    private SingleTypeRecycleAdapter<MarkSiteBikeItem> adapter;

    /**
     * Read from extras in init; markType falls back to -1, while currentMode stays 0 if the extra
     * is absent.
     */
    private int currentMode;
    private int markType;

    /**
     * When non-empty, this caller-supplied title wins, and refreshMarkSiteDetail never replaces it
     * with a title taken from the detail.
     */
    private String extraTitle;

    /**
     * Stays -1 when the short launch overload is used; passed on to the presenter unchanged.
     */
    private int fromPage;

    public static void launch(Context context, int mode, String title, int markType,
                              String markSiteGuid, String serviceId, int pointType,
                              List<BikeMarkEntryTypeBean> bikes, String createDate) {
        // Delegates with fromPage -1.
        launch(context, mode, title, markType, -1, markSiteGuid, serviceId, pointType, bikes, createDate);
    }

    /**
     * Int values are always written, but empty strings and empty bike lists are left out, so init
     * falls back to its defaults of empty string or null list for them.
     */
    public static void launch(Context context, int mode, String title, int markType, int fromPage,
                              String markSiteGuid, String serviceId, int pointType, List<BikeMarkEntryTypeBean> bikes,
                              String createDate) {
        Intent intent = new Intent(context, ElectricBikeMarkSiteDetailActivity.class);

        intent.putExtra(EXTRA_MODE, mode);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(EXTRA_TITLE, title);
        }

        intent.putExtra(EXTRA_MARK_TYPE, markType);

        if (!TextUtils.isEmpty(markSiteGuid)) {
            intent.putExtra(EXTRA_MARK_SITE_GUID, markSiteGuid);
        }

        intent.putExtra(EXTRA_FROM_PAGE, fromPage);

        if (!TextUtils.isEmpty(serviceId)) {
            intent.putExtra(EXTRA_SERVICE_ID, serviceId);
        }

        intent.putExtra(EXTRA_POINT_TYPE, pointType);

        // init() parses this string back with the same JacksonUtils and the element type
        // BikeMarkEntryTypeBean. Both sides must keep that type.
        if (!CollectionUtils.isEmpty(bikes)) {
            String bikesStr = JacksonUtils.toJson(bikes);
            // If serialization gives an empty string the extra is skipped, and init then passes a
            // null bike list to the presenter.
            if (!TextUtils.isEmpty(bikesStr)) {
                intent.putExtra(EXTRA_BIKE_LIST, bikesStr);
            }
        }

        if (!TextUtils.isEmpty(createDate)) {
            intent.putExtra(EXTRA_CREATE_DATE, createDate);
        }

        context.startActivity(intent);
    }

    @OnClick(R2.id.tv_operating_btn)
    public void doOperating() {
        // Runs from the screen-level button through the debounced listener set up by ButterKnife.
        presenter.reloadDetail();
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_mark_site_detail;
    }

    @Override
    protected void init() {
        super.init();
        // Must run before any bound view is touched below, or those fields are still null.
        ButterKnife.bind(this);

        imageBatchView.setCallback(this);

        navigationBtn.setOnClickListener(this);

        Intent intent = getIntent();


        // Defaults for extras that are absent: empty strings, a null bike list and -1 for ints;
        // markType is reset to -1 on every init.
        String markSiteGuid = "";
        String serviceId = "";
        List<BikeMarkEntryTypeBean> bikes = null;
        int pointType = -1;
        String createDate = "";
        markType = -1;
        if (intent != null) {
            if (intent.hasExtra(EXTRA_MODE)) {
                currentMode = intent.getIntExtra(EXTRA_MODE, -1);
            }

            if (intent.hasExtra(EXTRA_MARK_TYPE)) {
                markType = intent.getIntExtra(EXTRA_MARK_TYPE, -1);
            }

            if (intent.hasExtra(EXTRA_FROM_PAGE)) {
                fromPage = intent.getIntExtra(EXTRA_FROM_PAGE, -1);
            }

            if (intent.hasExtra(EXTRA_MARK_SITE_GUID)) {
                markSiteGuid = intent.getStringExtra(EXTRA_MARK_SITE_GUID);
            }

            if (intent.hasExtra(EXTRA_SERVICE_ID)) {
                serviceId = intent.getStringExtra(EXTRA_SERVICE_ID);
            }

            if (intent.hasExtra(EXTRA_POINT_TYPE)) {
                pointType = intent.getIntExtra(EXTRA_POINT_TYPE, -1);
            }

            if (intent.hasExtra(EXTRA_BIKE_LIST)) {
                String bikesStr = intent.getStringExtra(EXTRA_BIKE_LIST);
                if (!TextUtils.isEmpty(bikesStr)) {
                    // The anonymous TypeReference subclass keeps the List<BikeMarkEntryTypeBean>
                    // element type at runtime, so Jackson builds beans instead of plain maps.
                    bikes = JacksonUtils.fromJsonTypeRef(bikesStr, new TypeReference<List<BikeMarkEntryTypeBean>>() {
                    });
                }
            }

            if (intent.hasExtra(EXTRA_CREATE_DATE)) {
                createDate = intent.getStringExtra(EXTRA_CREATE_DATE);
            }

            if (intent.hasExtra(EXTRA_TITLE)) {
                extraTitle = intent.getStringExtra(EXTRA_TITLE);
            }
        }

        // May be null here; once a detail arrives, refreshMarkSiteDetail sets a title from it only
        // when extraTitle is empty.
        topBar.setTitle(extraTitle);

        // Mode 3 offers a create action, and mode 4 with mark type 3 offers refresh and hides the
        // row operator title. Mode 4 with mark type 1, and any mode other than 3 or 4, clear the
        // right action. Mode 4 with any other mark type leaves the top bar as it was.
        // onRightAction must follow the same cases.
        switch (currentMode) {
            case 3:

                topBar.setRightActionColor(R.color.color_B);
                topBar.setRightAction(R.string.change_battery_create_new);

                break;
            case 4:
                switch (markType) {
                    case 3:

                        itemOperatorTitleView.setVisibility(View.GONE);

                        topBar.setRightAction(R.string.change_battery_refresh);

                        break;
                    case 1:

                        topBar.setRightAction("");
                        topBar.setOnRightActionClickListener(null);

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

        // Point type 1 layouts have no creation-time row. refreshMarkSiteDetail sets this again
        // from the point type in the loaded detail.
        if (pointType == 1) {
            tv4.setVisibility(View.GONE);
        } else {
            tv4.setVisibility(View.VISIBLE);
        }

        // Built only after every extra is parsed; the activity is passed both as the context and
        // as the MarkSiteInfoCallback.
        presenter = new ElectricBikeMarkSiteDetailPresenter(this, currentMode, markType, fromPage, markSiteGuid, createDate, pointType, bikes, serviceId, this);
    }

    @Override
    public void onClick(View v) {
        // Row buttons carry their MarkSiteBikeItem in the extra_adapter_item_data tag set in
        // onBind, and that item goes to showBikeItem. The navigation view, wired in init, calls
        // refreshOperating.
        int id = v.getId();
        if (id == R.id.tv_operating_btn) {
            presenter.showBikeItem((MarkSiteBikeItem) v.getTag(R.id.extra_adapter_item_data));
        } else if (id == R.id.tv_navigation) {
            presenter.refreshOperating();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Guarded so onCreate reaches the presenter only if init has already built it.
        if (presenter != null) {
            presenter.onCreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference after onDestroy means later lifecycle calls that check for null
        // skip the presenter.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();

        // Matches the top-bar setup in init: mode 3 runs initView, mode 4 with mark type 3 reloads
        // the detail, and every other case does nothing.
        switch (currentMode) {
            case 3:
                presenter.initView();
                break;
            case 4:
                switch (markType) {
                    case 3:
                        presenter.loadDetail();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the AppMethodBeat tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshMarkSiteDetail(MarkSiteDetail detail) {
        // There are three cases: a null detail clears the header and hides the list; a detail
        // without point info clears the header but keeps the list; otherwise both are filled.
        if (detail != null) {
            listRecyclerView.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new SingleTypeRecycleAdapter<MarkSiteBikeItem>(ElectricBikeMarkSiteDetailActivity.this, R.layout.business_changebattery_item_electric_bike_mark_detail) {
                    @Override
                    public void onBind(CommonViewHolder holder, MarkSiteBikeItem item, int position) {
                        holder.setText(R.id.tv_number, item.getBikeNo() != null ? item.getBikeNo() : "");
                        holder.setText(R.id.tv_mark_person, item.getMarkPersonName() != null ? item.getMarkPersonName() : "");

                        TextView statusTv = (TextView) holder.getView(R.id.tv_mark_status);
                        TextView operatingBtn = (TextView) holder.getView(R.id.tv_operating_btn);

                        // Status 0 means not yet handled: the row button is shown and its action
                        // depends on the mode. Status 1 hides the button. Any other value leaves
                        // the recycled row views as they were.
                        switch (item.getRecycleStatus()) {
                            case 0:
                                operatingBtn.setVisibility(View.VISIBLE);

                                // Modes 1 to 3 show an abandon action, and mode 4 shows a
                                // call-bell action for mark type 1 or hides the whole operating
                                // area for mark type 3. Where a listener is set, the item is
                                // stored in the view tag so that onClick can read it back.
                                switch (currentMode) {
                                    case 1:
                                    case 2:
                                    case 3:
                                        operatingBtn.setText(R.string.change_battery_abandon);
                                        operatingBtn.setTag(R.id.extra_item_position, position);
                                        operatingBtn.setTag(R.id.extra_adapter_item_data, item);

                                        operatingBtn.setOnClickListener(ElectricBikeMarkSiteDetailActivity.this);
                                        break;
                                    case 4:
                                        switch (markType) {
                                            case 3:
                                                holder.getView(R.id.ll_operating).setVisibility(View.GONE);
                                                break;
                                            case 1:
                                                operatingBtn.setText(R.string.change_battery_call_bell);
                                                operatingBtn.setTag(R.id.extra_item_position, position);
                                                operatingBtn.setTag(R.id.extra_adapter_item_data, item);

                                                operatingBtn.setOnClickListener(ElectricBikeMarkSiteDetailActivity.this);
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        operatingBtn.setText("");
                                        operatingBtn.setOnClickListener(null);
                                        break;
                                }

                                statusTv.setText(R.string.change_battery_not_deal);
                                break;
                            case 1:
                                operatingBtn.setVisibility(View.GONE);
                                statusTv.setText(R.string.change_battery_has_been_deal);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public boolean onItemClick(View view, MarkSiteBikeItem item, int position) {
                        return false;
                    }
                };

                // Data is loaded before the adapter is attached, so the first layout already shows
                // the rows.
                adapter.updateData(detail.getBikeList());
                listRecyclerView.setAdapter(adapter);
                // The divider is added only on this first pass, because adding it again on every
                // refresh would stack decorations.
                DividerDecoration mDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_W)), 1);
                listRecyclerView.addItemDecoration(mDecoration);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                listRecyclerView.setLayoutManager(layoutManager);
            } else {
                // Later refreshes reuse the same adapter and only swap in the data.
                adapter.updateData(detail.getBikeList());
                adapter.notifyDataSetChanged();
            }

            if (detail.getPointInfo() != null) {
                //服务网点
                if (detail.getPointInfo().getPointType() == 1) {
                    if (TextUtils.isEmpty(extraTitle)) {
                        topBar.setTitle(detail.getPointInfo().getServiceName());
                    }
                    tv4.setVisibility(View.GONE);

                    tv1.setText(detail.getPointInfo().getServiceName() != null ? detail.getPointInfo().getServiceName() : "");
                    tv2.setText(getString(R.string.change_battery_address
                            , detail.getPointInfo().getAddress() != null ? detail.getPointInfo().getAddress() : ""));
                    tv3.setText(getString(R.string.change_battery_principal_format
                            , (detail.getPointInfo().getLeadPerson() != null ? detail.getPointInfo().getLeadPerson() : "")));
                } else {
                    if (TextUtils.isEmpty(extraTitle)) {
                        topBar.setTitle(detail.getPointInfo().getAddress());
                    }
                    tv4.setVisibility(View.VISIBLE);

                    tv1.setText(getString(R.string.change_battery_address
                            , detail.getPointInfo().getAddress() != null ? detail.getPointInfo().getAddress() : ""));
                    tv2.setText(getString(R.string.change_battery_explain_format
                            , detail.getPointInfo().getRemark() != null ? detail.getPointInfo().getRemark() : ""));
                    tv3.setText(getString(R.string.change_battery_create_person_format
                            , (detail.getPointInfo().getCreateUserName() != null ? detail.getPointInfo().getCreateUserName() : "")));

                    // Timestamp.valueOf needs the JDBC yyyy-[m]m-[d]d hh:mm:ss[.f...] form. If
                    // parsing fails, the error is logged and the raw string is shown as is.
                    String timeStr = detail.getPointInfo().getCreateDateStr();
                    if (!TextUtils.isEmpty(timeStr)) {
                        try {
                            Timestamp createTimeTS = Timestamp.valueOf(timeStr);
                            timeStr = DateTimeUtils.formatDate(new Date(createTimeTS.getTime()), getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm));
                        } catch (Throwable e) {
                            Logger.logThrowableWithTag(TAG, "", e);
                        }
                    }
                    tv4.setText(getString(R.string.change_battery_create_time_format
                            , TextUtils.isEmpty(timeStr) ? "" : timeStr));
                }
                // An update date of 0 is treated as absent and shown as empty; any other value is
                // epoch milliseconds formatted with the same pattern as the creation time.
                tv5.setText(
                        getString(R.string.change_battery_update_time_format
                                , detail.getPointInfo().getUpdateDate() != 0 ? DateTimeUtils.formatDate(new Date(detail.getPointInfo().getUpdateDate())
                                        , getString(R.string.change_battery_time_format_yyyy_year_MM_month_dd_day_space_HH_mm)) : ""));
                tv6.setText(
                        getString(R.string.change_battery_mark_type_format
                                , ElectricBikeMarkSiteSelectType.getMarkSiteNameByCode(detail.getPointInfo().getMarkType())));
                tv7.setText(getString(R.string.change_battery_to_be_closed_vehicle_count_format
                        , detail.getPointInfo().getPendingNum()));


                if (!CollectionUtils.isEmpty(detail.getPointInfo().getImageUrl())) {
                    imageBatchView.setVisibility(View.VISIBLE);
                    // Thumbnails fill the grid, and the original URLs are used when an image is
                    // opened large.
                    imageBatchView.setImageShowUrls(ElectricBikeServiceStationPhoto.getThumbnailUrls(detail.getPointInfo().getImageUrl()));

                    imageBatchView.setBigImageShowUrls(ElectricBikeServiceStationPhoto.getOriginalImageUrls(detail.getPointInfo().getImageUrl()));
                } else {
                    imageBatchView.setVisibility(View.GONE);
                }

            } else {
                if (TextUtils.isEmpty(extraTitle)) {
                    topBar.setTitle("");
                }
                tv1.setText("");
                tv2.setText("");
                tv3.setText("");
                // tv4 is cleared only while visible, because it stays hidden for point type 1.
                if (tv4.getVisibility() == View.VISIBLE) {
                    tv4.setText("");
                }
                imageBatchView.setVisibility(View.GONE);

                tv5.setText("");
                tv6.setText("");
                tv7.setText("");
            }

        } else {
            if (TextUtils.isEmpty(extraTitle)) {
                topBar.setTitle("");
            }
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
            if (tv4.getVisibility() == View.VISIBLE) {
                tv4.setText("");
            }
            imageBatchView.setVisibility(View.GONE);

            tv5.setText("");
            tv6.setText("");
            tv7.setText("");

            listRecyclerView.setVisibility(View.GONE);
        }


    }

    @Override
    public void refreshOperatingBtn(boolean loadeAble, String txt) {
        // Hiding leaves the old text in place; only visibility changes.
        if (loadeAble) {
            operatingBtn.setVisibility(View.VISIBLE);
            operatingBtn.setText(txt);
        } else {
            operatingBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHideRightTxtBtn(boolean loadeAble, String txt, TopBar.OnRightActionClickListener listener) {
        // When the action is hidden, both the text and the listener are cleared, so a tap on the
        // empty area does nothing.
        if (loadeAble) {
            topBar.setRightAction(txt);
            topBar.setOnRightActionClickListener(listener);
        } else {
            topBar.setRightAction("");
            topBar.setOnRightActionClickListener(null);
        }
    }

    @Override
    public void startGetPhoto() {

    }

    @Override
    public void showPhotoDialog(List<String> images, String tag, int current, List<String> urls) {
        // Only images and the starting index are used; tag and urls are ignored.
        PhotoViewDialog.create(this, images, current).show();
    }
}
