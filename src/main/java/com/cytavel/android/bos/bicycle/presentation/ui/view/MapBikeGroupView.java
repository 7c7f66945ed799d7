/*
 * Map marker view that shows a group count in a single TextView whose background and text colour
 * the caller chooses. All three constructors run init, which inflates the layout into this
 * LinearLayout and binds groupTV. Both setters can therefore be called right after construction.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapBikeGroupView extends LinearLayout {

    @BindView(R.id.group)
    TextView groupTV;

    public MapBikeGroupView(Context context) {
        super(context);
        AppMethodBeat.i(95730);
        init(context);
        AppMethodBeat.o(95730);
    }

    public MapBikeGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95731);
        init(context);
        AppMethodBeat.o(95731);
    }

    public MapBikeGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95732);
        init(context);
        AppMethodBeat.o(95732);
    }

    private void init(Context context) {
        AppMethodBeat.i(95733);
        // inflate with this as root returns this, so view and this are the same object and bind
        // searches the freshly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_map_bike_group, this);
        ButterKnife.bind(this, view);
        AppMethodBeat.o(95733);
    }

    public void setGroupCount(String groupCount) {
        AppMethodBeat.i(95734);
        // Null is shown as empty text.
        groupTV.setText(groupCount == null ? "" : groupCount);
        AppMethodBeat.o(95734);
    }

    /**
     * Both arguments are applied as given: backgroundDrawableRes is a drawable resource id, while
     * textColor is an already resolved ARGB colour value, not a colour resource id.
     */
    public void setGroupCountViewStyle(@DrawableRes int backgroundDrawableRes, @ColorInt int textColor) {
        AppMethodBeat.i(95735);
        groupTV.setBackgroundResource(backgroundDrawableRes);
        groupTV.setTextColor(textColor);
        AppMethodBeat.o(95735);
    }
}
