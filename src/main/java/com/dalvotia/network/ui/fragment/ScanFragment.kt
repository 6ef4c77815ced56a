/*
 * Scans QR codes with a ZXingView, either live from the camera or from an image the user picks
 * through the system content picker. onCreate registers the picker, and a picked image is decoded
 * into a bitmap and passed to the same view, so both sources report through the
 * QRCodeView.Delegate callbacks set in initFragment. The camera runs from onStart to onStop, and
 * the view is released in onDestroy. A non-empty result is only logged, while an empty one shows
 * an error toast.
 */
package com.dalvotia.network.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import butterknife.BindView
import butterknife.OnClick

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IAdvancedContract
import com.dalvotia.network.mvp.presenter.AdvancedPresenter
import com.dalvotia.network.ui.fragment.base.BaseFragment

import es.dmoral.toasty.Toasty

class ScanFragment : BaseFragment<AdvancedPresenter>(), IAdvancedContract.View, QRCodeView.Delegate {

    /**
     * Bound by ButterKnife, so it stays null until the layout is bound and every use goes through
     * a safe call.
     */
    @JvmField
    @BindView(R.id.zxingview)
    var mZXingView: ZXingView? = null

    /**
     * Flashlight state as last set by onLightClick; it is never read back from the camera, so it
     * starts false whatever the torch is doing.
     */
    var isOpen = false

    /**
     * 文件选择
     */
    private lateinit var selectPhoto: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化选择文件
        selectPhoto =
            registerForActivityResult(ActivityResultContracts.GetContent()) {
                // A null Uri means the picker was closed without a choice, and nothing is decoded.
                if (it != null) {
                    // The stream is closed by use. If the resolver gives no stream or the data is
                    // not a decodable image, bitmap is null and that null is still passed on to
                    // decodeQRCode.
                    val bitmap: Bitmap? =
                        requireActivity().contentResolver.openInputStream(
                            it
                        )?.use { stream -> BitmapFactory.decodeStream(stream) }
                    mZXingView?.decodeQRCode(bitmap)
                }
            }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injects this fragment through a component built on the app component, which is where
        // mPresenter comes from.
        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        mPresenter?.attachView(this)
        // Registers this fragment as the delegate, so scan results, camera errors and brightness
        // changes reach the overrides below.
        mZXingView?.setDelegate(this)
        updateUI()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan
    }

    private fun updateUI() {

    }

    /**
     * 闪光灯按钮点击事件
     */
    @OnClick(R.id.img_light)
    fun onLightClick() {
        // Toggles the flashlight: the first tap turns it on and sets isOpen to true, and the
        // second turns it off and sets it back to false.
        if (!isOpen) {
            isOpen = true
            mZXingView?.openFlashlight()
        } else {
            isOpen = false
            mZXingView?.closeFlashlight()
        }
    }

    /**
     * 打开文件选择
     */
    @OnClick(R.id.img_file)
    fun onFileClick() {
        selectPhoto.launch("image/*")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateUI()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start and pairs with stopCamera in onStop, so the preview only runs while
        // the fragment is visible.
        mZXingView?.startCamera()
        mZXingView?.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onDestroy() {
        // The scanning view is released before the fragment's own teardown.
        mZXingView?.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    override fun onStop() {
        mZXingView?.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // A null or empty string counts as a failed decode and shows the error toast.
        if (!result.isNullOrEmpty()) {
            LogUtil.e("二维码识别：$result")
        } else {
            Toasty.error(requireActivity(), "这个图片不是正确的二维码图片").show()
        }
    }

    override fun onScanQRCodeOpenCameraError() {
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态
        var tipText = mZXingView!!.scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            // The contains check stops the tip from being appended twice when several dark
            // readings arrive in a row.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView?.scanBoxView?.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // This keeps only the text before the first occurrence of the tip. For example,
                // "Scan" followed by the tip becomes "Scan".
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                mZXingView?.scanBoxView?.tipText = tipText
            }
        }
    }

    companion object {
        fun create(): ScanFragment {
            val fragment = ScanFragment()
            return fragment
        }
    }

}
