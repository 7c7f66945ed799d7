/*
 * Lays out feedback strings as clickable tags. Strings found in the selected list get the blue
 * outlined background, and the rest get the white one. A click only reports the tapped string to
 * the FeedbackListener, and the adapter changes no selection itself. The caller must update the
 * list given to setSelectedFeedbacks, and the new style appears only when views are built again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FeedbackFlowAdapter
  extends TagAdapter
{
  /**
   * Receives tag clicks. It must be set before any tag can be clicked, because the click handler
   * calls it directly.
   */
  private FeedbackListener listener;
  /**
   * Held by reference, so changes the caller makes to this list show up the next time views are
   * built. Matching uses contains, so it relies on String equality.
   */
  private List<String> selectedFeedbacks;
  
  public FeedbackFlowAdapter(List paramList)
  {
    super(paramList);
  }
  
  public View createView(FlowLayout paramFlowLayout, int paramInt, final String paramString)
  {
    AppMethodBeat.i(94695);
    TextView localTextView = (TextView)LayoutInflater.from(paramFlowLayout.getContext()).inflate(R.layout.business_bicycle_item_find_bike_feedback, paramFlowLayout, false);
    localTextView.setText(paramString);
    // The closure captures the tag's string, so each click reports the text of the tag that was
    // tapped.
    localTextView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View paramAnonymousView)
      {
        AppMethodBeat.i(94694);
        ClickTracker.trackClick(paramAnonymousView);
        FeedbackFlowAdapter.this.listener.onFeedbackSelected(paramString);
        AppMethodBeat.o(94694);
      }
    });
    // A null selection list counts as empty, so every tag gets the white style.
    if ((this.selectedFeedbacks != null) && (this.selectedFeedbacks.contains(paramString)))
    {
      localTextView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_blue_stroke_1_radius_5);
      AppMethodBeat.o(94695);
      return localTextView;
    }
    localTextView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_white_stroke_1_radius_5);
    AppMethodBeat.o(94695);
    return localTextView;
  }
  
  public void setFeedbackListener(FeedbackListener paramFeedbackListener)
  {
    this.listener = paramFeedbackListener;
  }
  
  public void setSelectedFeedbacks(List<String> paramList)
  {
    this.selectedFeedbacks = paramList;
  }
  
  @Override
  public View getView(FlowLayout paramFlowLayout, int paramInt, Object paramObject)
  {
    AppMethodBeat.i(94696);
    // Elements must be Strings, or the cast throws.
    View localView = createView(paramFlowLayout, paramInt, (String)paramObject);
    AppMethodBeat.o(94696);
    return localView;
  }
  
  public static abstract interface FeedbackListener
  {
    public abstract void onFeedbackSelected(String paramString);
  }
}
