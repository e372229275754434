/*
 * REST endpoints for campers, built directly on the mapper. Create and update write the row and
 * then read it back, so the response shows the values filled by the server. Update and get turn a
 * missing row into an ApiException via ApiAssert; tenant filtering in the SQL means a row of
 * another tenant counts as missing.
 */
package com.lannotro.weightlosscamp.api.example;

import com.lannotro.weightlosscamp.api.base.util.ApiAssert;
import com.lannotro.weightlosscamp.api.base.validation.group.Create;
import com.lannotro.weightlosscamp.api.base.validation.group.Update;

import jakarta.validation.constraints.Min;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 学员接口
 *
 */
@Validated
@RestController
@RequestMapping("/campers")
@RequiredArgsConstructor
public class CamperController {

    private final CamperMapper camperMapper;

    /**
     * Only the Create group runs, so an id sent by the client is not required, and a blank name is
     * rejected.
     */
    @PostMapping
    public Camper create(@Validated(Create.class) @RequestBody Camper camper) {
        camperMapper.insert(camper);
        // Reloads the row by the id written back on insert, so the response shows the
        // server-filled audit fields rather than the client's body.
        return camperMapper.selectById(camper.getId());
    }

    @PutMapping
    public Camper update(@Validated(Update.class) @RequestBody Camper camper) {
        // updateById returns the number of rows changed; 0 means no row with this id for the
        // current tenant, for example when tenant t2 updates a row of t1, and this raises code 500
        // with the not-found message.
        ApiAssert.isTrue(camperMapper.updateById(camper) == 1, "学员不存在");
        return camperMapper.selectById(camper.getId());
    }

    /**
     * Ids below 1, such as 0, fail validation before the mapper runs; a non-numeric id like abc
     * fails type conversion instead.
     */
    @GetMapping("/{id}")
    public Camper get(@PathVariable @Min(1) Long id) {
        Camper camper = camperMapper.selectById(id);
        ApiAssert.notEmpty(camper, "学员不存在");
        return camper;
    }

}
