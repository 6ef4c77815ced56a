/*
 * Binds Profile entries into RecyclerView rows that show a name, latency text, a signal-strength
 * indicator, a selection background, an optional VIP badge and a round flag image. The latency and
 * vip fields together choose the signal level, and the selection is read from MyApp.app's
 * profileId at bind time. ProfileExpandableListAdapter uses this adapter for its nested child
 * lists with isShowVip turned off.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import butterknife.BindView

import com.dalvotia.network.AppConfig
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.ui.widget.SignalView
import com.dalvotia.network.util.GlideUtils

import javax.inject.Inject

class ProfileListAdapter @Inject constructor(context: Context, fragment: BaseFragment<*>) :
    BaseAdapter<ProfileListAdapter.ViewHolder, Profile>(context, fragment) {

    /**
     * Controls only whether the badge is visible, since the icon is set either way.
     */
    public var isShowVip: Boolean = false;

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_profile
    }

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //init data
        val data = data?.get(position)
        data?.let {

            // A non-blank label is appended to the name, so name A with label B reads A-(B).
            if (data.label != null && !data.label.isNullOrBlank()) {
                holder.profileName?.text = data.name + "-(" + data.label + ")"
            }else{
                holder.profileName?.text = data.name
            }

            // The branches run in order, so earlier ones win. A negative id replaces the name set
            // above with the auto label and gives full signal. Elapsed 300 with vip 0 gives level
            // 2, and with vip 1 or null gives level 4. A value of 800 gives level 3. A value of
            // 1200 or -1 shows the overtime text in red with level 1. A null, 0 or other negative
            // value clears the text and gives level 4.
            if (data.id!! < 0) {
                holder.profileName?.text = getString(R.string.auto_server)
                holder.profileElapsed?.text = ""
                holder.signalView?.updateSignalStrength(4)
            } else if (data.elapsed != null && data.elapsed!! > 0 && data.elapsed!! <= 500 && data.vip != null && data.vip == 0) {
                holder.profileElapsed?.text = data.elapsed.toString() + "ms"
                holder.profileElapsed?.setTextColor(MyApp.app!!.defaultColor)
                holder.signalView?.updateSignalStrength(2)
            } else if (data.elapsed != null && data.elapsed!! > 0 && data.elapsed!! <= 500) {
                holder.profileElapsed?.text = data.elapsed.toString() + "ms"
                holder.profileElapsed?.setTextColor(MyApp.app!!.defaultColor)
                holder.signalView?.updateSignalStrength(4)
            } else if (data.elapsed != null && data.elapsed!! > 500 && data.elapsed!!<=1000) {
                holder.profileElapsed?.text = data.elapsed.toString() + "ms"
                holder.profileElapsed?.setTextColor(MyApp.app!!.defaultColor)
                holder.signalView?.updateSignalStrength(3)
            } else if (data.elapsed != null && (data.elapsed == -1L || data.elapsed!! > 1000)) {
                holder.profileElapsed?.text = getString(R.string.overtime)
                holder.profileElapsed?.setTextColor(Color.RED)
                holder.signalView?.updateSignalStrength(1)
            } else {
                holder.profileElapsed?.text = ""
                holder.signalView?.updateSignalStrength(4)
            }


            //set selected ui
            if (data.id == MyApp.app!!.profileId().toLong()) {
                // The row is highlighted when its profile id equals the current profile id.
                holder.llProfile?.setBackgroundResource(R.mipmap.layout_selected)
            } else {
                holder.llProfile?.setBackgroundResource(R.mipmap.layout_unselected)
            }

            holder.ivVip?.visibility = if (!isShowVip) View.GONE else View.VISIBLE

            holder.ivVip?.setImageResource(
                when (data.vip) {
                    1 -> R.mipmap.ic_profile_vip
                    else -> R.mipmap.ic_profile_free
                }
            )

            // The flag_image path is joined to AppConfig.imageHost and drawn as a circle through
            // GlideUtils.loadCircle.
            holder.profilePic?.let {
                GlideUtils.loadCircle(context, AppConfig.imageHost + data.flag_image, it)
            }

        }

    }

    /**
     * Fields are nullable because the binding class fills them by optional lookup and unbind
     * resets them to null.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.profile_pic)
        @JvmField
        var profilePic: AppCompatImageView? = null

        @BindView(R.id.signal_view)
        @JvmField
        var signalView: SignalView? = null

        @BindView(R.id.profile_name)
        @JvmField
        var profileName: TextView? = null

        @BindView(R.id.profile_elapsed)
        @JvmField
        var profileElapsed: TextView? = null

        @BindView(R.id.ll_profile)
        @JvmField
        var llProfile: LinearLayout? = null

        @BindView(R.id.iv_vip)
        @JvmField
        var ivVip: ImageView? = null
    }
}
