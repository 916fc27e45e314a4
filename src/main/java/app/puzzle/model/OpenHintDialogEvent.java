package app.puzzle.model;

/**
 * Posted when the puzzle page's hints button is tapped.
 */
public class OpenHintDialogEvent {
}
