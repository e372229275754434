/*
 * Fills audit and bookkeeping fields of MyBatis-Plus entities automatically. On insert it sets the
 * creator, the creation time, a deleted flag and a revision. On update it overwrites the updater
 * and the update time. Operator values are read from WebContextHolder for the current request.
 */
package com.lannotro.weightlosscamp.api.data.config;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.lannotro.weightlosscamp.api.base.web.WebContextHolder;

import java.time.LocalDateTime;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

/**
 * mybatis plus  自动填充 配置
 */

@Component

public class MybatisPlusFieldFillConfig implements MetaObjectHandler {

    /**
     * 在新增时会自动填充相关字段
     */
    @Override
    public void insertFill(MetaObject metaObject) {
        // strictInsertFill only fills a field declared for insert fill with a matching type, and
        // keeps a value the entity already holds.
        strictInsertFill(metaObject, "createdById", String.class, WebContextHolder.getOperatorId());
        strictInsertFill(metaObject, "createdBy", String.class, WebContextHolder.getOperator());
        strictInsertFill(metaObject, "createdTime", LocalDateTime.class, LocalDateTime.now());
        // New rows start as not deleted (0) at revision 1.
        strictInsertFill(metaObject, "deleted", Integer.class, 0);
        strictInsertFill(metaObject, "revision", Integer.class, 1);
    }

    /**
     * 在修改时会自动填充相关字段
     */
    @Override
    public void updateFill(MetaObject metaObject) {
        // Set even when the entity already holds a value, so a loaded entity gets this update's values.
        setFieldValByName("updatedById", WebContextHolder.getOperatorId(), metaObject);
        setFieldValByName("updatedBy", WebContextHolder.getOperator(), metaObject);
        setFieldValByName("updatedTime", LocalDateTime.now(), metaObject);
    }
}
