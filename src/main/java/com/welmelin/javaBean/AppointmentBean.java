/*
 * Wraps an AppointBean page in a response envelope of tag, cache, success and auth flags plus
 * error and validation lists. It repeats BaseData's envelope fields instead of inheriting them. It
 * uses ErrorList and ValidationList element types rather than ErrorListData and
 * ValidationListData, so it cannot be handled as a BaseData.
 */
package com.welmelin.javaBean;

import java.util.List;

public class AppointmentBean {
      private String Tag;
      private boolean IsFromCached;
      private boolean IsSuccess;
      private boolean IsAuth;
      private boolean IsMustAuth;
      private List<ErrorList> ErrorList;
      private List<ValidationList> ValidationList;
      /**
       * DTO holds the page itself; it is null until set, so getDTO().getEntities() needs a null
       * check at both steps.
       */
      private AppointBean DTO;

      public void setDTO(AppointBean DTO) {
          this.DTO = DTO;
    } 
      public AppointBean getDTO() {
          return this.DTO;
    } 
      public void setTag(String Tag) {
          this.Tag = Tag;
    } 
      public String getTag() {
          return this.Tag;
    } 
      public void setIsFromCached(boolean IsFromCached) {
          this.IsFromCached = IsFromCached;
    } 
      public boolean getIsFromCached() {
          return this.IsFromCached;
    } 
      /**
       * Boolean accessors use the getIs prefix, unlike BaseData's isSuccess(); flags never set
       * read as false.
       */
      public void setIsSuccess(boolean IsSuccess) {
          this.IsSuccess = IsSuccess;
    } 
      public boolean getIsSuccess() {
          return this.IsSuccess;
    } 
      public void setIsAuth(boolean IsAuth) {
          this.IsAuth = IsAuth;
    } 
      public boolean getIsAuth() {
          return this.IsAuth;
    } 
      public void setIsMustAuth(boolean IsMustAuth) {
          this.IsMustAuth = IsMustAuth;
    } 
      public boolean getIsMustAuth() {
          return this.IsMustAuth;
    } 
      public void setErrorList(List<ErrorList> ErrorList) {
          this.ErrorList = ErrorList;
    } 
      public List<ErrorList> getErrorList() {
          return this.ErrorList;
    } 
      public void setValidationList(List<ValidationList> ValidationList) {
          this.ValidationList = ValidationList;
    } 
      public List<ValidationList> getValidationList() {
          return this.ValidationList;
    }

}
