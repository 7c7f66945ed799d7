/*
 * Lists operation types in a RecyclerView and passes the chosen type to a presenter, along with
 * the bike type and service-area type given by the caller. start puts both ints in the intent.
 * init reads them back, builds the presenter and an adapter whose item click reports the picked
 * type id, attaches a divider, layout manager and adapter, and then calls presenter.onConfirmType.
 * showOperationTypes is the view callback that replaces the adapter's data. Results of activities
 * launched from here are forwarded to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike.TakeBikeSelectTypePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.OperationTypePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TakeBikeTypeSelectActivity
  extends BaseBackActivity
  implements OperationTypePresenter.OperationTypeView
{
  /**
   * Package-private so the generated binding class can assign it.
   */
  @BindView(2131428504)
  RecyclerView mRecycleView;
  private SingleTypeRecycleAdapter<OperationTypeItem> adapter;
  private OperationTypePresenter presenter;
  
  public static void start(Context context, int bikeType, int serviceAreaType)
  {
    AppMethodBeat.i(94291);
    Intent intent = new Intent(context, TakeBikeTypeSelectActivity.class);
    intent.putExtra("bikeType", bikeType);
    intent.putExtra("serviceAreaType", serviceAreaType);
    context.startActivity(intent);
    AppMethodBeat.o(94291);
  }
  
  @Override
  public void showOperationTypes(List<OperationTypeItem> list)
  {
    AppMethodBeat.i(94293);
    // When CollectionUtils reports the list empty, the method returns early and the items already
    // shown stay on screen instead of being cleared.
    if (CollectionUtils.isEmpty(list))
    {
      AppMethodBeat.o(94293);
      return;
    }
    // The data is replaced and then a full refresh is requested, because updateData alone is not
    // followed by a change notification here.
    adapter.updateData(list);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(94293);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_take_bike_select_type;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(94292);
    super.init();
    ButterKnife.bind(this);
    // Both values are final so the anonymous adapter can capture them. A missing extra yields 0.
    final int bikeType = getIntent().getIntExtra("bikeType", 0);
    final int serviceAreaType = getIntent().getIntExtra("serviceAreaType", 0);
    presenter = new TakeBikeSelectTypePresenterImpl(this, serviceAreaType, this);
    adapter = new SingleTypeRecycleAdapter<OperationTypeItem>(this, R.layout.business_bicycle_item_select_bike_type)
    {
      @Override
      public void onBind(CommonViewHolder holder, OperationTypeItem item, int position)
      {
        AppMethodBeat.i(94288);
        // Each row shows the type name in the top text view and the detail in the middle one.
        TextView topTextView = (TextView)holder.getView(R.id.tv_top);
        TextView middleTextView = (TextView)holder.getView(R.id.tv_middle);
        topTextView.setText(item.getTypeName());
        middleTextView.setText(item.getDetail());
        AppMethodBeat.o(94288);
      }
      
      @Override
      public boolean onItemClick(View view, OperationTypeItem item, int position)
      {
        AppMethodBeat.i(94287);
        // The click passes both intent values along with the clicked item's id, so the presenter
        // gets the full selection in one call.
        presenter.onTypeChanged(bikeType, serviceAreaType, item.getTypeId());
        AppMethodBeat.o(94287);
        return false;
      }
    };
    mRecycleView.addItemDecoration(new DividerDecoration(1, new ColorDrawable(com.cytavel.android.bos.publicbundle.util.ResourceUtils.getColor4(R.color.color_split)), 1));
    mRecycleView.setLayoutManager(new LinearLayoutManager(this));
    mRecycleView.setAdapter(adapter);
    // This runs last, after the adapter is attached, so showOperationTypes never finds the adapter
    // null.
    presenter.onConfirmType();
    AppMethodBeat.o(94292);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
  {
    AppMethodBeat.i(94294);
    super.onActivityResult(requestCode, resultCode, data);
    // The result is forwarded after super, with data first. data may be null, as the annotation
    // allows.
    presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(94294);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
