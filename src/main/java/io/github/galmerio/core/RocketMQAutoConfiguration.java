/*
 * Wires a listener container to every bean marked with RocketMQMessageListener. The returned
 * callback runs once all singletons exist, so every listener bean can be found. For each one it
 * registers a container bean, builds it from that bean's annotation and the bound properties, and
 * then hands it the listener, which starts its consumer.
 */
package io.github.galmerio.core;

import io.github.galmerio.annotion.RocketMQMessageListener;
import io.github.galmerio.properties.RocketMQProperties;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.support.GenericApplicationContext;

/**
 * MQ自动配置
 */
@AutoConfiguration
@EnableConfigurationProperties(RocketMQProperties.class)
public class RocketMQAutoConfiguration {
    @Bean
    public SmartInitializingSingleton rocketMQListenerContainers(final GenericApplicationContext context, final RocketMQProperties properties) {
        // Each annotated bean must implement RocketMQListener, or the cast below fails.
        return () -> context.getBeansWithAnnotation(RocketMQMessageListener.class).forEach((name, bean) -> {
            // For a bean named "billing" the container is registered as "billingContainer". The
            // arguments follow the container constructor's order: annotation, then properties.
            context.registerBean(name + "Container", DefaultRocketMQListenerContainer.class, context.findAnnotationOnBean(name, RocketMQMessageListener.class), properties);
            // getBean creates the container here, which builds and subscribes its consumer before
            // the listener is set up.
            context.getBean(name + "Container", RocketMQListenerContainer.class).setupMessageListener((RocketMQListener) bean);
        });
    }
}
