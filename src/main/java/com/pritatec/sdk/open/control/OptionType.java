/*
 * ALL_TYPES_LOG marks a log handler; any other value, such as pay, marks an option handler.
 */
package com.pritatec.sdk.open.control;

public enum OptionType {
    ALL_TYPES_LOG,
    pay
}
