/*
 * Immutable entry of a title, an image and a video address. The constructor's name argument is
 * what getTitle returns.
 */
package com.ixverix.diktool.bean;

/**
 * 首页视频演示条目
 */
public class CountryBean {
    private String name;
    private String img;
    private String url;

    public CountryBean(String name, String img, String url) {
        this.name = name;
        this.img = img;
        this.url = url;
    }

    public String getTitle() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
