/*
 * Serializable record of a cell's x and y coordinates and its index. ListStorage saves and
 * restores lists of these as JSON through Gson.
 */
package app.model;

import java.io.Serializable;

public class CellPosition implements Serializable {
    public float posX, posY;
    public int index;

    public CellPosition(float x, float y, int index) {
        this.posX = x;
        this.posY = y;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public float getPosX() {
        return posX;
    }


    public float getPosY() {
        return posY;
    }

}
