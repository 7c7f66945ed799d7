package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class SkuBriefAdapter(context: Context, layoutId: Int) :
  BaseQuickAdapter<SkuVOEntity, BaseViewHolder>(layoutId) {

  private var layoutId: Int = 0

  init {
    AppMethodBeat.i(109768);
    this.layoutId = layoutId
    AppMethodBeat.o(109768);
  }

  /**
   * Binds box count, battery count and generation only. The apply count is never written here. A
   * null field clears the view, so a reused view shows no stale text. E.g. batteryAmount 8 shows
   * "8颗".
   */
  protected fun convertSku(helper: BaseViewHolder, data: SkuVOEntity) {
    AppMethodBeat.i(109766);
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

    }
    AppMethodBeat.o(109766);
  }


  override fun convert(helper: BaseViewHolder, item: SkuVOEntity) {
    AppMethodBeat.i(109767);
    convertSku(helper, item)
    AppMethodBeat.o(109767);
  }


}
