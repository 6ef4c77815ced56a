/*
 * Keeps the logged-in user's token and account details in the auth user table and mirrors them
 * into AppData and preference storage. saveAuthUser replaces any stored auth user with one built
 * from a token response, while updateAuthUser writes changed account fields into an existing
 * record. Both detach the DAO's cached auth users afterwards and store the token in PrefUtils and
 * SPUtils only when it is non-empty. Every database call goes through the DaoSession given to the
 * constructor.
 */
package com.dalvotia.network.database

import com.github.shadowsocks.utils.LogUtil
import com.dalvotia.network.AppData
import com.dalvotia.network.mvp.model.BasicToken
import com.dalvotia.network.mvp.model.User
import com.dalvotia.network.util.LogUtils
import com.dalvotia.network.util.PrefUtils
import com.dalvotia.network.util.SPUtils

import java.util.Date

class UserInfoManager {

    companion object {
        const val TAG = "UserInfoManager"
    }

    private val daoSession: DaoSession

    constructor(daoSession: DaoSession) {
        this.daoSession = daoSession
    }

    fun detach() {
        daoSession.profileDao.detachAll()
    }

    fun saveAuthUser(basicToken: BasicToken) {
        // Deleting all rows before the insert keeps at most one auth user stored.
        daoSession?.authUserDao?.deleteAll()
        val authUser = AuthUser()
        authUser.authTime = Date()
        authUser.expireIn = (basicToken.expiredIn)
        authUser.token = (basicToken.token)
        // If the response has no user, only time, expiry and token are set, and AppData.loggedUser
        // becomes null.
        basicToken.user?.let {
            authUser.id = (it.id)
            authUser.expiredDate = (it.expiredDate)
            authUser.subUrl = (it.subUrl)
            authUser.username = (it.username)
            authUser.status = (it.status)
            authUser.vip = (it.vip)
            authUser.isTrial = (it.isTrial)
            authUser.email=(it.email)
            authUser.inviteBy=(it.inviteBy)
            authUser.inviteCode=(it.inviteCode)
            authUser.inviteUrl=(it.inviteUrl)
        }
        daoSession.authUserDao.insert(authUser)
        AppData.authUser = authUser
        AppData.loggedUser = basicToken.user

        daoSession?.authUserDao?.detachAll()
        // An empty token is not written, so the preferences keep whatever token was stored before.
        if (basicToken.token.length > 0) {
            LogUtils.e("token is set")
            PrefUtils.set(PrefUtils.USER_TOKEN,basicToken.token)
            SPUtils.setToken(basicToken.token)
        }
        LogUtils.e(TAG, "token saved, data:" + authUser.getExpiredDate())
    }


    /**
     * With user left null, no fields change, yet AppData.loggedUser is still set to null and the
     * stored token is re-saved.
     */
    fun updateAuthUser(authUser: AuthUser,user: User?=null) {
        user?.let {
            authUser.id = (it.id)
            authUser.expiredDate = (it.expiredDate)
            authUser.subUrl = (it.subUrl)
            authUser.username = (it.username)
            authUser.status = (it.status)
            authUser.vip = (it.vip)
            authUser.isTrial = (it.isTrial)
            authUser.email=(it.email)
            authUser.inviteBy=(it.inviteBy)
            authUser.inviteCode=(it.inviteCode)
            authUser.inviteUrl=(it.inviteUrl)
        }
        daoSession.authUserDao.update(authUser)
        AppData.authUser = authUser
        AppData.loggedUser = user

        daoSession?.authUserDao?.detachAll()
        val token=authUser.getToken()
        if (token != null && token.length > 0) {
            LogUtil.e("token is set")
            PrefUtils.set(PrefUtils.USER_TOKEN,token)
            SPUtils.setToken(token)
        }

    }
}
