/*
 * Inflates the layout id a subclass supplies and binds its views with ButterKnife. It keeps the
 * Unbinder so that onDestroyView can release the bindings after destoryPre.
 */
package com.easy.appcontroller.base.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment counterpart of BaseAppCompatActivity. The steps follow the view: they run once the
 * view is created and bound, and destoryPre runs when it is destroyed, before unbinding.
 */
public abstract class BaseAppFragment extends Fragment {

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // view to the container itself.
        View view = inflater.inflate(setLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The setup steps run only after onCreateView has bound the views, so initView and
        // bindEvent can use the bound fields.
        super.onViewCreated(view, savedInstanceState);
        getIntentData();
        initDate();
        initView();
        initCustomFunction();
        bindEvent();
    }

    @Override
    public void onDestroyView() {
        // destoryPre runs before unbind so that subclass cleanup can still reach the bound views.
        destoryPre();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int setLayout();

    protected abstract void getIntentData();

    protected abstract void initDate();

    protected abstract void initView();

    protected abstract void initCustomFunction();

    protected abstract void bindEvent();

    protected abstract void destoryPre();
}
