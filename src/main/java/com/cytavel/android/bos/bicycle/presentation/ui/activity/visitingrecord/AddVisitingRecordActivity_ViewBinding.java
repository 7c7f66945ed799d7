/*
 * Connects AddVisitingRecordActivity's annotated view fields to views looked up in source, and
 * routes clicks on the submit view to submitClick. The constructor does every lookup at once.
 * unbind clears the fields and the click listener, and only its first call succeeds; a second call
 * throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddVisitingRecordActivity_ViewBinding implements Unbinder {

  private AddVisitingRecordActivity target;

  /**
   * Kept so unbind can still detach the click listener after target.mSubmit has been set to null.
   */
  private View submitView;

  @UiThread
  public AddVisitingRecordActivity_ViewBinding(AddVisitingRecordActivity target, View source) {
    AppMethodBeat.i(94338);
    this.target = target;

    // The lookup fails when the id is missing or the view has another type. The quoted string
    // names the field in that error.
    target.mTvRecordLoca = Utils.findRequiredViewAsType(source, R.id.tv_record_loca, "field 'mTvRecordLoca'", TextView.class);
    target.mIbivImage = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class);
    target.mInfoRecordType = Utils.findRequiredViewAsType(source, R.id.info_record_type, "field 'mInfoRecordType'", AppCompatSpinner.class);
    target.mInfoRecordDesc = Utils.findRequiredViewAsType(source, R.id.info_record_desc, "field 'mInfoRecordDesc'", EditText.class);
    // The submit view is looked up once and then serves both as the mSubmit field and as the click
    // source.
    View view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submitClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so rapid taps do not call submitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(94337);
        target.submitClick();
        AppMethodBeat.o(94337);
      }
    });
    AppMethodBeat.o(94338);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(94339);
    AddVisitingRecordActivity target = this.target;
    // A null target means unbind has already run. The field serves as the bound flag.
    if (target == null) {
      IllegalStateException exp = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94339);
      throw exp;
    }
    this.target = null;

    target.mTvRecordLoca = null;
    target.mIbivImage = null;
    target.mInfoRecordType = null;
    target.mInfoRecordDesc = null;
    target.mSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    AppMethodBeat.o(94339);
  }
}
