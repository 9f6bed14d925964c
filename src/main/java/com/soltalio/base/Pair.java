package com.soltalio.base;

import java.io.Serializable;

/**
 * Two values of one type: a row of two grid cells, or a menu item's label (left) and the value it
 * posts (right). Serializable so a list of pairs can travel in a Bundle.
 */
public class Pair<T> implements Serializable {

    public T left;
    public T right;

    public Pair() {
    }

    public Pair(T left, T right) {
        this.left = left;
        this.right = right;
    }

    public void setLeft(T left) {
        this.left = left;
    }

    public void setRight(T right) {
        this.right = right;
    }
}
