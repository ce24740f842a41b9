/*
 * Base fragment that inflates a layout (or uses the view from getRoot), binds its views with
 * ButterKnife and, for subclasses that implement BaseView, builds the first generic argument
 * through App.retrofit and a presenter through InstanceUtil, then wires them together with setMV.
 * Android calls onAttach, onCreate, onCreateView, onViewCreated and then onActivityCreated, so the
 * presenter already exists when initData runs. onCreate also makes sure MyContext holds a non-null
 * account. The visibility helpers skip null entries, so optional views can be passed directly.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.util.InstanceUtil;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<M, P extends BasePresenter> extends Fragment {

    protected M mModel;
    protected P mPresenter;
    protected Activity fragmentActivity;
    public BaseActivity mActivity;
    private Unbinder mViewBind;

    protected abstract int setContentView();

    protected abstract void initData();

    protected View getRoot() {
        return null;
    }


    /**
     * 使用MVP模式的fragment 在这里注入M、V、P 实例
     */
    private void initMVP() {
        //判断BaseView这个接口有没有实现
        if (this instanceof BaseView) {
            // The cast only succeeds when the concrete subclass directly extends BaseFragment with
            // concrete type arguments; with an intermediate class or a raw extension,
            // getGenericSuperclass returns a plain Class and this throws ClassCastException.
            ParameterizedType type = (ParameterizedType) getClass()
                    .getGenericSuperclass();
            mModel = (M) App.retrofit.create((Class<?>) type
                    .getActualTypeArguments()[0]);
            // The presenter is only wired when a non-null instance comes back; setMV receives the
            // host activity as its context.
            mPresenter = (P) InstanceUtil.getInstance(this, 1);
            if (mPresenter != null) {
                mPresenter.setMV(getActivity(), mModel, this);
            }
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window getView() is null and
     * this throws.
     */
    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    protected void hide(View... view) {
        for (View view1 : view) {
            if (view1 != null) view1.setVisibility(View.GONE);
        }
    }

    protected void invisiable(View... view) {
        for (View view1 : view) {
            if (view1 != null) view1.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.fragmentActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyContext.init(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;
        // Cast to BaseActivity, so a host of any other type fails here; showLoadingProgress relies
        // on this field.
        mActivity = (BaseActivity) getActivity();

        if (getRoot() == null) {

            view = inflater.inflate(this.setContentView(), container, false);
            ButterKnife.bind(this, view);// 绑定控件

        } else view = getRoot();

        ButterKnife.bind(this, view);
        initMVP();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only layouts that contain this toolbar id take over the host's action bar, which
        // requires the host to be an AppCompatActivity; the built-in title is hidden.
        Toolbar toolbar = view.findViewById(R.id.a7k);
        if (toolbar != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    protected void show(View... view) {
        for (View aView : view) {
            if (aView != null) aView.setVisibility(View.VISIBLE);
        }
    }

    public void showLoadingProgress(){
        mActivity.showLoadingProgress();
    }
}
