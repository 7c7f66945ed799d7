/*
 * Binds each receive-bike order into one list row. The row shows the order number, a status label
 * and colour, a time row picked by status, the bike number, the renter, the address with distance
 * and the store name. It also wires click handlers for navigation, bike detail, the virtual phone
 * and order detail. convert casts every list element to IReceiveBikeOrderItem before binding it,
 * so the list passed in must hold only that type.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.IReceiveBikeOrderItem;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;

import java.util.List;

public class ReceiveBikeOrderAdapter extends BaseListAdapter {
  /**
   * Hands the order list and the row layout to BaseListAdapter, which calls convert for each
   * visible row.
   */
  public ReceiveBikeOrderAdapter(Context context,
      List<IReceiveBikeOrderItem> orderItems) {
    super(context, orderItems, R.layout.business_evehicle_item_receive_bike_order);
  }

  /**
   * Runs once per bound row. itemData is final so the click listeners below can read this row's
   * order when they fire, not when they are bound.
   */
  protected void bindOrderItem(ItemViewHolder item, final IReceiveBikeOrderItem itemData,
      int position) {
    item.setText2(R.id.iv_receive_bike_item_order_num,
        context.getString(
            R.string.evehicle_park_point_receive_bike_list_order_num,
            itemData.getOrderNum()));

    // The status is read here before the switch, so a null status throws a NullPointerException on
    // this line.
    item.setText2(R.id.iv_receive_bike_item_order_status, itemData.getOrderStatus().getValue());
    // Placeholder shown when the chosen time is null, and always shown in the default branch.
    String timeValue = "-";
    // The status picks the colour, the title string and the time getter. For example, COMPLETE
    // gets the receive-bike title and getReceiveBikeTime(), or "-" if that is null.
    switch (itemData.getOrderStatus()) {
      case CANCEL:
        item.setTextColor2(R.id.iv_receive_bike_item_order_status,
            context.getResources().getColor(R.color.color_999999));

        item.setText2(R.id.tv_receive_bike_item_apply_time_title, context.getResources()
            .getString(R.string.evehicle_park_point_receive_bike_list_cancel_time));
        item.setText2(R.id.tv_receive_bike_item_apply_time,
            null == itemData.getCancelTime() ? timeValue : itemData.getCancelTime());
        break;
      case UNRECEIVE:
        item.setTextColor2(R.id.iv_receive_bike_item_order_status,
            context.getResources().getColor(R.color.color_fffe9a2b));
        item.setText2(R.id.tv_receive_bike_item_apply_time_title,
            context.getResources().getString(R.string.evehicle_park_point_receive_bike_list_apply_time));
        item.setText2(R.id.tv_receive_bike_item_apply_time,
            null == itemData.getApplyTime() ? timeValue : itemData.getApplyTime());
        break;
      case COMPLETE:
        item.setTextColor2(R.id.iv_receive_bike_item_order_status,
            context.getResources().getColor(R.color.color_1dba11));
        item.setText2(R.id.tv_receive_bike_item_apply_time_title,
            context.getResources().getString(R.string.evehicle_park_point_receive_bike_list_receive_bike_time));
        item.setText2(R.id.tv_receive_bike_item_apply_time,
            null == itemData.getReceiveBikeTime() ? timeValue : itemData.getReceiveBikeTime());
        break;
      // Any other status keeps the status colour unchanged and shows the apply-time title with
      // "-".
      default:
        item.setText2(R.id.tv_receive_bike_item_apply_time_title,
            context.getResources().getString(R.string.evehicle_park_point_receive_bike_list_apply_time));
        item.setText2(R.id.tv_receive_bike_item_apply_time, timeValue);
        break;
    }

    item.setText2(R.id.tv_receive_bike_item_bike_num, itemData.getBikeNum());
    item.setText2(R.id.tv_receive_bike_item_renter_name, itemData.getRenterName());

    // The address string resource takes the address and distance as its two format arguments.
    // Html.fromHtml renders any markup it contains.
    TextView addr = (TextView) item.findView(R.id.iv_receive_bike_item_receive_address);
    addr.setText(Html.fromHtml(context.getResources()
        .getString(R.string.business_evehicle_task_order_delivery_task_detail_delivery_info_address_value,
            itemData.getAddress(), itemData.getDistance())));

    // TextUtils.isEmpty treats both null and "" as empty, so either one shows "-".
    item.setText2(R.id.iv_receive_bike_item_receive_store_name,
        TextUtils.isEmpty(itemData.getStoreName()) ? "-" : itemData.getStoreName());

    item.setOnClickListener2(R.id.iv_receive_bike_item_receive_navigation,
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Reads the item's latitude and longitude at click time and hands them to the
            // navigation helper.
            AmapNavigationHelper.openAmapNavigation(context,
                new PosLatLng(itemData.getLatitude(), itemData.getLongitude()));
          }
        });

    item.setOnClickListener2(R.id.tv_receive_bike_item_detail, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String bikeNum = itemData.getBikeNum();
        // Routes by bike number, passed under the "extra_bike_no" key.
        HelloRouter.buildRequest(v.getContext(), "/rent/find/detail")
            .putExtra("extra_bike_no", bikeNum)
            .start();
      }
    });

    // Binds the renter phone icon, keyed by this row's order number and the renter's phone.
    VirtualPhoneAdapter
        .setVirtualPhoneClick(item.findView(R.id.iv_receive_bike_item_renter_phone),
            itemData.getOrderNum(), 0, itemData.getRenterPhone(),
            false);

    // A tap anywhere else on the row opens the receive detail page. The order number is passed
    // under "extra_order_id".
    item.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String orderNum = itemData.getOrderNum();
        HelloRouter.buildRequest(v.getContext(), "/rent/receive/detail")
            .putExtra("extra_order_id", orderNum)
            .start();
      }
    });
  }

  /**
   * Bridges the untyped base-class hook to the typed binder. A non-IReceiveBikeOrderItem element
   * throws ClassCastException here.
   */
  @Override
  protected void convert(ItemViewHolder itemViewHolder, Object item, int position) {
    bindOrderItem(itemViewHolder, (IReceiveBikeOrderItem) item, position);
  }
}
