package app.puzzle.model;

/**
 * Posted after the hint balance changes.
 */
public class HintEvent {
}
