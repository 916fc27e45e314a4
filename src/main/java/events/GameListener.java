package events;

/**
 * The event bus GameManager hands to every screen: handlers register, and events are posted to
 * them by type.
 */
public interface GameListener {
	void register(Object object);

	void unregister(Object object);

	void post(Object event);
}
