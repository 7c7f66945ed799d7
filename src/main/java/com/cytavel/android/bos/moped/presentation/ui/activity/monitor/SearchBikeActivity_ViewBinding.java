/*
 * Connects the views of SearchBikeActivity's layout to that activity's fields and handlers, and
 * undoes the connection on unbind. The constructor finds each required view by id, casts it into
 * the matching activity field, and attaches listeners. The search field's editor action goes to
 * onSearch, and item clicks on the history and result lists go to onHistoryItemClick and
 * onSearchItemClick after being passed to ClickTracker. Taps on the cancel and clear-history views
 * go to onCancel and onClearHistory through debouncing listeners. The views that carry listeners
 * are also kept in this object, so unbind can detach them and drop every reference exactly once.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchBikeActivity_ViewBinding
  implements Unbinder
{
  /**
   * The activity being bound; unbind sets it to null, and a null here is how a second unbind call
   * is detected.
   */
  private SearchBikeActivity target;
  /**
   * These five references exist only so unbind can remove the listeners; the activity's own fields
   * are cleared separately.
   */
  private View searchEdtView;
  private View historyListView;
  private View searchResultView;
  private View cancelView;
  private View clearHistoryView;
  
  @UiThread
  public SearchBikeActivity_ViewBinding(final SearchBikeActivity paramSearchBikeActivity, View paramView)
  {
    AppMethodBeat.i(53321);
    this.target = paramSearchBikeActivity;
    // findRequiredView fails with the quoted description if the layout has no such id; the same
    // view is stored twice, cast to EditText in the activity and as a plain View here.
    View localSearchView = Utils.findRequiredView(paramView, R.id.search_edt, "field 'searchEdtView' and method 'onSearch'");
    paramSearchBikeActivity.searchEdtView = ((EditText)Utils.castView(localSearchView, R.id.search_edt, "field 'searchEdtView'", EditText.class));
    this.searchEdtView = localSearchView;
    ((TextView)localSearchView).setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override
      public boolean onEditorAction(TextView paramAnonymousTextView, int paramAnonymousInt, KeyEvent paramAnonymousKeyEvent)
      {
        AppMethodBeat.i(53316);
        // The IME action code is passed on unchanged, and onSearch's boolean tells the text view
        // whether the action was consumed.
        boolean bool = paramSearchBikeActivity.onSearch(paramAnonymousInt);
        AppMethodBeat.o(53316);
        return bool;
      }
    });
    paramSearchBikeActivity.hisLltView = Utils.findRequiredViewAsType(paramView, R.id.search_his_ll, "field 'hisLltView'", LinearLayout.class);
    // Same find, cast and keep pattern as the search field, with an item-click listener instead of
    // an editor-action listener.
    View localHistoryView = Utils.findRequiredView(paramView, R.id.search_his_lv, "field 'historyLv' and method 'onHistoryItemClick'");
    paramSearchBikeActivity.historyLv = ((ListView)Utils.castView(localHistoryView, R.id.search_his_lv, "field 'historyLv'", ListView.class));
    this.historyListView = localHistoryView;
    ((AdapterView)localHistoryView).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        AppMethodBeat.i(53317);
        // The click is handed to ClickTracker first and only then to the activity, so tracking
        // happens before the handler runs.
        ClickTracker.track(paramAnonymousAdapterView, paramAnonymousView, paramAnonymousInt);
        paramSearchBikeActivity.onHistoryItemClick(paramAnonymousAdapterView, paramAnonymousView, paramAnonymousInt, paramAnonymousLong);
        AppMethodBeat.o(53317);
      }
    });
    View localResultView = Utils.findRequiredView(paramView, R.id.search_result_lv, "field 'searchResultLv' and method 'onSearchItemClick'");
    paramSearchBikeActivity.searchResultLv = ((ListView)Utils.castView(localResultView, R.id.search_result_lv, "field 'searchResultLv'", ListView.class));
    this.searchResultView = localResultView;
    ((AdapterView)localResultView).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        AppMethodBeat.i(53318);
        ClickTracker.track(paramAnonymousAdapterView, paramAnonymousView, paramAnonymousInt);
        paramSearchBikeActivity.onSearchItemClick(paramAnonymousAdapterView, paramAnonymousView, paramAnonymousInt, paramAnonymousLong);
        AppMethodBeat.o(53318);
      }
    });
    paramSearchBikeActivity.bikeNoEmptyMsg = Utils.findRequiredViewAsType(paramView, R.id.bike_no_empty_msg, "field 'bikeNoEmptyMsg'", TextView.class);
    // Cancel has no activity field, only a handler, so the view is kept here alone.
    this.cancelView = Utils.findRequiredView(paramView, R.id.search_cancel_tv, "method 'onCancel'");
    // DebouncingOnClickListener collapses rapid repeated clicks into a single onCancel call.
    this.cancelView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(53319);
        paramSearchBikeActivity.onCancel();
        AppMethodBeat.o(53319);
      }
    });
    this.clearHistoryView = Utils.findRequiredView(paramView, R.id.search_his_clear_tv, "method 'onClearHistory'");
    this.clearHistoryView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(53320);
        paramSearchBikeActivity.onClearHistory();
        AppMethodBeat.o(53320);
      }
    });
    AppMethodBeat.o(53321);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53322);
    SearchBikeActivity localSearchBikeActivity = this.target;
    // Calling unbind twice throws; AppMethodBeat.o runs before the throw so the exit mark still
    // pairs with the entry mark.
    if (localSearchBikeActivity == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53322);
      throw localObject;
    }
    // The target is cleared first, so any later unbind fails at the null check above.
    this.target = null;
    localSearchBikeActivity.searchEdtView = null;
    localSearchBikeActivity.hisLltView = null;
    localSearchBikeActivity.historyLv = null;
    localSearchBikeActivity.searchResultLv = null;
    localSearchBikeActivity.bikeNoEmptyMsg = null;
    ((TextView)this.searchEdtView).setOnEditorActionListener(null);
    this.searchEdtView = null;
    ((AdapterView)this.historyListView).setOnItemClickListener(null);
    this.historyListView = null;
    ((AdapterView)this.searchResultView).setOnItemClickListener(null);
    this.searchResultView = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.clearHistoryView.setOnClickListener(null);
    this.clearHistoryView = null;
    AppMethodBeat.o(53322);
  }
}
