package com.lannotro.weightlosscamp.api.base.constant;

/**
 * <p>
 * 网络请求参数常量
 * </p>
 *
 */
public class WebParamConstant {


    /**
     * 请求参数_租户标识
     */
    public static final String TENANT_ID = "tenantId";

    /**
     * 请求参数_操作员
     */
    public static final String OPERATOR = "operator";

    /**
     * 请求参数_操作员标识
     */
    public static final String OPERATOR_ID = "operatorId";

    /**
     * 请求参数_序列
     */
    public static final String SEQ = "seq";



}
