/*
 * Lets the user choose between two real-name verification options. Each option opens
 * RealNameAuthActivity with a different mode value, 1 or 2. The screen stays open until a
 * RealNameAuthSuccessEvent is posted on LiveEventBus, and then it finishes itself. The two ship
 * overloads start it from a Context or from a Fragment.
 */
package com.zendetor.job.ui.my.settings.realname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.RealNameAuthSuccessEvent
import com.zendetor.job.databinding.ActivityRealNameAuthSelectBinding
import com.zendetor.job.ui.MainViewModel

class RealNameAuthSelectActivity : BaseActivity<MainViewModel, ActivityRealNameAuthSelectBinding>() {
    companion object {
        fun ship(context: Context) {
            context.startActivity(Intent(context, RealNameAuthSelectActivity::class.java))
        }

        fun ship(fragment: Fragment) {
            // Starts the activity through the fragment, using the fragment's context only to build
            // the intent.
            fragment.startActivity(Intent(fragment.context, RealNameAuthSelectActivity::class.java))
        }
    }


    override fun getViewBinding(): ActivityRealNameAuthSelectBinding = ActivityRealNameAuthSelectBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {}
    override fun loadData() {}

    override fun setListener() {
        // rl1 passes 1 and rl2 passes 2; only RealNameAuthActivity gives these numbers their
        // meaning.
        binding.rl1.setOnClickListener { RealNameAuthActivity.ship(this, 1) }
        binding.rl2.setOnClickListener { RealNameAuthActivity.ship(this, 2) }
        // 实名认证成功
        LiveEventBus.get(RealNameAuthSuccessEvent::class.java).observe(this, Observer {
            finish()
        })
    }
}
