// Stand-in for the MultiLanguages library (com.hjq.language, not served here): keeps the chosen app language in
// SharedPreferences and applies its Locale to the contexts' configuration.
package com.hjq.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

object MultiLanguages {

    private const val PREFS_NAME = "language_setting"
    private const val KEY_LANGUAGE = "key_language"
    private const val KEY_COUNTRY = "key_country"

    private var application: Application? = null

    /** Applies the saved language (if one is set) to the application's resources. */
    @JvmStatic
    fun init(application: Application) {
        this.application = application
        savedLocale(application)?.let { applyLocale(application, it) }
    }

    /** Returns [context] as it is, or wrapped in a configuration with the saved language when one is set. */
    @JvmStatic
    fun attach(context: Context?): Context? {
        if (context == null) return null
        val locale = savedLocale(context) ?: return context
        val config = Configuration(context.resources.configuration)
        if (config.locales[0] == locale) return context
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        return context.createConfigurationContext(config)
    }

    /** Saves [newLocale] as the app language and applies it; returns true when the language changed. */
    @JvmStatic
    fun setAppLanguage(context: Context, newLocale: Locale): Boolean {
        val changed = getAppLanguage(context) != newLocale
        prefs(context).edit()
            .putString(KEY_LANGUAGE, newLocale.language)
            .putString(KEY_COUNTRY, newLocale.country)
            .apply()
        applyLocale(context, newLocale)
        application?.let { if (it !== context) applyLocale(it, newLocale) }
        return changed
    }

    /** The saved app language, or the system language when none is saved. */
    @JvmStatic
    fun getAppLanguage(context: Context): Locale = savedLocale(context) ?: getSystemLanguage(context)

    @JvmStatic
    fun getSystemLanguage(context: Context): Locale = Resources.getSystem().configuration.locales[0]

    private fun savedLocale(context: Context): Locale? {
        val prefs = prefs(context)
        val language = prefs.getString(KEY_LANGUAGE, null)
        if (language.isNullOrEmpty()) return null
        return Locale(language, prefs.getString(KEY_COUNTRY, "") ?: "")
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Suppress("DEPRECATION")
    private fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
