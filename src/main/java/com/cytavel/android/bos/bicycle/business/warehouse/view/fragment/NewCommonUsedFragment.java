/*
 * Shows the user's common accessories as tappable tags in a flow layout, with an empty-state
 * layout. init binds the views and creates a presenter whose loadData results arrive through
 * onDataRefresh. Tapping a tag asks the presenter to remove that accessory. The tag adapter and
 * the click listener capture the same list, so a tag's position indexes straight into it.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryRefreshPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.NewCommonUsedFragmentPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 常用配件
 */
public class NewCommonUsedFragment extends BicycleFragmentBase implements AccessoryRefreshPresenter.AccessoryRefreshView {


    @BindView(R.id.flow_his)
    TagFlowLayout mFlowHis;
    @BindView(R.id.empty_lay)
    LinearLayout mEmptyLay;

    private AccessoryRefreshPresenter mPresenter;

    /**
     * Takes no arguments and sets no Bundle, since all data comes from the presenter.
     */
    public static NewCommonUsedFragment getInstance() {
        AppMethodBeat.i(86955);
        NewCommonUsedFragment fragment = new NewCommonUsedFragment();
        AppMethodBeat.o(86955);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_common_used;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(86956);
        super.init(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        // Views are bound before the presenter is created, so results it sends to onDataRefresh
        // find the flow and empty layouts ready.
        mPresenter = new NewCommonUsedFragmentPresenterImpl(getActivity(), this);
        mPresenter.loadData();
        AppMethodBeat.o(86956);
    }

    @Override
    public void onDataRefresh(final List<AccessoryDetail> data) {
        AppMethodBeat.i(86957);
        //配件刷新
        if (CollectionUtils.isEmpty(data)) {
            AppMethodBeat.o(86957);
            return;
        }
        mFlowHis.setAdapter(new TagAdapter<AccessoryDetail>(data) {
            @Override
            public View getView(FlowLayout parent, int position, AccessoryDetail recordBean) {
                AppMethodBeat.i(86952);
                // Inflated against the flow layout without attaching, so the item keeps its layout
                // params while TagFlowLayout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.business_bicycle_item_access_his, mFlowHis, false);
                tv.setText(recordBean.getAccessoryName());
                AppMethodBeat.o(86952);
                return tv;
            }
        });
        mFlowHis.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(86954);
                // Position indexes the captured list, so tapping the third tag removes
                // data.get(2); this method does not redraw the tags itself.
                mPresenter.removeItem(data.get(position));
                AppMethodBeat.o(86954);
                return false;
            }
        });
        AppMethodBeat.o(86957);
    }


    @Override
    public void onEmptyViewVisibleChange(boolean visible) {
        AppMethodBeat.i(86958);
        mEmptyLay.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(86958);
    }
}
