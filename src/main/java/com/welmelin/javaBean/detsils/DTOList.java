package com.welmelin.javaBean.detsils;

import com.welmelin.javaBean.HomedatailsBean;

/**
 * 产品详情的一张图片
 */
public class DTOList extends HomedatailsBean {
}
