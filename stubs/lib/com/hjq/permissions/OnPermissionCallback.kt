// Stand-in for the XXPermissions library's callback (com.hjq.permissions, not served here).
package com.hjq.permissions

interface OnPermissionCallback {
    /** Called with the granted permissions; [all] is true when every asked permission is granted. */
    fun onGranted(permissions: List<String>, all: Boolean)

    /** Called with the denied permissions; [never] is true when they are denied for good. */
    fun onDenied(permissions: List<String>, never: Boolean) {}
}
