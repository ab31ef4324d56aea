/*
 * Base for the app's fragments: it inflates a layout once, binds it with data binding, and then
 * runs initData, initListeners and initViews in that order each time the view is created. The
 * inflated root is kept when the view is recreated and is detached from its old parent before it
 * is returned again, so the binding and the presenter are created only on the first inflation.
 * Subclasses turn on a BasePresenter and EventBus registration through needPresenter and
 * needEventBus. onDestroy releases the progress dialog, the presenter and the registration.
 */
package com.cynemex.svqqwx.UI.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import common.mvp.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    protected Context context;
    public V binding;
    public BasePresenter presenter;

    //super.onViewCreated(view, savedInstanceState)->initData(savedInstanceState)->initListeners()->initViews()
    private ProgressDialog progressDialog;
    /**
     * Cached root view. Once it is set, later onCreateView calls reuse it instead of inflating
     * again.
     */
    private View rootView;

    public BaseFragment() {
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        showProgressDialog("", "加载中...", true);
    }

    /**
     * 隐藏loading
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A view that still has a parent cannot be added to another container, so the reused root
        // is removed from its previous parent first.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
            binding = DataBindingUtil.bind(rootView);
            if (needPresenter()) {
                presenter = new BasePresenter();
            }
        }
        // A view made again for the same fragment finds it registered already.
        if (needEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        context = getContext();
        return binding.getRoot();
    }


    protected void initData(Bundle savedInstanceState) {

    }

    protected void initListeners() {

    }

    protected abstract void initViews();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        initListeners();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyProgressDialog();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        // Unregistering is guarded by isRegistered, so a fragment that never registered skips the
        // call.
        if (needEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    public boolean needPresenter() {
        return false;
    }

    public boolean needEventBus() {
        return false;
    }

    /**
     * The dialog is dismissed first and then the reference is dropped, so the next
     * showProgressDialog builds a new dialog.
     */
    public void destroyProgressDialog() {
        hideProgressDialog();
        progressDialog = null;
    }

    /**
     * One dialog per fragment is reused and only its texts are updated. show runs only when the
     * dialog is not already visible, so repeated calls do not stack dialogs. rootView must already
     * be inflated, because the dialog takes its context.
     */
    public synchronized void showProgressDialog(String title, String message, boolean cancel) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(rootView.getContext());
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancel);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

}
