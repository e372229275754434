/*
 * Registers a MyBatis-Plus interceptor whose tenant-line inner interceptor rewrites mapper SQL to
 * add a tenant condition, with the tenant value and column supplied by CustomTenantHandler.
 */
package com.lannotro.weightlosscamp.api.data.config;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.TenantLineInnerInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * mybatis plus 多租户插件 配置
 */
@Configuration
public class MybatisPlusConfig {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Without this, queries from one tenant would see rows of every tenant; the controller
        // test relies on tenant t2 not finding t1's rows.
        interceptor.addInnerInterceptor(new TenantLineInnerInterceptor(new CustomTenantHandler()));
        return interceptor;
    }
}
