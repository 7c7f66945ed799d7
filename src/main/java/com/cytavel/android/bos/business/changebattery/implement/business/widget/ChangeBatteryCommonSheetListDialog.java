package com.cytavel.android.bos.business.changebattery.implement.business.widget;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of text options to pick one from. The click listener gets the picked text and its
 * position in the list that was handed to the builder; the dialog closes on a pick.
 */
public class ChangeBatteryCommonSheetListDialog {

    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }

    public static class Builder {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private boolean cancelable = true;
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<String> items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            return this;
        }

        public Builder setDataList(List<String> items) {
            return setItems(items);
        }

        public Builder setData(List<String> items) {
            return setItems(items);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog show() {
            final String[] texts = items.toArray(new String[0]);
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setItems(texts, (d, which) -> {
                        d.dismiss();
                        if (listener != null) {
                            listener.onItemClick(texts[which], which);
                        }
                    })
                    .setCancelable(cancelable)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
