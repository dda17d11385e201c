/*
 * Links Runnable steps into a singly linked chain through targetTask; the default onTaskFault
 * recursion reaches each later step in order and stops at a step whose targetTask is null or which
 * overrides the method.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.service;

/**
 * One step of a chain of requests. A step hands its value to the next step (targetTask) through
 * that step's result and then runs it.
 */
public abstract class BaseTask implements Runnable {

    /** The step run after this one, or null. */
    public BaseTask targetTask;

    /** The value handed in by the step before. */
    public String result;

    /** Called when a step before this one fails; passes the fault on down the chain. */
    public void onTaskFault(Exception ex) {
        if (targetTask != null) {
            targetTask.onTaskFault(ex);
        }
    }
}
