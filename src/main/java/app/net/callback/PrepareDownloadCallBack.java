/*
 * When finish is called, this optionally asks SwitchLoader to prepare a download, then always
 * forwards finish to the wrapped callback.
 */
package app.net.callback;

import app.device.const_.SwitchLoader;
import app.info.AppInfo;

import com.dorvonix.base.xok.XOkCallBack;

/**
 * 职责：完成时按条件先交给 SwitchLoader 处理，再转发完成回调。
 */
public final class PrepareDownloadCallBack implements XOkCallBack {

    public final boolean prepareDownload;
    public final XOkCallBack originalCallback;

    public PrepareDownloadCallBack(boolean prepareDownload, XOkCallBack originalCallback) {
        this.prepareDownload = prepareDownload;
        this.originalCallback = originalCallback;
    }

    @Override
    public void success() {
        // 空实现，保持接口兼容
    }

    @Override
    public void error() {
        // 空实现，保持接口兼容
    }

    @Override
    public void finish() {
        // Both prepareDownload and the tag-install setting must be true; if either is false, it
        // goes straight to forwarding.
        if (prepareDownload) {

            if (AppInfo.Companion.getAppSource().isTagInstallEnabled()) {

                SwitchLoader.prepareDownload(SwitchLoader.instance);
            }
        }

        // originalCallback is not null-checked, so a null callback throws here after any download
        // preparation.
        originalCallback.finish();
    }
}
