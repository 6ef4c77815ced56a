/*
 * Shows an image captcha fetched over HTTP and returns the user's typed answer to an optional
 * listener. Loading starts in onCreate and again on each tap of the image; a successful response
 * replaces the stored Captcha and draws its base64 picture with Glide. On submit the typed text is
 * written into that same Captcha object before it is passed on, so the listener gets the server's
 * captcha data plus the user's code.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.R
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.RxHttpHelper
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.model.Captcha
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.util.StringUtils

/**
 * @Description: 图片验证码
 */
class CaptchaDialog constructor(context: Context, private val submitListener: SubmitListener? = null) :
    Dialog(context) {

    @JvmField
    @BindView(R.id.edit_captcha)
    var editCaptchaView: TextView? = null

    @JvmField
    @BindView(R.id.refresh_captcha)
    var refreshCaptchaView: AppCompatImageView? = null

    /**
     * Starts as an empty Captcha, so submitting before any load succeeds still hands the listener
     * an object, just without server data.
     */
    private var captcha: Captcha = Captcha()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_captcha)
        // Binding must follow setContentView, because the bound image view is needed when the
        // first captcha arrives.
        ButterKnife.bind(this)

        // 加载验证码
        loadCaptchaImage()
    }

    @OnClick(R.id.refresh_captcha)
    fun onRefreshCaptchaClick() {
        loadCaptchaImage()
    }

    private fun loadCaptchaImage() {
        val httpObservable = AppRetrofitCreator.createGetCaptcha()
        val httpObserver = object : HttpObserver<HttpResponseMode<Captcha>?> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<Captcha>?>?) {
                val responseData = response?.body()?.data
                if (responseData != null) {
                    showCaptchaImage(responseData)
                } else {
                    LogUtil.e(CaptchaDialog::class.java.simpleName, "loadCaptchaImage error")
                }
            }

            // Failures are ignored, so the previously shown image, if any, stays on screen.
            override fun onError(error: Throwable?) {}
        }

        // Throws if createGetCaptcha returns null.
        RxHttpHelper.generalRxHttpExecute(httpObservable!!, RxObserver(httpObserver))
    }

    fun showCaptchaImage(captcha: Captcha) {
        this.captcha = captcha
        if (refreshCaptchaView != null && StringUtils.isBase64Img(captcha.base64)) {
            // For a value like "data:image/png;base64,AAAA", the part after the first comma
            // ("AAAA") is decoded to bytes; a value with no comma is skipped.
            val split = captcha.base64.split(",")
            if (split.size > 1) {
                val bytes = StringUtils.getBase64Bytes(split[1])
                Glide.with(context).load(bytes).into(refreshCaptchaView!!)
            }
        }

    }

    @OnClick(R.id.submit_button)
    fun onSubmitClick() {
        // Closing first does not clear the views, so the typed text can still be read afterwards.
        dismiss()
        editCaptchaView?.text?.let {
            captcha.code = it.toString()
        }
        if (submitListener != null) {
            submitListener.onSubmitClick(captcha)
        }
    }

    @OnClick(R.id.cancel_play)
    fun onCancel() {
        dismiss()
    }

    interface SubmitListener {

        fun onSubmitClick(captcha: Captcha)

    }
}
