// Stand-in for the DataAutoAccess library (com.thirtydegreesray.dataautoaccess, not served here): saves the
// target's @AutoAccess fields into a Bundle and restores them from it, by reflection instead of generated code.
package com.thirtydegreesray.dataautoaccess

import android.os.Bundle
import android.os.Parcelable
import com.thirtydegreesray.dataautoaccess.annotation.AutoAccess
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object DataAutoAccess {

    /** Puts each @AutoAccess field of [target] that has a value into [outState]. */
    @JvmStatic
    fun saveData(target: Any, outState: Bundle?) {
        if (outState == null) return
        for ((key, field) in annotatedFields(target.javaClass)) {
            val value = field.get(target) ?: continue
            put(outState, key, value)
        }
    }

    /** Sets each @AutoAccess field of [target] whose key is in [savedInstanceState] back to the saved value. */
    @JvmStatic
    fun getData(target: Any, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        for ((key, field) in annotatedFields(target.javaClass)) {
            if (!savedInstanceState.containsKey(key)) continue
            @Suppress("DEPRECATION")
            val value = savedInstanceState.get(key)
            if (value == null && field.type.isPrimitive) continue
            field.set(target, value)
        }
    }

    private fun annotatedFields(type: Class<*>): List<Pair<String, Field>> {
        val fields = ArrayList<Pair<String, Field>>()
        var current: Class<*>? = type
        // The framework's and the language's own classes carry no @AutoAccess fields.
        while (current != null && !isPlatformClass(current.name)) {
            for (field in current.declaredFields) {
                val annotation = field.getAnnotation(AutoAccess::class.java) ?: continue
                if (Modifier.isStatic(field.modifiers) && Modifier.isFinal(field.modifiers)) continue
                field.isAccessible = true
                fields.add((annotation.dataName.ifEmpty { field.name }) to field)
            }
            current = current.superclass
        }
        return fields
    }

    private fun isPlatformClass(name: String): Boolean =
        name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.") ||
            name.startsWith("javax.") || name.startsWith("kotlin.")

    private fun put(bundle: Bundle, key: String, value: Any) {
        when (value) {
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Short -> bundle.putShort(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is String -> bundle.putString(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            // Anything else cannot go into a Bundle and is not kept.
        }
    }
}
