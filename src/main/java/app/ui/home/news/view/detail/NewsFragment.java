/*
 * Hosts a news feed widget, obtained from GSMainRepository, inside the fragment's news_frame
 * container. initView pads the container, builds the widget through loadWidget with news and ad
 * listeners attached, then places the widget's own fragment in the container as a child fragment.
 * Most listener callbacks only assert that their arguments are non-null. Like and favor events are
 * mirrored into GSNewsCache. Views looked up by id are cached in a map, which is emptied when the
 * view is destroyed.
 */
package app.ui.home.news.view.detail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment;
import com.valnoto.calculator.lightspeed.ui.content.GSNewsCache;
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.common.core.core.config.GSMainRepository;

public final class NewsFragment extends BaseFragment {
    /**
     * Raw map from boxed view id to the View found for it. It is created on the first lookup and
     * cleared in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Set by loadWidget; initView needs it non-null before it embeds the widget's fragment.
     */
    public IDPWidget widget;

    @Override
  public int setLayoutResId() {
        return R.layout.fragment_news;
    }

    @Override
public void initView() {
        FragmentActivity activity = this.getActivity();
        // Throws if the fragment is not attached to an activity, so initView must run while
        // attached.
        Intrinsics.checkNotNull(activity);

        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // Goes through the view cache, so the root view must already exist. Without it the lookup
        // returns null and the check below throws.
        FrameLayout newsFrame = (FrameLayout)this._$_findCachedViewById(R.id.news_frame);
        Intrinsics.checkNotNullExpressionValue(newsFrame, "news_frame");
        GSStatusBarUtil.INSTANCE.setPaddingSmart(activity, newsFrame);
        // Must run before the transaction reads widget; otherwise widget is still null on the
        // first call and checkNotNull throws.
        this.loadWidget();
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        IDPWidget newsWidget = this.widget;
        Intrinsics.checkNotNull(newsWidget);

        // replace removes whatever fragment news_frame already holds, so a repeated initView swaps
        // in the new widget's fragment. commitAllowingStateLoss lets the commit go ahead even
        // after the activity state is saved, accepting that the change may be lost on restore.
        transaction.replace(R.id.news_frame, newsWidget.getFragment()).commitAllowingStateLoss();
    }

    @Override
  public void initData() {
    }

    public final void loadWidget() {
        // Each call builds fresh parameters from DPWidgetNewsParams.obtain() with both listeners
        // and replaces the previous widget reference.
        this.widget = GSMainRepository.getInstance().createNewsWidget(DPWidgetNewsParams.obtain().listener(new IDPNewsListener() {
            @Override
            public void onDPRefreshFinish() {
            }

            @Override
            public void onDPVideoPlay(Map map) {
                // Each checkNotNullParameter call throws if the SDK passes null for that argument;
                // the callback does nothing more.
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPVideoPause(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPVideoContinue(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPVideoOver(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPRequestSuccess(List list) {
                Intrinsics.checkNotNullParameter(list, "list");

                for (int i = 0; i < list.size(); ++i) {
                }
            }

            @Override
            public void onDPRequestStart(@Nullable Map map) {
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map map) {
                // Only msg is checked here; the map is declared nullable.
                Intrinsics.checkNotNullParameter(msg, "msg");

            }

            @Override
            public void onDPNewsItemClick(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPNewsLike(@Nullable Map map, @Nullable IDPNativeData data) {
                // A like event without item data is ignored.
                if (data == null) {
                    return;
                }
                // Reads the item's current like flag. True saves the item to GSNewsCache's liked
                // items and false removes it, so the cache follows each toggle.
                if(data.isLike())
                {
                    GSNewsCache.getInstance().saveLikeNews(data);
                }
                else
                {
                    GSNewsCache.getInstance().removeLikeNews(data);
                }

            }

            @Override
            public void onDPNewsDetailEnter(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPNewsDetailExit(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPNewsFavor(@Nullable Map map, @Nullable IDPNativeData data) {
                // A favor event without item data is ignored, the same as for likes.
                if (data == null) {
                    return;
                }
                // Same pattern as likes, but against the favor list: the flag decides between
                // saving and removing.
                if (data.isFavor()) {
                    GSNewsCache.getInstance().saveFavorNews(data);
                } else {
                    GSNewsCache.getInstance().removeFavorNews(data);
                }

            }

            @Override
            public void onDPReportResult(boolean isSuccess, Map map) {
                // isSuccess is not consulted; only the map is checked.
                Intrinsics.checkNotNullParameter(map, "map");

            }
        }).adListener(new IDPAdListener() {
            @Override
            public void onDPAdRequest(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPAdRequestSuccess(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPAdRequestFail(int code, String msg, Map map) {
                // Both msg and map must be non-null here, unlike onDPRequestFail, where the map
                // may be null.
                Intrinsics.checkNotNullParameter(msg, "msg");

                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPAdShow(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");
            }

            @Override
            public void onDPAdClicked(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPAdPlayStart(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPAdPlayPause(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPAdPlayContinue(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPAdPlayComplete(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }

            @Override
            public void onDPAdFillFail(Map map) {
                Intrinsics.checkNotNullParameter(map, "map");

            }
        }));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Nothing to clear if no lookup ever created the map.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A miss, or a cached null entry, triggers a fresh findViewById against the current root
        // view.
        if (view == null) {
            View root = this.getView();
            // getView is null before the view is created or after it is destroyed; the method then
            // returns null and caches nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // The result is stored even when findViewById returns null, but a null entry is looked
            // up again on the next call.
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view hierarchy is torn down stops later lookups from
        // returning views of the destroyed hierarchy.
        this._$_clearFindViewByIdCache();
    }
}
