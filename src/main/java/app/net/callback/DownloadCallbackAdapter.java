package app.net.callback;

import com.dorvonix.base.utils.XMmkvUtils;
import com.dorvonix.base.xok.XOkCallBack;

import downloader.listener.DownloadListener;

/**
 * 职责：下载回调适配：进度到达总量时记下下载成功标记，完成时转发给 XOkCallBack。
 */
public final class DownloadCallbackAdapter implements DownloadListener {

    public final XOkCallBack callback;

    public DownloadCallbackAdapter(XOkCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // 空实现，保持接口兼容
    }

    @Override
    public void onProgress(long progress, long max) {
        // Sets the success flag only on an exact match, so a stream whose total is unknown or
        // never reached leaves the key untouched; it may be written more than once if progress
        // repeats at max.
        if (progress == max) {
            XMmkvUtils.INSTANCE.set("key_down_dx_success", Boolean.TRUE);
        }
    }

    @Override
    public void onComplete(String result) {
        // A null callback is allowed; completion is then silently dropped.
        if (callback != null) {
            callback.finish();
        }
    }

    @Override
    public void onError(Exception e) {
        // A failed download is told to the callback too, so a flow that waits for finish goes on.
        if (callback != null) {
            callback.error();
            callback.finish();
        }
    }

    @Override
    public void onFinish() {
        // 空实现
    }
}
