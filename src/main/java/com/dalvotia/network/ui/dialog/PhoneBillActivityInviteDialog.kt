/*
 * Shows a promotional dialog whose banner image and countdown come from the activity info held in
 * AppData. On creation it picks one of four images from the new-user flag and from whether
 * remaining_time is positive, then starts a one-second CountDownTimer that renders the remaining
 * seconds as a day count plus an HH:MM:SS string. The go-to-web button forwards its view id to the
 * optional listener, and both buttons cancel the timer and dismiss; onStop also cancels it so
 * ticks stop once the dialog is hidden.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.ActivityMobileInfo

class PhoneBillActivityInviteDialog(context: Context, private val onClick: OnClickListener? = null) : Dialog(context) {

    @BindView(R.id.ll_phone_bill_activity)
    @JvmField
    var ll_phone_bill_activity: LinearLayout? = null

    @BindView(R.id.ic_phone_bill_activity_invite_type)
    @JvmField
    var ic_phone_bill_activity_invite_type: ImageView? = null

    @BindView(R.id.tv_haveTimeDay)
    @JvmField
    var tv_haveTimeDay: TextView? = null

    @BindView(R.id.tv_haveTime)
    @JvmField
    var tv_haveTime: TextView? = null

    /**
     * Created only when remaining_time is positive, so it stays null otherwise and every cancel
     * call goes through a safe call.
     */
    var countDownTimer: CountDownTimer? = null

    var remainingTime: Long = 0

    var remainingMillis: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_phone_bill_activity_invite)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val activityMobileInfo: ActivityMobileInfo? = AppData.activityMobileInfo
        activityMobileInfo?.let {
            // The four branches cover every combination of new-user flag and positive versus
            // non-positive remaining time, so exactly one image is chosen; if the info is null,
            // the image and labels keep their layout defaults.
            if (it.is_newuser&&it.remaining_time>0){
                ic_phone_bill_activity_invite_type?.setImageResource(R.mipmap.ic_phone_bill_activity_invite_type1)
            }else if (!it.is_newuser&&it.remaining_time>0){
                ic_phone_bill_activity_invite_type?.setImageResource(R.mipmap.ic_phone_bill_activity_invite_type2)
            }else if (it.is_newuser&&it.remaining_time<=0){
                ic_phone_bill_activity_invite_type?.setImageResource(R.mipmap.ic_phone_bill_activity_invite_type3)
            }else if (!it.is_newuser&&it.remaining_time<=0){
                ic_phone_bill_activity_invite_type?.setImageResource(R.mipmap.ic_phone_bill_activity_invite_type4)
            }

            if (it.remaining_time>0){
                remainingTime = it.remaining_time.toLong()
                remainingMillis = remainingTime * 1000 //转为毫秒
                // Ticks every 1000 ms, so the labels refresh once a second until the stored
                // seconds run out.
                countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // 将毫秒转换为秒
                        val totalSeconds = millisUntilFinished / 1000

                        // 计算天、小时、分钟和秒
                        val days = totalSeconds / (24 * 3600)
                        // Example: 90061 seconds gives days 1, hours 25 % 24 = 1, minutes 1501 %
                        // 60 = 1, seconds 1, shown as "1" and "01:01:01".
                        val hours = (totalSeconds / 3600) % 24
                        val minutes = (totalSeconds / 60) % 60
                        val seconds = totalSeconds % 60

                        // 更新显示
                        tv_haveTimeDay?.text = days.toString()
                        val formattedHours = String.format("%02d", hours)
                        val formattedMinutes = String.format("%02d", minutes)
                        val formattedSeconds = String.format("%02d", seconds)
                        tv_haveTime?.text = "$formattedHours:$formattedMinutes:$formattedSeconds"
                    }

                    override fun onFinish() {
                        // 倒计时结束
                    }
                }
                countDownTimer?.start()
            }else{
                // With no time left, the labels are set to zeros directly instead of starting a
                // timer.
                remainingTime = 0
                tv_haveTimeDay?.text = "0"
                tv_haveTime?.text = "00:00:00"
            }

        }
    }


    interface OnClickListener {
        fun onTopUpClick(viewId: Int)
    }

    @OnClick(R.id.tv_goToActivityWeb)
    fun onGoToActivityWebClick1() {
        // The listener receives the clicked view id, so one callback can serve several buttons;
        // the timer is cancelled before dismissing so it no longer writes to the views.
        onClick?.onTopUpClick(R.id.tv_goToActivityWeb)
        countDownTimer?.cancel()
        dismiss()
    }

    @OnClick(R.id.top_up_close)
    fun onCancel() {
        countDownTimer?.cancel()
        dismiss()
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }


}
