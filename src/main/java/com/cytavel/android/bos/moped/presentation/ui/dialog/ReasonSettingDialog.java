/*
 * Asks the user for a free-text reason in a dialog fragment with cancel and confirm buttons and a
 * counter label under the input. init finds the views, routes both buttons to onClick and
 * refreshes the counter after every edit. onClick dismisses on cancel; on confirm it rejects empty
 * input with a toast, or otherwise passes the text to the OnReasonConfirmListener. Confirm itself
 * does not dismiss the dialog.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReasonSettingDialog extends BaseDialogFragment implements View.OnClickListener {

  /**
   * Read in onClick; while it is null, a valid confirm does nothing.
   */
  private OnReasonConfirmListener listener;

  private EditText inputEdit;
  private TextView markLimitText;
  private TextView cancelText;
  private TextView confirmText;

  public interface OnReasonConfirmListener {
    void onConfirm(String reason);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_dialog_reason_setting;
  }

  @Override
  protected void init(View rootView) {
    AppMethodBeat.i(53971);
    inputEdit = rootView.findViewById(R.id.et_input_reason);
    markLimitText = rootView.findViewById(R.id.tv_mark_limit);
    cancelText = rootView.findViewById(R.id.tv_cancel);
    confirmText = rootView.findViewById(R.id.tv_confirm);
    cancelText.setOnClickListener(this);
    confirmText.setOnClickListener(this);

    inputEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        AppMethodBeat.i(53970);
        // For example, after five characters are typed the counter string is formatted with 5, and
        // clearing the field switches to the tag string, which takes no argument.
        if (s.length() > 0) {
          markLimitText.setText(ResourceUtils.getString(R.string.business_moped_most_input_number_100,s.length()));
        } else {
          markLimitText.setText(ResourceUtils.getString(R.string.business_moped_most_input_number_100_tag));
        }
        AppMethodBeat.o(53970);
      }
    });
    AppMethodBeat.o(53971);
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    AppMethodBeat.i(53972);
    // Records the click before any branch runs, so cancel and confirm are both tracked.
    ClickTracker.trackClick(v);
    if (v.getId() == R.id.tv_cancel) {
      dismiss();
    } else if (v.getId() == R.id.tv_confirm) {
      String reasonText = inputEdit.getText().toString();
      // Only an empty string is rejected; a reason made of spaces passes TextUtils.isEmpty and is
      // delivered as typed.
      if (TextUtils.isEmpty(reasonText)) {
        ToastMaster.showToast(ResourceUtils.getString(R.string.business_moped_park_point_reason_wrong));
        // The early return closes the trace bracket itself, because the closing call at the end is
        // skipped.
        AppMethodBeat.o(53972);
        return;
      }
      if (listener != null) {
        listener.onConfirm(reasonText);
      }
    }
    AppMethodBeat.o(53972);
  }
}
