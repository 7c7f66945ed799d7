/*
 * Fills one row of a bike-scrap request list from a BikeScrapBean. The constructor inflates the
 * row layout into the view itself and binds its four text views, after which setDataSource can be
 * called any number of times to redraw the row. The isApprove flag chooses between two
 * presentations of the same data: the date line, the status label and its color come from the
 * approval tables when it is true and from the application tables when it is false.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApplyStatus;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApproveStatus;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class BikeScrapManageItemView extends FrameLayout
{
    @BindView(R.id.scrap_date)
    TextView mScrapDate;
    @BindView(R.id.scrap_status)
    TextView mScrapStatus;
    @BindView(R.id.scrap_num)
    TextView mScrapNum;
    @BindView(R.id.apply_result)
    TextView mApplyResult;

    public BikeScrapManageItemView(@NonNull Context context)
    {
        this(context, null);
    }

    public BikeScrapManageItemView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        AppMethodBeat.i(95593);
        // Inflating with this as the root attaches the layout directly to this FrameLayout, and
        // binding against it fills the four @BindView fields that setDataSource writes to.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_bike_scrap_manage, this));
        AppMethodBeat.o(95593);
    }

    /**
     * 设置item数据
     */
    public void setDataSource(BikeScrapBean item, boolean isApprove)
    {
        AppMethodBeat.i(95594);
        // An apply time of zero or less shows "--"; a positive value is read as epoch milliseconds
        // and printed in the year.month.day pattern.
        String time = item.getApplyTime() > 0
                ? DateTimeUtils.formatDate(new Date(item.getApplyTime()), "yyyy.MM.dd")
                : "--";
        // Approval mode shows the city name, a space and the date, while apply mode drops the city
        // and wraps the date in a format string.
        mScrapDate.setText(isApprove
                ? item.getCityName() + " " + time
                : getContext().getString(R.string.scrap_apply_time_format, time));
        mScrapNum.setText(getContext().getString(R.string.scrap_bike_num_format, item.getScrapBike()));
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getResources().getString(R.string.scrap_approve_result));
        int textColor = R.color.color_M;
        // endIndex marks where the label stops. The first span styles only the label, and the
        // second span, applied after the result is appended, styles only the result.
        int endIndex = ssb.length();
        ssb = SpanUtils.setColorAndSize(ssb, ResourceUtils.getColor4(textColor), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), 0, endIndex);

        // For a finished approval a pass count of zero is checked first, so 0 passed with 0
        // rejected still shows the unpass-all text. Otherwise 0 rejected shows the pass-all text,
        // and mixed counts such as 3 passed and 2 rejected are printed as numbers in color_M.
        if (item.getScrapStatus() == ScrapApplyStatus.APPROVE_DONE.getCode())
        {
            if (item.getPassNum() == 0)
            {
                textColor = R.color.color_O;
                ssb.append(getContext().getString(R.string.scrap_approve_result_unpass_all));
            }
            else if (item.getRejectNum() == 0)
            {
                textColor = R.color.color_O;
                ssb.append(getContext().getString(R.string.scrap_approve_result_pass_all));
            }
            else
            {
                textColor = R.color.color_M;
                ssb.append(getContext().getString(R.string.scrap_approve_result_format, item.getPassNum(), item.getRejectNum()));
            }
        }
        else
        {
            // Only an in-progress approval shows the running pass and reject counts; every other
            // status shows "--" in color_M.
            ssb.append(item.getScrapStatus() == ScrapApplyStatus.IN_APPROVE.getCode()
                    ? getContext().getString(R.string.scrap_approve_result_format, item.getPassNum(), item.getRejectNum())
                    : "--");
            textColor = R.color.color_M;
        }
        ssb = SpanUtils.setColorAndSize(ssb, ResourceUtils.getColor4(textColor), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), endIndex, ssb.length());
        mApplyResult.setText(ssb);

        // Text and color are both looked up by the same status code, from the approval table or
        // the application table depending on isApprove.
        mScrapStatus.setText(isApprove ? ScrapApproveStatus.getValue(item.getScrapStatus()) : ScrapApplyStatus.getValue(item.getScrapStatus()));
        mScrapStatus.setTextColor(isApprove ? ScrapApproveStatus.getColor(item.getScrapStatus()) : ScrapApplyStatus.getColor(item.getScrapStatus()));
        AppMethodBeat.o(95594);
    }
}
