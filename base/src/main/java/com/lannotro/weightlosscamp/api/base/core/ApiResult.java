/*
 * Immutable response envelope carrying a status code, a message and an optional payload; instances
 * come only from the static factories, since the constructor is private, and both failure
 * factories leave data null.
 */
package com.lannotro.weightlosscamp.api.base.core;

import lombok.Getter;

/**
 * 统一 API 响应结果
 *
 */
@Getter
public class ApiResult<T> {

    private final int code;
    private final String msg;
    private final T data;

    private ApiResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> ApiResult<T> failed(int code, String msg) {
        return new ApiResult<>(code, msg, null);
    }

    /**
     * Copies the code and message out of the error code, so the response matches the enum-style
     * constant exactly.
     */
    public static <T> ApiResult<T> failed(ApiErrorCode errorCode) {
        return failed(errorCode.getCode(), errorCode.getMsg());
    }

}
