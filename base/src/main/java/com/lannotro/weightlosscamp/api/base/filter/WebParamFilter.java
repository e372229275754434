/*
 * A servlet filter that runs once per request. It copies the tenant and operator headers into
 * WebContextHolder and puts a request sequence into the SLF4J MDC before the rest of the chain
 * runs. It clears both once the chain returns or throws. Order 1 places it early among the ordered
 * filters, so later code on the same thread can read these values.
 */
package com.lannotro.weightlosscamp.api.base.filter;

import com.lannotro.weightlosscamp.api.base.constant.WebParamConstant;
import com.lannotro.weightlosscamp.api.base.web.WebContextHolder;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.UUID;

import org.slf4j.MDC;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * 网络请求参数传递
 *
 */
@Component
@Order(1)
public class WebParamFilter extends OncePerRequestFilter {

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain) throws ServletException, IOException {
        // The finally block stops the MDC sequence, which is bound to the thread, from carrying
        // over into a later request served by the same thread.
        try {
            //租户标识
            String tenantId = request.getHeader(WebParamConstant.TENANT_ID);
            WebContextHolder.setTenantId(tenantId);

            //操作员
            String operator = request.getHeader(WebParamConstant.OPERATOR);
            WebContextHolder.setOperator(operator);

            //操作员标识
            String operatorId = request.getHeader(WebParamConstant.OPERATOR_ID);
            WebContextHolder.setOperatorId(operatorId);

            //请求序列号
            String seq = request.getHeader(WebParamConstant.SEQ);
            // A missing or empty seq header gets a fresh random UUID, so every request has a value
            // under the MDC key seq for its log lines.
            if (seq == null || seq.isEmpty()) {
                //未传递seq时自动生成一个
                seq = UUID.randomUUID().toString();
            }
            MDC.put(WebParamConstant.SEQ, seq);
            filterChain.doFilter(request, response);
        } finally {
            //清空参数
            WebContextHolder.clear();
            //清空序列
            MDC.clear();
        }

    }
}
