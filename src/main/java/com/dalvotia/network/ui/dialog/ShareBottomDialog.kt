/*
 * A bottom sheet with share-to-QQ, share-to-WeChat and invite actions, whose reward texts come
 * from the logged-in user's per-channel counts and durations. onCreate inflates the layout and
 * binds the views, hides every optional section, then reveals only the sections that the user's
 * counts justify. It also fills the highlighted reward strings and starts a request for share
 * messages. That request's result, or an empty list on error, reaches showMessage, which shows or
 * hides the message strip. Each share button dismisses the dialog first and then passes its own
 * view id to the optional listener, so the caller can tell the three actions apart by id.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.http.AppRetrofitCreator
import com.dalvotia.network.http.RxHttpHelper
import com.dalvotia.network.http.core.HttpObserver
import com.dalvotia.network.http.core.HttpResponse
import com.dalvotia.network.http.core.RxObserver
import com.dalvotia.network.mvp.model.HttpResponseMode
import com.dalvotia.network.ui.widget.ADStringTextView

import java.util.ArrayList

/**
 * The listener is optional; when it is null, the share buttons only dismiss the dialog.
 */
class ShareBottomDialog(context: Context,private val onClick: OnClickListener?=null): Dialog(context) {

    @JvmField
    @BindView(R.id.tv_share1)
    var tv_share1: TextView? = null

    @JvmField
    @BindView(R.id.tv_share2)
    var tv_share2: TextView? = null

    @JvmField
    @BindView(R.id.tv_share_Reward)
    var tv_share_Reward: TextView? = null

    @JvmField
    @BindView(R.id.tv_qq_Reward)
    var tv_qq_Reward: TextView? = null

    @JvmField
    @BindView(R.id.tv_wechat_Reward)
    var tv_wechat_Reward: TextView? = null

    @JvmField
    @BindView(R.id.cl_share_qq)
    var cl_share_qq: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.cl_share_wechat)
    var cl_share_wechat: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.ll_haveTime)
    var ll_haveTime: LinearLayout? = null

    @JvmField
    @BindView(R.id.ll_message)
    var ll_message: LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_atv_content)
    var tv_atv_content: ADStringTextView? = null

    @JvmField
    @BindView(R.id.view_title)
    var view_title: View? = null

    /**
     * viewId is the R.id of the tapped button: tv_share_now_qq, tv_share_now_wechat or tv_share.
     */
    interface OnClickListener {
        fun onTopUpClick(viewId: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_share_bottom)
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflated.
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Optional sections start hidden so that, with no logged user, none of them appear; the
        // checks below re-show them case by case.
        cl_share_qq?.visibility = View.GONE
        cl_share_wechat?.visibility = View.GONE
        ll_haveTime?.visibility = View.GONE
        ll_message?.visibility = View.GONE
        view_title?.visibility = View.GONE

        // A null user skips this block, leaving the QQ and WeChat reward texts at whatever the
        // layout holds.
        val user = AppData.loggedUser
        user?.let {
            if (it.channel_qq_count > 0) {
                cl_share_qq?.visibility = View.VISIBLE
            }
            if (it.channel_weixin_count > 0) {
                cl_share_wechat?.visibility = View.VISIBLE
            }
            // The title and time area appear when at least one channel has a positive count.
            if (it.channel_qq_count > 0 || it.channel_weixin_count>0){
                ll_haveTime?.visibility = View.VISIBLE
                view_title?.visibility = View.VISIBLE
            }
            // The reward is duration times count, e.g. 30 × 2 = 60; the formatted string gets "60"
            // coloured by setText.
            setText(tv_qq_Reward, String.format(context.getString(R.string.shareRewardQQ),it.channel_qq_duration * it.channel_qq_count),
                (it.channel_qq_duration * it.channel_qq_count).toString())
            setText(tv_wechat_Reward, String.format(context.getString(R.string.shareRewardWeChat),it.channel_weixin_duration * it.channel_weixin_count),
                (it.channel_weixin_duration * it.channel_weixin_count).toString())
            // When both share counts are positive, the total already received is shown:
            // share_qq_count*channel_qq_duration + share_weixin_count*channel_weixin_duration, e.g.
            // 1*30 + 1*20 = 50. Otherwise the total still to collect is shown, built from durations
            // times counts.
            if (it.share_qq_count > 0 && it.share_weixin_count>0){
                tv_share1?.text = (it.share_qq_count * it.channel_qq_duration + it.share_weixin_count * it.channel_weixin_duration).toString()
                tv_share2?.text = context.getString(R.string.receivedToday)
            }else{
                tv_share1?.text = (it.channel_qq_duration * it.channel_qq_count + it.channel_weixin_duration * it.channel_weixin_count).toString()
                tv_share2?.text = context.getString(R.string.toBeCollectedToday)
            }
        }
        // The invite reward row is filled whether or not a user is logged in, with the permanent
        // string highlighted.
        setText(tv_share_Reward,context.getString(R.string.shareRewardInvite),context.getString(R.string.permanent))

        // The request is started only after binding, so its callbacks can update the views.
        loadShareMessageInfo()
    }

    /**
     * records starts empty and is filled only on success, so both callbacks can hand the same list
     * to showMessage; on error the message strip is hidden.
     */
    private fun loadShareMessageInfo() {
        val records = ArrayList<String>()
        val observable =
            AppRetrofitCreator.appShareMessageInfo(AppData.accessToken)
        val rxObserver = RxObserver(object : HttpObserver<HttpResponseMode<List<String>>> {
            override fun onSuccess(response: HttpResponse<HttpResponseMode<List<String>>>?) {
                val gson = Gson()
                // Logs the whole response body, serialised as JSON, at error level.
                LogUtil.e("loadShareMessageInfo : ${gson.toJson(response?.body())}")
                val datas = response?.body()?.data
                // A null body or null data leaves records empty.
                datas?.let {
                    records.addAll(datas)
                }
                showMessage(records)
            }

            override fun onError(error: Throwable?) {
                showMessage(records)
            }
        })
        RxHttpHelper.generalRxHttpExecute(observable!!, rxObserver)
    }

    /**
     * With a non-empty list, the texts go to tv_atv_content and the strip is shown; with an empty
     * list, the strip is hidden.
     */
    fun showMessage(records: ArrayList<String>){
        if (records.size>0){
            ll_message?.visibility = View.VISIBLE
            tv_atv_content?.setTexts(records)
            tv_atv_content?.setOnItemClickListener { pos, view ->

            }
        }else{
            ll_message?.visibility = View.GONE
        }
    }

    /**
     * Colours the first occurrence of highlightText with colorf46a6a. For example, in "Get 60 min"
     * the highlight "60" has startPos 4 and endPos 6. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
     * at either edge uncoloured.
     */
    private fun setText(textView: TextView?, fullText: String, highlightText: String) {
        val spannableString = SpannableString(fullText)
        val startPos = fullText.indexOf(highlightText)
        val endPos = startPos + highlightText.length
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorf46a6a)),
            startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView?.text = spannableString
    }

    /**
     * The dialog is dismissed before the callback runs, so it is already closing when the caller
     * acts on the choice.
     */
    @OnClick(R.id.tv_share_now_qq)
    fun onShareQQClick(){
        dismiss()
        onClick?.onTopUpClick(R.id.tv_share_now_qq)
    }

    @OnClick(R.id.tv_share_now_wechat)
    fun onShareWeChatClick(){
        dismiss()
        onClick?.onTopUpClick(R.id.tv_share_now_wechat)
    }

    @OnClick(R.id.tv_share)
    fun onShareClick(){
        dismiss()
        onClick?.onTopUpClick(R.id.tv_share)
    }

    /**
     * Close only dismisses; the listener is not called.
     */
    @OnClick(R.id.top_up_close)
    fun onCancel() {
        dismiss()
    }
}
