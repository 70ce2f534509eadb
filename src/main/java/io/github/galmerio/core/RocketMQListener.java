/*
 * Callback contract for handling a batch of RocketMQ messages delivered to a concurrent consumer.
 */
package io.github.galmerio.core;

import java.util.List;

import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.common.message.MessageExt;

/**
 * MQ接口
 */
public interface RocketMQListener {
    /**
     * Takes the whole batch and returns whether it was consumed or should be redelivered later.
     */
    ConsumeConcurrentlyStatus consumerMessage(List<MessageExt> msg, ConsumeConcurrentlyContext context);
}
