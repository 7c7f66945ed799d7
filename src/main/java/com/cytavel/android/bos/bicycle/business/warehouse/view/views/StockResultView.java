/*
 * Shows a before and after stock count with a change note, or swaps the note for a number input.
 * The layout is inflated into this frame and its child views are bound in init, so the fields are
 * usable once any constructor returns. setDataSource reads the hide-before flag at call time, so
 * setHideBeforeNum must come first to take effect.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockResultView extends FrameLayout {

    @BindView(2131429113)
    TextView tvBefore;
    @BindView(2131429114)
    TextView tvBeforeNum;
    @BindView(2131429097)
    TextView tvAfter;
    @BindView(2131429098)
    TextView tvAfterNum;
    @BindView(2131429675)
    TextView tvTips;
    @BindView(2131429678)
    TextView tvTipsDetail;

    @BindView(2131427659)
    EditText etNum;

    private boolean editable;
    private boolean mHideBeforeNum;

    public StockResultView(@NonNull Context context) {
        this(context, null);
    }

    public StockResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(87021);
        init(context, attrs, defStyleAttr);
        AppMethodBeat.o(87021);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(87022);
        // Inflating with this as the parent attaches the layout as children of the frame, so
        // binding against root fills the annotated fields.
        View root = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_stock_result, this);
        ButterKnife.bind(this, root);
        AppMethodBeat.o(87022);
    }

    /**
     * The input is trimmed but not parsed, so an empty field gives an empty string.
     */
    public String getChangeInfo() {
        AppMethodBeat.i(87025);
        String trim = etNum.getText().toString().trim();
        AppMethodBeat.o(87025);
        return trim;
    }

    public void setDataSource(int before, int after, String change) {
        AppMethodBeat.i(87024);
        // When the before number is hidden, a placeholder string replaces it and the after color
        // is left as it was.
        if (!mHideBeforeNum) {
            tvBeforeNum.setText(String.valueOf(before));
            tvAfterNum.setText(String.valueOf(after));
            // The after number uses color_B when the counts differ, such as 5 and 3, and color_M
            // when they are equal, such as 4 and 4.
            tvAfterNum.setTextColor(
                    ResourceUtils.getColor4(before != after ? R.color.color_B : R.color.color_M));
        } else {
            tvBeforeNum.setText(ResourceUtils.getString9(R.string.stock_check_blind_sign));
            tvAfterNum.setText(String.valueOf(after));
        }
        tvTipsDetail.setText(change);
        AppMethodBeat.o(87024);
    }

    public void setEditable(boolean editable) {
        AppMethodBeat.i(87023);
        this.editable = editable;
        // The input and the two tip views never show together: true shows only the input, false
        // shows only the tips.
        tvTips.setVisibility(editable ? GONE : VISIBLE);
        tvTipsDetail.setVisibility(editable ? GONE : VISIBLE);
        etNum.setVisibility(editable ? VISIBLE : GONE);
        AppMethodBeat.o(87023);
    }

    public void setHideBeforeNum(boolean hideBeforeNum) {
        mHideBeforeNum = hideBeforeNum;
    }
}
