/*
 * Binds each ProfileRegionBean into a RecyclerView row with a name, a flag, a VIP badge and a
 * selection background, and can nest that region's Profile list in a child RecyclerView. Each bind
 * builds a new ProfileListAdapter for the child list and passes its clicks, as Profile objects, to
 * the listener set through setOnChildItemClickListener. Selection is read from MyApp.app's
 * profileId during binding, so it changes on screen only when rows are bound again.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.dalvotia.network.AppConfig
import com.dalvotia.network.MyApp
import com.dalvotia.network.R
import com.dalvotia.network.database.Profile
import com.dalvotia.network.database.ProfileRegionBean
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.adapter.base.CatchableLinearLayoutManager
import com.dalvotia.network.ui.fragment.base.BaseFragment

import javax.inject.Inject

class ProfileExpandableListAdapter @Inject constructor(context: Context, fragment: BaseFragment<*>) :
    BaseAdapter<ProfileExpandableListAdapter.ViewHolder, ProfileRegionBean>(context, fragment) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_profile_region
    }

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * Null until a listener is registered, and child clicks are dropped until then.
     */
    private var mOnChildItemClickListener : OnChildItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //init data
        val data = data?.get(position)

        // The local data shadows the adapter's list and holds this row's region, and a null entry
        // binds nothing.
        data?.let {
            // A negative id marks the automatic choice, which is shown with a fixed label.
            if (data.id < 0) {
                holder.profileName?.text = getString(R.string.auto_server)
            }else{
                holder.profileName?.text = data?.regionName
            }
            // An empty flag falls back to the built-in auto icon; otherwise Glide loads
            // AppConfig.imageHost joined with the flag path.
            if (data.flag.isNotEmpty()) {
                holder.profilePic?.let {
                    Glide.with(context)
                        .load(AppConfig.imageHost + data.flag)
                        .into(it)
                }
            } else {
                holder.profilePic?.setImageResource(R.mipmap.ic_icon_auto)
            }

            //set selected ui
            if (data.id == MyApp.app!!.profileId().toLong()) {
                // The row is highlighted when the region id equals the current profile id, and
                // MyApp.app must be set before binding.
                holder.llProfile?.setBackgroundResource(R.mipmap.layout_selected)
            } else {
                holder.llProfile?.setBackgroundResource(R.mipmap.layout_unselected)
            }

            // The badge follows only the first child profile: vip 1 gives the VIP icon and any
            // other value the free icon. With no children the badge is hidden.
            if (data.haseChild && data.profiles.size > 0) {
                holder.ivVip?.visibility = View.VISIBLE
                holder.ivVip?.setImageResource(
                    when (data.profiles[0].vip) {
                        1 -> R.mipmap.ic_profile_vip
                        else -> R.mipmap.ic_profile_free
                    }
                )
                //Init data
                holder.recyclerViewChild?.layoutManager =
                    CatchableLinearLayoutManager(context)
                // The child adapter hides its own badges because the region row already shows one,
                // and without a fragment no adapter is attached.
                val profileListAdapter = fragment?.let {
                    ProfileListAdapter(context, it)
                }
                profileListAdapter?.isShowVip = false
                holder.recyclerViewChild?.adapter = profileListAdapter
                holder.recyclerViewChild?.setHasFixedSize(true)
                profileListAdapter?.onItemClickListener = object : BaseViewHolder.OnItemClickListener {
                    override fun onItemClick(position: Int, view: View) {
                        // This position belongs to the child row, so it indexes the child list.
                        val profile = profileListAdapter?.data?.get(position)
                        if (mOnChildItemClickListener!=null){
                            mOnChildItemClickListener?.onItemClick(profile)
                        }
                    }
                }
                profileListAdapter?.setData(data.profiles)
            } else {
                holder.ivVip?.visibility = View.GONE
            }
            // Visibility also depends on showChild, so a region with children stays collapsed
            // until it is marked to show them.
            if (data.haseChild && data.showChild) {
                holder.recyclerViewChild?.visibility = View.VISIBLE
            } else {
                holder.recyclerViewChild?.visibility = View.GONE
            }
        }

    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.profile_pic)
        @JvmField
        var profilePic: AppCompatImageView? = null

        @BindView(R.id.profile_name)
        @JvmField
        var profileName: TextView? = null

        @BindView(R.id.ll_profile)
        @JvmField
        var llProfile: LinearLayout? = null

        @BindView(R.id.iv_vip)
        @JvmField
        var ivVip: ImageView? = null

        @BindView(R.id.recyclerViewChild)
        @JvmField
        var recyclerViewChild: RecyclerView? = null
    }

    public fun setOnChildItemClickListener(onItemClickListener: OnChildItemClickListener){
        this.mOnChildItemClickListener = onItemClickListener
    }

    interface OnChildItemClickListener{
        fun onItemClick(profile: Profile?)
    }
}
