/*
 * A RecyclerView whose measured height is capped at half of the display height. The height is read
 * once in the constructor and applied in onMeasure to whatever height spec the parent passes.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedMaxHeightListView
        extends RecyclerView
{
    /**
     * Display height in pixels, cached at construction; onMeasure halves it on every pass.
     */
    private int windowH;

    public MopedMaxHeightListView(Context context)
    {
        this(context, null);
    }

    public MopedMaxHeightListView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MopedMaxHeightListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        AppMethodBeat.i(44474);
        windowH = getScreenHeight(getContext());
        AppMethodBeat.o(44474);
    }

    private int getScreenHeight(Context c)
    {
        AppMethodBeat.i(44476);
        WindowManager wm = (WindowManager) c
                .getSystemService(Context.WINDOW_SERVICE);

        int height = wm.getDefaultDisplay().getHeight();
        AppMethodBeat.o(44476);
        return height;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        AppMethodBeat.i(44475);
        try
        {
            // The mode is always rewritten to AT_MOST, so even an exact parent height becomes only
            // a cap. With a 1920 px display and a 2000 px spec the cap is 960; with a 600 px spec
            // it stays 600.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    Math.min(MeasureSpec.getSize(heightMeasureSpec),
                            windowH / 2), MeasureSpec.AT_MOST);//控制listView高度
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AppMethodBeat.o(44475);
    }
}
