/*
 * Shows three filter pages in a ViewPager, each a ListView: page 0 is a multi-choice list of
 * grids, and pages 1 and 2 are single-choice lists of idle days and idle car counts.
 * instantiateItem builds each page's list with its own adapter and click handling, and caches it
 * in listViews by page index; destroyItem drops it again. The set…Items methods push new items
 * into a page's adapter only while that page is cached, so they take effect only after the
 * ViewPager has instantiated the page. collectFilter reads the current selections from the cached
 * pages and merges them into one DataCenterMatrixMapFilter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter.page;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.bicycle.model.uimodel.DataCenterMatrixMapFilter;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BaseChoiceListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.MultiChoiceListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SingleChoiceListAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class IdleMapFilterPageAdapter extends PagerAdapter implements TabIconProvider {

  /**
   * Tab titles, resolved once when the class loads. The array order fixes the page indices used by
   * the switch statements, and its length sets getCount and the offscreen limit.
   */
  private static final String[] TITLES;
  /**
   * Lists keyed by page position. Entries are added in instantiateItem and removed in destroyItem,
   * and only the pages held here are read or updated.
   */
  private SparseArray<ListView> listViews = new SparseArray<>();

  private Context context;

  static {
    AppMethodBeat.i(94954);
    TITLES = new String[]{
        ResourceUtils.getString(R.string.title_operation_grid),
        ResourceUtils.getString(R.string.title_idle_day),
        ResourceUtils.getString(R.string.title_idle_car_count)
    };
    AppMethodBeat.o(94954);
  }

  public IdleMapFilterPageAdapter(Context context, ViewPager viewPager) {
    AppMethodBeat.i(94945);
    this.context = context;
    // With three titles the limit is 2, so the pages on either side of the current one are kept.
    // Once all three have been created, they all stay in listViews and keep their selections.
    viewPager.setOffscreenPageLimit(TITLES.length - 1);
    AppMethodBeat.o(94945);
  }

  @Override
  public int getIconRes(int position) {
    // Every tab uses the same indicator drawable, whatever its position.
    return R.drawable.business_bicycle_shape_blue_line;
  }

  /**
   * Returns null when no page is cached or nothing is selected, because the filter is created only
   * when the first selection is found. SparseArray keys iterate in ascending order, so the grid
   * page is read before the idle pages. Its early return therefore skips them: with 101 grids
   * selected, the result has grid lists but no idle day or count.
   */
  public DataCenterMatrixMapFilter collectFilter() {
    AppMethodBeat.i(94953);
    DataCenterMatrixMapFilter filter = null;
    final int size = listViews.size();
    if (size <= 0) {
      AppMethodBeat.o(94953);
      return filter;
    }

    for (int i = 0; i < listViews.size(); i++) {
      final int pageIndex = listViews.keyAt(i);
      ListView listView = listViews.get(pageIndex);
      if (listView == null || listView.getAdapter() == null) {
        continue;
      }

      // The adapter casts and the tag casts can throw. The exception is logged, that page adds
      // nothing, and the loop goes on to the next page.
      try {
        switch (pageIndex) {
          case 0: {
            final List<SelectItemData> selectItems = ((MultiChoiceListAdapter)
                listView.getAdapter()).getSelectedItems();
            if (CollectionUtils.isEmpty(selectItems)) {
              continue;
            }

            List<CoverageRange> gridList = new ArrayList<>();
            for (SelectItemData itemData : selectItems) {
              // Each grid item's tag must be a CoverageRange, or the cast fails and this page is
              // skipped by the catch below.
              gridList.add((CoverageRange) itemData.getTag());
            }
            if (filter == null) {
              filter = new DataCenterMatrixMapFilter();
            }
            filter.setGridList(gridList);
            // The GUID list is derived from the same gridList, so the two setters always describe
            // the same selection.
            filter.setGridGuidList(DataCenterMatrixMapFilter.extractGridGuids(gridList));
            // more than 100 grids selected: the remaining pages are not collected
            if (gridList.size() > 100) {
              AppMethodBeat.o(94953);
              return filter;
            }
            break;
          }
          case 1: {
            final SelectItemData selectItem = ((SingleChoiceListAdapter)
                listView.getAdapter()).getSelectedItem();
            if (selectItem != null) {
              if (filter == null) {
                filter = new DataCenterMatrixMapFilter();
              }
              // The selected item's tag carries the idle-day value as an Integer.
              filter.setIdleDay((Integer) selectItem.getTag());
            }
            break;
          }
          case 2: {
            final SelectItemData selectItem = ((SingleChoiceListAdapter)
                listView.getAdapter()).getSelectedItem();
            if (selectItem != null) {
              if (filter == null) {
                filter = new DataCenterMatrixMapFilter();
              }
              // Same as page 1, but the tag is the idle car count.
              filter.setIdleCount((Integer) selectItem.getTag());
            }
            break;
          }
        }
      } catch (Exception e) {
        Logger.logException("", e);
      }
    }
    AppMethodBeat.o(94953);
    return filter;
  }

  public void setGridItems(List<SelectItemData> selectItems) {
    AppMethodBeat.i(94946);
    // Grid items go to page 0, matching the first title.
    updatePageData(0, selectItems);
    AppMethodBeat.o(94946);
  }

  public void setIdleCountItems(List<SelectItemData> selectItems) {
    AppMethodBeat.i(94947);
    // Idle car counts go to page 2 and idle days to page 1, following the TITLES order.
    updatePageData(2, selectItems);
    AppMethodBeat.o(94947);
  }

  public void setIdleDayItems(List<SelectItemData> selectItems) {
    AppMethodBeat.i(94948);
    updatePageData(1, selectItems);
    AppMethodBeat.o(94948);
  }

  /**
   * 更新某一页的数据
   */
  private void updatePageData(int pageIndex, List<SelectItemData> selectItems) {
    AppMethodBeat.i(94949);
    // If the target page has not been instantiated, the items are not stored anywhere and the call
    // has no effect.
    if (!CollectionUtils.isEmpty(listViews)) {
      for (int i = 0; i < listViews.size(); i++) {
        final int index = listViews.keyAt(i);
        ListView listView = listViews.get(index);
        // The loop stops at the first matching key; other cached pages are left untouched.
        if (pageIndex == index) {
          if (listView != null && listView.getAdapter() != null
              && listView.getAdapter() instanceof BaseChoiceListAdapter) {
            ((BaseChoiceListAdapter) listView.getAdapter()).updateSource(selectItems);
            ((BaseChoiceListAdapter) listView.getAdapter()).notifyDataSetChanged();
          }
          break;
        }
      }
    }
    AppMethodBeat.o(94949);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    AppMethodBeat.i(94950);
    container.removeView((View) object);
    // Removing the cache entry means a later instantiateItem builds a new ListView with a fresh,
    // empty adapter. That page's items and selections must then be set again.
    listViews.remove(position);
    AppMethodBeat.o(94950);
  }

  @Override
  public int getCount() {
    return TITLES.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return TITLES[position];
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    AppMethodBeat.i(94952);
    // A cached list is reused as is, so its adapter, items and selections carry over when it is
    // re-added.
    ListView listView = listViews.get(position);
    if (listView == null) {
      listView = createListView();
      listViews.put(position, listView);

      switch (position) {
        case 0: {
          // Grid page: each tap toggles the tapped item, so any number of grids can be selected.
          final MultiChoiceListAdapter adapter = new MultiChoiceListAdapter();
          listView.setAdapter(adapter);
          listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              AppMethodBeat.i(94942);
              ClickTracker.trackItemClick(parent, view, position);
              adapter.toggleItem(position, (SelectItemData) adapter.getItem(position));
              adapter.notifyDataSetChanged();
              AppMethodBeat.o(94942);
            }
          });
          break;
        }
        case 1: {
          // Idle-day page: a tap selects one item through selectItem, and the adapter redraws
          // after each tap.
          final SingleChoiceListAdapter adapter = new SingleChoiceListAdapter();
          listView.setAdapter(adapter);
          listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              AppMethodBeat.i(94943);
              ClickTracker.trackItemClick(parent, view, position);
              adapter.selectItem(position);
              adapter.notifyDataSetChanged();
              AppMethodBeat.o(94943);
            }
          });
          break;
        }
        case 2: {
          // Idle-count page works like page 1 but keeps its own adapter instance, so the two
          // selections are independent.
          final SingleChoiceListAdapter adapter = new SingleChoiceListAdapter();
          listView.setAdapter(adapter);
          listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              AppMethodBeat.i(94944);
              ClickTracker.trackItemClick(parent, view, position);
              adapter.selectItem(position);
              adapter.notifyDataSetChanged();
              AppMethodBeat.o(94944);
            }
          });
          break;
        }
      }
    }
    // The same view is returned as the page object, which is what isViewFromObject checks by
    // identity.
    container.addView(listView);
    AppMethodBeat.o(94952);
    return listView;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  private ListView createListView() {
    AppMethodBeat.i(94951);
    // Builds a full-size list with no dividers. The empty BitmapDrawable selector draws nothing,
    // so a tap shows no pressed highlight and only the adapter's selected state is visible.
    ListView listView = new ListView(context);
    listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT));
    listView.setClickable(true);
    listView.setFooterDividersEnabled(false);
    listView.setHeaderDividersEnabled(false);
    listView.setDividerHeight(0);
    listView.setDivider(new BitmapDrawable());
    listView.setSelector(new BitmapDrawable());
    AppMethodBeat.o(94951);
    return listView;
  }
}
