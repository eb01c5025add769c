/*
 * A plain bean that holds one date string and four boolean flags, each readable and writable
 * through its own getter and setter, with no checks or other logic.
 */
package com.welmelin.javaBean.data;

public class Data {

  private String AppointmentDate;
  private boolean IsAMEnable;
  private boolean IsNTEnable;
  private boolean IsPMEnable;
  /**
   * Unlike the three Is-prefixed flags, this flag is exposed as isEnable/setEnable, so under
   * JavaBeans naming its property is enable rather than isEnable.
   */
  private boolean isEnable;

  public void setEnable(boolean enable) {
    isEnable = enable;
  }

  public boolean isEnable() {
    return isEnable;
  }

  public void setAppointmentDate(String AppointmentDate) {
    this.AppointmentDate = AppointmentDate;
  }

  public String getAppointmentDate() {
    return AppointmentDate;
  }

  public void setIsAMEnable(boolean IsAMEnable) {
    this.IsAMEnable = IsAMEnable;
  }

  public boolean getIsAMEnable() {
    return IsAMEnable;
  }

  public void setIsNTEnable(boolean IsNTEnable) {
    this.IsNTEnable = IsNTEnable;
  }

  public boolean getIsNTEnable() {
    return IsNTEnable;
  }

  public void setIsPMEnable(boolean IsPMEnable) {
    this.IsPMEnable = IsPMEnable;
  }

  public boolean getIsPMEnable() {
    return IsPMEnable;
  }
}
