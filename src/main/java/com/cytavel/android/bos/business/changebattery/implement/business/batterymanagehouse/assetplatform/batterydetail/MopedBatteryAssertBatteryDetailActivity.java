/*
 * Shows the detail of one battery asset scan order, identified by the order guid that start puts
 * into the intent. init finds the views, sets up the abnormal-battery list, the photo strip and
 * the scanned-battery list, then creates BatteryAssertDetailPresenter with this activity as its
 * DetailView and calls loadDetail with the guid. showDetail fills the screen from a
 * BatteryAsertDetailBean. It writes a coloured count line and switches to an empty-state text when
 * the total is zero. Otherwise it shows the abnormal section only when that list has entries, and
 * it refills the scanned list held by the inner DetailAdapter. showDetail uses the views and
 * adapters that init creates, so init must run first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.batterydetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.batterydetail.presenter.BatteryAssertDetailContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.batterydetail.presenter.BatteryAssertDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryAsertDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 详情页面
 */
public class MopedBatteryAssertBatteryDetailActivity extends BusinessChangeBatteryBaseBackActivity implements BatteryAssertDetailContract.DetailView {
    private TextView countInfoView;
    private TextView noDataView;
    private LinearLayout dataContainerView;

    private LinearLayout missBatteryView;
    private ImageBatchView missBatteryImagesView;
    private RecyclerView missBatteryListView;
    private TextView missBatteryConfirmerView;

    private RecyclerView scanBatteryListView;

    private DetailAdapter scanBatteryAdapter;

    private SingleTypeRecycleAdapter missBatteryAdapter;

    /**
     * Created in init with this activity passed as both arguments; it is only used here to call
     * loadDetail once.
     */
    private BatteryAssertDetailContract presenter;
    /**
     * Read from the "order_guid" extra written by start; it is null if the activity is launched
     * without that extra.
     */
    private String orderGuid;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Example: scandCount 3, totalCount 10 and unnormalCount "2" give a line saying 3/10 batteries
     * were scanned and 2 abnormal batteries were photographed, with "3/10" coloured by the font
     * tag when Html.fromHtml renders it. unnormalCount is concatenated as given, so a null prints
     * as "null".
     */
    private void showCountInfo(int scandCount, int totalCount, String unnormalCount) {
        AppMethodBeat.i(103623);
        String countText = "共扫码<font color=#d77200>" + scandCount + "/" + totalCount + "</font>个电池, " + "拍照" + unnormalCount + "个异常电池";
        Spanned result = Html.fromHtml(countText);
        countInfoView.setText(result);
        AppMethodBeat.o(103623);
    }

    @Override
    public void showDetail(BatteryAsertDetailBean batteryAsertDetailBean) {
        AppMethodBeat.i(103622);
        // A null bean leaves every view unchanged.
        if (batteryAsertDetailBean != null) {
            // 先显示count
            showCountInfo(batteryAsertDetailBean.getScandBatteryAmount(), batteryAsertDetailBean.getTotalBatteryAmount(), batteryAsertDetailBean.getMissBatteryAmount());
            // A zero total hides the whole data container, including the scanned list, even if the
            // bean carries scanned entries.
            if (batteryAsertDetailBean.getTotalBatteryAmount() == 0) {
                // 显示空数据
                noDataView.setVisibility(View.VISIBLE);
                dataContainerView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.GONE);
                dataContainerView.setVisibility(View.VISIBLE);
                // 拍照需要检查
                List<MopedBatteryAssertScanBean> missBatteryList = batteryAsertDetailBean.getMissBatteryList();
                // When there are no abnormal batteries, the section is hidden and its photos, rows
                // and confirmer text are not updated.
                if (CollectionUtils.isEmpty(missBatteryList)) {
                    missBatteryView.setVisibility(View.GONE);
                } else {
                    missBatteryView.setVisibility(View.VISIBLE);
                    List<ImageItem> items = batteryAsertDetailBean.getImages();
                    // With no images, setImageShowUrls is skipped, so the image view keeps
                    // whatever it held before.
                    if (items != null && items.size() > 0) {
                        List<String> urls = new ArrayList<>();
                        // Only each item's url is passed on, in list order.
                        for (ImageItem item : items) {
                            urls.add(item.getUrl());
                        }
                        missBatteryImagesView.setImageShowUrls(urls);
                    }
                    // updateData does not refresh the RecyclerView by itself here, so
                    // notifyDataSetChanged must follow.
                    missBatteryAdapter.updateData(missBatteryList);
                    missBatteryAdapter.notifyDataSetChanged();
                    // 操作人
                    missBatteryConfirmerView.setText(ResourceUtils.getFormattedString(R.string.business_changebattery_battery_assertscanlist_item_operater, batteryAsertDetailBean.getConfirmUserName()));
                }
                // 扫码的电池列表
                List<MopedBatteryAssertScanBean> scanBatteryList = batteryAsertDetailBean.getScandBatteryList();
                // setItems replaces the adapter's copy but does not notify, hence the explicit
                // notifyDataSetChanged.
                scanBatteryAdapter.setItems(scanBatteryList);
                scanBatteryAdapter.notifyDataSetChanged();
            }

        }
        AppMethodBeat.o(103622);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_batteryasert_battery_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(103621);
        super.init();
        setTitle(getString(R.string.business_changebattery_batery_assert_scanlist_title));
        countInfoView = findViewById(R.id.battery_count_info_tv);
        noDataView = findViewById(R.id.no_data_view_tv);
        dataContainerView = findViewById(R.id.data_contain_view_ll);
        missBatteryView = findViewById(R.id.miss_battery_view);
        missBatteryImagesView = findViewById(R.id.miss_battery_images_view);
        missBatteryImagesView.setMode(1);
        // startGetPhoto does nothing, so this screen only previews photos. Tapping a photo opens
        // PhotoViewDialog on the last list argument, starting at the given index.
        missBatteryImagesView.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
            }

            @Override
            public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
                AppMethodBeat.i(103606);
                PhotoViewDialog.create(MopedBatteryAssertBatteryDetailActivity.this, list1, i).show();
                AppMethodBeat.o(103606);
            }
        });
        missBatteryListView = findViewById(R.id.miss_battery_list_view);
        // Turned off so this list does not take part in nested scrolling with its parent.
        missBatteryListView.setNestedScrollingEnabled(false);
        missBatteryListView.setLayoutManager(new LinearLayoutManager(this));
        // Display-only list: onBind and onItemClick cast every item to MopedBatteryAssertScanBean,
        // so updateData must only receive such beans. handleRowClick returns false, so no click is
        // handled.
        missBatteryAdapter = new SingleTypeRecycleAdapter(this, R.layout.business_changebattery_list_batteryassert_detail_missllist_item) {
            public void bindRow(CommonViewHolder commonViewHolder, MopedBatteryAssertScanBean o, int i) {
                AppMethodBeat.i(103607);
                // One text per row, formatted from the battery number and the vendor battery
                // number.
                String batteryNo = ResourceUtils.getFormattedString(R.string.business_changebattery_batery_assert_unusnallist_item, o.getBatteryNo(), o.getVendorBatteryNo());
                commonViewHolder.setText(R.id.value_tv, batteryNo);
                AppMethodBeat.o(103607);
            }

            public boolean handleRowClick(View view, MopedBatteryAssertScanBean o, int i) {
                return false;
            }

            @Override
            public void onBind(CommonViewHolder commonViewHolder, Object o, int i) {
                AppMethodBeat.i(103608);
                bindRow(commonViewHolder, (MopedBatteryAssertScanBean) o, i);
                AppMethodBeat.o(103608);
            }

            @Override
            public boolean onItemClick(View view, Object o, int i) {
                AppMethodBeat.i(103609);
                boolean handled = handleRowClick(view, (MopedBatteryAssertScanBean) o, i);
                AppMethodBeat.o(103609);
                return handled;
            }
        };
        missBatteryListView.setAdapter(missBatteryAdapter);
        missBatteryConfirmerView = findViewById(R.id.miss_battery_confirmer_tv);

        scanBatteryListView = findViewById(R.id.scan_battery_view);
        scanBatteryListView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_EEEEEE)), 1);
        scanBatteryListView.addItemDecoration(dividerDecoration);
        scanBatteryAdapter = new DetailAdapter();
        scanBatteryListView.setAdapter(scanBatteryAdapter);
        // Must match the key that start writes.
        orderGuid = getIntent().getStringExtra("order_guid");
        presenter = new BatteryAssertDetailPresenter(this, this);
        // The only load call in this activity; the screen is not refreshed after this.
        presenter.loadDetail(orderGuid);
        AppMethodBeat.o(103621);
    }


    /**
     * 需要传入电池资产guid
     */
    public static void start(Context activity, String orderGuid) {
        AppMethodBeat.i(103620);
        Intent intent = new Intent(activity, MopedBatteryAssertBatteryDetailActivity.class);
        intent.putExtra("order_guid", orderGuid);
        activity.startActivity(intent);
        AppMethodBeat.o(103620);
    }


    /**
     * Holds the three text views of a scanned-battery row; the views are looked up once, when the
     * holder is created.
     */
    private class DetailViewHolder extends RecyclerView.ViewHolder {

        private TextView factoryNumView;
        private TextView batteryNumView;
        private TextView operatorView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(103618);
            factoryNumView = itemView.findViewById(R.id.factory_num_tv);
            batteryNumView = itemView.findViewById(R.id.battery_num_tv);
            operatorView = itemView.findViewById(R.id.operater_tv);
            // The abandon label in the shared item layout is hidden for every row on this screen.
            itemView.findViewById(R.id.abandon_tv).setVisibility(View.GONE);
            AppMethodBeat.o(103618);
        }

        /**
         * Fills the row from three resource templates: vendor battery number, battery number and
         * the creating user.
         */
        public void bind(MopedBatteryAssertScanBean bean) {
            AppMethodBeat.i(103619);
            String vendorNo = ResourceUtils.getFormattedString(R.string.business_changebattery_battery_assertscanlist_item_factorynum, bean.getVendorBatteryNo());
            String batteryNo = ResourceUtils.getFormattedString(R.string.business_changebattery_battery_assertscanlist_item_batterynum, bean.getBatteryNo());
            // Scanned rows show the creating user, while the abnormal section shows the bean's
            // confirming user.
            String operator = ResourceUtils.getFormattedString(R.string.business_changebattery_battery_assertscanlist_item_operater, bean.getCreateUserName());
            factoryNumView.setText(vendorNo);
            batteryNumView.setText(batteryNo);
            operatorView.setText(operator);
            AppMethodBeat.o(103619);
        }

    }


    /**
     * Keeps its own list. setItems clears it and copies the caller's entries, so later changes to
     * the caller's list do not reach this adapter until setItems is called again.
     */
    private class DetailAdapter extends RecyclerView.Adapter<DetailViewHolder> {
        private List<MopedBatteryAssertScanBean> items;

        private DetailAdapter() {
            AppMethodBeat.i(103610);
            items = new ArrayList<>();
            AppMethodBeat.o(103610);
        }

        @Override
        public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(103617);
            DetailViewHolder detailViewHolder = inflateViewHolder(parent, viewType);
            AppMethodBeat.o(103617);
            return detailViewHolder;
        }

        /**
         * inflate ViewHolder
         *
         * @param parent     父布局
         * @param viewType   类型
         * @return ViewHolder
         */
        public DetailViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(103611);
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_list_batteryassert_detaillist_item, parent, false);
            DetailViewHolder viewHolder = new DetailViewHolder(itemView);
            AppMethodBeat.o(103611);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(DetailViewHolder holder, int location) {
            AppMethodBeat.i(103616);
            bindItem(holder, location);
            AppMethodBeat.o(103616);
        }

        /**
         * bind Items
         *
         * @param holder 被绑定的holder
         * @param i      位置
         */
        public void bindItem(DetailViewHolder holder, int i) {
            AppMethodBeat.i(103612);
            holder.bind(getItemAt(i));
            AppMethodBeat.o(103612);
        }

        public MopedBatteryAssertScanBean getItemAt(int position) {
            AppMethodBeat.i(103614);
            // A position outside the list makes List.get throw.
            MopedBatteryAssertScanBean product = items.get(position);
            AppMethodBeat.o(103614);
            return product;
        }


        public void setItems(List<MopedBatteryAssertScanBean> list) {
            AppMethodBeat.i(103615);
            items.clear();
            // A null or empty list leaves the adapter empty after the clear.
            if (list != null && list.size() > 0) {
                items.addAll(list);
            }
            AppMethodBeat.o(103615);
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(103613);
            int num = items.size();
            AppMethodBeat.o(103613);
            return num;
        }
    }

}
