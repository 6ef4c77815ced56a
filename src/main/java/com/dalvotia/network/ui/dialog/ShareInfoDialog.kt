/*
 * A dialog that shows a user's invite totals and a list of invite records. showInfo can run before
 * or after the dialog is created: it stores the record and sets infoShown, and onCreate replays it
 * once the views are bound. Before onCreate, the bound views are still null, so an early call only
 * reaches the stored record and the adapter.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.InviteInfo
import com.dalvotia.network.mvp.model.InviteInfoRecord
import com.dalvotia.network.ui.adapter.ShareRecordAdapter
import com.dalvotia.network.ui.adapter.ShareRecordViewHolder

class ShareInfoDialog(context: Context): Dialog(context) {

    @JvmField
    @BindView(R.id.yaoqingrenshu)
    var yaoqingrenshu: TextView? = null

    @JvmField
    @BindView(R.id.houzhengshichang)
    var houzhengshichang: TextView? = null

    @JvmField
    @BindView(R.id.recycler_view)
    var recyclerView: RecyclerView? = null

    /**
     * The adapter is created along with the dialog, so showInfo can give it data even before
     * onCreate.
     */
    var adapter = ShareRecordAdapter<ShareRecordViewHolder, InviteInfo>()

    /**
     * Together with infoShown, this holds the last showInfo call so onCreate can replay it.
     */
    private var lastRecord: InviteInfoRecord? = null
    private var infoShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout_share_result)
        ButterKnife.bind(this)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Blanked until showInfo fills them; a record given before onCreate is applied below.
        yaoqingrenshu?.text = ""
        houzhengshichang?.text = ""

        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // This replays a showInfo call that happened before the views existed.
        if (infoShown) showInfo(lastRecord)
    }

    @OnClick(R.id.chengjiu_close)
    fun onCancel() {
        dismiss()
    }

    fun showInfo(inviteInfoRecord: InviteInfoRecord?){
        lastRecord = inviteInfoRecord
        infoShown = true
        // A null record or null totals show as 0; the labels are fixed text giving the count in
        // people and the time in minutes.
        yaoqingrenshu?.text = "总邀请人数:${inviteInfoRecord?.totalNum?:0} 人"
        houzhengshichang?.text = "总获取时长:${inviteInfoRecord?.totalGetTime?:0} 分钟"
        // The invite list may be null; notifyDataSetChanged redraws the list with whatever was
        // assigned.
        adapter.data = inviteInfoRecord?.invite
        adapter.notifyDataSetChanged()
    }
}
