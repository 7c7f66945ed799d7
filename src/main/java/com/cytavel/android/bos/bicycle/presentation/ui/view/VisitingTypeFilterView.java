/*
 * A two-level radio filter for visit types: the parent group picks a type, and checking filter_2
 * there reveals a child group of sub-types. Each checked id that has an entry in filterKeyValue
 * becomes a one-element list of its type code, passed to the listener if one is set. Ids without
 * an entry, such as filter_2, emit nothing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拜访类型选择
 */
public class VisitingTypeFilterView extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

  @BindView(R.id.parent_rg)
  RadioGroup mParentRg;
  @BindView(R.id.child_rg)
  RadioGroup mChildRg;

  /**
   * Maps radio-button ids to type codes; filled once in the constructor, after binding.
   */
  private Map<Integer,Integer> filterKeyValue = new HashMap<>();
  /**
   * Reused for every notification: the listener gets the same list instance, whose contents are
   * replaced on the next change.
   */
  private List<Integer> typeList= new ArrayList<>();
  private SelectFilterChangeListener mListener;

  public VisitingTypeFilterView(@NonNull Context context) {
    this(context, null);
  }

  public VisitingTypeFilterView(
      @NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    AppMethodBeat.i(95902);
    LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_visiting_type_filter,this);
    ButterKnife.bind(this);

    filterKeyValue.clear();
    filterKeyValue.put(R.id.filter_1, 1);
    filterKeyValue.put(R.id.filter_21, 21);
    filterKeyValue.put(R.id.filter_22, 22);
    filterKeyValue.put(R.id.filter_23, 23);
    filterKeyValue.put(R.id.filter_3, 3);
    mParentRg.setOnCheckedChangeListener(this);
    mChildRg.setOnCheckedChangeListener(this);
    AppMethodBeat.o(95902);
  }

  public interface SelectFilterChangeListener{
    void onSelectFilterChange(List<Integer> typeList);
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    AppMethodBeat.i(95903);
    if(radioGroup == mParentRg){
      if(i == R.id.filter_2){
        // clearCheck can fire this callback for the child group with -1, which is no map key, so
        // no stale sub-type is reported.
        mChildRg.clearCheck();
        mChildRg.setVisibility(VISIBLE);
      }else{
        mChildRg.setVisibility(GONE);
      }
    }
    // Example: checking filter_21 in the child group sends [21]; checking filter_2 in the parent
    // only shows the child group.
    if(mListener != null && filterKeyValue.containsKey(i)){
      typeList.clear();
      typeList.add(filterKeyValue.get(i));
      mListener.onSelectFilterChange(typeList);
    }
    AppMethodBeat.o(95903);
  }


  public void setOnSelectFilterChangeListener(SelectFilterChangeListener listener){
    this.mListener = listener;
  }
}
