package app.puzzle.model;

/**
 * Posted when the puzzle screen goes back to the level's grid.
 */
public class BackImageEvent {
}
