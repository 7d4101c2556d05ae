/*
 * Builds the calculation-history popup and keeps the most recent one in a singleton field so that
 * listeners can close it. The entry function creates a LayoutPopup whose view callback finds the
 * child views and wires the back/delete, edit and select-all buttons. It then loads the history
 * store chosen by type into one shared list that the adapter displays. Local variables captured by
 * those closures hold one popup's state: the edit flag, the select-all flag, the entry list and
 * the adapter. Each delete, and each reload through init(), reads the store again and refreshes
 * that same list.
 */
package com.valnoto.calculator.lightspeed.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calc.ui.adapter.HistoryAdapter
import app.calc.ui.core.expr.HistoryManager
import app.calc.ui.core.expr.ScienceHistoryManager
import app.dialog.DeleteHistoryDialog
import app.popup.LayoutPopup
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.GSHistory

public object GSHistoryPopUtil {

    /**
     * Only the latest popup is kept; each call to initHistoryPopuWindow overwrites it, and the
     * back button and item picks dismiss whatever this field holds at that moment.
     */
    @SuppressLint("StaticFieldLeak")
    private var mHistoryPopupWindow: LayoutPopup? = null

    /** onPick receives the entry tapped outside edit mode, and the popup closes. */
    fun initHistoryPopuWindow(activity: Activity, height: Int, type: Int, onPick: ((GSHistory) -> Unit)? = null): LayoutPopup? {
        var rl_select_all: RelativeLayout? = null
        var cb_all: CheckBox? = null
        var tv_select_num: TextView? = null
        var rcv_history: RecyclerView? = null
        var tv_edit: TextView? = null
        var tv_back: TextView? = null
        // canEdit is true while browsing, when checkboxes are hidden and taps pick an entry. It is
        // false while the list is in edit mode.
        var canEdit: Boolean = true
        var isAllSelected: Boolean = false
        // The adapter keeps this exact list instance, so reloads clear and refill it instead of
        // replacing it.
        val mGSHistoryList: MutableList<GSHistory> = java.util.ArrayList()
        var adapterGS: HistoryAdapter? = null
        mHistoryPopupWindow =
            LayoutPopup(
                activity,
                object : LayoutPopup.PopupViewCallback {
                    // Binds all views and listeners first, then calls init() to fill the list,
                    // because init and its helpers use the bound views.
                    override fun getPopWindowChildView(view: View?) {
                        rl_select_all = view?.findViewById(R.id.rl_select_all)
                        cb_all = view?.findViewById(R.id.fbIV)
                        tv_select_num = view?.findViewById(R.id.tv_select)
                        rcv_history = view?.findViewById(R.id.rc_all)
                        tv_edit = view?.findViewById(R.id.tv_edit)
                        tv_back = view?.findViewById(R.id.enter_back)
                        rcv_history?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        tv_back?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The back button's label serves as the mode flag: the edit toggle
                                // sets it to "删除" in edit mode. Tapping it then asks for
                                // confirmation and deletes; with any other label it closes the
                                // popup.
                                if ((tv_back?.text.toString() == "删除")) {
                                    var dial = DeleteHistoryDialog(activity)
                                    dial.setListener(object : DeleteHistoryDialog.OnConfirmListener {
                                        override fun onClick() {
                                            var del: String = ""
                                            // 确认了
                                            if (isAllSelected) {
                                                // With select-all on, the whole chosen store is
                                                // cleared at once rather than entry by entry. The
                                                // counter and delete button are then reset and the
                                                // list is reloaded.
                                                if (mGSHistoryList.size > 0) {
                                                    for (his in mGSHistoryList) {
                                                        del += ("${his.id},")
                                                    }
                                                    cb_all?.setChecked(false)
                                                    tv_select_num?.text = "已选择0项"
                                                    tv_back?.isEnabled = false
                                                    // type picks the history store: 0 uses
                                                    // HistoryManager, 1 uses ScienceHistoryManager; any other
                                                    // value deletes nothing here while loading falls
                                                    // back to ScienceHistoryManager.
                                                    when (type) {
                                                        0 -> {
                                                            HistoryManager.INSTANCE.clear()
                                                        }
                                                        1 -> {
                                                            ScienceHistoryManager.INSTANCE.clear()
                                                        }
                                                    }
                                                    init()
                                                }
                                            } else { // 部分删除
                                                // Each selected entry's id is joined with a trailing
                                                // comma. For example, ids 3 and 7 give "3,7,", which
                                                // splits into "3", "7" and "", and the empty piece
                                                // is skipped below. isSelected must be non-null on
                                                // every entry.
                                                if (mGSHistoryList.size > 0) {
                                                    for (his in mGSHistoryList) {
                                                        if (his.isSelected!!) {
                                                            del += ("${his.id},")
                                                        }
                                                    }
                                                    cb_all?.setChecked(false)
                                                    tv_select_num?.text = "已选择0项"
                                                    tv_back?.isEnabled = false
                                                    if (!TextUtils.isEmpty(del)) {
                                                        var deleteList = del.split(",")
                                                        for (del in deleteList) {
                                                            if (!TextUtils.isEmpty(del)) {
                                                                when (type) {
                                                                    0 -> {
                                                                        // findById must return an entry for each selected
                                                                        // id, because the result is force-unwrapped before
                                                                        // delete.
                                                                        var bean = HistoryManager.INSTANCE.findById(del)
                                                                        HistoryManager.INSTANCE.delete(bean!!)
                                                                    }
                                                                    1 -> {
                                                                        var bean = ScienceHistoryManager.INSTANCE.findById(del)
                                                                        ScienceHistoryManager.INSTANCE.delete(bean!!)
                                                                    }
                                                                }
                                                                // Reloads after each single deletion, so the shared
                                                                // list and adapter reflect the store as it shrinks.
                                                                init()
                                                                }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    dial.show()
                                } else {
                                    // 返回
                                    mHistoryPopupWindow?.dismiss()
                                }
                            }
                        })
                        tv_edit?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
// 点击了编辑
                                if (canEdit) {
                                    tv_edit?.text = "取消"
                                    tv_back?.text = "删除"
                                    rl_select_all?.visibility = View.VISIBLE
                                } else {
                                    tv_edit?.text = "编辑"
                                    tv_back?.text = "返回"
                                    tv_back?.isEnabled = true
                                    rl_select_all?.visibility = View.GONE
                                }
                                // The flag flips after the labels change. The adapter is then told
                                // to hide checkboxes only when back in browse mode.
                                canEdit = !canEdit
                                adapterGS?.setHideCheckBox(canEdit)
                                adapterGS?.notifyDataSetChanged()
                            }
                        })
                        cb_all?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Each tap flips select-all and copies the new state onto every
                                // entry. The counter shows the list size when selecting and 0 when
                                // clearing. The delete button is enabled only while everything is
                                // selected.
                                isAllSelected = !isAllSelected
                                Log.e("全选", isAllSelected.toString())
                                cb_all?.setChecked(isAllSelected)
                                if (isAllSelected) { // 全选
                                    if (!mGSHistoryList.isEmpty()) {
                                        tv_select_num?.text = "已选择${mGSHistoryList.size}项"
                                    } else {
                                        tv_select_num?.text = "已选择0项"
                                    }
                                    tv_back?.isEnabled = true
                                } else {
                                    tv_select_num?.text = "已选择0项"
                                    tv_back?.isEnabled = false
                                }
                                for (  his in mGSHistoryList) {
                                    his.isSelected = isAllSelected
                                }
                                adapterGS?.notifyDataSetChanged()
                            }
                        })
                        init()
                    }

                    // Enables the edit button only when the store has entries. When the store is
                    // empty, it forces the controls back to browse labels with back enabled.
                    // dealData then rebuilds the shown list.
                    fun init() {
                        var dealHistoryList: MutableList<GSHistory> =  when(type) {
                            0 -> {
                                HistoryManager.INSTANCE.load()
                            }
                            else -> {
                                ScienceHistoryManager.INSTANCE.loadAll()
                            }
                        }
                        Log.e("historyList ", dealHistoryList.toString())

                        if (dealHistoryList.size > 0) {
                            tv_edit?.isEnabled = true
                        } else {
                            tv_edit?.isEnabled = false
                            tv_back?.isEnabled = true
                            tv_edit?.text = "编辑"
                            tv_back?.text = "返回"
                            rl_select_all?.visibility = View.GONE
                        }
                        dealData()
                    }

                    private fun dealData() {
                        // Refills the shared list in reversed store order. Clearing first prevents
                        // duplicates when this runs after a delete.
                        mGSHistoryList?.clear()
                        var dealHistoryList: MutableList<GSHistory> =  when(type) {
                            0 -> {
                                HistoryManager.INSTANCE.load()
                            }
                            else -> {
                                ScienceHistoryManager.INSTANCE.loadAll()
                            }
                        }
                        dealHistoryList?.reverse()
                        mGSHistoryList?.addAll(dealHistoryList)
                        // The adapter and its pick listener are created only on the first load;
                        // later loads just notify the existing adapter.
                        if (adapterGS == null) {

                            adapterGS = HistoryAdapter(
                                activity,
                                mGSHistoryList
                            )
                            // A tap picks an entry only in browse mode and only when onPick was
                            // given. The entry at that position in the reversed list is passed on,
                            // and then the stored popup is dismissed.
                            adapterGS?.itemClickListener = HistoryAdapter.ItemClickListener { _, position ->
                                if (canEdit && onPick != null) {
                                    onPick(mGSHistoryList[position])
                                    mHistoryPopupWindow?.dismiss()
                                }
                            }
                            rcv_history?.adapter = adapterGS
                        } else {
                            adapterGS?.notifyDataSetChanged()
                        }
                        // The check listener is attached again on every load. It recounts the
                        // whole list after each checkbox tap rather than tracking only the tapped
                        // item.
                        adapterGS?.setCheckListener(object :
                            HistoryAdapter.CheckListener {
                            override fun onItemClick(position: Int, checkBox: CheckBox) {
                                Log.e("historyIds", "${position}")
                                // isAllSelected starts true and turns false on the first
                                // unselected entry. The select-all box is therefore checked only
                                // when every entry is selected.
                                isAllSelected = true
                                var realHistoryIds = ""
                                var hasCheck = false
                                // For each selected entry the tapped position is appended once, so
                                // the comma-split size equals the selected count. For example,
                                // three selected entries with a tap at position 5 give "5,5,5",
                                // which shows 3.
                                for (his in mGSHistoryList) {
                                    if (his.isSelected!!) {
                                        hasCheck = true
                                        if (TextUtils.isEmpty(realHistoryIds)) {
                                            realHistoryIds += position.toString()
                                            Log.e("historyIds111", realHistoryIds)
                                        } else {
                                            realHistoryIds += ",${position}"
                                            Log.e("historyIds222", realHistoryIds)
                                        }
                                    } else {
                                        isAllSelected = false
                                    }
                                }
                                cb_all?.isChecked = isAllSelected
                                // The delete button is enabled only while at least one entry is
                                // checked.
                                tv_back?.isEnabled = hasCheck
                                if (!TextUtils.isEmpty(realHistoryIds)) {
                                    tv_select_num?.text = "已选择${realHistoryIds.split(",").size}项"
                                } else {
                                    tv_select_num?.text = "已选择0项"
                                }
                            }
                        })
                    }
                },
                R.layout.layout_history_menu,
                height
            )
        // Returns the same popup that the field now holds, or whatever LayoutPopup produced.
        return mHistoryPopupWindow
    }
}
