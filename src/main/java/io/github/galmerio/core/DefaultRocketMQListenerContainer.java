/*
 * Wraps one RocketMQ push consumer for one annotated listener. The constructor builds the consumer
 * from the annotation and the properties and subscribes it, but it receives nothing yet.
 * setupMessageListener then attaches the listener callback and starts the consumer, so it must
 * follow construction. destroy shuts the consumer down.
 */
package io.github.galmerio.core;

import io.github.galmerio.annotion.RocketMQMessageListener;
import io.github.galmerio.properties.RocketMQProperties;
import org.apache.rocketmq.acl.common.AclClientRPCHook;
import org.apache.rocketmq.acl.common.SessionCredentials;
import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.exception.MQClientException;

/**
 * MQ默认容器
 */
public class DefaultRocketMQListenerContainer implements RocketMQListenerContainer {
    private final DefaultMQPushConsumer consumer;

    public DefaultRocketMQListenerContainer(final RocketMQMessageListener listener, final RocketMQProperties properties) throws MQClientException {
        // The ACL hook is built only when an access key is set; without one the consumer gets a
        // null hook and sends no credentials.
        consumer = new DefaultMQPushConsumer(listener.group(), properties.getAccessKey() == null ? null
                : new AclClientRPCHook(new SessionCredentials(properties.getAccessKey(), properties.getSecretKey())));
        consumer.setNamesrvAddr(properties.getNameSrvAddr());
        // The annotation's tag is passed as the subscription expression for its topic.
        consumer.subscribe(listener.topic(), listener.tag());
    }

    @Override
    public void setupMessageListener(final RocketMQListener rocketMQListener) {
        // The method reference fits the concurrent listener interface, because consumerMessage
        // takes the message list and the concurrent context and returns a concurrent status.
        consumer.registerMessageListener(rocketMQListener::consumerMessage);
        try {
            consumer.start();
        } catch (MQClientException e) {
            // A failed start is rethrown unchecked, keeping the original exception as its cause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void destroy() {
        consumer.shutdown();
    }
}
