/*
 * Generated ButterKnife binder for ManagerHouseBikeListActivity. It fills the activity's annotated
 * view fields and makes the three tab layouts call their tab methods through debouncing listeners.
 * unbind() must run at most once: it nulls the activity's fields, removes the tab listeners and
 * forgets the views.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ManagerHouseBikeListActivity_ViewBinding implements Unbinder {
  private ManagerHouseBikeListActivity target;

  /**
   * The tab views are kept separately from the activity's fields so that unbind() can still remove
   * their listeners after it has nulled those fields.
   */
  private View allBikeListTabView;

  private View lackElectricityBikeListTabView;

  private View idleBikeListTabView;

  @UiThread
  public ManagerHouseBikeListActivity_ViewBinding(ManagerHouseBikeListActivity target) {
    // Searches the activity's decor view, so the content layout must already be inflated or a
    // required-view lookup throws.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(43180);
    AppMethodBeat.o(43180);
  }

  @UiThread
  public ManagerHouseBikeListActivity_ViewBinding(final ManagerHouseBikeListActivity target,
      View source) {
    AppMethodBeat.i(43181);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.allBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_all_bike_count, "field 'allBikeCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bike_list_tab_all, "field 'allBikeListTab' and method 'lookAllBikeList'");
    // The same view serves as both the bound field and the click source, so it is looked up once
    // and then cast.
    target.allBikeListTab = Utils.castView(view, R.id.ll_bike_list_tab_all, "field 'allBikeListTab'", LinearLayout.class);
    allBikeListTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43177);
        target.lookAllBikeList();
        AppMethodBeat.o(43177);
      }
    });
    target.lackElectricityBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_lack_electricity_bike_count, "field 'lackElectricityBikeCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bike_list_tab_lack_electricity, "field 'lackElectricityBikeListTab' and method 'lookLackElectricityBikeList'");
    target.lackElectricityBikeListTab = Utils.castView(view, R.id.ll_bike_list_tab_lack_electricity, "field 'lackElectricityBikeListTab'", LinearLayout.class);
    lackElectricityBikeListTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43178);
        target.lookLackElectricityBikeList();
        AppMethodBeat.o(43178);
      }
    });
    target.idleBikeCountTv = Utils.findRequiredViewAsType(source, R.id.tv_idle_bike_count, "field 'idleBikeCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bike_list_tab_idle, "field 'idleBikeListTab' and method 'lookIdleBikeList'");
    target.idleBikeListTab = Utils.castView(view, R.id.ll_bike_list_tab_idle, "field 'idleBikeListTab'", LinearLayout.class);
    idleBikeListTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43179);
        target.lookIdleBikeList();
        AppMethodBeat.o(43179);
      }
    });
    // Only the list gets a field and no listener; its gestures are wired by the activity itself
    // through OnPullLoadMoreListener.
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRecyclerView'", PullLoadRecyclerView.class);
    AppMethodBeat.o(43181);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(43182);
    ManagerHouseBikeListActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(43182);
      throw localIllegalStateException;
    }
    this.target = null;

    // Nulling the activity's fields means that any later use of these views inside the activity
    // throws a NullPointerException instead of touching detached views.
    target.allBikeCountTv = null;
    target.allBikeListTab = null;
    target.lackElectricityBikeCountTv = null;
    target.lackElectricityBikeListTab = null;
    target.idleBikeCountTv = null;
    target.idleBikeListTab = null;
    target.listRecyclerView = null;

    // Removing the listeners drops their captured reference to the activity.
    allBikeListTabView.setOnClickListener(null);
    allBikeListTabView = null;
    lackElectricityBikeListTabView.setOnClickListener(null);
    lackElectricityBikeListTabView = null;
    idleBikeListTabView.setOnClickListener(null);
    idleBikeListTabView = null;
    AppMethodBeat.o(43182);
  }
}
