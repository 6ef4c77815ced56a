/*
 * Defines the share MVP pair: the Presenter loads invite info and a QR code and activates invites,
 * and the View receives the info, the QR code as a Bitmap and a success signal.
 */
package com.dalvotia.network.mvp.contract

import android.graphics.Bitmap

import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.mvp.model.InviteInfoRecord

/**
 * @desc 分享 Contract
 */
interface IShareContract {
    interface View : IBaseContract.View {

        /**
         * info defaults to null, so the View must handle being called without any record.
         */
        fun showInviteInfo(info: InviteInfoRecord? = null)

        fun showResultOK()

        fun showQRCode(bitmap: Bitmap)

    }

    interface Presenter : IBaseContract.Presenter<View> {
        /**
         * 加载邀请信息
         */
        fun loadInviteInfo()

        fun loadQRCode()

        fun inviteActive(code: String, channel: String?, activityCode: String?)
    }
}
