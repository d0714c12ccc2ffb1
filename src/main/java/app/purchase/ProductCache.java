/*
 * Shared static state: product details keyed by product ID, and the activity helper that paywall
 * loading reads.
 */
package app.purchase;

import helpers.ActivityHelper;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ProductCache {
    public static final ConcurrentHashMap productDetailsById = new ConcurrentHashMap();
    public static ActivityHelper activityHelper = null;
}
