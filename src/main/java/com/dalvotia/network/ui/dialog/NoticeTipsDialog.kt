/*
 * Shows a notice dialog with a title, content text and a single confirm button, set up through
 * chained setters. The setters only store strings, and initData copies them into the views during
 * onCreate, so they must be called before the dialog is first shown for the values to appear.
 * Confirm dismisses the dialog and then passes it to the optional BaseTipsListener.
 */
package com.dalvotia.network.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dalvotia.network.R

class NoticeTipsDialog(
    context: Context,
    private val listener: BaseTipsListener? = null
) : Dialog(context) {

    /** 头部标题 */
    @JvmField
    @BindView(R.id.tv_title)
    var mTvTitle: TextView? = null

    /** 内容提示 */
    @JvmField
    @BindView(R.id.tv_content)
    var mTvContent: TextView? = null

    /** 确定 */
    @JvmField
    @BindView(R.id.tv_confirm)
    var mTvConfirm: TextView? = null

    //data
    private var mTitle: String = ""
    private var mContent: String = ""
    private var mLeft: String = ""
    private var mRight: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notice_tips)
        ButterKnife.bind(this)
        initData()
    }

    private fun initData() {
        // An empty title leaves the layout's own title text, while the content is always assigned,
        // even when empty.
        if (mTitle.isNotEmpty()) {
            mTvTitle?.text = mTitle
        }
        mTvContent?.text = mContent
    }

    /**
     * A call with a String argument picks this overload over Dialog.setTitle(CharSequence), so it
     * only stores the value for initData. It returns this for chaining, e.g.
     * NoticeTipsDialog(ctx).setTitle(t).setContent(c).show().
     */
    fun setTitle(title: String): NoticeTipsDialog {
        mTitle = title
        return this
    }

    fun setContent(content: String): NoticeTipsDialog {
        mContent = content
        return this
    }

    fun setLeft(left: String): NoticeTipsDialog {
        mLeft = left
        return this
    }

    fun setRight(right: String): NoticeTipsDialog {
        mRight = right
        return this
    }

    @OnClick(R.id.tv_confirm)
    fun onConfirmOnClick() {
        dismiss()
        listener?.onConfirm(this)
    }

    interface BaseTipsListener {
        fun onConfirm(dialog: NoticeTipsDialog)
    }
}
