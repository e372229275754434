package com.lannotro.weightlosscamp.api.example;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 学员 Mapper
 *
 */
public interface CamperMapper extends BaseMapper<Camper> {
}
