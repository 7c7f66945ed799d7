/*
 * A dialog for confirming that all bikes were unloaded, taking a count prefilled from allBikeCount
 * and a batch of photos. The confirm button is enabled only while the count text is non-empty and
 * the image view reports at least one image URL. That rule is checked when an image is added, when
 * the count text changes, and again on each confirm tap. A confirm tap passes the count text and
 * the image URLs to UnloadConfirmListener. Image picking is left to the ImageBatchListener given
 * to the constructor.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UnloadAllBikeOperatingDialog extends Dialog {

    @BindView(R.id.fl_root)
    RelativeLayout rootView;

    @BindView(R.id.et_actual_unload_bike_count)
    EditText actualUnloadBikeCountEt;

    @BindView(R.id.imageBatchView)
    ImageBatchView imageBatchView;

    @BindView(R.id.btn_cancel)
    TextView cancelBtn;

    @BindView(R.id.btn_confirm)
    TextView confirmBtn;

    /**
     * Receives the confirm action; when null, a confirm tap only recomputes the button state.
     */
    private UnloadConfirmListener listener;

    public UnloadAllBikeOperatingDialog(@NonNull Context context, @StyleRes int theme,
                                        ImageBatchListener listener, UnloadConfirmListener confirmListener,
                                        long allBikeCount) {
        super(context, theme);
        AppMethodBeat.i(95088);
        this.listener = confirmListener;
        setContentView(View.inflate(context, R.layout.business_bicycle_dialog_unload_all_bike_operating, null));
        // Binds against the dialog's own window, so setContentView has to come first.
        ButterKnife.bind(this);
        imageBatchView.setCallback(listener);
        // Runs after binding, so the text watcher on this field fires and sets confirmBtn's
        // enabled state from the prefilled count and the current image list. With allBikeCount 12,
        // the field shows "12".
        actualUnloadBikeCountEt.setText(String.valueOf(allBikeCount));
        AppMethodBeat.o(95088);
    }

    public static UnloadAllBikeOperatingDialog show(Context context,
                                                    long allBikeCount,
                                                    ImageBatchListener listener, UnloadConfirmListener confirmListener) {
        AppMethodBeat.i(95093);
        // Builds the dialog with the NotifyDialog theme and returns it.
        UnloadAllBikeOperatingDialog dialog = new UnloadAllBikeOperatingDialog(context, R.style.NotifyDialog, listener, confirmListener, allBikeCount);
        AppMethodBeat.o(95093);
        return dialog;
    }

    public void addImage(String image) {
        AppMethodBeat.i(95092);
        //图片是null,什么都不做
        if (TextUtils.isEmpty(image)) {
            AppMethodBeat.o(95092);
            return;
        }

        // The state is rechecked after adding, so the first image enables confirm when the count
        // field is filled.
        imageBatchView.addImage(image);
        confirmBtn.setEnabled(!TextUtils.isEmpty(actualUnloadBikeCountEt.getText())
                && !CollectionUtils.isEmpty(imageBatchView.getImageShowUrls()));
        AppMethodBeat.o(95092);
    }

    @OnClick(R.id.btn_cancel)
    public void clickCancel() {
        AppMethodBeat.i(95089);
        dismiss();
        AppMethodBeat.o(95089);
    }

    @OnClick(R.id.btn_confirm)
    public void clickConfirm() {
        AppMethodBeat.i(95090);
        // Recomputed before the check, so a tap is judged on the current text and images rather
        // than on an older state.
        confirmBtn.setEnabled(!TextUtils.isEmpty(actualUnloadBikeCountEt.getText())
                && !CollectionUtils.isEmpty(imageBatchView.getImageShowUrls()));
        if (confirmBtn.isEnabled()) {
            if (listener != null) {
                // The count is passed as typed text, such as "12", and is not parsed into a
                // number.
                listener.onConfirm4(actualUnloadBikeCountEt.getText().toString(), imageBatchView.getImageShowUrls());
            }
        }
        AppMethodBeat.o(95090);
    }

    @OnTextChanged(value = R.id.et_actual_unload_bike_count, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onActualUnloadBikeCountChanged(Editable s) {
        AppMethodBeat.i(95091);
        // Clearing the count field disables confirm even when images are present.
        confirmBtn.setEnabled(!TextUtils.isEmpty(actualUnloadBikeCountEt.getText())
                && !CollectionUtils.isEmpty(imageBatchView.getImageShowUrls()));
        AppMethodBeat.o(95091);
    }

    public interface UnloadConfirmListener {
        /**
         * actualUnloadCount is the raw field text; images is the list returned by
         * getImageShowUrls.
         */
        void onConfirm4(String actualUnloadCount, List<String> images);
    }
}
