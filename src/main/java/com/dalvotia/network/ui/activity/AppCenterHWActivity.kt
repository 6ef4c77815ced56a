/*
 * Shows the overseas apps for the type held in AppData.hwTypeData, fetched through
 * AppCenterPresenter, and opens an entry's link in another app when it is tapped. initActivity
 * sets up the status bar, title and back button, then builds the list and adapter before
 * onReLoadData asks the presenter for data. That order means the adapter already exists when
 * showOverseasAppTypeInfo delivers the records. Of the view callbacks, only
 * showOverseasAppTypeInfo does anything here.
 */
package com.dalvotia.network.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.gyf.immersionbar.ImmersionBar
import com.dalvotia.network.AppData
import com.dalvotia.network.R
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerActivityComponent
import com.dalvotia.network.mvp.contract.IAppCenterContract
import com.dalvotia.network.mvp.model.ActivityCenterBean
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.AppCenterBeanData
import com.dalvotia.network.mvp.presenter.AppCenterPresenter
import com.dalvotia.network.ui.activity.base.BaseActivity
import com.dalvotia.network.ui.adapter.AppNewCenterAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.adapter.base.CatchableLinearLayoutManager

/**
 * 应用海外
 */
class AppCenterHWActivity : BaseActivity<AppCenterPresenter>(), IAppCenterContract.View {
    @BindView(R.id.toolbar_app_center)
    @JvmField
    var mToolbar: Toolbar? = null

    @BindView(R.id.toolbar_img_back)
    @JvmField
    var mImageBack: ImageView? = null

    @BindView(R.id.toolbar_tv_title)
    @JvmField
    var mTitle: TextView? = null

    @BindView(R.id.recycler_view)
    @JvmField
    var recyclerViewView: RecyclerView? = null

    @BindView(R.id.tv_view)
    @JvmField
    var tvView: TextView? = null

    /**
     * Created in initRecyclerView and null before then, so the presenter callback uses safe calls
     * on it.
     */
    var adapterView: AppNewCenterAdapter? = null
    /**
     * Id of the overseas type last requested, or -1 when AppData.hwTypeData is null.
     */
    var typeId = 0

    private fun initRecyclerView() {
        recyclerViewView!!.layoutManager = CatchableLinearLayoutManager(this)
        adapterView = AppNewCenterAdapter(this)
        adapterView!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // The position indexes the adapter's current data; if getData returns null the
                // item is null and the tap is ignored.
                val item: AppCenterBeanData? = adapterView!!.getData()?.get(position)
                if (item != null) {
                    val intent = Intent()
                    intent.data = Uri.parse(item.link)
                    intent.action = Intent.ACTION_VIEW
                    try {
                        startActivity(intent)
                        // The open is reported only after startActivity returns; if no app can
                        // open the link, the exception skips this call as well.
                        mPresenter?.toOpenURL(item)
                    } catch (e: ActivityNotFoundException) {
                        // No app can open this link; the tap does nothing.
                    }
                }
            }
        })

        recyclerViewView!!.adapter = adapterView
    }

    fun onReLoadData() {
        val item = AppData.hwTypeData
        tvView?.text = item?.name
        // For example, a null hwTypeData leaves the label text null and sends -1 to the presenter.
        typeId = item?.id ?: -1

        mPresenter?.loadAppCenterOverseasInfo(typeId)
    }

    override fun showOverseasAppTypeInfo(records: ArrayList<AppCenterBeanData>) {
        // Replaces the whole list and then redraws every row, so each call shows only the latest
        // records.
        adapterView?.setData(records)
        adapterView?.notifyDataSetChanged()
    }

    /**
     * Callbacks from the shared contract that this screen leaves empty.
     */
    override fun showAppCenterInfo(records: ArrayList<AppCenterBean>) {}

    override fun showBanner(records: ArrayList<ActivityCenterBean>) {}

    override fun showMessage(records: ArrayList<ActivityCenterBean>) {}

    override fun showActivityCenterInfo(records: ArrayList<ActivityCenterBean>) {}

    override fun settingContentView() {
        mPresenter?.attachView(this)
        setContentView(R.layout.fragment_list_app_center)
    }

    override fun initActivity() {
        mPresenter?.attachView(this)

        val barConfig = ImmersionBar.with(this, false)
        barConfig.statusBarDarkFont(false)
        // Lets ImmersionBar adjust the toolbar so it sits below the status bar.
        barConfig.titleBar(mToolbar)
        barConfig.init()

        mTitle?.text = "应用中心"

        // Back leaves the screen through the project's doubleClick extension rather than a plain
        // click listener.
        mImageBack?.doubleClick {
            finish()
        }

        // Must come before onReLoadData so that adapterView is set when results arrive.
        initRecyclerView()
        onReLoadData()

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app-wide one and injects this activity's
        // dependencies.
        DaggerActivityComponent
            .builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

}
