/*
 * Shows the details of one battery asset scan order. init finds every view, sets up the photo
 * strip, the list of abnormal batteries and the list of scanned batteries, then reads "order_guid"
 * from the launching intent and asks a presenter to load the detail. The presenter answers through
 * showDetail. That method fills a count summary, then either shows a no-data message or shows the
 * data area. Within the data area, the abnormal section appears only when abnormal batteries
 * exist, and the scanned list is always refreshed. showDetail uses views created in init, so it
 * must not run before init.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.batterydetail;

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

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.batterydetail.contract.BatteryAssertDetailContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.batterydetail.contract.BatteryAssertDetailPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryAsertDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MopedBatteryAssertBatteryDetailActivity extends BaseBackActivity implements BatteryAssertDetailContract.BatteryAssertDetailView {

    private BatteryAssertDetailContract presenter;
    private String orderGuid;

    private TextView noDataView;
    private LinearLayout dataContainView;
    private LinearLayout missBatteryView;
    private TextView countInfoView;
    private ImageBatchView missBatteryImagesView;
    private TextView missBatteryConfirmerView;
    private RecyclerView missBatteryListView;
    private SingleTypeRecycleAdapter missBatteryAdapter;
    private RecyclerView scanBatteryView;
    private ScanBatteryAdapter scanBatteryAdapter;

    /**
     * Builds the summary line from HTML: "scanned" followed by scanCount/totalCount in orange,
     * then the number of photographed abnormal batteries. For example, 12, 20 and "3" give an
     * orange "12/20" and 3 abnormal batteries. missCount is a String and is joined as given, so a
     * null prints "null".
     */
    private void updateCountInfo(int scanCount, int totalCount, String missCount) {
        AppMethodBeat.i(40580);
        Spanned countInfo = Html.fromHtml("共扫码<font color=#d77200>" + scanCount + "/" + totalCount +
                "</font>个电池, 拍照" + missCount + "个异常电池");
        countInfoView.setText(countInfo);
        AppMethodBeat.o(40580);
    }

    /**
     * The guid is stored under "order_guid", the same key init reads back; the two must stay
     * equal.
     */
    public static void openActivity(Context context, String guid) {
        AppMethodBeat.i(40577);
        Intent intent = new Intent(context, MopedBatteryAssertBatteryDetailActivity.class);
        intent.putExtra("order_guid", guid);
        context.startActivity(intent);
        AppMethodBeat.o(40577);
    }

    @Override
    public void showDetail(BatteryAsertDetailBean bean) {
        AppMethodBeat.i(40579);
        // A null bean leaves every view as it was, including the count line.
        if (bean != null) {
            // The count line is updated before the zero check, so it shows even in the no-data
            // case.
            updateCountInfo(bean.getScandBatteryAmount(), bean.getTotalBatteryAmount(), bean.getMissBatteryAmount());

            // A total of zero alone picks the no-data view, whatever the two lists hold.
            if (bean.getTotalBatteryAmount() == 0) {
                //无数据
                noDataView.setVisibility(View.VISIBLE);
                dataContainView.setVisibility(View.GONE);

            } else {
                noDataView.setVisibility(View.GONE);
                dataContainView.setVisibility(View.VISIBLE);

                List<MopedBatteryAssertScanBean> missList = bean.getMissBatteryList();
                if (CollectionUtils.isEmpty(missList)) {
                    //没有异常电池
                    missBatteryView.setVisibility(View.GONE);

                } else {
                    //有异常电池,加载图片和列表
                    missBatteryView.setVisibility(View.VISIBLE);

                    List<ImageItem> imageList = bean.getImages();
                    // The photo strip is set only when images exist; with none it keeps any URLs
                    // set earlier. URLs keep the order of the image list.
                    if (imageList != null && imageList.size() > 0) {
                        List<String> urls = new ArrayList<>();
                        for (ImageItem item : imageList) {
                            urls.add(item.getUrl());
                        }
                        missBatteryImagesView.setImageShowUrls(urls);
                    }
                    missBatteryAdapter.updateData(missList);
                    missBatteryAdapter.notifyDataSetChanged();
                    // The confirmer line uses the order's confirm user, while scanned rows use
                    // each battery's creator.
                    missBatteryConfirmerView.setText(ResourceUtils.getFormattedString(R.string.business_moped_battery_assertscanlist_item_operater, bean.getConfirmUserName()));
                }

                //已扫码电池
                List<MopedBatteryAssertScanBean> normalBatteryList = bean.getScandBatteryList();
                // setBatteries copies the list, and a null or empty list simply clears the rows.
                scanBatteryAdapter.setBatteries(normalBatteryList);
                scanBatteryAdapter.notifyDataSetChanged();

            }
        }
        AppMethodBeat.o(40579);
    }

    @Override protected int getContentView() {
        return R.layout.business_moped_activity_batteryasert_battery_detail;
    }

    @Override protected void init() {
        AppMethodBeat.i(40578);
        super.init();

        setTitle(getString(R.string.business_moped_batery_assert_scanlist_title));

        countInfoView = (TextView) findViewById(R.id.battery_count_info_tv);
        noDataView = (TextView) findViewById(R.id.no_data_view_tv);
        dataContainView = (LinearLayout) findViewById(R.id.data_contain_view_ll);

        //有异常电池
        missBatteryView = (LinearLayout) findViewById(R.id.miss_battery_view);

        missBatteryImagesView = (ImageBatchView) findViewById(R.id.miss_battery_images_view);
        missBatteryImagesView.setMode(1);
        // startGetPhoto does nothing, so this screen only views photos. A tap opens
        // PhotoViewDialog on showUrls, starting at the tapped index.
        missBatteryImagesView.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
            }

            @Override
            public void showPhotoDialog(List<String> localUrls, String currentUrl, int index, List<String> showUrls) {
                AppMethodBeat.i(40563);
                PhotoViewDialog.create(MopedBatteryAssertBatteryDetailActivity.this, showUrls, index).show();
                AppMethodBeat.o(40563);
            }
        });

        missBatteryListView = (RecyclerView) findViewById(R.id.miss_battery_list_view);
        // Nested scrolling is turned off for the abnormal battery list only; the scanned list
        // keeps the default.
        missBatteryListView.setNestedScrollingEnabled(false);
        missBatteryListView.setLayoutManager(new LinearLayoutManager(this));
        // Each abnormal row writes one formatted string, made from the battery number and the
        // vendor battery number, into value_tv. Clicks go through handleItemClick, which returns
        // false, so they are reported as not handled.
        missBatteryAdapter = new SingleTypeRecycleAdapter<MopedBatteryAssertScanBean>(this, R.layout.business_moped_list_batteryassert_detail_missllist_item) {
            @Override
            public void onBind(CommonViewHolder holder, MopedBatteryAssertScanBean data, int position) {
                AppMethodBeat.i(40565);
                bindItem(holder, data, position);
                AppMethodBeat.o(40565);
            }

            @Override
            public boolean onItemClick(View v, MopedBatteryAssertScanBean bean, int position) {
                AppMethodBeat.i(40566);
                boolean handled = handleItemClick(v, bean, position);
                AppMethodBeat.o(40566);
                return handled;
            }

            protected void bindItem(CommonViewHolder holder, MopedBatteryAssertScanBean data, int position) {
                AppMethodBeat.i(40564);
                holder.setText(R.id.value_tv,
                        ResourceUtils.getFormattedString(R.string.business_moped_batery_assert_unusnallist_item,
                                data.getBatteryNo(),
                                data.getVendorBatteryNo()));
                AppMethodBeat.o(40564);
            }

            protected boolean handleItemClick(View v, MopedBatteryAssertScanBean bean, int position) {
                return false;
            }
        };
        missBatteryListView.setAdapter(missBatteryAdapter);

        missBatteryConfirmerView = (TextView) findViewById(R.id.miss_battery_confirmer_tv);

        //有普通电池
        scanBatteryView = (RecyclerView) findViewById(R.id.scan_battery_view);
        scanBatteryView.setLayoutManager(new LinearLayoutManager(this));
        // Scanned rows are separated by dividers drawn in color_EEEEEE.
        DividerDecoration divider = new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor(R.color.color_EEEEEE)),
                1);
        scanBatteryView.addItemDecoration(divider);
        scanBatteryAdapter = new ScanBatteryAdapter();
        scanBatteryView.setAdapter(scanBatteryAdapter);

        // getStringExtra gives null if the activity was started without the extra; the value is
        // passed to loadDetail as is.
        orderGuid = getIntent().getStringExtra("order_guid");
        // The presenter is created last, after every view and adapter exists, so its callback
        // finds them ready.
        presenter = new BatteryAssertDetailPresenter(this, this);
        presenter.loadDetail(orderGuid);
        AppMethodBeat.o(40578);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Holds the three text fields of one scanned battery row. It hides abandon_tv once when the
     * holder is created, so bind never touches it and recycled rows keep it hidden.
     */
    private class BatteryDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView factoryNumView;
        private TextView operaterView;
        private TextView batteryNumView;

        public BatteryDetailViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(40575);
            factoryNumView = (TextView) itemView.findViewById(R.id.factory_num_tv);
            batteryNumView = (TextView) itemView.findViewById(R.id.battery_num_tv);
            operaterView = (TextView) itemView.findViewById(R.id.operater_tv);

            View abandonView = itemView.findViewById(R.id.abandon_tv);
            abandonView.setVisibility(View.GONE);
            AppMethodBeat.o(40575);
        }

        /**
         * Fills the vendor number, battery number and creating user through format strings; a new
         * bean overwrites all three fields.
         */
        public void bind(MopedBatteryAssertScanBean bean) {
            AppMethodBeat.i(40576);
            String formatString = ResourceUtils.getFormattedString(R.string.business_moped_battery_assertscanlist_item_factorynum, bean.getVendorBatteryNo());
            String formatString2 = ResourceUtils.getFormattedString(R.string.business_moped_battery_assertscanlist_item_batterynum, bean.getBatteryNo());
            String formattedString = ResourceUtils.getFormattedString(R.string.business_moped_battery_assertscanlist_item_operater, bean.getCreateUserName());
            factoryNumView.setText(formatString);
            batteryNumView.setText(formatString2);
            operaterView.setText(formattedString);
            AppMethodBeat.o(40576);
        }
    }

    /**
     * Keeps its own list of scanned batteries and has a single view type. onCreateViewHolder and
     * onBindViewHolder pass their work to typed helpers. Callers must notify the adapter after
     * setBatteries.
     */
    private class ScanBatteryAdapter extends RecyclerView.Adapter {

        private List<MopedBatteryAssertScanBean> items;

        private ScanBatteryAdapter() {
            AppMethodBeat.i(40567);
            this.items = new ArrayList<>();
            AppMethodBeat.o(40567);
        }

        public BatteryDetailViewHolder inflateHolder(ViewGroup viewGroup, int i) {
            AppMethodBeat.i(40568);
            // Inflated with the parent but not attached, so the item's layout params apply and
            // RecyclerView itself adds the row.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_moped_list_batteryassert_detaillist_item, viewGroup, false);
            BatteryDetailViewHolder batteryDetailViewHolder = new BatteryDetailViewHolder(inflate);
            AppMethodBeat.o(40568);
            return batteryDetailViewHolder;
        }

        public MopedBatteryAssertScanBean getScanBattery(int position) {
            AppMethodBeat.i(40571);
            MopedBatteryAssertScanBean mopedBatteryAssertScanBean = this.items.get(position);
            AppMethodBeat.o(40571);
            return mopedBatteryAssertScanBean;
        }

        public void bindHolder(BatteryDetailViewHolder batteryDetailViewHolder, int i) {
            AppMethodBeat.i(40569);
            batteryDetailViewHolder.bind(getScanBattery(i));
            AppMethodBeat.o(40569);
        }

        public void setBatteries(List<MopedBatteryAssertScanBean> list) {
            AppMethodBeat.i(40572);
            // The contents are replaced, not merged, so repeated detail loads never duplicate
            // rows. Later changes to the caller's list do not reach this copy.
            this.items.clear();
            if (list != null && list.size() > 0) {
                this.items.addAll(list);
            }
            AppMethodBeat.o(40572);
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(40570);
            int size = this.items.size();
            AppMethodBeat.o(40570);
            return size;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            AppMethodBeat.i(40573);
            // The cast holds because onCreateViewHolder only ever creates BatteryDetailViewHolder.
            bindHolder((BatteryDetailViewHolder) viewHolder, i);
            AppMethodBeat.o(40573);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            AppMethodBeat.i(40574);
            BatteryDetailViewHolder inflateHolder = inflateHolder(viewGroup, i);
            AppMethodBeat.o(40574);
            return inflateHolder;
        }
    }
}
