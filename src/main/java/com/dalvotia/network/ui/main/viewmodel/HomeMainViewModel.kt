/*
 * Backs the home screen's account, server list, notice and shop features. Most public methods
 * start one repository request through the inherited launch helper and write the response's data
 * into a matching MutableLiveData for the UI to observe. The server-list path decodes each
 * encrypted entry and parses it into a ProfileServer. It then converts the entries to Profile rows
 * and reconciles them with the stored profiles through the app's profile manager before publishing
 * the stored list. Latency checks bypass launch and run a PingTask on a plain thread, guarded by
 * the isPinging flag. Some results are also kept in AppData or cached as JSON through SPUtils.
 */
package com.dalvotia.network.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData

import com.github.shadowsocks.utils.AESOperator
import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.mvp.model.AdModel
import com.dalvotia.network.mvp.model.AppCenterBean
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.ChannelModel
import com.dalvotia.network.mvp.model.PayDataResponseModel
import com.dalvotia.network.mvp.model.Product
import com.dalvotia.network.mvp.model.ProfileServer
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.mvp.model.WaitTimeEntity
import com.dalvotia.network.database.Profile
import com.dalvotia.network.repository.ZLRepository
import com.dalvotia.network.ui.main.entity.VersionInfoEntity
import com.dalvotia.network.util.AppUtils
import com.dalvotia.network.util.LogUtils
import com.dalvotia.network.util.PingTask
import com.dalvotia.network.util.SPUtils
import okhttp3.RequestBody
import java.net.URLEncoder

class HomeMainViewModel : CommonViewModel() {
    /**
     * Created on first use, so a view model that never makes a request never builds the
     * repository.
     */
    private val repository by lazy { ZLRepository() }
    val couponsListData= MutableLiveData<Any>() //优惠券
    val createAccountData= MutableLiveData<BasicToken>() //创建用户凭证
    val codeResult=MutableLiveData<String>()  //验证码结果
    val smsData=MutableLiveData<String>()  //验证码
    val loginData=MutableLiveData<BasicToken>()  //登陆
    val resetPasswordData=MutableLiveData<String>()  //重置密码
    val scanLoginData=MutableLiveData<BasicToken>()  //扫码登陆
    val userInfoData=MutableLiveData<User>()  //用户信息
    val webLinkListData=MutableLiveData<List<AppCenterBean>>() //外部链接
    val versionInfo=MutableLiveData<VersionInfoEntity>()
    val versionStatus=MutableLiveData<Int>()

    /**
     * 获取优惠券
     */
    fun getProductsCoupon() {
        launch({ repository.getProductsCoupon()
        }, {
            couponsListData.value = it.data
        })
    }

    /**
     * 创建账号
     */
    fun createAccount(body: RequestBody) {
        launch({ repository.authCreateAccount(body) }, {
            createAccountData.value = it.data
        }
        )
    }

    /**
     * 验证码
     */
    fun  getCaptcha(body: RequestBody)
    {
        launch({ repository.getCaptcha(body) }, {
            codeResult.value = it.data
        },
            {
                // Falls back to a localized resource string when the failure carries no message,
                // so the user always sees some text.
                if (it.message != null) showToast(it.message.toString())
                else showToast(MyApp.app!!.getString(R.string.failed_send_code))
            }
        )
    }

    fun getSms(body: RequestBody)
    {
        launch({ repository.getSms(body) }, {
            smsData.value = it.data
        }
        )
    }

    /**
     * 登陆
     */
    fun  login(body: RequestBody)
    {
        launch({ repository.login(body) }, {
            loginData.value = it.data
        }
        )
    }

    /**
     * Publishes into loginData, the same LiveData as login, so one observer handles both results.
     */
    fun  userSure(body: RequestBody)
    {
        launch({ repository.userSure(body) }, {
            loginData.value = it.data
        }
        )
    }

    /**
     * 重置密码
     */
    fun  resetPassword(body: RequestBody)
    {
        launch({ repository.resetPassword(body) }, {
            resetPasswordData.value = it.data
        },)
    }

    /**
     * 扫码登陆
     */
    fun  scanQrcodeLogin(url:String)
    {
        // The scanned text is URL-encoded as UTF-8 before it goes into the query, so characters in
        // it cannot split the query. For example, "a?b=1&c" becomes "a%3Fb%3D1%26c".
        launch({ repository.scanQrcodeLogin("api/v5/scanqrcodelogin/?data=${URLEncoder.encode(url, "UTF-8")}") }, {
            scanLoginData.value= it.data
        },)

    }

    /**
     * 获取用户信息
     */
    fun  getUserInfo()
    {
        launch({ repository.getUserInfo() }, {
            userInfoData.value = it.data
            // The user is also stored globally in AppData.loggedUser, so code without this view
            // model can read it.
            AppData.loggedUser = it.data
            // The stored auth user is refreshed with the new user data only when one exists.
            if (AppData.authUser != null)
            {
                MyApp.app?.userInfoManager?.updateAuthUser(AppData.authUser!!, it.data)
            }
        }, isShowDialog = false, isShowToast = false)
    }

    fun getWebLink()
    {
        launch({ repository.getWebLink() }, {
            webLinkListData.value = it.data
        }, isShowDialog = false, isShowToast = false
        )
    }

    fun sendWebLinkData(id:String)
    {
        launch({ repository.sendWebLinkData("api/v5/commonwebsitedownloadinfo/?id=${id}") }, {

        }, isShowDialog = false, isShowToast = false
        )
    }

    fun getVersionInfo_2()
    {
        launch({ repository.getVersionInfo() }, {
            versionInfo.value = it.data
        }, {
            // Only the failure path writes versionStatus, and it writes 0. Success fills
            // versionInfo instead.
            versionStatus.value = 0
        }, isShowDialog = false, isShowToast = false)
    }

    //服务器列表
    val profileListData = MutableLiveData<List<Profile>>()
    val connectNodeIdData = MutableLiveData<WaitTimeEntity>()
    val connectNodeIdError = MutableLiveData<String>()

    /**
     * Syncs the stored profiles with the server list, then always publishes whatever the profile
     * manager holds afterwards. If the response data is null, the sync is skipped and the current
     * stored list is published unchanged.
     */
    fun getProfileList() {
        launch({ repository.getProfileList() }, {
            if (it.data != null) {
                // Snapshot of the stored profiles taken before any create, so the delete pass
                // below only sees profiles that existed before this refresh.
                val profileRemains = MyApp.app!!.profileManager!!.allProfiles
                val selectProfileId =
                    HashMap<Long?, Long?>()
                if (profileRemains != null) {
                    for (i in profileRemains.indices) {
                        selectProfileId.put(profileRemains[i].keyId, profileRemains[i].keyId)
                    }
                }
                val profileServerList = mutableListOf<ProfileServer>()
                // Each entry is decoded with AESOperator, and the result is parsed as JSON into a
                // ProfileServer.
                for (i in it.data.indices) {
                    val decode =
                        AESOperator.aesDecode(it.data[i])
                    profileServerList.add(Gson().fromJson(decode, ProfileServer::class.java))
                }
                LogUtil.e("解密数据：" + profileServerList.size)
                val profiles = AppUtils.convertProfile(profileServerList)
                LogUtil.e("解密封装数据：" + profiles?.size)
                var selectProfile = MyApp.app!!.currentProfile()
                var selectProfileStatus = true
                if (profiles != null) {
                    for (profile in profiles) {
                        // Every incoming profile gets the app's current route mode before it is
                        // saved.
                        profile.route = MyApp.app!!.profileMode()
                        if (selectProfileId.containsKey(profile.keyId)) {
                            profile.keyId = selectProfileId.get(profile.keyId)
                        }
                        // Only a profile with a positive keyId equal to the selected profile's
                        // keyId updates the selected row in place, which keeps its database id.
                        // Every other incoming profile is inserted as a new row, even if a stored
                        // profile has the same keyId.
                        if (profile.keyId == selectProfile?.keyId && profile.keyId!! > 0) {
                            if (selectProfile != null) {
                                //选中节点更新
                                selectProfile.host = profile.host
                                selectProfile.remotePort = profile.remotePort
                                selectProfile.protocol = profile.protocol
                                selectProfile.method = profile.method
                                selectProfile.obfs = profile.obfs
                                selectProfile.password = profile.password
                                selectProfile.obfs_param = profile.obfs_param
                                selectProfile.protocol_param = profile.protocol_param
                                selectProfile.name = profile.name
                                selectProfile.url_group = profile.url_group
                                selectProfile.flag = profile.flag
                                selectProfile.flag_image = profile.flag_image
                                selectProfile.elapsed = profile.elapsed
                                selectProfile.nodeId = profile.nodeId
                                selectProfile.bandUsed = profile.bandUsed
                                selectProfile.useGost = profile.useGost
                                selectProfile.gostLocalPort = profile.gostLocalPort
                                selectProfile.gostProtocol = profile.gostProtocol
                                selectProfile.gostServerPort = profile.gostServerPort
                                selectProfile.gostServerIp = profile.gostServerIp
                                selectProfile.loadNodes = profile.loadNodes
                                selectProfile.country = profile.country
                                selectProfile.vip = profile.vip
                                selectProfile.label = profile.label
                                selectProfile.udpdns = profile.udpdns
                                selectProfile.chinaNode = profile.chinaNode
                                selectProfile.region = profile.region
                                MyApp.app!!.profileManager!!.updateProfile(selectProfile!!)
                                // Marks that the selected profile was refreshed, so the delete
                                // pass below keeps it.
                                selectProfileStatus = false
                            }
                        } else {
                            MyApp.app!!.profileManager!!.createProfile(profile)
                        }
                    }
                    // Removes every profile from the earlier snapshot except the selected one,
                    // which survives only if it was refreshed. Example: stored A (keyId 5,
                    // selected) and B (keyId 7); the server returns 5 and 9. A is updated, 9 is
                    // created, and B is deleted.
                    profileRemains?.forEach {
                        if (it.id == selectProfile?.id) {
                            if (selectProfileStatus)
                                MyApp.app!!.profileManager!!.delProfile(it.id!!)
                        } else {
                            MyApp.app!!.profileManager!!.delProfile(it.id!!)
                        }
                    }
                }
            }
            val profiles = MyApp.app!!.profileManager!!.allProfiles
            val data = arrayListOf<Profile>()
            profiles?.let {
                data.addAll(it!!)
            }
            val profilesDataList = arrayListOf<Profile>()
            // A null or empty profile list is published as an empty list rather than null.
            if (!profiles.isNullOrEmpty()) {
                profilesDataList.addAll(profiles)
            }
            profileListData.value = profilesDataList

        }, isShowDialog = false, isShowToast = false)
    }

    /**
     * 节点链接
     */
    fun postConnect(nodeId: String, profileId: Long) {
        launch({ repository.postConnect(nodeId) }, {
            // Stamps the local profile id onto the response, so observers know which profile the
            // wait-time data belongs to.
            it.data?.profileId = profileId
            connectNodeIdData.value = it.data
        }, {
            // Uses postValue, which may be called from any thread.
            connectNodeIdError.postValue(it.message)
        })
    }

    fun postDisConnect() {
        launch({
            repository.postDisConnect()
        }, {

        }, isShowDialog = false, isShowToast = false)
    }

    //latency
    val pingResult = MutableLiveData<List<Profile>>()
    /**
     * Reentry guard: a second call while a ping run is active only logs and returns. The flag is
     * cleared in the completion callback.
     */
    var isPinging = false
    fun tcpPingAll() {
        if (isPinging) {
            LogUtil.e("isPinging:" + isPinging)
            return
        }
        val profiles = MyApp.app?.profileManager!!.allProfiles
        // With no stored profiles, the null or empty list is posted immediately and no thread is
        // started.
        if (profiles.isNullOrEmpty()) {
            pingResult.postValue(profiles)
            return
        }
        isPinging = true
        // PingTask runs on a new Thread started here, and reports back through OnTaskComplete.
        val task = PingTask(
            profiles,
            object : PingTask.OnTaskComplete {
                override fun onComplete(persistence: List<Profile>?) {
                    isPinging = false
                    LogUtil.e("PingTask.OnTaskComplete:" + System.currentTimeMillis())
                    persistence?.let {
                        // The returned profiles, presumably carrying the measured latencies, are
                        // written back through the profile manager before observers are told.
                        MyApp.app?.profileManager!!.updateProfiles(it)
                    }
                    // Posts the list read before the run, not the persistence list returned by the
                    // task.
                    pingResult.postValue(profiles)
                }
            })
        val th = Thread(task)
        th.start()
    }

    //消息通知列表
    val noticeListData = MutableLiveData<List<AdModel>>()
    val messageReadResult = MutableLiveData<Any>()

    fun getNoticeList() {
        launch({ repository.getAd() }, {
            if (!it.data.isNullOrEmpty()) {
                // Locally stored read-notice ids mark matching notices as read, because the server
                // data may not carry that state.
                val noticeReadList = SPUtils.getNoticeReadList()
                it.data?.forEach {
                    if (noticeReadList.contains(it.id)) {
                        it.read = true
                    }
                }
            }
            LogUtils.e("通知数据" + Gson().toJson(it.data))
            noticeListData.value = it.data
            // The cache is written only for a non-empty result, so an empty response never
            // overwrites earlier cached notices.
            if (!it.data.isNullOrEmpty()) {
                SPUtils.setNoticeList(Gson().toJson(it.data))
            }
        }, isShowDialog = false, isShowToast = false)
    }


    fun messageRead(id: String) {
        launch({ repository.messageRead(id) }, {
            messageReadResult.value = it.data
        }, isShowDialog = false, isShowToast = false)
    }

    //商品相关
    val productData = MutableLiveData<List<Product>>()
    val channelListData = MutableLiveData<List<ChannelModel>>()
    val paymentData = MutableLiveData<PayDataResponseModel>()
    val paymentResult = MutableLiveData<Int>()
    fun getProducts() {
        launch({ repository.getProducts() }, {
            productData.value = it.data
            // As with notices, only a non-empty product list replaces the JSON cached in SPUtils.
            if (!it.data.isNullOrEmpty()) {
                var productList = Gson().toJson(it.data)
                SPUtils.setProducts(productList)
            }
        }, isShowDialog = false, isShowToast = false)
    }

    fun getChannels() {
        launch({ repository.getChannels() }, {
            channelListData.value = it.data
            // Only a non-empty channel list is cached, so an empty response leaves the earlier
            // cache in place.
            if (!it.data.isNullOrEmpty()) {
                var channelList = Gson().toJson(it.data)
                SPUtils.setChannels(channelList)
            }
        }, isShowDialog = false, isShowToast = false)
    }

    fun payment(body: RequestBody) {
        // Only the dialog flag is turned off here, so toast handling keeps launch's default.
        launch({ repository.payment(body) }, {
            paymentData.value = it.data
        }, isShowDialog = false)
    }

    /**
     * The response data is ignored. Success posts 1 and any failure posts 0, so observers get a
     * simple paid or not-paid flag.
     */
    fun checkOrderStatus(body: RequestBody) {
        launch({ repository.checkOrderStatus(body) }, {
            paymentResult.value = 1
        }, {
            paymentResult.value = 0
        })
    }

    //获取关联邮箱
    val emailListData = MutableLiveData<List<String>>()

    fun getEmailList() {
        // The linked email addresses are published unchanged, using launch's default dialog and
        // toast handling.
        launch({ repository.getEmailList() }, {
            emailListData.value = it.data
        })
    }
}
