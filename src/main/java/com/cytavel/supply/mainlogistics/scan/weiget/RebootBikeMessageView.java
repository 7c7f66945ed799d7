/*
 * Inflates a message layout into this FrameLayout and binds its status image, content text and
 * container fields by id. Passing this as the parent attaches the inflated views directly.
 * ButterKnife then fills the package-private fields through the binding class.
 */
package com.cytavel.supply.mainlogistics.scan.weiget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.supply.mainlogistics.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView extends FrameLayout {

    /**
     * Filled during construction and set back to null by the binding's unbind.
     */
    @BindView(R2.id.iv_status)
    ImageView mIvStatus;

    @BindView(R2.id.tv_content)
    TextView mTvContent;

    @BindView(R2.id.ll_container)
    LinearLayout mLLContainer;

    public RebootBikeMessageView(@NonNull Context context) {
        // The shorter constructors chain to the three-argument one with default style 0, so
        // initView runs once whichever is used.
        this(context, null);
    }

    public RebootBikeMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RebootBikeMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(15635);
        initView(context);
        AppMethodBeat.o(15635);
    }

    private void initView(Context context) {
        AppMethodBeat.i(15636);
        View view;
        view = LayoutInflater.from(context).inflate(R2.layout.business_supply_scan_view_bike_reboot_msg, this);
        ButterKnife.bind(this, view);
        AppMethodBeat.o(15636);
    }
}
