/*
 * This fragment binds the voice, vibration and scientific checkboxes to CalcSettings and shows a
 * horizontal picker of styles ("智能" plus 1 to 10) that snaps to its centre. Building the picker
 * must wait for the first layout, because the centre line and the padding count both come from the
 * measured RecyclerView width. After that, init fills mDatas and findView attaches the adapter and
 * the scroll and touch listeners. A touch sets isTouch. When the scroll then comes to rest,
 * scrollToCenter snaps to the nearest item, marks it selected and saves its styleIndex. The style
 * row goes through SettingStyleClickListener, and choosing a style restarts MainActivity.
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
import com.blankj.utilcode.util.SizeUtils
import com.umeng.analytics.MobclickAgent
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.dialog.GSChangeStyleDialog
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment
import com.valnoto.calculator.lightspeed.util.GSCenterItemUtils
import com.valnoto.calculator.lightspeed.util.GSRxUtils
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil
import com.valnoto.calculator.lightspeed.util.GSStyleUtils
import app.core.common.lib.settings.CalcSettings
import kotlinx.android.synthetic.main.fragment_setting.*
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 设置
 * 包含：声音，震动，科学
 */
class GSSettingFragment : BaseFragment() {

    /**
     * Half the RecyclerView width, set once in onGlobalLayout. Each child's centre is measured
     * against this value.
     */
    private var centerToLiftDistance = 0// 定义居中view 距左侧的距离
    /**
     * Blank entries sit at each end so that the first and last real items can reach the centre.
     * For example, a width of 1080px with 55dp = 165px gives (1080/165 + 1) / 2 = (6 + 1) / 2 = 3.
     */
    private var childViewHalfCount = 0 // 开始和末尾添加的空白item数量
    /**
     * A scratch list that is cleared before each snap and filled with the three candidate
     * distances.
     */
    private val centerViewItems = ArrayList<GSCenterItemUtils.CenterViewItem>() // 找出居中的view
    /**
     * Only a user drag should trigger a snap. The smoothScrollBy in scrollToCenter also ends in
     * SCROLL_STATE_IDLE, but by then this flag has been cleared, so the snap does not retrigger
     * itself.
     */
    private var isTouch = false // 判断是否手动触摸滑动
    private val decelerateInterpolator = DecelerateInterpolator()

    private lateinit var mAdapter: MAdapter
    /**
     * The layout is: blanks, then "智能", then "1" to "10", then blanks. An empty string marks a
     * padding entry, which the adapter hides and the snap logic clamps away from.
     */
    private var mDatas: MutableList<String?>? = null

    /**
     * This must run after childViewHalfCount is known. With 3 blanks per side the list holds 17
     * entries and "智能" sits at index 3.
     */
    private fun init() {
        if (mDatas == null) {
            mDatas = ArrayList()
        }
        // A recreated view builds the list again from empty.
        mDatas!!.clear()
        mDatas!!.add("智能")
        for (i in 1..10) {
            mDatas!!.add(i.toString())
        }
        // Each blank is inserted at index 0, which shifts the real entries right by
        // childViewHalfCount.
        for (i in 0 until childViewHalfCount) {
            mDatas!!.add(0, "")
        }

        for (i in 0 until childViewHalfCount) {
            mDatas!!.add("")
        }
    }

    private fun findView() {
        mAdapter = MAdapter()
        rcv_point.adapter = mAdapter

        rcv_point.scrollToPosition(CalcSettings.getInstance().styleIndex+ 2)

        rcv_point.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            /**
             * 监听滑动状态
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //当屏幕停止滚动
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val firstCompletelyVisibleItemPosition =
                            layoutManager!!.findFirstVisibleItemPosition()  // 获取首个可见item
                    val lastCompletelyVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition() // 获取末尾可见itme
                    Log.i(
                        "ccb",
                        "onScrollStateChanged:首个item: " + firstCompletelyVisibleItemPosition + "  末尾item:" + lastCompletelyVisibleItemPosition
                    )
                    if (isTouch) { //若为手动滑动，则执行以下逻辑
                        isTouch = false

                        //当滑动时，第一行第一个view到左边缘的距离为负，需要取绝对值，偏移量为view宽度的一半
                        var index =
                                (firstCompletelyVisibleItemPosition +
                                        (lastCompletelyVisibleItemPosition - firstCompletelyVisibleItemPosition) / 2) // 算中心位置

                        // 找出中点Item，并将之移动到中点
                        centerViewItems.clear()
                        // The loop checks the midpoint and its two neighbours, recording how far
                        // each centre is from centerToLiftDistance. Index 0 is skipped because its
                        // left neighbour would be position -1.
                        if (index != 0) { //常规情况，找出当前可见item到屏幕中心距离的最小item
                            for (i in index - 1..index + 1) {
                                val view = recyclerView.layoutManager!!.findViewByPosition(i)
                                val measuredWidth = view!!.width
                                val left = view.left
                                val center = left + measuredWidth / 2
                                centerViewItems.add(
                                    GSCenterItemUtils.CenterViewItem(
                                        i,
                                        Math.abs(centerToLiftDistance - center)
                                    )
                                )
                            }
                            // The position picked by getMinDifferItem from the three recorded
                            // distances replaces the midpoint.
                            index = GSCenterItemUtils.getMinDifferItem(centerViewItems).position
                        }
                        scrollToCenter(index)
                    }
                }
            }


            /**
             * 监听滑动动作以及方向
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dx>0向左滑动；dx<0向右滑动；dy=0水平滑动；dy>0向下滑动；dy<0向上滑动；
                val count: Int = recyclerView.childCount
                for (i in 0 until count) {
                    // Every visible child is invalidated on each scroll step, so they redraw while
                    // moving.
                    recyclerView.getChildAt(i).invalidate()
                }

            }
        })


        rcv_point.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean { //判断为手动触摸滑动，记录状态；
                // Any touch sets the flag, including a plain tap. Returning false leaves the event
                // for the RecyclerView to handle as usual.
                isTouch = true
                return false
            }
        })
    }

    /**
     * 滑动到中心
     *
     * @param position 当前copy中心位置（被重用的）
     */
    private fun scrollToCenter(position: Int) {
        Log.e("position 111", "$position")
        var tempPosition = position
        // The position is clamped to the real entries. With 17 items and 3 blanks per side the
        // range is 3 to 13, which is "智能" through "10".
        if (tempPosition < childViewHalfCount) {
            tempPosition = childViewHalfCount
        }
        if (tempPosition >= mAdapter.itemCount - childViewHalfCount - 1) {
            tempPosition = mAdapter.itemCount - childViewHalfCount - 1
        }

        val view =
                (rcv_point.layoutManager as LinearLayoutManager).findViewByPosition(tempPosition)
        // 获取当前view中心到屏幕左侧的距离
        Log.i("ccb", "滑动后中间View的索引: $tempPosition")
        // If the target view is not laid out, nothing is scrolled, selected or saved.
        if (view == null) return
        val measuredWidth = view.width
        val left = view.left
        // A positive value moves the content left. For example, with a centre of 540, left 600 and
        // width 165, the distance is 600 - 540 + 82 = 142.
        val distance = left - centerToLiftDistance + measuredWidth / 2
        Log.i(
            "ccb",
            """
     居中位置距离左部距离: $centerToLiftDistance
     当前居中控件距离左部距离: $left
     当前居中控件的一半高度: ${measuredWidth / 2}
     滑动后再次移动距离: $distance
     """.trimIndent()
        )
        //三个参数为 距x轴需要移动的水平距离，距y轴需要移动的垂直距离（上负下正），减速曲线，此为减速
        rcv_point.smoothScrollBy(distance, 0, decelerateInterpolator)
        Log.e("position 222", "$tempPosition")
        // The setter calls notifyDataSetChanged, so the highlight is redrawn at once.
        mAdapter.selectPosition = tempPosition
        Log.e("position 333", mDatas!![tempPosition]?:"")
        // "智能" is stored as style 0, and a numeric label is stored as its own value. A blank label
        // leaves styleIndex unchanged.
        if (mDatas!![tempPosition] == "智能") {
            CalcSettings.getInstance().styleIndex = 0
        } else {
            if(!TextUtils.isEmpty(mDatas!![tempPosition]))CalcSettings.getInstance().styleIndex = Integer.parseInt(mDatas!![tempPosition]!!)
        }
    }

    inner class MAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * -1 means that no snap has happened yet. onBindViewHolder also highlights the entry whose
         * label matches the saved styleIndex.
         */
        var selectPosition: Int = -1
            set(value) {
                field = value
                notifyDataSetChanged()
            }


        override fun getItemCount(): Int {
            return mDatas!!.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_select_h, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val vh = holder as VH

            // This turns the saved styleIndex back into its label so it can be compared with each
            // entry.
            val s: String = if (CalcSettings.getInstance().styleIndex == 0) {
                "智能";
            } else {
                CalcSettings.getInstance().styleIndex.toString()
            }

            if (selectPosition == position || s == mDatas?.get(position)) {
                vh.tv.setTextColor(GSStyleUtils.getTextColor(context!!))
            } else {
                vh.tv.setTextColor((resources.getColor(R.color.color_text_scale)))
            }

            // INVISIBLE keeps the item's width in the layout, so blank padding still takes up
            // space.
            if (TextUtils.isEmpty(mDatas?.get(position))) {
                vh.itemView.visibility = View.INVISIBLE
            } else {
                vh.itemView.visibility = View.VISIBLE
                vh.tv.text = mDatas?.get(position)
            }

        }

        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tv: TextView

            init {
                tv = itemView.findViewById(R.id.tv)
            }
        }

    }

    /**
     * This is reached directly from SettingStyleClickListener, or from
     * ConfirmDialogListener.onClose. Selecting a style finishes this activity and starts
     * MainActivity in a new task. overridePendingTransition(0, 0) removes the switch animation.
     */
    fun toShowStyle() {
        val dialog = GSChangeStyleDialog(this.activity!!)
        dialog.setStyleListener(object : GSChangeStyleDialog.StyleChangeListener {

            override fun select() {
                val intent = Intent(activity!!, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity!!.finish()
                startActivity(intent)
                activity!!.overridePendingTransition(0, 0)
            }
        })
        dialog.show()
    }


    override fun setLayoutResId(): Int {
        return R.layout.fragment_setting
    }


    override fun initData() {
        // The checkboxes are set from the stored flags. Their listeners write any later change
        // straight back to CalcSettings.
        cb_voice.isChecked = CalcSettings.getInstance().isVoiceOn
        cb_shock.isChecked = CalcSettings.getInstance().isShockOn
        cb_science.isChecked = CalcSettings.getInstance().isScienceOn
    }

    override fun initView() {
        GSStatusBarUtil.setPaddingSmart(requireActivity(), rl_set_top)

        cb_voice.setOnCheckedChangeListener { _, isChecked -> // 设置声音开启
            CalcSettings.getInstance().isVoiceOn = isChecked
        }

        cb_shock.setOnCheckedChangeListener { _, isChecked -> // 设置震动
            CalcSettings.getInstance().isShockOn = isChecked
        }


        cb_science.setOnCheckedChangeListener { _, isChecked -> // 科学计算法
            CalcSettings.getInstance().isScienceOn = isChecked
        }


        // Clicks on the style row are handed to SettingStyleClickListener, which decides whether a
        // confirm dialog comes first.
        GSRxUtils.doubleClick(rl_change_style, SettingStyleClickListener(this))

        GSRxUtils.doubleClick(rl_setting, object : GSRxUtils.OnEvent {
            override fun onEventClick() {
                // An analytics event is logged before MineActivity opens.
                MobclickAgent.onEvent(context, "gsjsq_setting")
                AnkoInternals.internalStartActivity(requireActivity(), MineActivity::class.java, arrayOf())
            }
        })

        rcv_point!!.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )

        // The RecyclerView width is 0 before layout, so measuring waits for the first global
        // layout. The listener removes itself first so that this setup runs only once.
        rcv_point.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rcv_point.viewTreeObserver.removeOnGlobalLayoutListener(this)
                centerToLiftDistance = rcv_point.width / 2
                childViewHalfCount = (rcv_point.width / SizeUtils.dp2px(55f) + 1) / 2
                // init must run before findView, because the adapter reads mDatas for its item
                // count.
                init()
                findView()
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
