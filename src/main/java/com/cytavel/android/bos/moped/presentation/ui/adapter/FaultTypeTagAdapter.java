/*
 * Feeds a flow-layout tag view with one TextView per UserFaultType, each showing the fault's
 * description. getView hands off to createFaultTypeView, which inflates the item layout anew on
 * each call instead of reusing a view.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.UserFaultType;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FaultTypeTagAdapter extends TagAdapter<UserFaultType> {

    public FaultTypeTagAdapter(List<UserFaultType> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserFaultType userFaultType) {
        AppMethodBeat.i(53894);
        View view = createFaultTypeView(parent, position, userFaultType);
        AppMethodBeat.o(53894);
        return view;
    }

    public View createFaultTypeView(FlowLayout parent, int position, UserFaultType fault){
        AppMethodBeat.i(53893);
        // The layout root must be a TextView for this cast to hold; passing false keeps the
        // inflater from attaching it, so the returned view has no parent yet.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_user_fault_type, parent, false);
        textView.setText(fault.getDes());
        AppMethodBeat.o(53893);
        return textView;
    }
}
