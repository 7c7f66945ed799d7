/*
 * A header for scrap application details that inflates its layout into itself, binds its child
 * views by annotation and fills them from a detail bean. setDataSource picks one of two blocks by
 * the bean's status. The not-submitted block shows only the applied count. The submitted block
 * shows city, date, total count and a status badge whose text, color and background all come from
 * ScrapApplyStatus. Binding happens in the constructor, so setDataSource works any time after
 * construction.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApplyStatus;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScradApplyDetailBean;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class ScrapApplyDetailHeadView extends FrameLayout {
    @BindView(2131427513)
    TextView mCityName;
    @BindView(2131428404)
    LinearLayout mNoSubmitLay;
    @BindView(2131428705)
    TextView mScrapBikeCount;
    @BindView(2131428712)
    TextView mScrapedBikeCount;
    @BindView(2131428851)
    RelativeLayout mSubmitedLay;
    @BindView(2131427380)
    TextView mApplyTime;
    @BindView(2131427378)
    TextView mApplyStatus;

    public ScrapApplyDetailHeadView(@NonNull Context context) {
        this(context, null);
    }

    public ScrapApplyDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95825);
        // Inflating with this frame as parent attaches the layout directly to it, and bind then
        // fills the annotated fields; every field used below depends on this step.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_apply_detail_head, this));
        AppMethodBeat.o(95825);
    }

    public void setDataSource(ScradApplyDetailBean bean) {
        AppMethodBeat.i(95826);
        // A null bean leaves whatever the views showed before untouched.
        if (bean != null) {
            // Only the pre-submit code takes this branch; any other status, including codes
            // ScrapApplyStatus may not know, is drawn as submitted.
            if (bean.getScrapStatus() == ScrapApplyStatus.PRE_SUBMIT.getCode()) {
                mNoSubmitLay.setVisibility(VISIBLE);
                mSubmitedLay.setVisibility(GONE);
                // In this state the city, date and badge views are hidden and not refreshed, so
                // they keep any earlier values.
                mScrapedBikeCount.setText(getContext().getString(R.string.scraped_bike_count_format, bean.getApplyNum()));
            } else {
                mNoSubmitLay.setVisibility(GONE);
                mSubmitedLay.setVisibility(VISIBLE);
                mCityName.setText(bean.getCityName());
                // An apply time of 0 or less shows "--" instead of a date; a positive value is
                // read as milliseconds since the epoch and formatted as year.month.day with dots.
                mApplyTime.setText(bean.getApplyTime() > 0 ? getContext().getString(R.string.apply_time_format, DateTimeUtils.formatDate(new Date(bean.getApplyTime()), "yyyy.MM.dd")) : "--");
                mScrapBikeCount.setText(getContext().getString(R.string.scraped_bike_all_count_format, bean.getApplyNum()));
                mApplyStatus.setText(ScrapApplyStatus.getValue(bean.getScrapStatus()));
                mApplyStatus.setTextColor(ScrapApplyStatus.getColor(bean.getScrapStatus()));
                mApplyStatus.setBackgroundResource(ScrapApplyStatus.getBackground(bean.getScrapStatus()));
            }
        }
        AppMethodBeat.o(95826);
    }
}
