/*
 * A callback that the caller invokes with the position of the chosen item.
 */
package com.welmelin.listener;

public interface ChooseListener {
    void choose(int pos);
}
