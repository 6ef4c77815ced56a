/*
 * Shows the advanced VPN settings: the route mode, UDP relay and per-app VPN use. Choices are
 * saved through MyApp.app and copied into every profile through profileManager. updateUI reads the
 * stored values back into the widgets. It runs on init, whenever the fragment is shown again, and
 * when the apps dialog reports that it was closed.
 */
package com.dalvotia.network.ui.fragment

import android.os.Bundle
import android.widget.RadioGroup
import android.widget.Switch

import butterknife.BindView
import butterknife.OnClick

import com.github.shadowsocks.utils.Route
import com.github.shadowsocks.utils.State
import com.dalvotia.network.AppData
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.inject.component.AppComponent
import com.dalvotia.network.inject.component.DaggerFragmentComponent
import com.dalvotia.network.inject.module.FragmentModule
import com.dalvotia.network.mvp.contract.IAdvancedContract
import com.dalvotia.network.mvp.presenter.AdvancedPresenter
import com.dalvotia.network.ui.dialog.UseAppsDialog
import com.dalvotia.network.ui.fragment.base.BaseFragment

class AdvancedFragment: BaseFragment<AdvancedPresenter>(), IAdvancedContract.View {

	@BindView(R.id.switch_udp)
	@JvmField
	var udpSwitchView: Switch? = null

	@BindView(R.id.proxy_mode_radio)
	@JvmField
	var radioGroup: RadioGroup? = null

	@BindView(R.id.switch_apps)
	@JvmField
	var appsSwitchView: Switch? = null

	override fun setupFragmentComponent(appComponent: AppComponent) {
		DaggerFragmentComponent
			.builder()
			.appComponent(appComponent)
			.fragmentModule(FragmentModule(this))
			.build()
			.inject(this)
	}

	override fun initFragment(savedInstanceState: Bundle?) {
		mPresenter?.attachView(this)
		// This listener is set before updateUI runs. The check() call in updateUI therefore also
		// fires it and writes the stored mode back to MyApp and to all profiles.
		radioGroup?.setOnCheckedChangeListener{_, i ->
			when (i){
				R.id.radioButton_all -> {
					// In ALL mode, three things are stored: the all-mode flag, the mode string and
					// every profile's route.
					MyApp.app!!.setUseAllModeRelay(true)
					MyApp.app!!.profileModeString(Route.ALL)
					MyApp.app!!.profileManager?.updateAllProfileRoute(Route.ALL)
				}
				R.id.radioButton_default -> {
					MyApp.app!!.setUseAllModeRelay(false)
					MyApp.app!!.profileModeString(Route.DEFAULT_SERVER)
					MyApp.app!!.profileManager?.updateAllProfileRoute(Route.DEFAULT_SERVER)
				}
			}
		}
		updateUI()
	}

	private fun updateUI() {
		// When the all-mode flag is true, the ALL button is checked; otherwise the default-server
		// button is.
		if (MyApp.app!!.useAllModeRelay()){
			radioGroup?.check(R.id.radioButton_all)
		}else{
			radioGroup?.check(R.id.radioButton_default)
		}
		udpSwitchView?.isChecked = MyApp.app!!.udpRelay()
		// The apps switch only shows the stored state; it is changed through the dialog, not
		// toggled here.
		appsSwitchView?.isChecked = MyApp.app!!.useAppsRelay()
	}

	override fun onHiddenChanged(hidden: Boolean) {
		if (!hidden) {
			updateUI()
		}
	}

	@OnClick(R.id.udp_layout)
	fun onUdpLayoutClick(){
		// UDP relay can only be toggled while the VPN is stopped; in any other state the click
		// changes nothing.
		if (AppData.statusVpn == State.STOPPED){
			// The new value is the inverse of the switch's current state. If the switch is
			// unbound, the comparison is false and UDP relay is turned off.
			if (udpSwitchView?.isChecked == false){
				MyApp.app!!.setUdpRelay(true)
				MyApp.app!!.profileManager?.updateAllProfileUdpRelay(true)
				udpSwitchView?.isChecked = true
			}else{
				MyApp.app!!.setUdpRelay(false)
				MyApp.app!!.profileManager?.updateAllProfileUdpRelay(false)
				udpSwitchView?.isChecked = false
			}
		}
	}

	@OnClick(R.id.app_layout)
	fun onAppLayoutClick(){
		// The dialog is built only while attached to an activity; its close callback reruns
		// updateUI so the apps switch reflects the new selection.
		val dialog = activity?.let {
			UseAppsDialog(it,object :UseAppsDialog.CloseListener{
				override fun onCloseClick() {
					updateUI()
				}
			})
		}
		// The dialog cannot be dismissed by back press or an outside touch.
		dialog?.setCancelable(false)
		dialog?.setTitle("Apps using VPN")
		dialog?.show()
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_advanced
	}

	companion object{
		fun create(): AdvancedFragment {
			return AdvancedFragment()
		}
	}
}
