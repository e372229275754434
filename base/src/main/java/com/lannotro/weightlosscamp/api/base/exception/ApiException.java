/*
 * An unchecked exception that carries a numeric code beside its message, so that a handler can put
 * both into the response.
 */
package com.lannotro.weightlosscamp.api.base.exception;

import com.lannotro.weightlosscamp.api.base.core.ApiErrorCode;

import lombok.Getter;

/**
 * 自定义API异常
 *
 */
@Getter
public class ApiException extends RuntimeException {

    /**
     * 异常码
     */
    private final int code;

    /**
     * With only a message given, the code defaults to the code of FAILED, which is 500.
     */
    public ApiException(String message) {
        super(message);
        this.code = ApiErrorCode.FAILED.getCode();
    }

    public ApiException(ApiErrorCode errorCode) {
        super(errorCode.getMsg());
        this.code = errorCode.getCode();
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

}
