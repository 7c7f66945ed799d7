/*
 * Shows a notice image sized to the screen width, with a close button. Builder collects an
 * optional image and click listener. build creates the dialog and shows it, then installs the
 * image click handler and sets the image. That order matters: the first show runs onCreate, which
 * inflates the layout, binds notifyImageView and sizes it. Before that the field is null, so
 * setImage and setClickListener would fail if called earlier.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HomeNoticeDialog extends Dialog {

    /**
     * Applies the NotifyDialog style. The constructor is protected, so code outside the package
     * and subclasses gets dialogs from Builder.build.
     */
    protected HomeNoticeDialog(@NonNull Context context) {
        super(context, R.style.NotifyDialog);
    }

    @BindView(R.id.iv_notify_image)
    ImageView notifyImageView;

    /**
     * Needs onCreate to have run first, because notifyImageView is bound there.
     */
    private void setImage(Drawable drawable) {
        AppMethodBeat.i(95018);
        notifyImageView.setImageDrawable(drawable);
        AppMethodBeat.o(95018);
    }

    private void setClickListener(View.OnClickListener clickListener) {
        AppMethodBeat.i(95019);
        notifyImageView.setOnClickListener(clickListener);
        AppMethodBeat.o(95019);
    }

    @OnClick(R.id.iv_close_btn)
    void onCloseBtnClick() {
        AppMethodBeat.i(95020);
        dismiss();
        AppMethodBeat.o(95020);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(95017);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_bicycle_dialog_notify_image);
        ButterKnife.bind(this);
        // Example: a 1080 px screen with padding_55 resolving to 165 px gives width 915 and height
        // 915 * 70 / 61 = 1050, using integer division.
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.padding_55);
        int width = screenWidth - padding;
        // keep the image at a 61:70 aspect ratio
        int height = width * 70 / 61;
        ViewGroup.LayoutParams layoutParams = notifyImageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        notifyImageView.setLayoutParams(layoutParams);
        AppMethodBeat.o(95017);
    }

    public static class Builder {
        private Drawable image;
        private View.OnClickListener clickListener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImage(Drawable image) {
            this.image = image;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.clickListener = onClickListener;
            return this;
        }

        public HomeNoticeDialog build() {
            AppMethodBeat.i(95016);
            final HomeNoticeDialog dialog = new HomeNoticeDialog(context);
            dialog.show();
            // Tapping the image records the click, calls the caller's listener if one is set, and
            // then always dismisses.
            dialog.setClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(95015);
                    ClickTracker.trackClick(v);
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    dialog.dismiss();
                    AppMethodBeat.o(95015);
                }
            });
            // With no image set, the ImageView keeps whatever the layout gave it.
            if (image != null) {
                dialog.setImage(image);
            }
            AppMethodBeat.o(95016);
            return dialog;
        }
    }
}
