/*
 * Empty callback type; WordPuzzleView.setOnChange accepts one and ignores it.
 */
package app.puzzle.keyboard;

public interface Callback {
}
