/*
 * Holds view and UI helpers for click throttling, text watching, clickable regex spans, text
 * reading with fallback, permission requests, masking of phone numbers and emails, and toasts.
 * Both doubleClick overloads share the global state in ViewClickDelay. A repeat tap on the same
 * view id within DIFF ms is logged and dropped. Permission results show toasts through showToast,
 * and only full approval reaches the caller's callback.
 */
package com.dalvotia.network.ext

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dalvotia.network.util.ToastUtils
import java.util.regex.Pattern

/**
 * Throttling compares only against the last accepted click across all views. If id 7 fires at 1000
 * ms and again at 1500 ms, the gap of 500 is under 1000 and the second is dropped. A click on a
 * different id runs at once. Dropped clicks do not update lastClickTime.
 */
fun <T : View> T.doubleClick(clickAction: () -> Unit) {
    setOnClickListener {
        val time = System.currentTimeMillis()
        val timeD = time - ViewClickDelay.lastClickTime
        if (ViewClickDelay.lastButtonId == it.id && ViewClickDelay.lastClickTime > 0 && timeD < ViewClickDelay.DIFF) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发")
        } else {
            ViewClickDelay.lastClickTime = time
            ViewClickDelay.lastButtonId = it.id
            clickAction()
        }
    }
}

fun <T : View> T.doubleClick(onClickListener: View.OnClickListener) {
    setOnClickListener {
        val time = System.currentTimeMillis()
        val timeD = time - ViewClickDelay.lastClickTime
        if (ViewClickDelay.lastButtonId == it.id && ViewClickDelay.lastClickTime > 0 && timeD < ViewClickDelay.DIFF) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发")
        } else {
            ViewClickDelay.lastClickTime = time
            ViewClickDelay.lastButtonId = it.id
            // The listener receives the receiver view itself.
            onClickListener.onClick(this)
        }
    }
}

//EditText
inline fun EditText.textChanged(crossinline done: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes the text "null" through Kotlin's nullable toString.
            done(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * span is a regex. Each match gets its own ClickableSpan, colored without underline, and all of
 * them call the same done. When nothing matches, the TextView text is never set.
 */
inline fun TextView.spanClick(s: String, span: String, colorInt: Int, crossinline done: () -> Unit) {
    val string = SpannableString(s)
    val compile = Pattern.compile(span)
    val matcher = compile.matcher(s)
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                done.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = colorInt
                ds.isUnderlineText = false
            }

        }, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = string
    }
    // Without LinkMovementMethod the ClickableSpans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Blank content returns the text fallback if given. Otherwise it throws NullPointerException with
 * error if given, and otherwise returns "".
 */
fun TextView.getContentText(text: String? = null, error: String? = null): String {
    val content = this.text
    if (content.isNullOrBlank()) {
        if (text != null) return text
        if (error != null) {
            throw NullPointerException(error)
        }
        return ""
    }
    return content.toString()
}

/**
 * 权限请求
 */
fun requestXXPermissions(
    context: Context,
    permissions: List<String>,
    permissionTips: String = "",
    callback: ((Boolean) -> Unit),
) {
    // The callback is only ever called with true. A partial grant shows a toast, and a permanent
    // denial opens the app's permission settings.
    XXPermissions.with(context)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (all) {
                    callback(true)
                } else {
                    showToast("部分权限未正常授予")
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                if (never) {
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(context, permissions)
                } else {
                    showToast("获取权限失败")
                }
            }
        })
}

//手机号码隐藏加*
fun String.phoneHide(): String {
    // Keeps the first 3 and last 4 characters: "12345678" gives "123****5678". Strings of 7 or
    // fewer characters are returned unchanged.
    return if (this.length > 7) {
        "${
            this.substring(
                0,
                3
            )
        }****${this.substring(this.length.minus(4))}"
    } else this
}

//邮箱隐藏加*
fun String.emailHide(): String {
    val length = this.length
    if (length > 7) {
        val indexOf = this.indexOf("@")
        if (indexOf < 0) return this
        var pre = this.substring(0, indexOf)
        if (pre.length > 3) {
            pre = pre.substring(0, 3) + "****"
        }
        return "$pre${this.substring(indexOf)}"
    }
    return this
}

//提示
fun showToast(msg: String) {
    ToastUtils.show(msg)
}

fun showToast(msgId: Int) {
    ToastUtils.show(msgId)
}
