// Replacement for the afinal HTTP library: the callback of a request; every method is a no-op
// that the app overrides. FinalHttp calls them on the Android main thread.
package net.tsz.afinal.http;

/**
 * Has no progress(boolean, int) switch or rate as afinal's callback has, so how often onLoading
 * fires can't be set from here.
 */
public abstract class AjaxCallBack<T> {

    public void onStart() {
    }

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
