/*
 * A fixed set of API outcome codes, each pairing a numeric code with a message that ApiException
 * and the global handler read through the Lombok getters.
 */
package com.lannotro.weightlosscamp.api.base.core;

import lombok.Getter;

/**
 * 枚举常见 API 错误码
 *
 */
@Getter
public enum ApiErrorCode {

    SUCCESS(200, "操作成功"),

    FAILED(500, "操作失败"),

    VALIDATE_FAILED(404, "参数检验失败"),

    UNAUTHORIZED(401, "暂未登录或token已经过期"),

    FORBIDDEN(403, "没有相关权限");

    private final int code;
    private final String msg;

    ApiErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

}
