/*
 * Turns exceptions thrown from controllers into ApiResult failure bodies and logs each one at
 * error level with its stack trace. Spring picks the handler whose exception type is closest to
 * the thrown one, so the Exception handler catches only what the more specific handlers miss.
 */
package com.lannotro.weightlosscamp.api.base.web;

import com.lannotro.weightlosscamp.api.base.core.ApiErrorCode;
import com.lannotro.weightlosscamp.api.base.core.ApiResult;
import com.lannotro.weightlosscamp.api.base.exception.ApiException;

import jakarta.validation.ConstraintViolationException;

import lombok.extern.slf4j.Slf4j;

import org.springframework.validation.BindException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理
 *
 */
@Slf4j
@RestControllerAdvice
public class GlobalExceptionHandler {

    /**
     * 业务异常
     */
    @ExceptionHandler(ApiException.class)
    public ApiResult<Void> handleApiException(ApiException e) {
        log.error("API异常", e);
        // Keeps the exception's own code and message, so an ApiAssert failure answers with 500 and
        // the message its caller gave.
        return ApiResult.failed(e.getCode(), e.getMessage());
    }


    /**
     * 参数校验异常
     */
    @ExceptionHandler({MethodArgumentNotValidException.class, BindException.class})
    public ApiResult<Void> handleValidException(Exception e) {
        log.error("参数校验异常", e);
        // Validation failures on request bodies or on bound parameters share VALIDATE_FAILED; the
        // field details appear only in the logged exception.
        return ApiResult.failed(ApiErrorCode.VALIDATE_FAILED);
    }

    /**
     * 参数校验异常
     */
    @ExceptionHandler({ConstraintViolationException.class})
    public ApiResult<Void> handleConstraintViolationException(ConstraintViolationException e) {
        log.error("参数校验异常", e);
        // Constraint violations on method parameters get the same VALIDATE_FAILED result as
        // binding errors.
        return ApiResult.failed(ApiErrorCode.VALIDATE_FAILED);
    }

    /**
     * 其他异常处理
     */
    @ExceptionHandler(Exception.class)
    public ApiResult<Void> handleException(Exception e) {
        log.error("系统异常", e);
        // Any other exception uses the generic FAILED code instead of the exception's own message.
        return ApiResult.failed(ApiErrorCode.FAILED);
    }

}
