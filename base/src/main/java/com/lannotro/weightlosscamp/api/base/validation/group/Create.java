package com.lannotro.weightlosscamp.api.base.validation.group;

/**
 * 接口新增时校验分组
 *
 */
public interface Create {
}
