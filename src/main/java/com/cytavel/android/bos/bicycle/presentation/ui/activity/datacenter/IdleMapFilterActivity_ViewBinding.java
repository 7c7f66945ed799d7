/*
 * Connects IdleMapFilterActivity to its layout. The constructor looks up four views by id and
 * stores them in the activity's fields. It also attaches debouncing click listeners that call
 * search and onGridSearchClick. unbind reverses all of this so the activity no longer holds views
 * after teardown.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;

public class IdleMapFilterActivity_ViewBinding implements Unbinder {
  private IdleMapFilterActivity target;

  private View viewSearch;

  private View viewGridSearch;

  @UiThread
  public IdleMapFilterActivity_ViewBinding(final IdleMapFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops any of these ids fails at bind time.
    target.titlePageIndicator = Utils.findRequiredViewAsType(source, R.id.tpi_title, "field 'titlePageIndicator'", TabPageIndicator.class);
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'contentViewpager'", ViewPager.class);
    target.searchGridLayout = Utils.findRequiredViewAsType(source, R.id.search_grid_layout, "field 'searchGridLayout'", LinearLayout.class);
    target.searchGridInputET = Utils.findRequiredViewAsType(source, R.id.search_grid_input, "field 'searchGridInputET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    // The clickable views are kept so unbind can detach their listeners; the listeners hold the
    // target activity.
    viewSearch = view;
    // DebouncingOnClickListener drops further clicks that arrive within the same short window, so
    // a double tap runs search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_grid, "method 'onGridSearchClick'");
    viewGridSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGridSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdleMapFilterActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlePageIndicator = null;
    target.contentViewpager = null;
    target.searchGridLayout = null;
    target.searchGridInputET = null;

    // Clearing the listeners removes the views' references back to the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewGridSearch.setOnClickListener(null);
    viewGridSearch = null;
  }
}
