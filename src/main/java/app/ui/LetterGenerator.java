/*
 * Returns a random uppercase letter from A to Z, using a new Random on every call.
 */
package app.ui;

import java.util.Random;

public class LetterGenerator {
	public static char randomLetter() {
		String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		return letters.charAt(new Random().nextInt(26));
	}
}
