package zalvalia.core.core.news.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one row of the news list.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Adds nothing to the row view; itemView is all a binding gets.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
