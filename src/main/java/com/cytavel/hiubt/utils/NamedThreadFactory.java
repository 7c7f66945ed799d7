/*
 * Thread factory that delegates to the JDK default factory and renames each thread to the given
 * prefix plus its thread id, unless the name already starts with that prefix.
 */
package com.cytavel.hiubt.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 通过指定的线程工厂为新线程构造名称，通过名称来识别线程
 * 名称不以指定前缀开头时，线程名称为前缀加上线程id
 */
public class NamedThreadFactory implements ThreadFactory {
    private ThreadFactory defaultFactory;

    private String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
        defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread t = defaultFactory.newThread(runnable);
        if (!t.getName().startsWith(namePrefix)) {
            // Example: prefix ubt and a default name such as pool-1-thread-1 with id 42 give
            // ubt_42.
            t.setName(namePrefix + "_" + t.getId());
        }
        return t;
    }
}
