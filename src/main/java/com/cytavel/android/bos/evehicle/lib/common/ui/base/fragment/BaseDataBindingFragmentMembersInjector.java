/*
 * Dagger members injector that fills the view model factory field of a BaseDataBindingFragment.
 * injectMembers takes a factory from the provider on each call and passes it to the static
 * injectViewModelFactory. That method writes the protected field directly, which it can do because
 * it shares the fragment's package.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

public final class BaseDataBindingFragmentMembersInjector<D extends ViewDataBinding, V extends ViewModel>
   implements MembersInjector<BaseDataBindingFragment<D, V>>
{
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDataBindingFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
  {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BaseDataBindingFragment<D, V> instance)
  {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <D extends ViewDataBinding, V extends ViewModel> void injectViewModelFactory(BaseDataBindingFragment<D, V> instance, ViewModelProvider.Factory viewModelFactory)
  {
    instance.viewModelFactory = viewModelFactory;
  }
}
