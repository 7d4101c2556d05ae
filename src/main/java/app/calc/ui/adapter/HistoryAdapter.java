/*
 * Binds a list of GSHistory records to RecyclerView rows inflated from item_history, showing the
 * formatted time, the expression and the result, with an optional checkbox on each row. Row clicks
 * go to itemClickListener with the position captured at bind time. Checkbox clicks first write the
 * checked state back into the GSHistory object and then pass the record id to checkListener. Both
 * listeners and hideCheckBox are read during binding, so changing them only affects rows that are
 * bound again afterwards.
 */
package app.calc.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSHistory;
import com.valnoto.calculator.lightspeed.util.GSDateUtils;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<GSHistory> histories;
    /**
     * Defaults to true, so checkboxes stay hidden until setHideCheckBox(false) is called and the
     * rows are rebound.
     */
    public boolean hideCheckBox = true;

    public ItemClickListener itemClickListener;
    public CheckListener checkListener;

    public HistoryAdapter(Context context, List<GSHistory> historys) {
        this.context = context;
        this.histories = historys;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        final GSHistory history = histories.get(position);

        // The row listener is attached only if itemClickListener is set when the row is bound, and
        // it reports the position as it was at that moment.
        if(itemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }

        if(hideCheckBox){
            historyViewHolder.checkBox.setVisibility(View.GONE);
        }else{
            historyViewHolder.checkBox.setVisibility(View.VISIBLE);
        }

        historyViewHolder.timeText.setText(GSDateUtils.getStandardDate(history.getTime()));
        historyViewHolder.expressionText.setText(history.getExpression());
        historyViewHolder.resultText.setText(history.getResult());
        // Restores the checked state from the model, because a recycled row would otherwise show
        // the state of the record it held before.
        historyViewHolder.checkBox.setChecked(history.isSelected());
        historyViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the state in the GSHistory object is what lets it survive recycling; the
                // listener is told only after the model is updated.
                history.setSelected(historyViewHolder.checkBox.isChecked());

                if(checkListener!=null){
                    checkListener.onItemClick(history.getId(),historyViewHolder.checkBox);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    /**
     * Passing true hides the checkboxes and false shows them; the change appears on the next bind.
     */
    public void setHideCheckBox(boolean show){
        hideCheckBox=show;
    }

    public void setCheckListener(CheckListener checkListener){
        this.checkListener = checkListener;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView resultText;
        public TextView expressionText;
        public CheckBox checkBox;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(R.id.checkBox);
            this.timeText = itemView.findViewById(R.id.tv_time);
            this.expressionText = itemView.findViewById(R.id.tv_expression);
            this.resultText = itemView.findViewById(R.id.tv_result);

        }

    }

    public interface ItemClickListener{
        public void onItemClick(View view, int position);
    }

    /**
     * Receives the record id rather than the row position, so callers can match the record even if
     * the list order changes.
     */
    public interface CheckListener{
        public void onItemClick(int id, CheckBox checkBox);
    }
}
