/*
 * Shows a store depot's inventory revision records in a pull-to-refresh list and passes search,
 * filter, paging and selection input to the presenter. openActivity puts the depot guid in the
 * intent, and init reads it back to build the presenter before it wires the search box, the two
 * filter pop views and the list. The presenter reports back through the view callbacks:
 * updateRevisionList replaces the rows, addRevisionList appends a page, and onListEmptyStateChange
 * and onLoadActionFinished drive the empty view and the spinners. Every search and filter request
 * sends the current search text along, so the query combines the text with the chosen filter. The
 * top-bar right action only shows a notice.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.config.RevisionEnum;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreInventoryBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.InventoryRecordPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.InventoryRevisionContract;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StoreInventoryActivity extends BaseBackActivity implements InventoryRevisionContract.InventoryRevisionView, PullLoadRecyclerView
        .OnPullLoadMoreListener {
    /**
     * Button label and message body for the notice that showGrapDialog shows.
     */
    private static final String CONFIRM_TITLE = "我知道了";
    private static final String GRAP_MSG = "该功能已经下线，请移至新提供的仓库入库(仓库管理右边)操作盘点，如有疑问请咨询总部人员";
    private PullLoadRecyclerView recycler;

    /**
     * Holds the rows shown in the list; the presenter's callbacks either replace its data or
     * append to it.
     */
    private SingleTypeRecycleAdapter<StoreInventoryBean.StoreInventoryList> adapter;
    /**
     * Created in init from the intent's depot guid and set to null in onDestroy.
     */
    private InventoryRevisionContract presenter;

    private EditText etSearchInput;
    private PopViewGroup pvgReversion;

    /**
     * Must run after initView, because recycler is only looked up there.
     */
    private void initRecycler() {
        adapter = new SingleTypeRecycleAdapter<StoreInventoryBean.StoreInventoryList>(this, R.layout.business_moped_item_store_inventory) {
            @Override
            public void onBind(CommonViewHolder holder, StoreInventoryBean.StoreInventoryList item, int position) {
                holder.setText(R.id.tvTitle, item.getRevisionName());
                // updateDate is a numeric string parsed to a long, so a null or non-numeric value
                // makes Long.parseLong throw NumberFormatException.
                holder.setText(R.id.tvTime, DateTimeUtils.formatTime(Long.parseLong(item.getUpdateDate()),
                        getString(R.string.put_in_time_format)));
                // Status codes map to labels: -1 to-commit in orange; 1 committed, 2 waiting, 3
                // passed and 4 sent back in grey. Any other value leaves the status view as it
                // was.
                if (-1 == item.getStatus()) {
                    ((TextView) holder.getView(R.id.tvStatus)).setTextColor(ResourceUtils.getColor4(R.color.color_fe732d));
                    holder.setText(R.id.tvStatus, getString(R.string.status_store_inventory_to_commit));
                } else if (1 == item.getStatus()) {
                    ((TextView) holder.getView(R.id.tvStatus)).setTextColor(ResourceUtils.getColor4(R.color.color_656565));
                    holder.setText(R.id.tvStatus, getString(R.string.status_store_inventory_commit));
                } else if (2 == item.getStatus()) {
                    ((TextView) holder.getView(R.id.tvStatus)).setTextColor(ResourceUtils.getColor4(R.color.color_656565));
                    holder.setText(R.id.tvStatus, getString(R.string.item_bike_examine_status_waiting));
                } else if (3 == item.getStatus()) {
                    ((TextView) holder.getView(R.id.tvStatus)).setTextColor(ResourceUtils.getColor4(R.color.color_656565));
                    holder.setText(R.id.tvStatus, getString(R.string.item_bike_examine_status_pass));
                } else if (4 == item.getStatus()) {
                    ((TextView) holder.getView(R.id.tvStatus)).setTextColor(ResourceUtils.getColor4(R.color.color_656565));
                    holder.setText(R.id.tvStatus, getString(R.string.item_bike_examine_status_back));
                }

                // Revision type codes 1, 3 and 4 pick the day, month and year icons; these are the
                // same ids that getTypeData offers to the type filter.
                if (1 == item.getRevisionType()) {
                    holder.setImage(R.id.ivHeader, R.drawable.business_moped_icon_point_day);
                } else if (3 == item.getRevisionType()) {
                    holder.setImage(R.id.ivHeader, R.drawable.business_moped_icon_point_month);
                } else if (4 == item.getRevisionType()) {
                    holder.setImage(R.id.ivHeader, R.drawable.business_moped_icon_point_year);
                }
            }

            @Override
            public boolean onItemClick(final View adapterView, final StoreInventoryBean.StoreInventoryList item, final int position) {
                // Hands the tapped row to the presenter; nothing else happens here.
                presenter.setInventoryItem(item);
                return false;
            }
        };
        recycler.setLinearLayout();
        // Adds a one-unit divider in a light grey between rows.
        recycler.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_F0F0F0)), 1));
        recycler.setAdapter(adapter);
        recycler.setLinearLayout();
        recycler.setEmptyMsg(R.string.msg_store_inventory_no_search);

        // Pull-down refresh is on from the start, while push-up load-more stays off until the
        // presenter enables it through onLoadMoreEnable.
        recycler.setPullRefreshEnable(true);
        recycler.setPushRefreshEnable(false);
        recycler.setOnPullLoadMoreListener(this);
    }

    private void initView() {
        recycler = (PullLoadRecyclerView) findViewById(R.id.recycler);
        etSearchInput = (EditText) findViewById(R.id.et_search_input);
        pvgReversion = (PopViewGroup) findViewById(R.id.pvg_reversion);

        // Only the IME search action is consumed: it hides the keyboard and searches the current
        // text. Any other action returns false and gets the default handling.
        etSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            boolean ret = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SystemUtils.hideSoftInput(StoreInventoryActivity.this);
                presenter.searchInventory(v.getText().toString());
                ret = true;
            }
            return ret;
        });
    }

    private void intPopWindow() {
        // Registers two filter tabs, status and type; each tab's confirm is handled separately
        // below.
        pvgReversion.setTypes(PopViewGroup.Type.ReversionStatus, PopViewGroup.Type.ReversionType);
        pvgReversion.setOnConfirmListener((type, popView) -> {
            int data;
            if (PopViewGroup.Type.ReversionStatus == type) {
                // With no selection the status filter falls back to RevisionEnum.ALL. Otherwise
                // only the first selected item's id is parsed to an int and used.
                data = RevisionEnum.ALL.status;
                if (!CollectionUtils.isEmpty(popView.getSelectedItems())) {
                    data = DecimalUtils.parseIntValue(((PickerNode) popView.getSelectedItems().get(0)).getId());
                }
                presenter.updateItemCount(data, etSearchInput.getText().toString());
            } else if (PopViewGroup.Type.ReversionType == type) {
                // With no selection the type filter sends 0, which is the "all" entry in
                // getTypeData.
                data = 0;
                if (!CollectionUtils.isEmpty(popView.getSelectedItems())) {
                    data = DecimalUtils.parseIntValue(((PickerNode) popView.getSelectedItems().get(0)).getId());
                }
                presenter.updateInventoryItem(data, etSearchInput.getText().toString());
            }
        });
        pvgReversion.setData(PopViewGroup.Type.ReversionStatus, getStatusData());
        pvgReversion.setData(PopViewGroup.Type.ReversionType, getTypeData());
    }

    /**
     * The "storeDepotGuid" extra key must match the key init reads back.
     */
    public static void openActivity(Context context, String storeDepotGuid) {
        Intent i = new Intent(context, StoreInventoryActivity.class);
        i.putExtra("storeDepotGuid", storeDepotGuid);
        context.startActivity(i);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_store_inventory;
    }

    /**
     * List order is display order; each entry's id is the RevisionEnum status that the status
     * filter later sends to the presenter.
     */
    public List<PickerBean> getStatusData() {
        List<PickerBean> datas = new ArrayList<>();
        datas.add(new PickerBean(RevisionEnum.ALL.status, RevisionEnum.ALL.info, null));
        datas.add(new PickerBean(RevisionEnum.WAITING.status, RevisionEnum.WAITING.info, null));
        datas.add(new PickerBean(RevisionEnum.FIRST.status, RevisionEnum.FIRST.info, null));
        datas.add(new PickerBean(RevisionEnum.SECOND.status, RevisionEnum.SECOND.info, null));
        datas.add(new PickerBean(RevisionEnum.THREE.status, RevisionEnum.THREE.info, null));
        datas.add(new PickerBean(RevisionEnum.FOUR.status, RevisionEnum.FOUR.info, null));
        return datas;
    }

    /**
     * Type ids 0, 1, 3 and 4 line up with the revisionType codes used in onBind; there is no entry
     * with id 2.
     */
    public List<PickerBean> getTypeData() {
        List<PickerBean> datas = new ArrayList<>();
        datas.add(new PickerBean(0, ResourceUtils.getString9(R.string.all), null));
        datas.add(new PickerBean(1, ResourceUtils.getString9(R.string.business_moped_day_check), null));
        datas.add(new PickerBean(3, ResourceUtils.getString9(R.string.business_moped_month_check), null));
        datas.add(new PickerBean(4, ResourceUtils.getString9(R.string.business_moped_year_check), null));
        return datas;
    }

    /**
     * The presenter is built before the views, and setLoadingState(true) comes last, so the
     * adapter and list exist before any load result is delivered.
     */
    @Override
    protected void init() {
        super.init();
        topBar.setTitle(getString(R.string.electric_bike_store_inventory));
        topBar.setRightAction(getString(R.string.electric_bike_new_inventory));
        topBar.setRightActionColor(R.color.color_156AE0);
        String storeDepotGuid = getIntent().getStringExtra("storeDepotGuid");
        presenter = new InventoryRecordPresenter(this, this, storeDepotGuid);
        initView();
        intPopWindow();
        initRecycler();
        presenter.setLoadingState(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result in the order (data, requestCode, resultCode), which differs from
        // this method's own parameter order.
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be set here, because it is created in init and not in this
        // method.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check makes a second call, or a call when init never ran, a no-op; the
        // presenter is dropped after being told to stop.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        // On empty the rows are cleared before the empty view shows. On non-empty only the empty
        // view is hidden, and rows arrive through updateRevisionList or addRevisionList.
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        recycler.showEmptyView(isEmpty);
    }

    @Override
    public void onLoadActionFinished() {
        // Stops whichever spinner is running, so one callback serves both refresh and load-more.
        if (recycler.isRefreshing()) {
            recycler.setRefreshing(false);
        }
        if (recycler.isLoadingMore()) {
            recycler.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore() {
        presenter.loadInventory();
    }

    @Override
    public void onLoadMoreEnable(boolean enabled) {
        // One flag controls both whether more pages are reported and whether push-up loading is
        // allowed.
        recycler.setHasMore(enabled);
        recycler.setPushRefreshEnable(enabled);
    }

    @Override
    public void onRefresh() {
        // A pull refresh asks the presenter to load with false, while the first load in init
        // passes true.
        presenter.setLoadingState(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();
        showGrapDialog();
    }

    // The new-inventory action is offline; only a notice is shown.
    private void showGrapDialog() {
        // The dialog has no title, and its confirm listener does nothing, so the notice is only
        // informational.
        DialogUtil.showAlertDialog(this, null, GRAP_MSG, CONFIRM_TITLE, null, new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }, null, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace tool.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void updateRevisionList(List<StoreInventoryBean.StoreInventoryList> datas) {
        // Replaces all rows, as after a refresh, a search or a filter change.
        adapter.updateData(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addRevisionList(List<StoreInventoryBean.StoreInventoryList> datas) {
        // Appends a page to the existing rows, as after load-more.
        adapter.addData(datas);
        adapter.notifyDataSetChanged();

    }
}
