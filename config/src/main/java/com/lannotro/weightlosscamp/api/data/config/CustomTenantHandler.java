/*
 * Adds a tenant condition to SQL run through MyBatis-Plus's tenant line plugin, comparing the
 * tenant_id column with the current request's tenant id from WebContextHolder; no table is
 * excluded.
 */
package com.lannotro.weightlosscamp.api.data.config;

import com.baomidou.mybatisplus.extension.plugins.handler.TenantLineHandler;
import com.lannotro.weightlosscamp.api.base.web.WebContextHolder;

import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.StringValue;

public class CustomTenantHandler implements TenantLineHandler {

    @Override
    public Expression getTenantId() {
        String tenantId = WebContextHolder.getTenantId();
        // Emitted as a quoted string literal in the tenant condition, its quotes doubled.
        return new StringValue().withValue(tenantId.replace("'", "''"));
    }

    @Override
    public String getTenantIdColumn() {
        // Every table the plugin rewrites needs this column, since ignoreTable excludes none.
        return "tenant_id";
    }

    /**
     * 这里可以判断是否过滤表
     */
    @Override
    public boolean ignoreTable(String tableName) {
        // 这里可以做多租户表的动态判断配置
        return false;
    }
}
