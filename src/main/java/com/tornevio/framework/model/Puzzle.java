/*
 * Mutable state of one puzzle: answer, image, category, hint text, level, points, per-kind
 * hint-use counters, wrong-answer count, and the solved and scratched flags. The Brand-based
 * constructor copies the brand's image name and resolves its drawable id. The no-argument
 * constructor leaves every field at its default for later setters. getNameKeyboardChars builds
 * letter keys from the answer plus random fillers and caches them in keyboardChars.
 * getKeyboardKeyCharsWithoutSpaces reuses that cache or builds it on its first call.
 */
package com.tornevio.framework.model;

import android.content.Context;

import app.puzzle.keyboard.KeyLetter;
import app.ui.LetterGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Puzzle {
    public int id;
    public String name;
    public String imageName;
    public String category;
    public String infoHint;
    public int drawableId;
    public int level;
    public int points;

    /**
     * Null until getNameKeyboardChars runs. It holds the answer's own spaces as keys alongside
     * letters and fillers.
     */
    public List<KeyLetter> keyboardChars;

    /**
     * Plain per-puzzle counters for each hint kind. No bounds are enforced here.
     */
    public int hintRemoveCount;
    public int hintEraseCount;
    public int hintInfoCount;
    public int hintShowLetterCount;

    public int wrongAnswerCount;

    public boolean solved;

    public boolean scratched;

    public Puzzle() {
    }

    /**
     * name, category and infoHint come from the arguments, not from b, so they can differ from the
     * brand's values. If the brand's drawable is missing, drawableId is left at 0.
     */
    public Puzzle(int id, String name, String category, String infoHint, int level, Context cntx, Brand b) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.infoHint = infoHint;
        this.level = level;

        imageName = b.getDrawName();
        drawableId = b.getDrawable(cntx);
    }

    public String getCategory() {
        return category;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getHintEraseCount() {
        return hintEraseCount;
    }

    public int getHintInfoCount() {
        return hintInfoCount;
    }

    public int getHintRemoveCount() {
        return hintRemoveCount;
    }

    public int getHintShowLetterCount() {
        return hintShowLetterCount;
    }

    public int getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getInfoHint() {
        return infoHint;
    }

    /**
     * The keyboard is built only when nothing is cached, so repeated calls keep the same shuffled
     * order. The spaces are filtered into a fresh list each time, while the cached list keeps
     * them.
     */
    public List<KeyLetter> getKeyboardKeyCharsWithoutSpaces() {
        if (keyboardChars == null) {
            getNameKeyboardChars();
        }

        List<KeyLetter> result = new ArrayList<>();
        for (KeyLetter l : keyboardChars) {
            if (l.getLetter() != ' ') {
                result.add(l);
            }
        }

        return result;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Uppercases with the default locale on each call. getNameChars and the keyboard use the name
     * as stored, in its original case.
     */
    public String getName() {
        return name.toUpperCase();
    }

    public char[] getNameChars() {
        return name.toCharArray();
    }

    public List<KeyLetter> getNameKeyboardChars() {
        // Spaces are dropped only for counting here. The answer keys added below come from
        // getNameChars, which still includes them, so "APPLE PIE" adds nine answer keys.
        char[] chrs = name.replaceAll(" ", "").toCharArray();
        // Pads to 14 keys only while the spaceless name is under 21 chars (21/7 = 3 > 2). Between
        // 15 and 20 chars fillerCount is negative and nothing is added.
        int paddedRows = (chrs.length / 7) > 2 ? 0 : 2;
        // Example: "APPLE PIE" has 8 letters, so fillerCount = 14 - 8 = 6 filler keys.
        int fillerCount = (paddedRows * 7) - chrs.length;

        // Each call replaces the cached list, so a second call discards the earlier keys and their
        // order.
        keyboardChars = new ArrayList<>();
        for (char c : getNameChars()) {
            // true marks a key taken from the answer; the fillers below are created with false.
            KeyLetter kl = new KeyLetter(c, true);
            keyboardChars.add(kl);
        }
        // At 21 or more letters paddedRows is 0, so fillerCount is the negative length, for
        // example 0 - 22 = -22, and this loop body never runs.
        for (int i = 0; i < fillerCount; i++) {
            KeyLetter kl = new KeyLetter(LetterGenerator.randomLetter(), false);
            keyboardChars.add(kl);
        }

        // Shuffles answer letters, spaces and fillers together, so space keys can land at any
        // position in the list.
        Collections.shuffle(keyboardChars);

        return keyboardChars;
    }

    public int getPoints() {
        return points;
    }

    public int getWrongAnswerCount() {
        return wrongAnswerCount;
    }

    public boolean isScratched() {
        return scratched;
    }

    public boolean isSolved() {
        return solved;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setHintEraseCount(int hintEraseCount) {
        this.hintEraseCount = hintEraseCount;
    }

    public void setHintInfoCount(int hintInfoCount) {
        this.hintInfoCount = hintInfoCount;
    }

    public void setHintRemoveCount(int hintRemoveCount) {
        this.hintRemoveCount = hintRemoveCount;
    }

    public void setHintShowLetterCount(int hintShowLetterCount) {
        this.hintShowLetterCount = hintShowLetterCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setInfoHint(String infoHint) {
        this.infoHint = infoHint;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setScratched(boolean scratched) {
        this.scratched = scratched;
    }

    public void setSolved(boolean solved) {
        this.solved = solved;
    }

    public void setWrongAnswerCount(int wrongAnswerCount) {
        this.wrongAnswerCount = wrongAnswerCount;
    }
}
