/*
 * Shared singleton event callback whose onEvent ignores every event it receives.
 */
package app.ui2;

import events.Event;
import events.EventCallback;

public final class NoOpCallback implements EventCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onEvent(final Event event) {
    }
}
