package app.puzzle.model;

/**
 * Posted when the puzzle page's stats button is tapped.
 */
public class OpenStatsDialogEvent {
}
