/*
 * Binds a ChoiceDialog's list and confirm button to its layout and routes their events. List taps
 * go to onChoiceItemClick with the position, and confirm clicks go to confirm. Each view is looked
 * up once and kept in a field, so unbind can detach the listeners and clear the dialog's fields. A
 * second unbind throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChoiceDialog_ViewBinding
  implements Unbinder
{
  private ChoiceDialog target;
  private View confirmView;
  private View choiceList;
  
  @UiThread
  public ChoiceDialog_ViewBinding(final ChoiceDialog paramChoiceDialog, View paramView)
  {
    AppMethodBeat.i(53930);
    this.target = paramChoiceDialog;
    // One lookup serves both the field and the item-click handler. castView then checks that the
    // view is a ListView and throws if it is not.
    View localView = Utils.findRequiredView(paramView, R.id.choice_list, "field 'choiceListView' and method 'onChoiceItemClick'");
    paramChoiceDialog.choiceListView = Utils.castView(localView, R.id.choice_list, "field 'choiceListView'", ListView.class);
    this.choiceList = localView;
    ((AdapterView)localView).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        AppMethodBeat.i(53928);
        // The tap is recorded with ClickTracker before the dialog handles it, so it is logged even
        // if the handler throws.
        ClickTracker.trackItemClick(paramAnonymousAdapterView, paramAnonymousView, paramAnonymousInt);
        paramChoiceDialog.onChoiceItemClick(paramAnonymousInt);
        AppMethodBeat.o(53928);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.confirm, "field 'confirmTV' and method 'confirm'");
    paramChoiceDialog.confirmTV = Utils.castView(localView, R.id.confirm, "field 'confirmTV'", TextView.class);
    this.confirmView = localView;
    // Debounced, so a double tap on confirm calls confirm only once.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(53929);
        paramChoiceDialog.confirm();
        AppMethodBeat.o(53929);
      }
    });
    AppMethodBeat.o(53930);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53931);
    ChoiceDialog localChoiceDialog = this.target;
    if (localChoiceDialog == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53931);
      throw localObject;
    }
    this.target = null;
    localChoiceDialog.choiceListView = null;
    localChoiceDialog.confirmTV = null;
    ((AdapterView)this.choiceList).setOnItemClickListener(null);
    this.choiceList = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
    AppMethodBeat.o(53931);
  }
}
