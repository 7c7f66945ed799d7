/*
 * Connects a SearchView to its layout. Three view fields are filled, and the search and delete
 * views get click listeners that call the view's search and delete methods. References to the two
 * clicked views are kept so that unbind can remove their listeners. unbind then drops all
 * references and can run only once.
 */
package com.syvoro.ebikemaintain.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View searchTvView;

  private View deleteView;

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    AppMethodBeat.i(135247);
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'searchLayout'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
    // One lookup serves both the field and the click method, so the error text names both. The
    // delete view is found but never stored in a SearchView field.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'searchTv' and method 'search'");
    target.searchTv = Utils.castView(view, R.id.tv_search, "field 'searchTv'", TextView.class);
    this.searchTvView = view;
    // The debouncing listener drops a click that arrives before the previous click's frame has
    // finished, so a fast double tap calls search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(135330);
        target.search();
        AppMethodBeat.o(135330);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_delete, "method 'delete'");
    this.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(135265);
        target.delete();
        AppMethodBeat.o(135265);
      }
    });
    AppMethodBeat.o(135247);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(135248);
    SearchView target = this.target;
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(135248);
      throw localIllegalStateException;
    }
    this.target = null;

    target.searchLayout = null;
    target.contentEt = null;
    target.searchTv = null;

    // The listeners are removed before the references are cleared, because each listener holds the
    // target and would otherwise keep calling into it after unbind.
    this.searchTvView.setOnClickListener(null);
    this.searchTvView = null;

    this.deleteView.setOnClickListener(null);
    this.deleteView = null;
    AppMethodBeat.o(135248);
  }
}
