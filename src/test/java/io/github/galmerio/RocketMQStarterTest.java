/*
 * Starts a minimal Boot application with one annotated listener while every DefaultMQPushConsumer
 * construction is mocked. It then checks the full consumer lifecycle: it was built with an RPC
 * hook, subscribed to orders/paid, given a concurrent listener, started, and shut down when the
 * context closed.
 */
package io.github.galmerio;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.verify;

import java.util.List;

import io.github.galmerio.annotion.RocketMQMessageListener;
import io.github.galmerio.core.RocketMQListener;
import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.common.message.MessageExt;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

class RocketMQStarterTest {
    @Test
    void runsAPushConsumerPerListener() throws Exception {
        // Argument 1 is the RPC hook; it is non-null because the run sets an access key.
        try (var consumers = mockConstruction(DefaultMQPushConsumer.class, (c, context) -> assertNotNull(context.arguments().get(1)))) {
            // Closing the context destroys the container, which is what makes the shutdown
            // verification pass.
            SpringApplication.run(Billing.class, "--spring.rocketmq.access-key=ak").close();
            // Only one annotated bean exists, so exactly one consumer is constructed.
            var consumer = consumers.constructed().get(0);
            verify(consumer).subscribe("orders", "paid");
            verify(consumer).registerMessageListener(any(MessageListenerConcurrently.class));
            verify(consumer).start();
            verify(consumer).shutdown();
        }
    }

    /**
     * Billing serves as both the Boot configuration class and the single listener bean.
     */
    @SpringBootApplication
    @RocketMQMessageListener(topic = "orders", tag = "paid", group = "billing")
    static class Billing implements RocketMQListener {
        @Override
        public ConsumeConcurrentlyStatus consumerMessage(final List<MessageExt> msg, final ConsumeConcurrentlyContext context) {
            // Every batch is acknowledged as consumed.
            return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
        }
    }
}
