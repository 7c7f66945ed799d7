/*
 * A bottom sheet that inflates its layout with data binding and registers itself as the binding's
 * click handler, so bound clicks reach onClick. A click on the phone-type view reports the text of
 * okView, and a click on the out-type view reports the text of cancelView. The sheet then cancels
 * itself whatever was clicked, so without a listener it still closes but nothing is reported.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.DialogButtonsBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DunBikeTypeBottomSheetDialog extends BottomSheetDialog implements View.OnClickListener{

    /**
     * Optional. It may be null or replaced at any time, and it is read only when a click arrives.
     */
    private OnTypeSelectedListener listener;

    private DialogButtonsBinding binding;

    public DunBikeTypeBottomSheetDialog(Context context) {
        super(context, R.style.AppDialog_TakePictureChooser);
        AppMethodBeat.i(128765);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.business_evehicle_dialog_select_dun_bike_type, null, false);
        setContentView(binding.getRoot());
        binding.setClickHandler(this);
        AppMethodBeat.o(128765);
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Instrumented
    @Override
    public void onClick(View view) {
        AppMethodBeat.i(128766);
        ClickTracker.trackClick(view);
        int id = view.getId();
        // Only the two type ids report a selection; any other bound view just closes the sheet
        // through the cancel below.
        if (listener != null) {
            if (id == R.id.business_evehicle_dun_phone_type_tv) {
                listener.onTypeSelected(binding.okView.getText().toString());
            } else if (id == R.id.business_evehicle_dun_out_type_tv) {
                listener.onTypeSelected(binding.cancelView.getText().toString());
            }
        }
        cancel();
        AppMethodBeat.o(128766);
    }

    /**
     * The selection arrives as the chosen view's displayed text rather than as an id.
     */
    public interface OnTypeSelectedListener {
        /**
         * @param type text of the selected type view
         */
        void onTypeSelected(String type);
    }
}
