package com.dalvotia.network

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.dalvotia.network.util.PrefUtils
import com.hjq.language.MultiLanguages
import java.util.Locale

/**
 * The app language: "zh", "en" or "system" (follow the phone). The choice is kept in the default
 * SharedPreferences (PrefUtils.LANGUAGE) and applied through MultiLanguages.
 */
object LanguageManager {
    const val ZH = "zh"
    const val EN = "en"
    const val SYSTEM = "system"

    /** True until a language has been chosen once. */
    @JvmStatic
    fun needInitLanguage(context: Context): Boolean =
        PrefUtils.getDefaultSp(context).getString(PrefUtils.LANGUAGE, null).isNullOrEmpty()

    /** The chosen language ("zh", "en" or "system"); "system" while none is chosen. */
    @JvmStatic
    fun getLanguage(context: Context): String =
        PrefUtils.getDefaultSp(context).getString(PrefUtils.LANGUAGE, null)?.takeIf { it.isNotEmpty() } ?: SYSTEM

    /**
     * Saves [language] and makes it the app language. An activity passed in is recreated so it
     * shows the new language at once.
     */
    @JvmStatic
    fun setLanguage(context: Context, language: String) {
        val old = getLanguage(context)
        PrefUtils.getDefaultSp(context).edit().putString(PrefUtils.LANGUAGE, language).apply()
        MultiLanguages.setAppLanguage(context, toLocale(context, language))
        if (context is Activity && old != language) {
            context.recreate()
        }
    }

    /** The value of the "language" request header: "zh" or "en". */
    @JvmStatic
    fun getLanguageHeader(context: Context?): String {
        val ctx = context ?: MyApp.app ?: return ZH
        val language = getLanguage(ctx)
        if (language != SYSTEM) return language
        return if (toLocale(ctx, SYSTEM).language == Locale.CHINESE.language) ZH else EN
    }

    /** Applies the chosen language to [context]'s resources (an activity's, as it attaches). */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun updateConfiguration(context: Context) {
        val locale = toLocale(context, getLanguage(context))
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun toLocale(context: Context, language: String): Locale = when (language) {
        ZH -> Locale.SIMPLIFIED_CHINESE
        EN -> Locale.ENGLISH
        else -> MultiLanguages.getSystemLanguage(context)
    }
}
