/*
 * Shows a bike's reported faults in a list that starts collapsed to three rows, with a footer bar
 * offering to reveal the rest. updateFaults stores the full list, picks the shown slice and sets
 * the footer count; tapping the footer swaps the adapter to the full list and hides the bar.
 * Tapping the more text opens the fault history screen for the bike given through setBikeNo and
 * setBikeForm. setMakeCallView has to be called before the first non-null updateFaults, because
 * the adapter receives it only when it is created.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.newdetail.adapter.BikeDetailUserFaultAdapterNew;
import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.FaultHistoryListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MyListView;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class NewFaultDetailView
  extends LinearLayout
{
  /**
   * Created on the first updateFaults call with a non-null list and reused by every later call.
   */
  private BikeDetailUserFaultAdapterNew adapter;
  @BindView(2131427412)
  MyListView faultDetailLV;
  @BindView(2131427414)
  TextView faultMoreTV;
  private List<FaultItem> faultItems;
  private String bikeNo;
  private int bikeForm;
  private Context context;
  /**
   * Holds either the same object as faultItems or a subList view of its first three entries, never
   * a separate copy.
   */
  private List<FaultItem> displayedFaults;
  private ErrorView errorMessageView;
  private LoadingStateView loadingView;
  private TextEditView.TextEditCallback makeCallView;
  @BindView(2131428137)
  LinearLayout llBottomCount;
  /**
   * Passed on to the fault history screen when the more text is tapped.
   */
  private boolean moreAvailable;
  @BindView(2131429151)
  TextView tvBottom;
  private int totalFaultCount;
  
  public NewFaultDetailView(Context paramContext)
  {
    super(paramContext);
    AppMethodBeat.i(84433);
    initView(paramContext);
    AppMethodBeat.o(84433);
  }
  
  public NewFaultDetailView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    AppMethodBeat.i(84434);
    initView(paramContext);
    AppMethodBeat.o(84434);
  }
  
  private void initView(Context paramContext)
  {
    AppMethodBeat.i(84435);
    LayoutInflater.from(paramContext).inflate(R.layout.business_bicycle_view_fault_detail_new, this);
    // Binding runs after inflation so the @BindView ids resolve against the children that were
    // just inflated into this view.
    ButterKnife.bind(this);
    this.context = paramContext;
    AppMethodBeat.o(84435);
  }
  
  public void updateFaults(ArrayList<FaultItem> paramArrayList, boolean paramBoolean, int paramInt)
  {
    AppMethodBeat.i(84437);
    // A null list only hides the footer; the adapter, the stored list and the stored flag and
    // count keep their previous values.
    if (paramArrayList == null) {
      this.llBottomCount.setVisibility(View.GONE);
    }
    else
    {
      if (this.adapter == null)
      {
        this.adapter = new BikeDetailUserFaultAdapterNew(getContext());
        this.faultDetailLV.setAdapter(this.adapter);
        // The presenter reaches the adapter only here, so a makeCallView set after the adapter
        // exists is never passed to it.
        this.adapter.setPresenter(this.makeCallView);
      }
      this.faultItems = paramArrayList;
      // Only the first three faults are shown until the user expands the list
      if (this.faultItems.size() > 3)
      {
        // subList returns a view backed by faultItems rather than a copy. Example: with 5 faults,
        // rows 0 to 2 are shown, the footer is made visible and its text is formatted with 5 - 3 =
        // 2.
        this.displayedFaults = this.faultItems.subList(0, 3);
        this.llBottomCount.setVisibility(View.VISIBLE);
        this.tvBottom.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_user_fault_load_more, new Object[] { this.faultItems.size() - 3 }));
      }
      else
      {
        this.displayedFaults = this.faultItems;
        this.llBottomCount.setVisibility(View.GONE);
        // With three or fewer faults the footer is hidden, and its text is still reset with a
        // count of 0 so no earlier number stays in it.
        this.tvBottom.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_user_fault_load_more, new Object[] { 0 }));
      }
      this.adapter.updateSource(this.displayedFaults);
      this.adapter.notifyDataSetChanged();
      this.moreAvailable = paramBoolean;
      this.totalFaultCount = paramInt;
    }
    AppMethodBeat.o(84437);
  }
  
  @OnClick({2131427414})
  public void onFaultClickMore()
  {
    AppMethodBeat.i(84436);
    // Without a bike number the history screen is not opened and no event is reported.
    if (TextUtils.isEmpty(this.bikeNo))
    {
      AppMethodBeat.o(84436);
      return;
    }
    FaultHistoryListActivity.start(getContext(), this.bikeNo, this.bikeForm, null, this.moreAvailable);
    UbtReporter.onEvent(this.context, UbtPageConfig.bikeDetailNewHistoryFault);
    AppMethodBeat.o(84436);
  }
  
  @OnClick({2131428137})
  public void onViewClicked()
  {
    AppMethodBeat.i(84438);
    // Expects updateFaults to have run with a non-null list first, since that is where adapter and
    // faultItems are set.
    this.displayedFaults = this.faultItems;
    this.adapter.updateSource(this.displayedFaults);
    this.adapter.notifyDataSetChanged();
    // The list stays expanded until the next updateFaults, which collapses it again if there are
    // more than three faults.
    this.llBottomCount.setVisibility(View.GONE);
    UbtReporter.onEvent(this.context, UbtPageConfig.bikeDetailNewViewAllFaults);
    AppMethodBeat.o(84438);
  }
  
  public void setBikeForm(int paramInt)
  {
    this.bikeForm = paramInt;
  }
  
  public void setBikeNo(String paramString)
  {
    this.bikeNo = paramString;
  }
  
  public void setErrorMessageView(ErrorView paramErrorView)
  {
    this.errorMessageView = paramErrorView;
  }
  
  public void setLoadingView(LoadingStateView paramLoadingStateView)
  {
    this.loadingView = paramLoadingStateView;
  }
  
  public void setMakeCallView(TextEditView.TextEditCallback paramTextEditCallback)
  {
    this.makeCallView = paramTextEditCallback;
  }
}
