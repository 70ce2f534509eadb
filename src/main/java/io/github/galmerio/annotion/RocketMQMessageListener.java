/*
 * Runtime-retained class-level annotation carrying a topic, a tag and a group, readable by
 * reflection.
 */
package io.github.galmerio.annotion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * MQ消息监听
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RocketMQMessageListener {
    /**
     * No attribute has a default, so every use must set all three.
     */
    String topic();
    String tag();
    String group();
}
