/*
 * Holds one page of Appointment records with HasNext and HasPrevious flags and a Count, filled by
 * plain setters and read back by getters with no logic between them.
 */
package com.welmelin.javaBean;

import java.util.List;

public class AppointBean {
      private boolean HasNext;
      private boolean HasPrevious;
      private int Count;
      /**
       * Stays null until setEntities is called or a parsed source supplies it, so callers should
       * null-check before iterating; Count is not tied to its size.
       */
      private List<Appointment> Entities;

      public void setHasNext(boolean HasNext) {
          this.HasNext = HasNext;
    } 
      public boolean getHasNext() {
          return this.HasNext;
    } 
      public void setHasPrevious(boolean HasPrevious) {
          this.HasPrevious = HasPrevious;
    } 
      public boolean getHasPrevious() {
          return this.HasPrevious;
    } 
      public void setCount(int Count) {
          this.Count = Count;
    } 
      public int getCount() {
          return this.Count;
    } 
      public void setEntities(List<Appointment> Entities) {
          this.Entities = Entities;
    } 
      public List<Appointment> getEntities() {
          return this.Entities;
    }

}
