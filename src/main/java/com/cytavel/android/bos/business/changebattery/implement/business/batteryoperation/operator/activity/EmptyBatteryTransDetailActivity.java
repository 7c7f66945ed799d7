/*
 * Shows the box-by-box battery breakdown of one handover order, loaded from the server in pages of
 * 20. start launches it with the order number. init sets up a HelloRecyclerView, and both its
 * load-more callback and the first call run loadPage. appendItems flattens each response into the
 * shared items list, where every box header entry is followed by that box's batteries.
 * DetailAdapter then picks a header or battery holder from each entry's type. currentPage counts
 * the pages appended so far and is shared between loadPage and appendItems.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.HandOverOrderDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.HandOverOrderDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.HandOverOrderDetailResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets.BatteryItemView;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets.HelloRecyclerView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.mapbundle.PrefsUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

// 空电换物流 查看详情显示
public class EmptyBatteryTransDetailActivity extends BusinessChangeBatteryBaseBackActivity {

    // 接口数据
    List<HandOverOrderDetailBean.CommonBean> items;

    // 接口传参
    private String orderNo;             // 订单号

    /**
     * Number of pages already appended. loadPage requests currentPage + 1, and appendItems raises
     * it only after a page with data, so a failed or empty response leaves it unchanged and the
     * next load-more asks for the same page again.
     */
    private int currentPage;            // 当前页

    private HelloRecyclerView recyclerView;         // 表格循环视图
    private DetailAdapter adapter;                  // 表格循环适配器

    /**
     * 加载页面
     */
    private void loadPage() {
        // The AppMethodBeat.i/o calls mark method entry and exit for Matrix tracing. Each exit
        // path, early returns included, calls o with the same id as its i.
        AppMethodBeat.i(104570);
        showLoading();
        HandOverOrderDetailRequest request = new HandOverOrderDetailRequest();
        request.setHandoverNO(orderNo);                             // 订单号
        // Requested pages start at 1 while currentPage starts at 0. For example, the first load
        // sends 1, and once that page is appended the next load sends 2.
        request.setCurrentPage(currentPage + 1);                   // 当前页
        // The role comes from saved preferences; -1 is sent when none has been stored.
        request.setUserType(PrefsUtil.getPreferences(this).getInt("userRolePosition", -1));
        request.setPageSize(20);                                   // 分页大小
        request.buildCmd(this, false, new AbstractOperatorCallback() {

            // Not an override; onSuccess casts the response and forwards it here. The loading
            // dialog and footer are cleared before the null check, so they stop even when nothing
            // usable came back.
            public void onDetailLoaded(HandOverOrderDetailResponse response) {
                AppMethodBeat.i(104557);
                hideLoading();
                recyclerView.finishLoading();
                if (response != null) {
                    appendItems(response.getData());
                }
                AppMethodBeat.o(104557);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                AppMethodBeat.i(104558);
                hideLoading();
                // The footer is finished on failure too, so scrolling can trigger another
                // load-more attempt.
                recyclerView.finishLoading();
                ToastMaster.showToast(errorMsg);
                AppMethodBeat.o(104558);
            }

            @Override
            public void onSuccess(OperatorResponse response) {
                AppMethodBeat.i(104559);
                onDetailLoaded((HandOverOrderDetailResponse) response);
                AppMethodBeat.o(104559);
            }
        }).execute();
        AppMethodBeat.o(104570);
    }

    /**
     * Returns without launching when the context is null or orderNo is null or empty, so a launch
     * through here always carries a non-empty order_no extra.
     */
    public static void start(Context context, String orderNo) {
        AppMethodBeat.i(104568);
        if (context == null || TextUtils.isEmpty(orderNo)) {
            AppMethodBeat.o(104568);
            return;
        }
        Intent starter = new Intent(context, EmptyBatteryTransDetailActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("order_no", orderNo);

        context.startActivity(starter);
        AppMethodBeat.o(104568);
    }

    /**
     * Builds one page of rows. For example, box A with batteries a1 and a2 followed by box B with
     * no batteries becomes A, a1, a2, B. A null bean or null data list does nothing and does not
     * advance the page.
     */
    private void appendItems(HandOverOrderDetailBean detailBean) {
        AppMethodBeat.i(104571);
        if (detailBean != null && detailBean.getData() != null) {

            List<HandOverOrderDetailBean.CommonBean> newItems = new ArrayList<>();
            // 往表格中添加组数据
            for (HandOverOrderDetailBean.BoxInfoDetailBean boxInfoDetailBean : detailBean.getData()) {

                // 填加组数据
                boxInfoDetailBean.setType(1);
                // setType(1) marks the box as a header, which getItemViewType and onBindViewHolder
                // rely on. Battery entries keep whatever type they arrived with.
                newItems.add(boxInfoDetailBean);

                if (boxInfoDetailBean.getBatteryInfoList() != null && boxInfoDetailBean.getBatteryInfoList().size() > 0) {
                    // 填加组内数据
                    newItems.addAll(boxInfoDetailBean.getBatteryInfoList());
                }
            }

            currentPage++;
            // The first page replaces items, which is still null at that point, so addAll could
            // not be used; later pages are appended.
            if (currentPage == 1) {
                items = newItems;
            } else {
                items.addAll(newItems);
            }
            // A full refresh is used rather than a range insert, so every visible row is rebound.
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(104571);
    }

    /**
     * @return 返回视图id
     */
    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_empty_battery_trans_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(104569);
        super.init();

        orderNo = getIntent().getStringExtra("order_no");

        currentPage = 0;
        recyclerView = (HelloRecyclerView) findViewById(R.id.empty_battery_trans_detail_recycler_view);
        adapter = new DetailAdapter();
        recyclerView.setViewAdapter(adapter);
        // The footer enables load-more, while the header is disabled, so pull-to-refresh is off
        // and the empty onRefresh is never needed.
        recyclerView.setFooterEnabled(true);
        recyclerView.setHeaderEnabled(false);
        recyclerView.setListener(new HelloRecyclerView.PullListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(104556);
                loadPage();
                AppMethodBeat.o(104556);
            }
        });

        // 加载分页
        loadPage();
        AppMethodBeat.o(104569);
    }

    // 电池项
    private class BatteryViewHolder extends RecyclerView.ViewHolder {
        private BatteryItemView batteryView;

        /**
         * BatteryItemView is created in code with no parent layout params, so the holder gives it
         * full width and wrap-content height.
         */
        public BatteryViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(104560);
            batteryView = (BatteryItemView) itemView;
            batteryView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            AppMethodBeat.o(104560);
        }

        public void bind(HandOverOrderDetailBean.BatteryInfoDetailBean batteryInfoDetailBean) {
            AppMethodBeat.i(104561);
            batteryView.setBatteryCodesHighlighted(
                    batteryInfoDetailBean.getBatteryNo(),       // 电池编号
                    batteryInfoDetailBean.getCompanyNo(),       // 电池厂商
                    batteryInfoDetailBean.getBindStatus() == 1  // 是否绑定
            );
            AppMethodBeat.o(104561);
        }
    }

    // 换电箱头
    private class BoxHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView codeView;      // 箱编号
        private TextView typeView;      // 代数

        public BoxHeaderViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(104566);
            codeView = itemView.findViewById(R.id.battery_item_header_code);
            typeView = itemView.findViewById(R.id.battery_item_header_type);
            AppMethodBeat.o(104566);
        }

        public void bind(HandOverOrderDetailBean.BoxInfoDetailBean boxInfoResponseBean) {
            AppMethodBeat.i(104567);
            // 控制箱号显示
            if (boxInfoResponseBean.getBoxNo() == null || boxInfoResponseBean.getBoxNo().isEmpty()) {
                codeView.setVisibility(View.GONE);
            } else {
                codeView.setVisibility(View.VISIBLE);
                codeView.setText(String.format(getString(R.string.change_battery_box_code), boxInfoResponseBean.getBoxNo()));
            }
            typeView.setText(boxInfoResponseBean.getGeneration());
            AppMethodBeat.o(104567);
        }
    }

    // 表格适配器
    private class DetailAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            AppMethodBeat.i(104564);
            // items stays null until the first page arrives, so returning 0 keeps the other
            // adapter methods from reading it.
            int result = items == null ? 0 : items.size();
            AppMethodBeat.o(104564);
            return result;
        }

        @Override
        public int getItemViewType(int position) {
            AppMethodBeat.i(104565);
            int result = items.get(position).getType();
            AppMethodBeat.o(104565);
            return result;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(104563);
            HandOverOrderDetailBean.CommonBean commonBean = items.get(position);
            // Type 1 entries are cast to BoxInfoDetailBean for the header holder, and all others
            // to BatteryInfoDetailBean. This matches the split on the same type value in
            // onCreateViewHolder.
            if (commonBean.getType() == 1) {

                // 头信息视图
                ((BoxHeaderViewHolder) holder).bind((HandOverOrderDetailBean.BoxInfoDetailBean) commonBean);

            } else {

                // 电池信息视图
                ((BatteryViewHolder) holder).bind((HandOverOrderDetailBean.BatteryInfoDetailBean) commonBean);
            }
            AppMethodBeat.o(104563);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(104562);
            RecyclerView.ViewHolder holder;
            if (viewType == 1) {
                // Header rows are inflated with no parent, and battery rows are built directly in
                // code from the application context.
                holder = new BoxHeaderViewHolder(LayoutInflater.from(getApplicationContext()).inflate(R.layout.business_changebattery_battery_item_header, null));
            } else {
                holder = new BatteryViewHolder(new BatteryItemView(getApplicationContext()));
            }
            AppMethodBeat.o(104562);
            return holder;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes window focus changes to Matrix tracing.
        AppMethodBeat.at(this, hasFocus);
    }
}
