/*
 * The screen only labels the chosen type in initData and waits for the button, which starts the
 * face screen for a result under REQUEST_FACE_AUTH. onActivityResult turns a RESULT_OK for that
 * code into the success event before finishing. Any other result leaves this screen open, so the
 * user can start face authentication again.
 */
package com.zendetor.job.ui.my.settings.realname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.RealNameAuthSuccessEvent
import com.zendetor.job.databinding.ActivityRealNameAuthBinding
import com.zendetor.job.ui.MainViewModel

/**
 * The way of real-name authentication chosen on RealNameAuthSelectActivity (type 1: personal,
 * 2: company legal person). Both go through face authentication (RealNameAuthByFaceActivity);
 * when it succeeds, RealNameAuthSuccessEvent is posted and the screen closes.
 */
class RealNameAuthActivity : BaseActivity<MainViewModel, ActivityRealNameAuthBinding>() {
    companion object {
        private const val EXTRA_TYPE = "type"
        /**
         * Matched in onActivityResult to tell the face screen's result apart.
         */
        private const val REQUEST_FACE_AUTH = 1

        fun ship(context: Context, type: Int) {
            context.startActivity(Intent(context, RealNameAuthActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }

    override fun getViewBinding(): ActivityRealNameAuthBinding = ActivityRealNameAuthBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        // Any value other than 2, including a missing extra that defaults to 1, shows the personal
        // label.
        binding.tvAuthType.text = if (intent.getIntExtra(EXTRA_TYPE, 1) == 2) "企业法人实名认证" else "个人实名认证"
    }

    override fun loadData() {}

    override fun setListener() {
        binding.titleRealNameAuth.ivLeft.setOnClickListener { finish() }
        binding.btStartFaceAuth.setOnClickListener {
            skipIntentForResult(RealNameAuthByFaceActivity::class.java, REQUEST_FACE_AUTH)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed face check, or any other request code, is ignored.
        if (requestCode == REQUEST_FACE_AUTH && resultCode == RESULT_OK) {
            // The event is posted before finish so listeners hear of success while this screen
            // closes.
            LiveEventBus.get(RealNameAuthSuccessEvent::class.java).post(RealNameAuthSuccessEvent())
            finish()
        }
    }
}
