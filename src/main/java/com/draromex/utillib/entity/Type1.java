package com.draromex.utillib.entity;

public class Type1 {

    public String id;
    public String title;
    public String type;
    public String cover;
    public String description;
    public String author;
    public String view;
}
