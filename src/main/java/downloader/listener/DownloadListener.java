package downloader.listener;

/** The SDK's name for the app's download listener (app.update.UpdateHelper's). */
public interface DownloadListener extends app.update.DownloadListener {
}
