/*
 * Screen for reassigning tasks. A caller launches it for a result with a list of task strings, and
 * it passes that list to a presenter that drives the screen through the TaskReassignView
 * callbacks. The presenter supplies reason configs, shown as checkbox rows, and shortcut labels,
 * shown as tags. Row clicks report a reason code back to the presenter, and tag clicks append text
 * to a free-text remark whose trimmed value goes to the presenter on every edit. In init, the
 * views are bound and the list adapter is attached before the presenter is created, and later
 * activity results are forwarded to the presenter.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.bicycle.business.taskcenter.config.TaskReassignReasonConfig;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskReassignPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskReassignPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of the presenter contract, so the presenter pushes data and button
 * state through the overridden callbacks below.
 */
public class TaskReassignActivity extends BaseBackActivity implements TaskReassignPresenter.TaskReassignView {
  private TaskReassignPresenter presenter;

  /**
   * Raw BaseListAdapter type. Its element type, TaskReassignReasonConfig, is fixed by the
   * anonymous subclass created in init.
   */
  private BaseListAdapter reasonAdapter;

  @BindView(R.id.tfl_reassign_reason)
  TagFlowLayout mTflReassignReason;
  @BindView(R.id.elv_task_reassign_reason)
  ListView mReassignReasonListView;
  @BindView(R.id.shortcut_label_lay)
  LinearLayout mShortcutLabelLay;
  @BindView(R.id.reassign_person)
  TextView mReassignPerson;
  @BindView(R.id.et_reassign_reason)
  EditText mEtReassignReason;
  @BindView(R.id.tv_reassign_confirm_btn)
  TextView mTvReassignConfirmBtn;
  @BindView(R.id.tv_other_reason_count)
  TextView mTvOtherReasonCount;

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_task_reassign;
  }

  /**
   * Both start overloads store the list under "extra_key_task_list", the same key init reads back.
   * The fragment overload starts the activity from the fragment, so the result returns to that
   * fragment with requestCode.
   */
  public static void start(Fragment fragment, ArrayList<String> taskList, int requestCode) {
    AppMethodBeat.i(85114);
    Intent intent = new Intent(fragment.getContext(), TaskReassignActivity.class);
    intent.putExtra("extra_key_task_list", taskList);
    fragment.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(85114);
  }


  public static void start(Activity activity, ArrayList<String> taskList, int requestCode) {
    AppMethodBeat.i(85115);
    Intent intent = new Intent(activity, TaskReassignActivity.class);
    intent.putExtra("extra_key_task_list", taskList);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(85115);
  }

  @Override
  protected void init() {
    AppMethodBeat.i(85116);
    super.init();
    // Binding must happen before the adapter is attached and before updateOtherReasonCount,
    // because both use fields that start as null.
    ButterKnife.bind(this);
    reasonAdapter = new BaseListAdapter<TaskReassignReasonConfig>(this, R.layout.business_bicycle_item_task_reassign_reason) {

      @Override
      public void convert(ViewHolder holder, TaskReassignReasonConfig item, int position) {
        AppMethodBeat.i(85109);
        bindReason(holder, item, position);
        AppMethodBeat.o(85109);
      }

      public void bindReason(ViewHolder holder, TaskReassignReasonConfig item, int position) {
        AppMethodBeat.i(85108);
        holder.setText(R.id.tv_reassign_reason, item.getReason());
        CheckBox cbTaskItem = (CheckBox) holder.findView(R.id.cb_task_item);
        // Reads presenter when a row is bound, so no row may be bound before the presenter is
        // assigned a few lines below.
        cbTaskItem.setChecked(presenter.checkReason(item.getCode()));
        AppMethodBeat.o(85108);
      }

      public void selectReason(TaskReassignReasonConfig config, int position) {
        AppMethodBeat.i(85107);
        presenter.onReasonSelected(config.getCode());
        AppMethodBeat.o(85107);
      }

      @Override
      public void onItemClick(TaskReassignReasonConfig item, int position) {
        AppMethodBeat.i(85110);
        selectReason(item, position);
        AppMethodBeat.o(85110);
      }
    };
    mReassignReasonListView.setAdapter(reasonAdapter);
    // The presenter gets this activity twice: as its context and as its view.
    presenter = new TaskReassignPresenterImpl(this, getIntent().getStringArrayListExtra("extra_key_task_list"), this);

    // Sets the counter text at launch, before any edit fires otherReassignChange.
    updateOtherReasonCount();
    AppMethodBeat.o(85116);
  }

  @OnClick(R.id.rl_reassign_person_layout)
  void onSelectPersonClick() {
    AppMethodBeat.i(85117);
    presenter.submitReassign();
    AppMethodBeat.o(85117);
  }

  @Override
  public void showReasons(List<TaskReassignReasonConfig> configs) {
    AppMethodBeat.i(85118);
    reasonAdapter.updateSource(configs);
    reasonAdapter.notifyDataSetChanged();
    AppMethodBeat.o(85118);
  }

    @Override
    public void showSelectedTasks(final List<String> reasons) {
        AppMethodBeat.i(85119);
        // With an empty list, nothing changes here: the label container keeps its layout
        // visibility and the tag layout keeps any earlier adapter.
        if (!CollectionUtils.isEmpty(reasons)) {
            mShortcutLabelLay.setVisibility(View.VISIBLE);
            mTflReassignReason.setAdapter(new TagAdapter<String>(reasons) {

                @Override
                public View getView(FlowLayout parent, int position, String reason) {
                    AppMethodBeat.i(85112);
                    View view = createTagView(parent, position, reason);
                    AppMethodBeat.o(85112);
                    return view;
                }

                public View createTagView(FlowLayout parent, int position, String reason) {
                    AppMethodBeat.i(85111);
                    TextView textView = (TextView) LayoutInflater.from(TaskReassignActivity.this)
                            .inflate(R.layout.business_bicycle_item_reassign_reason, mTflReassignReason, false);
                    textView.setText(reason);
                    AppMethodBeat.o(85111);
                    return textView;
                }
            });

            // Tapping a shortcut label appends its text to the reason input
            mTflReassignReason.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    AppMethodBeat.i(85113);
                    // reasons is the same final list given to the TagAdapter, so position indexes
                    // the tapped tag's text. append adds the text at the end without clearing what
                    // was typed.
                    mEtReassignReason.append(reasons.get(position));
                    AppMethodBeat.o(85113);
                    return false;
                }
            });
        }
        AppMethodBeat.o(85119);
    }

  @OnClick(R.id.tv_reassign_confirm_btn)
  public void submitReassign() {
    AppMethodBeat.i(85120);
    presenter.onCancel();
    AppMethodBeat.o(85120);
  }

  @OnTextChanged(value = R.id.et_reassign_reason, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void otherReassignChange() {
    AppMethodBeat.i(85121);
    presenter.setRemark(mEtReassignReason.getText().toString().trim());
    updateOtherReasonCount();
    AppMethodBeat.o(85121);
  }

  private void updateOtherReasonCount() {
    AppMethodBeat.i(85122);
    // Formats the input length and 50 into the counter string. For example, with 12 characters
    // typed the resource receives 12 and 50.
    mTvOtherReasonCount.setText(getString(R.string.stock_in_take_item_com_model_num,mEtReassignReason.length(),50));
    AppMethodBeat.o(85122);
  }

  @Override
  public void dismissDialog() {
    AppMethodBeat.i(85123);
    reasonAdapter.notifyDataSetChanged();
    AppMethodBeat.o(85123);
  }

  @Override
  public void showNotice(String message) {
    AppMethodBeat.i(85124);
    mReassignPerson.setText(message);
    AppMethodBeat.o(85124);

  }

  @Override
  public void setSubmitEnabled(boolean enabled) {
    AppMethodBeat.i(85125);
    mTvReassignConfirmBtn.setEnabled(enabled);
    AppMethodBeat.o(85125);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(85126);
    super.onActivityResult(requestCode, resultCode, data);
    presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(85126);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to the tracer. This method has no i/o pair.
    AppMethodBeat.at(this, hasFocus);
  }
}
