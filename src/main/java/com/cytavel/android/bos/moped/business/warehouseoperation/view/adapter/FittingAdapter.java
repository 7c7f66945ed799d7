/*
 * Edits a list of MaterialBean rows, each with an expended amount and a scrap amount typed into
 * two EditTexts, and lets the user delete a row after confirming. onBind attaches one TextWatcher
 * per field that writes edits straight back into that row's bean. The watchers keep the amount at
 * least 1 and the scrap amount no larger than the expended field. Each watcher is stored as its
 * EditText's tag so the next bind of a recycled row can remove it first.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FittingAdapter extends SingleTypeRecycleAdapter {

    private final BaseActivity context;
    /**
     * Package-private and optional; when it is null, a delete skips the limit report.
     */
    OnMaterialLimited onMaterialLimited;

    public FittingAdapter(BaseActivity context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    /**
     * Removes the bean, refreshes the whole list, then reports limited = size > 9; for example, 10
     * rows left gives true and 9 gives false.
     */
    private void confirm(MaterialBean bean) {
        AppMethodBeat.i(50255);
        this.removeData(bean);
        this.notifyDataSetChanged();
        if(this.onMaterialLimited != null) {
            OnMaterialLimited listener = this.onMaterialLimited;
            boolean limited = this.dataSourceSize() > 9 ? true : false;
            listener.onMaterialLimited(limited);
        }

        AppMethodBeat.o(50255);
    }

    public void onBind(CommonViewHolder holder, final MaterialBean data, int position) {
        AppMethodBeat.i(50254);

        LinearLayout viewItem = (LinearLayout) holder.getView(R.id.layout_material_item);
        // The first row gets no top padding; every other row gets 10 dp above and below.
        if(position == 0) {
            viewItem.setPadding(0, 0, 0, ScreenUtils.dpToPx(this.context, 10.0f));
        } else {
            viewItem.setPadding(0, ScreenUtils.dpToPx(this.context, 10.0f), 0, ScreenUtils.dpToPx(this.context, 10.0f));
        }
        holder.setText(R.id.tv_material_name, data.getMaterialName());
        final EditText etExpendNumber = (EditText) holder.getView(R.id.tv_expend_number);
        final EditText etScrapNumber = (EditText) holder.getView(R.id.tv_scrap_number);
        // A recycled row still carries the watcher of the bean it last showed; removing it before
        // setText stops that watcher from writing this row's value into the old bean.
        if((etExpendNumber.getTag() instanceof TextWatcher)) {
            etExpendNumber.removeTextChangedListener(((TextWatcher)etExpendNumber.getTag()));
        }

        // The text is set before the new watcher is added, so filling in the stored amount does
        // not trigger it and overwrite the saved scrap amount.
        etExpendNumber.setText(String.valueOf(data.getAmount()));
        TextWatcher expendWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(50252);
                // Empty input sets the amount to 1 and shows "1" as a hint. A value of 0 or less
                // resets the amount to 1 and rewrites the text, which re-enters this watcher with
                // "1". A positive value is saved and copied into the scrap field, so typing 3 sets
                // both the amount and, through the scrap watcher, the scrap amount to 3.
                if(!TextUtils.isEmpty(((CharSequence)editable))) {
                    int amount = DecimalUtils.parseIntValue(editable.toString());
                    if(amount > 0) {
                        data.setAmount(amount);
                        etScrapNumber.setText(String.valueOf(amount));
                    } else {
                        data.setAmount(1);
                        etExpendNumber.setText(String.valueOf(data.getAmount()));
                    }
                } else {
                    data.setAmount(1);
                    etExpendNumber.setHint("1");
                }

                AppMethodBeat.o(50252);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };

        etExpendNumber.addTextChangedListener(expendWatcher);
        etExpendNumber.setTag(expendWatcher);
        if((etScrapNumber.getTag() instanceof TextWatcher)) {
            etScrapNumber.removeTextChangedListener(((TextWatcher)etScrapNumber.getTag()));
        }

        etScrapNumber.setText(String.valueOf(data.getScrapAmount()));
        TextWatcher scrapWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(50253);
                if(!TextUtils.isEmpty(((CharSequence)editable))) {
                    int scrapAmount = DecimalUtils.parseIntValue(editable.toString());
                    // The limit is read from the expended field's current text, not from the bean.
                    int amount = DecimalUtils.parseIntValue(etExpendNumber.getText().toString());
                    // With an expended value of 2 and input 5, the text becomes "2" with the
                    // cursor at its end and the scrap amount becomes 2. The rewrite re-enters this
                    // watcher, where 2 is not greater than 2, so it stops there.
                    if(scrapAmount > amount) {
                        // scrap amount may not exceed the expended amount
                        etScrapNumber.setText(String.valueOf(amount));
                        etScrapNumber.setSelection(String.valueOf(amount).length());
                        data.setScrapAmount(amount);
                    } else {
                        data.setScrapAmount(scrapAmount);
                    }
                } else {
                    // An empty scrap field counts as 0, unlike the expended field, whose minimum
                    // is 1.
                    data.setScrapAmount(0);
                }

                AppMethodBeat.o(50253);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };

        etScrapNumber.addTextChangedListener(scrapWatcher);
        etScrapNumber.setTag(scrapWatcher);
        holder.getView(R.id.tv_delete).setOnClickListener(clicked -> {
            AppMethodBeat.i(50258);
            // Deletion runs only from the confirm button's callback; the cancel callback is null.
            this.context.showAlert("", "", this.context.getString(R.string.sure_to_delete), this.context.getString(R.string.confirm), this.context.getString(R.string.cancel), () -> {
                AppMethodBeat.i(50259);
                confirm(data);
                AppMethodBeat.o(50259);
            }, null);
            AppMethodBeat.o(50258);
        });
        AppMethodBeat.o(50254);
    }

    /**
     * Taps on the row itself do nothing here and return false.
     */
    public boolean onItemClick(View view, MaterialBean data, int position) {
        return false;
    }

    public void setOnMaterialLimited(OnMaterialLimited onMaterialLimited) {
        this.onMaterialLimited = onMaterialLimited;
    }

    @Override
    public void onBind(CommonViewHolder holder, Object data, int position) {
        AppMethodBeat.i(50256);
        this.onBind(holder, (MaterialBean)data, position);
        AppMethodBeat.o(50256);
    }

    @Override
    public boolean onItemClick(View view, Object data, int position) {
        AppMethodBeat.i(50257);
        boolean handled = this.onItemClick(view, (MaterialBean)data, position);
        AppMethodBeat.o(50257);
        return handled;
    }

    public interface OnMaterialLimited {
        void onMaterialLimited(boolean limited);
    }

}
