package com.lannotro.weightlosscamp.api.example;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.lannotro.weightlosscamp.api.base.web.WebContextHolder;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Runs the full application with MockMvc and checks tenant isolation, audit filling, validation
 * errors and the request log line, all through real HTTP-style calls.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class CamperControllerTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Every call sends the same operator headers, alice and u1, so the audit fields can be checked
     * against them; only the tenant id and the body vary per call.
     */
    private ResultActions call(MockHttpServletRequestBuilder request, String tenantId, String body) throws Exception {
        return mvc.perform(request.header("tenantId", tenantId).header("operator", "alice").header("operatorId", "u1")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void tenantAndAuditFieldsFromHeaders() throws Exception {
        // Creates Bob under tenant t1 and reads the generated id from the response; insert fills
        // the created fields and sets deleted to 0 and revision to 1, while updatedBy stays empty.
        String id = JsonPath.read(call(post("/campers"), "t1", "{\"name\":\"Bob\"}")
                .andExpect(jsonPath("$.createdBy").value("alice")).andExpect(jsonPath("$.createdById").value("u1"))
                .andExpect(jsonPath("$.createdTime").isNotEmpty()).andExpect(jsonPath("$.updatedBy").isEmpty())
                .andExpect(jsonPath("$.deleted").value(0)).andExpect(jsonPath("$.revision").value(1))
                .andReturn().getResponse().getContentAsString(), "$.id").toString();
        // The body sends updatedBy old and updatedById o, but the response shows alice and u1, so
        // the update fill overrides client values; createdBy is kept from the insert.
        call(put("/campers"), "t1", "{\"id\":" + id + ",\"name\":\"Bo\",\"updatedBy\":\"old\",\"updatedById\":\"o\"}")
                .andExpect(jsonPath("$.updatedBy").value("alice")).andExpect(jsonPath("$.updatedById").value("u1"))
                .andExpect(jsonPath("$.updatedTime").isNotEmpty()).andExpect(jsonPath("$.createdBy").value("alice"));
        // The same id under tenant t2 matches no row, so the update count is 0 and the call fails
        // with code 500.
        call(put("/campers"), "t2", "{\"id\":" + id + ",\"name\":\"X\"}").andExpect(jsonPath("$.code").value(500));
        // A read from t2 also sees no row and returns the not-found message, while t1 on the next
        // line still sees the renamed camper Bo.
        call(get("/campers/" + id), "t2", "").andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value("学员不存在"));
        call(get("/campers/" + id), "t1", "").andExpect(jsonPath("$.name").value("Bo"));
        // A tenant id containing a single quote must still give the ordinary not-found message,
        // not a database error.
        call(get("/campers/" + id), "o'neil", "").andExpect(jsonPath("$.msg").value("学员不存在"));
        // MockMvc serves the request on the test thread, so these null checks show the context
        // values were removed after each request.
        assertNull(WebContextHolder.getTenantId());
        assertNull(WebContextHolder.getOperator());
        assertNull(WebContextHolder.getOperatorId());
    }

    @Test
    void validationGroupsAndOtherErrors() throws Exception {
        // A blank name breaks the Create group rule and gives code 404 with the validation-failure
        // message.
        call(post("/campers"), "t1", "{\"name\":\"\"}").andExpect(jsonPath("$.code").value(404))
                .andExpect(jsonPath("$.msg").value("参数检验失败"));
        // An update with no id breaks the Update group rule, and id 0 on the next line breaks
        // @Min(1), both giving code 404.
        call(put("/campers"), "t1", "{\"name\":\"x\"}").andExpect(jsonPath("$.code").value(404));
        call(get("/campers/0"), "t1", "").andExpect(jsonPath("$.code").value(404));
        // abc cannot be converted to a Long, which falls to the general handler: code 500 with the
        // generic failure message.
        call(get("/campers/abc"), "t1", "").andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value("操作失败"));
    }

    @Test
    void seqShowsInRequestLog(CapturedOutput output) throws Exception {
        // When a seq header is sent, its value appears in brackets after ERROR in the log line.
        call(get("/campers/abc").header("seq", "seq-42"), "t1", "");
        assertTrue(output.getOut().contains("ERROR [seq-42]"));
        call(get("/campers/abc"), "t1", "");
        // Without the header, a 36-character value of hex digits and hyphens, in UUID form, is
        // logged in its place.
        assertTrue(output.getOut().matches("(?s).*ERROR \\[[0-9a-f-]{36}].*"));
    }
}
