package app.update;

/** Hears whether the apk was handed to the system installer. */
public interface InstallListener {
    void onSuccess();

    void onError(Exception e);
}
