package app.events.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import events.GameListener;

/**
 * The application's bus: Otto's Bus, under the GameListener the game code talks to.
 */
public class MessageBus extends Bus implements GameListener {

	public MessageBus(ThreadEnforcer enforcer) {
		super(enforcer);
	}
}
