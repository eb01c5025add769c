/*
 * Holds one image URL string, stored and returned unchanged.
 */
package com.welmelin.javaBean;

/*
 * 首页详情的图片
 */
public class HomedatailsBean {
	    private String ImageURL;
		public void setImageURL(String ImageURL){
	        this.ImageURL = ImageURL;
	    }
	    public String getImageURL(){
	        return this.ImageURL;
	    }

}
