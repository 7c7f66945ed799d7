/*
 * Collects reasons for an action on a list of task ids. Three preset checkboxes add or remove
 * their label text in reasonList, and a free-text remark is appended when it is not empty. Tapping
 * the next row calls the TaskRotateConfirmPresenter's loadGuyList, every activity result is
 * forwarded to the presenter, and showGuyName displays the names it sends back. Tapping confirm
 * passes the combined reasons to the presenter through setGuyNames.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskRotateConfirmPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.GuyNamePresenter;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskTakenActivity extends BaseBackActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GuyNamePresenter.GuyNameView {
    /**
     * Extra key for the list of ids that openActivity passes in and initView hands to the
     * presenter.
     */
    public static final String TASK_ID = "task_id";
    /**
     * Labels of the currently ticked checkboxes in the order they were ticked; ticking reason2 and
     * then reason1 gives [reason2 text, reason1 text].
     */
    private List<String> reasonList = new ArrayList<>();
    private EditText etRemark;
    private TextView tvMarkLimit;
    private TextView tvShow;
    private GuyNamePresenter presenter;

    public TaskTakenActivity() {
        AppMethodBeat.i(48985);
        AppMethodBeat.o(48985);
    }

    /**
     * Copies reasonList so the remark is never stored in it, then appends the untrimmed remark if
     * present; with ["A"] ticked and remark "note" the result is ["A", "note"], and with an empty
     * remark it is ["A"].
     */
    private List<String> getReasons(){
        AppMethodBeat.i(48990);
        List<String> result = new ArrayList<>(reasonList);
        String remark = etRemark.getText().toString();
        if (!TextUtils.isEmpty(remark))
            result.add(remark);
        AppMethodBeat.o(48990);
        return result;
    }


    private void initView() {
        AppMethodBeat.i(48988);
        LinearLayout nextLayout = findViewById(R.id.layout_next);
        CheckBox rb1 = findViewById(R.id.rb_reason1);
        CheckBox rb2 = findViewById(R.id.rb_reason2);
        CheckBox rb3 = findViewById(R.id.rb_reason3);
        etRemark = findViewById(R.id.remark);
        rb1.setOnCheckedChangeListener(this);
        rb2.setOnCheckedChangeListener(this);
        rb3.setOnCheckedChangeListener(this);
        tvMarkLimit = findViewById(R.id.tv_mark_limit);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvShow = findViewById(R.id.tv_show);
        tvConfirm.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        Intent intent = getIntent();
        // Stays empty when the intent carries no id extra, and the presenter then gets an empty
        // list.
        ArrayList<String> idList = new ArrayList<>();
        if (intent.hasExtra(TASK_ID)) {
            idList.clear();
            idList.addAll(intent.getStringArrayListExtra(TASK_ID));
        }
        //设置备注说明和额度和编辑框的监听状态
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(48984);
                // A non-empty remark shows its length formatted into each_battery_remark_limit,
                // for example 12 characters gives that string filled with 12; an empty remark
                // shows battery_remark_limit.
                if (editable.length() > 0) {
                    tvMarkLimit.setText(ResourceUtils.formatString(R.string.each_battery_remark_limit, editable.length()));
                } else {
                    tvMarkLimit.setText(ResourceUtils.getString(R.string.battery_remark_limit));
                }
                AppMethodBeat.o(48984);
            }
        });

        // Created last with the id list; init runs before any click or activity result can reach
        // it.
        presenter = new TaskRotateConfirmPresenter(this, this, idList);
        AppMethodBeat.o(48988);
    }

    public static void openActivity(Context context, ArrayList<String> bikeList) {
        AppMethodBeat.i(48986);
        Intent intent = new Intent(context, TaskTakenActivity.class);
        intent.putStringArrayListExtra(TASK_ID, bikeList);
        context.startActivity(intent);
        // The tracking event is sent after the start request, with the same context.
        UbtUtil.trackEvent(context, BosTrackingPoints.platformKey85);
        AppMethodBeat.o(48986);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_task_taken_layout;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(48987);
        super.init();
        initView();
        AppMethodBeat.o(48987);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(48992);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the presenter along with its request and result codes.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(48992);
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        AppMethodBeat.i(48991);
        ClickTracker.trackClick(compoundButton);
        // Labels are trimmed on both add and remove so the two match; remove drops the first equal
        // string, so duplicate labels would leave one copy behind.
        if (b){
            reasonList.add(compoundButton.getText().toString().trim());
        }else {
            reasonList.remove(compoundButton.getText().toString().trim());
        }
        AppMethodBeat.o(48991);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(48989);
        ClickTracker.trackClick(view);
        if (R.id.tv_confirm == view.getId()){
            presenter.setGuyNames(getReasons());
        }else if (R.id.layout_next == view.getId()){
            presenter.loadGuyList();
        }
        AppMethodBeat.o(48989);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showGuyName(String showGuyNames) {
        AppMethodBeat.i(48993);
        // Sets the text colour each time names arrive, then the joined names the presenter built.
        tvShow.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        tvShow.setText(showGuyNames);
        AppMethodBeat.o(48993);
    }

}
