package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class SkuCountAdapter(context: Context, layoutId: Int) :
  BaseQuickAdapter<SkuVOEntity, BaseViewHolder>(layoutId) {

  private var layoutId: Int = 0

  init {
    AppMethodBeat.i(109765);
    this.layoutId = layoutId
    AppMethodBeat.o(109765);
  }

  /**
   * Each view is set from its field when non-null and cleared when null, so a reused view shows no
   * stale text. Counts get a unit suffix, e.g. boxAmount 3 shows "3箱" and
   * batteryApplyAmount 12 shows "12颗".
   */
  protected fun convertSku(helper: BaseViewHolder, data: SkuVOEntity) {
    AppMethodBeat.i(109763);
    data.boxAmount?.let {
      helper.setText(R.id.countOfLeftBox, "${data.boxAmount}箱")
    } ?: helper.setText(R.id.countOfLeftBox, "")
    data.batteryAmount?.let {
      helper.setText(R.id.countOfLeftBattery, "${data.batteryAmount}颗")
    } ?: helper.setText(R.id.countOfLeftBattery, "")

    data.generation?.let {
      helper.setText(R.id.generationOfBattery, data.generation)
    } ?: helper.setText(R.id.generationOfBattery, "")

    data.batteryApplyAmount?.let {
      helper.setText(R.id.countOfApply, "${data.batteryApplyAmount}颗")
    } ?: helper.setText(R.id.countOfApply, "")
    AppMethodBeat.o(109763);
  }

  override fun convert(helper: BaseViewHolder, item: SkuVOEntity) {
    AppMethodBeat.i(109764);
    convertSku(helper, item)
    AppMethodBeat.o(109764);
  }


}
