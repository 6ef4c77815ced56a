package com.dalvotia.network.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.dalvotia.network.AppConfig
import com.dalvotia.network.MyApp

/**
 * The app's values in the default SharedPreferences (the file MyApp's settings use too).
 */
@Suppress("DEPRECATION")
object PrefUtils {
    const val USER_TOKEN = "user_token"
    const val USER_LOGIN_DATA = "user_login_data"
    const val CURRENT_API_DOMAIN = "current_api_domain"
    const val ALL_API_DOMAIN = "all_api_domain"
    const val AD_CACHE = "ad_cache"
    const val CONFIG_CACHE = "config_cache"
    const val CONFIG_GFW_INFO = "config_gfw_info"
    const val CONFIG_GFW_CURRENT_USE = "config_gfw_current_use"
    const val CHANNEL_ALL = "channel_all"
    /** Prefix: FLAGS_PNG + flag is true once that flag's picture is downloaded. */
    const val FLAGS_PNG = "flags_png_"
    const val THEME = "theme"
    const val LANGUAGE = "language"
    private const val PROFILE_IDS = "profile_ids"
    private const val LAST_DATE = "last_date"

    /** Values of [theme]. */
    const val DARK = "dark"
    const val AMOLED_DARK = "amoled_dark"

    private val sp: SharedPreferences get() = getDefaultSp(MyApp.app)

    @JvmStatic
    fun getDefaultSp(context: Context?): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context ?: MyApp.app!!)

    /** Stores a String, Int, Boolean, Long or Float under [key] (anything else as its text). */
    @JvmStatic
    operator fun set(key: String, value: Any) = sp.edit().putValue(key, value).apply()

    @JvmStatic
    fun getToken(context: Context?): String = getDefaultSp(context).getString(USER_TOKEN, "") ?: ""

    @JvmStatic
    fun getUserLoginDataJson(): String? = sp.getString(USER_LOGIN_DATA, null)

    /** JSON list of the pay channels (pay/pay/channel/). */
    @JvmStatic
    fun getAllChannel(): String = sp.getString(CHANNEL_ALL, "") ?: ""

    /** JSON list of the cached ads and messages (ad/). */
    @JvmStatic
    val adCache: String get() = sp.getString(AD_CACHE, "") ?: ""

    /** The API domain in use (AppConfig.resetDomain stores it). */
    @JvmStatic
    val apiDomain: String get() = sp.getString(CURRENT_API_DOMAIN, AppConfig.DEFAULT_HOST) ?: AppConfig.DEFAULT_HOST

    /** The server's API domains, comma separated, without scheme (domains/). */
    @JvmStatic
    val allApiDomain: String get() = sp.getString(ALL_API_DOMAIN, "") ?: ""

    /** Version of the GFW list in use; 0 while none is downloaded. */
    @JvmStatic
    val gfwCurrentUse: Int get() = sp.getInt(CONFIG_GFW_CURRENT_USE, 0)

    @JvmStatic
    var theme: String?
        get() = sp.getString(THEME, null)
        set(value) = sp.edit().putString(THEME, value).apply()

    /** The app language: "zh", "en" or "system" (LanguageManager); null before one is chosen. */
    @JvmStatic
    var language: String?
        get() = sp.getString(LANGUAGE, null)
        set(value) = sp.edit().putString(LANGUAGE, value).apply()

    /** True once the picture of [flags] has been downloaded. */
    @JvmStatic
    fun getFlagPngState(flags: String?): Boolean = sp.getBoolean(FLAGS_PNG + flags, false)

    /** Adds a used node id to the history (each id once). */
    @JvmStatic
    fun addProfileId(context: Context, nodeId: String) {
        val ids = LinkedHashSet(getProfileIds(context))
        ids.add(nodeId)
        getDefaultSp(context).edit().putString(PROFILE_IDS, ids.joinToString(",")).apply()
    }

    /** The node ids in the history. */
    @JvmStatic
    fun getProfileIds(context: Context): List<String> {
        val saved = getDefaultSp(context).getString(PROFILE_IDS, "") ?: ""
        return saved.split(",").filter { it.isNotEmpty() }
    }

    /** The day of the last login report (MainFragment), e.g. "2024-05-01". */
    @JvmStatic
    fun getLastDate(context: Context): String? = getDefaultSp(context).getString(LAST_DATE, null)

    @JvmStatic
    fun putLastDate(context: Context, date: String) {
        getDefaultSp(context).edit().putString(LAST_DATE, date).apply()
    }
}

/** Puts a String, Int, Boolean, Long or Float under [key] (anything else as its text). */
fun SharedPreferences.Editor.putValue(key: String, value: Any): SharedPreferences.Editor = when (value) {
    is String -> putString(key, value)
    is Int -> putInt(key, value)
    is Boolean -> putBoolean(key, value)
    is Long -> putLong(key, value)
    is Float -> putFloat(key, value)
    else -> putString(key, value.toString())
}
