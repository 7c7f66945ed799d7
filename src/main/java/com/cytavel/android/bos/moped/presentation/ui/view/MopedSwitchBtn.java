/*
 * Inflates a button layout with a title, an optional subtitle and a bottom line, and switches it
 * between an active and an inactive look. Title and subtitle can come from the TopSwitchBtn
 * attributes at construction or from the setters later. The setters look their views up on each
 * call, so they work only after init has inflated the layout.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedSwitchBtn extends LinearLayout {
    public MopedSwitchBtn(Context context) {
        super(context);
        AppMethodBeat.i(54298);
        init(context, null);
        AppMethodBeat.o(54298);
    }

    public MopedSwitchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54299);
        init(context, attrs);
        AppMethodBeat.o(54299);
    }

    public MopedSwitchBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54300);
        init(context, attrs);
        AppMethodBeat.o(54300);
    }

    /**
     * Inflating comes first so the setters below can find their views. A missing attribute yields
     * a null string: the subtitle then goes GONE, and the title shows no text.
     */
    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(54301);
        LayoutInflater.from(context).inflate(R.layout.business_moped_switch_btn, this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopSwitchBtn);
            setTitle(typedArray.getString(R.styleable.TopSwitchBtn_switch_title));
            setSubTitle(typedArray.getString(R.styleable.TopSwitchBtn_switch_sub_title));
            // The array is recycled only after both reads, since no read may follow recycle().
            typedArray.recycle();
        }
        AppMethodBeat.o(54301);
    }

    /**
     * Both texts always share one colour: color_B when active, color_M otherwise.
     */
    public void setActive(boolean active) {
        AppMethodBeat.i(54304);
        if (active) {
            findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.color_B));
            ((TextView) findViewById(R.id.sub_title)).setTextColor(getResources().getColor(R.color.color_B));
        } else {
            // The line keeps its space, so the layout does not shift when the
            // active state changes.
            findViewById(R.id.bottom_line).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.color_M));
            ((TextView) findViewById(R.id.sub_title)).setTextColor(getResources().getColor(R.color.color_M));
        }
        AppMethodBeat.o(54304);
    }

    public void setSubTitle(String subTitle) {
        AppMethodBeat.i(54303);
        // A null or empty subtitle is set to GONE, which removes its space. A title, by
        // contrast, is never hidden.
        if (TextUtils.isEmpty(subTitle)) {
            findViewById(R.id.sub_title).setVisibility(View.GONE);
        } else {
            findViewById(R.id.sub_title).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.sub_title)).setText(subTitle);
        }
        AppMethodBeat.o(54303);
    }

    public void setTitle(String title) {
        AppMethodBeat.i(54302);
        ((TextView) findViewById(R.id.title)).setText(title);
        AppMethodBeat.o(54302);
    }
}
