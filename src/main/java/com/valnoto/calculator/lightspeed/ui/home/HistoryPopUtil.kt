/*
 * Shows a popup listing saved calculator history for either the basic store (type 0) or the
 * science store (type 1), each kept in MMKV as a Gson-serialized JSON list of History.
 * initHistoryPopuWindow creates a LayoutPopup whose callback, once handed the inflated view, binds
 * the views, wires the edit toggle, the select-all checkbox and the back/delete button, and then
 * loads data through init and dealData. The callback closures share state through captured locals:
 * the edit-mode flag, the select-all flag, and mHistoryList, which the adapter displays and whose
 * isSelected flags decide what gets deleted. Every deletion rewrites the stored JSON and then
 * calls init, which reloads the list from storage.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valnoto.calculator.lightspeed.R
import app.calc.ui.adapter.HistoryAdapter
import com.valnoto.calculator.lightspeed.bean.History
import app.dialog.DeleteHistoryDialog
import com.valnoto.calculator.lightspeed.util.MmkvUtil
import app.popup.LayoutPopup
import java.util.Collections

object HistoryPopUtil {

    /**
     * Holds the popup from the most recent call; each call replaces it, and the back button
     * dismisses whatever popup this field refers to at click time.
     */
    @SuppressLint("StaticFieldLeak")
    var mHistoryPopupWindow: LayoutPopup? = null

    /**
     * Builds the popup from R.layout.pop_history at the given width, stores it in
     * mHistoryPopupWindow and returns it. In init and dealData, type 0 reads the basic store and
     * any other value reads the science store, but the delete branches act only for 0 and 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun initHistoryPopuWindow(activity: Activity, width: Int, type: Int): LayoutPopup? {
        // True while edit mode is on; only the tv_edit click handler flips it.
        var isCanEdit = false
        // Set by the select-all checkbox and recomputed by the adapter's item-check listener; on
        // confirm it chooses between clearing the whole store and removing the checked entries one
        // id at a time.
        var isAllSelected = false
        // The same list instance is passed to HistoryAdapter, so dealData clears and refills it in
        // place instead of replacing it, and the adapter keeps seeing current data.
        val mHistoryList = ArrayList<History>()
        // These views stay null until getPopWindowChildView runs, so every use goes through safe
        // calls.
        var rl_select_all: RelativeLayout? = null
        var cb_all: CheckBox? = null
        var tv_select_num: TextView? = null
        var tv_edit: TextView? = null
        var tv_back: TextView? = null
        var rcv_history: RecyclerView? = null
        var mHistoryAdapter: HistoryAdapter? = null
        mHistoryPopupWindow = LayoutPopup(activity, object : LayoutPopup.PopupViewCallback {
            @SuppressLint("NotifyDataSetChanged")
            override fun getPopWindowChildView(view: View?) {
                rl_select_all = view?.findViewById(R.id.rl_select_all)
                cb_all = view?.findViewById(R.id.cb_all)
                tv_select_num = view?.findViewById(R.id.tv_select_num)
                rcv_history = view?.findViewById(R.id.rcv_history)
                tv_edit = view?.findViewById(R.id.tv_edit)
                tv_back = view?.findViewById(R.id.tv_back)
                rcv_history?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                // The back button doubles as the delete button: the label set by the edit toggle
                // decides which action a click performs.
                tv_back?.setOnClickListener {
                    // Matches only the delete label set when entering edit mode; any other text,
                    // including the back label, falls through to dismissing the popup.
                    if (tv_back?.text.toString() == "删除") {
                        val deleteHistoryDialog = DeleteHistoryDialog(activity)
                        deleteHistoryDialog.setListener(object : DeleteHistoryDialog.OnConfirmListener {
                            override fun onClick() {
                                // In select-all mode the whole store for this type is emptied in
                                // one write rather than entry by entry.
                                if (isAllSelected) {
                                    if (mHistoryList.size > 0) {
                                        var historyIds = ""
                                        for (mHistory in mHistoryList) {
                                            historyIds = StringBuilder().append(historyIds).append(mHistory.id.toString()).append(",").toString()
                                        }
                                        // Resets the select-all checkbox, the count label and the
                                        // delete button before reloading, because the list is
                                        // about to be rebuilt.
                                        cb_all?.isChecked = false
                                        tv_select_num?.text = "已选择0项"
                                        tv_back?.isEnabled = false
                                        // Only types 0 and 1 have a store to clear; for any other
                                        // type nothing is written, but init still reloads.
                                        when (type) {
                                            0 -> MmkvUtil.set("basic_history_manager", "")
                                            1 -> MmkvUtil.set("science_history_manager", "")
                                        }
                                        init()
                                    }
                                } else {
                                    if (mHistoryList.size > 0) {
                                        // Comma-separated ids of the checked entries
                                        var historyIds = ""
                                        for (mHistory in mHistoryList) {
                                            // isSelected is nullable and asserted here, so every
                                            // History in mHistoryList must have it set; the
                                            // adapter and the select-all handler write it.
                                            if (mHistory.isSelected!!) {
                                                historyIds = StringBuilder().append(historyIds).append(mHistory.id.toString()).append(",").toString()
                                            }
                                        }
                                        cb_all?.isChecked = false
                                        tv_select_num?.text = "已选择0项"
                                        tv_back?.isEnabled = false
                                        if (!TextUtils.isEmpty(historyIds)) {
                                            // With entries 3 and 7 checked, historyIds is "3,7,",
                                            // so the split gives ["3", "7", ""]; the trailing
                                            // empty token is skipped by the check below.
                                            val ids = historyIds.split(",")
                                            // Each id gets its own read-modify-write of the store
                                            // and its own init call, so deleting n entries parses
                                            // and rewrites the JSON n times.
                                            for (id in ids) {
                                                if (!TextUtils.isEmpty(id)) {
                                                    when (type) {
                                                        0 -> {
                                                            // Finds the stored entry whose id, as a string,
                                                            // equals this token; if several match, the last one
                                                            // wins.
                                                            val content =
                                                                MmkvUtil.getString("basic_history_manager")
                                                            val mListdata = if (TextUtils.isEmpty(content))
                                                                ArrayList()
                                                            else
                                                                Gson().fromJson<MutableList<History>>(
                                                                    content,
                                                                    object : TypeToken<MutableList<History>>() {}.type)
                                                            var mHistory: History? = null
                                                            if (mListdata.size > 0) {
                                                                for (history in mListdata) {
                                                                    if (TextUtils.equals(
                                                                            id,
                                                                            history.id.toString()
                                                                        )
                                                                    ) {
                                                                        mHistory = history
                                                                    }
                                                                }
                                                            }
                                                            // The id is expected to exist in the stored list; if
                                                            // no entry matched, this assertion throws, and it
                                                            // sits outside the try below.
                                                            val bean = mHistory!!
                                                            try {
                                                                // Parses the store again and matches on id rather
                                                                // than object identity, because this parse yields
                                                                // different objects from the one above; the entry
                                                                // found here is the one removed.
                                                                val content2 =
                                                                    MmkvUtil.getString("basic_history_manager")
                                                                val mListdata2 =
                                                                    if (TextUtils.isEmpty(content2))
                                                                        ArrayList()
                                                                    else
                                                                        Gson().fromJson<MutableList<History>>(
                                                                            content2,
                                                                            object :
                                                                                TypeToken<MutableList<History>>() {}.type)
                                                                var mHistory2: History? = null
                                                                for (history in mListdata2) {
                                                                    if (history.id == bean.id) {
                                                                        mHistory2 = history
                                                                    }
                                                                }
                                                                if (mHistory2 != null) {
                                                                    mListdata2.remove(mHistory2)
                                                                }
                                                                // Writes the remaining entries back as JSON, or an
                                                                // empty string when none remain, which the loaders
                                                                // read as an empty list.
                                                                if (mListdata2.size > 0) {
                                                                    if (!mListdata2.isEmpty()) {
                                                                        MmkvUtil.set(
                                                                            "basic_history_manager",
                                                                            Gson().toJson(
                                                                                mListdata2
                                                                            )
                                                                        )
                                                                    }
                                                                } else {
                                                                    MmkvUtil.set(
                                                                        "basic_history_manager",
                                                                        ""
                                                                    )
                                                                }
                                                            } catch (e: Exception) {
                                                            }
                                                        }
                                                        // Same removal as the type 0 branch, against the
                                                        // science store key.
                                                        1 -> {
                                                            val content =
                                                                MmkvUtil.getString("science_history_manager")
                                                            val mListdata = if (TextUtils.isEmpty(content))
                                                                ArrayList()
                                                            else
                                                                Gson().fromJson<MutableList<History>>(
                                                                    content,
                                                                    object : TypeToken<MutableList<History>>() {}.type)
                                                            var mHistory: History? = null
                                                            if (mListdata.size > 0) {
                                                                for (history in mListdata) {
                                                                    if (TextUtils.equals(
                                                                            id,
                                                                            history.id.toString()
                                                                        )
                                                                    ) {
                                                                        mHistory = history
                                                                    }
                                                                }
                                                            }
                                                            // As in the basic branch, the token must match a
                                                            // stored id or the assertion throws before the try.
                                                            val bean = mHistory!!
                                                            try {
                                                                val content2 =
                                                                    MmkvUtil.getString("science_history_manager")
                                                                val mListdata2 =
                                                                    if (TextUtils.isEmpty(content2))
                                                                        ArrayList()
                                                                    else
                                                                        Gson().fromJson<MutableList<History>>(
                                                                            content2,
                                                                            object :
                                                                                TypeToken<MutableList<History>>() {}.type)
                                                                var mHistory2: History? = null
                                                                for (history in mListdata2) {
                                                                    if (history.id == bean.id) {
                                                                        mHistory2 = history
                                                                    }
                                                                }
                                                                if (mHistory2 != null) {
                                                                    mListdata2.remove(mHistory2)
                                                                }
                                                                if (mListdata2.size > 0) {
                                                                    if (!mListdata2.isEmpty()) {
                                                                        MmkvUtil.set(
                                                                            "science_history_manager",
                                                                            Gson().toJson(
                                                                                mListdata2
                                                                            )
                                                                        )
                                                                    }
                                                                } else {
                                                                    MmkvUtil.set(
                                                                        "science_history_manager",
                                                                        ""
                                                                    )
                                                                }
                                                            } catch (e: Exception) {
                                                            }
                                                        }
                                                    }
                                                    // Reloads after each removed id, so the list and the
                                                    // button states track storage as the deletion
                                                    // proceeds.
                                                    init()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        })
                        // Nothing is deleted unless the dialog's confirm listener fires.
                        deleteHistoryDialog.show()
                    }else {
                        mHistoryPopupWindow?.dismiss()
                    }
                }

                // Entering edit mode relabels the back button as delete and shows the select-all
                // row; leaving it restores the labels and re-enables the button, which may have
                // been disabled while nothing was checked.
                tv_edit?.setOnClickListener {
                    if (!isCanEdit) {
                        tv_edit?.text = "取消"
                        tv_back?.text = "删除"
                        rl_select_all?.visibility = View.VISIBLE
                    } else {
                        tv_edit?.text = "编辑"
                        tv_back?.text = "返回"
                        tv_back?.isEnabled = true
                        rl_select_all?.visibility = View.GONE
                    }
                    isCanEdit = !isCanEdit
                    // Row checkboxes are hidden outside edit mode; every visible row changes,
                    // hence the full refresh.
                    mHistoryAdapter?.setHideCheckBox(!isCanEdit)
                    mHistoryAdapter?.notifyDataSetChanged()
                }

                // Flips the tracked flag and forces the checkbox to match it, rather than relying
                // on the checkbox's own toggled state. For example, with 5 entries, turning it on
                // shows a count of 5 and enables delete.
                cb_all?.setOnClickListener {
                    isAllSelected = !isAllSelected
                    Log.e("全选", isAllSelected.toString())
                    cb_all?.isChecked = isAllSelected
                    if (isAllSelected) {
                        if (mHistoryList.isNotEmpty()) {
                            tv_select_num?.text = "已选择" + mHistoryList.size + "项"
                        } else {
                            tv_select_num?.text = "已选择0项"
                        }
                        tv_back?.isEnabled = true
                    } else {
                        tv_select_num?.text = "已选择0项"
                        tv_back?.isEnabled = false
                    }
                    // Copies the select-all state onto every entry, so the row checkboxes and a
                    // later delete agree with it.
                    for (mHistory in mHistoryList) {
                        mHistory.isSelected = isAllSelected
                    }
                    mHistoryAdapter?.notifyDataSetChanged()
                }
                // First load, run once the views are bound so the button states can be applied.
                init()
            }

            // Reads the store only to set the header state: an empty store disables edit, restores
            // the edit and back labels and hides the select-all row, while a non-empty one enables
            // edit. dealData then re-reads the store to fill the list.
            @SuppressLint("NotifyDataSetChanged")
            fun init() {
                val content = if (type == 0)
                    MmkvUtil.getString("basic_history_manager")
                else
                    MmkvUtil.getString("science_history_manager")
                val mListdata = if (TextUtils.isEmpty(content))
                    ArrayList()
                else
                    Gson().fromJson<MutableList<History>>(
                        content,
                        object : TypeToken<MutableList<History>>() {}.type
                    )
                Log.e("historyList ", mListdata.toString())
                if (mListdata.size <= 0) {
                    tv_edit?.isEnabled = false
                    tv_back?.isEnabled = true
                    tv_edit?.text = "编辑"
                    tv_back?.text = "返回"
                    rl_select_all?.visibility = View.GONE
                }else{
                    tv_edit?.isEnabled = true
                }

                dealData()

            }

            // Refills mHistoryList from the store for this type in reversed order, creates and
            // attaches the adapter on the first call only (later calls just notify it), and
            // registers the item-check listener again on every call.
            @SuppressLint("NotifyDataSetChanged")
            private fun dealData() {
                mHistoryList.clear()
                var mListDatas = if (type == 0) {
                    val content = MmkvUtil.getString("basic_history_manager")
                    val mListdata = if (TextUtils.isEmpty(content))
                        ArrayList()
                    else
                        Gson().fromJson<MutableList<History>>(
                            content,
                            object : TypeToken<MutableList<History>>() {}.type
                        )
                    mListdata
                } else {
                    val content = MmkvUtil.getString("science_history_manager")
                    val mListdata = if (TextUtils.isEmpty(content))
                        ArrayList()
                    else
                        Gson().fromJson<MutableList<History>>(
                            content,
                            object : TypeToken<MutableList<History>>() {}.type
                        )
                    mListdata
                }
                // Reverses the stored order for display: stored [a, b, c] is shown as [c, b, a],
                // so the last stored entry appears first.
                Collections.reverse(mListDatas)
                mHistoryList.addAll(mListDatas)
                if (mHistoryAdapter == null) {
                    mHistoryAdapter = HistoryAdapter(activity, mHistoryList)
                    rcv_history?.adapter = mHistoryAdapter
                } else {
                    mHistoryAdapter?.notifyDataSetChanged()
                }

                mHistoryAdapter?.setCheckListener(object :
                    HistoryAdapter.CheckListener {
                    // Recomputes the header from the isSelected flags of the whole list, not from
                    // the clicked row: the checked count, whether any entry is checked (which
                    // enables delete), and whether all are (which sets select-all).
                    override fun onItemClick(position: Int, box: CheckBox) {
                        var historyIds = ""
                        Log.e("historyIds", "" + position.toString())
                        // Starts as true and is cleared by any unchecked entry; with an empty list
                        // it stays true.
                        isAllSelected = true
                        var isShow = false
                        for (mHistory in mHistoryList) {
                            if (mHistory.isSelected!!) {
                                if (TextUtils.isEmpty(historyIds)) {
                                    // Only the number of tokens matters here: there is one per
                                    // checked entry, and every token is the clicked position. With
                                    // 2 of 3 entries checked at position 4, the string is "4,4",
                                    // the split gives 2 and the label shows a count of 2.
                                    historyIds += position.toString()
                                    Log.e("historyIds111", historyIds)
                                } else {
                                    historyIds += ("," + position.toString())
                                    Log.e("historyIds222", historyIds)
                                }
                                isShow = true
                            } else {
                                isAllSelected = false
                            }
                        }
                        cb_all?.isChecked = isAllSelected
                        tv_back?.isEnabled = isShow
                        if (!TextUtils.isEmpty(historyIds)) {
                            val ids = historyIds.split(",")
                            tv_select_num?.text = "已选择" + ids.size + "项"
                        } else {
                            tv_select_num?.text = "已选择0项"
                        }
                    }
                })
            }
        }, R.layout.pop_history, width)
        // Same instance as mHistoryPopupWindow; the caller is responsible for showing it.
        return mHistoryPopupWindow
    }

}
