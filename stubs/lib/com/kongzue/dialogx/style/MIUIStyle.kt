// Stand-in for DialogX's MIUI style package (com.kongzue.dialogx.style.MIUIStyle, not served here): a DialogX
// style for DialogX.globalStyle that uses the layouts and values of DialogX's own MaterialStyle.
package com.kongzue.dialogx.style

open class MIUIStyle : MaterialStyle() {
    companion object {
        @JvmStatic
        fun style(): MIUIStyle = MIUIStyle()
    }
}
