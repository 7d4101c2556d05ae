package app.update;

/** Hears a download of UpdateHelper, on the main thread. */
public interface DownloadListener {
    void onStart();

    void onProgress(long total, long current);

    void onComplete(String path);

    void onError(Exception e);

    void onFinish();
}
