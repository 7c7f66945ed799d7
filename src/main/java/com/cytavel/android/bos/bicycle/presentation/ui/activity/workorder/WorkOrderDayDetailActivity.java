/*
 * Shows one day's work-order record: a header with the date, order count and validity percentage,
 * a horizontal strip of seven category tabs with counts and percentages, and a list of work items.
 * WorkOrderDayDetailPresenterImpl does the querying and drives this activity back through the
 * WorkOrderDayCallback methods. Tab taps, list taps, the filter button, the right action and
 * activity results are all forwarded to that presenter. selectedIndex is kept here only for
 * highlighting. Long-pressing a bike number opens a popup that copies it to the clipboard.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetail;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetailItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder.WorkOrderDayDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.WorkOrderDayView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.WorkOrderDayDetailAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.choice.SelectDataCallback;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ChoiceDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkOrderDayDetailActivity extends BaseBackActivity implements WorkOrderDayView.WorkOrderDayCallback {
    @BindView(R.id.tv_datetime)
    TextView dateTV;
    @BindView(R.id.tv_order_count)
    TextView orderCountTV;
    @BindView(R.id.tv_day_percent)
    TextView percentTV;
    @BindView(R.id.lv_data)
    ListView listView;
    @BindView(R.id.rv_top_bar)
    RecyclerView topBarRv;
    private WorkOrderDayView presenter;
    private WorkOrderDayDetailAdapter adapter;
    /**
     * Adapter position of the highlighted tab. It starts at the first tab and is not reset when
     * showDayDetail rebuilds the tabs.
     */
    private int selectedIndex = 0;
    /**
     * Load-more footer. It is inflated once on first use and then added or removed as loading
     * toggles.
     */
    private View footerView;
    private SingleTypeRecycleAdapter<WorkOrderTopBarBean> topBarAdapter;
    private List<WorkOrderTopBarBean> topBarItems = new ArrayList<>();
    private PopupWindow copyPopup;

    /**
     * Without a userGuid extra, init takes the queryDayDetail path. The page view is reported only
     * through this entry point.
     */
    public static void startByDate(Context context, long dateTime, int scanStatus) {
        Intent intent = new Intent(context, WorkOrderDayDetailActivity.class);
        intent.putExtra("datetime", dateTime);
        intent.putExtra("type", scanStatus);
        context.startActivity(intent);
        UbtReporter.recordPageView(context, BosUbtEvents.personalWorkRecordListVisit);
    }

    /**
     * With a userGuid extra, init queries that user's day items instead of the day detail.
     */
    public static void startByGuidAndDate(Context context, String userGuid, long dateTime, int scanStatus) {
        Intent intent = new Intent(context, WorkOrderDayDetailActivity.class);
        intent.putExtra("userGuid", userGuid);
        intent.putExtra("datetime", dateTime);
        intent.putExtra("type", scanStatus);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_work_order_day_detail;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        adapter = new WorkOrderDayDetailAdapter();
        listView.setAdapter(adapter);
        presenter = new WorkOrderDayDetailPresenterImpl(this, this);
        String userguid = getIntent().getStringExtra("userGuid");
        // A missing datetime extra falls back to 0, which is passed to the presenter as is.
        long dateTime = getIntent().getLongExtra("datetime", 0);
        // An empty userGuid and an absent one both lead to queryDayDetail.
        if (TextUtils.isEmpty(userguid)) {
            presenter.queryDayDetail(dateTime);
        } else {
            presenter.queryDayItems(userguid, dateTime);
        }
        topBarAdapter = new SingleTypeRecycleAdapter<WorkOrderTopBarBean>(this, R.layout.business_bicycle_item_work_order_top_bar) {
            @Override
            public void onBind(CommonViewHolder vh, WorkOrderTopBarBean workOrderTopBarBean, int position) {
                BicycleSwitchBtn switchBtn = (BicycleSwitchBtn) vh.getView(R.id.switch_btn);
                switchBtn.setTitle(workOrderTopBarBean.getTopBarTitle());
                // A missing count or percentage becomes an empty string, so the formatted subtitle
                // never shows null.
                switchBtn.setSubTitle(getString(R.string.info_work_order_switch,
                        workOrderTopBarBean.getTopBarCt() != null ? workOrderTopBarBean.getTopBarCt() : "",
                        workOrderTopBarBean.getTopBarPer() != null ? workOrderTopBarBean.getTopBarPer() : ""));
                switchBtn.setActive(selectedIndex == position);
            }

            @Override
            public boolean onItemClick(View view, WorkOrderTopBarBean bean, int position) {
                // The presenter gets the bean's tab index (1 to 7, as built in showDayDetail),
                // while selectedIndex keeps the adapter position. Tapping the third tab sends 3
                // and stores 2. notifyDataSetChanged then rebinds every tab so that only the new
                // one is active.
                presenter.setDayTab(bean.getIndex());
                selectedIndex = position;
                notifyDataSetChanged();
                return false;
            }
        };
        topBarRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        topBarRv.setAdapter(topBarAdapter);
        adapter.setLongClickListener(new WorkOrderDayDetailAdapter.BikeNoLongClickListener() {
            @Override
            public void onBikeNoLongClick(View view, String bikeNo) {
                showCopyPopup(view, bikeNo);
            }
        });
    }

    private void showCopyPopup(View view, final String text) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_view_copy_pop, null);
        // A new focusable popup is built on every long press and replaces the reference. Focusable
        // plus outside-touchable lets a tap elsewhere dismiss it.
        copyPopup = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        copyPopup.setTouchable(true);
        copyPopup.setOutsideTouchable(true);
        // A background is set, even though it is empty, because PopupWindow needs one for outside
        // touches to dismiss it on older platform versions.
        copyPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupView.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before copying. The copied text is the bike number captured
                // when the popup was opened.
                if (copyPopup != null && copyPopup.isShowing()) {
                    copyPopup.dismiss();
                }
                copyText(text);
            }
        });
        copyPopup.showAsDropDown(view);
    }

    private void copyText(String text) {
        DeviceUtils.copyToClipboard(this, text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the arguments in a different order: data first, then the request and
        // result codes.
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    protected void onRightAction() {
        presenter.refreshDay();
    }

    @Override
    public void showDayDetail(WorkOrderDayDetail workOrderDayDetail) {
        dateTV.setText(DateTimeUtils.formatDate(new Date(workOrderDayDetail.getDateTime()), ""));
        orderCountTV.setText(workOrderDayDetail.getOrderCount());
        percentTV.setText(workOrderDayDetail.getValidityPer());
        // Clearing first makes repeated detail loads replace the seven tabs rather than append
        // duplicates. The last argument of each bean is the tab index later sent to setDayTab.
        topBarItems.clear();
        topBarItems.add(new WorkOrderTopBarBean(getString(R.string.item_work_order_scheduling), workOrderDayDetail.getScheduCt(), workOrderDayDetail.getScheduPer(), 1));
        topBarItems.add(new WorkOrderTopBarBean(getString(R.string.judgement), workOrderDayDetail.getReportCt(), workOrderDayDetail.getReportPer(), 2));
        topBarItems.add(new WorkOrderTopBarBean(getString(R.string.item_work_order_mark), workOrderDayDetail.getMarkCt(), workOrderDayDetail.getMarkPer(), 3));
        topBarItems.add(new WorkOrderTopBarBean(getString(R.string.item_work_order_recycle), workOrderDayDetail.getRecycleCt(), workOrderDayDetail.getRecyclePer(), 4));
        topBarItems.add(new WorkOrderTopBarBean(getString(R.string.item_work_order_scene_maint), workOrderDayDetail.getMaintCt(), workOrderDayDetail.getMaintPer(), 5));
        topBarItems.add(new WorkOrderTopBarBean(getString(R.string.item_work_order_storage_maint), workOrderDayDetail.getWarehouseMaintCt(), workOrderDayDetail.getWarehouseMaintPer(), 6));
        topBarItems.add(new WorkOrderTopBarBean(getString(R.string.change_qr_code), workOrderDayDetail.getAliasNoCt(), workOrderDayDetail.getAliasNoPer(), 7));
        topBarAdapter.updateData(topBarItems);
        topBarAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDayItems(List<WorkOrderDayDetailItem> items) {
        // Replaces the list contents, whereas appendDayItems adds the next page to them.
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showItems(List<SelectItemData> itemNames, boolean isLoadMore, SelectDataCallback callback) {
        ChoiceDialog dialog = new ChoiceDialog(this, itemNames);
        dialog.setCallback(callback);
        dialog.show();
    }

    @Override
    public void setDayLoading(boolean isLoading) {
        // Adds the footer while loading and removes it afterwards. The footer-count check stops a
        // second loading call from adding it twice, and tapping the footer calls
        // presenter.showDayEmpty.
        if (isLoading) {
            if (footerView == null) {
                footerView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.showDayEmpty();
                    }
                });
            }
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView);
            }
        } else {
            if (footerView != null) {
                listView.removeFooterView(footerView);
            }
        }

    }

    @Override
    public void appendDayItems(List<WorkOrderDayDetailItem> items) {
        adapter.addSource(items);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_drop_filter)
    public void filterClick() {
        presenter.hideDayPanel();
    }

    @OnItemClick(R.id.lv_data)
    public void onWorkItemClick(int position) {
        // The ListView position goes straight to the adapter to fetch the tapped item, which the
        // presenter then handles.
        WorkOrderDayDetailItem item = (WorkOrderDayDetailItem) adapter.getItem(position);
        presenter.showDayItem(item);
    }

    @Override
    public void setDayLoadMore(boolean isEmpty) {
        // An empty result hides the list entirely rather than showing zero rows.
        listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
