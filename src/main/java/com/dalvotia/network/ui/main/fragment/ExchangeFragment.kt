/*
 * Redeems a typed or scanned code and lists past redemptions. The records are reloaded through
 * loadData on every onResume. initData registers two observers: one sends the records to
 * onSuccessList, and the other handles a successful activation. Scanning first asks for camera and
 * media permissions, then opens ScanActivity, and its reply arrives in onActivityResult.
 */
package com.dalvotia.network.ui.main.fragment

import android.Manifest
import android.content.Intent
import android.app.Activity
import com.google.gson.Gson
import com.dalvotia.network.database.QRCodeBean
import com.dalvotia.network.databinding.FragmentExchangeBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.requestXXPermissions
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.mvp.model.CardActiveRecord
import com.dalvotia.network.mvp.model.CouponRequestModel
import com.dalvotia.network.ui.activity.ScanActivity
import com.dalvotia.network.ui.base.BaseListFragment
import com.dalvotia.network.ui.main.adapter.ExchangeRecordListAdapter
import com.dalvotia.network.ui.main.viewmodel.TaskViewModel
import com.dalvotia.network.util.CryptoUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @description: 兑换页
 *
 * 输入或扫描卡号兑换（card/active/），下方为兑换记录（card/record/）
 */
class ExchangeFragment :
    BaseListFragment<ExchangeRecordListAdapter, CardActiveRecord, TaskViewModel, FragmentExchangeBinding>() {

    override fun lazyLoad() {
        // This only shows the loading dialog, and onResume fetches the records.
        showLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the list after the user returns from the
        // scanner.
        loadData()
    }

    /**
     * 兑换记录一次返回全部，不分页
     */
    override fun isInitLoadMoreModule(): Boolean {
        return false
    }

    override fun loadData() {
        super.loadData()
        viewModel.getExchangeRecord()
    }

    override fun initData() {
        super.initData()
        // The observers use the fragment itself as the lifecycle owner, so they stay active until
        // the fragment is destroyed.
        viewModel.exchangeListData.observe(this) {
            onSuccessList(it)
        }
        // 兑换成功：清空卡号并刷新记录
        viewModel.getCouponsActiveData().observe(this) {
            showToast("兑换成功")
            mViewBinding.edtCode.setText("")
            // Reloading at once shows the new record without waiting for the next resume.
            loadData()
        }
    }

    override fun setEventListener() {
        super.setEventListener()
        doubleClick(mViewBinding.tvExchange) {
            // Trimming means a code of only spaces counts as empty and is never sent.
            val code = mViewBinding.edtCode.text.toString().trim()
            if (code.isEmpty()) {
                showToast("请输入兑换码")
            } else {
                cardActive(code)
            }
        }
        doubleClick(mViewBinding.imgScan) {
            requestXXPermissions(
                mContext,
                mutableListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                val intent = Intent(mContext, ScanActivity::class.java)
                // REQUEST_SCAN lets onActivityResult recognise the scanner's reply.
                startActivityForResult(intent, ScanActivity.REQUEST_SCAN)
            }
        }
    }

    /**
     * 卡号兑换，卡密为空；请求体为 AES 加密后的 JSON
     */
    private fun cardActive(cardNumber: String) {
        val cardActiveModel = CouponRequestModel()
        cardActiveModel.cardNumber = cardNumber
        cardActiveModel.cardPassword = ""
        // Gson turns the model into JSON before encryption. If aesEncrypt returns null, the
        // request body is an empty string.
        val content = CryptoUtils.aesEncrypt(Gson().toJson(cardActiveModel))?.trim()?.toString().orEmpty()
        viewModel.cardActive(content.toRequestBody("application/text".toMediaTypeOrNull()))
    }

    /**
     * 扫码结果：把二维码中的卡号填入输入框
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ScanActivity.REQUEST_SCAN) {
            // Gson returns null for a null extra, and a result without data is skipped too, so the
            // field keeps what was typed.
            val scanInfo = Gson().fromJson(data?.getStringExtra("result"), QRCodeBean::class.java)
            if (scanInfo?.data != null) {
                mViewBinding.edtCode.setText(scanInfo.data)
            }
        }
    }
}
