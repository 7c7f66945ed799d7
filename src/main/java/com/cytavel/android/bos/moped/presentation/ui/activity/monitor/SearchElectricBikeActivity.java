/*
 * Lets the user search for electric bikes by a chosen search option, showing search history and
 * results in one list. start() packs the map filter, two corner positions, radius and map mode
 * into an Intent, and init() reads them back to build a MonitorSearchPresenter. Typing and the
 * keyboard search action call the presenter's searchWith. The presenter calls back through
 * showHistory, appendHistory, setLoading and showSelectedOption. The option chooser is a dropdown
 * PopupWindow that dims the window and turns the option icon while it is open, and undoes both on
 * dismiss. The presenter field is created in init and released in onDestroy.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeSearchOptionEntity;
import com.cytavel.android.bos.moped.presentation.locationtypeview.SearchOptionContract;
import com.cytavel.android.bos.moped.presentation.monitor.search.MonitorSearchPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SearchElectricBikeActivity
  extends BaseActivity
  implements TextWatcher, SearchOptionContract.SearchOptionView
{
  @BindView(2131427622)
  View clearHistorySplitLine;
  @BindView(2131429213)
  TextView clearHistoryTv;
  @BindView(2131429291)
  TextView emptyMsgTv;
  @BindView(2131428051)
  ImageView optionIconIv;
  @BindView(2131428655)
  RecyclerView resultRv;
  @BindView(2131427778)
  EditText searchEdtView;
  /**
   * Created lazily by updateHistoryList on the first non-empty list and then reused for every
   * later list.
   */
  private SingleTypeRecycleAdapter<SearchHisInfo> searchHisAdapter;
  @BindView(2131429643)
  TextView searchOptionTv;
  /**
   * Built in init from the launch extras and set to null in onDestroy after its own onDestroy
   * runs.
   */
  private SearchOptionContract presenter;
  
  private void showSearchTypePopup()
  {
    AppMethodBeat.i(53344);
    // With no options from the presenter, no popup is built, so the window is not dimmed and the
    // icon does not turn.
    List localObject = this.presenter.readOptions();
    if (CollectionUtils.isEmpty(localObject))
    {
      AppMethodBeat.o(53344);
      return;
    }
    final ListView localListView = (ListView)LayoutInflater.from(this).inflate(R.layout.business_moped_pop_search_type_layout, null);
    int screenWidth = ScreenUtils.getScreenWidth();
    // The popup width is a quarter of the screen width; on a 1080 px wide screen it is 270 px.
    final PopupWindow localPopupWindow = new PopupWindow(localListView, screenWidth / 4, -2);
    // Setting a background drawable together with outside-touchable lets a touch outside the popup
    // dismiss it, and that dismissal runs the listener below.
    localPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    localPopupWindow.setOutsideTouchable(true);
    localPopupWindow.setFocusable(true);
    localPopupWindow.showAsDropDown(this.searchOptionTv);
    localListView.setAdapter(new BaseListAdapter(this, R.layout.business_moped_item_search_lv_text, localObject)
    {
      // Each row shows only the option's display text in the tv_content view.
      public void bindItem(ViewHolder paramAnonymousViewHolder, ElectricBikeSearchOptionEntity paramAnonymousElectricBikeSearchOptionEntity, int paramAnonymousInt)
      {
        AppMethodBeat.i(53328);
        paramAnonymousViewHolder.setText(R.id.tv_content, paramAnonymousElectricBikeSearchOptionEntity.getOptionText());
        AppMethodBeat.o(53328);
      }
      
      public void selectItem(ElectricBikeSearchOptionEntity paramAnonymousElectricBikeSearchOptionEntity, int paramAnonymousInt)
      {
        AppMethodBeat.i(53327);
        // Dismissing first fires the dismiss listener, which restores the window alpha and the
        // icon before the presenter applies the new option.
        localPopupWindow.dismiss();
        SearchElectricBikeActivity.this.presenter.selectOption(paramAnonymousElectricBikeSearchOptionEntity);
        AppMethodBeat.o(53327);
      }
      
      @Override
      public void convert(ViewHolder paramAnonymousViewHolder, Object paramAnonymousObject, int paramAnonymousInt)
      {
        AppMethodBeat.i(53329);
        // The adapter hands rows over untyped; this cast assumes every element from readOptions is
        // an ElectricBikeSearchOptionEntity.
        bindItem(paramAnonymousViewHolder, (ElectricBikeSearchOptionEntity)paramAnonymousObject, paramAnonymousInt);
        AppMethodBeat.o(53329);
      }
      
      @Override
      public void onItemClick(Object paramAnonymousObject, int paramAnonymousInt)
      {
        AppMethodBeat.i(53330);
        selectItem((ElectricBikeSearchOptionEntity)paramAnonymousObject, paramAnonymousInt);
        AppMethodBeat.o(53330);
      }
    });
    // Dim the screen while the option list is shown
    setWindowAlpha(0.4F);
    localPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
    {
      @Override
      public void onDismiss()
      {
        AppMethodBeat.i(53331);
        // Brings the window back to full opacity after the 0.4 dimming.
        SearchElectricBikeActivity.this.setWindowAlpha(1.0F);
        // Turns the option icon back from 180 to 0 degrees, the reverse of the turn below.
        SearchElectricBikeActivity.this.rotateView(SearchElectricBikeActivity.this.optionIconIv, 180, 0);
        AppMethodBeat.o(53331);
      }
    });
    // The icon turns to 180 degrees when the popup is shown. The popup's dismiss listener turns it
    // back.
    rotateView(this.optionIconIv, 0, 180);
    AppMethodBeat.o(53344);
  }
  
  private void setWindowAlpha(float paramFloat)
  {
    AppMethodBeat.i(53345);
    // Window attributes are read, changed and written back with setAttributes; changing the
    // returned params alone does not update the window.
    WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
    localLayoutParams.alpha = paramFloat;
    getWindow().addFlags(2);
    getWindow().setAttributes(localLayoutParams);
    AppMethodBeat.o(53345);
  }
  
  /**
   * The first int is the map mode, the second the radius and the third the request code for
   * startActivityForResult.
   */
  public static void start(Activity paramActivity, int paramInt1, ElectricBikeMonitorMapFilter paramElectricBikeMonitorMapFilter, PosLatLng paramPosLatLng1, PosLatLng paramPosLatLng2, int paramInt2, int paramInt3)
  {
    AppMethodBeat.i(53332);
    Intent localIntent = new Intent(paramActivity, SearchElectricBikeActivity.class);
    String str;
    // Each object extra is sent as JSON and left out when the object is null or serializes to an
    // empty string; init falls back to null for a missing key.
    if (paramElectricBikeMonitorMapFilter != null)
    {
      str = JacksonUtils.toJson(paramElectricBikeMonitorMapFilter);
      if (!TextUtils.isEmpty(str)) {
        localIntent.putExtra("screeningFilter", str);
      }
    }
    if (paramPosLatLng1 != null)
    {
      str = JacksonUtils.toJson(paramPosLatLng1);
      if (!TextUtils.isEmpty(str)) {
        localIntent.putExtra("leftBottom", str);
      }
    }
    if (paramPosLatLng2 != null)
    {
      str = JacksonUtils.toJson(paramPosLatLng2);
      if (!TextUtils.isEmpty(str)) {
        localIntent.putExtra("rightTop", str);
      }
    }
    // Radius and map mode are always put, so init's defaults of 0 and 1 apply only to an Intent
    // not built here.
    localIntent.putExtra("radius", paramInt2);
    localIntent.putExtra("monitorMapMode", paramInt1);
    paramActivity.startActivityForResult(localIntent, paramInt3);
    // The click is tracked only after the launch request has been made.
    UbtUtil.trackClickButton(paramActivity, BosTrackingPoints.platformKey40);
    AppMethodBeat.o(53332);
  }
  
  private static void rotateView(View paramView, int paramInt1, int paramInt2)
  {
    AppMethodBeat.i(53346);
    // Animates the rotation property from the first angle to the second in degrees; each call
    // starts from the given angle, whatever the current rotation is.
    ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(paramView, "rotation", new float[] { paramInt1, paramInt2 });
    localObjectAnimator.setDuration(350L);
    // A repeat count of 0 plays the turn once over 350 ms.
    localObjectAnimator.setRepeatCount(0);
    localObjectAnimator.start();
    AppMethodBeat.o(53346);
  }
  
  private void updateHistoryList(ArrayList<SearchHisInfo> paramArrayList)
  {
    AppMethodBeat.i(53339);
    // Empty list: an existing adapter is cleared, and if none was created yet nothing happens and
    // the list stays without an adapter.
    if (!CollectionUtils.isEmpty(paramArrayList))
    {
      if (this.searchHisAdapter == null)
      {
        this.searchHisAdapter = new SingleTypeRecycleAdapter(this, R.layout.business_moped_recycler_item_moped_search)
        {
          public void bindHistory(CommonViewHolder paramAnonymousCommonViewHolder, SearchHisInfo paramAnonymousSearchHisInfo, int paramAnonymousInt)
          {
            AppMethodBeat.i(53324);
            // A null name or address is shown as an empty string.
            paramAnonymousCommonViewHolder.setText(R.id.title_tv, paramAnonymousSearchHisInfo.getName() != null ? paramAnonymousSearchHisInfo.getName() : "");
            paramAnonymousCommonViewHolder.setText(R.id.message_tv, paramAnonymousSearchHisInfo.getAddress() != null ? paramAnonymousSearchHisInfo.getAddress() : "");
            AppMethodBeat.o(53324);
          }
          
          public boolean selectHistory(View paramAnonymousView, SearchHisInfo paramAnonymousSearchHisInfo, int paramAnonymousInt)
          {
            AppMethodBeat.i(53323);
            // Tapping an entry hands it to the presenter's saveOption; returning false leaves the
            // click unconsumed as far as this adapter reports.
            SearchElectricBikeActivity.this.presenter.saveOption(paramAnonymousSearchHisInfo);
            AppMethodBeat.o(53323);
            return false;
          }
          
          @Override
          public void onBind(CommonViewHolder paramAnonymousCommonViewHolder, Object paramAnonymousObject, int paramAnonymousInt)
          {
            AppMethodBeat.i(53325);
            bindHistory(paramAnonymousCommonViewHolder, (SearchHisInfo)paramAnonymousObject, paramAnonymousInt);
            AppMethodBeat.o(53325);
          }
          
          @Override
          public boolean onItemClick(View paramAnonymousView, Object paramAnonymousObject, int paramAnonymousInt)
          {
            AppMethodBeat.i(53326);
            boolean bool = selectHistory(paramAnonymousView, (SearchHisInfo)paramAnonymousObject, paramAnonymousInt);
            AppMethodBeat.o(53326);
            return bool;
          }
        };
        // The adapter is attached only when it is first created; later calls just replace its
        // data.
        this.resultRv.setAdapter(this.searchHisAdapter);
      }
      // The whole list is replaced and fully redrawn, with no per-item change notices.
      this.searchHisAdapter.updateData(paramArrayList);
      this.searchHisAdapter.notifyDataSetChanged();
    }
    else
    {
      SingleTypeRecycleAdapter<SearchHisInfo> localAdapter = this.searchHisAdapter;
      if (localAdapter != null)
      {
        localAdapter.clearDataSource();
        this.searchHisAdapter.notifyDataSetChanged();
      }
    }
    AppMethodBeat.o(53339);
  }
  
  /**
   * Only onTextChanged does work; the other two TextWatcher callbacks are empty.
   */
  @Override
  public void afterTextChanged(Editable paramEditable) {}
  
  @Override
  public void appendHistory(ArrayList<SearchHisInfo> paramArrayList)
  {
    AppMethodBeat.i(53340);
    updateHistoryList(paramArrayList);
    // The split line and the clear button are visible together only when the appended list is
    // non-empty.
    this.clearHistorySplitLine.setVisibility(CollectionUtils.isEmpty(paramArrayList) ? View.GONE : View.VISIBLE);
    this.clearHistoryTv.setVisibility(!CollectionUtils.isEmpty(paramArrayList) ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(53340);
  }
  
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @OnClick({2131428724})
  public void cancelSearch()
  {
    AppMethodBeat.i(53334);
    // The cancel tap asks the presenter to load options again.
    this.presenter.loadOptions();
    AppMethodBeat.o(53334);
  }
  
  @OnClick({2131428302})
  public void chooseSearchType()
  {
    AppMethodBeat.i(53335);
    showSearchTypePopup();
    AppMethodBeat.o(53335);
  }
  
  @OnClick({2131429213})
  public void clearHistory()
  {
    AppMethodBeat.i(53336);
    // Clearing history goes to the presenter's resetOptions; the list updates when the presenter
    // calls back.
    this.presenter.resetOptions();
    AppMethodBeat.o(53336);
  }
  
  @Override
  protected int getContentView()
  {
    // Layout resource that BaseActivity inflates for this screen.
    return R.layout.business_moped_activity_search_electric_bike;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(53333);
    super.init();
    // Views must be bound before the listener, layout manager and decoration are attached to them.
    ButterKnife.bind(this);
    this.searchEdtView.addTextChangedListener(this);
    Object localObject1 = new LinearLayoutManager(this);
    ((LinearLayoutManager)localObject1).setOrientation(1);
    Object localObject3 = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
    this.resultRv.addItemDecoration((RecyclerView.ItemDecoration)localObject3);
    // A vertical linear layout with a one-pixel-style divider from color_split between rows.
    this.resultRv.setLayoutManager((RecyclerView.LayoutManager)localObject1);
    // Filter, map bounds, radius and map mode handed over by start()
    Intent localIntent = getIntent();
    int i = 0;
    PosLatLng localPosLatLng2 = null;
    int j;
    ElectricBikeMonitorMapFilter localElectricBikeMonitorMapFilter;
    PosLatLng localPosLatLng1;
    if (localIntent != null)
    {
      String str;
      // A key that is present but holds an empty string is treated the same as a missing key and
      // gives null.
      if ((localIntent.hasExtra("screeningFilter")) && (!TextUtils.isEmpty(str = localIntent.getStringExtra("screeningFilter")))) {
        localElectricBikeMonitorMapFilter = (ElectricBikeMonitorMapFilter)JacksonUtils.fromJson(str, ElectricBikeMonitorMapFilter.class);
      } else {
        localElectricBikeMonitorMapFilter = null;
      }
      if ((localIntent.hasExtra("leftBottom")) && (!TextUtils.isEmpty(str = localIntent.getStringExtra("leftBottom")))) {
        localPosLatLng1 = (PosLatLng)JacksonUtils.fromJson(str, PosLatLng.class);
      } else {
        localPosLatLng1 = null;
      }
      if (localIntent.hasExtra("rightTop"))
      {
        str = localIntent.getStringExtra("rightTop");
        if (!TextUtils.isEmpty(str)) {
          localPosLatLng2 = (PosLatLng)JacksonUtils.fromJson(str, PosLatLng.class);
        }
      }
      if (localIntent.hasExtra("radius")) {
        i = localIntent.getIntExtra("radius", 0);
      }
      if (localIntent.hasExtra("monitorMapMode")) {
        // Map mode defaults to 1 both when the key is missing and when there is no Intent.
        j = localIntent.getIntExtra("monitorMapMode", 1);
      } else {
        j = 1;
      }
    }
    else
    {
      localElectricBikeMonitorMapFilter = null;
      localPosLatLng1 = null;
      localPosLatLng2 = null;
      j = 1;
      i = 0;
    }
    // The activity is passed in two argument places, along with the mode, filter, both corners and
    // radius read above.
    this.presenter = new MonitorSearchPresenter(this, j, localElectricBikeMonitorMapFilter, localPosLatLng1, localPosLatLng2, i, this);
    // The first call made on the new presenter.
    this.presenter.clearOptions();
    AppMethodBeat.o(53333);
  }
  
  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(53347);
    super.onDestroy();
    // The null check covers a destroy before init created the presenter; setting it to null after
    // onDestroy releases the reference.
    if (this.presenter != null)
    {
      this.presenter.onDestroy();
      this.presenter = null;
    }
    AppMethodBeat.o(53347);
  }
  
  @OnEditorAction({2131427778})
  public boolean onSearch(int paramInt)
  {
    AppMethodBeat.i(53343);
    // Only action code 3 starts a search; for any other code false is returned so the text view
    // handles the action itself.
    if (paramInt == 3)
    {
      // The keyboard search sends trimmed text, so " 123 " is searched as "123", with the flag
      // pair false, true.
      this.presenter.searchWith(this.searchEdtView.getText().toString().trim(), false, true);
      AppMethodBeat.o(53343);
      return true;
    }
    AppMethodBeat.o(53343);
    return false;
  }
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    AppMethodBeat.i(53342);
    // Every text change sends the untrimmed text with the flag pair true, false, unlike the
    // keyboard search.
    this.presenter.searchWith(this.searchEdtView.getText().toString(), true, false);
    AppMethodBeat.o(53342);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
  
  @Override
  public void setLoading(boolean paramBoolean)
  {
    AppMethodBeat.i(53341);
    // The empty-message view is shown while the flag is true and hidden when it is false.
    this.emptyMsgTv.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(53341);
  }
  
  @Override
  public void showHistory(ArrayList<SearchHisInfo> paramArrayList)
  {
    AppMethodBeat.i(53338);
    // Shown history hides the clear controls; only appendHistory shows them again.
    if (this.clearHistorySplitLine.getVisibility() != View.GONE) {
      this.clearHistorySplitLine.setVisibility(View.GONE);
    }
    if (this.clearHistoryTv.getVisibility() != View.GONE) {
      this.clearHistoryTv.setVisibility(View.GONE);
    }
    updateHistoryList(paramArrayList);
    AppMethodBeat.o(53338);
  }
  
  @Override
  public void showSelectedOption(ElectricBikeSearchOptionEntity paramElectricBikeSearchOptionEntity)
  {
    AppMethodBeat.i(53337);
    // Both the option label and the input hint come from the chosen option entity.
    this.searchOptionTv.setText(paramElectricBikeSearchOptionEntity.getOptionText());
    this.searchEdtView.setHint(paramElectricBikeSearchOptionEntity.getInputHint());
    AppMethodBeat.o(53337);
  }
}
