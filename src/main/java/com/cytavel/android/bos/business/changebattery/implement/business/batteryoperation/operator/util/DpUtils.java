package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DpUtils
{
  // Converts a dp value to pixels, rounded to the nearest pixel
  public static int dpToPx(Context paramContext, float paramFloat)
  {
    AppMethodBeat.i(104686);
    float density = paramContext.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
    // example, 55dp at density 2.75 gives 151.25 + 0.5, which becomes 151.
    int i = (int)(paramFloat * density + 0.5F);
    AppMethodBeat.o(104686);
    return i;
  }
}
