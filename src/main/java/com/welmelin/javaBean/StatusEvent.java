/*
 * Carries one int, set by the only constructor and read back through getStatus.
 */
package com.welmelin.javaBean;

public class StatusEvent {
    private int posion = -1;
    public StatusEvent(int position){
        this.posion = position;
    }

    public int getStatus(){
        return posion;
    }
}
