/*
 * Shows the zone template types passed in by the caller and forwards the one the user picks to the
 * presenter. start() puts the list under "extraTemplateTypes". init() sets up the recycler first
 * so that mAdapter exists, then reads the list back, creates ZoneTypeSelectImpl and fills the
 * adapter. Tapping a row calls presenter.showTemplateType with that row's bean.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.business.zonecreate.model.bean.TemplateTypeBean
import com.cytavel.bos.joint.business.zonecreate.presenter.TemplateTypePresenter
import com.cytavel.bos.joint.business.zonecreate.presenter.ZoneTypeSelectImpl
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_joint_activity_zone_type_select.*

import java.util.ArrayList

class ZoneTypeSelectActivity : JointBaseBackActivity(), TemplateTypePresenter.ZoneTypeSelectView {

    /**
     * Assigned in setupRecycler(), which init() runs before showTemplates, the only other place
     * that uses it.
     */
    private lateinit var mAdapter: SingleTypeRecycleAdapter<TemplateTypeBean>

    private lateinit var presenter: TemplateTypePresenter
    override fun getTopBar(): TopBar {
        AppMethodBeat.i(24435);
        val bar = titleTopBar
        AppMethodBeat.o(24435);
        return bar
    }

    companion object {

        @JvmStatic
        fun start(context: Context, list: ArrayList<TemplateTypeBean>?) {
            AppMethodBeat.i(24430);
            val intent = Intent(context, ZoneTypeSelectActivity::class.java)
            intent.putExtra("extraTemplateTypes", list)
            context.startActivity(intent)
            AppMethodBeat.o(24430);
        }

    }

    private fun setupRecycler() {
        AppMethodBeat.i(24437);
        siteRecycler.run {
            layoutManager = LinearLayoutManager(this@ZoneTypeSelectActivity)
            mAdapter = object : SingleTypeRecycleAdapter<TemplateTypeBean>(this@ZoneTypeSelectActivity, R.layout.business_joint_item_zone_type_select) {
                override fun onBind(holder: CommonViewHolder, bean: TemplateTypeBean, position: Int) {
                    AppMethodBeat.i(24431);
                    // Each row shows the template's name and description.
                    holder.setText(R.id.tvTitle, bean.templateName)
                    holder.setText(R.id.tvDetail, bean.templateDesc)
                    AppMethodBeat.o(24431);
                }

                override fun onItemClick(view: View, bean: TemplateTypeBean, position: Int): Boolean {
                    AppMethodBeat.i(24433);
                    // The click is passed on to the presenter unchanged; this screen stays open.
                    presenter.showTemplateType(bean)
                    AppMethodBeat.o(24433);
                    return false
                }
            }
            adapter = mAdapter
        }
        AppMethodBeat.o(24437);
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun showTemplates(items: List<TemplateTypeBean>?) {
        AppMethodBeat.i(24438);
        mAdapter.run {
            updateData(items)
            notifyDataSetChanged()
        }
        AppMethodBeat.o(24438);
    }

    override fun getContentView(): Int = R.layout.business_joint_activity_zone_type_select
    override fun init() {
        AppMethodBeat.i(24436);
        super.init()
        setupRecycler()
        // Stays an empty list when the Intent has no "extraTemplateTypes" extra.
        var templates = arrayListOf<TemplateTypeBean>()

        when (intent.hasExtra("extraTemplateTypes")) {
            true -> templates = intent.getParcelableArrayListExtra<TemplateTypeBean>("extraTemplateTypes")
            false -> {}
        }

        // The presenter is set before the rows are shown, so row clicks always find it.
        presenter = ZoneTypeSelectImpl(this, this)
        showTemplates(templates)
        AppMethodBeat.o(24436);
    }

}
