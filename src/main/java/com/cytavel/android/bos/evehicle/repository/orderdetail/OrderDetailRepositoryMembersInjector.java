package com.cytavel.android.bos.evehicle.repository.orderdetail;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

/**
 * Sets package-private fields directly. injectClient fills the httpClient field, so the method
 * name and field name differ.
 */
public final class OrderDetailRepositoryMembersInjector implements MembersInjector<OrderDetailRepository> {
    public static void injectApplication(OrderDetailRepository orderDetailRepository, Application application) {
        orderDetailRepository.application = application;
    }

    public static void injectClient(OrderDetailRepository orderDetailRepository, ComponentProvider componentProvider) {
        orderDetailRepository.httpClient = componentProvider;
    }
}
