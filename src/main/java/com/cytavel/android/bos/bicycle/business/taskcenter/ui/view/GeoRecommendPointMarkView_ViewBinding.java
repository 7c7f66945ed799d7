/*
 * Binds two child views of a GeoRecommendPointMarkView into its fields and clears them again. The
 * two-argument constructor looks each view up by id under the given root and casts it to the
 * field's type, failing at once if a view is missing or has another type. The one-argument form
 * uses the target itself as that root. unbind may run only once, because it nulls the stored
 * target and a second call then throws.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GeoRecommendPointMarkView_ViewBinding
  implements Unbinder
{
  /**
   * Holds the bound view until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private GeoRecommendPointMarkView target;
  
  @UiThread
  public GeoRecommendPointMarkView_ViewBinding(GeoRecommendPointMarkView target)
  {
    this(target, target);
  }
  
  @UiThread
  public GeoRecommendPointMarkView_ViewBinding(GeoRecommendPointMarkView target, View view)
  {
    AppMethodBeat.i(85347);
    this.target = target;
    // The description string is only used in the error raised when the id is absent or the view
    // has another type.
    target.mTvPointName = Utils.findRequiredViewAsType(view, R.id.tv_point_name, "field 'mTvPointName'", TextView.class);
    target.mRootLay = Utils.findRequiredViewAsType(view, R.id.root_lay, "field 'mRootLay'", LinearLayout.class);
    AppMethodBeat.o(85347);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(85348);
    GeoRecommendPointMarkView target = this.target;
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The trace end marker is recorded before the throw so every AppMethodBeat.i call on this
      // path still gets its matching o call.
      AppMethodBeat.o(85348);
      throw exception;
    }
    this.target = null;
    target.mTvPointName = null;
    target.mRootLay = null;
    AppMethodBeat.o(85348);
  }
}
