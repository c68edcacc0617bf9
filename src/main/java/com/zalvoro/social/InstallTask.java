/*
 * Runs on its own thread. The patcher applies the zip found at fileName's path, and the boolean
 * outcome goes as message 1 or 0 to a Handler on the main looper whose callback is this task.
 * handleMessage then looks up the listener registered for zipName at that moment, so a listener
 * swapped in meanwhile receives the result.
 */
package com.zalvoro.social;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mq.MQAapt.SkinPatcher;
import com.zalvoro.util.PreferenceUtils;

/**
 * Runs the skin patcher on a worker thread and reports the outcome on the main thread.
 */
class InstallTask implements Runnable, Handler.Callback {
    final ThemeInstaller manager;
    final String fileName;
    final String zipName;

    InstallTask(ThemeInstaller manager, String fileName, String zipName) {
        this.manager = manager;
        this.fileName = fileName;
        this.zipName = zipName;
    }

    @Override
    public void run() {
        boolean applied = new SkinPatcher(manager.context).apply(ThemeDownloadManager.getInstance().zipPath(fileName));
        new Handler(Looper.getMainLooper(), this).sendEmptyMessage(applied ? 1 : 0);
    }

    @Override
    public boolean handleMessage(Message msg) {
        InstallCallback listener = manager.listeners.get(zipName);
        if (msg.what == 1) {
            // Only a success records zipName, the value isThemeApplied compares against.
            PreferenceUtils.putString(ThemeDownloadManager.APPLIED_THEME, zipName, manager.context);
            listener.onComplete();
        } else {
            listener.onError(1, "主题应用失败");
        }
        return true;
    }
}
