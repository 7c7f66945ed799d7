/*
 * A transparent overlay that shows a vertical list supplied by a DropDownPopupAdapter, shown and
 * hidden by switching its own visibility. initView inflates the list layout, gives it a vertical
 * LinearLayoutManager and a divider decoration, and makes the overlay its own click listener. Taps
 * on the overlay itself hide it. setCustomAdapter hooks item clicks so that choosing an entry
 * toggles visibility, which closes the popup when it is showing. show and hide report whether they
 * actually changed the visibility.
 */
package com.cytavel.android.bos.publicbundle.widget.dropdownpopupview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 下拉弹出视图
 *
 * 列表内容由自定义adapter提供
 *
 */
public class DropDownPopUpView extends FrameLayout implements View.OnClickListener{

    private DropDownPopupAdapter adapter;
    private RecyclerView recyclerView;//列表控件
    private boolean dismissOnOutsideTap;    //当弹出菜单显示的时候，是否需要点击其他区域消失,默认需要消失

    /**
     * This is the only constructor, so the view is created in code. dismissOnOutsideTap is set to
     * true here, and nothing in this class changes it.
     */
    public DropDownPopUpView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(996);
        adapter = null;
        dismissOnOutsideTap = true;
        initView(context, null);
        AppMethodBeat.o(996);
    }

    private void initView(Context context, AttributeSet attrs){
        AppMethodBeat.i(997);
        setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
        // Registering the overlay as its own click listener lets taps on the overlay itself reach
        // onClick with v equal to this.
        setOnClickListener(this);
        LayoutInflater.from(context).inflate(R.layout.publicbundle_view_dropdown_popup, this, true);
        recyclerView = findViewById(R.id.lv_menu_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        final DividerDecoration divider = new DividerDecoration(
            1,
            new ColorDrawable(getResources().getColor(R.color.color_split)),
            1);
        recyclerView.addItemDecoration(divider);
        AppMethodBeat.o(997);
    }

    /**
     * Returns true only when the view was INVISIBLE or GONE and is now VISIBLE. Calling it again
     * while visible returns false and changes nothing.
     */
    public boolean show(){
        AppMethodBeat.i(999);
        if(this.getVisibility() != VISIBLE){
            this.setVisibility(VISIBLE);
            AppMethodBeat.o(999);
            return true;
        } else{
            AppMethodBeat.o(999);
            return false;
        }
    }

    /**
     * Hides with GONE rather than INVISIBLE, so the overlay takes no layout space. Returns false
     * only when the view was already GONE.
     */
    public boolean hide(){
        AppMethodBeat.i(1000);
        boolean result;
        if(this.getVisibility() != GONE){
            this.setVisibility(GONE);
            result = true;
        } else{
            result = false;
        }
        AppMethodBeat.o(1000);
        return result;
    }

    /**
     * INVISIBLE counts as not visible here, so an item click in that state calls show.
     */
    public boolean isVisibleNow(){
        AppMethodBeat.i(1001);
        boolean result = this.getVisibility() == VISIBLE;
        AppMethodBeat.o(1001);
        return result;
    }

    /**
     * Passing null detaches the list's adapter and registers no item listener.
     */
    public void setCustomAdapter(DropDownPopupAdapter adapter){
        AppMethodBeat.i(998);
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (this.adapter != null) {
            // The listener is installed on each non-null adapter passed in, so the items of the
            // current adapter drive show and hide.
            adapter.setOnItemClickListener(new DropDownPopupAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object item) {
                    AppMethodBeat.i(995);
                    if (isVisibleNow()) {
                        hide();
                    } else {
                        show();
                    }
                    AppMethodBeat.o(995);
                }
            });
        }
        AppMethodBeat.o(998);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(1002);
        // The click is recorded before any change to visibility.
        ClickTracker.trackViewClick(v);
        // Clicks from other views are only tracked; only a tap on the overlay itself can dismiss
        // it.
        if (v == this && dismissOnOutsideTap) {
            hide();
        }
        AppMethodBeat.o(1002);
    }
}
