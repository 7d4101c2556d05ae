package app.calc.ui.core.expr;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnoto.calculator.lightspeed.bean.GSHistory;
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that keeps all GSHistory entries as one JSON array string under the key
 * "science_history_manager" in GSMmkvUtil storage.
 */
public final class ScienceHistoryManager {
    public static final ScienceHistoryManager INSTANCE = new ScienceHistoryManager();

    public final void saveList(List<GSHistory> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list is never written, so it leaves the previously stored JSON in place;
        // callers that empty the list must store "" themselves, as delete does.
        if (list.isEmpty()) return;
        GSMmkvUtil.set("science_history_manager", new Gson().toJson(list));
    }

    public final void save(GSHistory history) {
        Intrinsics.checkNotNullParameter(history, "history");
        List<GSHistory> list = loadAll();
        Iterator<GSHistory> it = list.iterator();
        while (it.hasNext()) {
            // Every entry with the same id is dropped first, so saving acts as replace-or-insert
            // and the entity always ends up last in the list.
            if (it.next().getId() == history.getId()) {
                it.remove();
            }
        }
        list.add(history);
        saveList(list);
    }

    public final GSHistory findById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        List<GSHistory> list = loadAll();
        GSHistory item = null;
        if (list.size() > 0) {
            for (GSHistory historyEntity : list) {
                // The id is compared as text against String.valueOf(getId()); there is no break,
                // so the last match wins, and null is returned when nothing matches.
                if (TextUtils.equals(id, String.valueOf(historyEntity.getId()))) {
                    item = historyEntity;
                }
            }

        }

        return item;
    }

    public final void clear() {
        GSMmkvUtil.set("science_history_manager", "");
    }

    public final List<GSHistory> loadAll() {
        String string = GSMmkvUtil.getString("science_history_manager");

        // A missing or empty value (including the "" written by clear and delete) gives a new
        // empty mutable list.
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the generic element type, so Gson builds GSHistory objects for each
        // element.
        Type type = new TypeToken<List<? extends GSHistory>>() {
        }.getType();

        Object objFromJson = new Gson().fromJson(string, type);
        // Throws instead of returning null if Gson produces no list for the stored text.
        Intrinsics.checkNotNullExpressionValue(objFromJson, "gson.fromJson<MutableLis\u2026y>>(historyStr, listType)");
        return (List) objFromJson;
    }

    /**
     * Returns false if anything inside throws (for example unparsable stored JSON); returns true
     * even when no entry has the id.
     */
    public final boolean delete(GSHistory bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        boolean result = true;
        try {
            List<GSHistory> list = loadAll();
            GSHistory historyEntity = null;
            for (GSHistory historyEntity2 : list) {
                // Only the last matching entry is removed; other entries with the same id stay.
                if (historyEntity2.getId() == bean.getId()) {
                    historyEntity = historyEntity2;
                }
            }
            if (historyEntity != null) {
                list.remove(historyEntity);
            }
            // An emptied list is stored as "" because saveList ignores empty lists and would keep
            // the deleted entry.
            if (list.size() > 0) {
                saveList(list);
            } else {
                GSMmkvUtil.set("science_history_manager", "");
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
}
