/*
 * Shows a centered popup with a text field and a confirm button for entering a WeChat ID.
 * Confirming with non-empty text passes the value to the callback given in the constructor and
 * closes the popup. Empty input shows a toast and leaves the popup open.
 */
package com.zendetor.job.widget.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zendetor.job.R;
import com.zendetor.job.databinding.InputViewPopupBinding;
import com.zendetor.job.utils.JDToastUtils;

public class InputViewPopup extends CenterPopupView {

    InputViewPopupBinding mBinding;
    InputViewPopupCallback callback;

    public InputViewPopup(@NonNull Context context,
                          InputViewPopupCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.input_view_popup;
    }

    @Override
    public void onCreate() {
        // Binds to the content view inflated from the layout that getImplLayoutId returns.
        mBinding = InputViewPopupBinding.bind(this.getPopupContentView());
        mBinding.tvSureView.setOnClickListener(v -> {
            String wechatId = mBinding.etView.getText().toString();
            // Text made only of spaces is not empty for TextUtils.isEmpty, so it is passed on as
            // entered.
            if (TextUtils.isEmpty(wechatId)) {
                JDToastUtils.Companion.showCenterToast("请输入微信号");
                return;
            }
            // The callback is called without a null check, so the constructor must receive a
            // non-null one.
            callback.sureListener(wechatId);
            dismiss();
        });
    }

    public interface InputViewPopupCallback {
        void sureListener(String value);
    }
}
