package app.calc.ui.core.expr;

import com.google.gson.reflect.TypeToken;
import com.valnoto.calculator.lightspeed.bean.GSHistory;

import java.util.List;

// Gson type token for the stored list of history entries.
public final class HistoryListType extends TypeToken<List<? extends GSHistory>> {
}
