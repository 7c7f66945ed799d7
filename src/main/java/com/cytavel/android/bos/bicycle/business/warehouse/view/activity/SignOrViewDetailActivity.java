/*
 * Lists bad parts with their name and sku number, plus a status label coloured from its config,
 * and can show a sign button. openActivity packs the parts, remark, storage details and an action
 * code into the Intent. init builds the recycler adapter, then gets a presenter from a factory
 * keyed by that action and gives it the Intent. The presenter drives the screen through
 * onTitleChange, onButtonVisible and onDataRefresh, and the sign button only calls the presenter's
 * reload.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.config.BadProductConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.factory.BadProductPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductModel;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductWithNoListModel;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BadProductDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

public class SignOrViewDetailActivity extends BaseBackActivity implements BadProductDetailPresenter.BadProductDetailView {

  @BindView(R.id.recycle_view)
  RecyclerView recycleView;
  @BindView(R.id.tv_btn_sign)
  TextView tvBtnSign;

  @BindView(R.id.ll_sign)
  LinearLayout llSign;

  private SingleTypeRecycleAdapter<BadProductModel> adapter;

  private BadProductDetailPresenter mPresenter;

  /**
   * A null list or remark leaves that extra out, so whoever reads it gets the default. The list
   * extra needs BadProductWithNoListModel to be Parcelable.
   */
  public static void openActivity(Context context, int warehouseSignType, String warehouseInStorageGuid, String warehouseInStorageName, ArrayList<BadProductWithNoListModel> badProductList, String id, String remark, int action) {
    Intent intent = new Intent(context, SignOrViewDetailActivity.class);
    intent.putExtra("action_extra", action);
    if (badProductList != null) {
      intent.putParcelableArrayListExtra("data_extra", badProductList);
    }
    if (remark != null) {
      intent.putExtra("remark_extra", remark);
    }
    intent.putExtra("warehouse_sign_type", warehouseSignType);
    intent.putExtra("warehouse_in_storage_guid", warehouseInStorageGuid);
    intent.putExtra("warehouse_in_storage_name", warehouseInStorageName);
    intent.putExtra("guid_extra", id);
    context.startActivity(intent);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_sign_or_view_detail;
  }

  @Override
  protected void init() {
    super.init();
    ButterKnife.bind(this);

    adapter = new SingleTypeRecycleAdapter<BadProductModel>(this, R.layout.business_bicycle_item_bad_product) {

      @Override
      public void onBind(CommonViewHolder holder, BadProductModel model, int position) {
        holder.setText(R.id.tv_left, model.getAccessoryName());
        holder.setText(R.id.tv_center, model.getSkuNo());
        // The status is mapped to a config. An unknown status gives null and clears the label,
        // which also wipes text left over from a reused row.
        BadProductConfig config = BadProductConfig.findConfigWithId(model.getStatus());
        TextView textView = (TextView) holder.getView(R.id.tv_right);
        if (config != null) {
          textView.setText(config.getTitle());
          // The config holds a colour resource id, which is turned into a colour value here.
          int color = ResourceUtils.getColor(config.getColor());
          textView.setTextColor(color);
        } else {
          textView.setText("");
        }
      }

      @Override
      public boolean onItemClick(View view, BadProductModel model, int position) {
        return false;
      }
    };

    recycleView.setLayoutManager(new LinearLayoutManager(this));
    recycleView.setAdapter(adapter);

    // The action extra chooses which presenter runs, with 2 used when the Intent has none. The
    // adapter must already exist, because onDataRefresh works on it.
    mPresenter = BadProductPresenterFactory.createBadProductPresenter(this, this, getIntent().getIntExtra("action_extra", 2));
    mPresenter.handleResult(getIntent());
  }

  @Override
  public void onTitleChange(String title) {
    topBar.setTitle(title);
  }

  @Override
  public void onButtonVisible(boolean visible) {
    // GONE rather than INVISIBLE, so the hidden sign area takes no space.
    llSign.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onDataRefresh(List<BadProductModel> dataList) {
    // Replaces the rows and redraws the whole list.
    adapter.updateData(dataList);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }

  @OnClick({R.id.tv_btn_sign})
  public void onViewClicked() {
    mPresenter.reload();
  }
}
