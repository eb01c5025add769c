package com.welmelin.javaBean;

/**
 * Adds DTO and IsFromCached to what BaseData provides. DTO stays null until set, and IsFromCached
 * defaults to false.
 */
public class ProjectBean extends BaseData {
    private ProjectList DTO;
    private boolean IsFromCached;

    public ProjectList getDTO() {
        return DTO;
    }

    public void setDTO(ProjectList DTO) {
        this.DTO = DTO;
    }

    public boolean isFromCached() {
        return IsFromCached;
    }

    public void setFromCached(boolean fromCached) {
        IsFromCached = fromCached;
    }
}
