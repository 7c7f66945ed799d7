/*
 * Shows a dialog that cannot be cancelled, with a layout bound to an OrderReturnBikeValidateInfo
 * passed in through setValidateInfo. Tapping the title view closes the dialog. Tapping the
 * description view only calls the listener's onConfirm and leaves closing the dialog to the
 * listener.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateInfo;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleDialogReturnBikeBikeInfoBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeInfoDialog
  extends Dialog
{
  /**
   * Created once in the constructor and used both to wire the two clicks and as the content view.
   */
  final BusinessEvehicleDialogReturnBikeBikeInfoBinding binding;
  public ReturnBikeInfoDialogListener listener;
  
  public ReturnBikeInfoDialog(@NonNull Context paramContext, final ReturnBikeInfoDialogListener paramReturnBikeInfoDialogListener)
  {
    super(paramContext);
    // AppMethodBeat.i and o bracket the method for Matrix trace timing, and each exit reuses its
    // entry's number, so keep the two paired on every return path.
    AppMethodBeat.i(127479);
    // Back presses and outside taps cannot close it, so the title tap and the listener are the
    // only ways out.
    setCancelable(false);
    requestWindowFeature(1);
    getWindow().setBackgroundDrawableResource(R.drawable.business_evehicle_bg_confimation_dialog);
    binding = ((BusinessEvehicleDialogReturnBikeBikeInfoBinding)DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_evehicle_dialog_return_bike_bike_info, null, false));
    listener = paramReturnBikeInfoDialogListener;
    binding.titleView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View paramAnonymousView)
      {
        AppMethodBeat.i(127477);
        ClickTracker.trackClick(paramAnonymousView);
        ReturnBikeInfoDialog.this.dismiss();
        AppMethodBeat.o(127477);
      }
    });
    binding.descriptionView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View paramAnonymousView)
      {
        AppMethodBeat.i(127478);
        ClickTracker.trackClick(paramAnonymousView);
        // Reads the captured constructor argument, not the public listener field, so assigning
        // listener later does not change this tap. A null argument makes the tap do nothing.
        if (paramReturnBikeInfoDialogListener != null) {
          paramReturnBikeInfoDialogListener.onConfirm();
        }
        AppMethodBeat.o(127478);
      }
    });
    setContentView(binding.getRoot());
    AppMethodBeat.o(127479);
  }
  
  public void setValidateInfo(OrderReturnBikeValidateInfo paramOrderReturnBikeValidateInfo)
  {
    AppMethodBeat.i(127480);
    // The layout's bound expressions render this entity, and a later call replaces what is shown.
    binding.setValidateInfo(paramOrderReturnBikeValidateInfo);
    AppMethodBeat.o(127480);
  }
  
  public static abstract interface ReturnBikeInfoDialogListener
  {
    public abstract void onConfirm();
  }
}
