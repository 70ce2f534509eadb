/*
 * Mutable settings holder that Spring Boot fills through its setters from properties under the
 * spring.rocketmq prefix. With relaxed binding, for example, spring.rocketmq.name-srv-addr binds
 * to nameSrvAddr.
 */
package io.github.galmerio.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * RocketMQ属性
 */
@ConfigurationProperties(prefix = "spring.rocketmq")
public class RocketMQProperties {
    /**
     * A field whose property is absent stays null, and nothing here checks for it.
     */
    private String nameSrvAddr;
    /**
     * The access key and secret key are kept as plain strings and returned unchanged by the
     * getters.
     */
    private String accessKey;
    private String secretKey;
    /**
     * Producer and consumer groups are configured separately, so each can be set without the
     * other.
     */
    private String producerGroup;
    private String consumerGroup;

    public String getNameSrvAddr() {
        return nameSrvAddr;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getProducerGroup() {
        return producerGroup;
    }

    public String getConsumerGroup() {
        return consumerGroup;
    }

    public void setNameSrvAddr(final String nameSrvAddr) {
        this.nameSrvAddr = nameSrvAddr;
    }

    public void setAccessKey(final String accessKey) {
        this.accessKey = accessKey;
    }

    public void setSecretKey(final String secretKey) {
        this.secretKey = secretKey;
    }

    public void setProducerGroup(final String producerGroup) {
        this.producerGroup = producerGroup;
    }

    public void setConsumerGroup(final String consumerGroup) {
        this.consumerGroup = consumerGroup;
    }
}
