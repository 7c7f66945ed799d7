/*
 * Lists the maintainers who selected one BOM, showing each user's name and selection date. launch
 * carries the chosen BOM count item as a JSON string, and init parses it back to set the title and
 * to give the presenter the factory and BOM GUIDs. After the list is wired, an empty search loads
 * the first rows, which arrive through showMonitors. The top bar's right image toggles a lazily
 * inflated phone-number search bar whose queries go through handlerSearch to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectCountItem;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom.BomSelectMonitorItemPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomMonitorPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SearchView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class BomSelectMonitorItemActivity extends BaseBackActivity implements BomMonitorPresenter.View, SearchView.Callback, TopBar.OnRightImgClickListener {
  /**
   * Stub for the search bar, inflated on the first onAction.
   */
  @BindView(R.id.vs_search)
  ViewStub searchViewStub;
  @BindView(R.id.rv_list)
  RecyclerView listRecyclerView;

  /**
   * Null until the first onAction; afterwards the same instance is toggled between visible and
   * gone.
   */
  private SearchView searchView;
  private SingleTypeRecycleAdapter<BomSelectMonitorDetailItem> adapter;
  private BomMonitorPresenter presenter;

  /**
   * The item travels as JSON from JacksonUtils; the extra is left out when the item is null or
   * serializes to an empty string, and init then falls back to empty GUIDs.
   */
  public static void launch(Context context, BomSelectCountItem item) {
    AppMethodBeat.i(92527);
    Intent intent = new Intent(context, BomSelectMonitorItemActivity.class);
    if (item != null) {
      String json = JacksonUtils.toJson(item);
      if (!TextUtils.isEmpty(json)) {
        intent.putExtra("bomSelectCountItem", json);
      }
    }
    context.startActivity(intent);
    AppMethodBeat.o(92527);
  }

  @Override
  public void showMonitors(List<BomSelectMonitorDetailItem> items) {
    AppMethodBeat.i(92524);
    // Replaces every row at once and redraws the whole list.
    adapter.updateData(items);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(92524);
  }

  @Override
  public void closeSoftInput() {
    AppMethodBeat.i(92526);
    SystemUtils.hideSoftInput(this);
    AppMethodBeat.o(92526);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_bom_select_monitor_item;
  }

  @Override
  public void handlerSearch(String searchWhere) {
    AppMethodBeat.i(92525);
    presenter.search(searchWhere);
    AppMethodBeat.o(92525);
  }

  @Override
  protected void init() {
    AppMethodBeat.i(92522);
    super.init();
    // Must run before listRecyclerView is touched below, since it assigns that field.
    ButterKnife.bind(this);
    topBar.setOnRightImgActionClickListener(this);

    BomSelectCountItem bomSelectCountItem = null;
    Intent intent = getIntent();
    if (intent != null) {
      String json = intent.getStringExtra("bomSelectCountItem");
      if (!TextUtils.isEmpty(json)) {
        // The anonymous TypeReference subclass tells Jackson the concrete target type; the parsed
        // BOM name becomes the title, and an empty or missing name gives an empty title.
        bomSelectCountItem = JacksonUtils.fromJsonTypeRef(json, new TypeReference<BomSelectCountItem>() {});
        if (bomSelectCountItem != null && !TextUtils.isEmpty(bomSelectCountItem.getBomName())) {
          setTitle(bomSelectCountItem.getBomName());
        } else {
          setTitle("");
        }
      }
    }

    // With no parsed item both GUIDs fall back to empty strings, so the presenter still gets
    // non-null arguments.
    presenter = new BomSelectMonitorItemPresenterImpl(this, bomSelectCountItem != null ? bomSelectCountItem.getFactoryGuid() : "", bomSelectCountItem != null ? bomSelectCountItem.getBomGuid() : "", this);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    listRecyclerView.setLayoutManager(linearLayoutManager);
    // Rows show the user name on the left and the selection date text on the right; the adapter's
    // untyped callbacks cast to BomSelectMonitorDetailItem before delegating.
    adapter = new SingleTypeRecycleAdapter(this, R.layout.business_bicycle_item_bom_common_left_right) {
      @Override
      public void onBind(CommonViewHolder holder, Object o, int i) {
        AppMethodBeat.i(92520);
        bindRow(holder, (BomSelectMonitorDetailItem) o, i);
        AppMethodBeat.o(92520);
      }

      @Override
      public boolean onItemClick(View view, Object o, int i) {
        AppMethodBeat.i(92521);
        boolean ret = handleItemClick(view, (BomSelectMonitorDetailItem) o, i);
        AppMethodBeat.o(92521);
        return ret;
      }

      public void bindRow(CommonViewHolder holder, BomSelectMonitorDetailItem item, int position) {
        AppMethodBeat.i(92519);
        holder.setText(R.id.tv_left, item.getUserName());
        holder.setText(R.id.tv_right, item.getSelectDateStr());
        AppMethodBeat.o(92519);
      }

      public boolean handleItemClick(View view, BomSelectMonitorDetailItem item, int position) {
        return false;
      }
    };

    listRecyclerView.setAdapter(adapter);
    // Divider between rows in the split color.
    DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
    listRecyclerView.addItemDecoration(dividerDecoration);

    // Runs only after setAdapter, because showMonitors dereferences adapter and the presenter here
    // exists before the adapter does.
    presenter.search("");
    AppMethodBeat.o(92522);
  }

  @Override
  public void onAction() {
    AppMethodBeat.i(92523);
    // Toggle: hide and clear a visible search bar; otherwise inflate it the first time, or show it
    // again with its text cleared.
    if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
      if (searchView != null) {
        searchView.setVisibility(View.GONE);
        searchView.clearSearchWhere();
      }
    } else {
      if (searchView == null) {
        // ViewStub.inflate works only once, so later calls take the else branch and reuse
        // searchView.
        searchView = searchViewStub.inflate().findViewById(R.id.searchView);
        searchView.setCallback(this);
        searchView.setEnableOnTextChangedListen(true);
        // Queries on this screen are phone numbers, hence the phone keyboard and hint.
        searchView.setInputType(InputType.TYPE_CLASS_PHONE);
        searchView.setEnableOnEditorAction(true);
        searchView.setSearchWhereHint(getString(R.string.input_phone));
      } else {
        searchView.setVisibility(View.VISIBLE);
        searchView.clearSearchWhere();
      }
    }
    AppMethodBeat.o(92523);
  }


  @Override
  public void onSearchWhereTextChanged(String s) {

  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reports focus changes to the AppMethodBeat tracer after the normal handling.
    AppMethodBeat.at(this, hasFocus);
  }
}
