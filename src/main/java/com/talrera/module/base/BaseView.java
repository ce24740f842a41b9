package com.talrera.module.base;

/**
 * Marks the view side of an MVP screen. BaseActivity and BaseFragment build the Retrofit model
 * and the presenter for screens that implement it.
 */
public interface BaseView {
}
