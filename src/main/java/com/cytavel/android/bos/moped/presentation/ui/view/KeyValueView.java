/*
 * A row that shows a key label next to a value text and can be configured from XML attributes or
 * from setters. init inflates the layout into this view and binds both TextViews. When attributes
 * are present, it applies keyText, valueText, keyColor and valueColor through the same public
 * setters. A click on the value text reaches onValueClick through the generated binding and is
 * passed to the listener only when one is set.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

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

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyValueView extends LinearLayout {
    @BindView(2131428089)
    TextView keyTextTV;
    /**
     * Null until setValueClickListener is called, so earlier clicks on the value do nothing.
     */
    private ValueClickListener valueClickListener;
    @BindView(2131429846)
    TextView valueTextTV;

    public interface ValueClickListener {
        void onValueClick();
    }

    public KeyValueView(Context context) {
        super(context);
        AppMethodBeat.i(54150);
        init(context, null);
        AppMethodBeat.o(54150);
    }

    public KeyValueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54151);
        init(context, attrs);
        AppMethodBeat.o(54151);
    }

    public KeyValueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        AppMethodBeat.i(54152);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_key_value, this);
        ButterKnife.bind(this);
        // attrs is null from the one-argument constructor, which leaves the texts and colours
        // defined in the inflated layout.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView);
            setKeyText(a.getString(R.styleable.KeyValueView_keyText));
            setValueText(a.getString(R.styleable.KeyValueView_valueText));
            // A missing colour attribute gives -1, which the colour setters ignore, so the
            // layout's own colour stays.
            setKeyColor(a.getResourceId(R.styleable.KeyValueView_keyColor, -1));
            setValueColor(a.getResourceId(R.styleable.KeyValueView_valueColor, -1));
            // The TypedArray is returned to the system after every attribute has been read;
            // nothing may read from it afterwards.
            a.recycle();
        }
        AppMethodBeat.o(54152);
    }

    @OnClick({2131429846})
    public void onValueClick() {
        AppMethodBeat.i(54153);
        if (this.valueClickListener != null) {
            this.valueClickListener.onValueClick();
        }
        AppMethodBeat.o(54153);
    }

    public void setKeyColor(int color) {
        AppMethodBeat.i(54156);
        // The argument is a colour resource id that is looked up here, not a colour value; ids of
        // 0 or below change nothing.
        if (color > 0) {
            this.keyTextTV.setTextColor(getResources().getColor(color));
        }
        AppMethodBeat.o(54156);
    }

    public void setKeyText(String keyText) {
        AppMethodBeat.i(54154);
        // A null keyText, for example an attribute missing from XML, shows an empty label.
        this.keyTextTV.setText(keyText);
        AppMethodBeat.o(54154);
    }

    public void setValueClickListener(ValueClickListener valueClickListener) {
        this.valueClickListener = valueClickListener;
    }

    public void setValueColor(int color) {
        AppMethodBeat.i(54157);
        // Follows the same rule as setKeyColor: a resource id above 0 is resolved, and anything
        // else keeps the current colour.
        if (color > 0) {
            this.valueTextTV.setTextColor(getResources().getColor(color));
        }
        AppMethodBeat.o(54157);
    }

    public void setValueText(String valueText) {
        AppMethodBeat.i(54155);
        this.valueTextTV.setText(valueText);
        AppMethodBeat.o(54155);
    }
}
