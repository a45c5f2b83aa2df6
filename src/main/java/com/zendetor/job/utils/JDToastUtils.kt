/*
 * Short toasts shown in the middle of the screen.
 */
package com.zendetor.job.utils

import android.view.Gravity
import android.widget.Toast
import com.zendetor.job.JobApp

class JDToastUtils {
    companion object {
        fun showCenterToast(msg: String?) {
            val toast = Toast.makeText(JobApp.instance, msg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
