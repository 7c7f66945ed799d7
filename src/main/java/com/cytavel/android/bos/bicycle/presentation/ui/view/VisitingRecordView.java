/*
 * A FrameLayout that inflates the inspect-record layout into itself, binds the name text and the
 * inner root container with ButterKnife, and shows one name through setData. Selection is passed
 * on to the inner root so its selected-state look changes.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 拜访记录列表view
 */
public class VisitingRecordView extends FrameLayout {

  @BindView(R.id.inspect_name)
  TextView inspectName;
  @BindView(R.id.root_lay)
  FrameLayout rootLay;

  public VisitingRecordView(@NonNull Context context) {
    this(context, null);
  }

  public VisitingRecordView(
      @NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    AppMethodBeat.i(95897);
    LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_inspect_record,this);
    // Binding must follow the inflate, because the bound ids live in the children just added to
    // this view.
    ButterKnife.bind(this);
    AppMethodBeat.o(95897);
  }

  public void setData(String name){
    AppMethodBeat.i(95898);
    inspectName.setText(name);
    AppMethodBeat.o(95898);
  }

  /**
   * super is not called, so only rootLay's selected state changes and isSelected() on this view
   * keeps its old value.
   */
  @Override
  public void setSelected(boolean selected) {
    AppMethodBeat.i(95899);
    rootLay.setSelected(selected);
    AppMethodBeat.o(95899);
  }
}
