/*
 * Base for presenter-driven activities: it allows creation only with a logged-in session, builds
 * the activity in a fixed order, and keeps instance state and presenter state in step with the
 * lifecycle. onCreate injects dependencies, restores saved fields for itself and for AppData, sets
 * the content view, binds views, and only then tells the presenter the view is ready. onResume
 * records the activity in a shared companion reference, which onDestroy clears. A single
 * non-cancelable progress dialog is created on first use and reused.
 */
package com.dalvotia.network.ui.activity.base

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.thirtydegreesray.dataautoaccess.DataAutoAccess
import com.dalvotia.network.AppData
import com.dalvotia.network.LanguageManager
import com.dalvotia.network.MyApp
import com.dalvotia.network.database.DaoSession
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.mvp.contract.base.IBaseContract
import com.dalvotia.network.ui.activity.AppCenterHWActivity
import com.dalvotia.network.ui.activity.LoginActivity
import com.dalvotia.network.ui.activity.SplashActivity
import com.dalvotia.network.ui.activity.VPNMainActivity
import es.dmoral.toasty.Toasty
import javax.inject.Inject

abstract class BaseActivity<P : IBaseContract.Presenter<*>> : AppCompatActivity(), IBaseContract.View {

    companion object {
        /**
         * Holds the last resumed activity; getCurActivity throws NullPointerException when it is
         * unset, for example before the first onResume or after that activity is destroyed.
         */
        private var curActivityRef: BaseActivity<*>? = null

        fun getCurActivity(): BaseActivity<*> {
            return curActivityRef!!
        }
    }

    @JvmField
    @Inject
    var mPresenter: P? = null
    private var mProgressDialog: ProgressDialog? = null

    open val appApplication: MyApp
        get() = application as MyApp

    open val appComponent: AppComponent
        get() = appApplication.appComponent!!

    protected val daoSession: DaoSession
        get() = appComponent.daoSession

    open val activity: BaseActivity<*>
        get() = this

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The locale is applied to this activity's configuration right after the base context is
        // attached.
        LanguageManager.updateConfiguration(this)
        MyApp.app?.initDefaultHeaderInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screens other than the four listed need both authUser and loggedUser. Otherwise the
        // whole task is finished and SplashActivity is started, without setting any content view.
        if ((AppData.authUser != null && AppData.loggedUser != null) || this.javaClass == SplashActivity::class.java || this.javaClass == LoginActivity::class.java || this.javaClass == VPNMainActivity::class.java || this.javaClass == AppCenterHWActivity::class.java ) {
            // mPresenter is read on the following lines, so injection must happen inside
            // setupActivityComponent before anything else.
            setupActivityComponent(appComponent)
            DataAutoAccess.getData(this, savedInstanceState)
            // On first launch there is no saved state, so the presenter receives the intent extras
            // instead.
            mPresenter?.onRestoreInstanceState(savedInstanceState ?: intent.extras)
            // Saved state combined with a null authUser means AppData has lost its fields, so they
            // are read back from the bundle written in onSaveInstanceState.
            if (savedInstanceState != null && AppData.authUser == null) {
                DataAutoAccess.getData(AppData, savedInstanceState)
            }
            settingContentView()
            ButterKnife.bind(this)
            initActivity()
            initView(savedInstanceState)
            mPresenter?.onViewInitialized()
        } else {
            finishAffinity()
            startActivity(Intent(this, SplashActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mProgressDialog?.dismiss()
        // The shared reference is cleared only if a newer activity has not already replaced it in
        // onResume.
        if (curActivityRef === this) {
            curActivityRef = null
        }
        if (mPresenter != null) {
            mPresenter!!.detachView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        DataAutoAccess.saveData(this, outState)
        DataAutoAccess.saveData(AppData, outState)
        mPresenter?.onSaveInstanceState(outState)
    }

    override fun showProgressDialog(content: String) {
        getProgressDialog(content)
        mProgressDialog?.show()
    }

    override fun dismissProgressDialog() {
        mProgressDialog?.dismiss()
    }

    override fun updateBadge() {

    }

    /**
     * Creates one dialog per activity on first call; later calls only update its message.
     */
    override fun getProgressDialog(content: String): ProgressDialog {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog!!.setCancelable(false)
        }
        mProgressDialog!!.setMessage(content)
        return mProgressDialog as ProgressDialog
    }

    override fun showErrorToast(message: String) {
        Toasty.error(activity, message).show()
    }

    override fun showInfoToast(message: String) {
        Toasty.info(activity, message).show()
    }

    override fun onResume() {
        super.onResume()
        BaseActivity.curActivityRef = activity
    }

    abstract fun initActivity()
    open fun initView(savedInstanceState: Bundle?) {}
    abstract fun settingContentView()
    abstract fun setupActivityComponent(appComponent: AppComponent)

    open fun delayFinish() = delayFinish(1000)
    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the main thread.
     */
    open fun delayFinish(mills: Int) {
        Handler().postDelayed({ finish() }, mills.toLong())
    }
}
