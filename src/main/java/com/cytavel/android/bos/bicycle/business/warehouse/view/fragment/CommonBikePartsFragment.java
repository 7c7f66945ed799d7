/*
 * Shows a checkable list of common bike parts and reports which ones the user ticked. init binds
 * the views, reads the common and already chosen parts from the host intent, and builds a
 * RecyclerView adapter whose rows mirror each AccessoryDetail's checked flag. It then hands both
 * lists, plus this fragment as the AccessoryEmptyStateView, to CommonBikePartsPresenterImpl.
 * onBikePartsListRefresh and onEmptyViewVisibleChange are the view callbacks it implements.
 * getChoicedBikeParts reads the selection back from the adapter's data.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.CommonBikePartsPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryEmptyStatePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommonBikePartsFragment
  extends BicycleFragmentBase
  implements AccessoryEmptyStatePresenter.AccessoryEmptyStateView
{
  private static final String CHOICED_BIKE_PARTS = "choicedBikeParts";
  private static final String COMMON_BIKE_PARTS = "commonBikeParts";
  @BindView(2131427620)
  LinearLayout emptyLay;
  /**
   * Its data source is the only store of selection state. It stays null until init runs, so
   * getChoicedBikeParts and onBikePartsListRefresh need init to have run first.
   */
  private SingleTypeRecycleAdapter<AccessoryDetail> mAdapter;
  private AccessoryEmptyStatePresenter mPresenter;
  @BindView(2131428620)
  RecyclerView mRvCommonParts;
  Unbinder unbinder;
  
  public static CommonBikePartsFragment getInstance()
  {
    AppMethodBeat.i(86909);
    CommonBikePartsFragment fragment = new CommonBikePartsFragment();
    AppMethodBeat.o(86909);
    return fragment;
  }
  
  // Returns the checked parts, each with its amount set to 1
  public List<AccessoryDetail> getChoicedBikeParts()
  {
    AppMethodBeat.i(86911);
    List<AccessoryDetail> selectedParts = new ArrayList<AccessoryDetail>();
    // A null or empty data source yields an empty list, not null.
    if (!CollectionUtils.isEmpty(this.mAdapter.getDataSource()))
    {
      Iterator<AccessoryDetail> iterator = this.mAdapter.getDataSource().iterator();
      while (iterator.hasNext())
      {
        AccessoryDetail detail = iterator.next();
        if (detail.isChecked())
        {
          // This writes to the adapter's own objects, so they keep an amount of 1 after the call
          // returns.
          detail.setAccessoryAmount(1);
          selectedParts.add(detail);
        }
      }
    }
    AppMethodBeat.o(86911);
    return selectedParts;
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_fragment_common_bike_parts;
  }
  
  @Override
  protected void init(View view)
  {
    AppMethodBeat.i(86910);
    super.init(view);
    this.unbinder = ButterKnife.bind(this, view);
    // Both lists come from the host intent under the keys the class constants hold. Either may be
    // null when that extra is absent.
    ArrayList choicedParts = getIntent().getParcelableArrayListExtra("choicedBikeParts");
    ArrayList commonParts = getIntent().getParcelableArrayListExtra("commonBikeParts");
    this.mRvCommonParts.setLayoutManager(new LinearLayoutManager(getContext()));
    this.mAdapter = new SingleTypeRecycleAdapter<AccessoryDetail>(getContext(), R.layout.business_bicycle_item_bike_parts)
    {
      @Override
      public void onBind(CommonViewHolder holder, AccessoryDetail detail, int position)
      {
        AppMethodBeat.i(86906);
        ((CheckBox)holder.getView(R.id.cb_parts)).setChecked(detail.isChecked());
        holder.setText(R.id.tv_parts_name, detail.getAccessoryName());
        AppMethodBeat.o(86906);
      }
      
      @Override
      public boolean onItemClick(View itemView, AccessoryDetail detail, int position)
      {
        AppMethodBeat.i(86905);
        // Toggling the flag on the data object and then rebinding all rows keeps the checkbox and
        // getChoicedBikeParts in step. For example, an unchecked part becomes checked and is then
        // returned.
        detail.setChecked(!detail.isChecked());
        notifyDataSetChanged();
        AppMethodBeat.o(86905);
        return false;
      }
    };
    this.mRvCommonParts.setAdapter(this.mAdapter);
    // The adapter is created and attached first, so any list that reaches onBikePartsListRefresh
    // finds mAdapter set.
    this.mPresenter = new CommonBikePartsPresenterImpl(getContext(), commonParts, choicedParts, this);
    AppMethodBeat.o(86910);
  }
  
  @Override
  public void onBikePartsListRefresh(ArrayList<AccessoryDetail> list)
  {
    AppMethodBeat.i(86912);
    this.mAdapter.updateData(list);
    // Every row is redrawn after the adapter receives the new list.
    this.mAdapter.notifyDataSetChanged();
    AppMethodBeat.o(86912);
  }
  
  @Override
  public void onDestroyView()
  {
    AppMethodBeat.i(86914);
    super.onDestroyView();
    // From here on, emptyLay and mRvCommonParts are null until init binds them again.
    this.unbinder.unbind();
    AppMethodBeat.o(86914);
  }
  
  @Override
  public void onEmptyViewVisibleChange(boolean visible)
  {
    AppMethodBeat.i(86913);
    // A hidden empty layout takes no space.
    this.emptyLay.setVisibility(visible ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(86913);
  }
}
