/*
 * Binds a mixed list of delivery beans to three row layouts: material rows with an editable actual
 * amount, depot order rows with a confirm button, and store-in material rows. Amounts typed into a
 * row flow back into that row's bean through a TextWatcher kept in the EditText's tag. Confirm
 * taps reach onCommitBtnClick with the bean stored on the button. changeMultiChoose flips a shared
 * flag and rebinds only the depot rows, so their checkbox and button state follow the flag.
 */
package com.cytavel.android.bos.moped.business.stroehouse.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MultiDeliveryBean
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.DecimalUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.MultiViewTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * The adapter itself is the click listener for every confirm button, and the tapped row is found
 * through the bean kept in the button's tag.
 */
open class MaterialDeliveryAdapter(context: Context,orderType : Int) : MultiViewTypeRecycleAdapter<MultiDeliveryBean>(context),View.OnClickListener {

    companion object {
        const val DELIVERY_VIEW_TYPE_MATERIAL = 0;          //待配送的物资类型
        const val DELIVERY_VIEW_TYPE_DEPOT=1                //待入库和待出库的订单类型
        /**
         * Store-in rows reuse tvStoreLeft to show the planned amount rather than the inventory.
         */
        const val DELIVERY_VIEW_TYPE_STORE_IN=2

        //待入库的订单和待出库的订单，是同一个列表  只需要通过区分入库和出库来区分就ok
    }


    /**
     * A value of 1 selects stock-in wording for depot rows, and 2 or 3 select stock-out wording.
     * Any other value sets neither text, so a recycled row keeps whatever it showed before.
     */
    var orderType = 1;
    init {
        AppMethodBeat.i(56289);
        // The constructor parameter shadows the property, so this explicit assignment is what
        // replaces the default of 1.
        this.orderType=orderType;
        // The view types must be registered here, before any binding happens.
        addItemType();
        AppMethodBeat.o(56289);
    }

    /**
     * One watcher is bound to one bean: it stores the parsed text as factAmount, and empty text
     * stores 0. When materialBean is null, nothing is stored.
     */
    class FactAmountWatcher(private val bean: MultiDeliveryBean) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            AppMethodBeat.i(56279);
            if (!android.text.TextUtils.isEmpty(s)) {
                val amount = DecimalUtils.parseIntValue(s.toString());
                bean.materialBean?.factAmount = amount;
            }else {
                bean.materialBean?.factAmount = 0;
            }
            AppMethodBeat.o(56279);
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            AppMethodBeat.i(56277);
            AppMethodBeat.o(56277);
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            AppMethodBeat.i(56278);
            AppMethodBeat.o(56278);
        }

    }

    /**
     * Rows are recycled, so the watcher from the previous bind, found in the tag, is removed
     * first. Without this, the EditText would keep writing into the old row's bean as well.
     */
    private fun addEditListener(holder: CommonViewHolder,bean: MultiDeliveryBean){
        AppMethodBeat.i(56283);
        val editText=holder.getView(R.id.etTrueSend) as EditText;
        val textWatcher=editText.tag;
        if (textWatcher is TextWatcher){
            editText.removeTextChangedListener( textWatcher);
        }
        val newTextWatch= FactAmountWatcher(bean);
        editText.addTextChangedListener(newTextWatch);
        editText.tag = newTextWatch;
        AppMethodBeat.o(56283);
    }

    private fun addItemType() {
        AppMethodBeat.i(56280);
        addViewType(DELIVERY_VIEW_TYPE_MATERIAL,R.layout.business_moped_item_normal_material);
        addViewType(DELIVERY_VIEW_TYPE_DEPOT,R.layout.business_moped_item_normal_depot);
        addViewType(DELIVERY_VIEW_TYPE_STORE_IN,R.layout.business_moped_item_store_in_material);
        AppMethodBeat.o(56280);
    }

    var onCommitBtnClick: ((depot: MultiDeliveryBean) -> Unit)? = null;

    /**
     * The flag changes only through changeMultiChoose, which also rebinds the depot rows that
     * depend on it.
     */
    var multiChoose = false
        private set

    override fun onItemClick(view: View, data: MultiDeliveryBean, position: Int, viewType: Int): Boolean {
        //点击条目事件
        AppMethodBeat.i(56286);
        AppMethodBeat.o(56286);
        return false;
    }

    override fun onBind(holder: CommonViewHolder, bean: MultiDeliveryBean, position: Int, viewType: Int) {
        AppMethodBeat.i(56281);
        when (viewType) {
            DELIVERY_VIEW_TYPE_MATERIAL -> {
                //物资item的类型
                addEditListener(holder,bean);
                setNormalPart(holder,bean);

                holder.setText(R.id.tvPlaneSend,bean.materialBean?.planAmount.toString());
                holder.setText(R.id.tvStoreLeft,bean.materialBean?.inventoryAmount.toString());

                bean.materialBean?.let { materialBean ->
                    val tvStoreLeft=holder.getView(R.id.tvStoreLeft) as TextView;
                    // The remaining-stock text turns color_F4333C when the plan exceeds the
                    // inventory. For example, plan 5 with inventory 3 gives color_F4333C, while
                    // plan 3 with inventory 3 gives color_333333.
                    val colorID=if (materialBean.planAmount > materialBean.inventoryAmount){
                        R.color.color_F4333C;
                    }else {
                        R.color.color_333333;
                    }
                    tvStoreLeft.setTextColor(ResourceUtils.getColor(colorID));
                }
            }
            DELIVERY_VIEW_TYPE_DEPOT -> {
                //出库和入库单的类型
                when (orderType){
                    1->{
                        holder.setText(R.id.tvDeliveryNo,ResourceUtils.getFormattedString(R.string.business_moped_in_store_number,bean.orderDepotBean?.deliveryNo));
                        holder.setText(R.id.tvSureCommit,ResourceUtils.getString(R.string.msg_btn_confirm_stock_in_ok));
                    }
                    2,3->{
                        holder.setText(R.id.tvDeliveryNo,ResourceUtils.getFormattedString(R.string.business_moped_out_store_number,bean.orderDepotBean?.deliveryNo));
                        holder.setText(R.id.tvSureCommit,ResourceUtils.getString(R.string.msg_btn_confirm_stock_out_ok));
                    }
                }
                // Depot rows require orderDepotBean; if it is null, the non-null assertion throws
                // here.
                holder.setText(R.id.tvCreateTime,ResourceUtils.getFormattedString(R.string.business_moped_create_date,
                        DateTimeUtils.formatDate(bean.orderDepotBean!!.createDate,
                                ResourceUtils.getString(R.string.ebike_date_time_yyhhmm))));
                //出库单 点击确认出库按钮  入库单点击确认入库按钮

                //多选针对的是出库和入库的条目

                val tvSureCommit= holder.getView(R.id.tvSureCommit) as TextView;
                // In multi-choose mode the per-row confirm button is disabled, so only the batch
                // selection applies.
                tvSureCommit.isEnabled = !multiChoose;

                val cbChoose = holder.getView(R.id.cbChoose) as ImageView;
                if (multiChoose) {
                    //多选模式的下的显示逻辑
                    cbChoose.visibility = View.VISIBLE;
                }else{
                    //单选模式的显示逻辑
                    cbChoose.visibility =  View.GONE;
                    // Leaving multi-choose clears the selection of each depot row as it is
                    // rebound, so the next multi-choose session starts with those rows unselected.
                    bean.selected = false;
                }

                // The checkbox icon is set in both modes, because a recycled view may still show
                // the previous row's state.
                cbChoose.setImageResource( if (bean.selected) R.drawable.business_moped_task_icon_mi_selected else R.drawable.business_moped_task_icon_un_selected)

                tvSureCommit.setOnClickListener(this);
                // The tag is reset on every bind so that onClick reports the bean of the row
                // currently shown.
                tvSureCommit.tag = bean;
            }
            // Shares the watcher and the name and amount binding with material rows, but shows the
            // planned amount and applies no color rule.
            DELIVERY_VIEW_TYPE_STORE_IN->{
                addEditListener(holder,bean);
                setNormalPart(holder,bean);
                holder.setText(R.id.tvStoreLeft,bean.materialBean?.planAmount.toString());
            }
        }
        AppMethodBeat.o(56281);
    }

    private fun setNormalPart(holder: CommonViewHolder,bean: MultiDeliveryBean){
        AppMethodBeat.i(56285);
        holder.setText(R.id.tvMaterialName,bean.materialBean?.materialsName);
        holder.setText(R.id.etTrueSend,bean.materialBean?.factAmount.toString());
        AppMethodBeat.o(56285);
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(56288);
        ClickTracker.trackClick(v);
        // Only confirm buttons register this listener, so the tag is always a bean set during
        // onBind. With no callback assigned, the tap does nothing beyond being tracked.
        onCommitBtnClick?.invoke(v.tag as MultiDeliveryBean);

        AppMethodBeat.o(56288);
    }

    fun changeMultiChoose(multi: Boolean) {
        AppMethodBeat.i(56284);
        multiChoose = multi;
        // Only depot rows read multiChoose, so only they are rebound; material and store-in rows
        // keep their state and their edits.
        dataSource.forEachIndexed { index, multiDeliveryBean ->
            if (multiDeliveryBean.viewType==DELIVERY_VIEW_TYPE_DEPOT){
                notifyItemChanged(index);
            }
        }
        AppMethodBeat.o(56284);
    }

}
