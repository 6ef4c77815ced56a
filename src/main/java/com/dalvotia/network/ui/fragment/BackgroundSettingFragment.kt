/*
 * Inflates a layout whose go_setting_run row opens the system application-details settings page
 * for this app's own package.
 */
package com.dalvotia.network.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dalvotia.network.MyApp
import com.dalvotia.network.R

class BackgroundSettingFragment: Fragment() {

    companion object{
        private const val TAG = "BackgroundSettingFragment"
        fun create() : BackgroundSettingFragment {
            return BackgroundSettingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.fragment_background_setting, container, false)

        // 打开本应用的系统详情设置页
        view?.findViewById<LinearLayout>(R.id.go_setting_run)?.setOnClickListener {
          val intent = Intent()
          // NEW_TASK lets the settings page start in its own task.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
          // The package URI names this app, so Settings opens this app's own page; MyApp.app must
          // be set, or the !! throws.
          intent.data = Uri.fromParts("package", MyApp.app!!.packageName, null)
          // If the fragment is no longer attached, activity is null and the tap does nothing.
          activity?.startActivity(intent)
        }

        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {

    }


}
