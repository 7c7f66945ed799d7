/*
 * Binds SearchView's three view fields by id from the source view and routes taps on the search
 * and delete buttons to its search and delete methods. The two button views are kept so that
 * unbind can detach their click listeners.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View searchTvView;
  private View deleteView;

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has the id, and the AsType and castView calls also check
    // the view's class; the quoted text names the member in that error message.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'searchLayout'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'searchTv' and method 'search'");
    target.searchTv = Utils.castView(view, R.id.tv_search, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps on search and delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_delete, "method 'delete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once: the first call clears target, so a second call throws. Clearing
    // the fields and listeners drops the references between the binding, the SearchView and its
    // child views.
    SearchView target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      throw exception;
    }
    this.target = null;

    target.searchLayout = null;
    target.contentEt = null;
    target.searchTv = null;

    searchTvView.setOnClickListener(null);
    searchTvView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
