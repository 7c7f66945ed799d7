/*
 * Declares the views of the rent-record detail layout, five text fields, a tab layout and a view
 * pager, along with the RentRecordDetail variable that a subclass binds into them.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail;

public abstract class RentRecordDetailBinding extends ViewDataBinding {
	@NonNull
	public final TextView textDistance;
	@NonNull
	public final TextView textDuration;
	@NonNull
	public final TextView textPrice;
	@NonNull
	public final TextView textStatus;
	@NonNull
	public final TextView textTime;
	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final ViewPager viewPager;
	@Bindable
	protected RentRecordDetail mRentRecordDetail;

	/**
	 * Only stores the views; the subclass that maps them from the inflated layout passes them in,
	 * along with how many observable fields it tracks.
	 */
	protected RentRecordDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textDistance, TextView textDuration, TextView textPrice, TextView textStatus, TextView textTime, TabLayout tabLayout, ViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.textDistance = textDistance;
		this.textDuration = textDuration;
		this.textPrice = textPrice;
		this.textStatus = textStatus;
		this.textTime = textTime;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	/**
	 * Declared nullable, so passing null is part of its contract.
	 */
	public abstract void setRecordDetail(@Nullable RentRecordDetail recordDetail);
}
