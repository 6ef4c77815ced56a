/*
 * Gathers stateless Android helpers for theme and install-time queries, switching the app locale,
 * clipboard and soft-keyboard actions, deriving a device id, user checks, and turning server
 * descriptions into Profile records. Helpers that take no Context reach the application through
 * MyApp.app with a non-null assertion, so that reference must be set before they run. The only
 * state touched is outside this object: PrefUtils for theme and language, the process default
 * Locale, and the shared Resources configuration. updateAppLanguage feeds the saved language
 * through getLocale before either configuration update.
 */
package com.dalvotia.network.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.mvp.model.ProfileServer
import com.dalvotia.network.mvp.model.User
import es.dmoral.toasty.Toasty
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

object AppUtils {


    /**
     * True for both the plain dark and the AMOLED dark theme values; any other PrefUtils.theme
     * value, including an unset one, gives false.
     */
    val isNightMode: Boolean
        get() {

            if (PrefUtils.DARK == PrefUtils.theme) {
                return true
            }

            return if (PrefUtils.AMOLED_DARK == PrefUtils.theme) true else false

        }

    val firstInstallTime: Long
        get() {
            // Stays 0 when the package manager cannot find this app's own package, so callers see
            // 0 rather than an exception.
            var installTime: Long = 0
            try {
                installTime = MyApp.app!!.packageManager.getPackageInfo(MyApp.app!!.packageName, 0).firstInstallTime
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return installTime
        }

    fun checkApplicationEnabledSetting(context: Context, packageName: String): Boolean {
        val setting = context.packageManager.getApplicationEnabledSetting(packageName)
        // DEFAULT counts as enabled because a package the user never toggled reports that state.
        // The platform call throws IllegalArgumentException for a package that is not installed,
        // and that is not caught here.
        return setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED || setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
    }

    fun checkDownloadServiceEnabled(context: Context): Boolean {
        return checkApplicationEnabledSetting(context, DOWNLOAD_SERVICE_PACKAGE_NAME)
    }

    fun showDownloadServiceSetting(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:" + DOWNLOAD_SERVICE_PACKAGE_NAME)
            intent.data = uri
            // NEW_TASK lets a non-Activity context, such as the application, start the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
            // Fall back to the generic application list screen
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This second start is outside the try, so a device lacking this screen too will throw
            // to the caller.
            context.startActivity(intent)
        }

    }

    /**
     * Applies the saved app language to the context's resources.
     */
    fun updateAppLanguage(context: Context) {
        // A null saved language makes both update helpers throw on their non-null assertion.
        val language = PrefUtils.language
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            updateResources(context, language)
        // Runs on every API level, so on N and above the deprecated updateConfiguration path is
        // applied after updateResources.
        updateResourcesLegacy(context, language)
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String?) {
        val locale = getLocale(language!!)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        // This mutates the Configuration object owned by the context's Resources in place.
        configuration.setLocale(locale)
        context.createConfigurationContext(configuration)
    }


    private fun updateResourcesLegacy(context: Context, language: String?) {
        val locale = getLocale(language!!)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }


    /**
     * Splits on "-" and, given two or more parts, uses the first as language and the second, minus
     * its first "r", as country. For example "zh-rCN" gives Locale("zh", "CN"), while "en" takes
     * the else branch and gives Locale("en"). Any third part is ignored.
     */
    fun getLocale(language: String): Locale {
        val list = "-".toRegex().split(language.toString(), 0).dropLastWhile { it.isEmpty() }
        val arr = list.toTypedArray()

        val locale: Locale
        if (arr.size > 1) {
            locale = Locale(arr[0], arr[1].replaceFirst("r".toRegex(), ""))
        } else {
            locale = Locale(language)
        }
        return locale
    }

    fun copyToClipboard(context: Context, uri: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Creates a new text clip to put on the clipboard
        val clip = ClipData.newPlainText(context.getString(R.string.app_name), uri)
        clipboard.setPrimaryClip(clip)
        // The toast uses the application context, so it still shows if the passed context is
        // finishing.
        Toasty.success(MyApp.app!!, context.getString(R.string.success_copied)).show()
    }


    fun copy(context: Context, str: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, str))
        Toasty.success(MyApp.app!!, context.getString(R.string.success_copied)).show()

    }

    fun isLandscape(resources: Resources): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }


    fun showKeyboard(v: View, activity: Context) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 request a normal, non-forced show; the view usually needs focus for the keyboard
        // to appear.
        imm.showSoftInput(v, 0)
    }

    fun showKeyboard(v: View) {
        showKeyboard(v, v.context)
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token comes from the view's window, so any attached view in the window can be
        // passed, not only the focused one.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    fun isTrailUser(loggedUser: User): Boolean {

        return loggedUser.isTrial
    }


    /**
     * Hashes ANDROID_ID into a name-based (version 3) UUID, so the same device id always maps to
     * the same string. A missing or blank id, or the excluded value, leads to the early return of
     * "".
     */
    fun getUniqueID(context: Context): String {
        var idUUID: String? = null
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (id != null) {
            // Skip blank ids and the id shared by many emulators/devices
            if (id.isNotBlank() && "9774d56d682e549c" != id) {
                try {
                    val chartSet = Charset.forName("utf8")
                    idUUID = UUID.nameUUIDFromBytes(id.toByteArray(chartSet)).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        if (idUUID.isNullOrBlank()) {
            return ""
        }

        if (idUUID == null || idUUID.isBlank()) {
            idUUID = UUID.randomUUID().toString()
        }
        return idUUID
    }



    // Builds a pseudo device id from build properties and the serial number
    private fun getUUID(): String {
        val m_szDevIDShort = "35" +
                (Build.BOARD.length) % 10 + Build.BRAND.length % 10 + (if (Build.CPU_ABI != null) Build.CPU_ABI.length else 0) % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10
        val serial: String
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            serial = "serial"
            try {
                val deviceSerial = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Build.getSerial()
                } else {
                    Build.SERIAL
                }
                return UUID(m_szDevIDShort.hashCode().toLong(), deviceSerial.hashCode().toLong()).toString()
            } catch (exception: Exception) {

            }
        } else {
            serial = "unknown"
        }

        return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
    }

    fun isPremium(user: User?): Boolean {
        // Only vip equal to 1 counts as premium; a null user or any other vip value gives false.
        return   user != null && user.vip == 1

    }

    /**
     * Builds one Profile per server in input order, lowercasing host, protocol, method and obfs.
     * route and udpdns come from the app-wide settings rather than the server.
     */
    fun convertProfile(servers: List<ProfileServer>): ArrayList<Profile> {
        val profiles = ArrayList<Profile>()

        for (i in servers.indices) {
            val p = Profile()
            p.route = MyApp.app!!.profileMode()
            p.host = servers[i].ip.lowercase()
            p.remotePort = servers[i].port
            p.protocol = servers[i].protocol.lowercase()
            p.method = servers[i].method.lowercase()
            p.obfs = servers[i].obfs.lowercase()
            p.password = servers[i].passwd
            p.obfs_param = servers[i].obfsparam
            p.protocol_param = servers[i].protoparam
            p.name = servers[i].name
            p.vip = servers[i].vip
            p.flag = servers[i].flag
            p.bandUsed = servers[i].bandUsed
            p.nodeId = servers[i].node_id
            p.useGost = servers[i].isGost
            p.udpdns = MyApp.app!!.udpRelay()
            p.keyId = servers[i].id
            p.flag_image = servers[i].flag_image
            p.elapsed = servers[i].online
            if (servers[i].isGost) {
                // Gost nodes are reached through the local gost listener
                p.remotePort = 1083
                p.host = "127.0.0.1"
                p.gostLocalPort = p.remotePort
            }
            p.gostProtocol = servers[i].gostProtocol
            p.gostServerPort = servers[i].port
            p.gostServerIp = servers[i].ip.lowercase()
            p.loadNodes = servers[i].loadNodes
            p.vip = servers[i].vip
            p.label = servers[i].label
            p.chinaNode = servers[i].isChinaNode
            p.region = servers[i].region


            profiles.add(p)
        }

        return profiles
    }

    /**
     * Keeps the first profile for each keyId and preserves input order; for keyIds 5, 7, 5 the
     * result holds the first two profiles. Profiles whose keyId is null are reduced to the first
     * of them as well.
     */
    fun getSingeProfileList(list: ArrayList<Profile>): ArrayList<Profile> {
        val singleProfileList = ArrayList<Profile>()
        val keyIds = ArrayList<Long?>()

        for (profile in list) {
            if (keyIds.contains(profile.keyId)) {
                continue
            }
            singleProfileList.add(profile)
            keyIds.add(profile.keyId)
        }
        return singleProfileList
    }


    /**
     * Package name of the system download provider, used both for the enabled-state check and to
     * build the settings URI.
     */
    private const val DOWNLOAD_SERVICE_PACKAGE_NAME = "com.android.providers.downloads"
    /**
     * JvmStatic exposes this as a static method to Java callers. It asserts MyApp.app is non-null.
     */
    @JvmStatic
    fun getDataDir(): String {
        val context: Context = MyApp.app!!

        return context.getApplicationInfo().dataDir

    }
}
