/*
 * Hosts a tabbed picker of accessories for stock-in. A ViewPager is fed by
 * AccessorySearchBarAdapter, with a TabPageIndicator tied to it, and a presenter keeps the
 * selected accessories. Tapping the input box opens the search screen with the accessories
 * gathered from the attached CommonAccessoryFragment pages. The scan icon asks the presenter to
 * confirm the selection, and cancel closes the screen. Picks are added through updateAccessHis and
 * read through getAccessHis, both of which reach the presenter's state.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.adapter.AccessorySearchBarAdapter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryIncomeSearchPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySelectionPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.CommonAccessoryFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AccessoryIncomeSearchActivity extends BaseActivity implements AccessorySelectionPresenter.AccessorySelectionView {

    @BindView(R.id.et_input)
    TextView mEtInput;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tpi_tabs)
    TabPageIndicator mTpiTabs;
    @BindView(R.id.vp_bike_parts)
    ViewPager mVmpBikeParts;

    private AccessorySearchBarAdapter mAdapter;
    /**
     * Holds the list the presenter returned during init, and is null until init runs.
     */
    private List<AccessoryDetail> mAccessoryDetails;

    private AccessorySelectionPresenter mPresenter;

    public static void openActivity(Context context) {
        AppMethodBeat.i(86302);
        Intent intent = new Intent(context, AccessoryIncomeSearchActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(86302);
    }

    /**
     * Only fragments attached to the support fragment manager at call time are counted, so pages
     * not yet created add nothing. Each fragment's list is appended in the manager's order, and
     * duplicates across fragments are kept.
     */
    private ArrayList<AccessoryDetail> getAccessoryAndTools() {
        AppMethodBeat.i(86305);
        ArrayList<AccessoryDetail> allAccessoryDetails = new ArrayList<>();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // When no fragment is attached, the result is an empty list rather than null.
        if (!CollectionUtils.isEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof CommonAccessoryFragment) {
                    allAccessoryDetails.addAll(((CommonAccessoryFragment) fragment).getAccessoryDetails());
                }
            }
        }
        AppMethodBeat.o(86305);
        return allAccessoryDetails;
    }

    /**
     * Returns the reference captured in init without asking the presenter again.
     */
    public List<AccessoryDetail> getAccessHis() {
        return mAccessoryDetails;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_income_search;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86303);
        super.init();
        ButterKnife.bind(this);
        mAdapter = new AccessorySearchBarAdapter(getSupportFragmentManager());
        mVmpBikeParts.setAdapter(mAdapter);
        mTpiTabs.setViewPager(mVmpBikeParts);
        // Keeps up to two pages on each side of the current one alive, so their fragments stay
        // attached and are counted by getAccessoryAndTools.
        mVmpBikeParts.setOffscreenPageLimit(2);
        mPresenter = new AccessoryIncomeSearchPresenterImpl(this, this);
        mAccessoryDetails = mPresenter.getSelectedAccessories();
        AppMethodBeat.o(86303);
    }

    @OnClick({R.id.et_input, R.id.tv_cancel, R.id.iv_scan})
    public void onViewClicked(View view) {
        AppMethodBeat.i(86304);
        int id = view.getId();
        if (id == R.id.et_input) {
            // The accessory list is rebuilt from the attached fragments on each tap, so it
            // reflects the pages loaded at that moment.
            SearchBikePartsActivity.openAct(this, getAccessoryAndTools(), 0, 2);
        } else if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.iv_scan) {
            mPresenter.confirmSelection();
        }
        AppMethodBeat.o(86304);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Forwards one accessory to the presenter's selection; nothing on this screen is redrawn here.
     */
    public void updateAccessHis(AccessoryDetail accessoryDetail) {
        AppMethodBeat.i(86306);
        mPresenter.selectAccessory(accessoryDetail);
        AppMethodBeat.o(86306);
    }
}
