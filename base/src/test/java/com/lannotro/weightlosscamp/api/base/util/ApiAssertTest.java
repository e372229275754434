/*
 * Checks that each ApiAssert helper returns quietly on good input and, on bad input, throws an
 * ApiException with code 500 and the given message text.
 */
package com.lannotro.weightlosscamp.api.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lannotro.weightlosscamp.api.base.exception.ApiException;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class ApiAssertTest {

    @Test
    void passesOnGoodInputAndThrowsCode500WithMessageOnBad() {
        ApiAssert.isTrue(true, "m");
        // An empty string counts as empty for isEmpty, and a null is rejected by notEmpty, so both
        // ends of the emptiness rule are covered.
        ApiAssert.isEmpty("", "m");
        ApiAssert.notEmpty("a", "m");
        ApiAssert.equals("a", "a", "m");
        // Each failing call is wrapped as an Executable so the same code and message checks run
        // over all four helpers in one loop.
        List<Executable> failing = List.of(() -> ApiAssert.isTrue(false, "m"), () -> ApiAssert.isEmpty("a", "m"),
                () -> ApiAssert.notEmpty(null, "m"), () -> ApiAssert.equals("a", "b", "m"));
        for (Executable assertion : failing) {
            ApiException e = assertThrows(ApiException.class, assertion);
            assertEquals(500, e.getCode());
            assertEquals("m", e.getMessage());
        }
    }
}
