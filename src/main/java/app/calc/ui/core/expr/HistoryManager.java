/*
 * Keeps a list of GSHistory records as one JSON string under the key "basic_history_manager", read
 * and written through GSMmkvUtil with Gson. Each operation runs load, changes the returned list in
 * memory, then writes the whole list back, so no list is cached between calls. save and delete
 * identify entries by getId(), and findById compares the string form of the id. Writing an empty
 * string is how the store is emptied, and load reads that as an empty list.
 */
package app.calc.ui.core.expr;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.valnoto.calculator.lightspeed.bean.GSHistory;
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryManager {
    /**
     * Shared singleton; the class has no fields, so all state lives in the stored string.
     */
    public static final HistoryManager INSTANCE = new HistoryManager();

    public final void saveList(List<GSHistory> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list is never written, which leaves the earlier value in storage; to empty the
        // store, the code writes an empty string directly, as delete does.
        if (list.isEmpty()) {
            return;
        }
        String gsonStr = new Gson().toJson(list);
        GSMmkvUtil.set("basic_history_manager", gsonStr);
    }

    public final void save(GSHistory history) {
        Intrinsics.checkNotNullParameter(history, "history");
        List<GSHistory> list = load();
        Iterator<GSHistory> iterator = list.iterator();
        while (iterator.hasNext()) {
            GSHistory item = iterator.next();
            // Every entry with the same id is dropped before the append, so saving an existing
            // record replaces it and moves it to the end of the list.
            if (item.getId() == history.getId()) {
                iterator.remove();
            }
        }
        list.add(history);
        saveList(list);
    }

    public final GSHistory findById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        GSHistory gsHistory = null;
        List<GSHistory> list = load();
        if (list.size() > 0) {
            for (GSHistory history : list) {
                // The loop does not stop at the first match, so with duplicate ids the last
                // matching entry is returned; the result is null when nothing matches or the store
                // is empty.
                if (TextUtils.equals(id, String.valueOf(history.getId()))) {
                    gsHistory = history;
                }
            }
        }
        return gsHistory;
    }

    public final void clear() {
        GSMmkvUtil.set("basic_history_manager", "");
    }

    public final List<GSHistory> load() {
        String historyStr = GSMmkvUtil.getString("basic_history_manager");
        // Covers both a missing key and the empty string written by clear and delete.
        if (TextUtils.isEmpty(historyStr)) {
            return new ArrayList<>();
        }
        // The TypeToken subclass keeps the generic element type so Gson builds GSHistory
        // objects.
        Type listType = new HistoryListType().getType();
        List result = new Gson().fromJson(historyStr, listType);
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson<MutableLis…y>>(historyStr, listType)");
        return result;
    }

    public final boolean delete(GSHistory bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        try {
            List<GSHistory> list = load();
            GSHistory del = null;
            for (GSHistory historyBean : list) {
                if (historyBean.getId() == bean.getId()) {
                    del = historyBean;
                }
            }
            if (del != null) {
                list.remove(del);
            }
            if (list.size() > 0) {
                saveList(list);
            } else {
                GSMmkvUtil.set("basic_history_manager", "");
            }
            // Returns true even when no entry matched; only an exception, such as Gson failing on
            // malformed JSON inside load, yields false.
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
