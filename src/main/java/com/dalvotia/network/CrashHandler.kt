/*
 * Installs a process-wide uncaught-exception handler that refreshes the shared AppData.httpHeader
 * fields on a crash. It gathers app and Build properties into a map, appends the stack trace
 * chain, and posts the text as a form to the API's /user/log/ endpoint on an AsyncTask. init must
 * run first so the context and previous handler are stored. Once the upload has started, the
 * crashing thread sleeps three seconds and then kills the process.
 */
package com.dalvotia.network

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import com.github.shadowsocks.utils.LogUtil
import com.github.shadowsocks.utils.SystemUtil
import com.github.shadowsocks.utils.ToolUtils
import com.dalvotia.network.mvp.model.UserLogRequest
import com.dalvotia.network.util.NetHelper
import com.dalvotia.network.util.PrefUtils
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import kotlin.system.exitProcess
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A single instance is held in the companion, and the private constructor keeps callers on
 * getInstance.
 */
class CrashHandler
private constructor():Thread.UncaughtExceptionHandler{
    private var mDefaultHandler: Thread.UncaughtExceptionHandler?=null
    private var mContext:Context?=null

    // Holds the collected crash properties, key to string; it is reused across calls, so a later
    // crash overwrites keys with the same name.
    private val infos = HashMap<String, String>()

    private val formatter:DateFormat=  SimpleDateFormat("yyyy-MM-dd_HH-mm-ss")

    companion object{
        const val TAG = "CrashHandler"

        private val instance = CrashHandler()
        fun getInstance(): CrashHandler{
            return instance
        }
    }


    // Captures the existing default handler before replacing it, so uncaughtException can still
    // delegate to it.
    fun init(context: Context){
        mContext = context
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // handleException returns false only for a null throwable; for the non-null ex received
        // here it returns true, so this takes the else branch: wait, then end the process.
        if(!handleException(ex) && mDefaultHandler != null){
            mDefaultHandler!!.uncaughtException(thread, ex);
        }else{
            try {
                // Gives the upload on the AsyncTask thread up to three seconds before killProcess
                // ends every thread.
                Thread.sleep(3000);
            }catch (e:InterruptedException){
                LogUtil.d(TAG, "error : ${e.message}")
            } finally {
                //退出程序
                android.os.Process.killProcess(android.os.Process.myPid());
                exitProcess(1)
            }
        }
    }

    private fun handleException(ex: Throwable?):Boolean{
        if (ex == null){
            return false
        }
        // Device info is collected first because pushCashToServer serializes the infos map at call
        // time.
        collectDeviceInfo(mContext)
        pushCashToServer(ex)

        return true
    }

    private fun collectDeviceInfo(ctx: Context?){
        // With a null context, the NetHelper and header setup is skipped and the existing
        // AppData.httpHeader values are reported.
        ctx?.let {
            NetHelper.init(it)
            initDefaultHeaderInfo(it)
        }

        // Reads the stored API domain, falling back to AppConfig.DEFAULT_HOST, and applies it
        // through AppConfig.resetDomain.
        val domain = PrefUtils.getDefaultSp(ctx).getString(PrefUtils.CURRENT_API_DOMAIN, AppConfig.DEFAULT_HOST).toString()
        AppConfig.resetDomain(domain)

        infos.put("time", "${System.currentTimeMillis()}")
        infos.put("versionName", AppData.httpHeader.appVersion)
        infos.put("versionCode", AppData.httpHeader.versionCode)
        infos.put("imei", AppData.httpHeader.imei)
        infos.put("channel", AppData.httpHeader.channel)
        infos.put("language", AppData.httpHeader.language)
        // Reflects over Build's declared fields; get(null) reads static values, and any field that
        // throws is logged and skipped without stopping the loop.
        val fields = Build::class.java.declaredFields
        for (field in fields){
            try {
                field.setAccessible(true)
                infos.put(field.name, field.get(null).toString())
                Log.d(TAG, "${field.name} : ${field.get(null)}")
            }catch (e:Exception){
                Log.e(TAG, "an error occured when collect crash info", e)
            }
        }
    }

    // Fills the shared header object that both the infos map and the upload request headers read
    // from.
    private fun initDefaultHeaderInfo(ctx: Context?){
        val httpHeader = AppData.httpHeader
        httpHeader.imei = SystemUtil.getIMEI(ctx)
        httpHeader.appVersion = ToolUtils.getVersionName(ctx)
        AppData.httpHeader.versionCode = SystemUtil.getVersionCode(ctx).toString()
        AppData.httpHeader.platform = "android"
        AppData.httpHeader.systemVersion = SystemUtil.getSystemVersion()
        AppData.httpHeader.channel = SystemUtil.getChannelName(ctx)
        AppData.httpHeader.token = PrefUtils.getToken(ctx)
        AppData.httpHeader.language = LanguageManager.getLanguageHeader(MyApp.app)
    }

    /*
    * 上传Crash 日志到服务器
    * */
    private fun pushCashToServer(ex:Throwable):String?{
        // Builds the report as one key=value line per collected entry, in HashMap iteration order,
        // followed by the stack trace text.
        val sb = StringBuffer()
        for ((key, value) in infos){
            sb.append("$key=$value\n")
        }

        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        var cause = ex.cause
        // Walks the cause chain until it reaches null, printing each cause's trace into the same
        // writer.
        while (cause != null){
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()

        val result = writer.toString()
        sb.append(result)

        LogUtil.d(TAG, "createPostCashInfo")
        // The upload runs off the crashing thread, and handleException ignores the returned null.
        UserAsyncTask().execute(sb.toString())

        return null
    }

    class UserAsyncTask : AsyncTask<String, Int, String>() {
        override fun onPostExecute(result: String?) {

        }

        /**
         * Posts params[0] as the logText form field; a null first argument skips the request, and
         * the result is always an empty string.
         */
        override fun doInBackground(vararg params: String?): String {

            params[0]?.let {
                val logRequest = UserLogRequest(it)
                val client = OkHttpClient()

                val formBodyBuilder = FormBody.Builder()
                formBodyBuilder.add("logText", logRequest.logText)

                val formBody = formBodyBuilder.build()

                val request: Request = Request.Builder()
                        .addHeader("imei", AppData.httpHeader.imei)
                        .addHeader("appVersion", AppData.httpHeader.appVersion)
                        .addHeader("channel", AppData.httpHeader.channel)
                        .addHeader("platform", AppData.httpHeader.platform)                 // android
                        .addHeader("systemVersion", AppData.httpHeader.systemVersion)
                        .addHeader("versionCode", AppData.httpHeader.versionCode)                // app version code
                        .addHeader("language", AppData.httpHeader.language)
                        .addHeader("Authorization", "Token ${AppData.httpHeader.token}")
                        .url(AppConfig.API_BASE_URL_V5.trimEnd('/') + "/user/log/")
                        .post(formBody)
                        .build()
                var response:okhttp3.Response? = null
                try {
                    response = client.newCall(request).execute();
                    // Both branches read the body once and log it; an IOException from the call is
                    // printed and swallowed.
                    if(response.isSuccessful){
                        response?.body?.string()?.let{
                            LogUtil.d(CrashHandler.TAG, it)
                        }
                    }else{
                        LogUtil.d(CrashHandler.TAG, "response ${response.isSuccessful}:${response.body?.string()}")
                    }
                } catch (e: IOException) {
                    e.printStackTrace();
                }
            }
            return ""
        }
    }

}
