/*
 * Lists messages (AdModel items) through ListFragment and opens a tapped message in WebActivity.
 * initFragment runs the base setup, attaches the presenter and asks it to refresh. showMessages
 * puts the results into the adapter and tells VPNMainActivity to update its new-item indicator.
 * Taps and onReadAllClick mark items as read in memory and hand the whole list to readAll. Showing
 * the fragment again calls loadMessages, not refreshMessages.
 */
package com.dalvotia.network.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil

import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IMessageContract
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.presenter.MessagePresenter
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.adapter.MessageListAdapter
import com.dalvotia.network.ui.fragment.base.ListFragment

/**
 *  消息
 */
class MessageFragment : ListFragment<MessagePresenter, MessageListAdapter>(),
    IMessageContract.View {

    companion object {

        fun create(): MessageFragment {
            return MessageFragment()
        }
    }


    /**
     * The reload hook from ListFragment uses the same refreshMessages call as the first load.
     */
    override fun onReLoadData() {
        mPresenter?.refreshMessages()
    }

    override fun initFragment(savedInstanceState: Bundle?) {
        super.initFragment(savedInstanceState)
        mPresenter?.attachView(this)
        mPresenter?.refreshMessages()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

        DaggerFragmentComponent
            .builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns an empty string as the empty-list tip.
     */
    override fun getEmptyTip(): String = ""

    override fun onItemClick(position: Int, view: View) {
        val adModel = adapter?.data?.get(position)
        // The tapped item is marked read before the list is passed to readAll, so that call
        // includes it.
        adModel?.read = true
        adapter?.data?.let { mPresenter?.readAll(it) }
        val link = adModel?.msgLink
        // 链接为空时在web页面中展示文本内容
        if (link.isNullOrBlank()) {
            val intent = Intent(requireContext(), WebActivity::class.java)
            // The "to" extra selects the WebActivity mode. "text" carries the contents and title,
            // while "link" below carries the URL. A link that is not blank but not a valid URL
            // opens nothing, yet the item stays marked read.
            intent.putExtra("to", "text")
            intent.putExtra("contents", adModel?.contents)
            intent.putExtra("title", adModel?.title)
            startActivity(intent)
        } else if (URLUtil.isValidUrl(adModel?.msgLink)) {
            // 链接合法时在web页面中打开链接
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("to", "link")
            intent.putExtra("link", adModel?.msgLink)
            startActivity(intent)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            mPresenter?.loadMessages()
        }
    }

    override fun showMessages(messages: ArrayList<AdModel>) {
        adapter?.setData(messages)
        postNotifyDataSetChanged()

        // 刷新页面的时候，去通知主页，更新提示
        val mainActivity = activity as? VPNMainActivity
        mainActivity?.onUpdateNewItem()
    }

    fun onReadAllClick(){
        // onEach marks every item read and returns the same list for readAll. If the adapter or
        // its data is null, readAll is not called.
        adapter?.data?.onEach { adModel ->
            adModel.read = true
        }?.let { mPresenter?.readAll(it) }
    }
}
