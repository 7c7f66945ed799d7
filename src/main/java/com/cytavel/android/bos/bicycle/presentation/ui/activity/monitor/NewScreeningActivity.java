/*
 * Hosts a two-tab filter screen (bike tab and site tab) driven by a NewScreeningPresenterImpl.
 * User gestures are forwarded to the presenter, which calls back through the
 * FilterView.FilterListener methods to fill the tab bar, the flat list or the expandable list and
 * to restyle the two tab headers. init builds every adapter and listener before asking the
 * presenter to reset, so those callbacks find their views and adapters ready. The flat
 * filterListView is shared by both tabs, with siteTagView attached as a footer only while the site
 * tab is active. An optional HighLight tip overlay is held in a field until it is tapped or the
 * activity is destroyed.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag;
import com.cytavel.android.bos.bicycle.model.uimodel.FilterGroupItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor.NewScreeningPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.FilterView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.MultiChoiceListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.ScreeningExpandableAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.ScreeningTabAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.view.hightlight.HighLight;
import com.cytavel.android.bos.bicycle.presentation.ui.view.hightlight.interfaces.HighLightInterface;
import com.cytavel.android.bos.bicycle.presentation.ui.view.site.SiteTagView;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.android.component.common.widget.HorizontalListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class NewScreeningActivity
  extends BaseBackActivity
  implements FilterView.FilterListener
{
  @BindView(2131427415)
  TextView bikeFilterTV;
  /**
   * Backs filterListView for both tabs; removeFilter and updateFilter swap its data.
   */
  private MultiChoiceListAdapter filterAdapter;
  @BindView(2131427687)
  ExpandableListView expandableFilterListView;
  /**
   * Backs the expandable list, which is used when a filter group has sub-groups.
   */
  private ScreeningExpandableAdapter expandableAdapter;
  /**
   * Created in init with this activity as its listener; the UI events handled here are routed
   * through it.
   */
  private FilterView presenter;
  @BindView(2131427725)
  ListView filterListView;
  /**
   * Null until init runs, then attached as a footer of filterListView only while the site tab is
   * active.
   */
  private SiteTagView siteTagView;
  @BindView(2131428732)
  EditText searchGridInputET;
  @BindView(2131428733)
  LinearLayout searchGridLayout;
  @BindView(2131428783)
  TextView siteFilterTV;
  @BindView(2131428846)
  TextView submit;
  @BindView(2131428864)
  HorizontalListView tabBarListView;
  private ScreeningTabAdapter tabAdapter;
  /**
   * Non-null only while the tip overlay from clearFilter is showing; it is cleared when the
   * overlay is tapped or in onDestroy.
   */
  private HighLight highLight;
  
  /**
   * Launches the screen for a result. paramInt1 is stored as the serviceAreaType extra that init
   * reads back, and paramInt2 is the request code the caller's onActivityResult receives.
   */
  public static void start(Activity paramActivity, int paramInt1, int paramInt2)
  {
    AppMethodBeat.i(93182);
    Intent localIntent = new Intent(paramActivity, NewScreeningActivity.class);
    localIntent.putExtra("serviceAreaType", paramInt1);
    paramActivity.startActivityForResult(localIntent, paramInt2);
    AppMethodBeat.o(93182);
  }
  
  /**
   * Keeps at most one group open by collapsing every group except paramInt. For example, with 4
   * groups and group 2 just expanded, groups 0, 1 and 3 are collapsed.
   */
  private void collapseOtherGroups(int paramInt)
  {
    AppMethodBeat.i(93184);
    int i = 0;
    int j = expandableAdapter.getGroupCount();
    while (i < j)
    {
      if (paramInt != i) {
        expandableFilterListView.collapseGroup(i);
      }
      i += 1;
    }
    AppMethodBeat.o(93184);
  }
  
  @Override
  public void clearFilter()
  {
    AppMethodBeat.i(93195);
    // getChildAt indexes visible rows, so index 3 is the fourth row on screen; with fewer rows
    // visible, no tip is shown.
    Object localObject = expandableFilterListView.getChildAt(3);
    if (localObject == null)
    {
      // Each early return closes the AppMethodBeat.i call with a matching o before leaving, as the
      // other methods here also do.
      AppMethodBeat.o(93195);
      return;
    }
    int[] location = new int[2];
    ((View)localObject).getLocationOnScreen(location);
    // Only the row's on-screen y coordinate is kept; it is final so that the callback below can
    // capture it.
    final int j = location[1];
    highLight = new HighLight(this).setShadow(false).setIsNeedBorder(false).addHighLight((View)localObject, R.layout.business_bicycle_dialog_first_in_tip, new HighLightInterface.OnPosCallback()
    {
      @Override
      public void getPos(float paramAnonymousFloat1, float paramAnonymousFloat2, RectF paramAnonymousRectF, HighLight.MarginInfo paramAnonymousMarginInfo)
      {
        AppMethodBeat.i(93181);
        // Places the tip 20 dp below the row's top. For example, a row at y 600 px on a density-3
        // screen gives a top margin of 660 px.
        paramAnonymousMarginInfo.topMargin = (j + ScreenUtils.dpToPx(NewScreeningActivity.this, 20.0F));
        AppMethodBeat.o(93181);
      }
    }).setOnClickCallback(new HighLightInterface.OnClickCallback()
    {
      @Override
      public void onClick()
      {
        AppMethodBeat.i(93180);
        // A tap after the overlay has already been released finds the field null and does nothing.
        if (highLight == null)
        {
          AppMethodBeat.o(93180);
          return;
        }
        highLight.onDestroy();
        highLight = null;
        AppMethodBeat.o(93180);
      }
    });
    highLight.show();
    AppMethodBeat.o(93195);
  }
  
  @Override
  public void showFilterCount(int paramInt)
  {
    AppMethodBeat.i(93191);
    // Writes the count into the bike tab header using the tab_bike_filter format string.
    bikeFilterTV.setText(getString(R.string.tab_bike_filter, new Object[] { String.valueOf(paramInt) }));
    AppMethodBeat.o(93191);
  }
  
  @Override
  public void showFilterItem(FilterGroupItem paramFilterGroupItem)
  {
    AppMethodBeat.i(93185);
    if (paramFilterGroupItem == null)
    {
      AppMethodBeat.o(93185);
      return;
    }
    // A tab item is selected only when its type equals the given item's type; every other item is
    // deselected before the tab bar is redrawn.
    Iterator localIterator = tabAdapter.getDataSource().iterator();
    while (localIterator.hasNext())
    {
      FilterGroupItem localFilterGroupItem = (FilterGroupItem)localIterator.next();
      localFilterGroupItem.setSelected(localFilterGroupItem.getType().equals(paramFilterGroupItem.getType()));
    }
    tabAdapter.notifyDataSetChanged();
    AppMethodBeat.o(93185);
  }
  
  @Override
  public void showFilterGroups(List<FilterGroupItem> paramList)
  {
    AppMethodBeat.i(93186);
    // Replaces the tab items wholesale and shows the tab bar, which updateFilter hides.
    tabAdapter.updateSource(paramList);
    tabAdapter.notifyDataSetChanged();
    // The colour swaps below mirror updateFilter so the bike tab looks active.
    tabBarListView.setVisibility(View.VISIBLE);
    bikeFilterTV.setTextColor(getResources().getColor(R.color.color_B));
    bikeFilterTV.setBackgroundColor(getResources().getColor(R.color.color_white_bg));
    siteFilterTV.setTextColor(getResources().getColor(R.color.color_M));
    siteFilterTV.setBackgroundColor(getResources().getColor(R.color.color_Gg));
    AppMethodBeat.o(93186);
  }
  
  @Override
  public void setFilterEnabled(boolean paramBoolean)
  {
    AppMethodBeat.i(93194);
    // Shows or hides only the grid search row; the lists are left untouched.
    searchGridLayout.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(93194);
  }
  
  @Override
  public void hideFilter(int paramInt)
  {
    AppMethodBeat.i(93192);
    // Only rewrites the site tab header with the count, formatted into tab_site_filter; no view is
    // hidden.
    siteFilterTV.setText(getString(R.string.tab_site_filter, new Object[] { String.valueOf(paramInt) }));
    AppMethodBeat.o(93192);
  }
  
  @Override
  public void removeFilter(FilterGroupItem paramFilterGroupItem)
  {
    AppMethodBeat.i(93187);
    if (paramFilterGroupItem == null)
    {
      AppMethodBeat.o(93187);
      return;
    }
    // A group whose sub-groups are null or empty is shown as a flat multi-choice list of its sub
    // items; otherwise the expandable list shows its sub-groups. Exactly one of the two lists is
    // visible afterwards.
    if ((paramFilterGroupItem.getSubGroupFilter() == null) || (paramFilterGroupItem.getSubGroupFilter().isEmpty()))
    {
      expandableFilterListView.setVisibility(View.GONE);
      filterListView.setVisibility(View.VISIBLE);
      filterAdapter.updateSource(paramFilterGroupItem.getFilterSubItems());
      filterAdapter.notifyDataSetChanged();
    }
    else
    {
      expandableFilterListView.setVisibility(View.VISIBLE);
      filterListView.setVisibility(View.GONE);
      expandableAdapter.setData(paramFilterGroupItem.getSubGroupFilter());
      expandableAdapter.notifyDataSetChanged();
    }
    AppMethodBeat.o(93187);
  }
  
  @Override
  public void showSiteTags(List<SiteTag> paramList)
  {
    AppMethodBeat.i(93196);
    SiteTagView localSiteTagView = siteTagView;
    // siteTagView is created only in init, so tags delivered before then are dropped.
    if (localSiteTagView != null) {
      localSiteTagView.setDataSource(paramList);
    }
    AppMethodBeat.o(93196);
  }
  
  @OnClick({2131427415})
  public void bikeFilterClick()
  {
    AppMethodBeat.i(93197);
    // Switching to the bike tab notifies the presenter through onCancel, resets the submit label
    // and takes the site tag footer off the shared flat list.
    presenter.onCancel();
    submit.setText(getString(R.string.btn_screening_submit));
    filterListView.removeFooterView(siteTagView);
    AppMethodBeat.o(93197);
  }
  
  @Override
  public void updateFilter(FilterGroupItem paramFilterGroupItem)
  {
    AppMethodBeat.i(93193);
    // Switches to the site-tab look: flat list only, tab bar hidden, and header colours swapped
    // relative to showFilterGroups. paramFilterGroupItem must be non-null.
    expandableFilterListView.setVisibility(View.GONE);
    filterListView.setVisibility(View.VISIBLE);
    tabBarListView.setVisibility(View.GONE);
    bikeFilterTV.setBackgroundColor(getResources().getColor(R.color.color_Gg));
    bikeFilterTV.setTextColor(getResources().getColor(R.color.color_M));
    siteFilterTV.setBackgroundColor(getResources().getColor(R.color.color_white_bg));
    siteFilterTV.setTextColor(getResources().getColor(R.color.color_B));
    filterAdapter.updateSource(paramFilterGroupItem.getSubFilterItmes());
    filterAdapter.notifyDataSetChanged();
    AppMethodBeat.o(93193);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_new_screening;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(93183);
    super.init();
    // Views must be bound before any of them is used below.
    ButterKnife.bind(this);
    // A missing serviceAreaType extra falls back to 0.
    presenter = new NewScreeningPresenterImpl(this, getIntent().getIntExtra("serviceAreaType", 0), this);
    tabAdapter = new ScreeningTabAdapter();
    tabBarListView.setAdapter(tabAdapter);
    expandableAdapter = new ScreeningExpandableAdapter();
    expandableFilterListView.setGroupIndicator(null);
    expandableFilterListView.setAdapter(expandableAdapter);
    filterAdapter = new MultiChoiceListAdapter();
    siteTagView = new SiteTagView(this);
    siteTagView.setOnDeleteTagClickListener(new Function1<SiteTag, Unit>()
    {
      @Override
      public Unit invoke(SiteTag paramAnonymousSiteTag)
      {
        AppMethodBeat.i(93174);
        // Tapping a tag's delete control is forwarded as selectSiteTag; the method returns null in
        // place of a Unit value.
        NewScreeningActivity.this.presenter.selectSiteTag(paramAnonymousSiteTag);
        AppMethodBeat.o(93174);
        return null;
      }
    });
    siteTagView.setJumpSearchSiteTagClickListener(new Function0<Unit>()
    {
      @Override
      public Unit invoke()
      {
        AppMethodBeat.i(93176);
        // Hands this activity to the presenter so that it can open the tag search page from here.
        NewScreeningActivity.this.presenter.openFilterPage(NewScreeningActivity.this);
        AppMethodBeat.o(93176);
        return null;
      }
    });
    // The footer is attached before the adapter is set so it can be added again later.
    filterListView.addFooterView(siteTagView);
    filterListView.setAdapter(filterAdapter);
    // Removed straight away so the bike tab starts without the footer; siteFilterClick adds it
    // back.
    filterListView.removeFooterView(siteTagView);
    expandableFilterListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener()
    {
      @Override
      public void onGroupExpand(int paramAnonymousInt)
      {
        AppMethodBeat.i(93178);
        // The other groups collapse and the adapter redraws before the presenter is told the new
        // index.
        NewScreeningActivity.this.collapseOtherGroups(paramAnonymousInt);
        expandableAdapter.notifyDataSetChanged();
        presenter.setFilterIndex(paramAnonymousInt);
        AppMethodBeat.o(93178);
      }
    });
    expandableFilterListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
    {
      @Override
      @Instrumented
      public boolean onChildClick(ExpandableListView paramAnonymousExpandableListView, View paramAnonymousView, int paramAnonymousInt1, int paramAnonymousInt2, long paramAnonymousLong)
      {
        AppMethodBeat.i(93179);
        ClickTracker.trackChildClick(paramAnonymousExpandableListView, paramAnonymousView, paramAnonymousInt1, paramAnonymousInt2);
        // Toggles the tapped child, then reports the whole parent group to the presenter and
        // passes its group and child positions as the range.
        expandableAdapter.toggleSelection(paramAnonymousInt1, paramAnonymousInt2, expandableAdapter.getChildItem(paramAnonymousInt1, paramAnonymousInt2));
        presenter.selectFilter(expandableAdapter.getGroupItem(paramAnonymousInt1));
        expandableAdapter.notifyDataSetChanged();
        presenter.setFilterRange(paramAnonymousInt1, paramAnonymousInt2);
        AppMethodBeat.o(93179);
        // Returning true marks the click as handled, so ExpandableListView applies no default
        // handling.
        return true;
      }
    });
    // Runs last, once the adapters and listeners exist, so presenter callbacks such as
    // showFilterGroups find them ready.
    presenter.resetFilter();
    UbtReporter.trackPage(this, UbtPageConfig.filterCondition);
    AppMethodBeat.o(93183);
  }
  
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, @Nullable Intent paramIntent)
  {
    AppMethodBeat.i(93201);
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // The presenter takes the Intent first and then the request and result codes, which differs
    // from the framework's argument order.
    presenter.onActivityResult(paramIntent, paramInt1, paramInt2);
    AppMethodBeat.o(93201);
  }
  
  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(93202);
    super.onDestroy();
    // Releases a tip overlay that is still on screen so it does not outlive the activity.
    HighLight localHighLight = highLight;
    if (localHighLight != null)
    {
      localHighLight.onDestroy();
      highLight = null;
    }
    AppMethodBeat.o(93202);
  }
  
  @OnItemClick({2131427725})
  public void onFilterItemClick(int paramInt)
  {
    AppMethodBeat.i(93190);
    // Toggles the tapped row in place, then passes the presenter's own current selection back to
    // selectFilter.
    filterAdapter.toggleItem(paramInt, (SelectItemData)filterAdapter.getItem(paramInt));
    filterAdapter.notifyDataSetChanged();
    presenter.selectFilter(presenter.getSelectedFilter());
    AppMethodBeat.o(93190);
  }
  
  @OnClick({2131428731})
  public void onGridSearchClick()
  {
    AppMethodBeat.i(93199);
    // Surrounding whitespace is trimmed before the keyword reaches the presenter, so "  A12 "
    // becomes "A12"; the soft keyboard is then hidden.
    presenter.setFilterKeyword(searchGridInputET.getText().toString().trim());
    SystemUtils.hideSoftInput(this);
    AppMethodBeat.o(93199);
  }
  
  @Override
  protected void onRightAction()
  {
    AppMethodBeat.i(93188);
    // Hook for BaseBackActivity's right action; it asks the presenter to apply the current filter.
    presenter.applyFilter();
    AppMethodBeat.o(93188);
  }
  
  @OnItemClick({2131428864})
  public void onTabBarItemClick(int paramInt)
  {
    AppMethodBeat.i(93189);
    // Passes the tapped tab's item to deselectFilter.
    presenter.deselectFilter((FilterGroupItem)tabAdapter.getItem(paramInt));
    AppMethodBeat.o(93189);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // Unlike the other methods, there is no i/o pair here; the focus change is passed to
    // AppMethodBeat.at after the base handling.
    AppMethodBeat.at(this, paramBoolean);
  }
  
  @OnClick({2131428783})
  public void siteFilterClick()
  {
    AppMethodBeat.i(93198);
    // Switching to the site tab calls onConfirm, relabels the submit button and attaches the tag
    // footer. The footer-count check keeps a repeated tap from adding the footer twice.
    presenter.onConfirm();
    submit.setText(getString(R.string.btn_screening_site_submit));
    if (filterListView.getFooterViewsCount() == 0) {
      filterListView.addFooterView(siteTagView);
    }
    AppMethodBeat.o(93198);
  }
  
  @OnClick({2131428846})
  public void submit()
  {
    AppMethodBeat.i(93200);
    // The submit button maps to presenter.onClose.
    presenter.onClose();
    AppMethodBeat.o(93200);
  }
}
