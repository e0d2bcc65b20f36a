/*
 * Pairs an Android permission string with a display name and description, which BaseActivity joins
 * into its explanation dialog.
 */
package com.draromex.utillib.entity;

public class MyPermission {

    public String permission;
    public String name;
    public String description;

    public MyPermission(String permission, String name, String description) {
        this.permission = permission;
        this.name = name;
        this.description = description;
    }
}
