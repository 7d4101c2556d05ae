package app.net.callback;

import app.device.const_.SwitchLoader;
import app.info.AppInfo;
import app.net.request.OaidRequester;

import com.dorvonix.base.xok.XOkCallBack;

/**
 * 职责：完成时根据应用状态选择发起请求或交给 SwitchLoader 处理，并把原回调传下去。
 */
public final class DelayedFinishCallBack implements XOkCallBack {

    public final XOkCallBack callback;
    public final boolean prepareDownload;

    public DelayedFinishCallBack(XOkCallBack callback, boolean prepareDownload) {
        this.callback = callback;
        this.prepareDownload = prepareDownload;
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
        // Unmarked apps go through OaidRequester, marked apps go straight to SwitchLoader; both
        // paths carry the same callback and prepareDownload flag forward, and this class never calls
        // callback.finish itself.
        if (!AppInfo.Companion.getAppSource().isMarkedApp()) {
            OaidRequester.request(new ConditionalFinishReporter(prepareDownload, callback));
        } else {
            SwitchLoader.instance.startSwitch(new PrepareDownloadCallBack(prepareDownload, callback));
        }
    }
}
