// Stand-in for Play services' event callback.
package events;

public interface EventCallback {
    void onEvent(Event event);
}
