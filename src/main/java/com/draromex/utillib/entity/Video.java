/*
 * Plain data holder for a video entry, with every field kept as a string.
 */
package com.draromex.utillib.entity;

public class Video {

    public String id;
    public String title;
    public String type;
    public String cover;
    public String description;
    public String author;
    public String view;
}
