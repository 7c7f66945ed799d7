/*
 * Binds RecycleAddressActivity's views for ButterKnife. The constructor finds each required view
 * by id inside source and casts it into the matching activity field. It also gives the add, navi
 * and scan views debounced click listeners that call the activity's handlers. unbind undoes all of
 * this by clearing the fields and listeners and nulling target, which marks the binding as spent,
 * so a second unbind throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.component.common.widget.photoview.CompatiblePhotoViewPager;
import com.cytavel.bicyclemaintain.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecycleAddressActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null while bound; unbind sets it to null and checks it to reject a second call.
   */
  private RecycleAddressActivity target;
  /**
   * Kept so unbind can detach the listener set on this view, and the same holds for the next two
   * fields.
   */
  private View viewAddRecycle;
  private View viewNavi;
  private View viewScanRecycle;
  
  @UiThread
  public RecycleAddressActivity_ViewBinding(final RecycleAddressActivity target, View source)
  {
    AppMethodBeat.i(93577);
    this.target = target;
    // findRequiredViewAsType fails with an error naming the field when the id is absent from the
    // layout or the view has another type. Each of these views must therefore exist in the
    // inflated layout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
    target.commentTV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentTV'", TextView.class);
    target.createPersonTV = Utils.findRequiredViewAsType(source, R.id.create_person, "field 'createPersonTV'", TextView.class);
    target.recyclingBikeNumTV = Utils.findRequiredViewAsType(source, R.id.recycling_bike_num, "field 'recyclingBikeNumTV'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'viewPager'", CompatiblePhotoViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.guide_indicator, "field 'indicatorView'", FixedIndicatorView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.recycling_list, "field 'listView'", ListView.class);
    // This view needs both a field and a click handler, so it is found once, cast into the field
    // and kept for unbind.
    View localView = Utils.findRequiredView(source, R.id.add_recycle, "field 'addRecycleTV' and method 'addRecycleBike'");
    target.addRecycleTV = Utils.castView(localView, R.id.add_recycle, "field 'addRecycleTV'", TextView.class);
    this.viewAddRecycle = localView;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers the handler once.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        AppMethodBeat.i(93574);
        target.addRecycleBike();
        AppMethodBeat.o(93574);
      }
    });
    localView = Utils.findRequiredView(source, R.id.navi, "field 'naviTV' and method 'onNaviClick'");
    target.naviTV = Utils.castView(localView, R.id.navi, "field 'naviTV'", TextView.class);
    this.viewNavi = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        AppMethodBeat.i(93575);
        target.onNaviClick();
        AppMethodBeat.o(93575);
      }
    });
    target.createTimeTV = Utils.findRequiredViewAsType(source, R.id.recycling_create_time, "field 'createTimeTV'", TextView.class);
    target.updateTimeTV = Utils.findRequiredViewAsType(source, R.id.recycling_update_time, "field 'updateTimeTV'", TextView.class);
    target.markTypeTV = Utils.findRequiredViewAsType(source, R.id.mark_type, "field 'markTypeTV'", TextView.class);
    localView = Utils.findRequiredView(source, R.id.scan_recycle, "field 'scanRecycleTV' and method 'onScanRecycle'");
    target.scanRecycleTV = Utils.castView(localView, R.id.scan_recycle, "field 'scanRecycleTV'", TextView.class);
    this.viewScanRecycle = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        AppMethodBeat.i(93576);
        target.onScanRecycle();
        AppMethodBeat.o(93576);
      }
    });
    AppMethodBeat.o(93577);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(93578);
    RecycleAddressActivity boundTarget = this.target;
    if (boundTarget == null)
    {
      // The exit marker is recorded before throwing, so the AppMethodBeat.i call above still has
      // its matching o call.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(93578);
      throw exception;
    }
    this.target = null;
    boundTarget.scrollView = null;
    boundTarget.addressTV = null;
    boundTarget.commentTV = null;
    boundTarget.createPersonTV = null;
    boundTarget.recyclingBikeNumTV = null;
    boundTarget.viewPager = null;
    boundTarget.indicatorView = null;
    boundTarget.imageLayout = null;
    boundTarget.listView = null;
    boundTarget.addRecycleTV = null;
    boundTarget.naviTV = null;
    boundTarget.createTimeTV = null;
    boundTarget.updateTimeTV = null;
    boundTarget.markTypeTV = null;
    boundTarget.scanRecycleTV = null;
    // Removing each listener drops its captured reference to the activity, which was held as
    // target.
    viewAddRecycle.setOnClickListener(null);
    viewAddRecycle = null;
    viewNavi.setOnClickListener(null);
    viewNavi = null;
    viewScanRecycle.setOnClickListener(null);
    viewScanRecycle = null;
    AppMethodBeat.o(93578);
  }
}
