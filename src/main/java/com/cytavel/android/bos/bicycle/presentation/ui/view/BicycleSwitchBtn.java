/*
 * Tab-style header button made from an inflated layout with a title, an optional subtitle and a
 * bottom line. Text comes from the TopSwitchBtn XML attributes or from the setters. setActive
 * switches between the selected look (line shown, color_B text) and the idle look (line hidden,
 * color_M text).
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BicycleSwitchBtn extends LinearLayout {

    public BicycleSwitchBtn(Context context) {
        super(context);
        AppMethodBeat.i(95564);
        init(context, null);
        AppMethodBeat.o(95564);
    }

    public BicycleSwitchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95565);
        init(context, attrs);
        AppMethodBeat.o(95565);
    }

    public BicycleSwitchBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95566);
        init(context, attrs);
        AppMethodBeat.o(95566);
    }

    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(95567);
        // Inflates directly into this layout, so the title, sub_title and bottom_line views must
        // exist before any setter's findViewById lookups run.
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_switch_btn, this);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopSwitchBtn);
            // A missing attribute gives null here; setSubTitle treats that as empty and hides the
            // subtitle.
            setTitle(a.getString(R.styleable.TopSwitchBtn_switch_title));
            setSubTitle(a.getString(R.styleable.TopSwitchBtn_switch_sub_title));
            a.recycle();
        }
        AppMethodBeat.o(95567);
    }

    public void setTitle(String title) {
        AppMethodBeat.i(95568);
        ((TextView) findViewById(R.id.title)).setText(title);
        AppMethodBeat.o(95568);
    }

    public void setSubTitle(String sub) {
        AppMethodBeat.i(95569);
        // Null or empty text takes the subtitle out of the layout with GONE instead of leaving an
        // empty row.
        if (TextUtils.isEmpty(sub)) {
            findViewById(R.id.sub_title).setVisibility(GONE);
        } else {
            findViewById(R.id.sub_title).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.sub_title)).setText(sub);
        }
        AppMethodBeat.o(95569);
    }

    public void setActive(boolean active) {
        AppMethodBeat.i(95570);
        if (active) {
            findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.color_B));
            ((TextView) findViewById(R.id.sub_title)).setTextColor(getResources().getColor(R.color.color_B));
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the button's height does not
            // change between states.
            findViewById(R.id.bottom_line).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.color_M));
            ((TextView) findViewById(R.id.sub_title)).setTextColor(getResources().getColor(R.color.color_M));
        }
        AppMethodBeat.o(95570);
    }
}
