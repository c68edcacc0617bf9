// Stand-in for a billing/payment service: pay() answers unpaid unless setPaid(true) was called
// (tests only). When paid, it first notifies the server replacement like a payment provider
// would (POST {stubs.server}/pay/notify, form field orderNo) and answers paid only if that
// notify succeeds. The answer always arrives on the main thread.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class Billing {

    public interface Callback {
        void onResult(boolean paid);
    }

    private static volatile boolean paid;

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void pay(Activity activity, String orderNo, float amount, final Callback callback) {
        String origin = System.getProperty("stubs.server");
        if (!paid || origin == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    answer(callback, false);
                }
            });
            return;
        }
        AjaxParams params = new AjaxParams();
        params.put("orderNo", orderNo);
        // FinalHttp delivers its callbacks on the main thread.
        new FinalHttp().post(origin + "/pay/notify", null, params, null, new AjaxCallBack<Object>() {
            @Override
            public void onSuccess(Object body) {
                boolean notified;
                try {
                    notified = new JSONObject(String.valueOf(body)).optInt("code") == 200;
                } catch (JSONException e) {
                    notified = false;
                }
                answer(callback, notified);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                answer(callback, false);
            }
        });
    }

    private static void answer(Callback callback, boolean result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
