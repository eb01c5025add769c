/*
 * Wraps one page of product detail image entries under the Entities key.
 */
package com.welmelin.javaBean.detsils;

import java.util.List;

/**
 * 产品详情图片的一页（Gson按字段名解析）
 */
public class DTO {
    private List<DTOList> Entities;

    public List<DTOList> getEntities() {
        return Entities;
    }

    public void setEntities(List<DTOList> entities) {
        Entities = entities;
    }
}
