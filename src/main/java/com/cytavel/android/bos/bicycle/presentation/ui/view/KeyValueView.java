/*
 * Compound row that shows a key label and a value label side by side, inflated from its own layout
 * into this LinearLayout. The constructors lead into init, which inflates the layout, binds the
 * two TextViews through ButterKnife, then applies optional XML attributes. Those attributes go
 * through the same public setters callers use later. Absent numeric attributes arrive as -1, which
 * the numeric setters ignore, so only attributes actually given change the layout's defaults. Taps
 * on the value label reach onValueClick, which forwards to an optional listener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueView extends LinearLayout {
    /**
     * Filled by the binding class during ButterKnife.bind in init. It is null before that and
     * after unbind.
     */
    @BindView(2131428016)
    TextView keyTextTV;
    private ValueClickListener valueClickListener;
    @BindView(2131429783)
    TextView valueTextTV;

    public KeyValueView(Context context) {
        super(context);
        AppMethodBeat.i(95646);
        init(context, null);
        AppMethodBeat.o(95646);
    }

    public KeyValueView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        AppMethodBeat.i(95647);
        init(context, attributeSet);
        AppMethodBeat.o(95647);
    }

    public KeyValueView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet);
    }

    private void init(Context context, @Nullable AttributeSet attributeSet) {
        AppMethodBeat.i(95648);
        // Inflation must come before bind, and bind before the setters, because the setters use
        // the bound TextViews.
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_key_value, this);
        ButterKnife.bind(this);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.KeyValueView);
            // getString returns null for an absent attribute, so an unset key or value text is set
            // to null, which TextView shows as empty.
            setKeyText(obtainStyledAttributes.getString(R.styleable.KeyValueView_keyText));
            setValueText(obtainStyledAttributes.getString(R.styleable.KeyValueView_valueText));
            // Resource and integer attributes default to -1 here, and the setters below skip that
            // value.
            setKeyColor(obtainStyledAttributes.getResourceId(R.styleable.KeyValueView_keyColor, -1));
            setValueColor(obtainStyledAttributes.getResourceId(R.styleable.KeyValueView_valueColor, -1));
            setKeyStyle(obtainStyledAttributes.getResourceId(R.styleable.KeyValueView_keyStyle, -1));
            setValueStyle(obtainStyledAttributes.getResourceId(R.styleable.KeyValueView_valueStyle, -1));
            setKeyWeight(obtainStyledAttributes.getInteger(R.styleable.KeyValueView_keyWeight, -1));
            setValueWeight(obtainStyledAttributes.getInteger(R.styleable.KeyValueView_valueWeight, -1));
            setValueMaxLines(obtainStyledAttributes.getInteger(R.styleable.KeyValueView_valueMaxLines, -1));
            // The TypedArray is recycled once all values are read and must not be used after this.
            obtainStyledAttributes.recycle();
        }
        AppMethodBeat.o(95648);
    }

    /**
     * -1 means not specified and leaves the TextView unchanged. Any other value is clamped to at
     * least 1, so -5 gives one line and 3 gives three.
     */
    private void setValueMaxLines(int i) {
        AppMethodBeat.i(95649);
        if (-1 == i) {
            AppMethodBeat.o(95649);
            return;
        }
        // 0 means no line limit
        if (i == 0) {
            i = Integer.MAX_VALUE;
        }
        this.valueTextTV.setMaxLines(Math.max(1, i));
        AppMethodBeat.o(95649);
    }

    @OnClick({2131429783})
    public void onValueClick() {
        AppMethodBeat.i(95650);
        ValueClickListener valueClickListener2 = this.valueClickListener;
        // With no listener set, a tap is ignored.
        if (valueClickListener2 != null) {
            valueClickListener2.onValueClick();
        }
        AppMethodBeat.o(95650);
    }

    public void setKeyColor(int i) {
        AppMethodBeat.i(95653);
        // Only positive values count as resource ids, so the -1 default and 0 leave the color
        // unchanged. The id is resolved through getResources, so it must name a color resource,
        // not a raw color value.
        if (i > 0) {
            this.keyTextTV.setTextColor(getResources().getColor(i));
        }
        AppMethodBeat.o(95653);
    }

    public void setKeyStyle(int i) {
        AppMethodBeat.i(95655);
        // Applies a text appearance style resource; non-positive ids are ignored.
        if (i > 0) {
            this.keyTextTV.setTextAppearance(getContext(), i);
        }
        AppMethodBeat.o(95655);
    }

    public void setKeyText(String str) {
        AppMethodBeat.i(95651);
        this.keyTextTV.setText(str);
        AppMethodBeat.o(95651);
    }

    public void setKeyWeight(int i) {
        AppMethodBeat.i(95657);
        // Negative weights are ignored, while 0 and above replace the key label's LinearLayout
        // weight. Example: key weight 1 and value weight 2 split leftover space one third to two
        // thirds.
        if (i < 0) {
            AppMethodBeat.o(95657);
            return;
        }
        // The params are edited and set back so the parent lays out again with the new weight.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.keyTextTV.getLayoutParams();
        layoutParams.weight = (float) i;
        this.keyTextTV.setLayoutParams(layoutParams);
        AppMethodBeat.o(95657);
    }

    public void setValueClickListener(ValueClickListener valueClickListener2) {
        this.valueClickListener = valueClickListener2;
    }

    public void setValueColor(int i) {
        AppMethodBeat.i(95654);
        if (i > 0) {
            this.valueTextTV.setTextColor(getResources().getColor(i));
        }
        AppMethodBeat.o(95654);
    }

    public void setValueStyle(int i) {
        AppMethodBeat.i(95656);
        if (i > 0) {
            this.valueTextTV.setTextAppearance(getContext(), i);
        }
        AppMethodBeat.o(95656);
    }

    public void setValueText(String str) {
        AppMethodBeat.i(95652);
        this.valueTextTV.setText(str);
        AppMethodBeat.o(95652);
    }

    public void setValueWeight(int i) {
        AppMethodBeat.i(95658);
        // Same rule as setKeyWeight, applied to the value label.
        if (i < 0) {
            AppMethodBeat.o(95658);
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.valueTextTV.getLayoutParams();
        layoutParams.weight = (float) i;
        this.valueTextTV.setLayoutParams(layoutParams);
        AppMethodBeat.o(95658);
    }

    public interface ValueClickListener {
        void onValueClick();
    }
}
