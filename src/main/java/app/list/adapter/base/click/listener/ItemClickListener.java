package app.list.adapter.base.click.listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The adapter library's item click listener under the name the screens use, so it can be passed to
 * BaseQuickAdapter.setOnItemClickListener.
 */
public interface ItemClickListener extends OnItemClickListener {
}
