/*
 * Shows advert content in a dialog centred on screen, with a fixed pixel width and a height that
 * follows its content. The Builder collects the view, the cancel flags and a width fraction.
 * create then builds the dialog with the advertdialog theme and turns the fraction into pixels
 * through setWidth. show applies that width to the window on every call, and does nothing when its
 * host activity is finishing.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.advert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AdvertDialog
  extends Dialog
{
  /**
   * Window width in pixels that show applies; Builder.create sets it before returning the dialog.
   */
  private int width;
  
  public AdvertDialog(Context context)
  {
    super(context);
  }
  
  public AdvertDialog(Context context, int themeResId)
  {
    super(context, themeResId);
  }
  
  public void setWidth(int width)
  {
    this.width = width;
  }
  
  @Override
  public void show()
  {
    AppMethodBeat.i(54402);
    // Do not show on an activity that is already finishing
    Context context = getContext();
    // Walks down the ContextWrapper chain to the underlying Activity; when none is found, the
    // finishing check is skipped and the dialog is shown.
    while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
      context = ((ContextWrapper)context).getBaseContext();
    }
    if (((context instanceof Activity)) && (((Activity)context).isFinishing()))
    {
      AppMethodBeat.o(54402);
      return;
    }
    // A failure while sizing the window is only logged, and the dialog is still shown with its
    // default layout.
    try
    {
      Window window = getWindow();
      if (window.getDecorView() != null) {
        // Clearing the decor view padding lets the content fill the full width set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
      }
      // -2 is WRAP_CONTENT, so the height follows the content.
      window.setLayout(this.width, -2);
      window.setGravity(Gravity.CENTER);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    super.show();
    AppMethodBeat.o(54402);
  }
  
  public static class Builder
  {
    private AdvertDialog dialog;
    private boolean isCancelable = true;
    private boolean isCanceledOnTouchOutside = true;
    private Context context;
    private View view;
    /**
     * Fraction of the screen width used for the dialog; setWidthScale changes it for any later
     * create.
     */
    private float widthScale = 0.85F;
    
    public Builder(Context context)
    {
      this.context = context;
    }
    
    public AdvertDialog create()
    {
      AppMethodBeat.i(54401);
      this.dialog = new AdvertDialog(this.context, R.style.advertdialog);
      int screenWidth = DeviceUtils.getScreenSize(this.context).x;
      // The cast truncates toward zero, so a 1080 px wide screen at 0.85 gives 918 px.
      this.dialog.setWidth((int)(screenWidth * this.widthScale));
      this.dialog.setContentView(this.view, new ViewGroup.LayoutParams(-1, -2));
      this.dialog.setCancelable(this.isCancelable);
      this.dialog.setCanceledOnTouchOutside(this.isCanceledOnTouchOutside);
      this.dialog.setContentView(this.view);
      AdvertDialog createdDialog = this.dialog;
      AppMethodBeat.o(54401);
      return createdDialog;
    }
    
    /**
     * Returns nothing, unlike setView and setWidthScale, so it cannot be chained; like them it
     * only affects dialogs built by a later create.
     */
    public void setCancelable(boolean isCancelable)
    {
      this.isCancelable = isCancelable;
    }
    
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside)
    {
      this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
    }
    
    public Builder setView(View view)
    {
      this.view = view;
      return this;
    }
    
    public Builder setWidthScale(float widthScale)
    {
      this.widthScale = widthScale;
      return this;
    }
  }
}
