/*
 * Steps through a list of visiting records given at construction, starting at a given position.
 * bindCurrentRecord shows the record at position and sets two view flags from whether it is first
 * or last. showStatusEmpty moves back one and hideStatus moves forward one, and both rebind.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord;

import android.content.Context;

import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.VisitingStatusView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class VisitingRecordDetailPresenterImpl extends AbstractMustLoginPresenterImpl
    implements VisitingStatusView {

  private VisitingStatusCallback view;
  private ArrayList<VisitingRecordBean> records;
  private int position;

  public VisitingRecordDetailPresenterImpl(Context context,
      ArrayList<VisitingRecordBean> records,
      int position,
      VisitingStatusCallback view) {
    super(context, view);
    AppMethodBeat.i(91842);
    this.view = view;
    this.records = records;
    this.position = position;

    // Binds in the constructor, so the starting record shows with no further call.
    bindCurrentRecord();
    AppMethodBeat.o(91842);
  }

  private void bindCurrentRecord() {
    AppMethodBeat.i(91845);
    if (!CollectionUtils.isEmpty(records)) {
      // A position at or past the list size leaves the view unchanged.
      if (position < records.size()) {
        view.showStatusRecord(records.get(position));
        // Example with 3 records: at position 0, loading is false and enabled is true; at position
        // 2, loading is true and enabled is false.
        view.setStatusLoading(position != 0);
        view.setStatusEnabled(position != records.size() - 1);
      }
    }
    AppMethodBeat.o(91845);
  }

  @Override
  public void showStatusEmpty() {
    AppMethodBeat.i(91843);
    // position changes before the bounds check in bindCurrentRecord, so it moves even when nothing
    // is rebound.
    position--;
    bindCurrentRecord();
    AppMethodBeat.o(91843);
  }

  @Override
  public void hideStatus() {
    AppMethodBeat.i(91844);
    position++;
    bindCurrentRecord();
    AppMethodBeat.o(91844);
  }
}
