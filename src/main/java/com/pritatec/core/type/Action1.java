/*
 * One-argument callback; here it carries an option's boolean result back.
 */
package com.pritatec.core.type;

public interface Action1<T> {
    void act(T arg);
}
