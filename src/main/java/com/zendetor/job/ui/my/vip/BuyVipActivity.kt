/*
 * Lists the VIP meals and runs their purchase. Tapping a meal opens a details popup, and
 * confirming it calls buyVipCheck and records the meal id. A true value from
 * authenticationPayLiveData then shows a loading dialog and calls buyVipMeal with that id. The
 * buy, order and pay-sign streams each cancel the loading dialog, and pay-sign data is passed to
 * WeChatUtils.wxPay. A WechatPaySuccessEvent posted on the bus closes the screen.
 */
package com.zendetor.job.ui.my.vip

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.OrderBean
import com.zendetor.job.bean.VipBuyMaelBean
import com.zendetor.job.bean.VipMealBean
import com.zendetor.job.bean.event.WechatPaySuccessEvent
import com.zendetor.job.databinding.ActivityBuyVipBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.CallPhoneUtils
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.JDToastUtils
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.wechat.WeChatUtils

/**
 * 购买会员套餐
 */
class BuyVipActivity : BaseActivity<MainViewModel, ActivityBuyVipBinding>() {

    private lateinit var mAdapter: BinderAdapter

    /**
     * Holds the id of the last meal confirmed in the popup. It stays null until a meal is
     * confirmed, and a true authentication result while it is null only shows an error toast.
     */
    private var mBuyId: Int? = null

    override fun getViewBinding(): ActivityBuyVipBinding =
        ActivityBuyVipBinding.inflate(layoutInflater)

    override fun initData(bundle: Bundle?) {
        mAdapter = BinderAdapter()
        mAdapter.addItemBinder(VipMealBean::class.java, BuyVipBinder())
        binding.rl.layoutManager = LinearLayoutManager(this)
        binding.rl.adapter = mAdapter
        // This must run after mAdapter is created, because the meal-list observer writes its data
        // into the adapter.
        initCallback()
        loadData()
    }

    private fun initCallback() {
        LiveEventBus.get(WechatPaySuccessEvent::class.java).observe(this) {
            finish()
        }
        mViewModel.vipMealListLiveData.observe(this) {
            it.handler(object : OnCallback<List<VipMealBean>>() {
                override fun onSuccess(data: List<VipMealBean>) {
                    // A non-empty list replaces the adapter contents, while an empty list shows
                    // the R.layout.empty view instead.
                    if (data.size > 0) {
                        mAdapter.setList(data)
                    } else {
                        mAdapter.setEmptyView(R.layout.empty)
                    }
                }
            })
        }
        mViewModel.authenticationPayLiveData().observe(this) {
            it.handler(object : OnCallback<Boolean?>() {
                override fun onSuccess(canPay: Boolean?) {
                    // Only a true result continues to the purchase; false or null does nothing
                    // here.
                    if (canPay == true) {
                        if (mBuyId == null) {
                            JDToastUtils.showCenterToast("选择的套餐异常")
                        } else {
                            DialogUtils.showLoading(context)
                            // The !! cannot throw here, because mBuyId was checked for null in the
                            // branch above.
                            mViewModel.buyVipMeal(mBuyId!!)
                        }
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    DialogUtils.cancelLoading()
                }
            })
        }

        // The buy and order observers ignore their data and only cancel the loading dialog once
        // their request completes.
        mViewModel.buyVipMealLiveData().observe(this) {
            it.handler(object : OnCallback<VipBuyMaelBean?>() {
                override fun onCompleted() {
                    super.onCompleted()
                    DialogUtils.cancelLoading()
                }
            })
        }
        mViewModel.mealOrderLiveData().observe(this) {
            it.handler(object : OnCallback<OrderBean?>() {
                override fun onCompleted() {
                    super.onCompleted()
                    DialogUtils.cancelLoading()
                }
            })
        }
        mViewModel.wxPaySign().observe(this, {
            it.handler(object : OnCallback<OrderBean?>() {
                override fun onSuccess(bean: OrderBean?) {
                    // A null order bean is skipped, so no WeChat payment is started for it.
                    bean?.let { data ->
                        LogUtils.v("148---------date : $data")
                        WeChatUtils.wxPay(
                            data.appid,
                            data.partnerid,
                            data.prepayid,
                            data.noncestr,
                            data.timestamp,
                            data.sign
                        )
                    }
                }
            })
        })
    }

    override fun loadData() {
        mViewModel.getVipMealList()
        // fills SystemConst's user info, which holds the customer-service phone
        mViewModel.getUserInfo()
    }

    override fun setListener() {
        binding.ivLeft.setOnClickListener {
            onBackPressed()
        }
        binding.btnKefu.setOnClickListener {
            CallPhoneUtils.call(this@BuyVipActivity, "联系客服", SystemConst.getKefuPhone())
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as VipMealBean
            DialogUtils.showBuyVipMealDetailsPopup(this, bean) { meal ->
                mViewModel.buyVipCheck(meal.id)
                // The id is stored right after buyVipCheck is issued, and it is read back when the
                // authentication observer receives true.
                mBuyId = meal.id
            }
        }
    }
}
