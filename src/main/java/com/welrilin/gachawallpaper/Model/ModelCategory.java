/*
 * Immutable holder for one category record: the constructor takes an integer id and six strings,
 * and each getter returns its field unchanged. There are no setters, so values are fixed once
 * built.
 */
package com.welrilin.gachawallpaper.Model;

public class ModelCategory {

    private int category_id;
    /**
     * All six text fields, views and status included, are stored as Strings without parsing or
     * null checks, so callers must convert the views count themselves.
     */
    private String category_genre,category_name,category_image,category_status,category_views,category_description;

    public ModelCategory(int category_id, String category_genre, String category_name, String category_image, String category_status, String category_views, String category_description) {
        this.category_id = category_id;
        this.category_genre = category_genre;
        this.category_name = category_name;
        this.category_image = category_image;
        this.category_status = category_status;
        this.category_views = category_views;
        this.category_description = category_description;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_genre() {
        return category_genre;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_image() {
        return category_image;
    }

    public String getCategory_status() {
        return category_status;
    }

    public String getCategory_views() {
        return category_views;
    }

    public String getCategory_description() {
        return category_description;
    }
}
