/*
 * Holds one Manager under the key DTO and an IsFromCached value on top of BaseData, and is
 * Serializable for Java object streams.
 */
package com.welmelin.javaBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MangerDetails extends BaseData implements Serializable {
    /**
     * Typed as String, where ManagerTwo uses boolean, so Gson stores a JSON true here as the text
     * true.
     */
    @SerializedName("IsFromCached")
    private String isFromCached;
    @SerializedName("DTO")
    private Manager dTO;

    public String getIsFromCached() {
        return isFromCached;
    }

    public Manager getdTO() {
        return dTO;
    }

    public void setIsFromCached(String isFromCached) {
        this.isFromCached = isFromCached;
    }

    public void setdTO(Manager dTO) {
        this.dTO = dTO;
    }

    @Override
    public String toString() {
        return "MangerDetails{" +
                "isFromCached='" + isFromCached + '\'' +
                ", dTO=" + dTO +
                '}';
    }
}
