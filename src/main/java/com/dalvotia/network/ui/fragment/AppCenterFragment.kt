/*
 * Shows an app-center screen made of an auto-scrolling banner, a message strip and three lists of
 * apps, all filled by presenter callbacks. initFragment attaches the view to the presenter, builds
 * the pager and the three adapters, then asks the presenter for four data sets. Showing the
 * fragment again after it was hidden repeats those requests. The presenter answers through the
 * show methods, which trim each list and swap it into its adapter. Taps open a link through
 * ACTION_VIEW, open the in-app WebActivity, or open AppCenterHWActivity, with AppData.hwTypeData
 * carrying the chosen item.
 */
package com.dalvotia.network.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.dalvotia.network.AppConfig
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.common.GlideApp
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IAppCenterContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.presenter.AppCenterPresenter
import com.dalvotia.network.ui.activity.AppCenterHWActivity
import com.dalvotia.network.ui.activity.VPNMainActivity
import com.dalvotia.network.ui.activity.WebActivity
import com.dalvotia.network.ui.adapter.AppCenterAdapter
import com.dalvotia.network.ui.adapter.AppCenterQwAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.adapter.base.CatchableLinearLayoutManager
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.ui.widget.ADTextView
import com.dalvotia.network.ui.widget.ScrollViewPager

class AppCenterFragment : BaseFragment<AppCenterPresenter>(), IAppCenterContract.View {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state of its own.
         */
        fun create(): AppCenterFragment {
            return AppCenterFragment()
        }
    }

    /**
     * Vertical list filled from the record whose type matches the second type string checked in
     * showAppCenterInfo.
     */
    @JvmField
    @BindView(R.id.recycler_view)
    var recyclerViewView: RecyclerView? = null
    /**
     * Five-column grid that shows at most five items, so it holds one row.
     */
    @JvmField
    @BindView(R.id.recycler_qw)
    var recyclerViewQw: RecyclerView? = null
    /**
     * Five-column grid of overseas types that shows at most ten items, so it holds up to two rows.
     */
    @JvmField
    @BindView(R.id.recycler_hw)
    var recyclerViewHw: RecyclerView? = null
    @JvmField
    @BindView(R.id.tv_atv)
    var atv: ADTextView? = null
    /**
     * Becomes visible only when showMessage receives at least one record, and is set to GONE
     * otherwise.
     */
    @JvmField
    @BindView(R.id.ll_message)
    var llMessage: LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_qw)
    var tvQw: TextView? = null
    @JvmField
    @BindView(R.id.tv_hw)
    var tvHw: TextView? = null
    @JvmField
    @BindView(R.id.tv_view)
    var tvView: TextView? = null
    /**
     * Banner pager; it auto-scrolls only when showBanner has more than one item.
     */
    @JvmField
    @BindView(R.id.scrollViewPager)
    var viewPager: ScrollViewPager? = null

    /**
     * All three adapters are created in initRecyclerView. adapterQw and adapterHw share a class
     * but react to taps differently.
     */
    var adapterView: AppCenterAdapter? = null
    var adapterQw: AppCenterQwAdapter? = null
    var adapterHw: AppCenterQwAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_app_center
    }

    /**
     * The order matters: pagerAdapter and the adapters must exist before onReLoadData starts the
     * loads, because showBanner dereferences pagerAdapter with !!.
     */
    override fun initFragment(savedInstanceState: Bundle?) {
        if (mPresenter != null)
            mPresenter!!.attachView(this)
        initPager()
        initRecyclerView()
        onReLoadData()
    }

    /**
     * Only VPNMainActivity opens this page; under another host the tap does nothing.
     */
    @OnClick(R.id.tv_qw)
    fun onQwOnClick() {
        (activity as? VPNMainActivity)?.onFragmentViewOnClick(R.id.tv_qw)
    }

    private fun initRecyclerView() {
        // A span count of 5 matches the five-item cap in showAppCenterInfo.
        recyclerViewQw!!.layoutManager = GridLayoutManager(this.requireActivity(), 5)
        adapterQw = AppCenterQwAdapter(requireActivity(), this)
        adapterQw!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // If the adapter has no data, bean is null and the tap does nothing.
                val bean = adapterQw!!.data?.get(position)
                if (bean != null) {
                    val intent = Intent() //Intent就是我们想要执行的动作
                    intent.data = Uri.parse(bean.link) //获取路径
                    intent.action = Intent.ACTION_VIEW //动作，查看
                    // startActivity throws ActivityNotFoundException when no app can handle the
                    // link. The throw skips toOpenURL, so only a successful launch is reported to
                    // the presenter.
                    try {
                        this@AppCenterFragment.startActivity(intent) //执行动作
                        mPresenter?.toOpenURL(bean)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        })
        recyclerViewQw!!.adapter = adapterQw
        recyclerViewHw!!.layoutManager = GridLayoutManager(this.requireActivity(), 5)
        adapterHw = AppCenterQwAdapter(requireActivity(), this)
        adapterHw!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {

                val bean = adapterHw!!.data?.get(position)
                if (bean != null) {
                    //海外精品应用
                    AppData.hwTypeData = adapterHw!!.data?.get(position)
                    startActivity(
                        Intent(
                            this@AppCenterFragment.requireActivity(),
                            AppCenterHWActivity::class.java
                        )
                    )

                }
            }
        })
        recyclerViewHw!!.adapter = adapterHw
        recyclerViewView!!.layoutManager = CatchableLinearLayoutManager(this.requireActivity())
        adapterView = AppCenterAdapter(requireActivity(), this)
        adapterView!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // Only the download view inside a row opens the link; taps elsewhere in the row
                // are ignored.
                if (view.id == R.id.item_download) {
                    val bean = adapterView!!.data?.get(position)
                    if (bean != null) {
                        val intent = Intent() //Intent就是我们想要执行的动作
                        intent.data = Uri.parse(bean.link) //获取路径
                        intent.action = Intent.ACTION_VIEW  //动作，查看
                        try {
                            this@AppCenterFragment.startActivity(intent) //执行动作
                            mPresenter?.toOpenURL(bean)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        recyclerViewView!!.adapter = adapterView

    }

    /**
     * Called when the fragment is shown or hidden by a fragment transaction. Data is reloaded only
     * on becoming visible, so switching back to this page refreshes every section.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            this.onReLoadData()
        }
    }

    /**
     * Only starts the four loads. Each result comes back through its own show callback: the
     * banner, the message strip, the two app lists, and the overseas grid.
     */
    fun onReLoadData() {
        mPresenter?.loadAppCenterImageInfo()
        mPresenter?.loadAppCenterMessageInfo()
        mPresenter?.loadAppCenterInfo()
        mPresenter?.loadOverseasAppTypeInfo()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentComponent //如找不到该类,请编译一下项目
            .builder().appComponent(appComponent).fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun showActivityCenterInfo(records: java.util.ArrayList<ActivityCenterBean>) {

    }

    /**
     * Each record is routed by its type string, and records with any other type are ignored. For
     * example, 8 items of the first type show only the first 5, while 3 items are passed through
     * as the same list. If two records share a type, the later one replaces the earlier.
     */
    override fun showAppCenterInfo(records: java.util.ArrayList<AppCenterBean>) {
        records.forEach {
            if (it.type == "墙外精品应用") {
                if (it.data.size > 5) {
                    val list = ArrayList<AppCenterBeanData>()
                    for (i in 0 until 5) {
                        list.add(it.data[i])
                    }
                    adapterQw?.data = list
                    adapterQw?.notifyDataSetChanged()
                } else {
                    adapterQw?.data = it.data
                    adapterQw?.notifyDataSetChanged()
                }
            } else if (it.type == "热门下载") {
                adapterView?.data = it.data
                adapterView?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The list is capped at ten items, so 14 records show the first 10 and 7 records show all 7.
     */
    override fun showOverseasAppTypeInfo(records: ArrayList<AppCenterBeanData>) {
        if (records.size > 10) {
            val list = ArrayList<AppCenterBeanData>()
            for (i in 0 until 10) {
                list.add(records[i])
            }
            adapterHw?.data = list
            adapterHw?.notifyDataSetChanged()
        } else {
            adapterHw?.data = records
            adapterHw?.notifyDataSetChanged()
        }
    }

    private var bannerList: List<ActivityCenterBean>? = null
    private var pagerAdapter: BannerAdapter? = null

    /**
     * Needs initPager to have run first, because pagerAdapter is dereferenced with !!. With a
     * single banner the pager is not moved and never auto-scrolls. With more, it jumps to page 0
     * without animation before scrolling starts.
     */
    override fun showBanner(records: ArrayList<ActivityCenterBean>) {
        bannerList = records
        pagerAdapter!!.setData(bannerList!!)
        if (bannerList!!.size > 1) {
            viewPager?.setCurrentItem(0, false)
            viewPager?.startAutoScroll()
        }
    }

    /**
     * Each time this runs it replaces both the texts and the click listener. With an empty list
     * the whole strip is hidden.
     */
    override fun showMessage(records: ArrayList<ActivityCenterBean>) {
        if (records.size > 0) {
            llMessage?.visibility = View.VISIBLE
            atv?.setTexts(records)
            atv?.setOnItemClickListener { _, bean: ActivityCenterBean? ->
                if (!bean?.link.isNullOrBlank() && bean != null) {
                    if (bean.goto && URLUtil.isValidUrl(bean.link)) {
                        if (bean.app_open) {
                            val intent = Intent(activity, WebActivity::class.java)
                            intent.putExtra("to", "activity")
                            intent.putExtra("title", "")
                            intent.putExtra("link", bean.link)
                            startActivity(intent)
                        } else {
                            val intent = Intent() //Intent就是我们想要执行的动作
                            intent.data = Uri.parse(bean.link) //获取路径
                            intent.action = Intent.ACTION_VIEW  //动作，查看
                            activity?.startActivity(intent)
                        }
                    }
                }
            }
        } else llMessage?.visibility = View.GONE
    }

    private fun initPager() {
        // BannerAdapter receives the activity, so its startActivity calls run from an Activity
        // context.
        pagerAdapter = BannerAdapter(requireActivity())
        // Each setter returns the pager as a nullable value, so the chain stops quietly if the
        // view was not bound.
        viewPager?.setSlideBorderMode(1)
            ?.setInterval(2500)
            ?.setAutoScrollDurationFactor(4.0)
            ?.setAdapter(pagerAdapter)
        // Returns false for every event, including ACTION_UP, so the pager still handles all
        // touches itself.
        viewPager?.setOnTouchListener { _, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_UP -> return@setOnTouchListener false
            }
            false
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    bannerList!!.size
                } else if (position == bannerList!!.size - 0) {
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    /**
     * Builds one ImageView per banner in setData and reuses those views for the pager's pages.
     * Each view's tag holds its index into dataList.
     */
    class BannerAdapter(private val context: Context) : PagerAdapter(), View.OnClickListener {
        private var dataList: List<ActivityCenterBean>? = null
        private var imgList: MutableList<View>? = null

        fun setData(data: List<ActivityCenterBean>) {
            dataList = data
            // Clearing the old views means objects from the previous data set are no longer in
            // imgList, which getItemPosition relies on.
            if (this.imgList == null) this.imgList = ArrayList() else this.imgList!!.clear()
            val size = data.size
            for (i in 0 until size) {
                this.imgList!!.add(initImage(i, data[i].image))
            }
            notifyDataSetChanged()
        }

        /**
         * The tag stores the banner index for onClick. The image URL is API_HOST followed by the
         * given path. An empty or null path leaves the ImageView blank but still clickable.
         */
        fun initImage(index: Int, url: String?): View {
            val view = ImageView(context)
            view.tag = index
            if (!TextUtils.isEmpty(url))
                GlideApp.with(context)
                    .asDrawable()
                    .centerCrop()
                    .load(AppConfig.API_HOST + url)
                    .into(view)
            view.setOnClickListener(this)
            return view
        }

        override fun getCount(): Int {
            return if (this.imgList == null) 0 else this.imgList!!.size
        }

        /**
         * instantiateItem returns the page view itself, so comparing by identity is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * After setData rebuilds the views, the pager's old page objects are not in imgList. They
         * therefore get POSITION_NONE and are destroyed and created again on notifyDataSetChanged.
         */
        override fun getItemPosition(obj: Any): Int {
            return if (this.imgList?.contains(obj) == true) POSITION_UNCHANGED else POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The view comes from imgList, so position must be below getCount; the pager only asks
            // for positions in that range.
            container.addView(this.imgList!![position])
            return this.imgList!![position]
        }

        /**
         * The try block catches any exception, such as a failed cast of the tag, an index outside
         * dataList, or no activity found to handle the link. In each of those cases the tap only
         * prints a stack trace.
         */
        override fun onClick(view: View?) {
            try {
                val bean = dataList?.get(view?.tag as Int)
                if (!bean?.link.isNullOrBlank() && bean != null) {
                    // Applies the same rules as the message strip: the link must be non-blank,
                    // goto must be true and the URL must be valid, and app_open picks WebActivity
                    // over an external viewer.
                    if (bean.goto && URLUtil.isValidUrl(bean.link)) {
                        if (bean.app_open) {
                            val intent = Intent(context, WebActivity::class.java)
                            intent.putExtra("to", "activity")
                            intent.putExtra("title", "")
                            intent.putExtra("link", bean.link)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent() //Intent就是我们想要执行的动作
                            intent.data = Uri.parse(bean.link) //获取路径
                            intent.action = Intent.ACTION_VIEW //动作，查看
                            context.startActivity(intent) //执行动作
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
