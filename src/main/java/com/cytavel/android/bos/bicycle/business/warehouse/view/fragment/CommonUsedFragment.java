/*
 * Lists the daily-used accessories as tappable tags in a flow layout and forwards the tapped one
 * to the presenter. init binds the views, creates CommonUsedFragmentPresenterImpl with the
 * activity and this view, and starts loadDailyAccessory. onDataRefresh and
 * onEmptyViewVisibleChange are the EmptyStateDataView callbacks this fragment implements.
 * onDestroyView releases the bindings.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.CommonUsedFragmentPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.EmptyStateDataPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CommonUsedFragment
  extends BicycleFragmentBase
  implements EmptyStateDataPresenter.EmptyStateDataView
{
  @BindView(2131427620)
  LinearLayout mEmptyLay;
  @BindView(2131427744)
  TagFlowLayout mFlowHis;
  private CommonUsedFragmentPresenterImpl mPresenter;
  Unbinder unbinder;
  
  public static CommonUsedFragment getInstance()
  {
    AppMethodBeat.i(86920);
    CommonUsedFragment fragment = new CommonUsedFragment();
    AppMethodBeat.o(86920);
    return fragment;
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_fragment_common_used;
  }
  
  @Override
  protected void init(View view)
  {
    AppMethodBeat.i(86921);
    super.init(view);
    this.unbinder = ButterKnife.bind(this, view);
    this.mPresenter = new CommonUsedFragmentPresenterImpl(getActivity(), this);
    // Loading starts only after the views are bound and mPresenter is set, because the tag click
    // handler calls back into mPresenter.
    this.mPresenter.loadDailyAccessory();
    AppMethodBeat.o(86921);
  }
  
  @Override
  public void onDataRefresh(final List<AccessoryDetail> details)
  {
    AppMethodBeat.i(86922);
    // A null or empty list returns early and leaves whatever adapter and tags the layout already
    // had.
    if (CollectionUtils.isEmpty(details))
    {
      AppMethodBeat.o(86922);
      return;
    }
    this.mFlowHis.setAdapter(new TagAdapter<AccessoryDetail>(details)
    {
      @Override
      public View getView(FlowLayout parent, int position, AccessoryDetail detail)
      {
        AppMethodBeat.i(86917);
        // Each tag is inflated with the flow layout as parent but not attached, so its layout
        // params fit the parent and TagFlowLayout can add the view itself.
        TextView tagView = (TextView)LayoutInflater.from(CommonUsedFragment.this.getActivity()).inflate(R.layout.business_bicycle_item_access_his, CommonUsedFragment.this.mFlowHis, false);
        tagView.setText(detail.getAccessoryName());
        AppMethodBeat.o(86917);
        return tagView;
      }
    });
    this.mFlowHis.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
    {
      @Override
      public boolean onTagClick(View tagView, int position, FlowLayout parent)
      {
        AppMethodBeat.i(86919);
        // position indexes into the same details list the adapter was built from, so the tapped
        // tag maps to its AccessoryDetail. For example, tapping the third tag selects
        // details.get(2).
        CommonUsedFragment.this.mPresenter.selectAccessory(details.get(position));
        AppMethodBeat.o(86919);
        return false;
      }
    });
    AppMethodBeat.o(86922);
  }
  
  @Override
  public void onDestroyView()
  {
    AppMethodBeat.i(86924);
    super.onDestroyView();
    // Afterwards mFlowHis and mEmptyLay are null until the view is bound again.
    this.unbinder.unbind();
    AppMethodBeat.o(86924);
  }
  
  @Override
  public void onEmptyViewVisibleChange(boolean visible)
  {
    AppMethodBeat.i(86923);
    this.mEmptyLay.setVisibility(visible ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(86923);
  }
}
