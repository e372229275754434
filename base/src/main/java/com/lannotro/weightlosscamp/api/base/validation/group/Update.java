package com.lannotro.weightlosscamp.api.base.validation.group;

/**
 * 接口修改时校验分组
 *
 */
public interface Update {
}
