/*
 * Connects SearchElectricBikeActivity's layout views to its fields and handlers, and undoes the
 * connection on unbind. The constructor finds each required view by id and casts it into the
 * activity field. It routes the input field's editor action to onSearch, and routes taps on the
 * clear-history, cancel and search-type views to clearHistory, cancelSearch and chooseSearchType
 * through debouncing listeners. The four views that carry listeners are also held here, so unbind
 * can detach each one. A second unbind throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchElectricBikeActivity_ViewBinding
  implements Unbinder
{
  /**
   * The bound activity; unbind sets it to null, and a later unbind uses that null to detect that
   * bindings are gone.
   */
  private SearchElectricBikeActivity target;
  /**
   * Held only so unbind can remove the listener from each view; cancelView and searchSelectView
   * have no activity field at all.
   */
  private View searchEdtView;
  private View clearHistoryView;
  private View cancelView;
  private View searchSelectView;
  
  @UiThread
  public SearchElectricBikeActivity_ViewBinding(final SearchElectricBikeActivity paramSearchElectricBikeActivity, View paramView)
  {
    AppMethodBeat.i(53354);
    this.target = paramSearchElectricBikeActivity;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type.
    paramSearchElectricBikeActivity.searchOptionTv = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.tv_search_option, "field 'searchOptionTv'", TextView.class));
    paramSearchElectricBikeActivity.optionIconIv = ((ImageView)Utils.findRequiredViewAsType(paramView, R.id.iv_option_icon, "field 'optionIconIv'", ImageView.class));
    View localSearchView = Utils.findRequiredView(paramView, R.id.et_search_input, "field 'searchEdtView' and method 'onSearch'");
    paramSearchElectricBikeActivity.searchEdtView = ((EditText)Utils.castView(localSearchView, R.id.et_search_input, "field 'searchEdtView'", EditText.class));
    this.searchEdtView = localSearchView;
    ((TextView)localSearchView).setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override
      public boolean onEditorAction(TextView paramAnonymousTextView, int paramAnonymousInt, KeyEvent paramAnonymousKeyEvent)
      {
        AppMethodBeat.i(53350);
        // The action code goes straight to onSearch, whose result tells the text view whether the
        // action was handled.
        boolean bool = paramSearchElectricBikeActivity.onSearch(paramAnonymousInt);
        AppMethodBeat.o(53350);
        return bool;
      }
    });
    paramSearchElectricBikeActivity.resultRv = ((RecyclerView)Utils.findRequiredViewAsType(paramView, R.id.rv_list, "field 'resultRv'", RecyclerView.class));
    // The split line is bound as a plain View because the activity only toggles its visibility.
    paramSearchElectricBikeActivity.clearHistorySplitLine = Utils.findRequiredView(paramView, R.id.clear_history_split_line, "field 'clearHistorySplitLine'");
    View localClearView = Utils.findRequiredView(paramView, R.id.tv_clear_history, "field 'clearHistoryTv' and method 'clearHistory'");
    // The clear-history view fills the activity's clearHistoryTv field and also takes the click
    // listener, so it is kept here as well.
    paramSearchElectricBikeActivity.clearHistoryTv = ((TextView)Utils.castView(localClearView, R.id.tv_clear_history, "field 'clearHistoryTv'", TextView.class));
    this.clearHistoryView = localClearView;
    localClearView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(53351);
        paramSearchElectricBikeActivity.clearHistory();
        AppMethodBeat.o(53351);
      }
    });
    paramSearchElectricBikeActivity.emptyMsgTv = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.tv_empty_msg, "field 'emptyMsgTv'", TextView.class));
    this.cancelView = Utils.findRequiredView(paramView, R.id.search_cancel_tv, "method 'cancelSearch'");
    // DebouncingOnClickListener collapses rapid repeated clicks into a single cancelSearch call.
    this.cancelView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(53352);
        paramSearchElectricBikeActivity.cancelSearch();
        AppMethodBeat.o(53352);
      }
    });
    // The search-type selector is a container tap target with no field, bound only so
    // chooseSearchType can open the option popup.
    this.searchSelectView = Utils.findRequiredView(paramView, R.id.ll_search_select, "method 'chooseSearchType'");
    this.searchSelectView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(53353);
        paramSearchElectricBikeActivity.chooseSearchType();
        AppMethodBeat.o(53353);
      }
    });
    AppMethodBeat.o(53354);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53355);
    SearchElectricBikeActivity localSearchElectricBikeActivity = this.target;
    // A second unbind throws; AppMethodBeat.o runs first so the exit mark still pairs with the
    // entry mark.
    if (localSearchElectricBikeActivity == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53355);
      throw localObject;
    }
    this.target = null;
    // All seven activity fields filled by the constructor are set to null, including those without
    // listeners.
    localSearchElectricBikeActivity.searchOptionTv = null;
    localSearchElectricBikeActivity.optionIconIv = null;
    localSearchElectricBikeActivity.searchEdtView = null;
    localSearchElectricBikeActivity.resultRv = null;
    localSearchElectricBikeActivity.clearHistorySplitLine = null;
    localSearchElectricBikeActivity.clearHistoryTv = null;
    localSearchElectricBikeActivity.emptyMsgTv = null;
    ((TextView)this.searchEdtView).setOnEditorActionListener(null);
    this.searchEdtView = null;
    this.clearHistoryView.setOnClickListener(null);
    this.clearHistoryView = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.searchSelectView.setOnClickListener(null);
    this.searchSelectView = null;
    AppMethodBeat.o(53355);
  }
}
