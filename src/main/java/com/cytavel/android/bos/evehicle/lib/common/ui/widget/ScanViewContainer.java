/*
 * Overlay that pauses a sibling RentBikeScanView while this container has children and restarts it
 * when the container is empty. On each layout pass it searches its parent's children for the scan
 * view. It then either becomes clickable and pauses scanning, or becomes non-clickable and starts
 * scanning.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanViewContainer
  extends FrameLayout
{
  private RentBikeScanView scanView;

  public ScanViewContainer(@NonNull Context context)
  {
    this(context, null);
  }

  public ScanViewContainer(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public ScanViewContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  private void findScanView()
  {
    AppMethodBeat.i(101178);
    // Requires a ViewGroup parent holding a RentBikeScanView sibling, or layout throws
    // IllegalArgumentException. If several siblings match, the last one wins, and a view once
    // found stays cached even if a later search finds none.
    ViewGroup parent = (ViewGroup)getParent();
    int i = 0;
    while (i < parent.getChildCount())
    {
      View child = parent.getChildAt(i);
      if ((child instanceof RentBikeScanView)) {
        scanView = ((RentBikeScanView)child);
      }
      i += 1;
    }
    if (scanView == null)
    {
      IllegalArgumentException exception = new IllegalArgumentException("RentBikeView is NULL");
      // The trace exit is called before throwing so the i and o calls stay paired.
      AppMethodBeat.o(101178);
      throw exception;
    }
    AppMethodBeat.o(101178);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    AppMethodBeat.i(101177);
    super.onLayout(changed, left, top, right, bottom);
    findScanView();
    // scanning pauses while this container shows any child
    if (getChildCount() > 0)
    {
      setClickable(true);
      scanView.pauseScan();
    }
    else
    {
      setClickable(false);
      scanView.startScan();
    }
    AppMethodBeat.o(101177);
  }
}
