/*
 * Screen that hosts MyInspectionFragment in its container and opens ElecBikeCheckActivity from the
 * right action that BaseBackActivity dispatches to onRightAction; BaseBackActivity also calls
 * getContentView and init.
 */
package com.cytavel.android.bos.moped.business.bikecheck.view.activity;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InspectionUpLoadActivity
  extends BaseBackActivity
{
  private MyInspectionFragment myInspectionFragment;
  
  public static void openActivity(Context context)
  {
    AppMethodBeat.i(41818);
    // Starts this screen with an Intent that carries no extras, so the screen needs no input to
    // build.
    context.startActivity(new Intent(context, InspectionUpLoadActivity.class));
    AppMethodBeat.o(41818);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_activity_inspection_upload;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(41817);
    super.init();
    // Each init replaces whatever is in the container with a new fragment, tagged by its
    // toString() value.
    this.myInspectionFragment = new MyInspectionFragment();
    FragmentTransactions.replace(this, this.myInspectionFragment, this.myInspectionFragment.toString(), R.id.inspection_fragment_container);
    AppMethodBeat.o(41817);
  }
  
  @Override
  protected void onRightAction()
  {
    AppMethodBeat.i(41819);
    super.onRightAction();
    ElecBikeCheckActivity.openActivity(this);
    AppMethodBeat.o(41819);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to the method tracer after the platform handler has run.
    AppMethodBeat.at(this, hasFocus);
  }
}
