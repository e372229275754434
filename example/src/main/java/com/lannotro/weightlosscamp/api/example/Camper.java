/*
 * Database entity and request body for a camper. Validation groups split the rules: id is required
 * only on update and name must be non-blank only on create. Audit, soft-delete and version columns
 * are marked for automatic fill on insert or update, so their values come from the fill handler
 * rather than the client.
 */
package com.lannotro.weightlosscamp.api.example;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.lannotro.weightlosscamp.api.base.validation.group.Create;
import com.lannotro.weightlosscamp.api.base.validation.group.Update;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 学员
 *
 */
@Data
public class Camper {

    /**
     * The database assigns the id on insert, and MyBatis-Plus writes it back into this field,
     * which the controller then uses to reload the row.
     */
    @TableId(type = IdType.AUTO)
    @NotNull(groups = Update.class)
    private Long id;

    @NotBlank(groups = Create.class)
    private String name;

    @TableField(fill = FieldFill.INSERT)
    private String createdById;

    @TableField(fill = FieldFill.INSERT)
    private String createdBy;

    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createdTime;

    /**
     * Filled on update only, so after an insert these stay empty; the test expects updatedBy to be
     * empty right after create.
     */
    @TableField(fill = FieldFill.UPDATE)
    private String updatedById;

    @TableField(fill = FieldFill.UPDATE)
    private String updatedBy;

    @TableField(fill = FieldFill.UPDATE)
    private LocalDateTime updatedTime;

    /**
     * Filled on insert; the test expects deleted to start at 0 and revision at 1.
     */
    @TableField(fill = FieldFill.INSERT)
    private Integer deleted;

    @TableField(fill = FieldFill.INSERT)
    private Integer revision;

}
