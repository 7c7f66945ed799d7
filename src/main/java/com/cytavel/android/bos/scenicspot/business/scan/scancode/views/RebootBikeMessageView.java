/*
 * Compound view that inflates the reboot-message layout into itself and binds its container,
 * status icon and content text. All three constructors funnel into the three-argument one, so
 * inflation and binding happen whether the view is built in code or from XML.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView extends FrameLayout {
    @BindView(2131427632)
    LinearLayout mLLContainer;
    @BindView(2131427592)
    ImageView mIvStatus;
    @BindView(2131427964)
    TextView mTvContent;

    public RebootBikeMessageView(@NonNull Context context) {
        this(context, null);
    }

    public RebootBikeMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RebootBikeMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(3238);
        initView(context);
        AppMethodBeat.o(3238);
    }

    private void initView(Context context) {
        AppMethodBeat.i(3239);
        // Inflating with this as root attaches the layout and returns this, so ButterKnife.bind
        // searches the view's own children to fill the package-visible fields.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_view_bike_reboot_msg, this));
        AppMethodBeat.o(3239);
    }
}
