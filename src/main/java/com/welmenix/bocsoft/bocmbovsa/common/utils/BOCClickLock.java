/*
 * Keeps a static map of named locks; isCanClick creates a name's lock on first use and compares
 * the current time against that lock's last accepted click.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 防重复点击锁：每个名字一把锁，一次点击被接受后，lockDuration 毫秒内同名的点击都被忽略。
 */
public class BOCClickLock {

    private static final Map<String, BOCClickLock> LOCKS = new HashMap<String, BOCClickLock>();

    /** 锁定时长（毫秒） */
    public long lockDuration = 500;

    private long lastClickTime;

    /** 取得该名字的锁，没有时新建一把 */
    public static synchronized BOCClickLock getLock(String name) {
        BOCClickLock lock = LOCKS.get(name);
        if (lock == null) {
            lock = new BOCClickLock();
            LOCKS.put(name, lock);
        }
        return lock;
    }

    /** 距上次被接受的点击已过锁定时长时返回true，并记下这次点击 */
    public static synchronized boolean isCanClick(String name) {
        BOCClickLock lock = getLock(name);
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so a name's first click is accepted. After a click accepted
        // at 1000 ms, a click at 1300 is refused without extending the wait, and one at 1500 is
        // accepted.
        if (now - lock.lastClickTime < lock.lockDuration) {
            return false;
        }
        lock.lastClickTime = now;
        return true;
    }
}
