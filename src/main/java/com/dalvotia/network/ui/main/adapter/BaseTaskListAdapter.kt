/*
 * Binds task rows, where the type code picks the title format and the action label. For type 1
 * tasks whose waiting_time is over 10 seconds, one shared CountDownTimer writes an hh:mm:ss label
 * into the row last bound. endTimes keeps the end of each waiting entity's countdown, so rebinding
 * that same object resumes its countdown rather than restarting it. timerHolder marks which holder
 * the running timer may still write to. convert clears timerHolder whenever that holder is bound
 * again.
 */
package com.dalvotia.network.ui.main.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.SystemClock
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotia.network.R
import com.dalvotia.network.ui.main.entity.TaskListEntity
import java.util.IdentityHashMap

@SuppressLint("SetTextI18n")
class BaseTaskListAdapter : BaseQuickAdapter<TaskListEntity, BaseViewHolder>(R.layout.item_task_list),
    LoadMoreModule {
    private var mPosition = -1
    private var countDownTimer: CountDownTimer? = null
    private var timerHolder: BaseViewHolder? = null
    /**
     * Keyed by object identity, not equals, so only the same entity instance finds its stored end
     * time; a distinct but equal entity starts a fresh countdown.
     */
    private val endTimes = IdentityHashMap<TaskListEntity, Long>()
    /**
     * Despite the name, this holds milliseconds left, because onTick stores millisUntilFinished
     * unchanged; getTime returns it as is.
     */
    private var timeLeftInSeconds: Long = 0

    fun setPosition(pos: Int) {
        mPosition = pos
    }

     fun getTime() : Long  {
       return timeLeftInSeconds
    }

    override fun convert(holder: BaseViewHolder, item: TaskListEntity) {
        // A row bound anew no longer shows the countdown; the timer itself keeps running.
        if (holder === timerHolder) timerHolder = null
        holder.setText(R.id.tv_reward, "+${item.give_hour} 小时会员")
        // Hides the divider under the last row only.
        holder.setVisible(R.id.view_line, holder.layoutPosition != itemCount - 1)
        when (item.type.code) {
            1 -> {
                holder.setText(R.id.tv_title, "${item.name}(${item.finished_count}/${item.cash_number})")

                // The label chosen here stands unless the countdown branch below replaces it with
                // the remaining time.
                if (  item.finished_count >= item.max_number){
                    holder.setText(R.id.tv_to_finish,"已领取" )
                } else {
                    holder.setText(R.id.tv_to_finish,"去完成" )
                }

                // waiting_time is in seconds and a null counts as 0, so only waits of 11 seconds
                // or more get a countdown.
                if ((item.waiting_time ?: 0) > 10) {
                    // Only one timer runs, so binding another waiting row moves the countdown to
                    // that row.
                    countDownTimer?.cancel()
                    timerHolder = holder
                    // The end is fixed on the first bind: with waiting_time 90 at elapsedRealtime
                    // 5,000 it is 95,000, and a rebind at 35,000 starts a 60,000 ms timer.
                    val endTime = endTimes.getOrPut(item) { SystemClock.elapsedRealtime() + (item.waiting_time ?: 0).toLong() * 1000 }
                    countDownTimer = object : CountDownTimer(endTime - SystemClock.elapsedRealtime(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            timeLeftInSeconds = millisUntilFinished
                            // Hours wrap at 24, so 3,723,000 ms shows 01:02:03 and a 25-hour wait
                            // shows as 01:00:00.
                            val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
                            val minutes = (millisUntilFinished / (1000 * 60)) % 60
                            val seconds = (millisUntilFinished / 1000) % 60

                            // 格式化时间
                            val timeText = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            // The identity check keeps a holder that was rebound to another item
                            // from being overwritten.
                            if (timerHolder === holder) holder.setText(R.id.tv_to_finish, timeText)
                        }

                        override fun onFinish() {
                            timeLeftInSeconds = 0
                            if (timerHolder === holder) holder.setText(R.id.tv_to_finish, "去完成")
                        }
                    }
                    countDownTimer?.start()
                } else {
                    if (  item.finished_count >= item.max_number){
                        holder.setText(R.id.tv_to_finish,"已领取" )
                    } else {
                        holder.setText(R.id.tv_to_finish,"去完成" )
                    }
                }
            }
            2 -> {
                holder.setText(R.id.tv_title, "${item.name}")
                holder.setText(R.id.tv_to_finish, "去下载")
            }
            3 -> {
                holder.setText(R.id.tv_title, "${item.name}(${item.finished_count}/${item.cash_number})")
                holder.setText(R.id.tv_to_finish, "签到")
            }
        }
    }
}
