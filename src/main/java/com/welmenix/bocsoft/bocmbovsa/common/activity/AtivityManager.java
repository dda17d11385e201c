/*
 * Keeps one app-wide stack of open activities. Screens register with addActivity, and callers then
 * get the top visible one or finish one activity, every activity of a class, or all of them; each
 * finish also drops the activity from the stack.
 */
package com.welmenix.bocsoft.bocmbovsa.common.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用内Activity栈的管理：记录打开的Activity，取得当前Activity，关闭一个、一类或全部Activity。
 */
public class AtivityManager {

    /**
     * Created eagerly when the class loads, so getAppManager always returns the same instance.
     */
    private static final AtivityManager instance = new AtivityManager();

    private final Stack<Activity> activityStack = new Stack<Activity>();

    public static AtivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** 栈顶的Activity；自行finish()了的Activity在这里出栈，所以返回的总是还在显示的那个 */
    public Activity currentActivity() {
        while (!activityStack.isEmpty() && activityStack.lastElement().isFinishing()) {
            activityStack.pop();
        }
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** 关闭当前Activity */
    public void finishActivity() {
        finishActivity(currentActivity());
    }

    /**
     * A null activity, as passed by finishActivity() when the stack is empty, is ignored.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /** 关闭该类的所有Activity */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes entries from the stack, which would
        // make an iterator over the stack itself throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
