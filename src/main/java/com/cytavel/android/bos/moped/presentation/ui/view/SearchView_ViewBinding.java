/*
 * Connects a SearchView to its child views: it looks up three views by id into the target's fields
 * and wires the search and delete buttons to target.search() and target.delete(). unbind undoes
 * this once, setting the fields to null and removing the click listeners; a second call throws.
 * AppMethodBeat.i and o calls bracket each method and click handler.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View searchTvView;

  private View deleteButtonView;

  @UiThread
  public SearchView_ViewBinding(SearchView target) {
    // Looks up the children inside the target itself, as SearchView's ButterKnife.bind(this)
    // expects.
    this(target, target);
  }

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    AppMethodBeat.i(54371);
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // quoted field or method in the message.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'searchLayout'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'searchTv' and method 'search'");
    target.searchTv = Utils.castView(view, R.id.tv_search, "field 'searchTv'", TextView.class);
    // Kept so unbind can remove its listener.
    searchTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(54369);
        target.search();
        AppMethodBeat.o(54369);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_delete, "method 'delete'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(54370);
        target.delete();
        AppMethodBeat.o(54370);
      }
    });
    AppMethodBeat.o(54371);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(54372);
    SearchView target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The exit call is made before throwing so each i call still has its matching o.
      AppMethodBeat.o(54372);
      throw exception;
    }
    // Clearing target first makes any later unbind fail the already-cleared check.
    this.target = null;

    target.searchLayout = null;
    target.contentEt = null;
    target.searchTv = null;

    searchTvView.setOnClickListener(null);
    searchTvView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    AppMethodBeat.o(54372);
  }
}
