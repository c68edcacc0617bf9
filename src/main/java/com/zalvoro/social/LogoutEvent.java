/*
 * An event posted on the event bus to signal logout; it holds only the bus that posted it.
 */
package com.zalvoro.social;

public class LogoutEvent {

    final UserEventBus manager;

    public LogoutEvent(UserEventBus manager) {
        this.manager = manager;
    }
}
