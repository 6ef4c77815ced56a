/*
 * Shows a promotional dialog with a fixed reward amount and a live countdown of the activity's
 * remaining time, read from AppData.activityMobileInfo. onCreate starts a CountDownTimer that
 * ticks every second from remaining_time seconds and splits each tick into days, hours, minutes
 * and seconds. A remaining time of zero or less shows all zeros instead. Both buttons and onStop
 * cancel the timer, so it stops updating views once the dialog is no longer shown.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.AppData
import com.dalvotia.network.R

class PhoneBillActivityDialog (
    context: Context,
    private val onClick: OnClickListener? = null
) : Dialog(context) {
    // 查看活动
    @JvmField
    @BindView(R.id.ll_phone_bill_activity)
    var ll_phone_bill_activity: LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_haveTimeDay)
    var tv_haveTimeDay: TextView? = null

    @JvmField
    @BindView(R.id.tv_haveTimeHour)
    var tv_haveTimeHour: TextView? = null

    @JvmField
    @BindView(R.id.tv_haveTimeMinutes)
    var tv_haveTimeMinutes: TextView? = null

    @JvmField
    @BindView(R.id.tv_haveTimeSecond)
    var tv_haveTimeSecond: TextView? = null

    @JvmField
    @BindView(R.id.tv_reward_amount)
    var tv_reward_amount: TextView? = null


    /**
     * remainingMillis is worked out from remainingTime once when the object is created and again
     * in onCreate.
     */
    var remainingTime: Long = 0  // 剩余时间（秒）
    // 将剩余时间转换为毫秒
    var remainingMillis: Long = remainingTime * 1000
    var countDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_phone_bill_activity)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // This throws if activityMobileInfo is null, so it must be set before the dialog is shown.
        val data = AppData.activityMobileInfo!!
        tv_reward_amount?.text = "50"
        if (data.remaining_time > 0) {
            // 创建倒计时器
            remainingTime = data.remaining_time.toLong()
            remainingMillis = remainingTime * 1000
            countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
                // millisUntilFinished is cut down to whole seconds. For example, 90061000 ms gives
                // 90061 s, which is 1 day, 90061/3600 = 25 hours % 24 = 1, 1501 minutes % 60 = 1,
                // and 1 second.
                override fun onTick(millisUntilFinished: Long) {
                    // 将毫秒转换为秒
                    val seconds = millisUntilFinished / 1000L

                    // 计算天、小时、分钟和秒
                    val days = seconds / (24 * 60 * 60)
                    val hours = (seconds / (60 * 60)) % 24
                    val minutes = (seconds / 60) % 60
                    val remainingSeconds = seconds % 60

                    // 格式化为两位数的字符串
                    tv_haveTimeDay?.text = "$days${context.getString(R.string.day)}"
                    // Hours, minutes and seconds are padded to two digits, while days are shown
                    // unpadded with the localized day suffix.
                    tv_haveTimeHour?.text = String.format("%02d", hours)
                    tv_haveTimeMinutes?.text = String.format("%02d", minutes)
                    tv_haveTimeSecond?.text = String.format("%02d", remainingSeconds)
                }

                override fun onFinish() {
                }
            }.start()
        } else {
            remainingTime = 0

            // 更新TextView以显示剩余时间
            tv_haveTimeDay?.text = "0" + context.getString(R.string.day)
            tv_haveTimeHour?.text = "00"
            tv_haveTimeMinutes?.text = "00"
            tv_haveTimeSecond?.text = "00"
        }
    }

    @OnClick(R.id.tv_goToActivityWeb)
    fun onGoToActivityWebClick1() {
        // The listener receives R.id.tv_goToActivityWeb as the view id before the timer is
        // cancelled and the dialog closes.
        onClick?.onTopUpClick(R.id.tv_goToActivityWeb)
        countDownTimer?.cancel()
        dismiss()
    }

    @OnClick(R.id.top_up_close)
    fun onCancel() {
        countDownTimer?.cancel()
        dismiss()
    }

    /**
     * Cancelling here also covers dismissal by back press or an outside touch, which skip both
     * click handlers.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }


    interface OnClickListener {
        fun onTopUpClick(viewId: Int)
    }
}
