/*
 * Data-binding adapters that map layout attributes onto RecyclerViews, TextViews, ImageViews, a
 * FlexboxLayout image grid and tag flow layouts. The RecyclerView adapters share one pattern. On
 * the first binding, when the view has no adapter, they install a layout manager, an adapter and
 * sometimes a decoration. On later bindings they cast the existing adapter and hand it the new
 * data, so a view must not already hold an adapter of another type. Each method brackets its work
 * with AppMethodBeat.i and .o calls that carry the same number, and every early return calls .o
 * first so the pair stays matched.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeListOnPointItemData;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehiclePutPointInfoItem;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IEvehicleOrderItemInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.entity.DeliveryAddressInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.IReceiveBikeOrderItem;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairDetailItemInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.LaunchBikeAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.PutPointAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.BikePartQueryResultAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service.ServiceInfoAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service.ServiceInfoListener;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service.ServicePositionAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.ColorDividerDecoration;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.GridItemDecoration;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.ReceiveBikeOrderAdapter;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.adapter.RepairDetailAdapter;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.adapter.RepairPicAdapter;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderSummary;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikeInfoRentView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikePartCostView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.widget.CommonTagFlowLayout;
import com.cytavel.android.bos.evehicle.utils.DateUtils;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.log.Logger;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.ParseException;
import java.util.List;

public class DataBindingAdapters {

    @BindingAdapter("bikePartInfo")
    public static void bindBikePartInfo(RecyclerView recyclerView, BikePartInfo info){
        AppMethodBeat.i(129121);
        if(info == null){
            AppMethodBeat.o(129121);
            return;
        }
        if(recyclerView.getAdapter() == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(new BikePartQueryResultAdapter(info.getComponents(),info.getKeyWord()));
            recyclerView.addItemDecoration(new ColorDividerDecoration(recyclerView.getContext(),R.color.color_eeeeee));
        }else{
            ((BikePartQueryResultAdapter) recyclerView.getAdapter()).setDataSource(info.getComponents(),info.getKeyWord());
        }
        AppMethodBeat.o(129121);
    }

    @BindingAdapter("data")
    public static void bindBusinessPutPoints(RecyclerView recyclerView,
                                             List<BusinessEvehiclePutPointInfoItem> items) {
        AppMethodBeat.i(129116);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                    LinearLayoutManager.VERTICAL,
                    false));
            recyclerView.setAdapter(new PutPointAdapter(recyclerView.getContext(), items));
        }else if (recyclerView.getAdapter()instanceof PutPointAdapter) {
            ((PutPointAdapter) recyclerView.getAdapter()).setItems(items);
        }else{
            AppMethodBeat.o(129116);
            return;
        }
        AppMethodBeat.o(129116);
    }

    @BindingAdapter(value = {"serviceInfos","callback"})
    public static void bindServiceInfos(RecyclerView recyclerView, List<ServiceNetwork.ServiceInfo> items,
                                        ServiceInfoListener callback){
        AppMethodBeat.i(129138);
        if(items == null || items.size() == 0){
            AppMethodBeat.o(129138);
            return;
        }
        if (recyclerView.getAdapter() == null) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
            // Flexbox constants: items run in a row, wrap onto new lines when the row is full, and
            // are packed toward the start of each line.
            flexboxLayoutManager.setFlexDirection(0);//设置主轴排列方式
            flexboxLayoutManager.setFlexWrap(1);//设置是否换行
            flexboxLayoutManager.setJustifyContent(0);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            ServiceInfoAdapter serviceInfoAdapter = new ServiceInfoAdapter(items);
            serviceInfoAdapter.setClickListener(callback);
            recyclerView.setAdapter(serviceInfoAdapter);
        } else {
            ((ServiceInfoAdapter) recyclerView.getAdapter()).setServiceInfos(items);
        }
        AppMethodBeat.o(129138);
    }

    @BindingAdapter("bikeImgUrl")
    public static void bindBikeImage(ImageView imageView, String bikeImgUrl){
        AppMethodBeat.i(129126);
        if(TextUtils.isEmpty(bikeImgUrl)){
            AppMethodBeat.o(129126);
            return;
        }
        ImageLoadUtil.getInstance().loadImage(imageView.getContext(), bikeImgUrl, imageView);
        AppMethodBeat.o(129126);
    }

    @BindingAdapter("drawableLeft")
    public static void bindDrawableLeft(TextView textView,@DrawableRes int drawableId){
        AppMethodBeat.i(129128);
        if(drawableId == 0){
            AppMethodBeat.o(129128);
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId,0,0,0);
        }else{
            Drawable drawable = ContextCompat.getDrawable(textView.getContext(),drawableId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
        AppMethodBeat.o(129128);
    }

    @BindingAdapter("orderDeliveryWay")
    public static void bindOrderDeliveryWay(TextView textView, IEvehicleOrderItemInfo itemInfo){
        AppMethodBeat.i(129132);
        if(itemInfo == null){
            AppMethodBeat.o(129132);
            return;
        }
        Resources resources = textView.getResources();
        Spanned spanned = null;
        if(itemInfo.getOrderStatus() == OrderFilterType.OrderStatus.USING.getId()){
            int resId = itemInfo.isRemainingDayWarning() ? R.string.evehicle_item_order_remain_days_red : R.string.evehicle_item_order_remain_days_normal;
            spanned = Html.fromHtml(resources.getString(resId, itemInfo.getRemainDays()));
            // With 30 or more remaining days the label is hidden. The overdue branch shows it
            // again.
            textView.setVisibility(itemInfo.getRemainDays() >= 30 ? View.GONE : View.VISIBLE);
        } else if(itemInfo.getOrderStatus() == OrderFilterType.OrderStatus.OVERDUE.getId()){
            spanned = Html.fromHtml(resources.getString(R.string.evehicle_item_order_overdue_days,itemInfo.getOverdueDays()));
            textView.setVisibility(View.VISIBLE);
        }

        textView.setText(spanned);
        AppMethodBeat.o(129132);
    }

    @BindingAdapter("deliveryAddressInfo")
    public static void bindDeliveryAddress(TextView textView, DeliveryAddressInfo info){
        AppMethodBeat.i(129130);
        if(info == null){
            AppMethodBeat.o(129130);
            return;
        }
        Context context = textView.getContext();
        String address = info.getAddress();
        String distance = info.getDistance();
        textView.setText(Html.fromHtml(
                context.getString(R.string.business_evehicle_delivery_order_list_receive_address_info,
                        address,distance)));
        AppMethodBeat.o(129130);
    }

    @BindingAdapter("revenueBillCount")
    public static void bindRevenueBillCount(TextView textView,Integer count) {
        AppMethodBeat.i(129137);
        if (null == count || count <= 0) {
            textView.setText(R.string.business_evehicle_no_unconfirm_bill);
        } else {
            Resources resources = textView.getResources();
            textView.setText(Html.fromHtml(
                    resources.getString(R.string.buisness_evehicle_revenue_order_count,count)));
        }
        AppMethodBeat.o(129137);
    }

    @BindingAdapter(value = {"android:html"})
    public static void bindHtmlText(TextView textView,String htmlStr) {
        AppMethodBeat.i(129133);
        textView.setText(Html.fromHtml(htmlStr));
        AppMethodBeat.o(129133);
    }

    @BindingAdapter(value = {"android:text","android:toFormat"})
    public static void bindTextWithFormat(TextView textView,String text,String toFormat) {
        AppMethodBeat.i(129135);
        bindDateText(textView,text, "yyyy-MM-dd HH:mm:ss", toFormat);
        AppMethodBeat.o(129135);
    }


    @BindingAdapter(value = {"android:date","android:fromFormat","android:toFormat"})
    public static void bindDateText(TextView textView,String date,String fromFormat, String toFormat) {
        AppMethodBeat.i(129134);
        try {
            textView.setText(DateUtils.convertDateFormat(date, fromFormat, toFormat));
        } catch (ParseException e) {
            Logger.logDebug("dateFormat失败");
            textView.setText(date);
        }
        AppMethodBeat.o(129134);
    }

    @BindingAdapter("storageCount")
    public static void bindStorageCount(TextView textView,Long[] counts){
        AppMethodBeat.i(129129);
        if(counts == null || counts.length == 0){
            AppMethodBeat.o(129129);
            return;
        }
        Context context = textView.getContext();
        String value;
        if(counts.length == 1){//车辆取货点
            value = context.getString(R.string.business_evehicle_activity_storage_depot_bike_list_subtitle, counts[0]);
            textView.setText(Html.fromHtml(value));
        }else if(counts.length == 2){//配件取货点
            value = context.getString(R.string.business_evehicle_activity_storage_depot_part_list_subtitle, counts[0],
                    counts[1]);
            textView.setText(Html.fromHtml(value));
        }
        AppMethodBeat.o(129129);
    }

    @BindingAdapter(value = {"android:imgs","android:column","android:canClick","android:radius"}, requireAll = false)
    public static void bindImageGrid(final FlexboxLayout flexboxLayout,
                                     final List<String> list, final int column, final Boolean canClick, final float radius) {
        AppMethodBeat.i(129136);
        if (EvehicleUtils.isEmpty(list)) {
            AppMethodBeat.o(129136);
            return;
        }
        // 共有多少行
        int line = list.size() % column == 0 ? list.size() / column : list.size() / column + 1;

        // With 7 images and 3 columns, line is 3 and displayCount is 9. Cells 7 and 8 then become
        // invisible placeholders that keep the last row's cells the same size as the others.
        int childCount = flexboxLayout.getChildCount();
        int displayCount = line * column;
        // The loop covers whichever is larger, so children left over from a longer earlier list
        // are also visited and set to GONE. For example, with 12 old children and 9 needed cells,
        // cells 9 to 11 are hidden.
        int maxCount = Math.max(childCount, displayCount);

        for (int i = 0; i < maxCount; i++) {
            // Every child is assumed to be an ImageView. getChildAt returns null past the last
            // child, and that null leads to a new view being created.
            final ImageView childAt = (ImageView) flexboxLayout.getChildAt(i);
            final int position = i;
            if (null != childAt) {
                // Each reused cell is reset first, so an image or click listener from a previous
                // list cannot linger on a cell that is now a placeholder.
                childAt.setImageDrawable(null);
                childAt.setVisibility(View.INVISIBLE);
                childAt.setOnClickListener(null);
            }
            // Cells beyond displayCount use GONE rather than INVISIBLE, so they take no space in
            // the layout.
            if (i >= displayCount) {
                if (null != childAt) {
                    childAt.setVisibility(View.GONE);
                }
                continue;
            }

            ImageView targetView;
            if (null == childAt) {
                RoundedImageView view = new RoundedImageView(flexboxLayout.getContext());
                // The float radius is rounded to a whole number before use, and 0 leaves the
                // view's default corners.
                if (0f != radius) {
                    view.setCornerRadius(Math.round(radius));
                }
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The same grow factor for every cell shares each row's width among its cells, and
                // a small shrink factor lets them give way when the row is full.
                params.setFlexGrow(1.0f);
                params.setFlexShrink(0.01f);
                // This forces a new line at the first cell of every row after the first. With 3
                // columns, cells 3 and 6 wrap and cell 0 does not.
                if (i % column == 0 && (i / column > 0)) {
                    params.setWrapBefore(true); // 首字段且行数大于1
                }
                // The height starts at 0. The posted task below later sets it equal to the
                // measured width.
                params.height = 0;
                view.setLayoutParams(params);
                flexboxLayout.addView(view);
                targetView = view;
            } else {
                targetView = childAt;
            }

            // Only indices inside the list get an image and become visible. Indices from
            // list.size() up to displayCount stay INVISIBLE and hold space.
            if (i < list.size()) {
                targetView.setVisibility(View.VISIBLE);
                ImageLoadUtil.getInstance().loadImage(targetView.getContext(), list.get(i), targetView);
                // A height of 0 means the cell has not been sized yet. Posting defers the work
                // until after layout, when getWidth is known, and then sets height to width so the
                // cell is square: a width of 240 px gives a height of 240.
                if (0 == targetView.getHeight()) {
                    final ImageView imageView = targetView;
                    targetView.post(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(129114);
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            double height = imageView.getWidth();
                            layoutParams.height = Double.valueOf(height).intValue();
                            imageView.requestLayout();
                            AppMethodBeat.o(129114);
                        }
                    });
                }

                // Boolean.TRUE.equals treats a null canClick as false.
                if (Boolean.TRUE.equals(canClick)) {
                    targetView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            AppMethodBeat.i(129115);
                            ClickTracker.trackClick(v);
                            // Opens the photo viewer over the whole list, starting at the tapped
                            // cell. position is a per-iteration copy of i, so each listener keeps
                            // its own index.
                            PhotoViewDialog.create(v.getContext(), list, position).show();
                            AppMethodBeat.o(129115);
                        }
                    });
                }
            }
        }

        AppMethodBeat.o(129136);
    }

    @BindingAdapter("filterData")
    public static void bindFilterData(NormalTagFlowLayout tagFlowLayout, BikeFindMapFliterInfo data) {
        AppMethodBeat.i(129118);
        if (data == null) {
            AppMethodBeat.o(129118);
            return;
        }

        int tagFlowLayoutId = tagFlowLayout.getId();
        List<BaseEvehicleFliterItemBean> list = null;
        if (tagFlowLayoutId == R.id.business_evehicle_bike_status_tabflowlayout_business_status) { // 业务状态
            list = data.getRentStateSet();
        } else if (tagFlowLayoutId == R.id.business_evehicle_bike_status_tabflowlayout_issue_bike) {
            list = data.getIssueStateSet();
        } else if (tagFlowLayoutId == R.id.business_evehicle_bike_status_tabflowlayout_order_period) { // 订单期
            list = data.getOrderStateSet();
        } else if (tagFlowLayoutId == R.id.business_evehicle_bike_status_tabflowlayout_location_status) { // 位置状态
            list = data.getPosStateSet();
        }

        if (null != list) {
            tagFlowLayout.setBikeBusinessStatusBeanList(list);
        }
        AppMethodBeat.o(129118);
    }

    @BindingAdapter("orderFilterData")
    public static void bindOrderFilterData(NormalTagFlowLayout tagFlowLayout, List<BaseEvehicleFliterItemBean> data) {
        AppMethodBeat.i(129119);
        if (data == null) {
            AppMethodBeat.o(129119);
            return;
        }

        // The last argument is 3 for the order status, order type and order way layouts, and 2 for
        // any other id.
        tagFlowLayout.setData(data, R.layout.item_order_filter_text_order_status, tagFlowLayout.getId() == R.id.business_evehicle_order_filter_order_status ||
                tagFlowLayout.getId() == R.id.business_evehicle_order_filter_order_type ||
                tagFlowLayout.getId() == R.id.business_evehicle_order_filter_order_way ?
                3 : 2);
        AppMethodBeat.o(129119);
    }

    @BindingAdapter("bikeRentInfo")
    public static void bindBikeRentInfo(BikeInfoRentView bikeInfoRentView,BikeRentInfo bikeRentInfo) {
        AppMethodBeat.i(129125);
        bikeInfoRentView.setBikeRentInfo(bikeRentInfo);
        AppMethodBeat.o(129125);
    }

    @BindingAdapter("repairDetailItemInfo")
    public static void bindRepairDetailCost(BikePartCostView bikePartCostView, RepairOrderSummary repairOrderSummary) {
        AppMethodBeat.i(129124);
        bikePartCostView.setRepairOrderCost(repairOrderSummary);
        AppMethodBeat.o(129124);
    }

    @BindingAdapter("faultData")
    public static void bindFaultData(CommonTagFlowLayout fliterLayout,
                                     List<BaseEvehicleFliterItemBean> data) {
        AppMethodBeat.i(129127);
        if (data == null) {
            AppMethodBeat.o(129127);
            return;
        }

        fliterLayout.setData(data, R.layout.business_evehicle_item_fault_reason);
        AppMethodBeat.o(129127);
    }

    @BindingAdapter("bikeListData")
    public static void bindBikeListData(RecyclerView recyclerView,List<BikeListOnPointItemData> data) {
        AppMethodBeat.i(129117);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(new LaunchBikeAdapter(data));
            recyclerView.addItemDecoration(new ColorDividerDecoration(recyclerView.getContext(),R.color.color_eeeeee));
        }else{
            ((LaunchBikeAdapter) recyclerView.getAdapter()).setBikes(data);
        }

        AppMethodBeat.o(129117);
    }

    @BindingAdapter(value = {"servicePositions","callback"})
    public static void bindServicePositions(RecyclerView recyclerView,
                                            List<ServiceNetwork.ServicePosition> servicePositions,
                                            ServiceInfoListener callback){
        AppMethodBeat.i(129139);
        if(servicePositions == null || servicePositions.size() == 0){
            AppMethodBeat.o(129139);
            return;
        }
        if(recyclerView.getAdapter() == null){
            ServicePositionAdapter servicePositionAdapter = new ServicePositionAdapter(servicePositions);
            servicePositionAdapter.setClickListener(callback);
            recyclerView.setAdapter(servicePositionAdapter);
        }else{
            ((ServicePositionAdapter) recyclerView.getAdapter()).setPositions(servicePositions);
        }
        AppMethodBeat.o(129139);
    }

    @BindingAdapter("orderListFilterData")
    public static void bindOrderListFilterData(NormalTagFlowLayout tagFlowLayout,
                                               List<BaseEvehicleFliterItemBean> data) {
        AppMethodBeat.i(129131);
        if(data == null || data.size() == 0){
            AppMethodBeat.o(129131);
            return;
        }
        tagFlowLayout.setData(data, R.layout.item_order_list_head_filter_text);
        AppMethodBeat.o(129131);
    }

    @BindingAdapter("receiveOrderData")
    public static void bindReceiveOrderData(RecyclerView recyclerView,
                                            List<IReceiveBikeOrderItem> data) {
        AppMethodBeat.i(129120);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(new ReceiveBikeOrderAdapter(recyclerView.getContext(), data));
        } else {
            ((ReceiveBikeOrderAdapter) recyclerView.getAdapter()).setItems(data);
        }
        AppMethodBeat.o(129120);
    }

    @BindingAdapter("repairDetailItemInfo")
    public static void bindRepairDetailItems(RecyclerView recyclerView,List<IRepairDetailItemInfo> data) {
        AppMethodBeat.i(129122);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(new RepairDetailAdapter(recyclerView.getContext(), data));
        } else {
            ((RepairDetailAdapter) recyclerView.getAdapter()).setItems(data);
        }
        AppMethodBeat.o(129122);
    }

    @BindingAdapter("faultPics")
    public static void bindFaultPics(RecyclerView recyclerView,List<String> data) {
        AppMethodBeat.i(129123);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            RepairPicAdapter repairPicAdapter = new RepairPicAdapter(recyclerView.getContext(), data);
            recyclerView.addItemDecoration(new GridItemDecoration.Builder(recyclerView.getContext())
                    .horizontalSpacing(R.dimen.repair_order_report_faultPics_padding)
                    .verticalSpacing(R.dimen.repair_order_report_faultPics_padding)
                    .color(R.color.color_translucent)
                    .includeEdge(false)
                    .build());
            recyclerView.setAdapter(repairPicAdapter);
        } else {
            ((RepairPicAdapter) recyclerView.getAdapter()).setItems(data);
        }
        AppMethodBeat.o(129123);
    }
}
