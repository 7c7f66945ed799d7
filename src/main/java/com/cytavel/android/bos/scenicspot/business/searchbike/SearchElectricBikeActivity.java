/*
 * Search screen for electric bikes: the user picks a search option from a drop-down, types a query
 * and taps a row to return it. Launch data (map filter, area corners, radius, map mode) travels as
 * intent extras written by start and parsed in init, which hands them to a SearchBikePresenter.
 * The activity forwards input to the presenter through SearchBikeContract, and the presenter
 * updates the screen through the SearchBikeView callbacks at the end. History and search results
 * share one RecyclerView and one lazily created adapter.
 */
package com.cytavel.android.bos.scenicspot.business.searchbike;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.base.BaseActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.bean.ElectricBikeSearchOptionEntity;
import com.cytavel.android.bos.scenicspot.business.searchbike.presenter.SearchBikeContract;
import com.cytavel.android.bos.scenicspot.business.searchbike.presenter.SearchBikePresenter;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SearchElectricBikeActivity extends BaseActivity
  implements TextWatcher, View.OnClickListener, SearchBikeContract.SearchBikeView
{
  /**
   * Created on the first non-empty list and reused for both history and results; null until then.
   */
  private SingleTypeRecycleAdapter<SearchHisInfo> historyAdapter;
  private View clearHistorySplitLine;
  private EditText etSearchInput;
  private ImageView ivOptionIcon;
  /**
   * Set at the end of init and cleared in onDestroy; the input callbacks rely on it, so they apply
   * only between those points.
   */
  private SearchBikeContract presenter;
  private RecyclerView rvList;
  private TextView tvClearHistory;
  private TextView tvEmptyMsg;
  private TextView tvSearchOption;
  
  private void initViews()
  {
    AppMethodBeat.i(3254);
    this.tvSearchOption = ((TextView)findViewById(AppResources.id2.tv_search_option));
    this.ivOptionIcon = ((ImageView)findViewById(AppResources.id2.iv_option_icon));
    this.etSearchInput = ((EditText)findViewById(AppResources.id2.et_search_input));
    this.rvList = ((RecyclerView)findViewById(AppResources.id2.rv_list));
    this.clearHistorySplitLine = findViewById(AppResources.id2.clear_history_split_line);
    this.tvClearHistory = ((TextView)findViewById(AppResources.id2.tv_clear_history));
    this.tvEmptyMsg = ((TextView)findViewById(AppResources.id2.tv_empty_msg));
    // The activity is the listener for the cancel, option-selector and clear-history views, which
    // onClick tells apart by id.
    initViewClick(this, new int[] { AppResources.id2.search_cancel_tv, AppResources.id2.ll_search_select, AppResources.id2.tv_clear_history });
    this.etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
      {
        AppMethodBeat.i(3242);
        // 3 is the IME "search" action
        if (actionId == 3)
        {
          // The keyboard's search key sends the trimmed text with flags (false, true); returning
          // true consumes the action, while other actions fall through with false.
          SearchElectricBikeActivity.this.presenter.search(SearchElectricBikeActivity.this.etSearchInput.getText().toString().trim(), false, true);
          AppMethodBeat.o(3242);
          return true;
        }
        AppMethodBeat.o(3242);
        return false;
      }
    });
    AppMethodBeat.o(3254);
  }
  
  /**
   * Sets the opacity of the whole activity window, 0.4 while the option popup is open and 1.0
   * after it closes; flag 2 is FLAG_DIM_BEHIND, added on each call.
   */
  private void setWindowAlpha(float alpha)
  {
    AppMethodBeat.i(3263);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.alpha = alpha;
    getWindow().addFlags(2);
    getWindow().setAttributes(layoutParams);
    AppMethodBeat.o(3263);
  }
  
  /**
   * Opens the screen for a result under requestCode. Each object argument becomes a JSON string
   * extra only when non-null and serialized to a non-empty string; radius and map mode are always
   * stored. The keys must match the ones init reads.
   */
  public static void start(Activity activity, int mapMode, ElectricBikeMonitorMapFilter filter, PosLatLng leftBottom, PosLatLng rightTop, int radius, int requestCode)
  {
    AppMethodBeat.i(3252);
    Intent intent = new Intent(activity, SearchElectricBikeActivity.class);
    if (filter != null)
    {
      String filterJson = JacksonUtils.toJson(filter);
      if (!TextUtils.isEmpty(filterJson)) {
        intent.putExtra("screeningFilter", filterJson);
      }
    }
    if (leftBottom != null)
    {
      String leftBottomJson = JacksonUtils.toJson(leftBottom);
      if (!TextUtils.isEmpty(leftBottomJson)) {
        intent.putExtra("leftBottom", leftBottomJson);
      }
    }
    if (rightTop != null)
    {
      String rightTopJson = JacksonUtils.toJson(rightTop);
      if (!TextUtils.isEmpty(rightTopJson)) {
        intent.putExtra("rightTop", rightTopJson);
      }
    }
    intent.putExtra("radius", radius);
    intent.putExtra("monitorMapMode", mapMode);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(3252);
  }
  
  /**
   * Shows the options below the option label in a popup a quarter of the screen wide (e.g. 270 for
   * a width of 1080) and wrapping its content in height; returns at once when there are no
   * options. Picking a row dismisses the popup and passes the option to the presenter; items are
   * cast to ElectricBikeSearchOptionEntity.
   */
  private void showOptionPopup()
  {
    AppMethodBeat.i(3262);
    List searchOptions = this.presenter.getSearchOptions();
    if (CollectionUtils.isEmpty(searchOptions))
    {
      AppMethodBeat.o(3262);
      return;
    }
    ListView listView = (ListView)LayoutInflater.from(this).inflate(AppResources.layout.business_scenic_pop_search_type_layout, null);
    int screenWidth = ScreenUtils.getScreenWidth();
    final PopupWindow popupWindow = new PopupWindow(listView, screenWidth / 4, -2);
    // A background drawable with outside-touchable and focusable lets a tap outside or the back
    // key close the popup, which runs the dismiss listener below.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.showAsDropDown(this.tvSearchOption);
    listView.setAdapter(new BaseListAdapter(this, AppResources.layout.business_scenic_item_search_lv_text, searchOptions)
    {
      public void onOptionSelected(ElectricBikeSearchOptionEntity option, int position)
      {
        AppMethodBeat.i(3247);
        popupWindow.dismiss();
        SearchElectricBikeActivity.this.presenter.selectOption(option);
        AppMethodBeat.o(3247);
      }
      
      public void bindOption(ViewHolder holder, ElectricBikeSearchOptionEntity option, int position)
      {
        AppMethodBeat.i(3248);
        holder.setText(AppResources.id2.tv_content, option.getOptionText());
        AppMethodBeat.o(3248);
      }
      
      @Override
      public void convert(ViewHolder holder, Object item, int position)
      {
        AppMethodBeat.i(3249);
        bindOption(holder, (ElectricBikeSearchOptionEntity)item, position);
        AppMethodBeat.o(3249);
      }
      
      @Override
      public void onItemClick(Object item, int position)
      {
        AppMethodBeat.i(3250);
        onOptionSelected((ElectricBikeSearchOptionEntity)item, position);
        AppMethodBeat.o(3250);
      }
    });
    // Fades the window while the popup is up; the dismiss listener restores full opacity.
    setWindowAlpha(0.4F);
    // Mirrors the open below: the arrow turned 0→180 there turns 180→0 here.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
    {
      @Override
      public void onDismiss()
      {
        AppMethodBeat.i(3251);
        SearchElectricBikeActivity.this.setWindowAlpha(1.0F);
        rotateView(SearchElectricBikeActivity.this.ivOptionIcon, 180, 0);
        AppMethodBeat.o(3251);
      }
    });
    rotateView(this.ivOptionIcon, 0, 180);
    AppMethodBeat.o(3262);
  }
  
  /**
   * Animates the rotation property between the two angles once over 350 ms; the option arrow uses
   * 0→180 to open and 180→0 to close.
   */
  private static void rotateView(View view, int fromDegrees, int toDegrees)
  {
    AppMethodBeat.i(3264);
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[] { fromDegrees, toDegrees });
    animator.setDuration(350L);
    animator.setRepeatCount(0);
    animator.start();
    AppMethodBeat.o(3264);
  }
  
  /**
   * A non-empty list replaces the adapter's data, creating and attaching the adapter first if
   * needed. A null or empty list clears the existing adapter, or does nothing if none exists, so
   * the list ends up empty either way.
   */
  private void refreshHistoryList(ArrayList<SearchHisInfo> list)
  {
    AppMethodBeat.i(3258);
    if (!CollectionUtils.isEmpty(list))
    {
      if (this.historyAdapter == null)
      {
        this.historyAdapter = new SingleTypeRecycleAdapter(this, AppResources.layout.business_scenic_recycler_item_moped_search)
        {
          public void bindItem(CommonViewHolder holder, SearchHisInfo info, int position)
          {
            AppMethodBeat.i(3244);
            // A null name or address shows as an empty string.
            holder.setText(AppResources.id2.title_tv, info.getName() != null ? info.getName() : "");
            holder.setText(AppResources.id2.message_tv, info.getAddress() != null ? info.getAddress() : "");
            AppMethodBeat.o(3244);
          }
          
          public boolean handleItemClick(View view, SearchHisInfo info, int position)
          {
            AppMethodBeat.i(3243);
            // Tapping a row hands that entry to the presenter as the screen's result; the false
            // return passes unchanged through onItemClick.
            SearchElectricBikeActivity.this.presenter.finishWithResult(info);
            AppMethodBeat.o(3243);
            return false;
          }
          
          @Override
          public void onBind(CommonViewHolder holder, Object item, int position)
          {
            AppMethodBeat.i(3245);
            bindItem(holder, (SearchHisInfo)item, position);
            AppMethodBeat.o(3245);
          }
          
          @Override
          public boolean onItemClick(View view, Object item, int position)
          {
            AppMethodBeat.i(3246);
            boolean handled = handleItemClick(view, (SearchHisInfo)item, position);
            AppMethodBeat.o(3246);
            return handled;
          }
        };
        this.rvList.setAdapter(this.historyAdapter);
      }
      this.historyAdapter.updateData(list);
      this.historyAdapter.notifyDataSetChanged();
    }
    else
    {
      SingleTypeRecycleAdapter<SearchHisInfo> adapter = this.historyAdapter;
      if (adapter != null)
      {
        adapter.clearDataSource();
        this.historyAdapter.notifyDataSetChanged();
      }
    }
    AppMethodBeat.o(3258);
  }
  
  /**
   * Only onTextChanged reacts to edits; the other two TextWatcher callbacks are empty.
   */
  @Override
  public void afterTextChanged(Editable editable) {}
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  protected int getContentView()
  {
    return AppResources.layout.business_scenic_activity_search_electric_bike;
  }
  
  /**
   * Builds the screen in order: views first, then the text watcher on the input they found, then a
   * vertical list (orientation 1) with a divider, and last the presenter from the intent extras.
   */
  @Override
  protected void init()
  {
    AppMethodBeat.i(3253);
    super.init();
    initViews();
    this.etSearchInput.addTextChangedListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(1);
    DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(AppResources.color.color_split)), 1);
    this.rvList.addItemDecoration(dividerDecoration);
    this.rvList.setLayoutManager(layoutManager);
    // Missing or empty extras fall back to null objects, radius 0 and map mode 1, so even a launch
    // without start or without an intent yields a presenter.
    Intent intent = getIntent();
    int radius = 0;
    PosLatLng rightTop = null;
    int mapMode;
    ElectricBikeMonitorMapFilter filter;
    PosLatLng leftBottom;
    if (intent != null)
    {
      String filterJson;
      if ((intent.hasExtra("screeningFilter")) && (!TextUtils.isEmpty(filterJson = intent.getStringExtra("screeningFilter")))) {
        filter = JacksonUtils.fromJson(filterJson, ElectricBikeMonitorMapFilter.class);
      } else {
        filter = null;
      }
      String leftBottomJson;
      if ((intent.hasExtra("leftBottom")) && (!TextUtils.isEmpty(leftBottomJson = intent.getStringExtra("leftBottom")))) {
        leftBottom = JacksonUtils.fromJson(leftBottomJson, PosLatLng.class);
      } else {
        leftBottom = null;
      }
      if (intent.hasExtra("rightTop"))
      {
        String rightTopJson = intent.getStringExtra("rightTop");
        if (!TextUtils.isEmpty(rightTopJson)) {
          rightTop = JacksonUtils.fromJson(rightTopJson, PosLatLng.class);
        }
      }
      if (intent.hasExtra("radius")) {
        radius = intent.getIntExtra("radius", 0);
      }
      if (intent.hasExtra("monitorMapMode")) {
        mapMode = intent.getIntExtra("monitorMapMode", 1);
      } else {
        mapMode = 1;
      }
    }
    else
    {
      filter = null;
      leftBottom = null;
      rightTop = null;
      mapMode = 1;
      radius = 0;
    }
    // Created after all views are ready, so any view callback the presenter makes from init finds
    // its targets.
    this.presenter = new SearchBikePresenter(this, mapMode, filter, leftBottom, rightTop, radius, this);
    this.presenter.init();
    AppMethodBeat.o(3253);
  }
  
  @Override
  @Instrumented
  public void onClick(View view)
  {
    AppMethodBeat.i(3255);
    // Each click is reported to the click tracker before being routed by id; other ids are
    // ignored.
    ClickTracker.trackClick(view);
    int id = view.getId();
    if (id == AppResources.id2.search_cancel_tv) {
      this.presenter.close();
    } else if (id == AppResources.id2.ll_search_select) {
      showOptionPopup();
    } else if (id == AppResources.id2.tv_clear_history) {
      this.presenter.clearHistory();
    }
    AppMethodBeat.o(3255);
  }
  
  @Override
  protected void onDestroy()
  {
    // The presenter gets its own onDestroy, then the field is cleared so it is released at most
    // once.
    AppMethodBeat.i(3265);
    super.onDestroy();
    SearchBikeContract currentPresenter = this.presenter;
    if (currentPresenter != null)
    {
      currentPresenter.onDestroy();
      this.presenter = null;
    }
    AppMethodBeat.o(3265);
  }
  
  /**
   * Every edit searches the untrimmed text with flags (true, false), unlike the trimmed (false,
   * true) search from the keyboard action.
   */
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    AppMethodBeat.i(3261);
    this.presenter.search(this.etSearchInput.getText().toString(), true, false);
    AppMethodBeat.o(3261);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Passes the focus change on to the Matrix tracer.
    AppMethodBeat.at(this, hasFocus);
  }
  
  /**
   * true makes the message VISIBLE (0); false makes it GONE (8), removing it from layout.
   */
  @Override
  public void showEmptyTip(boolean show)
  {
    AppMethodBeat.i(3260);
    TextView emptyMsgView = this.tvEmptyMsg;
    int visibility;
    if (show) {
      visibility = 0;
    } else {
      visibility = 8;
    }
    emptyMsgView.setVisibility(visibility);
    AppMethodBeat.o(3260);
  }
  
  /**
   * History hides the clear-history divider and button, touching each only when not already GONE,
   * then fills the shared list.
   */
  @Override
  public void showHistory(ArrayList<SearchHisInfo> list)
  {
    AppMethodBeat.i(3257);
    if (this.clearHistorySplitLine.getVisibility() != View.GONE) {
      this.clearHistorySplitLine.setVisibility(View.GONE);
    }
    if (this.tvClearHistory.getVisibility() != View.GONE) {
      this.tvClearHistory.setVisibility(View.GONE);
    }
    refreshHistoryList(list);
    AppMethodBeat.o(3257);
  }
  
  /**
   * Results fill the shared list; the clear-history divider and button show only when the list is
   * non-empty, as isEmpty(...) ^ true is a negation.
   */
  @Override
  public void showSearchResults(ArrayList<SearchHisInfo> list)
  {
    AppMethodBeat.i(3259);
    refreshHistoryList(list);
    this.clearHistorySplitLine.setVisibility(CollectionUtils.isEmpty(list) ^ true ? View.VISIBLE : View.GONE);
    this.tvClearHistory.setVisibility(CollectionUtils.isEmpty(list) ^ true ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(3259);
  }
  
  /**
   * The option's text labels the selector and its input hint becomes the search box placeholder.
   */
  @Override
  public void showSelectedOption(ElectricBikeSearchOptionEntity option)
  {
    AppMethodBeat.i(3256);
    this.tvSearchOption.setText(option.getOptionText());
    this.etSearchInput.setHint(option.getInputHint());
    AppMethodBeat.o(3256);
  }
}
