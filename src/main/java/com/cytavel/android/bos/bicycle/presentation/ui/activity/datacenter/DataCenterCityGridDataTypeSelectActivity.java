/*
 * Shows a pull-to-refresh list of grid data types from which the user picks one or more and then
 * confirms. The caller's default selection travels as JSON in the "defaultSelected" extra and is
 * matched against the first non-empty list the presenter delivers through showGridTypes. Tapping a
 * row toggles the selected flag on the item itself. Confirm gathers the selected items, returns
 * them as JSON in "selectResult" with RESULT_OK, and the caller decodes them with
 * parseSelectResult.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter.GridCityDataTypeSelectPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.CityGridDataTypePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class DataCenterCityGridDataTypeSelectActivity extends BaseBackActivity implements CityGridDataTypePresenter.CityGridDataTypeView {

  private CityGridDataTypePresenter presenter;

  @BindView(2131428280)
  XListView dataTypeListView;

  private BaseListAdapter<CityGridDataTypeItem> adapter;

  /**
   * Returns null if the result is not RESULT_OK, the intent is null, or "selectResult" is empty;
   * otherwise it returns the list parsed by JacksonUtils.
   */
  public static List<CityGridDataTypeItem> parseSelectResult(Intent intent, int resultCode) {
    AppMethodBeat.i(92882);
    List<CityGridDataTypeItem> selectedTypes = null;
    if (!isResultOk(resultCode)) {
      AppMethodBeat.o(92882);
      return selectedTypes;
    }
    if (null == intent) {
      AppMethodBeat.o(92882);
      return selectedTypes;
    }

    String selectResultStr = intent.getStringExtra("selectResult");
    if (TextUtils.isEmpty(selectResultStr)) {
      AppMethodBeat.o(92882);
      return selectedTypes;
    }

    selectedTypes = JacksonUtils.fromJsonTypeRef(selectResultStr, new TypeReference<List<CityGridDataTypeItem>>() {});

    AppMethodBeat.o(92882);
    return selectedTypes;
  }

  public static void launch(Activity activity, List<CityGridDataTypeItem> cityGridDataTypeItemList,
      int loadDataType, int requestCode) {
    AppMethodBeat.i(92883);
    Intent intent = new Intent(activity, DataCenterCityGridDataTypeSelectActivity.class);
    // A null or empty default list writes no extra, so init leaves defaultSelectedItems null and
    // nothing starts selected.
    if (!CollectionUtils.isEmpty(cityGridDataTypeItemList)) {
      String str = JacksonUtils.toJson(cityGridDataTypeItemList);
      intent.putExtra("defaultSelected", str);
    }

    // Read in init with a default of 1 and passed unchanged to the presenter.
    intent.putExtra("loadDataType", loadDataType);

    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(92883);
  }

  public static boolean isResultOk(int resultCode) {
    return resultCode == RESULT_OK;
  }

  private List<CityGridDataTypeItem> defaultSelectedItems;
  /**
   * Defaults are applied only until the first non-empty list arrives, so a refresh does not force
   * them back on.
   */
  private boolean firstLoad = true;

  /**
   * Returns null for a null or empty source and an empty list when nothing is selected;
   * onClickConfirmBtn treats both the same way.
   */
  private static List<CityGridDataTypeItem> filterSelected(List<CityGridDataTypeItem> dataSource) {
    AppMethodBeat.i(92879);
    if (!CollectionUtils.isEmpty(dataSource)) {
      List<CityGridDataTypeItem> cityGridDataTypeItemList = new ArrayList<>();
      for (CityGridDataTypeItem item : dataSource) {
        if (item.isSelected()) {
          cityGridDataTypeItemList.add(item);
        }
      }
      AppMethodBeat.o(92879);
      return cityGridDataTypeItemList;
    }
    AppMethodBeat.o(92879);
    return null;
  }

  @Override
  public void clearGrid() {
    AppMethodBeat.i(92881);
    // Only stops the pull-to-refresh indicator; the list content is left as it is.
    if (dataTypeListView.isRefreshing()) {
      dataTypeListView.stopRefresh();
    }
    AppMethodBeat.o(92881);
  }

  @Override
  public void showGridTypes(List<CityGridDataTypeItem> cityGridDataTypeItemList) {
    AppMethodBeat.i(92880);
    // The old items are cleared first, so an empty or null delivery leaves an empty list.
    adapter.clearDataSource();
    if (!CollectionUtils.isEmpty(cityGridDataTypeItemList)) {
      //为每一个item标记默认的选择状态
      for (CityGridDataTypeItem item : cityGridDataTypeItemList) {
        if (firstLoad && !CollectionUtils.isEmpty(defaultSelectedItems)) {
          for (CityGridDataTypeItem defaultItem : defaultSelectedItems) {
            // A default matches only when both title and value are non-empty and equal, so an item
            // with an empty value never starts selected. The first match is enough to select the
            // item.
            if (!TextUtils.isEmpty(item.getTitle()) && TextUtils.equals(item.getTitle(), defaultItem.getTitle())
                && !TextUtils.isEmpty(item.getValue()) && TextUtils.equals(item.getValue(), defaultItem.getValue())) {
              item.setSelected(true);
              break;
            }
          }
        }
      }

      // This is reached only for a non-empty list, so an empty first delivery keeps the defaults
      // waiting for the next one.
      firstLoad = false;

      adapter.updateSource(cityGridDataTypeItemList);
    }
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(92880);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_data_center_grid_date_type_select;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(92877);
    super.init();
    ButterKnife.bind(this);
    Intent intent = getIntent();
    // getIntent is called here without a null check.
    String defaultSelectedStr = intent.getStringExtra("defaultSelected");
    if (!TextUtils.isEmpty(defaultSelectedStr)) {
      defaultSelectedItems = JacksonUtils.fromJsonTypeRef(defaultSelectedStr, new TypeReference<List<CityGridDataTypeItem>>() {});
    }
    int dataType = intent.getIntExtra("loadDataType", 1);
    presenter = new GridCityDataTypeSelectPresenterImpl(this, this, dataType);
    // Selection state lives in the item objects themselves, which is what confirm reads back
    // through getDataSource.
    adapter = new BaseListAdapter<CityGridDataTypeItem>(this, R.layout.business_bicycle_item_data_type_select) {

      @Override
      public void convert(ViewHolder holder, CityGridDataTypeItem cityGridDataTypeItem, int position) {
        AppMethodBeat.i(92874);
        bindItem(holder, cityGridDataTypeItem, position);
        AppMethodBeat.o(92874);
      }

      @Override
      public void onItemClick(CityGridDataTypeItem cityGridDataTypeItem, int position) {
        AppMethodBeat.i(92875);
        toggleItem(cityGridDataTypeItem, position);
        AppMethodBeat.o(92875);
      }

      public void toggleItem(CityGridDataTypeItem cityGridDataTypeItem, int position) {
        AppMethodBeat.i(92872);
        cityGridDataTypeItem.setSelected(!cityGridDataTypeItem.isSelected());
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(92872);
      }

      public void bindItem(ViewHolder holder, CityGridDataTypeItem cityGridDataTypeItem, int position) {
        AppMethodBeat.i(92873);
        TextView tv = (TextView) holder.findView(R.id.tv_data_type);
        tv.setText(cityGridDataTypeItem.getTitle());
        tv.setSelected(cityGridDataTypeItem.isSelected());
        AppMethodBeat.o(92873);
      }
    };
    dataTypeListView.setAdapter(adapter);
    // Load-more is off, so the empty onLoadMore is never needed; only pull-to-refresh reloads.
    dataTypeListView.setPullLoadEnable(false);
    dataTypeListView.setPullRefreshEnable(true);
    dataTypeListView.setXListViewListener(new XListView.XListViewListener() {
      @Override
      public void onLoadMore() {
      }

      @Override
      public void onRefresh() {
        AppMethodBeat.i(92876);
        // A pull passes false and the first load below passes true; the presenter decides what
        // each value means.
        presenter.showLoading(false);
        AppMethodBeat.o(92876);
      }
    });

    presenter.showLoading(true);
    AppMethodBeat.o(92877);
  }

  @OnClick(2131429197)
  void onClickConfirmBtn () {
    AppMethodBeat.i(92878);
    // Pressing confirm with no item selected shows a toast and keeps the screen open with no
    // result set.
    List<CityGridDataTypeItem> selectedItems = filterSelected(adapter.getDataSource());
    if (CollectionUtils.isEmpty(selectedItems)) {
      toast(R.string.toast_please_select_data_type);
    } else {
      Intent intent = new Intent();
      // The same JSON format is decoded by parseSelectResult, so the two must stay in step.
      String resultStr = JacksonUtils.toJson(selectedItems);
      intent.putExtra("selectResult", resultStr);
      setResult(RESULT_OK, intent);
      finish();
    }
    AppMethodBeat.o(92878);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
