/*
 * Wires a SearchView's child views and click handlers; ButterKnife.bind(this) in SearchView
 * locates it by name. The constructor looks up each required view by id in source, stores it in
 * the target's fields, and routes clicks on the search label and delete button to the target's
 * search and delete methods. unbind undoes all of this once and throws on a second call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchView_ViewBinding implements Unbinder
{
  private SearchView target;
  private View searchTvView;
  private View deleteButtonView;

  @UiThread
  public SearchView_ViewBinding(SearchView target)
  {
    // The view is its own source, because SearchView inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source)
  {
    AppMethodBeat.i(95871);
    this.target = target;
    target.searchLayout = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'searchLayout'", LinearLayout.class));
    target.contentEt = ((EditText)Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class));
    // Looked up once without a type because this view is both a field and a click target; the
    // typed cast follows.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'searchTv' and method 'search'");
    target.searchTv = ((TextView)Utils.castView(view, R.id.tv_search, "field 'searchTv'", TextView.class));
    this.searchTvView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(95869);
        target.search();
        AppMethodBeat.o(95869);
      }
    });
    // The delete button is only a click target, so it gets no target field; the source parameter
    // is reused to hold it.
    source = Utils.findRequiredView(source, R.id.ib_delete, "method 'delete'");
    this.deleteButtonView = source;
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(95870);
        target.delete();
        AppMethodBeat.o(95870);
      }
    });
    AppMethodBeat.o(95871);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(95872);
    SearchView target = this.target;
    // A second unbind throws. AppMethodBeat.o runs before the throw so the trace stays paired.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95872);
      throw exception;
    }
    this.target = null;
    target.searchLayout = null;
    target.contentEt = null;
    target.searchTv = null;
    // Clearing the listeners drops their references to the target.
    this.searchTvView.setOnClickListener(null);
    this.searchTvView = null;
    this.deleteButtonView.setOnClickListener(null);
    this.deleteButtonView = null;
    AppMethodBeat.o(95872);
  }
}
