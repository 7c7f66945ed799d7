/*
 * Connects a BottomSheetDialog to its inflated layout. It looks up the RecyclerView and the cancel
 * view, stores the RecyclerView in rvPop and routes cancel clicks to onCancel. unbind reverses
 * this and may run only once.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BottomSheetDialog_ViewBinding
  implements Unbinder
{
  private BottomSheetDialog target;
  private View cancelView;
  
  @UiThread
  public BottomSheetDialog_ViewBinding(final BottomSheetDialog paramBottomSheetDialog, View paramView)
  {
    AppMethodBeat.i(53919);
    this.target = paramBottomSheetDialog;
    // findRequiredViewAsType throws if the view is absent or of another type, and the quoted text
    // names the field in that error.
    paramBottomSheetDialog.rvPop = Utils.findRequiredViewAsType(paramView, R.id.no_scroll_listview, "field 'rvPop'", RecyclerView.class);
    paramView = Utils.findRequiredView(paramView, R.id.cancel, "method 'onCancel'");
    this.cancelView = paramView;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // calls onCancel once.
    paramView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(53918);
        paramBottomSheetDialog.onCancel();
        AppMethodBeat.o(53918);
      }
    });
    AppMethodBeat.o(53919);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(53920);
    // A second unbind finds target null and throws. AppMethodBeat.o is called before the throw, so
    // the pair opened on entry is still closed.
    BottomSheetDialog localBottomSheetDialog = this.target;
    if (localBottomSheetDialog == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(53920);
      throw localObject;
    }
    this.target = null;
    localBottomSheetDialog.rvPop = null;
    // Removing the listener drops the anonymous class's reference to the dialog, so the cancel
    // view no longer keeps the dialog reachable.
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    AppMethodBeat.o(53920);
  }
}
