/*
 * Static checks that throw ApiException with the given message when a condition fails, so the code
 * is always 500.
 */
package com.lannotro.weightlosscamp.api.base.util;

import com.lannotro.weightlosscamp.api.base.exception.ApiException;

import org.springframework.util.ObjectUtils;

/**
 * API断言
 *
 */
public class ApiAssert {

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new ApiException(message);
        }
    }

    /**
     * Emptiness follows Spring's ObjectUtils.isEmpty, so null, empty strings, empty arrays,
     * collections, maps and an empty Optional all count as empty.
     */
    public static void isEmpty(Object object, String message) {
        if (!ObjectUtils.isEmpty(object)) {
            throw new ApiException(message);
        }
    }

    public static void notEmpty(Object object, String message) {
        if (ObjectUtils.isEmpty(object)) {
            throw new ApiException(message);
        }
    }

    /**
     * nullSafeEquals treats two nulls as equal and compares arrays by their content.
     */
    public static void equals(Object obj1, Object obj2, String message) {
        if (!ObjectUtils.nullSafeEquals(obj1, obj2)) {
            throw new ApiException(message);
        }
    }

}
