/*
 * Shows a warehouse's stock in two switchable sections, current inventory and isolated-area
 * inventory, each a pager of StockFragment pages backed by a SituationTabAdapter and sharing one
 * tab indicator. The selected state of the two tab TextViews is the only record of which section
 * is active; gotoItem and the click handlers read it to choose the adapter. init() builds the
 * current-inventory adapter and starts the presenter's stock filter with the repertory guid and
 * name from the intent. The isolated adapter is built on the first switch and reused afterwards.
 * The input and scan buttons collect the good lists of pages 1 to 3 of the active adapter and hand
 * them to the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.adapter.SituationTabAdapter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.WarehouseSituationPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockGoodPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.StockFragment;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.NoScrollViewPager;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WarehouseSituationActivity
  extends BaseBackActivity
  implements StockGoodPresenter.StockGoodView
{
  /**
   * Intent keys, used as the same literals in openActivity and init().
   */
  private static final String REPERTORY_GUID = "repertory_guid";
  private static final String REPERTORY_NAME = "repertory_name";
  /**
   * Null until the isolated tab is first selected; it is read only while that tab is selected, and
   * by then it exists.
   */
  private SituationTabAdapter isolatedTabAdapter;
  private StockGoodPresenter mPresenter;
  /**
   * Built in init() and reattached each time the current-inventory tab is selected again.
   */
  private SituationTabAdapter situationTabAdapter;
  @BindView(2131429021)
  TabPageIndicator tpiTabs;
  @BindView(2131429307)
  TextView tvGotoStockTakeHis;
  @BindView(2131429597)
  TextView tvTabCurrentInventory;
  @BindView(2131429598)
  TextView tvTabIsolatedAreaInventory;
  @BindView(2131429824)
  NoScrollViewPager vpBikeParts;
  @BindView(2131429826)
  NoScrollViewPager vpIsolatedParts;
  
  public static void openActivity(Context context, String repertoryGuid, String repertoryName)
  {
    AppMethodBeat.i(86850);
    Intent intent = new Intent(context, WarehouseSituationActivity.class);
    intent.putExtra("repertory_guid", repertoryGuid);
    intent.putExtra("repertory_name", repertoryName);
    context.startActivity(intent);
    AppMethodBeat.o(86850);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_warehouse_situation;
  }
  
  @Override
  public void gotoItem(String goodNo, int type)
  {
    AppMethodBeat.i(86859);
    SituationTabAdapter tabAdapter;
    // The selected tab chooses the adapter; if neither tab is selected, the call does nothing.
    if (this.tvTabCurrentInventory.isSelected()) {
      tabAdapter = this.situationTabAdapter;
    } else if (this.tvTabIsolatedAreaInventory.isSelected()) {
      tabAdapter = this.isolatedTabAdapter;
    } else {
      tabAdapter = null;
    }
    if (tabAdapter != null)
    {
      // Type 0 is shown on the fourth page; types 1 and 2 on pages of the same index.
      switch (type)
      {
      case 0:
        // The indicator moves to the page first, then that page's fragment, which must be a
        // StockFragment, gets the good number. For example, type 1 with good number "X" selects
        // page 1 and asks its fragment to go to "X". Other types are ignored.
        this.tpiTabs.setCurrentItem(3);
        ((StockFragment)tabAdapter.getFragment(3)).gotoItem(goodNo);
        break;
      case 1:
        this.tpiTabs.setCurrentItem(1);
        ((StockFragment)tabAdapter.getFragment(1)).gotoItem(goodNo);
        break;
      case 2:
        this.tpiTabs.setCurrentItem(2);
        ((StockFragment)tabAdapter.getFragment(2)).gotoItem(goodNo);
        break;
      default:
        break;
      }
    }
    AppMethodBeat.o(86859);
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(86851);
    super.init();
    ButterKnife.bind(this);
    // Marking this tab selected first makes a later click on it a no-op and points the handlers at
    // situationTabAdapter.
    this.tvTabCurrentInventory.setSelected(true);
    // Same adapter class as the isolated section, built with 1 where that one uses 2.
    this.situationTabAdapter = new SituationTabAdapter(getSupportFragmentManager(), 1);
    this.vpBikeParts.setAdapter(this.situationTabAdapter);
    this.tpiTabs.setupWithViewPager(this.vpBikeParts, 1);
    // Keeps up to two pages on each side of the current page alive, so from page 1 or 2 all of
    // pages 1 to 3, which the handlers read, stay created.
    this.vpBikeParts.setOffscreenPageLimit(2);
    this.mPresenter = new WarehouseSituationPresenterImpl(this, this);
    // The presenter must exist before this call and before any click or activity result, all of
    // which use mPresenter.
    this.mPresenter.filterStock(getIntent().getStringExtra("repertory_guid"), getIntent().getStringExtra("repertory_name"));
    AppMethodBeat.o(86851);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    AppMethodBeat.i(86858);
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards the result to the presenter, which takes the intent first and the two codes after
    // it.
    this.mPresenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(86858);
  }
  
  @OnClick({2131427651})
  public void onEtInputClicked()
  {
    AppMethodBeat.i(86856);
    if (this.tvTabCurrentInventory.isSelected()) {
      // The three lists go in page order 1, 2, 3; page 0 is not read.
      this.mPresenter.showStockGoods(((StockFragment)this.situationTabAdapter.getFragment(1)).getGoodList(), ((StockFragment)this.situationTabAdapter.getFragment(2)).getGoodList(), ((StockFragment)this.situationTabAdapter.getFragment(3)).getGoodList());
    } else if (this.tvTabIsolatedAreaInventory.isSelected()) {
      this.mPresenter.showStockGoods(((StockFragment)this.isolatedTabAdapter.getFragment(1)).getGoodList(), ((StockFragment)this.isolatedTabAdapter.getFragment(2)).getGoodList(), ((StockFragment)this.isolatedTabAdapter.getFragment(3)).getGoodList());
    }
    AppMethodBeat.o(86856);
  }
  
  @OnClick({2131427994})
  public void onIvScanClicked()
  {
    AppMethodBeat.i(86857);
    if (this.tvTabCurrentInventory.isSelected()) {
      // Same pages and order as onEtInputClicked, but passed to updateStockGoods.
      this.mPresenter.updateStockGoods(((StockFragment)this.situationTabAdapter.getFragment(1)).getGoodList(), ((StockFragment)this.situationTabAdapter.getFragment(2)).getGoodList(), ((StockFragment)this.situationTabAdapter.getFragment(3)).getGoodList());
    } else if (this.tvTabIsolatedAreaInventory.isSelected()) {
      this.mPresenter.updateStockGoods(((StockFragment)this.isolatedTabAdapter.getFragment(1)).getGoodList(), ((StockFragment)this.isolatedTabAdapter.getFragment(2)).getGoodList(), ((StockFragment)this.isolatedTabAdapter.getFragment(3)).getGoodList());
    }
    AppMethodBeat.o(86857);
  }
  
  @OnClick({2131428089})
  public void onLeftImgClicked()
  {
    AppMethodBeat.i(86852);
    finish();
    AppMethodBeat.o(86852);
  }
  
  @OnClick({2131429307})
  public void onTvGotoStockTakeHisClicked()
  {
    AppMethodBeat.i(86855);
    // The history link asks the presenter to load stock-take data.
    this.mPresenter.loadStock();
    AppMethodBeat.o(86855);
  }
  
  @OnClick({2131429597})
  public void onTvTabCurrentInventoryClicked()
  {
    AppMethodBeat.i(86853);
    // Clicking the tab that is already selected does nothing, so the adapter is not reattached.
    if (!this.tvTabCurrentInventory.isSelected())
    {
      // The stock-take history link shows only on the
      // isolated tab.
      this.tvGotoStockTakeHis.setVisibility(View.GONE);
      this.tvTabCurrentInventory.setSelected(true);
      this.tvTabIsolatedAreaInventory.setSelected(false);
      this.vpBikeParts.setVisibility(View.VISIBLE);
      this.vpIsolatedParts.setVisibility(View.GONE);
      // The adapter and indicator are rebound because the indicator was last bound to the isolated
      // pager.
      this.vpBikeParts.setAdapter(this.situationTabAdapter);
      this.tpiTabs.setupWithViewPager(this.vpBikeParts, 1);
      this.vpBikeParts.setOffscreenPageLimit(2);
    }
    AppMethodBeat.o(86853);
  }
  
  @OnClick({2131429598})
  public void onTvTabIsolatedAreaInventoryClicked()
  {
    AppMethodBeat.i(86854);
    if (!this.tvTabIsolatedAreaInventory.isSelected())
    {
      this.tvGotoStockTakeHis.setVisibility(View.VISIBLE);
      this.tvTabCurrentInventory.setSelected(false);
      this.tvTabIsolatedAreaInventory.setSelected(true);
      this.vpBikeParts.setVisibility(View.GONE);
      this.vpIsolatedParts.setVisibility(View.VISIBLE);
      // Built only on the first switch; later switches reattach this same instance.
      if (this.isolatedTabAdapter == null) {
        this.isolatedTabAdapter = new SituationTabAdapter(getSupportFragmentManager(), 2);
      }
      this.vpIsolatedParts.setAdapter(this.isolatedTabAdapter);
      // The shared indicator now follows the isolated pager until the current tab is chosen again.
      this.tpiTabs.setupWithViewPager(this.vpIsolatedParts, 1);
      this.vpIsolatedParts.setOffscreenPageLimit(2);
    }
    AppMethodBeat.o(86854);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to the tracer.
    AppMethodBeat.at(this, hasFocus);
  }
}
