/*
 * Base of every screen: inflates the view binding, creates the screen's view model from its first
 * type argument, then runs initData, setListener and loadData. OnCallback is what a Resource hands
 * its result to.
 */
package com.zendetor.job.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.utils.JDToastUtils;
import com.zendetor.job.utils.LogUtils;

import java.lang.reflect.ParameterizedType;

/**
 * The view model class is read from this class's generic superclass, so a screen must extend
 * BaseActivity directly with a concrete VM argument.
 */
public abstract class BaseActivity<VM extends ViewModel, VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;
    protected VM mViewModel;
    /**
     * Nothing here assigns it; cancelLoading stops its spinner only when a subclass has set it.
     */
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created on the first showLoading and reused by every later show and dismiss.
     */
    private ProgressDialog mLoading;

    public abstract VB getViewBinding();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void loadData();

    public abstract void setListener();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created and shown before the view model exists, so getViewBinding must
        // not touch mViewModel.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // Index 0 is VM; a screen that is itself generic, or that extends BaseActivity through
        // another class, does not yield a Class here and the cast fails.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Scoped to this activity, so the provider returns the same view model after a
        // configuration change.
        mViewModel = new ViewModelProvider(this).get(vmClass);
        // initData runs before setListener and loadData, so listeners and the first load see views
        // and state already set up.
        initData(savedInstanceState);
        setListener();
        loadData();
    }

    public Context getContext() {
        return this;
    }

    public void showLoading() {
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setMessage("加载中...");
        }
        mLoading.show();
    }

    /**
     * It can be called when showLoading never ran, since both steps skip null members.
     */
    public void cancelLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /** Shows this screen as a dialog over the lower half of the one beneath it. */
    public void setActivityToDialogHalfUI() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the display height in pixels, e.g. 2400 gives 1200, with the window kept full width
        // and at the bottom.
        params.height = getResources().getDisplayMetrics().heightPixels / 2;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    public void skipIntent(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipIntentForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void skipIntentForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtras(bundle), requestCode);
    }

    public String getStringByUI(TextView view) {
        // The text is trimmed, so input made only of spaces comes back as "".
        return view.getText().toString().trim();
    }

    /** Receives a Resource's outcome; each callback is optional. */
    public abstract static class OnCallback<T> {
        public void onSuccess(T data) {
        }

        /**
         * By default it logs the code and message and shows the message as a toast; override it to
         * replace that.
         */
        public void onFailure(String code, String msg) {
            LogUtils.e("code : " + code + "   msg:" + msg);
            JDToastUtils.Companion.showCenterToast(msg);
        }

        /**
         * By default it logs the throwable and shows a fixed network-error toast.
         */
        public void onError(Throwable throwable) {
            LogUtils.e("error : " + throwable);
            JDToastUtils.Companion.showCenterToast("网络异常");
        }

        /**
         * Resource.handler calls this after whichever outcome it passed on, so shared cleanup such
         * as cancelLoading fits here.
         */
        public void onCompleted() {
        }
    }
}
