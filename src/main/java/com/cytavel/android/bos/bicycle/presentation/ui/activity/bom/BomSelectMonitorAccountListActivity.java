/*
 * Shows a searchable list of maintainers' monitor accounts for one factory, each row pairing a
 * user name with a BOM name. launch packs the factory GUID and an account type into the intent,
 * and init reads them back, builds the list, picks the title, creates the presenter and runs an
 * empty search for the first load. showAccounts, the presenter View callback, replaces the rows.
 * The top bar's right image toggles a search bar whose queries reach presenter.search through
 * handlerSearch. init has to run before any callback because it is what assigns adapter and
 * presenter.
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

import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorAccountDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom.BomSelectMonitorAccountListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomMonitorAccountPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SearchView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 列出维护人员的监控帐号及其BOM
 *
 * accountType: 0:未选择BOM的维护人员,1:所有维护人员
 */
public class BomSelectMonitorAccountListActivity extends BaseBackActivity implements BomMonitorAccountPresenter.View, SearchView.Callback, TopBar.OnRightImgClickListener {
  /**
   * Stub for the search bar; it stays uninflated until the first tap on the top bar's right image
   * reaches onAction.
   */
  @BindView(R.id.vs_search)
  ViewStub searchViewStub;
  @BindView(R.id.rv_list)
  RecyclerView listRecyclerView;

  /**
   * Null until onAction first inflates the stub; from then on the same view is only hidden and
   * shown.
   */
  private SearchView searchView;
  private SingleTypeRecycleAdapter<BomSelectMonitorAccountDetailItem> adapter;
  private BomMonitorAccountPresenter presenter;

  /**
   * Starts this screen; the factory GUID extra is added only when it is non-empty, while
   * accountType is always added and selects the title in init (0 for maintainers without a BOM
   * selection, 1 for all maintainers).
   */
  public static void launch(Context context, String factoryGuid, int accountType) {
    AppMethodBeat.i(92516);
    Intent intent = new Intent(context, BomSelectMonitorAccountListActivity.class);
    if (!TextUtils.isEmpty(factoryGuid)) {
      intent.putExtra("factoryGuid", factoryGuid);
    }
    intent.putExtra("accountType", accountType);
    context.startActivity(intent);
    AppMethodBeat.o(92516);
  }

  @Override
  public void showAccounts(List<BomSelectMonitorAccountDetailItem> accounts) {
    AppMethodBeat.i(92512);
    // Swaps in the whole list and redraws every row; no per-item change notifications are sent.
    adapter.updateData(accounts);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(92512);
  }

  @Override
  public void closeSoftInput() {
    AppMethodBeat.i(92515);
    SystemUtils.hideSoftInput(this);
    AppMethodBeat.o(92515);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_bom_select_monitor_account_list;
  }

  @Override
  public void handlerSearch(String searchWhere) {
    AppMethodBeat.i(92514);
    presenter.search(searchWhere);
    AppMethodBeat.o(92514);
  }

  @Override
  protected void init() {
    // ButterKnife.bind must precede any use of listRecyclerView or searchViewStub, since it is the
    // step that assigns them.
    AppMethodBeat.i(92511);
    super.init();
    ButterKnife.bind(this);

    // Defaults that apply only when the activity has no intent: empty GUID and the "all accounts"
    // type.
    String factoryGuid = "";
    int accountType = 1;

    Intent intent = getIntent();

    if (intent != null) {
      // When launch skipped an empty GUID, getStringExtra returns null here rather than the empty
      // default, and that null is what the presenter receives.
      factoryGuid = intent.getStringExtra("factoryGuid");
      accountType = intent.getIntExtra("accountType", 1);
    }

    // Rows show the user name on the left and the BOM name on the right; onBind and onItemClick
    // cast the untyped item to BomSelectMonitorAccountDetailItem before delegating.
    adapter = new SingleTypeRecycleAdapter(this, R.layout.business_bicycle_item_bom_common_left_right) {
      @Override
      public void onBind(CommonViewHolder holder, Object o, int i) {
        AppMethodBeat.i(92509);
        bindRow(holder, (BomSelectMonitorAccountDetailItem) o, i);
        AppMethodBeat.o(92509);
      }

      @Override
      public boolean onItemClick(View view, Object o, int i) {
        AppMethodBeat.i(92510);
        boolean ret = handleItemClick(view, (BomSelectMonitorAccountDetailItem) o, i);
        AppMethodBeat.o(92510);
        return ret;
      }

      public void bindRow(CommonViewHolder holder, BomSelectMonitorAccountDetailItem item, int position) {
        AppMethodBeat.i(92508);
        holder.setText(R.id.tv_left, item.getUserName());
        holder.setText(R.id.tv_right, item.getBomName());
        AppMethodBeat.o(92508);
      }

      public boolean handleItemClick(View view, BomSelectMonitorAccountDetailItem item, int position) {
        return false;
      }
    };
    listRecyclerView.setAdapter(adapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    listRecyclerView.setLayoutManager(linearLayoutManager);
    // Divider between rows, drawn in the split color.
    DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
    listRecyclerView.addItemDecoration(dividerDecoration);

    // Type 0 and 1 each get their own title; any other value leaves the title the top bar already
    // had.
    switch (accountType) {
      case 0:
        topBar.setTitle(R.string.unselected_valid_bom_list);
        break;
      case 1:
        topBar.setTitle(R.string.all_account_list);
        break;
      default:
        break;
    }

    topBar.setOnRightImgActionClickListener(this);
    // The presenter is created after the adapter is attached, so a result delivered to
    // showAccounts always finds a non-null adapter.
    presenter = new BomSelectMonitorAccountListPresenterImpl(this, factoryGuid, accountType, this);
    // An empty query is used for the initial, unfiltered load.
    presenter.search("");
    AppMethodBeat.o(92511);
  }

  @Override
  public void onAction() {
    AppMethodBeat.i(92513);
    // Toggle: a visible search bar is hidden and its text cleared; otherwise it is inflated on
    // first use, or shown again and cleared, so each opening starts with an empty query.
    if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
      if (searchView != null) {
        searchView.setVisibility(View.GONE);
        searchView.clearSearchWhere();
      }
    } else {
      if (searchView == null) {
        // A ViewStub can be inflated only once, so the found view is kept in searchView and reused
        // afterwards.
        searchView = searchViewStub.inflate().findViewById(R.id.searchView);
        searchView.setCallback(this);
        searchView.setEnableOnTextChangedListen(true);
        searchView.setEnableOnEditorAction(true);
        // Phone input type and phone hint: queries on this screen are phone numbers.
        searchView.setInputType(InputType.TYPE_CLASS_PHONE);
        searchView.setSearchWhereHint(getString(R.string.input_phone));
      } else {
        searchView.setVisibility(View.VISIBLE);
        searchView.clearSearchWhere();
      }
    }
    AppMethodBeat.o(92513);
  }

  @Override
  public void onSearchWhereTextChanged(String s) {

  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Passes window focus changes on to the AppMethodBeat tracer after the normal handling.
    AppMethodBeat.at(this, hasFocus);
  }
}
