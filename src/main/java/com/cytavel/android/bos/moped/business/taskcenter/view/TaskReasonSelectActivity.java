/*
 * Shows a list of reason strings passed in through the launch intent, lets the user tick one, and
 * gives the chosen text to a ReasonInputPresenter as its remark; the confirm button then asks the
 * presenter to submit. A reason preselected by the caller is pushed to the presenter before the
 * list is built. When the list holds exactly one entry, that entry is shown as checked and set as
 * the remark without any tap. currentReason and defaultSelect are shared between init and the
 * adapter's bind and click callbacks, so every rebind draws the check state from them.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.ReasonInputPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ConfirmPresenter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class TaskReasonSelectActivity extends BaseBackActivity implements View.OnClickListener, ConfirmPresenter.ConfirmView {

    /**
     * Intent extra keys written by launchFortResult and read back in init; TASK_TYPE_EXTRA carries
     * the reason list and TASK_REASON_EXTRA the preselected reason.
     */
    private static final String TITLE = "title";
    private static final String TASK_TYPE_EXTRA = "task_type_extra";
    private static final String TASK_REASON_EXTRA = "task_reason_extra";
    private RecyclerView rvReason;
    private ConfirmPresenter presenter;
    private View tvConfirm;
    /**
     * Checkbox of the most recently tapped row, unticked on the next tap before the new row is
     * ticked.
     */
    private ImageView lastCheck;
    /**
     * When true, every row binds as checked; it is set only when exactly one reason is supplied.
     */
    private boolean defaultSelect = false;
    private String currentReason = "";

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_task_reason_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(48950);
        super.init();
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE);
        ArrayList<String> reasons = intent.getStringArrayListExtra(TASK_TYPE_EXTRA);
        // Can be null when the caller passed no default; TextUtils.isEmpty below and
        // TextUtils.equals in onBind both accept null.
        currentReason = intent.getStringExtra(TASK_REASON_EXTRA);
        initView();
        // The presenter is created before setRemark here and before any adapter callback can call
        // it.
        presenter = new ReasonInputPresenter(this, this);
        if (!TextUtils.isEmpty(currentReason)) {
            presenter.setRemark(currentReason);
        }

        SingleTypeRecycleAdapter<String> adapter = new SingleTypeRecycleAdapter<String>(this, R.layout.business_moped_item_text_check) {
            @Override
            public void onBind(CommonViewHolder holder, String item, int position) {
                AppMethodBeat.i(48946);
                holder.setText(R.id.tv_name, item);
                // A row is ticked if defaultSelect is on or its text equals currentReason; with
                // currentReason "B" and reasons [A, B, C], only the B row is ticked.
                holder.getView(R.id.checkbox).setSelected(defaultSelect || TextUtils.equals(currentReason,item));
                AppMethodBeat.o(48946);
            }

            @Override
            public boolean onItemClick(View view, String item, int position) {
                AppMethodBeat.i(48945);
                // The old checkbox is unticked at once, and notifyDataSetChanged then rebinds
                // every row from currentReason, so recycled rows also show the right state.
                if (lastCheck != null) {
                    lastCheck.setSelected(false);
                }
                currentReason = item;
                lastCheck = view.findViewById(R.id.checkbox);
                lastCheck.setSelected(true);
                presenter.setRemark(item);
                notifyDataSetChanged();
                AppMethodBeat.o(48945);
                return false;
            }
        };
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        rvReason.setAdapter(adapter);

        setTitle(title);

        // defaultSelect is set before updateData so the first bind already sees it; reasons ["X"]
        // makes "X" the remark and its row ticked, while two or more reasons leave only a
        // currentReason match ticked.
        if (reasons.size() == 1) {
            defaultSelect = true;
            presenter.setRemark(reasons.get(0));
        } else {
            defaultSelect = false;
        }

        adapter.updateData(reasons);
        AppMethodBeat.o(48950);
    }

    private void initView() {
        AppMethodBeat.i(48951);
        rvReason = findViewById(R.id.rv_reason);
        tvConfirm = findViewById(R.id.tv_confirm_btn);
        tvConfirm.setOnClickListener(this);
        AppMethodBeat.o(48951);
    }

    /**
     * defaultReason may be null or empty, in which case no row starts ticked unless the list has a
     * single entry.
     */
    public static void launchFortResult(Activity activity, ArrayList<String> reasonList, String title, String defaultReason, int requestCode) {
        AppMethodBeat.i(48949);
        Intent intent = new Intent(activity, TaskReasonSelectActivity.class);
        intent.putStringArrayListExtra(TASK_TYPE_EXTRA, reasonList);
        intent.putExtra(TASK_REASON_EXTRA, defaultReason);
        intent.putExtra(TITLE, title);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(48949);
    }


    @Override
    public void setConfirmEnable() {
        AppMethodBeat.i(48952);
        tvConfirm.setEnabled(true);
        AppMethodBeat.o(48952);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(48953);
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.tv_confirm_btn) {
            presenter.confirmSubmit();
        }
        AppMethodBeat.o(48953);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
