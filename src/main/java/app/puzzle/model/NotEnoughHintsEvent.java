package app.puzzle.model;

/**
 * Posted when a hint costs more than the balance.
 */
public class NotEnoughHintsEvent {
}
