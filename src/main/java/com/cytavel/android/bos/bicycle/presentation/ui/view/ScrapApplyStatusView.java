/*
 * A status banner for a scrap application: an icon, a label and a background color, all looked up
 * from ScrapApplyStatus by one integer status code. The constructor inflates the layout into the
 * frame and binds the icon and label. setApplyStatus then repaints all three together from the
 * same code.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApplyStatus;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrapApplyStatusView extends FrameLayout {
    @BindView(2131428832)
    ImageView mStatusImg;
    @BindView(2131428833)
    TextView mStatusTxt;

    /**
     * This is the value returned by inflate. Since the frame is passed as parent, inflate returns
     * the frame itself, so the color set in setApplyStatus covers the whole view.
     */
    private View mView;

    public ScrapApplyStatusView(Context context) {
        this(context, null);
    }

    public ScrapApplyStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95829);
        mView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_scrap_apply_status, this);
        ButterKnife.bind(this, mView);
        AppMethodBeat.o(95829);
    }

    /**
     * Needs the constructor's binding to have run, since it writes to both bound views.
     */
    public void setApplyStatus(int status) {
        AppMethodBeat.i(95830);
        mStatusTxt.setText(ScrapApplyStatus.getValue(status));
        mStatusImg.setImageResource(ScrapApplyStatus.getImgRes(status));
        mView.setBackgroundColor(ScrapApplyStatus.getColor(status));
        AppMethodBeat.o(95830);
    }
}
