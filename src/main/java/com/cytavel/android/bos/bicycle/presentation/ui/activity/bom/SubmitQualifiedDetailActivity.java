/*
 * Lists the bikes submitted as qualified for one BOM, optionally on one monitoring day, with the
 * bike number, submitter and hour-minute time of each. launch passes the BOM submit count item as
 * JSON and the day as a millisecond timestamp, and init rebuilds both, titles the screen "date:BOM
 * name", hands the GUIDs and timestamp to the presenter and runs an empty search. Results arrive
 * in showHistory. A top bar toggle opens a text search bar for phone or bike number queries, which
 * reach the presenter through handlerSearch.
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

import com.cytavel.android.bos.bicycle.model.entity.bom.BomBikeInfoHistoryItem;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitCountItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom.SubmitQualifiedDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomBikeHistoryPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SearchView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.Date;
import java.util.List;

public class SubmitQualifiedDetailActivity extends BaseBackActivity implements BomBikeHistoryPresenter.View, SearchView.Callback, TopBar.OnRightImgClickListener {
  /**
   * Stub for the search bar, inflated on the first onAction.
   */
  @BindView(R.id.vs_search)
  ViewStub searchViewStub;
  @BindView(R.id.rv_list)
  RecyclerView listRecyclerView;

  /**
   * Null until the first onAction inflates the stub, then reused and only toggled.
   */
  private SearchView searchView;
  private SingleTypeRecycleAdapter<BomBikeInfoHistoryItem> adapter;
  private BomBikeHistoryPresenter presenter;

  /**
   * Each extra is added only when present: the item when it is non-null and serializes to a
   * non-empty string, and the timestamp when it is non-null, so init can use hasExtra to tell
   * missing values apart.
   */
  public static void launch(Context context, BomSubmitCountItem bomSubmitCountItem, Long monitorDateTime) {
    AppMethodBeat.i(92538);
    Intent intent = new Intent(context, SubmitQualifiedDetailActivity.class);
    if (bomSubmitCountItem != null) {
      String json = JacksonUtils.toJson(bomSubmitCountItem);
      if (!TextUtils.isEmpty(json)) {
        intent.putExtra("bomSubmitCountItem", json);
      }
    }
    if (monitorDateTime != null) {
      intent.putExtra("monitorDateTime", monitorDateTime);
    }

    context.startActivity(intent);
    AppMethodBeat.o(92538);
  }

  @Override
  public void showHistory(List<BomBikeInfoHistoryItem> items) {
    AppMethodBeat.i(92534);
    // Replaces all rows at once and redraws the whole list.
    adapter.updateData(items);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(92534);
  }

  @Override
  public void closeSoftInput() {
    AppMethodBeat.i(92537);
    SystemUtils.hideSoftInput(this);
    AppMethodBeat.o(92537);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_bom_submit_qualified_detail;
  }

  @Override
  public void handlerSearch(String searchWhere) {
    AppMethodBeat.i(92536);
    presenter.search(searchWhere);
    AppMethodBeat.o(92536);
  }

  @Override
  protected void init() {
    AppMethodBeat.i(92533);
    super.init();
    ButterKnife.bind(this);

    // These defaults stay in effect when the intent has no item extra or the JSON does not parse:
    // empty BOM name and GUIDs, and no date.
    String bomName = "";
    String bomGuid = "";
    String factoryGuid = "";
    Long monitorDateTime = null;

    Intent intent = getIntent();
    if (intent != null) {
      if (intent.hasExtra("bomSubmitCountItem")) {
        String json = intent.getStringExtra("bomSubmitCountItem");
        if (!TextUtils.isEmpty(json)) {
          BomSubmitCountItem bomSubmitCountItem = JacksonUtils.fromJsonTypeRef(json, new TypeReference<BomSubmitCountItem>() {});
          if (bomSubmitCountItem != null) {
            bomName = bomSubmitCountItem.getBomName();
            bomGuid = bomSubmitCountItem.getBomGuid();
            factoryGuid = bomSubmitCountItem.getFactoryGuid();
          }
        }
      }

      if (intent.hasExtra("monitorDateTime")) {
        // The 0L default is never returned here because hasExtra was checked first; a missing
        // timestamp stays null instead.
        monitorDateTime = intent.getLongExtra("monitorDateTime", 0L);
      }
    }

    StringBuilder builder = new StringBuilder();
    // The date prefix is added only for a positive timestamp; with 0 or no date the title is just
    // the BOM name, otherwise it is the formatted date, a colon, then the BOM name.
    if (monitorDateTime != null && monitorDateTime > 0) {
      // The date pattern comes from a string resource, so its format can change per locale.
      String s = DateTimeUtils.formatDate(new Date(monitorDateTime), getString(R.string.title_submit_qualified_detail_date_format));
      builder.append(s).append(":");
    }
    builder.append(bomName);
    topBar.setTitle(builder.toString());

    // Each row shows the bike number, the submitter's user name and the hour-minute submit time;
    // the untyped adapter callbacks cast to BomBikeInfoHistoryItem before delegating.
    adapter = new SingleTypeRecycleAdapter(this, R.layout.business_bicycle_item_bom_submit_qualified_detail) {
      @Override
      public void onBind(CommonViewHolder holder, Object o, int i) {
        AppMethodBeat.i(92531);
        bindRow(holder, (BomBikeInfoHistoryItem) o, i);
        AppMethodBeat.o(92531);
      }

      @Override
      public boolean onItemClick(View view, Object o, int i) {
        AppMethodBeat.i(92532);
        boolean ret = handleItemClick(view, (BomBikeInfoHistoryItem) o, i);
        AppMethodBeat.o(92532);
        return ret;
      }

      public void bindRow(CommonViewHolder holder, BomBikeInfoHistoryItem item, int position) {
        AppMethodBeat.i(92530);
        holder.setText(R.id.tv_bike_no, item.getBikeNo());
        holder.setText(R.id.tv_sumitter, item.getUserName());
        holder.setText(R.id.tv_submit_time, item.getHourMin());
        AppMethodBeat.o(92530);
      }

      public boolean handleItemClick(View view, BomBikeInfoHistoryItem item, int position) {
        return false;
      }
    };

    listRecyclerView.setAdapter(adapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    listRecyclerView.setLayoutManager(linearLayoutManager);
    // Divider between rows in the split color.
    DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
    listRecyclerView.addItemDecoration(dividerDecoration);

    topBar.setOnRightImgActionClickListener(this);
    // monitorDateTime may still be null here and is passed to the presenter as is; the adapter is
    // already attached, so showHistory can safely use it.
    presenter = new SubmitQualifiedDetailPresenterImpl(this, bomGuid, factoryGuid, monitorDateTime, this);
    // The empty query makes the first load unfiltered.
    presenter.search("");
    AppMethodBeat.o(92533);
  }

  @Override
  public void onAction() {
    AppMethodBeat.i(92535);
    // Toggle: a visible search bar is hidden and cleared; otherwise it is inflated on first use,
    // or shown again with cleared text.
    if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
      if (searchView != null) {
        searchView.setVisibility(View.GONE);
        searchView.clearSearchWhere();
      }
    } else {
      if (searchView == null) {
        // ViewStub.inflate succeeds only once, so the found view is kept for every later toggle.
        searchView = searchViewStub.inflate().findViewById(R.id.searchView);
        searchView.setCallback(this);
        searchView.setEnableOnTextChangedListen(true);
        // Plain text input, unlike the phone keyboard on the sibling screens, because the query
        // may be a phone number or a bike number.
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setEnableOnEditorAction(true);
        searchView.setSearchWhereHint(getString(R.string.input_phone_bike_no));
      } else {
        searchView.setVisibility(View.VISIBLE);
        searchView.clearSearchWhere();
      }
    }
    AppMethodBeat.o(92535);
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
