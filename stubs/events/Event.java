// Stand-in for Play services' event passed to an event callback.
package events;

public final class Event {
}
