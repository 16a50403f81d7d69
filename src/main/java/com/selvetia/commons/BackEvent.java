/*
 * An empty event type that carries no data, only a no-argument constructor.
 */
package com.selvetia.commons;

public class BackEvent {
    public BackEvent() {
    }
}
