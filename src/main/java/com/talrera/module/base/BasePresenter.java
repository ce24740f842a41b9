/*
 * Base presenter that holds the model, view and context handed over by setMV and caches the
 * current account token at that moment. getBean parses JSON with one lazily created Gson shared by
 * all presenters.
 */
package com.talrera.module.base;

import android.content.Context;

import com.google.gson.Gson;
import com.talrera.bean.Data;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;

/**
 * <M> model数据实体类
 * <V> view 接口
 */
public abstract class BasePresenter<M, V> {

    /**
     * 访问网络返回成功
     */
    protected static final int SUCCESS_CODE = 200;

    private static Gson gson;
    protected M mModule;
    protected V mView;
    protected Context mContext;
    /**
     * 保存的Token
     */
    protected String token;


    public <T> T getBean(String json, Class<T> clazz) {
        if (gson == null) gson = new Gson();
        return gson.fromJson(json, clazz);
    }

    protected abstract void initRequest();

    public V getmView() {
        return mView;
    }

    public void setMV(Context context, M m, V v) {
        this.mContext = context;
        mModule = m;
        mView = v;

        // The token is read only here; it stays null when there is no account or no data, and it
        // is not refreshed by a later login.
        Account myAccount = App.myAccount;
        if (myAccount != null) {
            Data data = myAccount.data;
            if (data != null) {
                token = data.token;
            }
        }
    }

    public void setmView(V mView) {
        this.mView = mView;
    }

}
