/*
 * Supplies the news list item for entries without pictures: it claims entries whose image mode and
 * image count are both zero, gives the no-image layout, and leaves binding to the base item.
 */
package zalvalia.core.core.news.view.news;

import com.bytedance.sdk.dp.R;
import zalvalia.core.core.news.view.adapter.ItemViewHolder;
import zalvalia.core.core.news.view.model.NewsEntry;

public class NewsNoImageItem extends BaseNewsItem {
    // Matches news entries whose image mode and image count are both zero
    @Override
    public boolean isForViewType(Object item, int position) {
        NewsEntry entry;
        if (item instanceof NewsEntry) {
            entry = (NewsEntry) item;
        } else {
            entry = null;
        }
        // Null or non-NewsEntry items are rejected here, so some other item type must claim them.
        if (entry == null) {
            return false;
        }
        return entry.getImageMode() == 0 && entry.getImageCount() == 0;
    }

    @Override
    public Object getItemLayout() {
        return R.layout.ttdp_item_news_no_image;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, int position) {
        // No binding beyond what the base item does.
        super.bind(holder, item, position);
    }
}
