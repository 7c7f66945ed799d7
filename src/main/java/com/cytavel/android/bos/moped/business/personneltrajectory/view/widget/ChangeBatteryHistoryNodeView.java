/*
 * A LinearLayout that inflates its own layout into itself and shows a single number in the
 * tv_count text view. All four constructors pass the same context to init, which inflates and
 * binds unless the view is in edit mode. In edit mode nothing is inflated, so countTv stays null
 * and setCount would throw there. AppMethodBeat.i and AppMethodBeat.o bracket each method, and the
 * early return emits its .o first.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeBatteryHistoryNodeView extends LinearLayout {
    /**
     * Assigned when ButterKnife.bind runs in init from the inflated layout. It is null before that
     * and in edit mode.
     */
    @BindView(R.id.tv_count)
    TextView countTv;

    public ChangeBatteryHistoryNodeView(Context context) {
        super(context);
        AppMethodBeat.i(45083);
        init(context);
        AppMethodBeat.o(45083);
    }

    public ChangeBatteryHistoryNodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(45084);
        init(context);
        AppMethodBeat.o(45084);
    }

    public ChangeBatteryHistoryNodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(45085);
        init(context);
        AppMethodBeat.o(45085);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ChangeBatteryHistoryNodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(45086);
        init(context);
        AppMethodBeat.o(45086);
    }

    private void init(Context context) {
        AppMethodBeat.i(45087);
        if (isInEditMode()) {
            AppMethodBeat.o(45087);
            return;
        }
        // Passing this as the root attaches the inflated children under this view, and inflate
        // returns this. Binding therefore searches this view's own subtree.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_moped_view_change_battery_history_node, this));
        AppMethodBeat.o(45087);
    }

    /**
     * Shows the value in decimal with no grouping or units, so 1234 becomes "1234" and -3 becomes
     * "-3".
     */
    public void setCount(long count) {
        AppMethodBeat.i(45088);
        countTv.setText(String.valueOf(count));
        AppMethodBeat.o(45088);
    }
}
