/*
 * Boots a Spring application that picks up the base, config and example beans through a package
 * scan of the common root. The mapper scan turns CamperMapper into a bean that the controller can
 * inject.
 */
package com.lannotro.weightlosscamp.api.example;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例应用：按调用方的方式组装 base 与 config 两个模块
 *
 */
@SpringBootApplication(scanBasePackages = "com.lannotro.weightlosscamp.api")
@MapperScan("com.lannotro.weightlosscamp.api.example")
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

}
