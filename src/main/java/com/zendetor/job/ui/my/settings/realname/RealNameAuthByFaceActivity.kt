/*
 * Runs real-name verification in two steps on one screen. First it collects a name and ID number;
 * then it switches to a face panel with a front-camera preview. When the user confirms, a Base64
 * photo is captured and posted with the name and number through faceAuth. A true faceAuth result
 * sets RESULT_OK and finishes the screen, and the loading overlay shown before the upload is
 * dismissed in onCompleted. The camera helper is built on first use and released in onDestroy.
 */
package com.zendetor.job.ui.my.settings.realname

import android.os.Bundle
import android.view.View
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityRealNameAuthByFaceBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.FrontCameraHelper
import com.zendetor.job.utils.JDToastUtils
import com.zendetor.job.utils.LogUtils

class RealNameAuthByFaceActivity : BaseActivity<MainViewModel, ActivityRealNameAuthByFaceBinding>() {
    /**
     * name and idCardNumber are captured when the verify button is tapped and read later by
     * uploadFacePhoto.
     */
    private var name = ""
    private var idCardNumber = ""
    private var bizToken: String? = null
    private var logId: String? = null
    /**
     * Null until the first preview starts, and null again after onDestroy; every call goes through
     * ?. for that reason.
     */
    private var cameraHelper: FrontCameraHelper? = null

    override fun getViewBinding(): ActivityRealNameAuthByFaceBinding = ActivityRealNameAuthByFaceBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {}
    override fun loadData() {}

    override fun setListener() {
        // 确认填写姓名与身份证号码
        binding.btVerify.setOnClickListener {
            name = binding.etName.text.toString()
            if (name.isEmpty()) {
                JDToastUtils.showCenterToast("请填写名字")
                return@setOnClickListener
            }
            idCardNumber = binding.etCardNo.text.toString()
            if (idCardNumber.isEmpty()) {
                JDToastUtils.showCenterToast("请填写身份证号")
                return@setOnClickListener
            }
            // Hides the form and shows the included face layout, so both steps share one activity
            // and one back button each.
            binding.rlNameAndCard.visibility = View.GONE
            binding.activityRealNameAuthByFace.root.visibility = View.VISIBLE
            startFrontCameraPreview()
        }
        binding.activityRealNameAuthByFace.btnAuthConfirm.setOnClickListener { captureAndUploadFacePhoto() }
        binding.titleRealNameAuthByName.ivLeft.setOnClickListener { finish() }
        binding.activityRealNameAuthByFace.titleFaceAuth.ivLeft.setOnClickListener { finish() }

        mViewModel.faceAuthLiveData().observe(this) { faceAuthRes ->
            faceAuthRes.handler(object : OnCallback<Boolean>() {
                override fun onSuccess(success: Boolean?) {
                    // Only true finishes the screen; false or null leaves the user on the face
                    // panel to try again.
                    if (success == true) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onCompleted() {
                    cancelLoading()
                }
            })
        }
    }

    // 拍照并上传照片
    private fun captureAndUploadFacePhoto() {
        // A capture is attempted only once the helper reports the camera as opened; otherwise the
        // user gets a toast and nothing is sent.
        if (cameraHelper?.isOpened == true) {
            // 捕获 人脸照片 Base64
            cameraHelper?.capturePhotoBase64(90, 60) {
                // A null or empty photo string stops here, before the loading overlay is shown, so
                // no loading is left hanging.
                if (it.isNullOrEmpty()) {
                    JDToastUtils.showCenterToast("拍照失败")
                    return@capturePhotoBase64
                }
                LogUtils.e("=====face photo base64 length:${it.length}")

                // 显示加载浮层
                showLoading()
                // 上传照片到后端接口
                uploadFacePhoto(it)
            }
        } else {
            JDToastUtils.showCenterToast("相机尚未开启")
        }
    }

    // 启动前置相机预览
    private fun startFrontCameraPreview() {
        binding.activityRealNameAuthByFace.tvCameraHint.visibility = View.GONE
        // Reuses an existing helper, so tapping verify again only calls start and does not create
        // a second camera helper.
        if (cameraHelper == null) {
            cameraHelper = FrontCameraHelper(
                this,
                binding.activityRealNameAuthByFace.tvCameraPreview,
                object : FrontCameraHelper.Listener {
                    override fun onCameraOpened() {
                    }
                    override fun onCameraError(message: String) {
                        JDToastUtils.showCenterToast(message)
                        // Shows again the hint that startFrontCameraPreview hid.
                        binding.activityRealNameAuthByFace.tvCameraHint.visibility = View.VISIBLE
                    }
                }
            )
        }
        cameraHelper?.start()
    }

    // 上传人脸照片
    private fun uploadFacePhoto(faceImageBase64: String) {
        // The backend receives three keys: realName, idNum and image, the last holding the Base64
        // photo.
        val params = HashMap<String, Any>()
        params["realName"] = name
        params["idNum"] = idCardNumber
        params["image"] = faceImageBase64

        mViewModel.faceAuth(params)
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraHelper?.release()
        // Cleared after release so no later ?. call reaches a released helper.
        cameraHelper = null
    }
}
