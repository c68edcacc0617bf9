/*
 * Base screen for activities. onCreate locks portrait, sets the shared base_view shell, builds a
 * TitleBar over it, pushes the activity onto a static stack, then inflates the subclass layout
 * into the content container. onDestroy removes the activity from the stack and marks it
 * destroyed, and ShareDialog checks that flag before showing or dismissing. onResume and onPause
 * report to the analytics agent. The stack's last entry is what getTopActivity hands to code that
 * has no Context of its own.
 */
package com.zalvoro.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.zalvoro.R;
import com.zalvoro.util.UiUtils;

import java.util.LinkedList;

public abstract class BaseActivity extends Activity {
    public Context context;
    private boolean destroyed;
    /**
     * Shared by all instances in creation order. Entries are added in onCreate and removed in
     * onDestroy, so the last one is the most recently created activity not yet destroyed.
     */
    private static LinkedList<Activity> activityStack = new LinkedList<Activity>();
    public static Activity getTopActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            // Returns null when no BaseActivity is on the stack, for example before the first
            // onCreate.
            return activityStack.get(activityStack.size() - 1);
        }
        return null;
    }
    protected Activity activity;
    private LinearLayout contentContainer;
    private LayoutInflater inflater;

    protected TitleBar titleBar;

    /** 布局文件的id */
    public abstract int getLayoutId();

    public void showToast(int textId) {
        UiUtils.showToastById(context, textId);
    }

    /** 在UI线程中显示Toast */
    public void showToastOnUiThread(String text) {
        runOnUiThread(new ShowToastTask(this, text));
    }

    public boolean isActivityDestroyed() {
        return destroyed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // base_view must be set before TitleBar is built and initContentView runs, since both find
        // their views in it with findViewById.
        setContentView(R.layout.base_view);
        destroyed = false;
        context = this;
        activity = this;

        inflater = getLayoutInflater();
        titleBar = new TitleBar(this);

        // Added only after the title bar exists, so getTopActivity never returns an activity whose
        // shell is unset.
        activityStack.add(this);
        initContentView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing by identity means the stack top falls back to the previous live activity.
        activityStack.remove(this);

        destroyed = true;
    }

    protected void onEventMainThread() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    // ----------------------- Private Methods Start ----------------------
    /** 初始化内容容器 */
    private void initContentView() {
        contentContainer = (LinearLayout) findViewById(R.id.contentContainer);
        // A subclass returning 0 keeps the shell's default content; any other id is inflated and
        // stretched to fill the container.
        if (this.getLayoutId() != 0) {
            View contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
            contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            // Clearing first leaves the inflated layout as the container's only child.
            contentContainer.removeAllViews();
            contentContainer.addView(contentView);
        }
    }
    // ----------------------- Private Methods End ----------------------

}
