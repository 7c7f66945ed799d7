/*
 * Stacks damaged-part views vertically, putting a full-width 10 dp divider before each one.
 * addPartInfos only appends, so calling it twice leaves both batches in place. Each part is
 * numbered by its position in the list passed to that call.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.model.entity.EvehicleDamagedPartInfo;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvehiclePartInfoViewContainer extends LinearLayout {
    public EvehiclePartInfoViewContainer(Context context) {
        super(context);
        AppMethodBeat.i(129374);
        initView();
        AppMethodBeat.o(129374);
    }

    public EvehiclePartInfoViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(129375);
        initView();
        AppMethodBeat.o(129375);
    }

    private void initView() {
        AppMethodBeat.i(129376);
        setOrientation(VERTICAL);
        AppMethodBeat.o(129376);
    }

    /**
     * A new divider is made per part because a View can have only one parent.
     */
    private View createDivider() {
        AppMethodBeat.i(129378);
        View divider = new View(getContext());
        divider.setBackgroundResource(R.color.color_fff5f5f5);
        divider.setLayoutParams(
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, EvehicleUtils.dpToPx(getContext(), 10.0f)));
        AppMethodBeat.o(129378);
        return divider;
    }

    /**
     * The list must not be null, and an empty list adds nothing. Each info object is changed in
     * place: its index is set to the 1-based position before binding. For example, three parts add
     * six children, divider then part each time, numbered "1", "2" and "3".
     */
    public void addPartInfos(List<EvehicleDamagedPartInfo> partInfos) {
        AppMethodBeat.i(129377);
        for (int i = 0, size = partInfos.size(); i < size; i++) {
            addView(createDivider());
            EvehiclePartInfoView evehiclePartInfoView = new EvehiclePartInfoView(getContext());
            partInfos.get(i).setIndex(String.valueOf(i + 1));
            evehiclePartInfoView.bindInfo(partInfos.get(i));
            addView(evehiclePartInfoView);
        }
        AppMethodBeat.o(129377);
    }
}
