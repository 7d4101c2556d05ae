/*
 * Shows the settings screen. Three checkboxes write voice, vibration-style and science flags
 * straight into CalcSettings. Two rows open a style dialog and a further settings activity. A
 * horizontal RecyclerView works as a snapping picker for "智能" and 1 to 10. Its data and adapter
 * are built only once the view's width is known: initView registers a one-shot layout listener,
 * which sizes the padding, calls init and then findView. When a user-driven scroll comes to rest,
 * the item nearest the middle is centred, highlighted and saved as styleIndex.
 */
package com.valnoto.calculator.lightspeed.ui.mine

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.umeng.analytics.MobclickAgent
import app.core.common.lib.settings.CalcSettings
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.dialog.GSChangeStyleDialog as ChangeStyleDialog
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment
import com.valnoto.calculator.lightspeed.util.GSCenterItemUtils as CenterItemUtils
import com.valnoto.calculator.lightspeed.util.GSRxUtils as RxUtils
import com.valnoto.calculator.lightspeed.util.StatusBarUtil
import com.valnoto.calculator.lightspeed.util.StyleUtils

import com.blankj.utilcode.util.ToastUtils

import com.blankj.utilcode.util.SizeUtils

import kotlinx.android.synthetic.main.fragment_setting.*

import org.jetbrains.anko.internals.AnkoInternals

import kotlin.math.abs

/**
 * Picker state is shared between the layout listener, the scroll listener and scrollToCenter, so
 * those fields are only meaningful after the first global layout.
 */
class SettingFragment : BaseFragment() {

    /**
     * Null until init runs. With childViewHalfCount 3 it holds 17 entries: indexes 0-2 and 14-16
     * are empty pads, 3 is "智能", and 4 to 13 are "1" to "10".
     */
    private var mDatas: MutableList<String>? = null

    private var centerToLiftDistance  = 0 //(RecyclerView)中心位置距离左部的距离

    /**
     * Must be set before init runs, because init uses it to decide how many pads go at each end.
     */
    private var childViewHalfCount  = 0 //展示的item总数量的1/2

    /**
     * Set by any touch and cleared once the idle state is handled. The smoothScrollBy in
     * scrollToCenter also ends in an idle state, but by then this is false, so the snap does not
     * trigger itself again.
     */
    private var isTouch = false

    /**
     * The hint toast is shown on the first touch of each fragment instance only.
     */
    private var isFirstIn = true

    /**
     * Cleared and refilled with three candidates on every snap.
     */
    private val centerViewItems: MutableList<CenterItemUtils.CenterViewItem> = mutableListOf() //存放中心View集合

    private val decelerateInterpolator = DecelerateInterpolator() //滑动利用的一个插值器

    var mAdapter: MAdapter? = null

    override fun setLayoutResId(): Int = R.layout.fragment_setting

    /**
     * Appends the real labels first, then inserts pads at index 0 one at a time and appends the
     * same number at the end. This lets the first and last real items reach the centre of the
     * list.
     */
    private fun init() {
        if (mDatas == null) {
            mDatas = mutableListOf()
        }
        mDatas!!.add("智能");
        for (i in 1..10) {
            mDatas!!.add(i.toString() + "")
        }
        //在数据前后各添加展示的item总数量的1/2个空item
        for (i in 0 until childViewHalfCount) {
            mDatas!!.add(0, "")
        }
        for (i in 0 until childViewHalfCount) {
            mDatas!!.add("")
        }
    }

    /**
     * Must run after init, since the adapter's item count reads mDatas.
     */
    private fun findView() {
        mAdapter = MAdapter()
        rcv_point.adapter = mAdapter
        // Scrolls to styleIndex + 2 without adding childViewHalfCount, so the saved value lines
        // up with its own item only when two pad items lead the list.
        rcv_point.scrollToPosition(CalcSettings.getInstance().styleIndex + 2)

        rcv_point.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a resting list is handled. Intermediate drag and settle states are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    //获得第一个可见的itemPosition
                    val firstItemPosition: Int = layoutManager!!.findFirstVisibleItemPosition()
                    //获得最后一个可见的itemPosition
                    val lastItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                    Log.i("ccb", "onScrollStateChanged:首个item: $firstItemPosition  末尾item:$lastItemPosition")

                    if (isTouch) {
                        //当停止滑动时，需要将中心itemView缓慢滑到中心位置
                        isTouch = false
                        //当前最靠近中心位置的View的索引
                        var position:Int
                        //获得中间position(居中的位置，例如你展示的个数是5个，那么position就是2(从0开始))
                        position = ((lastItemPosition - firstItemPosition) / 2 + firstItemPosition)
                        centerViewItems.clear()
                        if (position != 0) {
                            //通过循环，将展示的view和传进来的View做对比，其实就是找出展示的view里面最靠近中心位置的View的索引值
                            for (i in position - 1..position + 1) {
                                val centerView: View = recyclerView.layoutManager!!.findViewByPosition(i)!!
                                val left: Int = centerView.left
                                val centerViewToLiftDistance = left + centerView.width / 2
                                centerViewItems.add(
                                    CenterItemUtils.CenterViewItem(
                                        i,
                                        abs(centerToLiftDistance - centerViewToLiftDistance)
                                    )
                                )
                            }
                            // The chosen position comes from CenterItemUtils, working over the
                            // three measured candidates.
                            position = CenterItemUtils.getMinDifferItem(centerViewItems).position
                        }
                        scrollToCenter(position)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Redraws every visible child on each scroll step.
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    child.invalidate()
                }
            }
        })

        rl_ry.setOnClickListener {
            ToastUtils.showShort("可左右滑动切换当前小数位数")
        }

        rcv_point.setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (isFirstIn){
                    isFirstIn = false
                    ToastUtils.showShort("可左右滑动切换当前小数位数")
                }
                isTouch = true
                // Returning false leaves the event to RecyclerView, so scrolling still works.
                return false
            }

        })
    }

    /**
     * Clamps the target, slides it to the centre, marks it selected and saves it to styleIndex, in
     * that order.
     */
    private fun scrollToCenter(position:Int) {
        var position = position
        Log.e("position 111",position.toString())
        // Limits the range to real items. With 17 items and 3 pads, maxSize is 14 and any position
        // of 13 or more becomes 13, so the result always lies between 3 and 13.
        if (position < childViewHalfCount) {
            position = childViewHalfCount
        }
        val maxSize: Int = mAdapter!!.itemCount - childViewHalfCount
        if (position >= maxSize - 1) {
            position = mAdapter!!.itemCount - childViewHalfCount - 1
        }
        val layoutManager:LinearLayoutManager = rcv_point.layoutManager as LinearLayoutManager
        //代表当前中心位置的View
        val layoutManagerFindViewByPosition: View? = layoutManager.findViewByPosition(position)
        Log.i("ccb", "滑动后中间View的索引: $position")
        // If the target view is not laid out, the method returns before anything is selected or
        // saved.
        if (layoutManagerFindViewByPosition == null) return
        //中心View偏移一半宽高的距离，也就代表着，将中心View移动到中心位置
        val centerOffset = layoutManagerFindViewByPosition.width / 2
        Log.i(
            "ccb", ("\n" +
                    "     居中位置距离左部距离: $centerToLiftDistance\n" +
                    "     当前居中控件距离左部距离: ${layoutManagerFindViewByPosition.left}\n" +
                    "     当前居中控件的一半高度: $centerOffset\n" +
                    "     滑动后再次移动距离: ${(layoutManagerFindViewByPosition.left - centerToLiftDistance) + centerOffset}\n" +
                    "     ").trimIndent()
        )
        /*
         * 滑动距离 = 居中View距离RecyclerView左部的距离 - centerToLiftDistance + 居中View一半的宽度
         * 也就是将中心View移动到中心位置
         */rcv_point.smoothScrollBy((layoutManagerFindViewByPosition.left - centerToLiftDistance) + centerOffset, 0, decelerateInterpolator)

        Log.e("position 222",position.toString())
        // This triggers a full rebind, so the highlight moves to the new item.
        mAdapter!!.setSelectPosition(position)
        Log.e("position 333",mDatas!![position])
        // "智能" is stored as 0. Its digit counterpart is also written to styleIndex, so 0 always
        // shows as "智能".
        if (mDatas!![position]=="智能"){
            CalcSettings.getInstance().styleIndex = 0
        } else {
            // Pads hold empty text, which would fail toInt, so nothing is saved for them.
            if (!TextUtils.isEmpty(mDatas!![position])) {
                CalcSettings.getInstance().styleIndex = mDatas!![position].toInt()
            }
        }


    }

    /**
     * Item colour depends both on the selection in this session and on the stored styleIndex.
     */
    inner class MAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * -1 means nothing has been picked yet. In that case only the stored value decides the
         * highlight.
         */
        private var selectPosition = -1

        override fun getItemCount(): Int = mDatas!!.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as VH
            val tmpPoint = if (CalcSettings.getInstance().styleIndex == 0){
                "智能"
            }else CalcSettings.getInstance().styleIndex.toString()
            // An item is highlighted if it was picked here or if its label matches the saved
            // value, which maps 0 back to "智能".
            if (selectPosition == position || tmpPoint == mDatas?.get(position)){
                holder.tv.setTextColor(StyleUtils.getTextColor(context!!))
            }else holder.tv.setTextColor(resources.getColor(R.color.color_white))
            // Pads stay INVISIBLE rather than GONE, so they keep their width and still push the
            // real items towards the centre.
            if (TextUtils.isEmpty(mDatas?.get(position))) {
                //让左右补充的item隐藏
                holder.itemView.visibility = View.INVISIBLE
            } else {
                holder.itemView.visibility = View.VISIBLE
                holder.tv.text = mDatas?.get(position)
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView:View = LayoutInflater.from(context).inflate(R.layout.layout_rcv_item, parent, false)
            return VH(itemView)
        }

        /**
         * Rebinds every item, because the old and new highlighted items both need their colour
         * updated.
         */
        fun setSelectPosition(position: Int){
            selectPosition = position
            notifyDataSetChanged()
        }

        inner class VH(itemView: View) :RecyclerView.ViewHolder(itemView) {
           var tv : TextView = itemView.findViewById(R.id.tv)
        }
    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(requireActivity(), rl_set_top)
        // Each toggle is saved as soon as it changes. There is no separate save step.
        cb_voice.setOnCheckedChangeListener { _, b ->
            CalcSettings.getInstance().isVoiceOn = b
        }
        cb_shock.setOnCheckedChangeListener { _, b ->
            CalcSettings.getInstance().isShockOn = b
        }
        cb_science.setOnCheckedChangeListener { _, b ->
            CalcSettings.getInstance().isScienceOn = b
        }
        // The click is routed through RxUtils. On each click an analytics event is reported before
        // the dialog opens.
        RxUtils.doubleClick(rl_change_style, object : RxUtils.OnEvent {
            
            override fun onEventClick() {
                MobclickAgent.onEvent(this@SettingFragment.context, "change_style")
                toShowStyle()
            }
        })
        RxUtils.doubleClick(rl_setting, object : RxUtils.OnEvent {
            
            override fun onEventClick() {
                MobclickAgent.onEvent(this@SettingFragment.context, "gsjsq_setting")
                // Opens MineActivity with no extras.
                AnkoInternals.internalStartActivity(requireActivity(), MineActivity::class.java, arrayOf())
            }
        })

        // The layout manager is set here, before the layout pass. findView later scrolls and
        // queries views through it.
        rcv_point.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        rcv_point.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this body run once. A second call would append
                // the data again.
                rcv_point.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //得到中间位置的距离
                centerToLiftDistance = rcv_point.width / 2

                // SizeUtils.dp2px is used here only as the item width for 55F. The pad count is half the
                // number of items that fit plus one, rounded down. For a width of 5.5 items'
                // worth, 5 fit, so (5+1)/2 = 3 pads go at each end.
                val childViewWidth:Int = SizeUtils.dp2px(55F)
                //动态获得应该加多少个item
                childViewHalfCount = (rcv_point.width/childViewWidth+1)/2

                // Data is built before the adapter is attached, because the adapter reads its size
                // straight away.
                init()
                findView()
            }
        })

    }

    /**
     * Setting isChecked fires the listeners registered in initView when the state changes, which
     * writes the same value back to CalcSettings.
     */
    override fun initData() {
        cb_voice.isChecked = CalcSettings.getInstance().isVoiceOn
        cb_shock.isChecked = CalcSettings.getInstance().isShockOn
        cb_science.isChecked = CalcSettings.getInstance().isScienceOn
    }

    /**
     * When the dialog reports a selection, the host activity finishes and MainActivity starts
     * again without a transition animation.
     */
    private fun toShowStyle() {
        ChangeStyleDialog(activity!!).apply {
            setStyleListener(object : ChangeStyleDialog.StyleChangeListener {
                override fun select() {
                    val intent = Intent(this@SettingFragment.activity!!, MainActivity::class.java)
                    // The activity is started from a fragment whose activity is finishing, so it
                    // is flagged to run as a new task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    this@SettingFragment.activity!!.finish()
                    this@SettingFragment.startActivity(intent)
                    this@SettingFragment.activity!!.overridePendingTransition(0, 0)
                }


            })
        }.show()
    }

}
