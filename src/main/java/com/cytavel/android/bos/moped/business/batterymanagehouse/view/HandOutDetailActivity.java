/*
 * Shows one hand-over order: its driver, creator, creation time, hand-over number, delivery count
 * and the delivery orders it contains. The order guid and type arrive through
 * openHandOutDetailPage and go to HandoverDetailPresenter. The presenter loads the data and calls
 * showDetail. Tapping a listed delivery goes back to the presenter through showHandOutItem.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.HandOutDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.HandOutItemBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.HandoverDetailPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.HandOutDetailPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 单据出发详情
 *
 */
public class HandOutDetailActivity extends BaseBackActivity implements HandOutDetailPresenter.HandOutDetailView {
  /**
   * TYPE is public while ORDER_GUID stays private, so other classes can use the same type key.
   */
  private static final String ORDER_GUID = "orderGuid";
  public static final String TYPE = "fromType";
  private TextView tvOrderNumber;
  private RecyclerView orderRecycler;
  private CombineShowInfoView civDriver;
  private CombineShowInfoView civCreator;
  private CombineShowInfoView civTime;
  private CombineShowInfoView civOrderNo;
  private SingleTypeRecycleAdapter adapter;
  private HandOutDetailPresenter presenter;
  private LinearLayout layoutContainer;

  @Override
  protected int getContentView() {
    return R.layout.business_moped_activity_hand_out_detail;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(41310);
    super.init();
    initView();
    AppMethodBeat.o(41310);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  private void initView() {
    AppMethodBeat.i(41311);
    civDriver = (CombineShowInfoView) findViewById(R.id.civ_driver);
    civCreator = (CombineShowInfoView) findViewById(R.id.civ_creator);
    civTime = (CombineShowInfoView) findViewById(R.id.civ_time);
    civOrderNo = (CombineShowInfoView) findViewById(R.id.civ_order_no);
    tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
    orderRecycler = (RecyclerView) findViewById(R.id.order_recycler);
    layoutContainer = (LinearLayout) findViewById(R.id.layout_container);
    // Without an intent, the guid stays empty and the type stays BATTERY_ISSUE_OUT. With an
    // intent, a missing guid extra gives null and a missing type falls back to the same
    // BATTERY_ISSUE_OUT.
    String orderGuid = "";
    int fromType = NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType();
    if (getIntent() != null) {
      orderGuid = getIntent().getStringExtra(ORDER_GUID);
      fromType = getIntent().getIntExtra(TYPE, NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType());
    }
    presenter = new HandoverDetailPresenter(this, this, orderGuid, fromType);
    // The list is a plain vertical linear list with a divider of size 1 in the split color.
    orderRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    orderRecycler.addItemDecoration(new DividerDecoration(LinearLayout.VERTICAL
            , new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1));
    adapter = new SingleTypeRecycleAdapter<HandOutItemBean>(this, R.layout.business_moped_item_hand_out_order) {
      @Override
      public void onBind(CommonViewHolder holder, HandOutItemBean bean, int position) {
        AppMethodBeat.i(41306);
        // Each row shows only its delivery number, inserted into the bike_detail_title format
        // string.
        holder.setText(R.id.tv_order, HandOutDetailActivity.this.getString(R.string.bike_detail_title, bean.getDeliveryNo()));
        AppMethodBeat.o(41306);
      }

      @Override
      public boolean onItemClick(View view, HandOutItemBean bean, int position) {
        AppMethodBeat.i(41305);
        // Row taps pass the tapped item to the presenter, which decides what to show.
        presenter.showHandOutItem(bean);
        AppMethodBeat.o(41305);
        return false;
      }
    };
    orderRecycler.setAdapter(adapter);
    AppMethodBeat.o(41311);
  }

  @Override
  public void showDetail(HandOutDetailBean bean) {
    AppMethodBeat.i(41312);
    // A null bean hides the whole content container instead of clearing each field.
    if (bean != null) {
      layoutContainer.setVisibility(View.VISIBLE);
      tvOrderNumber.setText(ResourceUtils.getFormattedString(R.string.hand_over_order_number, bean.getDeliveryCount()));
      // A null delivery list leaves the previous rows in place, while the text fields below are
      // still refreshed.
      if (bean.getDeliveryList() != null) {
        adapter.updateData(bean.getDeliveryList());
        adapter.notifyDataSetChanged();
      }
      civDriver.getTvShow().setText(bean.getDriverName());
      civCreator.getTvShow().setText(bean.getCreateUserName());
      // The creation date uses the same order date format as the rows of the delivery choose list.
      civTime.getTvShow().setText(DateTimeUtils.formatTime(bean.getCreateDate(), getString(R.string.order_detail_item_date_time_format)));
      civOrderNo.getTvShow().setText(bean.getHandoverNo());
    } else {
      layoutContainer.setVisibility(View.GONE);
    }
    AppMethodBeat.o(41312);
  }

  /**
   * Static launcher that puts the order guid and type under the same keys that initView reads.
   */
  public static void openHandOutDetailPage(Context context, String orderGuid, int fromType) {
    AppMethodBeat.i(41309);
    Intent intent = new Intent(context, HandOutDetailActivity.class);
    intent.putExtra(ORDER_GUID, orderGuid);
    intent.putExtra(TYPE, fromType);
    context.startActivity(intent);
    AppMethodBeat.o(41309);
  }
}
