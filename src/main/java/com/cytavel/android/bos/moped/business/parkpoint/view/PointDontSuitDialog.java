/*
 * A dialog that lets the user pick one reason from a list passed in the arguments, optionally with
 * a typed remark, and reports the choice through CommitReasonListener. The selection lives both in
 * each ReasonBean's selected flag and in chosenReason, which the item click handler keeps in step.
 * The commit button's enabled state and color are set from two places: the item click handler and
 * the remark text watcher. Commit dismisses the dialog and reports only when a reason is chosen
 * and a listener was set via setListener.
 */
package com.cytavel.android.bos.moped.business.parkpoint.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cytavel.android.bos.moped.business.parkpoint.model.bean.ReasonBean;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class PointDontSuitDialog extends BaseDialogFragment {

    public final static String PARK_POINTS_DONT_SUIT_REASONS = "park_points_dont_suit_reason";
    private Unbinder mUnbinder;
    @BindView(R.id.rv_reasons)
    RecyclerView rvReasons;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_mark_limit)
    TextView tvMarkLimit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Null until the first item click; while null, commit dismisses without reporting.
     */
    private ReasonBean chosenReason;
    /**
     * Set through setListener; if it is still null at commit time, nothing is reported.
     */
    private CommitReasonListener listener;

    /**
     * The options travel as a Parcelable list in the arguments, so they are restored along with
     * the fragment.
     */
    public static PointDontSuitDialog getInstance(ArrayList<ReasonBean> options) {
        AppMethodBeat.i(44933);
        PointDontSuitDialog dialog = new PointDontSuitDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PARK_POINTS_DONT_SUIT_REASONS, options);
        dialog.setArguments(bundle);
        AppMethodBeat.o(44933);
        return dialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_point_dont_suit;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(44934);
        mUnbinder = ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        SingleTypeRecycleAdapter<ReasonBean> adapter = new SingleTypeRecycleAdapter<ReasonBean>(getContext(), R.layout.business_moped_item_park_point_reason) {

            @Override
            public void onBind(CommonViewHolder holder, ReasonBean reasonBean, int i) {
                AppMethodBeat.i(44927);
                holder.setText(R.id.tv_reason, reasonBean.getName());
                if (reasonBean.isSelected()) {
                    holder.setImage(R.id.iv_choose, R.drawable.business_moped_quan2);
                } else {
                    holder.setImage(R.id.iv_choose, R.drawable.business_moped_quan1);
                }
                AppMethodBeat.o(44927);
            }

            @Override
            public boolean onItemClick(View view, ReasonBean item, int position) {
                AppMethodBeat.i(44926);
                if (chosenReason != null) {
                    chosenReason.setSelected(false);
                }
                item.setSelected(true);
                chosenReason = item;
                // type 1 needs a typed remark before commit is allowed
                if (1 == chosenReason.getType()) {
                    etReason.setEnabled(true);
                    // Commit is enabled only if the remark already holds text; otherwise it stays
                    // grey until the text watcher sees input.
                    boolean hasRemark = etReason.length() > 0;
                    tvCommit.setTextColor(ResourceUtils.getColor(hasRemark ? R.color.color_045AFF : R.color.color_898989));
                    tvCommit.setEnabled(hasRemark);
                } else {
                    // Clearing the text fires afterTextChanged, which greys out and disables
                    // commit, so commit has to be re-enabled after this call and not before it.
                    etReason.setText("");
                    etReason.setEnabled(false);
                    tvCommit.setTextColor(ResourceUtils.getColor(R.color.color_045AFF));
                    tvCommit.setEnabled(true);
                }
                // A full refresh is used so both the old and the new item rebind with their
                // changed icons.
                notifyDataSetChanged();
                AppMethodBeat.o(44926);
                return false;
            }
        };
        rvReasons.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReasons.setAdapter(adapter);

        // With no arguments, the list stays empty and no reason can be chosen.
        if (arguments != null && arguments.containsKey(PARK_POINTS_DONT_SUIT_REASONS)) {
            ArrayList<ReasonBean> reasonBeans = arguments.getParcelableArrayList(PARK_POINTS_DONT_SUIT_REASONS);
            adapter.addData(reasonBeans);
        }
        adapter.notifyDataSetChanged();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(44930);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(44930);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(44931);
                ClickTracker.trackClick(v);
                // The dialog closes even when nothing is reported. The remark is passed only for
                // type 1; other types get an empty string.
                dismiss();
                if (chosenReason != null && listener != null) {
                    if (1 == chosenReason.getType()) {
                        listener.onCommitListener(chosenReason, etReason.getText().toString());
                    } else {
                        listener.onCommitListener(chosenReason, "");
                    }
                }
                AppMethodBeat.o(44931);
            }
        });

        etReason.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(44932);
                // Any non-empty text enables commit, whatever reason is chosen. For example, five
                // typed characters show each_battery_remark_limit formatted with 5, and emptying
                // the field restores battery_remark_limit and disables commit.
                if (s.length() > 0) {
                    tvMarkLimit.setText(ResourceUtils.getFormattedString(R.string.each_battery_remark_limit, s.length()));
                    tvCommit.setTextColor(ResourceUtils.getColor(R.color.color_045AFF));
                    tvCommit.setEnabled(true);
                } else {
                    tvMarkLimit.setText(ResourceUtils.getString(R.string.battery_remark_limit));
                    tvCommit.setTextColor(ResourceUtils.getColor(R.color.color_898989));
                    tvCommit.setEnabled(false);
                }
                AppMethodBeat.o(44932);
            }
        });
        AppMethodBeat.o(44934);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(44935);
        super.onDestroy();
        // Relies on init having run, since that is the only place mUnbinder is assigned.
        mUnbinder.unbind();
        AppMethodBeat.o(44935);
    }

    public void setListener(CommitReasonListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen ReasonBean and, for type 1, the typed remark; for any other type, an
     * empty string.
     */
    public interface CommitReasonListener {
        void onCommitListener(ReasonBean reason, String remark);
    }
}
