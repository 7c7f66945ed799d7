/*
 * Wires the views of NewScreeningActivity's layout into its fields and click handlers, and undoes
 * that wiring on unbind. The constructor looks up each view by ID, casts it into the matching
 * activity field where there is one, and attaches a listener that forwards to the activity's
 * handler method. Views that carry a listener are also kept here so that unbind can detach it.
 * unbind nulls the activity fields, the listeners and its own references, and a second call
 * throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.component.common.widget.HorizontalListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewScreeningActivity_ViewBinding
  implements Unbinder
{
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private NewScreeningActivity target;
  /**
   * Raw references are kept only for views with listeners, so that unbind can detach them. The
   * expandable list, search layout and input field have no listener and are not stored here.
   */
  private View tabBarView;
  private View filterListView;
  private View bikeFilterView;
  private View siteFilterView;
  private View submitView;
  private View gridSearchView;
  
  /**
   * Must run on the UI thread; paramView is the root view that the lookups search.
   */
  @UiThread
  public NewScreeningActivity_ViewBinding(final NewScreeningActivity paramNewScreeningActivity, View paramView)
  {
    AppMethodBeat.i(93210);
    target = paramNewScreeningActivity;
    // The description string names the field and method in the exception that ButterKnife throws
    // when the view is missing from the layout.
    View localView1 = Utils.findRequiredView(paramView, R.id.tab_bar, "field 'tabBarListView' and method 'onTabBarItemClick'");
    // castView checks the found view's type and names the field if the type does not match.
    paramNewScreeningActivity.tabBarListView = ((HorizontalListView)Utils.castView(localView1, R.id.tab_bar, "field 'tabBarListView'", HorizontalListView.class));
    tabBarView = localView1;
    ((AdapterView)localView1).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        AppMethodBeat.i(93204);
        // Item clicks are logged with ClickTracker and then forwarded with only the position.
        // Unlike the button clicks below, item clicks are not debounced.
        ClickTracker.trackItemClick(paramAnonymousAdapterView, paramAnonymousView, paramAnonymousInt);
        paramNewScreeningActivity.onTabBarItemClick(paramAnonymousInt);
        AppMethodBeat.o(93204);
      }
    });
    // Field-only binding: there is no listener, so no reference is kept here.
    paramNewScreeningActivity.expandableFilterListView = ((ExpandableListView)Utils.findRequiredViewAsType(paramView, R.id.expand_filter_listview, "field 'expandableFilterListView'", ExpandableListView.class));
    View localView2 = Utils.findRequiredView(paramView, R.id.filter_listview, "field 'filterListView' and method 'onFilterItemClick'");
    paramNewScreeningActivity.filterListView = ((ListView)Utils.castView(localView2, R.id.filter_listview, "field 'filterListView'", ListView.class));
    filterListView = localView2;
    ((AdapterView)localView2).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        AppMethodBeat.i(93205);
        ClickTracker.trackItemClick(paramAnonymousAdapterView, paramAnonymousView, paramAnonymousInt);
        paramNewScreeningActivity.onFilterItemClick(paramAnonymousInt);
        AppMethodBeat.o(93205);
      }
    });
    View localView3 = Utils.findRequiredView(paramView, R.id.bike_filter, "field 'bikeFilterTV' and method 'bikeFilterClick'");
    paramNewScreeningActivity.bikeFilterTV = ((TextView)Utils.castView(localView3, R.id.bike_filter, "field 'bikeFilterTV'", TextView.class));
    bikeFilterView = localView3;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs bikeFilterClick once.
    localView3.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(93206);
        paramNewScreeningActivity.bikeFilterClick();
        AppMethodBeat.o(93206);
      }
    });
    View localView4 = Utils.findRequiredView(paramView, R.id.site_filter, "field 'siteFilterTV' and method 'siteFilterClick'");
    paramNewScreeningActivity.siteFilterTV = ((TextView)Utils.castView(localView4, R.id.site_filter, "field 'siteFilterTV'", TextView.class));
    siteFilterView = localView4;
    localView4.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(93207);
        paramNewScreeningActivity.siteFilterClick();
        AppMethodBeat.o(93207);
      }
    });
    paramNewScreeningActivity.searchGridLayout = ((LinearLayout)Utils.findRequiredViewAsType(paramView, R.id.search_grid_layout, "field 'searchGridLayout'", LinearLayout.class));
    paramNewScreeningActivity.searchGridInputET = ((EditText)Utils.findRequiredViewAsType(paramView, R.id.search_grid_input, "field 'searchGridInputET'", EditText.class));
    View localView5 = Utils.findRequiredView(paramView, R.id.submit, "field 'submit' and method 'submit'");
    paramNewScreeningActivity.submit = ((TextView)Utils.castView(localView5, R.id.submit, "field 'submit'", TextView.class));
    submitView = localView5;
    localView5.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(93208);
        paramNewScreeningActivity.submit();
        AppMethodBeat.o(93208);
      }
    });
    // Method-only binding: the search button gets a listener but no activity field.
    View localView6 = Utils.findRequiredView(paramView, R.id.search_grid, "method 'onGridSearchClick'");
    gridSearchView = localView6;
    localView6.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(93209);
        paramNewScreeningActivity.onGridSearchClick();
        AppMethodBeat.o(93209);
      }
    });
    AppMethodBeat.o(93210);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(93211);
    NewScreeningActivity localNewScreeningActivity = target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (localNewScreeningActivity == null)
    {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(93211);
      throw localIllegalStateException;
    }
    target = null;
    // The activity fields are nulled first; then each listener is detached and its view reference
    // dropped, so the binder and the activity no longer hold each other's views.
    localNewScreeningActivity.tabBarListView = null;
    localNewScreeningActivity.expandableFilterListView = null;
    localNewScreeningActivity.filterListView = null;
    localNewScreeningActivity.bikeFilterTV = null;
    localNewScreeningActivity.siteFilterTV = null;
    localNewScreeningActivity.searchGridLayout = null;
    localNewScreeningActivity.searchGridInputET = null;
    localNewScreeningActivity.submit = null;
    ((AdapterView)tabBarView).setOnItemClickListener(null);
    tabBarView = null;
    ((AdapterView)filterListView).setOnItemClickListener(null);
    filterListView = null;
    bikeFilterView.setOnClickListener(null);
    bikeFilterView = null;
    siteFilterView.setOnClickListener(null);
    siteFilterView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    gridSearchView.setOnClickListener(null);
    gridSearchView = null;
    AppMethodBeat.o(93211);
  }
}
