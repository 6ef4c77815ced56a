/*
 * Binds lottery options where the row at layout position 4 is special: it always reads 立即抽奖,
 * always gets the highlighted background and shows a countdown while timeLeftInSeconds is
 * positive. setTime stores a number of seconds and rebinds every row. Binding row 4 then cancels
 * any running timer and starts a new one from that value. onTick writes the remaining seconds
 * back, so a later rebind restarts from about the current time left. setPosition moves the
 * highlight among the other rows.
 */
package com.dalvotia.network.ui.main.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.dalvotia.network.R
import com.dalvotia.network.ui.main.entity.LotteryCouponList

class LotteryListAdapter : BaseQuickAdapter<LotteryCouponList, BaseViewHolder>(R.layout.item_lottery_list),
    LoadMoreModule {
    private var mPosition = -1
    fun setPosition(pos: Int) {
        var p = mPosition
        this.mPosition = pos
        // -1 means nothing was selected yet, so only the new row needs redrawing; otherwise only
        // the old and the new rows are refreshed, not the whole list.
        if (p != -1){
            notifyItemChanged(p)
        }
        notifyItemChanged(pos)
    }

    private var countDownTimer: CountDownTimer? = null
    private var timeLeftInSeconds: Long = 0

    fun setTime(time:Long) {
        timeLeftInSeconds = time
        notifyDataSetChanged()
    }

    /**
     * While the timer is ticking this holds the remaining seconds, since onTick writes
     * millisUntilFinished / 1000 into it.
     */
    fun getTime() :Long  {
        return timeLeftInSeconds
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LotteryCouponList) {
        // Visibility is set on every bind, so a recycled holder in another position never keeps a
        // visible timer.
        holder.setVisible(R.id.tv_time, holder.layoutPosition == 4 && timeLeftInSeconds > 0)
        if (holder.layoutPosition == 4 && timeLeftInSeconds > 0 ){
                    // 启动新的 CountDownTimer 实例
                    countDownTimer?.cancel() // 取消旧的计时器
                    // Seconds are turned into milliseconds: setTime(90) starts a 90,000 ms timer
                    // that first shows 00:01:30.
                    countDownTimer = object : CountDownTimer(timeLeftInSeconds * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Rounds down to whole seconds, so 89,400 ms stores 89.
                            timeLeftInSeconds = millisUntilFinished / 1000
                            val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
                            val minutes = (millisUntilFinished / (1000 * 60)) % 60
                            val seconds = (millisUntilFinished / 1000) % 60

                            // 格式化时间
                            val timeText = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            holder.setText(R.id.tv_time, timeText)
                        }

                        override fun onFinish() {
                            timeLeftInSeconds = 0
                            // Hides the label and resets its text so a later bind does not show
                            // stale digits.
                            holder.setVisible(R.id.tv_time, false)
                            holder.setText(R.id.tv_time, "00:00:00")
                        }
                    }
                    countDownTimer?.start()

        }
        holder.setText(R.id.tv_name, if (holder.layoutPosition == 4) {
            "立即抽奖"
        }else{
            item.name
        })
        // Selected rows and row 4 get the brighter gradient and stroke; all other rows get the
        // plain style.
        if ( holder.layoutPosition == mPosition || holder.layoutPosition == 4) {
            holder.getView<ShapeConstraintLayout>(R.id.layout_bg).shapeDrawableBuilder
                .setSolidGradientColors(
                    Color.parseColor("#FFFBFFFF"),
                    Color.parseColor("#FF00B9FE")
                )
                .setStrokeColor(Color.parseColor("#FF73F1FF"))
                .intoBackground()

        } else {
            holder.getView<ShapeConstraintLayout>(R.id.layout_bg).shapeDrawableBuilder
                .setSolidGradientColors(
                    Color.parseColor("#FFFBFFFF"),
                    Color.parseColor("#FF8FE1FF")
                )
                .setStrokeColor(Color.parseColor("#FFFFFF"))
                .intoBackground()
        }
    }
}
