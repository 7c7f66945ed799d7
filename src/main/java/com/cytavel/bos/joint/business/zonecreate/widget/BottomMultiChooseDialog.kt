/*
 * A bottom dialog that lets the user tick entries in up to three lists of AreaChooseBean, with one
 * child AreaMultiChooseFragment for each non-empty list. Either a tab strip switches between the
 * children or a plain title shows. newInstance packs the lists and an optional business type into
 * the arguments, and init reads them back through initChooseData, which builds and adds the
 * children before the reset and confirm buttons are wired. The three bean lists are shared state:
 * reset clears their checked flags and refreshes the added children, and confirm hands the same
 * lists to confirmListener before dismissing. Every step looks views up through requireView, so
 * the content view must already exist when init runs.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointFragmentBase
import com.cytavel.bos.joint.business.zonecreate.fragment.AreaMultiChooseFragment
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseBean
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.cytavel.bos.joint.widget.CommonTabLayout
import com.cytavel.bos.joint.widget.OnSelectListener
import com.cytavel.bos.joint.widget.SimpleItemInfo
import com.cytavel.bos.joint.widget.ItemInfo
import com.tencent.matrix.trace.core.AppMethodBeat

class BottomMultiChooseDialog : BaseDialogFragment() {

    private var typeFragment: AreaMultiChooseFragment? = null
    private var statusFragment: AreaMultiChooseFragment? = null
    private var tagFragment: AreaMultiChooseFragment? = null

    /**
     * Called from the confirm button with the dialog's own type, status and tag lists, in that
     * order, just before dismiss.
     */
    var confirmListener: ((typeBeanList: ArrayList<AreaChooseBean>, statusBeanList: ArrayList<AreaChooseBean>, tagsBeanList: ArrayList<AreaChooseBean>) -> Unit)? =
        null

    /**
     * Filled from the arguments only when the passed list is non-empty; these are the lists that
     * reset clears and confirm passes out.
     */
    private val typeBeans = ArrayList<AreaChooseBean>()
    private val statusBeans = ArrayList<AreaChooseBean>()
    private val tagBeans = ArrayList<AreaChooseBean>()
    private val tabEntities = ArrayList<ItemInfo>()
    /**
     * Holds the children in add order, so an index here is also a tab position and a title index.
     */
    private val fragments = ArrayList<AreaMultiChooseFragment>()

    /**
     * Commits one add transaction per call into layoutFragment and records the fragment, and the
     * cast requires every fragment passed here to be an AreaMultiChooseFragment.
     */
    private fun addFragment(fragment: JointFragmentBase) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.layoutFragment, fragment)
        transaction.commit()
        fragments.add(fragment as AreaMultiChooseFragment)
    }

    private fun initChooseData() {
        // Titles pair with fragments by index, so the first title labels whichever fragment was
        // added first.
        val titles = ArrayList<String>(ResourceUtils.getStringArray2(R.array.joint_area_title).toList())
        var businessType = 2
        arguments?.let {
            val typeBeanList: ArrayList<AreaChooseBean>? = it.getParcelableArrayList("extraTypeBeanList")
            val statusBeanList: ArrayList<AreaChooseBean>? = it.getParcelableArrayList("extraStatusBeanList")
            val tagsBeanList: ArrayList<AreaChooseBean>? = it.getParcelableArrayList("extraTagsBeanList")
            // When newInstance received a null businessType the key is absent and the default of
            // 2 is kept.
            businessType = it.getInt("extraBusinessType", businessType)
            // A null or empty list leaves the matching bean list empty, so no fragment is built
            // for it.
            typeBeanList?.let {
                if (it.isNotEmpty()) {
                    typeBeans.clear()
                    typeBeans.addAll(it)
                }
            }
            statusBeanList?.let {
                if (it.isNotEmpty()) {
                    statusBeans.clear()
                    statusBeans.addAll(it)
                }
            }
            tagsBeanList?.let {
                if (it.isNotEmpty()) {
                    tagBeans.clear()
                    tagBeans.addAll(it)
                }
            }
        }

        // Each of the three blocks below overwrites the tab and title visibility left by the one
        // before, so the tag block has the last word; with tags present the tabs show even when
        // type and status are both empty.
        if (typeBeans.isNotEmpty()) {
            typeFragment = AreaMultiChooseFragment.newInstance(typeBeans, 1, businessType)
            requireView().findViewById<CommonTabLayout>(R.id.tabTitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            requireView().findViewById<CommonTabLayout>(R.id.tabTitle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        }

        if (statusBeans.isNotEmpty()) {
            statusFragment =
                AreaMultiChooseFragment.newInstance(statusBeans, 2, businessType)
            requireView().findViewById<CommonTabLayout>(R.id.tabTitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            requireView().findViewById<CommonTabLayout>(R.id.tabTitle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        }

        if (tagBeans.isNotEmpty()) {
            tagFragment = AreaMultiChooseFragment.newInstance(tagBeans, 3, businessType)
            requireView().findViewById<CommonTabLayout>(R.id.tabTitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        } else if (typeBeans.isEmpty() || statusBeans.isEmpty()) {
            // Without tags, tabs show only when both type and status are present, otherwise the
            // plain title shows.
            requireView().findViewById<CommonTabLayout>(R.id.tabTitle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        }

        typeFragment?.let {
            addFragment(it)
        }

        statusFragment?.let {
            addFragment(it)
        }

        tagFragment?.let {
            addFragment(it)
        }

        // addFragment commits its own add transactions. The first fragment in add order (type,
        // then status, then tag, skipping absent ones) starts visible and the rest start hidden.
        showFragmentAt(0)

        // The plain title also works as a close control that dismisses the dialog.
        requireView().findViewById<TextView>(R.id.tvTitle).setOnSafeClickListener {
            dismiss()
        }
        // Only as many tabs as fragments are made; with three titles and two fragments, indices 0
        // and 1 get tabs and the third title is dropped.
        titles.forEachIndexed { index, s ->
            if (index < fragments.size) {
                val d = SimpleItemInfo(s)
                tabEntities.add(d)
            }
        }
        // With no fragments there is no tab data, and no select listener is set.
        if (tabEntities.isNotEmpty()) {
            requireView().findViewById<CommonTabLayout>(R.id.tabTitle).setTabData(tabEntities)
            requireView().findViewById<CommonTabLayout>(R.id.tabTitle).setOnTabSelectListener(object : OnSelectListener {
                override fun onSelected(position: Int) {
                    // The tab at a position shows the fragment added at that position.
                    showFragmentAt(position)
                }
            })
        }
    }

    // Shows the fragment added at position and hides the rest.
    private fun showFragmentAt(position: Int) {
        // Hiding every other fragment in the same transaction leaves exactly one child visible,
        // and a position outside the list hides them all.
        val transaction = childFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            if (index == position) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
    }


    /**
     * Shows the dialog as cancelable on the given manager under an empty tag.
     */
    fun showDialog(fragmentManager: FragmentManager?) {
        isCancelable = true
        show(fragmentManager, "")
    }

    override fun getContentView(): Int {
        return R.layout.business_joint_bottom_multi_choose_dialog
    }

    override fun init(view: View) {
        initChooseData()

        val params =
            requireView().findViewById<RelativeLayout>(R.id.layoutContainer).layoutParams
        // Sets the container to half the screen height with integer division, so a height of 1921
        // gives 960.
        params.height = ScreenUtils.getScreenHeight() / 2

        // Clears the checked flag on every bean in all three lists. Each list is then pushed to
        // its fragment only if that fragment was built and is currently added, so an absent list
        // is skipped.
        requireView().findViewById<Button>(R.id.btnReset).setOnSafeClickListener {
            typeBeans.forEach {
                it.checked = false
            }
            if (typeFragment?.isAdded == true) {
                typeFragment?.updateList(typeBeans)
            }
            statusBeans.forEach {
                it.checked = false
            }
            if (statusFragment?.isAdded == true) {
                statusFragment?.updateList(statusBeans)
            }
            tagBeans.forEach {
                it.checked = false
            }
            if (tagFragment?.isAdded == true) {
                tagFragment?.updateList(tagBeans)
            }
        }

        // confirmListener receives the dialog's own list objects, so whatever checked state they
        // hold at this moment is what the caller sees.
        requireView().findViewById<Button>(R.id.btnConfirm).setOnSafeClickListener {
            confirmListener?.invoke(typeBeans, statusBeans, tagBeans)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The type list is required, while the status and tag lists may be null; a null list is
         * stored as null and later treated like an empty one.
         */
        fun newInstance(
            typeBeanList: ArrayList<AreaChooseBean>,
            statusBeanList: ArrayList<AreaChooseBean>?,
            tagsBeanList: ArrayList<AreaChooseBean>?,
            businessType: Int?
        ): BottomMultiChooseDialog {
            val fragment = BottomMultiChooseDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("extraTypeBeanList", typeBeanList)
            bundle.putParcelableArrayList("extraStatusBeanList", statusBeanList)
            bundle.putParcelableArrayList("extraTagsBeanList", tagsBeanList)
            // Only a non-null business type is written, which lets initChooseData fall back to its
            // default.
            businessType?.let {
                bundle.putInt("extraBusinessType", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
