/*
 * Builds one BikeMarkView chip for each BikeMarkType in a FlowLayout tag list, and passes each
 * chip's cancel action to one outer listener. The flow layout calls getView for each position, and
 * getView casts the item and hands it to createView. The closeable and titleTextEnabled flags are
 * read only while a view is built, so they must be set before the layout asks for views.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.View;

import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BikeMarkView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class BikeMarkFlowAdapter
  extends TagAdapter
{
  /**
   * One receiver for cancel events from every chip. It may stay null, in which case cancels are
   * silently dropped.
   */
  private OnMarkCancelListener cancelListener;
  private boolean closeable = false;
  private boolean titleTextEnabled = false;
  
  public BikeMarkFlowAdapter(List paramList)
  {
    super(paramList);
  }
  
  public View createView(FlowLayout paramFlowLayout, int paramInt, final BikeMarkType paramBikeMarkType)
  {
    AppMethodBeat.i(94616);
    BikeMarkView localBikeMarkView = new BikeMarkView(paramFlowLayout.getContext());
    // The flag goes straight to the view, which uses it to choose its title text size.
    localBikeMarkView.setTitleTextSize(this.titleTextEnabled);
    localBikeMarkView.setMarkInfo(paramBikeMarkType);
    // The anonymous listener captures the item, so a cancel reports the exact BikeMarkType that
    // this chip shows.
    localBikeMarkView.setOnCancelListener(new BikeMarkView.OnCancelListener()
    {
      @Override
      public void onCancel()
      {
        AppMethodBeat.i(94615);
        if (BikeMarkFlowAdapter.this.cancelListener != null) {
          BikeMarkFlowAdapter.this.cancelListener.onMarkCancel(paramBikeMarkType);
        }
        AppMethodBeat.o(94615);
      }
    });
    // With closeable false, the chip's close image is hidden.
    if (!this.closeable) {
      localBikeMarkView.hideCloseImage();
    }
    AppMethodBeat.o(94616);
    return localBikeMarkView;
  }
  
  public void setCancelListener(OnMarkCancelListener paramOnMarkCancelListener)
  {
    this.cancelListener = paramOnMarkCancelListener;
  }
  
  public void setTitleTextEnabled(boolean paramBoolean)
  {
    this.titleTextEnabled = paramBoolean;
  }
  
  @Override
  public View getView(FlowLayout paramFlowLayout, int paramInt, Object paramObject)
  {
    AppMethodBeat.i(94617);
    // The cast assumes the constructor's list holds only BikeMarkType; any other element throws
    // ClassCastException.
    View localView = createView(paramFlowLayout, paramInt, (BikeMarkType)paramObject);
    AppMethodBeat.o(94617);
    return localView;
  }
  
  public static abstract interface OnMarkCancelListener
  {
    public abstract void onMarkCancel(BikeMarkType paramBikeMarkType);
  }
}
