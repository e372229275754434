/*
 * Holds the tenant id, operator name and operator id for the current request thread in three
 * separate ThreadLocals, so any code on that thread can read them without passing them along.
 * Setters and getters act only on the calling thread's copy, and clear removes all three together.
 */
package com.lannotro.weightlosscamp.api.base.web;

/**
 * 当前请求线程的网络请求参数
 *
 */
public class WebContextHolder {

    /**
     * Reads return null on a thread that never set the value, or after clear.
     */
    private static final ThreadLocal<String> TENANT_ID = new ThreadLocal<>();
    private static final ThreadLocal<String> OPERATOR = new ThreadLocal<>();
    private static final ThreadLocal<String> OPERATOR_ID = new ThreadLocal<>();

    public static String getTenantId() {
        return TENANT_ID.get();
    }

    public static void setTenantId(String tenantId) {
        TENANT_ID.set(tenantId);
    }

    public static String getOperator() {
        return OPERATOR.get();
    }

    public static void setOperator(String operator) {
        OPERATOR.set(operator);
    }

    public static String getOperatorId() {
        return OPERATOR_ID.get();
    }

    public static void setOperatorId(String operatorId) {
        OPERATOR_ID.set(operatorId);
    }

    /**
     * Must run when a request ends, because servlet threads are pooled and a value left behind
     * would be seen by the next request served on that thread.
     */
    public static void clear() {
        TENANT_ID.remove();
        OPERATOR.remove();
        OPERATOR_ID.remove();
    }

}
