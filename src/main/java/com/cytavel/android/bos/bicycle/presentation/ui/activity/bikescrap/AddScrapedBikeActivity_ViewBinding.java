/*
 * Binds AddScrapedBikeActivity's views with ButterKnife. The constructor finds each required view
 * in source, casts it and assigns it to the activity's package-visible field. It also gives five
 * clickable views a DebouncingOnClickListener that calls target.onClick. It keeps those five views
 * so unbind() can detach their listeners after nulling the activity's fields. unbind() works only
 * once; a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddScrapedBikeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is what marks the bindings as already cleared.
   */
  private AddScrapedBikeActivity target;

  /**
   * This and the other View fields below are kept only so unbind() can remove their click
   * listeners.
   */
  private View saomaView;

  private View saveView;

  private View saveAndAddNextView;

  private View bikeNameLayoutView;

  private View scrapReasonLayoutView;

  /**
   * findRequiredView fails when an id is missing from the layout, and the description string names
   * the field and method for that error. tv_saoma, save and save_and_add_next are both fields and
   * click targets, so each is found once and then cast.
   */
  @UiThread
  public AddScrapedBikeActivity_ViewBinding(final AddScrapedBikeActivity target, View source) {
    AppMethodBeat.i(92363);
    this.target = target;

    View view;
    target.tvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'tvBikeNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_saoma, "field 'mTvSaoma' and method 'onClick'");
    target.mTvSaoma = Utils.castView(view, R.id.tv_saoma, "field 'mTvSaoma'", ImageView.class);
    saomaView = view;
    // The listener uses the final constructor parameter, not this.target, so it would still reach
    // the activity after unbind(); that is why unbind() detaches every listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(92358);
        target.onClick(p0);
        AppMethodBeat.o(92358);
      }
    });
    target.mEtFrameNo = Utils.findRequiredViewAsType(source, R.id.et_frame_no, "field 'mEtFrameNo'", EditText.class);
    target.mBikeName = Utils.findRequiredViewAsType(source, R.id.bike_name, "field 'mBikeName'", TextView.class);
    target.mScrapLay = Utils.findRequiredViewAsType(source, R.id.scrap_lay, "field 'mScrapLay'", TextView.class);
    target.mScrapReason = Utils.findRequiredViewAsType(source, R.id.scrap_reason, "field 'mScrapReason'", TextView.class);
    target.mIbivImageAll = Utils.findRequiredViewAsType(source, R.id.ibiv_image_all, "field 'mIbivImageAll'", ImageBatchView.class);
    target.mEtDescAll = Utils.findRequiredViewAsType(source, R.id.et_desc_all, "field 'mEtDescAll'", EditText.class);
    target.mIbivImagePart = Utils.findRequiredViewAsType(source, R.id.ibiv_image_part, "field 'mIbivImagePart'", ImageBatchView.class);
    target.mEtDescPart = Utils.findRequiredViewAsType(source, R.id.et_desc_part, "field 'mEtDescPart'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(92359);
        target.onClick(p0);
        AppMethodBeat.o(92359);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_and_add_next, "field 'mSaveAndAddNext' and method 'onClick'");
    target.mSaveAndAddNext = Utils.castView(view, R.id.save_and_add_next, "field 'mSaveAndAddNext'", TextView.class);
    saveAndAddNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(92360);
        target.onClick(p0);
        AppMethodBeat.o(92360);
      }
    });
    // This layout and scrap_reason_layout below have no field in the activity; they are looked up
    // only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.bike_name_layout, "method 'onClick'");
    bikeNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(92361);
        target.onClick(p0);
        AppMethodBeat.o(92361);
      }
    });
    view = Utils.findRequiredView(source, R.id.scrap_reason_layout, "method 'onClick'");
    scrapReasonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(92362);
        target.onClick(p0);
        AppMethodBeat.o(92362);
      }
    });
    AppMethodBeat.o(92363);
  }

  /**
   * First checks and clears target, then nulls the activity's view fields, then detaches and drops
   * the five click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(92364);
    AddScrapedBikeActivity target = this.target;
    if (target == null) {
      // The exception is built and AppMethodBeat.o is called before the throw, so the trace pair
      // still closes on this path.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92364);
      throw exception;
    }
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.tvBikeNo = null;
    target.mTvSaoma = null;
    target.mEtFrameNo = null;
    target.mBikeName = null;
    target.mScrapLay = null;
    target.mScrapReason = null;
    target.mIbivImageAll = null;
    target.mEtDescAll = null;
    target.mIbivImagePart = null;
    target.mEtDescPart = null;
    target.mSave = null;
    target.mSaveAndAddNext = null;

    // Each listener holds the activity, so removing them releases it from the views.
    saomaView.setOnClickListener(null);
    saomaView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    saveAndAddNextView.setOnClickListener(null);
    saveAndAddNextView = null;
    bikeNameLayoutView.setOnClickListener(null);
    bikeNameLayoutView = null;
    scrapReasonLayoutView.setOnClickListener(null);
    scrapReasonLayoutView = null;
    AppMethodBeat.o(92364);
  }
}
