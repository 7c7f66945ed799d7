/*
 * Builds and shows a half-screen popup list of work-order filter options in which the user ticks
 * several rows and submits their codes. setPopData must run first: it keeps the activity,
 * registers with the lifecycle, inflates the panel, wires the reset and submit buttons and builds
 * the adapter over a copy of the given options. showPop then anchors the popup under a view and
 * dims the window. Ticked state lives in the code list mCheckedList, which the row binder reads
 * and the row click, reset and submit handlers update; any dismissal restores full window alpha,
 * and the lifecycle destroy event drops the popup and activity.
 */
package com.cytavel.android.bos.moped.business.workorder.view.widget;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderFilterBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceFilterTool implements LifecycleObserver, View.OnClickListener, PopupWindow.OnDismissListener{
	/**
	 * Options shown in the list; setPopData replaces them only when given a non-empty list, so a
	 * null or empty list keeps the previous options.
	 */
	private List<WorkOrderFilterBean> mFilterList;
	/**
	 * Codes of ticked rows in click order; rows are drawn from membership here, and this same list
	 * object is what the listener receives on submit.
	 */
	private List<String> mCheckedList;
	private SingleTypeRecycleAdapter<WorkOrderFilterBean> mAdapter;
	private OnFilterItemClickListener mListener;
	private PopupWindow mPopupWindow;
	private Activity mActivity;

	private MultiChoiceFilterTool() {
		this.mFilterList = new ArrayList<>();
		this.mCheckedList = new ArrayList<>();
	}

	/**
	 * 关闭PopupWindow
	 */
	private void dismissPop(){
		// Null until setPopData has run and again after the destroy event, so this is a no-op
		// then.
		if (mPopupWindow != null){
			mPopupWindow.dismiss();
			// Undoes the 0.7 dim that showPop applied.
			setBackgroundAlpha(1f);
		}
	}


	public static MultiChoiceFilterTool newInstance(){
		MultiChoiceFilterTool tool = new MultiChoiceFilterTool();
		return tool;
	}

	private void setBackgroundAlpha(float alpha) {
		// Needs mActivity, so it only works between setPopData and the destroy event.
		WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
		lp.alpha = alpha;
		//再设置模糊度的时候 先对背影取FLAG
		mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mActivity.getWindow().setAttributes(lp);
	}

	private void setFilterAdapter(RecyclerView recyclerView) {
		mAdapter = new SingleTypeRecycleAdapter<WorkOrderFilterBean>(recyclerView.getContext(),R.layout.business_moped_item_multi_choice) {
			@Override
			public void onBind(CommonViewHolder holder, WorkOrderFilterBean item, int position) {
				// Tick and colour come from mCheckedList by code, not from the bean's flag, so
				// recycled rows always redraw to match the list.
				holder.setText(R.id.tv_name, item.getValue());
				final CheckBox checkBox = (CheckBox) holder.getView(R.id.child_issue_cbx);
				final TextView textView = (TextView) holder.getView(R.id.tv_name);
				if (CollectionUtils.isEmpty(mCheckedList) || !mCheckedList.contains(item.getCode())){
					checkBox.setChecked(false);
					textView.setTextColor(ResourceUtils.getColor(R.color.color_666666));
				}else {
					checkBox.setChecked(true);
					textView.setTextColor(ResourceUtils.getColor(R.color.color_0084FF));
				}
			}

			@Override
			public boolean onItemClick(View itemView, WorkOrderFilterBean data, int position) {

				CheckBox checkBox = itemView.findViewById(R.id.child_issue_cbx);
				TextView textView = itemView.findViewById(R.id.tv_name);
				// The code list decides the direction. A present code is removed, and a missing
				// one is appended. The flag is then set so that it matches the list.
				if (mCheckedList.contains(data.getCode())){
					mCheckedList.remove(data.getCode());
					textView.setTextColor(ResourceUtils.getColor(R.color.color_666666));
				}else {
					mCheckedList.add(data.getCode());
					textView.setTextColor(ResourceUtils.getColor(R.color.color_0084FF));
				}
				data.setChecked(mCheckedList.contains(data.getCode()));
				checkBox.setChecked(data.isChecked());

				return false;
			}
		};
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		recyclerView.setAdapter(mAdapter);
		mAdapter.updateData(mFilterList);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view) {

		// Reset clears both the codes and every bean flag, then rebinds the visible rows so their
		// boxes and colours clear.
		if (R.id.tv_reset == view.getId()) {
			mCheckedList.clear();
			for (WorkOrderFilterBean bean : mFilterList){
				bean.setChecked(false);
			}
			if (mAdapter != null){
				mAdapter.notifyDataSetChanged();
			}
		} else if (R.id.tv_submit == view.getId()) {
			// Submit hands over the codes, then closes the popup, which restores the window alpha.
			if (mListener != null){
				mListener.onItemClick(mCheckedList);
			}
			dismissPop();
		}
	}

	@Override
	public void onDismiss() {
		// Runs when the popup closes itself, for example on back, which the focusable setting
		// allows; it calls dismiss again and resets the alpha so the window never stays dimmed.
		dismissPop();
	}

	public interface OnFilterItemClickListener{
		void onItemClick(List<String> list);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onWatermarkDestory() {
		// Dismisses the popup and drops the popup and activity references when the observed
		// lifecycle ends.
		if (mPopupWindow != null){
			mPopupWindow.dismiss();
			mPopupWindow = null;
		}
		if (mActivity != null){
			mActivity = null;
		}
	}

	public MultiChoiceFilterTool setFilterItemClickListener(OnFilterItemClickListener listener){
		mListener = listener;
		return this;
	}


	public PopupWindow setPopData(Activity activity, List<WorkOrderFilterBean> list,Lifecycle lifecycle){
		mActivity = activity;
		// Registering here is what lets the ON_DESTROY handler run when the lifecycle ends.
		lifecycle.addObserver(this);
		// Half the screen height, for example 960 pixels on a 1920-pixel screen, used for both the
		// root view and the popup.
		int height = ScreenUtils.getScreenHeight() / 2;

		RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.business_moped_multi_choice_filter_with_bottom, null, false);
		RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);

		TextView tvReset = rootView.findViewById(R.id.tv_reset);
		TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
		tvReset.setOnClickListener(this);
		tvSubmit.setOnClickListener(this);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
		rootView.setLayoutParams(params);
		mPopupWindow = new PopupWindow(rootView,ViewGroup.LayoutParams.MATCH_PARENT,height,false);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable());
		// Outside touches do not close the popup, so submit or back are the ways to close it.
		mPopupWindow.setOutsideTouchable(false);
		// Focusable lets the popup take key events, so back closes it and triggers onDismiss.
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOnDismissListener(this);
		if (!CollectionUtils.isEmpty(list)){
			mFilterList.clear();
			mFilterList.addAll(list);
		}
		// The adapter is rebuilt on every call and bound to the current options.
		setFilterAdapter(recyclerView);
		return mPopupWindow;
	}


	public void showPop(View anchor){
		// Skips when setPopData has not run, after the destroy event, or when the popup is already
		// on screen, so the dim is not applied twice.
		if (mPopupWindow == null || mPopupWindow.isShowing()){
			return;
		}
		mPopupWindow.showAsDropDown(anchor);
		setBackgroundAlpha(0.7f);
	}


}
