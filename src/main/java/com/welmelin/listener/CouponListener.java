/*
 * A callback that the caller invokes with an int position through compus.
 */
package com.welmelin.listener;

public interface CouponListener {
    void compus(int pos);
}
