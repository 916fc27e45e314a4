package app.puzzle.model;

/**
 * Posted after a puzzle is solved and stored.
 */
public class PuzzleSolvedEvent {
}
