/*
 * Generic RecyclerView holder that keeps a data-binding object and uses its root view as the item
 * view, so subclasses reach their views through getBinding.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        AppMethodBeat.i(127044);
        this.binding = binding;
        AppMethodBeat.o(127044);
    }

    public T getBinding(){
        return binding;
    }
}
