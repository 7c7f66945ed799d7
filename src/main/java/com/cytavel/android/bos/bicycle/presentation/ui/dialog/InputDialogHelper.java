/*
 * Builds and shows a MaterialDialog holding a single EditText for short text input, with a title,
 * OK and Cancel actions and a callback from the caller for each. The field can be pre-filled, new
 * input is capped at a given length, and OK is disabled while the text is empty or only
 * whitespace. After a short delay it calls SystemUtils.toggleSoftInput with the context.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.bicyclemaintain.R;

public class InputDialogHelper {
    /**
     * Multi-line variant; it delegates with isSingleLine set to false.
     */
    public static void showInputDialog(final Context context, String title, String content
            , MaterialDialog.SingleButtonCallback positiveCallback, MaterialDialog.SingleButtonCallback negativeCallback, int length) {
        showInputDialog(context, title, content, positiveCallback, negativeCallback, length, false);
    }

    public static void showInputDialog(final Context context, String title, String content
            , MaterialDialog.SingleButtonCallback positiveCallback, MaterialDialog.SingleButtonCallback negativeCallback, int length, boolean isSingleLine) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

        final EditText editText = new EditText(context);
        editText.setTag("dialog_edit");
        editText.setBackgroundResource(R.drawable.business_bicycle_shape_bg_f5f5f5_radius_2);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5));
        int padding10 = ResourceUtils.getDimensionPixelSize(R.dimen.padding_10);
        editText.setPadding(padding10, padding10, padding10, padding10);
        // The hint shows the limit by formatting length into a string resource.
        editText.setHint(ResourceUtils.getFormattedString(R.string.my_favorite_limit_word_size, length));
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
            //将游标移到最后面
            editText.setSelection(content.length());
        }
        if (isSingleLine) {
            editText.setSingleLine(true);
        }
        // Input past length characters is rejected; with length 20, pasting 25 characters keeps
        // the first 20. The filter is set after the pre-fill, so a longer content is kept as is
        // and only later edits are capped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        builder.customView(editText, true);
        builder.backgroundColor(context.getResources().getColor(R.color.color_white_bg));
        builder.title(title);
        builder.titleColor(context.getResources().getColor(R.color.wait_black));
        builder.positiveText(ResourceUtils.getString(R.string.ok));
        builder.positiveColor(context.getResources().getColor(R.color.color_B));
        builder.onPositive(positiveCallback);
        builder.negativeText(ResourceUtils.getString(R.string.cancel));
        builder.negativeColor(context.getResources().getColor(R.color.color_L));
        builder.onNegative(negativeCallback);
        // show builds and displays the dialog in one call; the watcher and the button state below
        // need this instance.
        final MaterialDialog dialog = builder.show();

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (dialog != null) {
                    // Trimmed first, so "   " counts as empty and disables OK.
                    boolean isEmpty = charSequence.toString().trim().length() == 0;
                    dialog.getActionButton(DialogAction.POSITIVE).setEnabled(!isEmpty);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Starts disabled even when content was pre-filled, because the watcher only reacts to
        // later edits.
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);

        // The Handler uses the calling thread's looper, so this must run on a thread that has one,
        // such as the main thread. The 300 ms delay gives the dialog time to appear first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SystemUtils.toggleSoftInput(context);
            }
        }, 300);
    }
}
