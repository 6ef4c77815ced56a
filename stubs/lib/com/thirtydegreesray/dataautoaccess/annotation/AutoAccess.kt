// Stand-in for the DataAutoAccess library's annotation (com.thirtydegreesray.dataautoaccess, not served here):
// marks a field that DataAutoAccess saves into and restores from a Bundle.
package com.thirtydegreesray.dataautoaccess.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoAccess(
    /** The Bundle key; the field's name when empty. */
    val dataName: String = ""
)
