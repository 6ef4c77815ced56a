/*
 * Keeps the stored proxy profiles in sync with the app's current settings and picks a profile to
 * connect to automatically. Inserts copy routing and app settings from an existing profile, and
 * add-only variants skip a profile when a stored one has the same name, host, port, credentials,
 * protocol, obfs, url group, url and method. Bulk updates call detach() first, load every row,
 * change one field on each and write them back in one transaction. Readers also detach first, so
 * they reload rows from the database instead of reusing cached entities. Two selectors choose
 * among the loaded profiles: one by a latency and bandwidth weight, one at random among the
 * lowest-latency entries.
 */
package com.dalvotia.network.database

import android.util.Log
import com.github.shadowsocks.utils.LogUtil
import com.google.gson.Gson
import com.dalvotia.network.AppConfig
import com.dalvotia.network.MyApp
import com.dalvotia.network.util.LogUtils

/**
 * All database access goes through the injected session's profileDao; on an error, most methods
 * log it, report it through MyApp.app.track and return a fallback instead of throwing.
 */
class ProfileManager(private val daoSession: DaoSession) {

    companion object {
        const val TAG = "ProfileManager"
    }

    /**
     * Invoked with the saved profile after each successful insert in createProfile, and in
     * createProfile_dr only when no duplicate exists; createProfile_sub never calls it.
     */
    var profileAddedListener: ((Profile) -> Any?)? = null

    /**
     * Maps nodeId to the last elapsed value seen; updateProfiles fills it on the app-wide
     * profileManager instance.
     */
    val elapsedMutableMap: MutableMap<Long, Long> = HashMap()

    /**
     * Always returns the profile object, even when the insert failed and the error was only
     * logged.
     */
    fun createProfile(profile: Profile? = null, oldProfile: Profile? = null): Profile {
        val p: Profile = profile ?: Profile()
        try {
            // Carries the old profile's routing, app, node and usage fields over so a replaced
            // profile keeps its settings.
            if (oldProfile != null) {
                p.route = oldProfile.route
                p.ipv6 = oldProfile.ipv6
                p.proxyApps = oldProfile.proxyApps
                p.bypass = oldProfile.bypass
                p.individual = oldProfile.individual
                p.udpdns = oldProfile.udpdns

                p.label = oldProfile.label
                p.nodeId = oldProfile.nodeId
                p.flag = oldProfile.flag
                p.flag_image = oldProfile.flag_image
                p.elapsed = oldProfile.elapsed
                p.keyId = oldProfile.keyId
                p.bandUsed = oldProfile.bandUsed
                p.country = oldProfile.country
                p.vip = oldProfile.vip
                // This overwrites the udpdns value copied just above, so udpdns comes from the
                // app's udpRelay() setting and not from oldProfile.
                p.udpdns = MyApp.app!!.udpRelay()
                p.chinaNode = oldProfile.chinaNode
                p.region = oldProfile.region
            }
            // The query has no ordering, so "last" is the last row in default query order. If that
            // row has userOrder 4, the new profile gets 5.
            val lastProfile = daoSession.profileDao.queryBuilder()
                .list()
                .lastOrNull()
            if (lastProfile != null) {
                p.userOrder = lastProfile.userOrder + 1
            } else {
                p.userOrder = 1
            }
            // insertOrReplace overwrites any existing row with the same key instead of failing.
            daoSession.profileDao.insertOrReplace(p)
            profileAddedListener?.invoke(p)
        } catch (ex: Exception) {
            Log.e(TAG, "addProfile", ex)
            MyApp.app!!.track(ex)
        }
        return p
    }

    /**
     * Forces id to 0 and takes its settings from the app's current profile, not from a
     * caller-supplied one.
     */
    fun createProfile_dr(profile: Profile? = null): Profile {
        val p: Profile = profile ?: Profile()
        p.id = 0
        try {
            val oldProfile = MyApp.app!!.currentProfile()
            if (oldProfile != null) {
                p.route = oldProfile.route
                p.ipv6 = oldProfile.ipv6
                p.proxyApps = oldProfile.proxyApps
                p.bypass = oldProfile.bypass
                p.individual = oldProfile.individual
                p.udpdns = oldProfile.udpdns
                p.dns = oldProfile.dns
                p.china_dns = oldProfile.china_dns
            }

            val lastProfile = daoSession.profileDao.queryBuilder()
                .list()
                .lastOrNull()
            // With an empty table, userOrder keeps whatever value the Profile already had; unlike
            // createProfile, it is not set to 1.
            if (lastProfile != null) {
                p.userOrder = lastProfile.userOrder + 1
            }
            //只在不存在相同节点时插入
            val isProfileNotExit = daoSession.profileDao.queryBuilder()
                .where(ProfileDao.Properties.Name.eq(p.name))
                .where(ProfileDao.Properties.Host.eq(p.host))
                .where(ProfileDao.Properties.RemotePort.eq(p.remotePort))
                .where(ProfileDao.Properties.Password.eq(p.password))
                .where(ProfileDao.Properties.Protocol.eq(p.protocol))
                .where(ProfileDao.Properties.Protocol_param.eq(p.protocol_param))
                .where(ProfileDao.Properties.Obfs.eq(p.obfs))
                .where(ProfileDao.Properties.Obfs_param.eq(p.obfs_param))
                .where(ProfileDao.Properties.Url_group.eq(p.url_group))
                .where(ProfileDao.Properties.Url.eq(p.url))
                .where(ProfileDao.Properties.Method.eq(p.method))
                .list()
                .firstOrNull()
            // The query above returns a match only if all eleven fields are equal, so a profile
            // that differs in any one of them is still inserted.
            if (isProfileNotExit == null) {
                daoSession.profileDao.insertOrReplace(p)
                profileAddedListener?.invoke(p)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "addProfile", ex)
            MyApp.app!!.track(ex)
        }
        return p
    }

    /**
     * Returns the id of an existing identical profile. A new insert, a failure and the exception
     * path all return 0L.
     */
    fun createProfile_sub(profile: Profile? = null): Long {
        val p: Profile = profile ?: Profile()
        p.id = 0
        try {
            val oldProfile = MyApp.app!!.currentProfile()
            if (oldProfile != null) {
                p.route = oldProfile.route
                p.ipv6 = oldProfile.ipv6
                p.proxyApps = oldProfile.proxyApps
                p.bypass = oldProfile.bypass
                p.individual = oldProfile.individual
                p.udpdns = oldProfile.udpdns
                p.dns = oldProfile.dns
                p.china_dns = oldProfile.china_dns
            }

            val lastProfile = daoSession.profileDao.queryBuilder()
                .list()
                .lastOrNull()
            if (lastProfile != null) {
                p.userOrder = lastProfile.userOrder + 1
            }
            //已存在相同节点时返回其 id，否则插入
            val isProfileNotExit = daoSession.profileDao.queryBuilder()
                .where(ProfileDao.Properties.Name.eq(p.name))
                .where(ProfileDao.Properties.Host.eq(p.host))
                .where(ProfileDao.Properties.RemotePort.eq(p.remotePort))
                .where(ProfileDao.Properties.Password.eq(p.password))
                .where(ProfileDao.Properties.Protocol.eq(p.protocol))
                .where(ProfileDao.Properties.Protocol_param.eq(p.protocol_param))
                .where(ProfileDao.Properties.Obfs.eq(p.obfs))
                .where(ProfileDao.Properties.Obfs_param.eq(p.obfs_param))
                .where(ProfileDao.Properties.Url_group.eq(p.url_group))
                .where(ProfileDao.Properties.Url.eq(p.url))
                .where(ProfileDao.Properties.Method.eq(p.method))
                .list()
                .firstOrNull()
            if (isProfileNotExit != null) {
                return isProfileNotExit.id
            } else {
                daoSession.profileDao.insertOrReplace(p)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "addProfile", ex)
            MyApp.app!!.track(ex)
        }
        return 0L
    }

    /**
     * update() writes the row that matches profile.id; false means the write threw.
     */
    fun updateProfile(profile: Profile): Boolean {
        return try {
            LogUtils.e("数据库更新信息" + profile.id)
            daoSession.profileDao.update(profile)
            true
        } catch (ex: Exception) {
            Log.e(TAG, "updateProfile失败", ex)
            MyApp.app!!.track(ex)
            false
        }
    }

    /**
     * detach() clears cached entities so loadAll reads current rows, and updateInTx then writes
     * every row in one transaction.
     */
    fun updateAllProfileRoute(value: String): Boolean {
        return try {
            detach()
            daoSession.profileDao.loadAll()?.let {
                it.map { profile ->
                    profile.route = value
                }
                daoSession.profileDao.updateInTx(it)
            }
            true
        } catch (ex: Exception) {
            Log.e(TAG, "updateProfile", ex)
            MyApp.app!!.track(ex)
            false
        }
    }

    /**
     * Sets the same per-app proxy flag and app list on every stored profile.
     */
    fun updateAllProfileUseApps(apps: String,enable:Boolean): Boolean {
        return try {
            detach()
            daoSession.profileDao.loadAll()?.let {
                it.map { profile ->
                    profile.proxyApps=enable
                    profile.individual = apps
                }
                daoSession.profileDao.updateInTx(it)
            }
            true
        } catch (ex: Exception) {
            Log.e(TAG, "updateProfile", ex)
            MyApp.app!!.track(ex)
            false
        }
    }

    /**
     * Only profiles whose nodeId is a key in value are changed; the others are rewritten with
     * their bandUsed left as it was.
     */
    fun updateAllProfileBandUsed(value: HashMap<Long, Float>): Boolean {
        return try {
            detach()
            daoSession.profileDao.loadAll()?.let {
                it.map { profile ->
                    if(value.containsKey(profile.nodeId)){
                        profile.bandUsed =value[profile.nodeId]
                    }
                }
                daoSession.profileDao.updateInTx(it)
            }
            true
        } catch (ex: Exception) {
            Log.e(TAG, "updateProfile", ex)
            MyApp.app!!.track(ex)
            false
        }
    }

    /**
     * Records each profile's elapsed time by nodeId before the batch write; a null nodeId or
     * elapsed throws, so the method returns false and writes nothing.
     */
    fun updateProfiles(list: List<Profile>): Boolean {
        return try {
            list.map {
                // The map written here belongs to the app-wide profileManager, which may be a
                // different object from this one.
                MyApp.app!!.profileManager!!.elapsedMutableMap[it.nodeId!!] = it.elapsed!!
            }
            daoSession.profileDao.updateInTx(list)
            true
        } catch (ex: Exception) {
            Log.e(TAG, "updateProfile", ex)
            MyApp.app!!.track(ex)
            false
        }
    }

    /**
     * Empties the DAO's identity scope, so later loads build new entities from the database
     * instead of returning cached ones.
     */
    fun detach() {
        daoSession.profileDao.detachAll()
    }

    fun getProfile(id: Long): Profile? {
        detach()
        // Ids of zero or less, a missing row and a load error all fall back to the first stored
        // profile.
        return if (id > 0) try {
            val profile = daoSession.profileDao.load(id)
            LogUtil.e(TAG, "profile: ${profile?.id},${profile?.route}")
            profile ?: getFirstProfile()
        } catch (ex: Exception) {
            Log.e(TAG, "getProfile profile", ex)
            MyApp.app!!.track(ex)
            getFirstProfile()
        } else {
            getFirstProfile()
        }
    }

    fun delProfile(id: Long): Boolean {
        return try {
            daoSession.profileDao.deleteByKey(id)
            true
        } catch (ex: Exception) {
            Log.e(TAG, "delProfile", ex)
            MyApp.app!!.track(ex)
            false
        }
    }


    /**
     * first() throws on an empty list, so an empty table ends in the catch block and returns null
     * after tracking the error.
     */
    fun getFirstProfile(): Profile? {
        return try {
            daoSession.profileDao.queryBuilder()
                .list().let {
                    it.first()
                }
        } catch (ex: Exception) {
            Log.e(TAG, "getFirstProfile", ex)
            MyApp.app!!.track(ex)
            null
        }
    }

    /**
     * Detaches first, then returns every profile sorted by ascending userOrder; null means the
     * query failed.
     */
    val allProfiles: List<Profile>? get() {
        detach()
        return try {
            daoSession.profileDao.queryBuilder().orderAsc(ProfileDao.Properties.UserOrder).list()
        } catch (ex: Exception) {
            Log.e(TAG, "getAllProfiles", ex)
            MyApp.app!!.track(ex)
            null
        }
    }

    /**
     * Returns only profiles whose url equals the argument exactly; null means the query failed.
     */
    fun getAllProfilesByUrl(url: String): List<Profile>? {
        return try {
            daoSession.profileDao.queryBuilder().where(ProfileDao.Properties.Url.eq(url)).list()
        } catch (ex: Exception) {
            Log.e(TAG, "getAllProfiles", ex)
            MyApp.app!!.track(ex)
            null
        }
    }

    fun getDefaultTestProfile(): Profile {

        val profile = Profile()

        profile.host = "node.example"
        profile.name = "新加坡移动高速-14test"
        profile.remotePort = 20718
        profile.password = "YOUR_PASSWORD"
        profile.method = "chacha20-ietf"
        profile.protocol = "auth_aes128_md5"
        profile.protocol_param = ""
        profile.obfs = "http_simple"
        profile.obfs_param ="apple.com"
        profile.url="node.example"

        // Existing profiles with this url are read before the insert, so the new profile itself is
        // not in this list.
        val profiles = getAllProfilesByUrl(profile.url!!)

        // createProfile is called without oldProfile, so none of its fields are copied.
        createProfile(profile)

        // Deletes only the first earlier match, so at most one older profile with the same url is
        // removed.
        if(!profiles.isNullOrEmpty()){
            profiles[0]?.id?.let { delProfile(it) }
        }

        return profile
    }

    /**
     * 根据 以下 公式计算出线路权重：
     * PING_WEIGHT_VALUE * (PING_WEIGHT_MAX - ping) / PING_WEIGHT_MAX + BANDUSED_WEIGHT_VALUE * (100 - BAND_USED) / 100
     */
    fun getAutoProfileId(isVip: Boolean): Int {
        LogUtil.e("是否vip线路：$isVip")
        detach()
        var nodeId = -1
        // Sorted by userOrder, so on a weight tie the profile that comes first keeps the choice.
        var profiles = allProfiles
        //排除 chinaNode 节点
        profiles = profiles?.filter {
            // Profiles whose chinaNode is not false are dropped before scoring.
            it.chinaNode==false
        }

        var chooseProfiles = profiles?.filter {
            it.vip == (if (isVip) 1 else 0)
        }

        // If no profile matches the requested vip level, all non-china profiles stay candidates.
        if(!chooseProfiles.isNullOrEmpty()){
            profiles=chooseProfiles
        }



        //最大权重
        var currentWeight = 0.0
        //当前节点权重
        var elapsedWeight = 0.0
        // An empty or null candidate list leaves nodeId at -1.
        if (profiles?.isNotEmpty() == true) {
            val maxIndex: Int
            maxIndex = profiles.size - 1

            for (index in 0..maxIndex) {
                // The latency weight is reset for each profile so an out-of-range elapsed scores 0
                // instead of the previous profile's value.
                elapsedWeight = 0.0
                val profile = profiles[index]
                //延迟低的权重高,如果不为空并且大于等于0
                if (profile.elapsed != null && profile.elapsed >= 0 && profile.elapsed.toFloat() <= AppConfig.PING_WEIGHT_MAX) {
                    // Applies only when elapsed is between 0 and PING_WEIGHT_MAX. At half of
                    // PING_WEIGHT_MAX the term equals half of PING_WEIGHT_VALUE, and at 0 it
                    // equals the full value.
                    elapsedWeight =
                        (AppConfig.PING_WEIGHT_VALUE * (AppConfig.PING_WEIGHT_MAX - profile.elapsed.toFloat()) / AppConfig.PING_WEIGHT_MAX).toDouble()
                }
                //流量用的少的权重高 bandUsed/100 已用
                val bandedWeight = AppConfig.BANDUSED_WEIGHT_VALUE * (100 - profile.bandUsed!!) / 100.0
                // bandUsed 40 adds 0.6 × BANDUSED_WEIGHT_VALUE; a null bandUsed throws, and
                // nothing in this method catches it.
                val currentWeightTemp = elapsedWeight + bandedWeight

                if (nodeId == -1) {
                    nodeId = profile.id!!.toInt()
                    currentWeight = currentWeightTemp
                } else {
                    // Strict greater-than, so the first of equally weighted profiles is kept.
                    if (currentWeightTemp > currentWeight) {
                        nodeId = profile.id!!.toInt()
                        currentWeight = currentWeightTemp
                    }
                }
                LogUtil.e(profile.name + "currentWeight:$currentWeightTemp,delay:${profile.elapsed},bandused:${profile.bandUsed},max:${currentWeight},index:${profile.nodeId},chinaNode:${profile.chinaNode}")
            }
        }
        // The result is the profile's database id as an Int, not its nodeId.
        return nodeId
    }

    /**
     * Unlike getAutoProfileId, this does not call detach() itself, though allProfiles does.
     */
    fun getAutoProfileIdRandom(isVip: Boolean, flag: String = ""): Int {
        LogUtil.e("是否vip线路：$isVip")
        var profiles = allProfiles
        //去掉大陆和中国的
        profiles = profiles?.filter {
            // Also drops profiles whose name contains the given text, ignoring case.
            !it.chinaNode && !it.name.contains("回国",true)
        }
        LogUtil.e("获取所有符合条件的：" + Gson().toJson(profiles?.map { it.id }))

        // 根据 flag 进一步筛选
        if (flag.isNotEmpty()) {
            // An empty flag means no flag filter.
            profiles = profiles?.filter { it.flag == flag }
        }
        LogUtil.e("根据 flag 进一步筛选：" + Gson().toJson(profiles?.map { it.id }))

        // 如果不是VIP，过滤出非 VIP 的列表
        if (!isVip) {
            // VIP callers keep both vip and non-VIP profiles; other callers keep only vip == 0.
            profiles = profiles?.filter { it.vip == 0 }
        }

        LogUtil.e("筛选 VIP 或非 VIP 的列表：" + Gson().toJson(profiles?.map { it.id }) + "}")

        if (profiles == null) {
            return -1
        }
        // 在延迟最小的线路中随机选一条
        val minElapsed = profiles.minOfOrNull { it.elapsed }
        // minOfOrNull gives null for an empty list, so no candidates returns -1.
        if (minElapsed != null) {
            // Every profile tied at the minimum elapsed can be picked, each with equal chance.
            val randomProfile = profiles.filter {
                it.elapsed == minElapsed
            }.random()
            LogUtil.e("选中线路：${randomProfile.name}----人数--${randomProfile.elapsed}")
            return randomProfile.id.toInt()
        }
        return -1
    }

    /**
     * Writes the same udpdns value to every stored profile in one transaction.
     */
    fun updateAllProfileUdpRelay(udpRelay: Boolean): Boolean {
        return try {
            detach()
            daoSession.profileDao.loadAll()?.let {
                it.map { profile ->
                    profile.udpdns = udpRelay
                }
                daoSession.profileDao.updateInTx(it)
            }
            true
        } catch (ex: Exception) {
            Log.e(TAG, "updateProfile", ex)
            MyApp.app!!.track(ex)
            false
        }
    }


}
