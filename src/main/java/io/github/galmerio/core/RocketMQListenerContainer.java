/*
 * Container that is given one listener and is released through DisposableBean's destroy.
 */
package io.github.galmerio.core;

import org.springframework.beans.factory.DisposableBean;

/**
 * MQ容器接口
 */
public interface RocketMQListenerContainer extends DisposableBean {
    void setupMessageListener(RocketMQListener rocketMQListener);
}
