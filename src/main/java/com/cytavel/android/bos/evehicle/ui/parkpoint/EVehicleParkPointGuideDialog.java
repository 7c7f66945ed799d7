/*
 * Shows a three-page swipeable guide to drawing park points inside a themed dialog. onCreate
 * inflates the layout and attaches a GuidePagerAdapter whose pages come from a static list of
 * layouts. A page listener keeps a radio-group indicator and the start-draw button in step with
 * the selected page. The start-draw button only dismisses the dialog.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.common.base.Objects;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleParkPointGuideDialog extends Dialog {

    private TextView startDrawButton;

    public EVehicleParkPointGuideDialog(@NonNull Context context) {
        // Applies the dialog's own guide style when no theme is given.
        this(context, R.style.AppTheme_Dialog_ParkPointDrawGuideDialog);
    }

    public EVehicleParkPointGuideDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(125635);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_park_point_dialog_creation_guide);
        startDrawButton = findViewById(R.id.evehicle_park_point_creation_guide_start_draw);
        ViewPager viewPager = findViewById(R.id.evehicle_park_pointcreation_guide_view_pager);
        viewPager.setAdapter(new GuidePagerAdapter(this));
        // The gap between pages is set in pixels.
        viewPager.setPageMargin(20);
        RadioGroup indicator = findViewById(R.id.evehicle_park_point_creation_guide_indicator);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AppMethodBeat.i(125630);
                startDrawButton.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
                ((RadioButton) indicator.getChildAt(position)).setChecked(true);
                AppMethodBeat.o(125630);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        startDrawButton.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(125631);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(125631);
            }
        });
        AppMethodBeat.o(125635);
    }

    private static final class GuidePagerAdapter extends PagerAdapter {

        /**
         * The dialog argument is not used; pages are inflated from the container's context.
         */
        public GuidePagerAdapter(Dialog dialog) {
        }

        /**
         * The order of these layouts sets the page order, and the length sets the count that
         * getCount returns.
         */
        private static final int[] VIEW_IDS = new int[] {
                R.layout.business_evehicle_park_point_dialog_guide_desc,
                R.layout.business_evehicle_park_point_dialog_guide_draw,
                R.layout.business_evehicle_park_point_dialog_guide_move
        };

        @Override
        public int getCount() {
            return VIEW_IDS.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            AppMethodBeat.i(125632);
            // Inflated without attaching, then added explicitly; the view itself is returned as
            // the page key.
            View view = LayoutInflater.from(container.getContext())
                    .inflate(VIEW_IDS[position], container, false);
            container.addView(view);
            AppMethodBeat.o(125632);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            AppMethodBeat.i(125634);
            // Since the key returned by instantiateItem is the view, a page matches only its own
            // view.
            boolean isView = Objects.equal(object, view);
            AppMethodBeat.o(125634);
            return isView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            AppMethodBeat.i(125633);
            // Removes the page's view when the pager drops that position.
            container.removeView((View) object);
            AppMethodBeat.o(125633);
        }
    }
}
