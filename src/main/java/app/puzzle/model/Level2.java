package app.puzzle.model;

/**
 * Declares no fields or methods.
 */
public class Level2 {
}
