/*
 * Base activity showing a list, a scanned-count tip, a count-based warning line, an optional flag
 * switch and a lock button. onCreate fixes the order of subclass hooks: initData first, then the
 * view lookups and button text, setupViews, createAdapter and the count tip. Subclasses supply the
 * texts, the adapter, the counts and the handlers. Confirming the dialog calls onLockConfirmed,
 * and switch changes call onTmallFlagChecked.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseEnteringBikeListActivity<T> extends InjectableActivity {

	private RecyclerView recyclerView;
	/**
	 * Created by createAdapter during onCreate, so it is still null inside initData and
	 * setupViews.
	 */
	protected RecyclerView.Adapter adapter;
	private TextView scannerTipsView;
	private TextView deprecatedTipsView;
	private TextView lockButton;
	private View tmallFlagContainer;
	private Switch tmallFlagSwitch;

	/**
	 * Each call builds and shows a new dialog. The negative button only records the click, and the
	 * dialog closes on its own after either button.
	 */
	protected void showLockConfirmDialog() {
		new AlertDialog.Builder(this)
				.setView(R.layout.business_evehicle_confimation_round_dialog)
				.setMessage(getConfirmMessage())
				.setTitle(getConfirmTitle())
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(DialogInterface dialog, int which) {
						AppMethodBeat.i(125541);
						ClickTracker.trackDialogClick(dialog, which);
						// The click is recorded before the subclass action runs.
						onLockConfirmed();
						AppMethodBeat.o(125541);
					}
				})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(DialogInterface dialog, int which) {
						AppMethodBeat.i(125540);
						ClickTracker.trackDialogClick(dialog, which);
						AppMethodBeat.o(125540);
					}
				})
				.show();
	}

	protected abstract void onLockConfirmed();

	protected abstract int getLockButtonTextRes();

	protected abstract String getConfirmTitle();

	protected abstract String getConfirmMessage();

	protected abstract void setupViews();

	protected abstract void initData();

    protected abstract RecyclerView.Adapter createAdapter();

    protected abstract int getScannerBikeCount();

    /**
     * Uses views looked up in onCreate, so it must not be called before those lookups.
     */
    protected void updateDeprecatedTips(int deprecatedBikeCount, int totalBikeCount) {
		// Example: 2 of 5 deprecated shows the formatted tip and keeps the button enabled. 0 of 5
		// clears and hides the tip. 5 of 5 disables the button, and so does 0 of 0.
		deprecatedTipsView.setText(deprecatedBikeCount == 0 ? "" : getResources().getString(getDeprecatedTipsRes(), String.valueOf(deprecatedBikeCount)));
		deprecatedTipsView.setVisibility(deprecatedBikeCount == 0 ? View.GONE : View.VISIBLE);
		lockButton.setEnabled(deprecatedBikeCount != totalBikeCount);
	}

	protected abstract boolean shouldShowTmallFlag();

	protected abstract void onTmallFlagChecked(boolean checked);

	/**
	 * Override to use another tip text. The string must take one argument, the deprecated count as
	 * text.
	 */
	protected int getDeprecatedTipsRes() {
        return R.string.evehicle_park_point_entering_bike_scanner_deprecated_tips;
    }

	private void initRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new DividerItemDecoration(this, R.color.color_split, false, false));
		adapter = createAdapter();
		recyclerView.setAdapter(adapter);
	}

	private void setScannerTips(int count) {
		scannerTipsView.setText(getResources().getString(R.string.evehicle_park_point_entering_bike_scanner_tips, String.valueOf(count)));
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.business_evehicle_layout_entering_bike_list);
		setupActionBar(false);
		// initData runs before any view is looked up or the adapter exists, so it must not touch
		// them.
		initData();
		recyclerView = (RecyclerView) findViewById(R.id.entering_bike_list);
		scannerTipsView = (TextView) findViewById(R.id.evehicle_scanner_bike_tips);
		deprecatedTipsView = (TextView) findViewById(R.id.evehicle_scanner_bike_deprecated);
		lockButton = (TextView) findViewById(R.id.business_evehicle_lock_park_point);
		tmallFlagContainer = findViewById(R.id.business_evehicle_tmall_flag_switch);
		tmallFlagSwitch = (Switch) findViewById(R.id.business_evehicle_tmall_flag);
		lockButton.setText(getLockButtonTextRes());
		setupViews();
		// createAdapter is called after setupViews, so setupViews cannot reach the adapter field.
		initRecyclerView();
		setScannerTips(getScannerBikeCount());
		// The switch listener below is set even when its container is hidden.
		tmallFlagContainer.setVisibility(shouldShowTmallFlag() ? View.VISIBLE : View.GONE);
		tmallFlagSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			@Instrumented
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				AppMethodBeat.i(125538);
				ClickTracker.trackViewClick(buttonView);
				onTmallFlagChecked(isChecked);
				AppMethodBeat.o(125538);
			}
		});
		lockButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				AppMethodBeat.i(125539);
				ClickTracker.trackViewClick(v);
				showLockConfirmDialog();
				AppMethodBeat.o(125539);
			}
		});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Forwards the focus change for this activity to the Matrix tracer.
		AppMethodBeat.at(this, hasFocus);
	}
}
