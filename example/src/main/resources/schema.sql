CREATE TABLE camper (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id VARCHAR(64),
    name VARCHAR(64),
    created_by_id VARCHAR(64),
    created_by VARCHAR(64),
    created_time TIMESTAMP,
    updated_by_id VARCHAR(64),
    updated_by VARCHAR(64),
    updated_time TIMESTAMP,
    deleted INT,
    revision INT
);
