package zalvalia.core.core.news.view.news;

import zalvalia.core.core.news.view.adapter.ItemViewHolder;

/**
 * One kind of row of the news list: which items it takes, the layout it inflates, and its binding.
 */
public abstract class BaseNewsItem {
    /**
     * Gets the item and its adapter position, so a kind may choose by either.
     */
    public abstract boolean isForViewType(Object item, int position);

    public abstract Object getItemLayout();

    /** Binds nothing of its own: a row of this kind shows its layout as inflated. */
    public void bind(ItemViewHolder holder, Object item, int position) {
    }
}
