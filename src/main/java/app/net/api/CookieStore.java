/*
 * Builds one process-wide cookie jar that keeps cookies in memory and persists them to
 * SharedPreferences.
 */
package app.net.api;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dorvonix.base.xbase.XBaseApp;

/**
 * 职责：Cookie 的内存缓存 + SharedPrefs 持久化组合。
 */
public final class CookieStore {

    public static final CookieStore INSTANCE = new CookieStore();

    /**
     * Created during class initialization, so XBaseApp's context must already exist when
     * CookieStore is first touched.
     */
    public static final SharedPrefsCookiePersistor cookiePersistor = new SharedPrefsCookiePersistor(XBaseApp.Companion.getContext());

    public static final PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), cookiePersistor);
}
