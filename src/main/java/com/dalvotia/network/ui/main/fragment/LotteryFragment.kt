/*
 * Runs a 3x3 grid prize draw. Coupons and winner records come from TaskViewModel; the coupons fill
 * a three-column grid whose blank index-4 cell acts as the draw button. A tap on that cell calls
 * getLottery, and the returned id is kept in selectedProductId. startLottery then moves a
 * highlight around the outer cells on a main-thread Handler until at least three laps are done and
 * it reaches that id. The click handler and the repeating Runnable share currentIndex, roundCount
 * and isRunning.
 */
package com.dalvotia.network.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvotia.network.databinding.FragmentLotteryBinding
import com.dalvotia.network.ext.doubleClick
import com.dalvotia.network.ext.showToast
import com.dalvotia.network.ui.base.BaseListFragment
import com.dalvotia.network.ui.main.LotteryRecordListActivity
import com.dalvotia.network.ui.main.LotteryRuleActivity
import com.dalvotia.network.ui.main.adapter.LotteryListAdapter
import com.dalvotia.network.ui.main.adapter.WinnersListAdapter
import com.dalvotia.network.ui.main.entity.LotteryCouponList
import com.dalvotia.network.ui.main.entity.LotteryListEntity
import com.dalvotia.network.ui.main.viewmodel.TaskViewModel

/**
 * @description: 九宫格抽奖页
 *
 * 实现九宫格抽奖功能，包含：
 * - 奖品展示（九宫格布局）
 * - 中奖名单
 * - 中奖规则查看
 * - 历史中奖记录
 *
 * 功能说明：
 * - 索引0-8对应九宫格的9个位置，索引4为"立即抽奖"按钮
 * - 抽奖时位置循环动画：从左上开始，顺时针循环3轮
 * - 抽中奖品时显示中奖弹窗，点击确定后刷新奖品列表
 *
 * 数据字段：
 * - coupons
 * - time
 * - id
 */
class LotteryFragment :
    BaseListFragment<LotteryListAdapter, LotteryCouponList, TaskViewModel, FragmentLotteryBinding>() {

    // ==================== 数据相关变量 ====================

    /** 中奖记录列表适配器 */
    private var mWinnersAdapter = WinnersListAdapter()

    /** 奖品列表数据 */
    private var mLotteryListData: LotteryListEntity? = null

    // ==================== 抽奖动画相关变量 ====================
    /** 移动索引 */
    private var currentIndex = 0

    /** 是否正在移动 */
    private var isRunning = false

    /** 移动次数 */
    private var roundCount = 0

    /** Handler对象 */
    private var handler = Handler(Looper.getMainLooper())

    /** 选择项索引 */
    private var selectedItem = -1

    /** 选中的商品ID（从抽奖接口返回） */
    private var selectedProductId: Long = -1L

    /** 设置循环轮数（抽中时动画停止的最小轮数） */
    private val totalRounds = 3

    // ==================== 生命周期方法 ====================

    override fun lazyLoad() {
        showLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the rule or record screen refreshes both
        // prizes and winners.
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理 Handler，防止内存泄漏
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 加载数据
     * 同时获取奖品列表和中奖记录
     */
    override fun loadData() {
        // The two requests are independent; their results arrive through the couponsListData and
        // lotteryRecordListData observers registered in initData.
        super.loadData()
        viewModel.getProductsCoupon()
        viewModel.getLotteryRecord()
    }

    // ==================== RecyclerView 布局 ====================

    override fun newLayoutManager(context: Context): RecyclerView.LayoutManager {
        // 设置九宫格布局
        return GridLayoutManager(mContext, 3)
    }

    // ==================== 事件监听 ====================

    override fun setEventListener() {
        super.setEventListener()

        // 九宫格点击事件
        adapter.setOnItemClickListener { _, _, position ->
            // 只处理索引4（立即抽奖按钮），且不在动画中
            if (position == 4 && !isRunning) {
                // A positive time in the adapter means the draw has not opened yet; the coupon
                // observer sets it from data.time.
                if (adapter.getTime() > 0L) {
                    showToast("抽奖还未开始")
                    return@setOnItemClickListener
                }
                // 发起抽奖请求
                viewModel.getLottery()
            }
        }

        // 规则按钮点击事件
        doubleClick(mViewBinding.tvRule) {
            val intent = Intent(mContext, LotteryRuleActivity::class.java)
            startActivity(intent)
        }

        // 记录按钮点击事件 - 跳转到抽奖记录列表页
        doubleClick(mViewBinding.tvRecord) {
            val intent = Intent(mContext, LotteryRecordListActivity::class.java)
            startActivity(intent)
        }
    }

    // ==================== 数据绑定 ====================

    override fun initData() {
        super.initData()
        // 初始化中奖名单适配器
        mViewBinding.winnerRecyclerView.adapter = mWinnersAdapter

        // 观察奖品数据
        viewModel.couponsListData.observe(this) { data ->
            mLotteryListData = data
            data?.coupons?.let {
                // An empty coupon list skips onSuccessList and leaves the grid unchanged.
                if (it.isNotEmpty()) {
                    // 取前8个元素，在索引4位置插入抽奖按钮（使用新对象）
                    val couponList = it.take(8).toMutableList()
                    // The placeholder fills index 4, the centre cell the click handler treats as
                    // the draw button. Shorter lists are padded with blank coupons so index 4 exists.
                    while (couponList.size < 4) couponList.add(LotteryCouponList())
                    // Example: 3 coupons are padded to 4, and the placeholder makes 5 cells, so
                    // ring positions 0 to 3 exist; 12 coupons are cut to 8 and become 9 cells.
                    couponList.add(4, LotteryCouponList())
                    onSuccessList(couponList)
                }
                // setTime runs only when coupons is non-null; a missing or non-positive time
                // clears the lock to 0.
                if((data.time ?: 0L)>0L){
                    adapter.setTime(data.time?:0L)
                }else{
                    adapter.setTime(0L)
                }
            }
        }

        viewModel.lotteryResult.observe(this) {
            // 保存选中的商品ID
            selectedProductId = it?.id ?: -1L
            // An id of 0 or less, including a null result mapped to -1, counts as no prize and
            // starts no animation.
            if(selectedProductId>0L){
                // 开始九宫格动画
                startLottery()
            }else{
                showToast("谢谢参与")
            }
        }
        // 观察中奖记录数据
        viewModel.lotteryRecordListData.observe(this) { data ->
            mWinnersAdapter.setList(data)
        }
    }

    /**
     * 开始抽奖动画
     * 抽奖逻辑：位置循环移动3轮，抽中构造数据时位置设置到该位置并停止
     */
    private fun startLottery() {
        // dataSize includes the index-4 placeholder, which the ring order never visits.
        val dataSize = adapter.data.size

        // 数据不足两项时，直接显示第一项的中奖弹窗
        if (dataSize < 2) {
            showWinningDialog(adapter.data[0])
            return
        }

        // 生成顺时针循环顺序
        val rotateOrder = generateRotateOrder(dataSize)

        // The drawn prize is not in the ring, so the animation could never stop on it
        if (rotateOrder.none { adapter.data[it].id == selectedProductId }) {
            // isRunning is still false here, so the user can tap again after the reload.
            loadData()
            return
        }

        isRunning = true
        // currentIndex is not reset, so the highlight resumes after the cell where the previous
        // draw stopped.
        roundCount = 0

        handler.post(object : Runnable {
            override fun run() {
                // 移动到下一个位置
                currentIndex = (currentIndex + 1) % rotateOrder.size
                // currentIndex is a slot in rotateOrder, not an adapter index; rotateOrder maps it
                // to a grid cell.
                val currentPosition = rotateOrder[currentIndex]

                // 更新适配器的选中位置
                adapter.setPosition(currentPosition)

                // 检查是否完成一轮循环
                if (currentIndex == 0) {
                    // With 8 ring cells and currentIndex starting at 0, the third lap completes
                    // after 24 steps, about 2.4 seconds at 100 ms each; the walk then continues to
                    // the first cell carrying the drawn id.
                    roundCount++
                }

                // 每跑完3轮后，检查当前位置是否是抽中的位置
                if (roundCount >= totalRounds
                    && adapter.data[currentPosition].id == selectedProductId
                    && isRunning
                ) {
                    // 停止动画，显示中奖弹窗
                    isRunning = false
                    // No further Runnable is posted, so the loop ends here; the dialog's confirm
                    // button triggers the reload.
                    showWinningDialog(adapter.data[currentPosition])
                } else {
                    // 继续下一次移动（每100ms移动一格）
                    handler.postDelayed(this, 100)
                }
            }
        })
    }

    /**
     * 生成顺时针循环顺序
     * 从左上角开始，按照顺时针方向遍历8个位置
     * 九宫格索引布局:
     * 0 1 2
     * 3 4 5
     * 6 7 8
     * 跳过中间的抽奖按钮（索引4）
     */
    private fun generateRotateOrder(dataSize: Int): List<Int> {
        // 顺时针顺序：0(左上) -> 1(上中) -> 2(右上) -> 5(右中) -> 8(右下) -> 7(下中) -> 6(左下) -> 3(左中)
        val order = listOf(0, 1, 2, 5, 8, 7, 6, 3)
        // Drops cells that do not exist: with 6 cells the order becomes 0, 1, 2, 5, 3.
        return order.filter { it < dataSize }
    }

    /**
     * 显示中奖弹窗
     * @param prize 中奖的商品信息
     */
    private fun showWinningDialog(prize: LotteryCouponList) {
        AlertDialog.Builder(mContext)
            .setTitle("恭喜中奖")
            .setMessage("您中奖的商品是: ${prize.name}")
            .setPositiveButton("确定") { dialog, _ ->
                // 点击确定后刷新列表
                loadData()
                // Closing the dialog by back key or outside touch skips this reload.
                dialog.dismiss()
            }
            .show()
    }
}
