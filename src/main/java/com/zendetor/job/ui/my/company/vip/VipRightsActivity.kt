/*
 * Shows the company membership rights as a list and lets the user start buying a membership.
 * initData registers a binder for CodeValueBean rows and sets up the RecyclerView. It then
 * observes companyRightsLiveData, and only after that calls loadData to request the rights.
 * setListener closes the screen on back or when a WechatPaySuccessEvent arrives. The button calls
 * authenticationPay("meal"), and a true result from authenticationPayLiveData opens
 * BuyVipActivity.
 */
package com.zendetor.job.ui.my.company.vip

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.bean.CompanyRightsBean
import com.zendetor.job.bean.event.WechatPaySuccessEvent
import com.zendetor.job.databinding.ActivityVipRightsBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.my.vip.BuyVipActivity
import com.zendetor.job.utils.LogUtils

class VipRightsActivity : BaseActivity<MainViewModel, ActivityVipRightsBinding>() {
    /**
     * Assigned in initData before the rights observer is registered, so onSuccess always finds it
     * set.
     */
    lateinit var mBinderAdapter: BinderAdapter

    /** 会员权益列表 */
    var mCodeValueBeans = arrayListOf<CodeValueBean>()

    companion object {
        @JvmStatic
        fun skipTo(fragment: BaseFragment<*, *>, requestCode: Int) {
            fragment.skipIntentForResult(VipRightsActivity::class.java, requestCode)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        mBinderAdapter = BinderAdapter().apply {
            addItemBinder(CodeValueBean::class.java, VipRightsBinder())
        }
        binding.rl.layoutManager = LinearLayoutManager(context)
        binding.rl.adapter = mBinderAdapter
        // Turns off nested scrolling on the list itself.
        binding.rl.isNestedScrollingEnabled = false
        mViewModel.companyRightsLiveData.observe(this) {
            it.handler(object : OnCallback<CompanyRightsBean>() {
                override fun onSuccess(data: CompanyRightsBean?) {
                    // The list is cleared first, so a null data or null rights gives an empty list
                    // rather than the rows from an earlier load.
                    mCodeValueBeans.clear()
                    data?.rights?.let { mCodeValueBeans.addAll(it) }
                    mBinderAdapter.setList(mCodeValueBeans)
                }
            })
        }
        loadData()
    }

    override fun getViewBinding(): ActivityVipRightsBinding {
        return ActivityVipRightsBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        mViewModel.getCompanyRights()
    }

    override fun setListener() {
        // 微信支付成功
        LiveEventBus.get(WechatPaySuccessEvent::class.java).observe(this, Observer {
            finish()
        })
        binding.ivVipRightsBack.setOnClickListener { finish() }
        // The string "meal" is passed to the view model unchanged.
        binding.btVipRights.setOnClickListener { mViewModel.authenticationPay("meal") }

        mViewModel.authenticationPayLiveData().observe(this) {
            it.handler(object : OnCallback<Boolean>() {
                override fun onSuccess(success: Boolean?) {
                    // A false or null result does nothing here, so the user stays on this screen.
                    if (success == true) {
                        skipIntent(BuyVipActivity::class.java)
                    }
                }

                override fun onFailure(code: String, msg: String) {
                    // Base failure handling runs first; the code and message are then only logged.
                    super.onFailure(code, msg)
                    LogUtils.e("code : $code   msg:$msg")
                }
            })
        }
    }
}
