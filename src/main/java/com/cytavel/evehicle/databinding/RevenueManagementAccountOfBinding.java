/*
 * Binds a RevenueManagementAccountOfViewModel to a revenue card with previous and next buttons, a
 * time-range view, income, outcome and net income texts, and a tip block. Ten observable fields of
 * the model are registered as local fields 0–9 through updateRegistration. A change to one reaches
 * onFieldChange, which dispatches by field index to a handler that sets one dirty bit;
 * setViewModel sets 0x400. executeBindings takes and clears the flags under the lock, recomputes
 * only the groups whose mask bits are set, re-registers the fields it reads and then writes to the
 * views. Clicks come back through _internalCallbackOnClick with ids 1–3 and go to the current view
 * model.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementAccountOfViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.generated.callback._LogicViewClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueManagementAccountOfBinding extends RevenueManagementAccountOfCardBinding
    implements _LogicViewClickListener.Listener
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three listeners are built once in the constructor with ids 3, 1 and 2. Each one routes a
     * click back to _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerThird;
    @Nullable
    private final android.view.View.OnClickListener clickListenerFirst;
    @Nullable
    private final android.view.View.OnClickListener clickListenerSecond;
    /**
     * The constructor starts this at -1, and invalidateAll then sets it to 0x800. After that, the
     * field handlers and setViewModel OR in single bits.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public RevenueManagementAccountOfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // mapBindings collects 17 views. Index 0 is the root, and indices 1–16 go to the
        // superclass in the order its constructor expects.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131053);
        AppMethodBeat.o(131053);
    }

    private RevenueManagementAccountOfBinding(DataBindingComponent bindingComponent, View view, Object aobj[])
    {
        // 10 is the number of local observable fields, matching indices 0–9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 10, (ImageView)aobj[1], (ImageView)aobj[3], (TextView)aobj[4], (Space)aobj[6], (FrameLayout)aobj[16], (FrameLayout)aobj[5], (FrameLayout)aobj[13], (TextView)aobj[15], (TextView)aobj[14], (TextView)aobj[2], (TextView)aobj[9], (TextView)aobj[10], (TextView)aobj[11], (TextView)aobj[12], (TextView)aobj[7], (TextView)aobj[8]);
        AppMethodBeat.i(131054);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout)aobj[0];
        rootLayout.setTag(null);
        preButton.setTag(null);
        nextButton.setTag(null);
        timeRangeView.setTag(null);
        dividerSpace.setTag(null);
        statusLayoutOne.setTag(null);
        tipLayout.setTag(null);
        tipContentText.setTag(null);
        tipTitleText.setTag(null);
        timeRangeText.setTag(null);
        statusLabelOne.setTag(null);
        incomeText.setTag(null);
        statusLabelTwo.setTag(null);
        outcomeText.setTag(null);
        statusLabelThree.setTag(null);
        netIncomeText.setTag(null);
        setRootTag(view);
        // The listeners must exist before the first executeBindings, which attaches them. They are
        // created here before invalidateAll schedules that pass.
        clickListenerThird = new _LogicViewClickListener(this, 3);
        clickListenerFirst = new _LogicViewClickListener(this, 1);
        clickListenerSecond = new _LogicViewClickListener(this, 2);
        invalidateAll();
        AppMethodBeat.o(131054);
    }

    /**
     * Handles local field 2, the model's readOnly flag. Only a notice whose property id equals
     * _all sets bit 0x4 and returns true; any other id returns false with the flags unchanged.
     */
    private boolean onChangeVisibleFlag(ObservableBoolean observableboolean, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles local field 0, the model's preTimeRangeId. Bit 0x1 drives the previous button's
     * alpha and clickability.
     */
    private boolean onChangeStartDate(ObservableField<String> observablefield, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles local field 1, the model's pageState. Bit 0x2 drives the visibility of the status
     * and tip views.
     */
    private boolean onChangeStatusCode(ObservableInt observableint, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles local field 3, the model's nextTimeRangeId. Bit 0x8 drives the next button.
     */
    private boolean onChangeTitle(ObservableField<String> observablefield, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 8L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles local field 4, the model's income. Bit 0x10 rewrites incomeText.
     */
    private boolean onChangeAmount(ObservableField<String> observablefield, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles local field 5, the model's netIncome. Bit 0x20 rewrites netIncomeText.
     */
    private boolean onChangeSubtitle(ObservableField<String> observablefield, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles local field 6, the model's outcome. Bit 0x40 rewrites outcomeText.
     */
    private boolean onChangeNote(ObservableField<String> observablefield, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles local field 7, the model's tipContent. Bit 0x80 rewrites tipContentText.
     */
    private boolean onChangeLabel(ObservableField<String> observablefield, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles local field 8, the model's timeRange. Bit 0x100 rewrites timeRangeText.
     */
    private boolean onChangeHint(ObservableField<String> observablefield, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Handles local field 9, the model's tipTitle. Bit 0x200 rewrites tipTitleText.
     */
    private boolean onChangeSecondaryText(ObservableField<String> observablefield, int i)
    {
        if (i == com.cytavel.evehicle.BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * viewModel is read at click time, so the model current at that moment is used; with no model
     * set the click is dropped. Id 1 calls loadPrevious, 2 calls loadNext and 3 calls
     * showTimeRangePicker, each with the root view's Context. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view)
    {
        AppMethodBeat.i(131060);
        RevenueManagementAccountOfViewModel revenuemanagementaccountofviewmodel;
        boolean flag;
        switch (i)
        {
        default:
            break;

        case 1: // '\001'
            revenuemanagementaccountofviewmodel = viewModel;
            if (revenuemanagementaccountofviewmodel != null)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if (flag)
            {
                revenuemanagementaccountofviewmodel.loadPrevious(getRoot().getContext());
            }
            break;

        case 2: // '\002'
            revenuemanagementaccountofviewmodel = viewModel;
            if (revenuemanagementaccountofviewmodel != null)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if (flag)
            {
                revenuemanagementaccountofviewmodel.loadNext(getRoot().getContext());
            }
            break;

        case 3: // '\003'
            revenuemanagementaccountofviewmodel = viewModel;
            if (revenuemanagementaccountofviewmodel != null)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if (flag)
            {
                revenuemanagementaccountofviewmodel.showTimeRangePicker(getRoot().getContext());
            }
            break;
        }
        AppMethodBeat.o(131060);
    }

    /**
     * Bit 0x400 is part of every group mask (0xc01, 0xc02 and so on). A new model therefore
     * recomputes every group and re-registers all ten fields against that model.
     */
    @Override
    public void setViewModel(@Nullable RevenueManagementAccountOfViewModel revenuemanagementaccountofviewmodel)
    {
        AppMethodBeat.i(131057);
        viewModel = revenuemanagementaccountofviewmodel;
        synchronized (this)
        {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.cytavel.evehicle.BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(131057);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        AppMethodBeat.i(131056);
        boolean flag;
        // Only the viewModel id is accepted. An object of another type under that id makes the
        // cast throw ClassCastException.
        if (com.cytavel.evehicle.BR.viewModel == i)
        {
            setViewModel((RevenueManagementAccountOfViewModel)obj);
            flag = true;
        } else
        {
            flag = false;
        }
        AppMethodBeat.o(131056);
        return flag;
    }

    /**
     * The case index is the local field id given to updateRegistration in executeBindings, so the
     * two numberings must stay in step.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        AppMethodBeat.i(131058);
        boolean flag;
        switch (i)
        {
        default:
            flag = false;
            break;

        case 0: // '\0'
            flag = onChangeStartDate((ObservableField)obj, j);
            break;

        case 1: // '\001'
            flag = onChangeStatusCode((ObservableInt)obj, j);
            break;

        case 2: // '\002'
            flag = onChangeVisibleFlag((ObservableBoolean)obj, j);
            break;

        case 3: // '\003'
            flag = onChangeTitle((ObservableField)obj, j);
            break;

        case 4: // '\004'
            flag = onChangeAmount((ObservableField)obj, j);
            break;

        case 5: // '\005'
            flag = onChangeSubtitle((ObservableField)obj, j);
            break;

        case 6: // '\006'
            flag = onChangeNote((ObservableField)obj, j);
            break;

        case 7: // '\007'
            flag = onChangeLabel((ObservableField)obj, j);
            break;

        case 8: // '\b'
            flag = onChangeHint((ObservableField)obj, j);
            break;

        case 9: // '\t'
            flag = onChangeSecondaryText((ObservableField)obj, j);
            break;
        }
        AppMethodBeat.o(131058);
        return flag;
    }

    @Override
    protected void executeBindings()
    {
        AppMethodBeat.i(131059);
        // Bits 0x1-0x200 track the observable fields, 0x400 the view model, 0x800 a full rebind.
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RevenueManagementAccountOfViewModel model = viewModel;
        float nextAlpha = 0.0F;
        String tipTitle = null;
        String outcome;
        String tipContent;
        String income;
        String netIncome;
        ObservableInt statusField;
        String timeRange;
        int statusVisibility;
        boolean previousEnabled;
        float previousAlpha;
        boolean statusMatched;
        boolean nextEnabled;
        int tipVisibility;
        boolean timeRangeShown;
        int status;
        // 0xfff covers the ten field bits plus 0x400 and 0x800. When none is set, the else branch
        // gives every value its default.
        if ((0xfffL & dirtyFlags) != 0L)
        {
            // Each group mask is 0xc00 plus the group's field bit. For example, 0xc01 = 0x800 |
            // 0x400 | 0x1, so this group reruns on a full rebind, a new model or a preTimeRangeId
            // change.
            long previousDirty = dirtyFlags & 0xc01L;
            if (previousDirty != 0L)
            {
                ObservableField<String> previousDate = model != null ? model.preTimeRangeId : null;
                // This registers the field under local id 0, so its later changes arrive in
                // onFieldChange case 0.
                updateRegistration(0, previousDate);
                // The previous button is enabled only when the previous id is a non-empty string.
                // A null or "" id gives false and alpha 0.2; a non-empty id gives true and alpha
                // 1.0.
                previousEnabled = !TextUtils.isEmpty(previousDate != null ? previousDate.get() : null);
                if (previousDirty != 0L)
                {
                    dirtyFlags |= previousEnabled ? 0x80000L : 0x40000L;
                }
                previousAlpha = previousEnabled ? 1.0F : 0.2F;
            } else
            {
                previousEnabled = false;
                previousAlpha = 0.0F;
            }
            long statusDirty = dirtyFlags & 0xc02L;
            if (statusDirty != 0L)
            {
                statusField = model != null ? model.pageState : null;
                updateRegistration(1, statusField);
                // Without a model or field, status defaults to 0. Example: status 257 makes the
                // status views visible (0) and hides the tip block (8). Any other value, including
                // 0, does the reverse.
                status = statusField != null ? statusField.get() : 0;
                boolean statusDiffers = status != 257;
                statusMatched = status == 257;
                if (statusDirty != 0L)
                {
                    dirtyFlags |= statusDiffers ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xc02L) != 0L)
                {
                    dirtyFlags |= statusMatched ? 0x8000L : 0x4000L;
                }
                tipVisibility = statusDiffers ? 0 : 8;
                statusVisibility = statusMatched ? 0 : 8;
            } else
            {
                statusField = null;
                statusMatched = false;
                tipVisibility = 0;
                status = 0;
                statusVisibility = 0;
            }
            long timeRangeDirty = dirtyFlags & 0xc06L;
            if (timeRangeDirty != 0L)
            {
                ObservableBoolean timeRangeVisible = model != null ? model.readOnly : null;
                updateRegistration(2, timeRangeVisible);
                // The time range counts as shown only when readOnly exists and is false. With no
                // model this is false, and the time-range view ends up GONE.
                timeRangeShown = timeRangeVisible != null && !timeRangeVisible.get();
                if (timeRangeDirty != 0L)
                {
                    dirtyFlags |= timeRangeShown ? 0x200000L : 0x100000L;
                }
            } else
            {
                timeRangeShown = false;
            }
            long nextDirty = dirtyFlags & 0xc08L;
            if (nextDirty != 0L)
            {
                ObservableField<String> nextDate = model != null ? model.nextTimeRangeId : null;
                updateRegistration(3, nextDate);
                // The next button follows the same rule as the previous one: enabled at alpha 1.0
                // only for a non-empty id, otherwise alpha 0.2.
                nextEnabled = !TextUtils.isEmpty(nextDate != null ? nextDate.get() : null);
                if (nextDirty != 0L)
                {
                    dirtyFlags |= nextEnabled ? 0x20000L : 0x10000L;
                }
                nextAlpha = nextEnabled ? 1.0F : 0.2F;
            } else
            {
                nextEnabled = false;
            }
            // Each text group follows one pattern: it checks its mask, re-registers its field
            // under its index, and yields null when the model or the field is absent.
            if ((dirtyFlags & 0xc10L) != 0L)
            {
                ObservableField<String> incomeField = model != null ? model.income : null;
                updateRegistration(4, incomeField);
                income = incomeField != null ? incomeField.get() : null;
            } else
            {
                income = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L)
            {
                ObservableField<String> netIncomeField = model != null ? model.netIncome : null;
                updateRegistration(5, netIncomeField);
                netIncome = netIncomeField != null ? netIncomeField.get() : null;
            } else
            {
                netIncome = null;
            }
            if ((0xc40L & dirtyFlags) != 0L)
            {
                ObservableField<String> outcomeField = model != null ? model.outcome : null;
                updateRegistration(6, outcomeField);
                outcome = outcomeField != null ? outcomeField.get() : null;
            } else
            {
                outcome = null;
            }
            if ((0xc80L & dirtyFlags) != 0L)
            {
                ObservableField<String> tipContentField = model != null ? model.tipContent : null;
                updateRegistration(7, tipContentField);
                tipContent = tipContentField != null ? tipContentField.get() : null;
            } else
            {
                tipContent = null;
            }
            if ((0xd00L & dirtyFlags) != 0L)
            {
                ObservableField<String> timeRangeField = model != null ? model.timeRange : null;
                updateRegistration(8, timeRangeField);
                timeRange = timeRangeField != null ? timeRangeField.get() : null;
            } else
            {
                timeRange = null;
            }
            // tipTitle was initialised to null at its declaration, so this branch needs no else.
            if ((dirtyFlags & 0xe00L) != 0L)
            {
                ObservableField<String> tipTitleField = model != null ? model.tipTitle : null;
                updateRegistration(9, tipTitleField);
                if (tipTitleField != null)
                {
                    tipTitle = tipTitleField.get();
                }
            }
        } else
        {
            tipTitle = null;
            outcome = null;
            tipContent = null;
            income = null;
            netIncome = null;
            statusField = null;
            timeRange = null;
            statusVisibility = 0;
            nextAlpha = 0.0F;
            previousEnabled = false;
            previousAlpha = 0.0F;
            statusMatched = false;
            nextEnabled = false;
            tipVisibility = 0;
            timeRangeShown = false;
            status = 0;
        }
        // Bit 0x200000 was set only when timeRangeShown is true. Here pageState is read again,
        // because the status group may not have run. Example: if only readOnly changed (0x4), mask
        // 0xc02 was skipped and statusMatched was still false. This block restores the real
        // comparison with 257, and with no field it falls back to the earlier status value.
        if ((dirtyFlags & 0x200000L) != 0L)
        {
            if (model != null)
            {
                statusField = model.pageState;
            }
            statusMatched = true;
            updateRegistration(1, statusField);
            if ((statusField != null ? statusField.get() : status) != 257)
            {
                statusMatched = false;
            }
            if ((dirtyFlags & 0xc02L) != 0L)
            {
                dirtyFlags |= statusMatched ? 0x8000L : 0x4000L;
            }
        }
        // The time-range view is visible only when readOnly is false and pageState is 257.
        // Example: readOnly true makes timeRangeShown false, which forces statusMatched false and
        // visibility 8.
        long visibilityDirty = dirtyFlags & 0xc06L;
        int timeRangeVisibility;
        if (visibilityDirty != 0L)
        {
            if (!timeRangeShown)
            {
                statusMatched = false;
            }
            if (visibilityDirty != 0L)
            {
                dirtyFlags |= statusMatched ? 0x800000L : 0x400000L;
            }
            if (!statusMatched)
            {
                timeRangeVisibility = 8;
            } else
            {
                timeRangeVisibility = 0;
            }
        } else
        {
            timeRangeVisibility = 0;
        }
        if ((dirtyFlags & 0xc01L) != 0L)
        {
            // View.setAlpha exists only from API level 11, so older SDKs keep the default alpha.
            if (getBuildSdkInt() >= 11)
            {
                preButton.setAlpha(previousAlpha);
            }
            // The listener is attached together with the enabled flag, so the button is clickable
            // only when a previous id exists.
            ViewBindingAdapter.setOnClick(preButton, clickListenerFirst, previousEnabled);
        }
        if ((dirtyFlags & 0xc08L) != 0L)
        {
            if (getBuildSdkInt() >= 11)
            {
                nextButton.setAlpha(nextAlpha);
            }
            ViewBindingAdapter.setOnClick(nextButton, clickListenerSecond, nextEnabled);
        }
        // The time-range listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0L)
        {
            timeRangeView.setOnClickListener(clickListenerThird);
        }
        if ((dirtyFlags & 0xc06L) != 0L)
        {
            timeRangeView.setVisibility(timeRangeVisibility);
        }
        // The status views all share statusVisibility, and the three tip views use tipVisibility.
        // Since one is 0 exactly when the other is 8, the two sets are never both visible.
        if ((dirtyFlags & 0xc02L) != 0L)
        {
            dividerSpace.setVisibility(statusVisibility);
            statusLayoutOne.setVisibility(statusVisibility);
            tipLayout.setVisibility(tipVisibility);
            tipContentText.setVisibility(tipVisibility);
            tipTitleText.setVisibility(tipVisibility);
            statusLabelOne.setVisibility(statusVisibility);
            incomeText.setVisibility(statusVisibility);
            statusLabelTwo.setVisibility(statusVisibility);
            outcomeText.setVisibility(statusVisibility);
            statusLabelThree.setVisibility(statusVisibility);
            netIncomeText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0L)
        {
            TextViewBindingAdapter.setText(tipContentText, tipContent);
        }
        if ((dirtyFlags & 0xe00L) != 0L)
        {
            TextViewBindingAdapter.setText(tipTitleText, tipTitle);
        }
        if ((dirtyFlags & 0xd00L) != 0L)
        {
            TextViewBindingAdapter.setText(timeRangeText, timeRange);
        }
        if ((dirtyFlags & 0xc10L) != 0L)
        {
            TextViewBindingAdapter.setText(incomeText, income);
        }
        if ((dirtyFlags & 0xc40L) != 0L)
        {
            TextViewBindingAdapter.setText(outcomeText, outcome);
        }
        if ((dirtyFlags & 0xc20L) != 0L)
        {
            TextViewBindingAdapter.setText(netIncomeText, netIncome);
        }
        AppMethodBeat.o(131059);
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(131055);
        synchronized (this)
        {
            // This replaces any pending bits with 0x800. Every group mask includes 0x800, so the
            // next pass recomputes and rewrites everything.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
        AppMethodBeat.o(131055);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Bindings are pending whenever any dirty bit is still set, checked under the same
            // lock as the writers.
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    static 
    {
        AppMethodBeat.i(131061);
        sViewsWithIds = new SparseIntArray();
        // Because of this entry, mapBindings also collects the view with id
        // revenue_management_account_of_layout_date at index 16. The constructor passes that view
        // as a FrameLayout.
        sViewsWithIds.put(R.id.revenue_management_account_of_layout_date, 16);
        AppMethodBeat.o(131061);
    }
}
