/*
 * Hosts the same multi-choice filter panel directly inside a FrameLayout instead of a popup. Every
 * constructor creates both lists and then calls initView, which inflates the panel into this view,
 * sizes the container to half the screen height and wires reset, submit and a tap on the
 * surrounding area. The adapter starts without data, so callers set a listener and then call
 * setPopData to load options. The listener receives the ticked codes along with a flag: true when
 * submit was pressed, false when the surrounding area was tapped.
 */
package com.cytavel.android.bos.moped.business.workorder.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

/**
 * The view never hides itself; the listener's flag tells the caller which control fired.
 */
public class MultiChoiceFilterView extends FrameLayout implements View.OnClickListener {

    /**
     * Options in the list; setPopData replaces them only when handed a non-empty list.
     */
    private List<WorkOrderFilterBean> mFilterList;
    /**
     * Codes of ticked rows; the binder draws from it, and reset and both listener calls use it.
     */
    private List<String> mCheckedList;
    private SingleTypeRecycleAdapter<WorkOrderFilterBean> mAdapter;
    private OnFilterItemClickListener mListener;

    /**
     * Outer area around the panel; a tap on it reports the current codes with isSubmit false.
     */
    private FrameLayout selfLayout;

    public MultiChoiceFilterView(@NonNull Context context) {
        super(context);
        this.mFilterList = new ArrayList<>();
        this.mCheckedList = new ArrayList<>();

        initView(context);
    }

    public MultiChoiceFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.mFilterList = new ArrayList<>();
        this.mCheckedList = new ArrayList<>();

        initView(context);
    }

    public MultiChoiceFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mFilterList = new ArrayList<>();
        this.mCheckedList = new ArrayList<>();

        initView(context);

    }

    /**
     * Called by every constructor after the lists exist, because the adapter's binder reads
     * mCheckedList.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.business_moped_multi_choice_filter_with_bottom,this);
        int height = ScreenUtils.getScreenHeight() / 2;
        RelativeLayout layoutContainer = this.findViewById(R.id.layout_container);
        selfLayout = this.findViewById(R.id.self_layout);
        RecyclerView recyclerView = this.findViewById(R.id.recycler_view);

        TextView tvReset = this.findViewById(R.id.tv_reset);
        TextView tvSubmit = this.findViewById(R.id.tv_submit);
        tvReset.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        selfLayout.setOnClickListener(this);

         // Container height is half the screen, for example 960 pixels on a 1920-pixel screen.
         LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
         layoutContainer.setLayoutParams(params);


        // The adapter is created empty; setPopData later supplies the options.
        setFilterAdapter(recyclerView);
    }

    private void setFilterAdapter(RecyclerView recyclerView) {
        mAdapter = new SingleTypeRecycleAdapter<WorkOrderFilterBean>(recyclerView.getContext(),R.layout.business_moped_item_multi_choice) {
            @Override
            public void onBind(CommonViewHolder holder, WorkOrderFilterBean item, int position) {
                holder.setText(R.id.tv_name, item.getValue());
                final CheckBox checkBox = (CheckBox) holder.getView(R.id.child_issue_cbx);
                final TextView textView = (TextView) holder.getView(R.id.tv_name);
                // Rows are drawn from code membership, not from the bean's flag.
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
                // The bean's own flag picks the direction: a flagged bean has its code removed if
                // present, an unflagged one has its code appended without a presence check, and
                // then the flag is inverted. For example, code A unflagged: the first click adds A
                // and sets the flag, and the second click removes A and clears it.
                if (data.isChecked()){
                    if (mCheckedList.contains(data.getCode())){
                        mCheckedList.remove(data.getCode());
                        textView.setTextColor(ResourceUtils.getColor(R.color.color_666666));
                    }
                }else {
                    mCheckedList.add(data.getCode());
                    textView.setTextColor(ResourceUtils.getColor(R.color.color_0084FF));
                }
                data.setChecked(!data.isChecked());
                checkBox.setChecked(data.isChecked());

                return false;
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
         // Reset clears the codes and every flag, then rebinds the rows so the boxes clear.
         if (R.id.tv_reset == view.getId()) {
            mCheckedList.clear();
            for (WorkOrderFilterBean bean : mFilterList){
                bean.setChecked(false);
            }
            if (mAdapter != null){
                mAdapter.notifyDataSetChanged();
            }
        } else if (R.id.tv_submit == view.getId()) {
            if (mListener != null){
                // Submit reports the codes with isSubmit true.
                mListener.onItemClick(mCheckedList,true);
            }
        }else if (view.getId() == R.id.self_layout){
             if (mListener != null){
                 // A tap on the outer area reports the same list with isSubmit false.
                 mListener.onItemClick(mCheckedList,false);
             }
        }
    }

    public interface OnFilterItemClickListener{
        void onItemClick(List<String> list,boolean isSubmit);
    }

    public MultiChoiceFilterView setFilterItemClickListener(OnFilterItemClickListener listener){
        mListener = listener;
        return this;
    }


    /**
     * Relies on the adapter that the constructors always build; the refresh runs even when the
     * given list is empty.
     */
    public void setPopData(List<WorkOrderFilterBean> list){

        if (!CollectionUtils.isEmpty(list)){
            mFilterList.clear();
            mFilterList.addAll(list);
        }
        mAdapter.updateData(mFilterList);
        mAdapter.notifyDataSetChanged();
    }


}
