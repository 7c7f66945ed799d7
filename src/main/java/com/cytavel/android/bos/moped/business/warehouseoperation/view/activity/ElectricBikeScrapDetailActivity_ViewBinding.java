/*
 * Connects the annotated view fields of ElectricBikeScrapDetailActivity to the views in its
 * layout, and later clears them. The one-argument constructor uses the activity's decor view as
 * the root and delegates to the two-argument one. That constructor looks up each view by its id
 * and casts it to the field's type, failing if a view is missing or has the wrong type. unbind
 * nulls the target and all fourteen view fields, and a second call throws because target is
 * already null.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeScrapDetailActivity_ViewBinding implements Unbinder
{
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ElectricBikeScrapDetailActivity target;

  @UiThread
  public ElectricBikeScrapDetailActivity_ViewBinding(ElectricBikeScrapDetailActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
    AppMethodBeat.i(50087);
    AppMethodBeat.o(50087);
  }

  @UiThread
  public ElectricBikeScrapDetailActivity_ViewBinding(ElectricBikeScrapDetailActivity target, View source)
  {
    AppMethodBeat.i(50088);
    this.target = target;
    // The quoted field description is used only in the error message raised when the view is
    // absent or cannot be cast.
    target.mBikeNo = Utils.findRequiredViewAsType(source, 2131429159, "field 'mBikeNo'", TextView.class);
    target.mBikeBodyNo = Utils.findRequiredViewAsType(source, 2131427753, "field 'mBikeBodyNo'", TextView.class);
    target.mTvRefuseReason = Utils.findRequiredViewAsType(source, 2131429593, "field 'mTvRefuseReason'", TextView.class);
    target.mRefuseLayout = Utils.findRequiredViewAsType(source, 2131428572, "field 'mRefuseLayout'", LinearLayout.class);
    target.mTvBikeVersion = Utils.findRequiredViewAsType(source, 2131427754, "field 'mTvBikeVersion'", TextView.class);
    target.mTvScrapReason = Utils.findRequiredViewAsType(source, 2131429640, "field 'mTvScrapReason'", TextView.class);
    target.mRvWholePhoto = Utils.findRequiredViewAsType(source, 2131428521, "field 'mRvWholePhoto'", ImageBatchView.class);
    target.mTvWholeRemark = Utils.findRequiredViewAsType(source, 2131429809, "field 'mTvWholeRemark'", TextView.class);
    target.mRvPartPhoto = Utils.findRequiredViewAsType(source, 2131428519, "field 'mRvPartPhoto'", ImageBatchView.class);
    target.mTvPartRemark = Utils.findRequiredViewAsType(source, 2131427770, "field 'mTvPartRemark'", TextView.class);
    target.mProcessLayout = Utils.findRequiredViewAsType(source, 2131428530, "field 'mProcessLayout'", LinearLayout.class);
    target.mIvExamineProcess = Utils.findRequiredViewAsType(source, 2131428028, "field 'mIvExamineProcess'", ImageView.class);
    target.mTvExamineDesc = Utils.findRequiredViewAsType(source, 2131429295, "field 'mTvExamineDesc'", TextView.class);
    target.mTvExamineTime = Utils.findRequiredViewAsType(source, 2131429298, "field 'mTvExamineTime'", TextView.class);
    AppMethodBeat.o(50088);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(50089);
    ElectricBikeScrapDetailActivity target = this.target;
    if (target == null)
    {
      // AppMethodBeat.o is called before throwing, so this exit also closes the trace opened at
      // the top of the method.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(50089);
      throw exception;
    }
    // Clearing target first is what makes a repeated unbind reach the exception above.
    this.target = null;
    target.mBikeNo = null;
    target.mBikeBodyNo = null;
    target.mTvRefuseReason = null;
    target.mRefuseLayout = null;
    target.mTvBikeVersion = null;
    target.mTvScrapReason = null;
    target.mRvWholePhoto = null;
    target.mTvWholeRemark = null;
    target.mRvPartPhoto = null;
    target.mTvPartRemark = null;
    target.mProcessLayout = null;
    target.mIvExamineProcess = null;
    target.mTvExamineDesc = null;
    target.mTvExamineTime = null;
    AppMethodBeat.o(50089);
  }
}
