/*
 * A dialog fragment that shows a count of recommended points, with the count in red between two
 * dark text pieces, and offers two buttons. getInstance stores the count in the arguments bundle,
 * and init reads it back, fills the title and wires the buttons. The dismiss button only closes
 * the dialog. The other button closes it and opens RecommendPointsActivity with the same count.
 * onDestroy releases the view bindings made in init, so init must have run before the fragment is
 * destroyed.
 */
package com.cytavel.android.bos.moped.business.parkpoint.view;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointsDialog extends BaseDialogFragment {

    /**
     * Argument key under which getInstance stores the count and init reads it back.
     */
    public final static String PARK_POINTS_NUMBER = "park_points_number";
    @BindView(R.id.tv_points_title)
    TextView tvPointsTitle;
    @BindView(R.id.tv_go_deal)
    TextView tvGoDeal;
    @BindView(R.id.iv_dismiss)
    ImageView ivDismiss;
    private Unbinder mUnbinder;
    /**
     * Stays 0 when the arguments lack the key, so the title then shows 0 and
     * RecommendPointsActivity is opened with 0.
     */
    private int parkPointsNumber;

    /**
     * Passing the count through fragment arguments rather than a field lets Android restore it
     * when the fragment is recreated.
     */
    public static ParkPointsDialog getInstance(int number) {
        AppMethodBeat.i(44920);
        ParkPointsDialog dialog = new ParkPointsDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(PARK_POINTS_NUMBER, number);
        dialog.setArguments(bundle);
        AppMethodBeat.o(44920);
        return dialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_dialog_park_points;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(44921);
        // Must run before any bound view field is touched; the returned Unbinder is kept so
        // onDestroy can release the views.
        mUnbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(PARK_POINTS_NUMBER)) {
            parkPointsNumber = arguments.getInt(PARK_POINTS_NUMBER);
        }
        tvPointsTitle.setText(getRedStyleText(parkPointsNumber));

        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(44918);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(44918);
            }
        });
        tvGoDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(44919);
                ClickTracker.trackClick(v);
                // The dialog is dismissed first, and the page is opened with the clicked view's
                // context rather than the fragment's.
                dismiss();
                RecommendPointsActivity.openRecommendPointsPage(v.getContext(), parkPointsNumber);
                AppMethodBeat.o(44919);
            }
        });
        AppMethodBeat.o(44921);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(44922);
        super.onDestroy();
        // mUnbinder is only assigned in init, so this relies on init having run for this instance.
        mUnbinder.unbind();
        AppMethodBeat.o(44922);
    }

    /**
     * Builds three ranges that share the H5 text size and differ only in color. For example, if
     * the first resource string has length 3 and number is 12, then [0,3) gets color_272727, [3,5)
     * gets color_ff3b3a and [5,end) gets color_272727 again.
     */
    private SpannableStringBuilder getRedStyleText(int number) {
        AppMethodBeat.i(44923);
        SpannableStringBuilder wayAddressStyle = new SpannableStringBuilder();
        String blank = getString(R.string.you_have);
        wayAddressStyle.append(blank);
        wayAddressStyle = SpanUtils.setColorAndSize(wayAddressStyle,
                ResourceUtils.getColor(R.color.color_272727),
                ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), 0, blank.length());

        // The red range's end is computed from this string's length, so negative or multi-digit
        // counts are covered exactly.
        String numberStr = String.valueOf(number);

        wayAddressStyle.append(numberStr);
        wayAddressStyle = SpanUtils.setColorAndSize(wayAddressStyle,
                ResourceUtils.getColor(R.color.color_ff3b3a),
                ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5),
                blank.length(), blank.length() + numberStr.length());

        wayAddressStyle.append(String.valueOf(getString(R.string.how_many_system_recommend_points_deal)));
        // The last range runs to the builder's current length, so it covers whatever the second
        // resource string contains.
        wayAddressStyle = SpanUtils.setColorAndSize(wayAddressStyle,
                ResourceUtils.getColor(R.color.color_272727),
                ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5),
                blank.length() + numberStr.length(), wayAddressStyle.length());
        AppMethodBeat.o(44923);
        return wayAddressStyle;
    }
}
