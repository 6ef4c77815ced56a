// Stand-in for the Toasty library (es.dmoral.toasty, not served here): makes the Android Toast for the message;
// the caller shows it. The coloured, iconed styling is not rebuilt.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {

    @JvmStatic
    @JvmOverloads
    fun error(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    @JvmOverloads
    fun info(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    @JvmOverloads
    fun success(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        Toast.makeText(context, message, duration)
}
