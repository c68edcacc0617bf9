// Replacement for the Umeng feedback SDK's conversation: user replies wait until a sync sends
// them one by one with POST {stubs.server}/feedback (form field content). When all are sent, the
// listener gets onReceiveDevReply(empty list: no developer replies) and then onSendUserReply(sent
// replies) on the main thread; on a failure the unsent replies stay pending and the listener is
// not called.
package com.umeng.fb.model;

import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.SyncListener;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class Conversation {

    private final List<Reply> pending = new ArrayList<Reply>();

    // Adds a user reply, sent on the next sync.
    public void addUserReply(String text) {
        synchronized (pending) {
            pending.add(new Reply(text));
        }
    }

    // Sends the pending replies.
    public void sync(final SyncListener listener) {
        final List<Reply> batch;
        synchronized (pending) {
            batch = new ArrayList<Reply>(pending);
            pending.clear();
        }
        if (batch.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    finish(batch, listener);
                }
            });
            return;
        }
        String origin = System.getProperty("stubs.server");
        if (origin == null) {
            requeue(batch);
            return;
        }
        sendFrom(origin, batch, 0, listener);
    }

    // FinalHttp delivers its callbacks on the main thread, so finish runs there.
    private void sendFrom(final String origin, final List<Reply> batch, final int index, final SyncListener listener) {
        if (index == batch.size()) {
            finish(batch, listener);
            return;
        }
        AjaxParams params = new AjaxParams();
        params.put("content", batch.get(index).content);
        new FinalHttp().post(origin + "/feedback", null, params, null, new AjaxCallBack<Object>() {
            @Override
            public void onSuccess(Object body) {
                sendFrom(origin, batch, index + 1, listener);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                requeue(batch.subList(index, batch.size()));
            }
        });
    }

    private void finish(List<Reply> sent, SyncListener listener) {
        if (listener != null) {
            // This list is always empty here, while the Umeng conversation fetches the developer's
            // replies from its server during sync.
            listener.onReceiveDevReply(new ArrayList<Reply>());
            listener.onSendUserReply(sent);
        }
    }

    // Puts unsent replies back in front of any added meanwhile.
    private void requeue(List<Reply> unsent) {
        synchronized (pending) {
            pending.addAll(0, unsent);
        }
    }
}
