/*
 * Connects the fields and the help click of GridDataFragment to views in the fragment's root, and
 * unbind undoes this. The constructor fills refreshLayout and contentListView and puts a
 * debouncing click listener on the help view. AppMethodBeat.i and AppMethodBeat.o calls bracket
 * each method body for tracing. unbind works once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings that are already cleared.
   */
  private GridDataFragment target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View helpView;

  @UiThread
  public GridDataFragment_ViewBinding(final GridDataFragment target, View source) {
    AppMethodBeat.i(95356);
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.slhlv_content, "field 'contentListView'", StickyListHeadersListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.help, "method 'onHelpClick'");
    helpView = view;
    // The debouncing listener filters rapid repeat taps so one burst calls onHelpClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(95355);
        target.onHelpClick();
        AppMethodBeat.o(95355);
      }
    });
    AppMethodBeat.o(95356);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(95357);
    GridDataFragment target = this.target;
    if (target == null) {
      // Records the exit mark before throwing so the trace pair still closes.
      AppMethodBeat.o(95357);
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so any repeated call hits the check above.
    this.target = null;

    target.refreshLayout = null;
    target.contentListView = null;

    // Detaching the listener stops the help view holding the inner listener, which captures the
    // fragment.
    helpView.setOnClickListener(null);
    helpView = null;

    AppMethodBeat.o(95357);
  }
}
