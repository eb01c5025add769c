/*
 * Carries a list of CollectManger entries with a Tag and cached, success and auth flags. Unlike
 * MagRoot and ManRoot it has no error or validation lists. Each setter stores its argument
 * unchanged, the list stays null until setDTOList runs, and the flags default to false.
 */
package com.welmelin.javaBean;

import java.util.List;

public class ManagerRoot {

    private List<CollectManger> DTOList;
    private String Tag;
    private boolean IsFromCached;
    private boolean IsSuccess;
    private boolean IsAuth;
    private boolean IsMustAuth;

    public void setDTOList(List<CollectManger> DTOList) {
        this.DTOList = DTOList;
    }

    public List<CollectManger> getDTOList() {
        return DTOList;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public String getTag() {
        return Tag;
    }

    public void setIsFromCached(boolean IsFromCached) {
        this.IsFromCached = IsFromCached;
    }

    public boolean getIsFromCached() {
        return IsFromCached;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public void setIsAuth(boolean IsAuth) {
        this.IsAuth = IsAuth;
    }

    public boolean getIsAuth() {
        return IsAuth;
    }

    public void setIsMustAuth(boolean IsMustAuth) {
        this.IsMustAuth = IsMustAuth;
    }

    public boolean getIsMustAuth() {
        return IsMustAuth;
    }
}
