/*
 * Wires a VisitingRecordPopView's five view fields to views found by id in a source view, and
 * clears them again on unbind. The constructor must run after the layout holding those ids is in
 * place, because every lookup is required. unbind may be called once, since a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 拜访记录-弹框
 */
public class VisitingRecordPopView_ViewBinding implements Unbinder {
  private VisitingRecordPopView target;

  @UiThread
  public VisitingRecordPopView_ViewBinding(VisitingRecordPopView target) {
    // Uses the target itself as the view tree to search, so the target must already contain its
    // inflated children.
    this(target, target);
  }

  @UiThread
  public VisitingRecordPopView_ViewBinding(VisitingRecordPopView target, View source) {
    AppMethodBeat.i(95895);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target
        .mRecordType =
        Utils.findRequiredViewAsType(source, R.id.record_type, "field 'mRecordType'", TextView.class);
    target
        .mIbivImage =
        Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", ImageView.class);
    AppMethodBeat.o(95895);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(95896);
    VisitingRecordPopView target = this.target;
    // target is nulled by the first unbind, so a null here means unbind already ran.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(95896);
      throw illegalStateException;
    }
    this.target = null;

    target.mRecordType = null;
    target.mIbivImage = null;
    target.mDesc = null;
    target.mAddress = null;
    target.mDetail = null;
    AppMethodBeat.o(95896);
  }
}
